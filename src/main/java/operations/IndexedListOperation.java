/*
 * A ListOperation that also carries an int index, fixed at construction together with the list.
 */
package operations;

import java.util.List;

/**
 * index tells the modules that share this operation apart.
 */
public final class IndexedListOperation extends ListOperation {
    public final int index;

    public IndexedListOperation(int index, List list) {
        super(list);
        this.index = index;
    }
}

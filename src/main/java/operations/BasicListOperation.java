/*
 * Adds nothing to ListOperation except a distinct final type around the list.
 */
package operations;

import java.util.List;

public final class BasicListOperation extends ListOperation {
    public BasicListOperation(List list) {
        super(list);
    }
}

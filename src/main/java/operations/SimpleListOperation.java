/*
 * A final subtype of ListOperation with no members of its own.
 */
package operations;

import java.util.List;

public final class SimpleListOperation extends ListOperation {
    public SimpleListOperation(List list) {
        super(list);
    }
}

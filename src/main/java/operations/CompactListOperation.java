/*
 * A final ListOperation subtype with no state beyond the inherited list.
 */
package operations;

import java.util.List;

public final class CompactListOperation extends ListOperation {
    public CompactListOperation(List list) {
        super(list);
    }
}

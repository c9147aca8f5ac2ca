/*
 * Only a distinct final type over ListOperation; it passes the list straight to the base class.
 */
package operations;

import java.util.List;

public final class GenericListOperation extends ListOperation {
    public GenericListOperation(List list) {
        super(list);
    }
}

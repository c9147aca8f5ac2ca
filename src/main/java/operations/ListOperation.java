/*
 * Base for the list operations: it holds the list reference given to the constructor, fixed for
 * its lifetime.
 */
package operations;

import java.util.List;

/**
 * An operation over a module's list.
 */
public abstract class ListOperation {
    public final List list;

    protected ListOperation(List list) {
        this.list = list;
    }
}

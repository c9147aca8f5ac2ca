/* Stand-in for Play services' task completion source: holds a result once it is set. */
package x4;

public final class i_2 {
    public boolean done;
    public Object result;

    /** Sets the result; later calls are ignored. */
    public synchronized void a(Object value) {
        if (!done) {
            done = true;
            result = value;
        }
    }
}

/* Stand-in for a shrunk library exception: a configuration error with a kind and a message. */
package androidx.fragment.app;

public class s_2 extends RuntimeException {
    public final int a;

    public s_2(int kind, String message) {
        super(message);
        this.a = kind;
    }
}

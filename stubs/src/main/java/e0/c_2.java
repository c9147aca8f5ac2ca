/* Stand-in for a shrunk library value holding one int setting. */
package e0;

public final class c_2 {
    public final int a;

    public c_2(int a) {
        this.a = a;
    }
}

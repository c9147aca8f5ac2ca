/* Stand-in for a shrunk pooled key: b and c the references it holds while in use. */
package p2;

public class d_2 {
    public Object b;
    public Object c;
}

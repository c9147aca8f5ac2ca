/* Stand-in for appcompat's shrunk toolbar wrapper: a the toolbar. */
package androidx.appcompat.widget;

public class l3_2 {
    public final k3_2 a;

    public l3_2(k3_2 toolbar) {
        this.a = toolbar;
    }
}

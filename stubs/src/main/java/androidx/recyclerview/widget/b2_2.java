/* Stand-in for RecyclerView's shrunk state: b() the item count a. */
package androidx.recyclerview.widget;

public class b2_2 {
    public int a;

    public b2_2(int itemCount) {
        this.a = itemCount;
    }

    public int b() {
        return a;
    }
}

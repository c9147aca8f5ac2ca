/* Stand-in for emoji2's shrunk text view helper: a the text view it serves. */
package f1;

import android.widget.TextView;

public class i_2 {
    public final TextView a;

    public i_2(TextView view) {
        this.a = view;
    }
}

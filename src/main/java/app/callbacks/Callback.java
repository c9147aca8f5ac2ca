/*
 * A single-method listener given an action type and the chosen item's data.
 */
package app.callbacks;

/** Told which list item was chosen; type says what the user asked for (11: its detail). */
public interface Callback {
    void onItemSelected(int type, Object data);
}

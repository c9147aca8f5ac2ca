/*
 * One method, onTouch, receives the long-pressed view and reports whether it was used.
 */
package app.gestures;

import android.view.View;

/** Handles a long press on a view; true when it was used. */
public interface OnLongClickListener {
    boolean onTouch(View view);
}

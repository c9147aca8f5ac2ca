/*
 * Unlike Android's own listener, onTouch here receives only the view, with no MotionEvent.
 */
package app.touch;

import android.view.View;

/** Handles a touch on a view; true when it was used. */
public interface OnTouchListener {
    boolean onTouch(View view);
}

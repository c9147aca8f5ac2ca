/*
 * Wraps another Drawable and forwards drawing, bounds, alpha, colour filter, opacity and size to
 * it. A null delegate acts as an empty, transparent drawable with no size. The constructor
 * installs the anonymous callback on the delegate, so the delegate's redraw and scheduling
 * requests come back out as this wrapper's own.
 */
package drawable.state;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws through its delegate. The delegate's invalidations and scheduling come back through
 * callback and go on to whoever holds this wrapper; its constant state wraps the delegate's, so
 * each new drawable is again a wrapper around a fresh delegate.
 */
public class DelegatingDrawable extends Drawable {
    /**
     * Public and mutable, but only the constructor installs callback on it; a delegate assigned
     * later gets no callback from this class.
     */
    public Drawable delegate;

    /**
     * Final and built with the instance, before the constructor body runs, so the constructor can
     * hand it to the delegate.
     */
    public final Drawable.Callback callback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            // who is ignored: any invalidation from the delegate invalidates the whole wrapper.
            invalidateSelf();
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            // scheduleSelf and unscheduleSelf pass the runnable on to this wrapper's own callback,
            // and do nothing if it has none.
            scheduleSelf(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            unscheduleSelf(what);
        }
    };

    public DelegatingDrawable(Drawable delegate) {
        this.delegate = delegate;
        if (delegate != null) {
            delegate.setCallback(callback);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (delegate != null) {
            delegate.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (delegate != null) {
            // The delegate's bounds are replaced whenever the wrapper's change, so both draw over
            // the same rectangle.
            delegate.setBounds(bounds);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (delegate != null) {
            delegate.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (delegate != null) {
            delegate.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // With no delegate the wrapper reports TRANSPARENT, so whoever holds it may skip drawing
        // it.
        return delegate != null ? delegate.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 is Drawable's value for having no intrinsic size.
        return delegate != null ? delegate.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return delegate != null ? delegate.getIntrinsicHeight() : -1;
    }

    @Override
    public ConstantState getConstantState() {
        ConstantState state = delegate != null ? delegate.getConstantState() : null;
        // Null when the delegate has no constant state, since there is nothing to wrap; callers
        // must handle null.
        return state != null ? new WrappedConstantState(state) : null;
    }
}

/*
 * Fills its bounds with one anti-aliased paint colour. Alpha and colour filter changes go into
 * that paint and trigger a redraw.
 */
package drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import drawable.state.WrappedConstantState;

/**
 * A drawable filled with one colour whose constant state hands back this very instance, so every
 * drawable made from it shares its colour, alpha and bounds.
 */
public class SharedStateDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SharedStateDrawable(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Full alpha reports OPAQUE and anything less reports TRANSLUCENT; the colour filter is
        // not taken into account.
        return paint.getAlpha() == 255 ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        // A new wrapper object on each call, but always around this same drawable instance.
        return new WrappedConstantState(this);
    }
}

/* Stand-in for Material's shrunk TooltipDrawable: the slider's value label, a filled box with its
 * text, revealed by scale (R, S about the pivot T of its height) and text opacity U. */
package z5;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class a_2 extends Drawable {
    public float R = 1f;
    public float S = 1f;
    public float T = 0.5f;
    public float U = 1f;
    public CharSequence V = "";
    final Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public a_2() {
        box.setColor(0xff37474f);
        text.setColor(0xffffffff);
        text.setTextSize(28f);
        text.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        canvas.scale(R, S, bounds.exactCenterX(), bounds.top + bounds.height() * T);
        canvas.drawRect(bounds, box);
        text.setAlpha((int) (U * 255));
        canvas.drawText(V.toString(), bounds.exactCenterX(), bounds.exactCenterY() + text.getTextSize() / 3, text);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        box.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        box.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

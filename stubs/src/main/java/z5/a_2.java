/* Stand-in for Material's shrunk TooltipDrawable: the slider's value label, a filled box with its
 * text labelText, revealed by scale (scaleX, scaleY about a pivot at pivotYFraction of its
 * height) and text opacity textOpacity. */
package z5;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class a_2 extends Drawable {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float pivotYFraction = 0.5f;
    public float textOpacity = 1f;
    public CharSequence labelText = "";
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
        canvas.scale(scaleX, scaleY, bounds.exactCenterX(), bounds.top + bounds.height() * pivotYFraction);
        canvas.drawRect(bounds, box);
        text.setAlpha((int) (textOpacity * 255));
        canvas.drawText(labelText.toString(), bounds.exactCenterX(), bounds.exactCenterY() + text.getTextSize() / 3, text);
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

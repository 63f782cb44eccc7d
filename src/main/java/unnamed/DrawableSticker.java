/*
 * A sticker that paints a Drawable at the drawable's intrinsic size, placed by the sticker's
 * matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    public Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep this matrix from carrying over to stickers drawn later on the same
        // canvas.
        canvas.save();
        canvas.concat(getMatrix());
        // Bounds are reset on every draw to the intrinsic size, which makes that size the
        // sticker's local box. A drawable with no intrinsic size reports -1 and so draws nothing.
        drawable.setBounds(0, 0, getDrawableWidth(), getDrawableHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getDrawableWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getDrawableHeight() {
        return drawable.getIntrinsicHeight();
    }
}

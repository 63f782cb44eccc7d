// SKELETON (to be written)
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    public Drawable drawable;
    public DrawableSticker(Drawable drawable) { this.drawable = drawable; }
    public void draw(Canvas canvas) {}
    public Drawable getDrawable() { return drawable; }
    public int getDrawableWidth() { return drawable.getIntrinsicWidth(); }
    public int getDrawableHeight() { return drawable.getIntrinsicHeight(); }
}

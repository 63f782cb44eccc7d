// SKELETON (to be written)
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public abstract class Sticker {
    public final Matrix matrix = new Matrix();
    public Matrix getMatrix() { return matrix; }
    public abstract void draw(Canvas canvas);
    public abstract Drawable getDrawable();
    public abstract int getDrawableWidth();
    public abstract int getDrawableHeight();
}

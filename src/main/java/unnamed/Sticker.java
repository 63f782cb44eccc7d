/*
 * Base for an item drawn over the photo. A subclass supplies the content and its size, and the
 * shared matrix maps that local box, (0,0) to (width,height), onto the view. contains tests a view
 * point by mapping it back through the inverse matrix. getMappedPoints gives the view-space
 * corners and centre.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public abstract class Sticker {
    public final Matrix matrix = new Matrix();
    public boolean flipped;

    public Matrix getMatrix() {
        return matrix;
    }

    public abstract void draw(Canvas canvas);

    public abstract Drawable getDrawable();

    public abstract int getDrawableWidth();

    public abstract int getDrawableHeight();

    // The corners left-top, right-top, left-bottom, right-bottom as seen (a flip swaps left and right), then the centre
    public float[] getMappedPoints() {
        float w = getDrawableWidth(), h = getDrawableHeight(), left = flipped ? w : 0;
        // With width 100 and flipped set, left is 100, so the first point is local (100,0). The
        // mirroring matrix puts that point at the left-top as seen.
        float[] points = {left, 0, w - left, 0, left, h, w - left, h, w / 2, h / 2};
        matrix.mapPoints(points);
        return points;
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // If the matrix can't be inverted, such as at zero scale, invert returns false and leaves
        // inverse as the identity. The test then uses the untransformed box.
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getDrawableWidth() && point[1] <= getDrawableHeight();
    }
}

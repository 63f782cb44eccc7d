/*
 * A view for removing parts of a picture by touch. It keeps the untouched input in a static field
 * and edits a mutable ARGB copy. Mode 1 clears pixels along the finger's path, mode 4 paints the
 * original back along it, and mode 2 clears a colour-similar region at the touch-down point. Each
 * touch-down, while touch is enabled, first pushes a copy of the working bitmap onto the undo list
 * and empties the redo list. undo and redo swap whole bitmaps between the two lists. The static
 * original is shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;

// The erase canvas: draws the working bitmap at its own size at (0,0); mode 5 draws the original faintly.
public class EraseImageView extends View {
    /**
     * Set only by setImageBitmap. onMeasure reports zero size while it is null, and modes 4 and 5
     * read from it.
     */
    public static Bitmap original;
    public Bitmap bitmap;
    /**
     * Each entry is a full ARGB copy, so every stroke adds width*height*4 bytes; a 1000x1000
     * picture costs about 4 MB per entry.
     */
    public ArrayList<Bitmap> undoList = new ArrayList<>();
    public ArrayList<Bitmap> redoList = new ArrayList<>();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint faintPaint = new Paint();
    public boolean touchEnabled;
    /**
     * Values 1, 2, 4 and 5 have effects; any other value still pushes an undo copy on touch-down
     * but changes no pixels.
     */
    public int mode;
    /**
     * Subtracted from each touch y before it is used as a bitmap coordinate.
     */
    public int offset;
    public int radius = 20;
    /**
     * The largest allowed difference per 8-bit channel, alpha included, when the flood fill
     * compares pixels.
     */
    public int threshold = 30;
    public float lastX;
    public float lastY;

    public EraseImageView(Context context) {
        super(context);
        paint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setColor(Color.RED);
        faintPaint.setAlpha(80);
    }

    public void setImageBitmap(Bitmap b) {
        original = b;
        // Copied so Canvas and setPixels can write to it; the input bitmap itself is never edited.
        bitmap = b.copy(Bitmap.Config.ARGB_8888, true);
        // The brush circle starts at the picture's centre until the first touch.
        lastX = b.getWidth() / 2f;
        lastY = b.getHeight() / 2f;
        // The view's size comes from the bitmap, so a new bitmap needs a new layout pass.
        requestLayout();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setMODE(int mode) {
        this.mode = mode;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's constraints and always takes the original's pixel size.
        setMeasuredDimension(original == null ? 0 : original.getWidth(), original == null ? 0 : original.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Mode 5 draws only the original, at alpha 80 of 255, with no brush circle.
        if (mode == 5) {
            canvas.drawBitmap(original, 0, 0, faintPaint);
            return;
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
        if (touchEnabled) {
            canvas.drawCircle(lastX, lastY, radius, brushPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        float x = event.getX();
        // Only y is shifted by offset; x is used as received.
        float y = event.getY() - offset;
        boolean down = event.getAction() == MotionEvent.ACTION_DOWN;
        if (down) {
            // The snapshot is taken before any edit, so one undo reverts the whole stroke begun by
            // this touch-down.
            undoList.add(bitmap.copy(Bitmap.Config.ARGB_8888, true));
            redoList.clear();
        }
        // The flood fill runs only on touch-down, so moving the finger in mode 2 changes nothing.
        if (mode == 2 && down) {
            floodFill((int) x, (int) y);
        } else if (mode == 1 || mode == 4) {
            // A width of twice the radius with the round cap makes the stroke match the brush
            // circle drawn in onDraw.
            paint.setStrokeWidth(radius * 2);
            // CLEAR sets the covered pixels to fully transparent. SRC with a shader over the
            // original copies the original's pixels back at the same coordinates.
            paint.setXfermode(new PorterDuffXfermode(mode == 1 ? PorterDuff.Mode.CLEAR : PorterDuff.Mode.SRC));
            paint.setShader(mode == 1 ? null : new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            Canvas canvas = new Canvas(bitmap);
            // A dot on touch-down means a tap with no movement still edits.
            if (down) {
                canvas.drawPoint(x, y, paint);
            } else {
                canvas.drawLine(lastX, lastY, x, y, paint);
            }
        }
        // Updated in every mode, so the brush circle follows the finger and the next line starts
        // here.
        lastX = x;
        lastY = y;
        invalidate();
        // Returning true keeps the MOVE and UP events of this touch coming to the view.
        return true;
    }

    // Clears the pixels connected to (x, y) whose colour is within the threshold of its colour.
    public void floodFill(int x, int y) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (x < 0 || y < 0 || x >= w || y >= h) {
            return;
        }
        // The whole bitmap is read into one array, where pixel (x, y) sits at index y*w+x.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int color = pixels[y * w + x];
        ArrayDeque<Integer> stack = new ArrayDeque<>();
        stack.push(y * w + x);
        while (!stack.isEmpty()) {
            int i = stack.pop();
            // Cleared pixels are 0, so this check also skips indices pushed more than once. If the
            // touched pixel is itself 0, nothing is cleared.
            if (pixels[i] == 0 || !isNear(pixels[i], color)) {
                continue;
            }
            pixels[i] = 0;
            // Each neighbour is pushed only if it stays inside the bitmap: not past the left or
            // right edge of the row, or above the first or below the last row.
            if (i % w > 0) stack.push(i - 1);
            if (i % w < w - 1) stack.push(i + 1);
            if (i >= w) stack.push(i - w);
            if (i < w * (h - 1)) stack.push(i + w);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    public boolean isNear(int a, int b) {
        for (int shift = 0; shift < 32; shift += 8) {
            // Compares all four channels, alpha included. With threshold 30, 0xFF808080 and
            // 0xFF9E8080 differ by 30 in red and count as near, but 0xFF9F8080 differs by 31 and
            // does not.
            if (Math.abs((a >> shift & 255) - (b >> shift & 255)) > threshold) {
                return false;
            }
        }
        return true;
    }

    public void undo() {
        if (!undoList.isEmpty()) {
            // The current bitmap moves to the redo list rather than being discarded.
            redoList.add(bitmap);
            bitmap = undoList.remove(undoList.size() - 1);
            invalidate();
        }
    }

    public void redo() {
        if (!redoList.isEmpty()) {
            undoList.add(bitmap);
            bitmap = redoList.remove(redoList.size() - 1);
            invalidate();
        }
    }

    /**
     * Returns the working bitmap itself, not a copy, so later strokes draw into the same object
     * until an undo or redo swaps it.
     */
    public Bitmap getFinalBitmap() {
        return bitmap;
    }
}

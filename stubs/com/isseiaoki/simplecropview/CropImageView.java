// Stand-in for CropImageView of the SimpleCropView library (com.isseiaoki:simplecropview, not on Maven Central).
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

// Shows the image with the crop frame: the largest rectangle of the chosen ratio, centred in the image.
public class CropImageView extends ImageView {
    public enum CropMode { FREE, FIT_IMAGE, SQUARE, RATIO_3_4, RATIO_4_3, RATIO_9_16, RATIO_16_9 }
    public enum RotateDegrees { ROTATE_90D, ROTATE_M90D }

    // width:height of each CropMode; 0:0 is the whole image
    private static final int[][] RATIOS = {{0, 0}, {0, 0}, {1, 1}, {3, 4}, {4, 3}, {9, 16}, {16, 9}};
    private Bitmap bitmap;
    private int ratioX, ratioY;
    private final Paint framePaint = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
    }

    public void setCropMode(CropMode mode) {
        setCustomRatio(RATIOS[mode.ordinal()][0], RATIOS[mode.ordinal()][1]);
    }

    public void setCustomRatio(int x, int y) {
        ratioX = x;
        ratioY = y;
        invalidate();
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void rotateImage(RotateDegrees degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees == RotateDegrees.ROTATE_90D ? 90 : -90);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /**
     * Unlike SimpleCropView, where the user can drag and resize the crop frame by touch, this stub
     * handles no touch, so getCroppedBitmap always cuts this fixed centred rectangle.
     */
    private Rect frame() {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (ratioX > 0 && w * ratioY > h * ratioX) {
            w = h * ratioX / ratioY;
        } else if (ratioX > 0) {
            h = w * ratioY / ratioX;
        }
        int left = (bitmap.getWidth() - w) / 2, top = (bitmap.getHeight() - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    public Bitmap getCroppedBitmap() {
        Rect frame = frame();
        return Bitmap.createBitmap(bitmap, frame.left, frame.top, frame.width(), frame.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.concat(getImageMatrix());
            canvas.drawRect(frame(), framePaint);
        }
    }
}

/*
 * Lays out its child as a FrameLayout and paints the stickers over it in list order, so later
 * stickers lie on top; hit-testing walks the list backwards to match. On touch-down it first tries
 * the current sticker's icons, then picks a sticker. The chosen sticker's matrix is saved in
 * downMatrix, and every move rebuilds the matrix from that snapshot instead of adding up small
 * steps. Icon actions receive the raw events, and a touch that never passes the touch slop counts
 * as a tap. listener is called without a null check, so it must be set before stickers are added
 * or touched.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

// Holds the photo (its child) and draws the stickers over it, with the border and icons of the current one.
public class StickerView extends FrameLayout {

    public interface StickerViewListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerSelected(Sticker sticker);
    }

    /**
     * Ordered bottom to top: drawing goes forward and findSticker goes backward.
     */
    public final List<Sticker> stickers = new ArrayList<>();
    /**
     * Each icon's position indexes a point pair from getMappedPoints.
     */
    public List<StickerIcon> icons = new ArrayList<>();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Matrix downMatrix = new Matrix();
    /**
     * Platform distance, in pixels, a finger may move and still count as a tap.
     */
    public final int touchSlop;
    public Sticker currentSticker;
    public StickerIcon currentIcon;
    public StickerViewListener listener;
    /**
     * locked ignores touches and hides the border and icons. constrained keeps the sticker's
     * centre inside the view while dragging. moved records whether this touch has passed the slop.
     */
    public boolean locked, constrained, moved;
    public float downX, downY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.argb(160, 0, 0, 0));
        borderPaint.setStrokeWidth(2);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSticker(Sticker sticker) {
        // Centres the sticker in the view's current size. A 200x100 sticker in a 1080x720 view is
        // translated to (440, 310); before layout the size is 0, which puts it off the top-left.
        sticker.getMatrix().setTranslate((getWidth() - sticker.getDrawableWidth()) / 2f,
                (getHeight() - sticker.getDrawableHeight()) / 2f);
        stickers.add(sticker);
        // The new sticker becomes current, but only onStickerAdded is reported, not
        // onStickerSelected.
        currentSticker = sticker;
        listener.onStickerAdded(sticker);
        invalidate();
    }

    // Puts the sticker in the place of the current one (none after a delete: nothing to replace)
    public void replace(Sticker sticker) {
        if (currentSticker == null) return;
        // The matrix and flip are copied, so the new content starts at the old one's local origin
        // at its own size; a larger drawable reaches further right and down.
        sticker.getMatrix().set(currentSticker.getMatrix());
        sticker.flipped = currentSticker.flipped;
        // Keeping the same list index keeps the sticker's place in the stacking order.
        stickers.set(stickers.indexOf(currentSticker), sticker);
        currentSticker = sticker;
        invalidate();
    }

    public void replaceSticker(Sticker sticker) {
        replace(sticker);
    }

    /**
     * Passing null clears the selection, which hides the border and icons.
     */
    public void selectSticker(Sticker sticker) {
        currentSticker = sticker;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    /**
     * The list is kept by reference, not copied.
     */
    public void setIcons(List<StickerIcon> icons) {
        this.icons = icons;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerViewListener listener) {
        this.listener = listener;
    }

    public StickerViewListener getOnStickerOperationListener() {
        return listener;
    }

    // Zooms and rotates the current sticker about its centre as the finger moves away from where it went down
    public void handleTouch(MotionEvent event) {
        // The pivot comes from downMatrix, not the live matrix, so it stays fixed for the whole
        // gesture.
        float[] centre = {currentSticker.getDrawableWidth() / 2f, currentSticker.getDrawableHeight() / 2f};
        downMatrix.mapPoints(centre);
        float dx = event.getX() - centre[0], dy = event.getY() - centre[1];
        float downDx = downX - centre[0], downDy = downY - centre[1];
        // The scale is the ratio of the finger's current distance from the centre to its distance
        // at touch-down: 100 px at down and 150 px now gives 1.5.
        float scale = (float) (Math.hypot(dx, dy) / Math.hypot(downDx, downDy));
        Matrix matrix = currentSticker.getMatrix();
        matrix.set(downMatrix);
        matrix.postScale(scale, scale, centre[0], centre[1]);
        // Rotates by the change in the finger's angle around the centre. Going from right of the
        // centre (0) to straight below it (90 degrees, since y grows downward) turns the sticker
        // 90 degrees clockwise on screen.
        matrix.postRotate((float) Math.toDegrees(Math.atan2(dy, dx) - Math.atan2(downDy, downDx)), centre[0], centre[1]);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on touch-down means the rest of that gesture isn't delivered here.
        if (locked) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                // Icons are tested before stickers, so an icon lying over another sticker takes
                // the touch.
                currentIcon = findIcon(x, y);
                if (currentIcon == null) {
                    // Touching empty space sets the current sticker to null, deselecting it.
                    currentSticker = findSticker(x, y);
                    if (currentSticker != null) listener.onStickerSelected(currentSticker);
                }
                // The snapshot that every later move and icon gesture in this touch starts from.
                if (currentSticker != null) downMatrix.set(currentSticker.getMatrix());
                if (currentIcon != null) currentIcon.iconEvent.onTouchDown(this, event);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Once set, moved stays true for the rest of the touch, even if the finger comes
                // back.
                moved |= Math.hypot(x - downX, y - downY) > touchSlop;
                if (currentIcon != null) {
                    currentIcon.iconEvent.onTouchDown(this, event);
                } else if (currentSticker != null) {
                    Matrix matrix = currentSticker.getMatrix();
                    matrix.set(downMatrix);
                    // Moves by the total finger offset since touch-down, applied to the snapshot.
                    matrix.postTranslate(x - downX, y - downY);
                    float[] p = currentSticker.getMappedPoints();
                    if (constrained) // keep the centre on the view
                        matrix.postTranslate(Math.min(Math.max(p[8], 0), getWidth()) - p[8],
                                Math.min(Math.max(p[9], 0), getHeight()) - p[9]);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null) {
                    // The tap action runs before onTouchUp.
                    if (!moved) currentIcon.iconEvent.onStickerTap(this, event);
                    currentIcon.iconEvent.onTouchUp(this, event);
                } else if (currentSticker != null) {
                    if (moved) listener.onStickerDragFinished(currentSticker);
                    else listener.onStickerClicked(currentSticker);
                }
                // Only the icon is cleared; the current sticker stays selected.
                currentIcon = null;
                break;
        }
        return true;
    }

    public StickerIcon findIcon(float x, float y) {
        if (currentSticker == null) return null;
        float[] p = currentSticker.getMappedPoints();
        for (StickerIcon icon : icons)
            if (Math.hypot(x - p[icon.position * 2], y - p[icon.position * 2 + 1]) <= icon.drawable.getIntrinsicWidth())
                return icon;
        return null;
    }

    public Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--)
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        return null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The child, the photo, is drawn first so the stickers appear over it.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) sticker.draw(canvas);
        if (locked || currentSticker == null) return;
        float[] p = currentSticker.getMappedPoints();
        // Four segments: left-top to right-top, to right-bottom, to left-bottom, and back to
        // left-top.
        canvas.drawLines(new float[]{p[0], p[1], p[2], p[3], p[2], p[3], p[6], p[7],
                p[6], p[7], p[4], p[5], p[4], p[5], p[0], p[1]}, borderPaint);
        for (StickerIcon icon : icons) {
            int x = (int) p[icon.position * 2], y = (int) p[icon.position * 2 + 1], r = icon.drawable.getIntrinsicWidth() / 2;
            canvas.drawCircle(x, y, r, borderPaint);
            // Bounds are reset on every draw because each icon is centred on a point that moves
            // with the sticker.
            icon.drawable.setBounds(x - r, y - r, x + r, y + r);
            icon.drawable.draw(canvas);
        }
    }
}

/*
 * Icon action that, on a tap, mirrors the current sticker left to right about its centre and
 * toggles its flipped flag. getMappedPoints uses that flag to keep the corners in the order seen.
 * The view is then redrawn and the flip reported.
 */
package unnamed;

import android.view.MotionEvent;

public class FlipIconEvent implements StickerOperationListener {

    @Override
    public void onStickerTap(StickerView stickerView, MotionEvent event) {
        Sticker sticker = stickerView.getCurrentSticker();
        // preScale works in the drawable's own coordinates, so the mirror line is its vertical
        // centre line wherever the sticker sits.
        sticker.getMatrix().preScale(-1, 1, sticker.getDrawableWidth() / 2f, sticker.getDrawableHeight() / 2f);
        sticker.flipped = !sticker.flipped;
        stickerView.invalidate();
        stickerView.getOnStickerOperationListener().onStickerFlipped(sticker);
    }

    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent event) {
    }
}

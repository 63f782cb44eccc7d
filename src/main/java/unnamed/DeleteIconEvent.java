/*
 * Icon action that, on a tap, removes the current sticker from the view's list, clears the
 * selection, and reports the deletion to the view's listener.
 */
package unnamed;

import android.view.MotionEvent;

public class DeleteIconEvent implements StickerOperationListener {

    @Override
    public void onStickerTap(StickerView stickerView, MotionEvent event) {
        // Read before selectSticker(null) clears it, so the listener receives the removed sticker.
        Sticker sticker = stickerView.getCurrentSticker();
        stickerView.stickers.remove(sticker);
        stickerView.selectSticker(null);
        stickerView.getOnStickerOperationListener().onStickerDeleted(sticker);
    }

    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent event) {
    }
}

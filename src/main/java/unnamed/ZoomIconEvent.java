/*
 * Sticker-view icon handler: a tap forwards the current sticker to the view's operation listener
 * when one is set, touch-down passes the event to the view's own handling, and release does
 * nothing.
 */
package unnamed;

import android.view.MotionEvent;

public class ZoomIconEvent implements StickerOperationListener {

    @Override
    public void onStickerTap(StickerView stickerView, MotionEvent event) {
        if (stickerView.getOnStickerOperationListener() != null) {
            stickerView.getOnStickerOperationListener().onStickerClicked(stickerView.getCurrentSticker());
        }
    }

    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent event) {
        stickerView.handleTouch(event);
    }

    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent event) {
    }

}

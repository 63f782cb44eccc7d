package unnamed;

import android.view.MotionEvent;

// The action of a sticker icon: onTouchDown gets the DOWN and MOVE events of a touch on the icon,
// onTouchUp its UP, onStickerTap a touch that did not move.
public interface StickerOperationListener {
    void onStickerTap(StickerView stickerView, MotionEvent event);

    void onTouchDown(StickerView stickerView, MotionEvent event);

    void onTouchUp(StickerView stickerView, MotionEvent event);
}

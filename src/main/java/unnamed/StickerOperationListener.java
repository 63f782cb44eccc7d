// SKELETON (to be written)
package unnamed;

import android.view.MotionEvent;

public interface StickerOperationListener {
    void onStickerTap(StickerView stickerView, MotionEvent event);
    void onTouchDown(StickerView stickerView, MotionEvent event);
    void onTouchUp(StickerView stickerView, MotionEvent event);
}

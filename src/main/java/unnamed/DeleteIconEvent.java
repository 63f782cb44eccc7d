// SKELETON (to be written)
package unnamed;

import android.view.MotionEvent;

public class DeleteIconEvent implements StickerOperationListener {
    public void onStickerTap(StickerView stickerView, MotionEvent event) {}
    public void onTouchDown(StickerView stickerView, MotionEvent event) {}
    public void onTouchUp(StickerView stickerView, MotionEvent event) {}
}

// SKELETON (to be written)
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.List;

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
    public StickerView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void addSticker(Sticker sticker) {}
    public void replace(Sticker sticker) {}
    public void replaceSticker(Sticker sticker) {}
    public void selectSticker(Sticker sticker) {}
    public Sticker getCurrentSticker() { return null; }
    public void setIcons(List<StickerIcon> icons) {}
    public void setLocked(boolean locked) {}
    public void setConstrained(boolean constrained) {}
    public void setOnStickerOperationListener(StickerViewListener listener) {}
    public StickerViewListener getOnStickerOperationListener() { return null; }
    public void handleTouch(MotionEvent event) {}
}

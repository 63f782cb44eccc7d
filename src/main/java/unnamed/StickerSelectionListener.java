/*
 * Sticker view callback that reacts only to selection. When a text sticker is selected, it becomes
 * the view's selected sticker, the view is redrawn, and its text, colour and typeface are copied
 * into the activity. Every other event, and any selection of a sticker that is not text, has no
 * effect.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.util.Log;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerSelectionListener implements StickerView.StickerViewListener {
    public final Well_StickerTextActivity activity;

    public StickerSelectionListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerAdded(@NonNull Sticker sticker) {

    }

    @Override
    public void onStickerClicked(@NonNull Sticker sticker) {

    }

    @Override
    public void onStickerDeleted(@NonNull Sticker sticker) {

    }

    @Override
    public void onStickerDragFinished(@NonNull Sticker sticker) {

    }

    @Override
    public void onStickerZoomFinished(@NonNull Sticker sticker) {

    }

    @Override
    public void onStickerFlipped(@NonNull Sticker sticker) {

    }

    @Override
    public void onStickerDoubleTapped(@NonNull Sticker sticker) {

    }

    @Override
    public void onStickerSelected(@NonNull Sticker sticker) {
        // Only text stickers carry text, colour and typeface, so other stickers are skipped.
        if (sticker instanceof TextSticker) {
            Log.e("text", "sticker");
            activity.stickerView.selectSticker(sticker);
            // Redraws the view so the new selection shows at once.
            activity.stickerView.invalidate();
            // From here on the activity fields hold the selected sticker's values, replacing those
            // the Done handler stored for the last text added.
            activity.text = ((TextSticker) sticker).getText();
            activity.textColor = ((TextSticker) sticker).getTextColor();
            activity.typeface = ((TextSticker) sticker).getTypeface();
        }
    }
}

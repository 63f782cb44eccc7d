/*
 * Save control for the sticker-and-text screen. It hides the text and sticker panels, then calls
 * the activity's startSaving.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerSaveClickListener implements View.OnClickListener {
    public final Well_StickerTextActivity activity;

    public StickerSaveClickListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only these two panels are hidden here; the font list keeps whatever visibility it had.
        activity.textLayout.setVisibility(View.GONE);
        activity.stickerMainLayout.setVisibility(View.GONE);
        Well_StickerTextActivity.startSaving(activity);
    }
}

/*
 * Switches the bottom area to the text panel by hiding the sticker panel and font list. It is the
 * text-panel counterpart of the font and sticker button handlers.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class TextPanelClickListener implements View.OnClickListener {
    public final Well_StickerTextActivity activity;

    public TextPanelClickListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerMainLayout.setVisibility(View.GONE);
        activity.textLayout.setVisibility(View.VISIBLE);
        activity.fontRecyclerView.setVisibility(View.GONE);
    }
}

/*
 * Opens the sticker panel from the sticker button by hiding the text panel and font list. It then
 * fills the panel with the first sticker group.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerButtonClickListener implements View.OnClickListener {
    public final Well_StickerTextActivity activity;

    public StickerButtonClickListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    // the sticker panel, on its first group
    @Override
    public void onClick(View v) {
        showStickerPanel();
        // Reuses the group-one handler instead of repeating its sticker list, so that handler gets
        // the sticker button as its view rather than a group tab.
        new StickerGroupOneListener(activity).onClick(v);
    }
    private void showStickerPanel() {
        activity.textLayout.setVisibility(View.GONE);
        activity.fontRecyclerView.setVisibility(View.GONE);
        activity.stickerMainLayout.setVisibility(View.VISIBLE);
    }
}

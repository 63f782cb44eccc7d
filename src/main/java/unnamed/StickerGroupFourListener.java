/*
 * Switches the sticker tray to the fourth group. On click it empties the activity's stickerList,
 * gives sticker4Layout the selected background and the other five tabs the null one, fills the
 * list with stickers 29 to 36, and then calls Well_StickerTextActivity.showStickers.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerGroupFourListener implements View.OnClickListener {
    public final Well_StickerTextActivity activity;

    public StickerGroupFourListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }
    /**
     * View.setBackground needs API 16, so lint's NewApi warning is suppressed here.
     */
    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        // Clearing first leaves the list holding only this group's eight IDs, none from the group
        // shown before.
        activity.stickerList.clear();
        activity.sticker4Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker));
        activity.sticker2Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.sticker3Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.sticker5Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.sticker1Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.sticker6Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerList.add(R.drawable.well_sticker29);
        activity.stickerList.add(R.drawable.well_sticker30);
        activity.stickerList.add(R.drawable.well_sticker31);
        activity.stickerList.add(R.drawable.well_sticker32);
        activity.stickerList.add(R.drawable.well_sticker33);
        activity.stickerList.add(R.drawable.well_sticker34);
        activity.stickerList.add(R.drawable.well_sticker35);
        activity.stickerList.add(R.drawable.well_sticker36);
        // Called last, once the list holds the whole new group.
        Well_StickerTextActivity.showStickers(activity);
    }
}

/*
 * Tab handler for sticker group five. It rebuilds the activity's shared stickerList with five
 * drawables, numbered 37 to 41, and marks tab five as selected and the other five tabs as
 * unselected. It then asks the activity to show the list. Other group handlers, such as group six,
 * overwrite the same list, so the tab tapped last decides what it holds.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerGroupFiveListener implements View.OnClickListener {
    public final Well_StickerTextActivity activity;

    public StickerGroupFiveListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }
    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        // Cleared first so the stickers of the previous group don't stay in front of these five.
        activity.stickerList.clear();
        // Only the tapped tab gets the highlighted background. All five other tabs are reset, so
        // one tab looks active at a time.
        activity.sticker5Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker));
        activity.sticker2Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.sticker3Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.sticker4Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.sticker1Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.sticker6Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerList.add(R.drawable.well_sticker37);
        activity.stickerList.add(R.drawable.well_sticker38);
        activity.stickerList.add(R.drawable.well_sticker39);
        activity.stickerList.add(R.drawable.well_sticker40);
        activity.stickerList.add(R.drawable.well_sticker41);
        // showStickers receives only the activity, so the list must be filled before this call.
        Well_StickerTextActivity.showStickers(activity);
    }
}

/*
 * Handles a tap on the third sticker-group tab in the sticker and text activity. It marks that tab
 * with the selected background, resets the other five tabs to the unselected one, replaces the
 * activity's shared sticker list with this group's seven drawables, and asks the activity to show
 * them. Clearing first makes the group replace the previous group's stickers instead of appending
 * to them.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerGroupThreeListener implements View.OnClickListener {
    public final Well_StickerTextActivity activity;

    public StickerGroupThreeListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View view) {

        // The NewApi suppression covers View.setBackground, which needs API level 16.
        activity.sticker3Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker));

        activity.sticker2Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.sticker1Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.sticker4Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.sticker5Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.sticker6Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));

        // The list is owned by the activity and shared by all group handlers, so it must be
        // emptied before this group's entries go in.
        activity.stickerList.clear();
        activity.stickerList.add(R.drawable.well_sticker22);
        activity.stickerList.add(R.drawable.well_sticker23);
        activity.stickerList.add(R.drawable.well_sticker24);
        activity.stickerList.add(R.drawable.well_sticker25);
        activity.stickerList.add(R.drawable.well_sticker26);
        activity.stickerList.add(R.drawable.well_sticker27);
        activity.stickerList.add(R.drawable.well_sticker28);
        // Called last so the display reads the list only after it holds all seven entries.
        Well_StickerTextActivity.showStickers(activity);
    }
}

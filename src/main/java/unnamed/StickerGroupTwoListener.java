/*
 * Switches the sticker screen to its second sticker group. The second group layout gets the
 * selected background and the other five get the empty one. The shared sticker list is refilled
 * with drawables seven to twenty-one, and the activity shows them.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.View.OnClickListener;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerGroupTwoListener implements OnClickListener {
    public final Well_StickerTextActivity activity;

    public StickerGroupTwoListener(Well_StickerTextActivity activity) {

        this.activity = activity;
    }

    /**
     * NewApi is suppressed for setBackground, which needs API 16; getDrawable(int) is the older
     * Resources call that takes no theme.
     */
    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {

        // The list is cleared before the backgrounds change, which does not matter here: the list
        // is only refilled and shown after them.
        activity.stickerList.clear();

        // Only the second group layout is marked selected, so switching groups always leaves
        // exactly one layout highlighted among the six.
        activity.sticker2Layout.setBackground(activity.getResources().getDrawable(
                R.drawable.well_drawable_sticker));
        activity.sticker1Layout.setBackground(activity.getResources().getDrawable(
                R.drawable.well_drawable_sticker_null));
        activity.sticker3Layout.setBackground(activity.getResources().getDrawable(
                R.drawable.well_drawable_sticker_null));
        activity.sticker4Layout.setBackground(activity.getResources().getDrawable(
                R.drawable.well_drawable_sticker_null));
        activity.sticker5Layout.setBackground(activity.getResources().getDrawable(
                R.drawable.well_drawable_sticker_null));
        activity.sticker6Layout.setBackground(activity.getResources().getDrawable(
                R.drawable.well_drawable_sticker_null));


        // Fifteen ids are added here, against six in the first group, so the list's size changes
        // with each switch.
        activity.stickerList.add(R.drawable.well_sticker7);
        activity.stickerList.add(R.drawable.well_sticker8);
        activity.stickerList.add(R.drawable.well_sticker9);
        activity.stickerList.add(R.drawable.well_sticker10);
        activity.stickerList.add(R.drawable.well_sticker11);
        activity.stickerList.add(R.drawable.well_sticker12);
        activity.stickerList.add(R.drawable.well_sticker13);
        activity.stickerList.add(R.drawable.well_sticker14);
        activity.stickerList.add(R.drawable.well_sticker15);
        activity.stickerList.add(R.drawable.well_sticker16);
        activity.stickerList.add(R.drawable.well_sticker17);
        activity.stickerList.add(R.drawable.well_sticker18);
        activity.stickerList.add(R.drawable.well_sticker19);
        activity.stickerList.add(R.drawable.well_sticker20);
        activity.stickerList.add(R.drawable.well_sticker21);


        // Called once the list holds only these fifteen ids, so the screen shows this group alone.
        Well_StickerTextActivity.showStickers(activity);

    }
}

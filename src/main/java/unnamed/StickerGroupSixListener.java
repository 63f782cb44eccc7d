/*
 * Tab handler for sticker group six. It rebuilds the activity's shared stickerList with this
 * group's drawables and highlights tab six while resetting the other five tabs. It then asks the
 * activity to show the list. This is the largest group shown: 27 stickers against five for group
 * five.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerGroupSixListener implements View.OnClickListener {
    public final Well_StickerTextActivity activity;

    public StickerGroupSixListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }
    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        // Clearing comes first, so after this handler the list holds only group six, whatever
        // group was shown before.
        activity.stickerList.clear();
        // Tab six gets the highlighted background, and tabs one to five get the plain one, so only
        // one tab looks selected.
        activity.sticker6Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker));
        activity.sticker2Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.sticker3Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.sticker4Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.sticker5Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.sticker1Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        // Stickers are added in numeric order and keep that order in the list: 42 to 51 here, 52
        // to 65 next and 66 to 68 last. That makes 10 + 14 + 3 = 27 entries, which is 68 - 42 + 1.
        activity.stickerList.add(R.drawable.well_sticker42);
        activity.stickerList.add(R.drawable.well_sticker43);
        activity.stickerList.add(R.drawable.well_sticker44);
        activity.stickerList.add(R.drawable.well_sticker45);
        activity.stickerList.add(R.drawable.well_sticker46);
        activity.stickerList.add(R.drawable.well_sticker47);
        activity.stickerList.add(R.drawable.well_sticker48);
        activity.stickerList.add(R.drawable.well_sticker49);
        activity.stickerList.add(R.drawable.well_sticker50);
        activity.stickerList.add(R.drawable.well_sticker51);

        activity.stickerList.add(R.drawable.well_sticker52);
        activity.stickerList.add(R.drawable.well_sticker53);
        activity.stickerList.add(R.drawable.well_sticker54);
        activity.stickerList.add(R.drawable.well_sticker55);
        activity.stickerList.add(R.drawable.well_sticker56);
        activity.stickerList.add(R.drawable.well_sticker57);
        activity.stickerList.add(R.drawable.well_sticker58);
        activity.stickerList.add(R.drawable.well_sticker59);
        activity.stickerList.add(R.drawable.well_sticker60);
        activity.stickerList.add(R.drawable.well_sticker61);
        activity.stickerList.add(R.drawable.well_sticker62);
        activity.stickerList.add(R.drawable.well_sticker63);
        activity.stickerList.add(R.drawable.well_sticker64);
        activity.stickerList.add(R.drawable.well_sticker65);


        // The list runs without gaps from 42 to 68, so adding a sticker at the end means adding
        // well_sticker69 after this line.
        activity.stickerList.add(R.drawable.well_sticker66);
        activity.stickerList.add(R.drawable.well_sticker67);
        activity.stickerList.add(R.drawable.well_sticker68);
        // Runs after every add, since showStickers receives only the activity and the list has to
        // be complete first.
        Well_StickerTextActivity.showStickers(activity);
    }
}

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

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {

        activity.stickerIds.clear();

        activity.tabTwo.setBackground(activity.getResources().getDrawable(
                R.drawable.well_drawable_sticker));
        activity.tabOne.setBackground(activity.getResources().getDrawable(
                R.drawable.well_drawable_sticker_null));
        activity.tabThree.setBackground(activity.getResources().getDrawable(
                R.drawable.well_drawable_sticker_null));
        activity.tabFour.setBackground(activity.getResources().getDrawable(
                R.drawable.well_drawable_sticker_null));
        activity.tabFive.setBackground(activity.getResources().getDrawable(
                R.drawable.well_drawable_sticker_null));
        activity.tabSix.setBackground(activity.getResources().getDrawable(
                R.drawable.well_drawable_sticker_null));


        activity.stickerIds.add(R.drawable.well_sticker7);
        activity.stickerIds.add(R.drawable.well_sticker9);
        activity.stickerIds.add(R.drawable.well_sticker9);
        activity.stickerIds.add(R.drawable.well_sticker10);
        activity.stickerIds.add(R.drawable.well_sticker11);
        activity.stickerIds.add(R.drawable.well_sticker12);
        activity.stickerIds.add(R.drawable.well_sticker13);
        activity.stickerIds.add(R.drawable.well_sticker14);
        activity.stickerIds.add(R.drawable.well_sticker15);
        activity.stickerIds.add(R.drawable.well_sticker16);
        activity.stickerIds.add(R.drawable.well_sticker17);
        activity.stickerIds.add(R.drawable.well_sticker18);
        activity.stickerIds.add(R.drawable.well_sticker19);
        activity.stickerIds.add(R.drawable.well_sticker20);
        activity.stickerIds.add(R.drawable.well_sticker21);


        Well_StickerTextActivity.refreshStickers(activity);

    }
}

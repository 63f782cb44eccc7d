package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.View.OnClickListener;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerGroupOneListener implements OnClickListener {

    public final Well_StickerTextActivity activity;

    public StickerGroupOneListener(Well_StickerTextActivity activity) {

        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {

        activity.tabOne.setBackground(activity.getResources().getDrawable(
                R.drawable.well_drawable_sticker));
        activity.tabTwo.setBackground(activity.getResources().getDrawable(
                R.drawable.well_drawable_sticker_null));
        activity.tabThree.setBackground(activity.getResources()
                .getDrawable(R.drawable.well_drawable_sticker_null));
        activity.tabFour.setBackground(activity.getResources().getDrawable(
                R.drawable.well_drawable_sticker_null));
        activity.tabFive.setBackground(activity.getResources()
                .getDrawable(R.drawable.well_drawable_sticker_null));
        activity.tabSix.setBackground(activity.getResources().getDrawable(
                R.drawable.well_drawable_sticker_null));

        activity.stickerIds.clear();

        activity.stickerIds.add(R.drawable.well_sticker1);
        activity.stickerIds.add(R.drawable.well_sticker2);
        activity.stickerIds.add(R.drawable.well_sticker3);
        activity.stickerIds.add(R.drawable.well_sticker4);
        activity.stickerIds.add(R.drawable.well_sticker5);
        activity.stickerIds.add(R.drawable.well_sticker6);


        Well_StickerTextActivity.refreshStickers(activity);


    }
}

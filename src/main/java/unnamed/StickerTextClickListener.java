package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerTextClickListener implements View.OnClickListener {
    public final Well_StickerTextActivity activity;

    public StickerTextClickListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View view) {

        activity.thirdStickerTab.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker));

        activity.secondStickerTab.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.firstStickerTab.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.fourthStickerTab.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.fifthStickerTab.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.sixthStickerTab.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));

        activity.stickerList.clear();
        activity.stickerList.add(R.drawable.well_sticker22);
        activity.stickerList.add(R.drawable.well_sticker23);
        activity.stickerList.add(R.drawable.well_sticker24);
        activity.stickerList.add(R.drawable.well_sticker25);
        activity.stickerList.add(R.drawable.well_sticker26);
        activity.stickerList.add(R.drawable.well_sticker27);
        activity.stickerList.add(R.drawable.well_sticker28);
        Well_StickerTextActivity.refreshStickers(activity);
    }
}

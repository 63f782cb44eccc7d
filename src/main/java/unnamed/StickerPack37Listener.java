package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerPack37Listener implements View.OnClickListener {
    public final Well_StickerTextActivity activity;

    public StickerPack37Listener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }
    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        activity.stickerList.clear();
        activity.stickerTab5.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker));
        activity.stickerTab2.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerTab3.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerTab4.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerTab1.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerTab6.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerList.add(R.drawable.well_sticker37);
        activity.stickerList.add(R.drawable.well_sticker38);
        activity.stickerList.add(R.drawable.well_sticker39);
        activity.stickerList.add(R.drawable.well_sticker40);
        activity.stickerList.add(R.drawable.well_sticker41);
        Well_StickerTextActivity.loadStickers(activity);
    }
}

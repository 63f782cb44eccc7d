package unnamed;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerButtonClickListener implements View.OnClickListener {
    public final Well_StickerTextActivity activity;

    public StickerButtonClickListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        showStickerPanel();
        activity.sticker1Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker));
        activity.sticker2Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.sticker3Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.sticker4Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.sticker5Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.sticker6Layout.setBackground(activity.getResources().getDrawable(R.drawable.well_drawable_sticker_null));
        activity.stickerList.clear();
        activity.stickerList.add(R.drawable.well_sticker1);
        activity.stickerList.add(R.drawable.well_sticker2);
        activity.stickerList.add(R.drawable.well_sticker3);
        activity.stickerList.add(R.drawable.well_sticker4);
        activity.stickerList.add(R.drawable.well_sticker5);
        activity.stickerList.add(R.drawable.well_sticker6);
        Well_StickerTextActivity.showStickers(activity);
    }
    private void showStickerPanel() {
        activity.textLayout.setVisibility(View.GONE);
        activity.fontRecyclerView.setVisibility(View.GONE);
        activity.stickerMainLayout.setVisibility(View.VISIBLE);
    }
}

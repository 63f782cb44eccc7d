/*
 * Tap handler for the crop screen that only calls the activity's showCropView, so any resetting is
 * done there.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_CropActivity;

public class CropResetClickListener implements View.OnClickListener {
    public final Well_CropActivity activity;

    public CropResetClickListener(Well_CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCropView();
    }
}

/*
 * Tap handler for the crop screen that passes the activity it was built with to the static
 * Well_CropActivity.rotate helper.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_CropActivity;

public class CropRotateClickListener implements View.OnClickListener {
    public final Well_CropActivity activity;

    public CropRotateClickListener(Well_CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Well_CropActivity.rotate(activity);
    }
}

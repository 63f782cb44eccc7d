/*
 * Sends a click on the crop screen's back button to the activity's own back handling, so the
 * button and the system back key act the same.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_CropActivity;

public class CropBackListener implements OnClickListener {

    public final Well_CropActivity activity;

    public CropBackListener(Well_CropActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.onBackPressed();
    }


}

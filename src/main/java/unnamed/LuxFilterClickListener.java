/*
 * Tap handler for the lux tool. It shows the adjustment slider with the lux icon, selects
 * adjustment 1 and moves the slider to the value getExposureLevel returns.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class LuxFilterClickListener implements View.OnClickListener {
    public final Well_AddBackgroundActivity activity;

    public LuxFilterClickListener(Well_AddBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Well_AddBackgroundActivity.getSliderLayout(activity).setVisibility(View.VISIBLE);
        activity.sliderImage.setImageResource(R.drawable.well_iceditlux);
        // Code 1 belongs to this tool, and each of the codes 1 to 7 is used by exactly one tool
        // listener.
        Well_AddBackgroundActivity.setSelectedAdjustment(activity, 1);
        Well_AddBackgroundActivity.applySliderProgress(activity, Well_AddBackgroundActivity.getExposureLevel(activity));
    }
}

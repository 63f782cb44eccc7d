/*
 * Tap handler for the warmth tool. It shows the adjustment slider with the warmth icon, selects
 * adjustment 6 and moves the slider to the value getTemperatureLevel returns.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class WarmthFilterClickListener implements View.OnClickListener {
    public final Well_AddBackgroundActivity activity;

    public WarmthFilterClickListener(Well_AddBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Well_AddBackgroundActivity.getSliderLayout(activity).setVisibility(View.VISIBLE);
        activity.sliderImage.setImageResource(R.drawable.well_iceditwarmth);
        // Code 6 belongs to this tool alone among the codes 1 to 7, so adding a tool needs a code
        // outside that set.
        Well_AddBackgroundActivity.setSelectedAdjustment(activity, 6);
        Well_AddBackgroundActivity.applySliderProgress(activity, Well_AddBackgroundActivity.getTemperatureLevel(activity));
    }
}

/*
 * Routes a seek bar's input to the background-editing activity's static helpers. While the user
 * drags, each user-made change goes to applySliderProgress for live feedback. When the drag ends,
 * the final progress is stored under whichever adjustment is selected (codes 1 to 7), the progress
 * is applied once more, and then applyAdjustments runs.
 */
package unnamed;

import android.widget.SeekBar;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class BackgroundSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Well_AddBackgroundActivity activity;

    public BackgroundSeekBarListener(Well_AddBackgroundActivity activity){
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made in code arrive with fromUser false; returning here keeps them from reaching
        // applySliderProgress.
        if (!fromUser) {
            return;
        }
        Well_AddBackgroundActivity.applySliderProgress(activity, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
        // The selected adjustment code picks which stored level receives the final progress. A
        // code outside 1 to 7 stores nothing but still reaches the two calls below.
        if (Well_AddBackgroundActivity.getSelectedAdjustment(activity) == 1) {
            Well_AddBackgroundActivity.setExposureLevel(activity, seekbar.getProgress());
        } else if (Well_AddBackgroundActivity.getSelectedAdjustment(activity) == 2) {
            Well_AddBackgroundActivity.setBrightness(activity, seekbar.getProgress());
        } else if (Well_AddBackgroundActivity.getSelectedAdjustment(activity) == 3) {
            Well_AddBackgroundActivity.setSaturation(activity, seekbar.getProgress());
        } else if (Well_AddBackgroundActivity.getSelectedAdjustment(activity) == 4) {
            Well_AddBackgroundActivity.setFade(activity, seekbar.getProgress());
        } else if (Well_AddBackgroundActivity.getSelectedAdjustment(activity) == 5) {
            Well_AddBackgroundActivity.setTint(activity, seekbar.getProgress());
        } else if (Well_AddBackgroundActivity.getSelectedAdjustment(activity) == 6) {
            Well_AddBackgroundActivity.setTemperatureLevel(activity, seekbar.getProgress());
        } else if (Well_AddBackgroundActivity.getSelectedAdjustment(activity) == 7) {
            Well_AddBackgroundActivity.setVignetteLevel(activity, seekbar.getProgress());
        }

        Well_AddBackgroundActivity.applySliderProgress(activity, seekbar.getProgress());
        // Runs after the level above is stored, so the combined step follows the update.
        Well_AddBackgroundActivity.applyAdjustments(activity);

    }

}

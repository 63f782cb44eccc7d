/*
 * Forwards a click to the feather activity's back handling, as if the back key had been pressed.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_ActivityFeather;

public class BackClickListener implements View.OnClickListener {
    public final Well_ActivityFeather feather;

    public BackClickListener(Well_ActivityFeather feather) {
        this.feather = feather;
    }

    @Override
    public void onClick(View v) {
        feather.onBackPressed();
    }
}

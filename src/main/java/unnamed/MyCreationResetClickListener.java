/*
 * Click handler that passes its activity to the static askToReset method instead of calling an
 * instance method, so the reset handling itself sits in that activity class.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class MyCreationResetClickListener implements android.view.View.OnClickListener {
    public final Well_MyCreationActivity activity;

    public MyCreationResetClickListener(Well_MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Well_MyCreationActivity.askToReset(this.activity);
    }
}

/*
 * Click handler that calls selectOption(1) on the creation activity; the oldest and name listeners
 * pass 2 and 3 to the same method.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class MyCreationNewestClickListener implements android.view.View.OnClickListener{
    public final Well_MyCreationActivity activity;

    public MyCreationNewestClickListener(Well_MyCreationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.selectOption(1);
    }
}

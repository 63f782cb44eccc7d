/*
 * Click handler that calls selectCategory with the fixed value 6 on the creation activity, unlike
 * the sort listeners, which call selectOption.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class MyCreationRecentClickListener implements OnClickListener {

    public final Well_MyCreationActivity activity;

    public MyCreationRecentClickListener(Well_MyCreationActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.selectCategory(6);
    }
}

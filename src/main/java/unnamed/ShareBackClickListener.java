/*
 * Click handler for the share screen that calls finish on the activity directly, closing it
 * without going through onBackPressed.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_ShareActivity;

public class ShareBackClickListener implements android.view.View.OnClickListener {
    public final Well_ShareActivity activity;

    public ShareBackClickListener(Well_ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }

}

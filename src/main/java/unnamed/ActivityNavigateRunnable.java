/*
 * Closes the activity's ad dialog, opens the sticker-and-text screen, then shows the interstitial
 * ad, in that order, each time it runs.
 */
package unnamed;

import android.content.Intent;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_AddBackgroundActivity;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class ActivityNavigateRunnable implements Runnable {
    public final Well_AddBackgroundActivity activity;

    public ActivityNavigateRunnable(Well_AddBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The dialog goes first, and the interstitial is shown only after the Intent for the next
        // screen has been started.
        activity.adDialog.dismiss();
        activity.startActivity(new Intent(activity, Well_StickerTextActivity.class));
        Well_AddBackgroundActivity.getInterstitialAd(activity).show();
    }
}

/*
 * Moves from the feather screen to the background screen, showing an interstitial first if one is
 * loaded and still valid. In that case the feather's ad dialog appears, and after 3000 ms
 * SaveDelayed closes it, starts the next activity and shows the ad. Otherwise the activity starts
 * at once with no ad.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_ActivityFeather;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

// Save on the feather screen: the feathered picture (BitmapHolder.bitmap) goes on to the background screen.
public class SaveImageListener implements View.OnClickListener {
    public final Well_ActivityFeather feather;

    public SaveImageListener(Well_ActivityFeather feather) {
        this.feather = feather;
    }

    @Override
    public void onClick(View v) {
        InterstitialAd interstitialAd = Well_ActivityFeather.getInterstitialAd(feather);
        if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
            feather.showAdDialog();
            // new Handler() binds to the looper of the thread running the click, so the delayed
            // step runs on that thread.
            new Handler().postDelayed(new SaveDelayed(), 3000);
        } else {
            feather.startActivity(new Intent(feather, Well_AddBackgroundActivity.class));
        }
    }

    class SaveDelayed implements Runnable {
        @Override
        public void run() {
            feather.dialog.dismiss();
            feather.startActivity(new Intent(feather, Well_AddBackgroundActivity.class));
            // The ad is looked up again here rather than reused from onClick, and it is shown
            // after the next activity has started.
            Well_ActivityFeather.getInterstitialAd(feather).show();
        }
    }
}

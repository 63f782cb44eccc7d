/*
 * Delayed step on the splash screen: closes the ad dialog, opens the creations screen, then shows
 * the splash's interstitial over it. It expects both the dialog and the ad to exist when it runs.
 */
package unnamed;

import android.content.Intent;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_MyCreationActivity;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_Splash;

public class OpenCreationDelayed implements Runnable {
    public final Well_Splash splash;

    public OpenCreationDelayed(Well_Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.adDialog.dismiss();
        splash.startActivity(new Intent(splash, Well_MyCreationActivity.class));
        Well_Splash.getInterstitialAd(splash).show();
    }
}

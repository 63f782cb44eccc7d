/*
 * Delayed step on the splash screen: closes the ad dialog, then starts the crop screen for a
 * result with request code 4, passing the temp photo's path under "image-path". It then shows the
 * interstitial.
 */
package unnamed;

import android.content.Intent;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_CropActivity;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_Splash;

public class OpenCropDelayed implements Runnable {
    public final Well_Splash splash;

    public OpenCropDelayed(Well_Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.adDialog.dismiss();
        Intent it = new Intent(splash, Well_CropActivity.class);
        it.putExtra("image-path", splash.tempPhotoFile.getPath());
        splash.startActivityForResult(it, 4);
        Well_Splash.getInterstitialAd(splash).show();
    }
}

/*
 * Interstitial ad listener for the splash activity. It logs errors with message and code, and once
 * a shown interstitial is dismissed it starts loading the splash activity's interstitial ad again.
 * All other callbacks are empty.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_Splash;

public class SplashInterstitialAdListener implements InterstitialAdListener {
    public final Well_Splash splash;

    public SplashInterstitialAdListener(Well_Splash splash){
        this.splash = splash;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("Interstitial Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Looks the ad up on the activity at dismissal rather than keeping its own reference.
        Well_Splash.getInterstitialAd(splash).loadAd();
    }
}

/*
 * Banner ad callbacks for the share screen. Only errors are acted on, by logging the ad error's
 * message and code. Load, click and impression events get empty bodies.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_ShareActivity;

public class ShareBannerAdListener implements AdListener {
    public final Well_ShareActivity activity;

    public ShareBannerAdListener(Well_ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The message and the numeric code are joined with one space under a fixed log tag.
        Log.e("Banner Error:: ", adError.getErrorMessage() + " "+ adError.getErrorCode());
    }

    /**
     * Empty, so a successful load needs nothing extra from the share activity.
     */
    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}

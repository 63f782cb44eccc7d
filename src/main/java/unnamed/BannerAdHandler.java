/*
 * Banner ad callback for the sticker-and-text screen. Only load errors have an effect, and they
 * are logged with their message and code. Load, click and impression events are ignored.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class BannerAdHandler implements AdListener {
    public final Well_StickerTextActivity activity;

    public BannerAdHandler(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // No retry happens here, so the log entry is the only trace of a failed banner.
        Log.e("Banner Error:: ", adError.getErrorMessage() + " " + adError.getErrorCode());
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
}

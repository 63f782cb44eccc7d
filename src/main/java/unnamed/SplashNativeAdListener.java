/*
 * Fills the splash screen's native ad slot when an ad finishes loading. It first checks that the
 * callback is for the ad the splash activity currently holds, then inflates a layout into the
 * native ad container, adds an AdChoices icon, copies the ad's text fields into that layout, and
 * registers it so the title and call-to-action button are the views passed as clickable. The
 * activity owns the ad, container and inflated view; this listener reads and sets them through
 * static accessors. Errors are only logged.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_Splash;

import java.util.ArrayList;
import java.util.List;

public class SplashNativeAdListener implements NativeAdListener {
    public final Well_Splash splash;

    public SplashNativeAdListener(Well_Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks for any ad other than the one the activity holds, including when it
        // holds none, so a different ad never fills the container.
        if (Well_Splash.getNativeAd(splash) == null || Well_Splash.getNativeAd(splash) != ad) {
            return;
        }
        // Inflate Native Ad into Container
        Well_Splash.getNativeAd(splash).unregisterView();
        // The container is looked up on each load and stored on the activity so the inflate and
        // addView below use it.
        Well_Splash.setAdContainer(splash, splash.findViewById(R.id.native_ad_container));
        LayoutInflater inflater = LayoutInflater.from(splash.getApplicationContext());

        // Inflated with attachToRoot false so the container only supplies layout parameters; the
        // addView on the next line does the attaching.
        Well_Splash.setNativeAdView(splash, (LinearLayout) inflater.inflate(R.layout.native_ad_layout, Well_Splash.getAdContainer(splash), false));
        Well_Splash.getAdContainer(splash).addView(Well_Splash.getNativeAdView(splash));

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = splash.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(splash.getApplicationContext(), Well_Splash.getNativeAd(splash), true);
        // Index 0 places the icon before any children already in that container.
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = Well_Splash.getNativeAdView(splash).findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = Well_Splash.getNativeAdView(splash).findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = Well_Splash.getNativeAdView(splash).findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = Well_Splash.getNativeAdView(splash).findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = Well_Splash.getNativeAdView(splash).findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = Well_Splash.getNativeAdView(splash).findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = Well_Splash.getNativeAdView(splash).findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(Well_Splash.getNativeAd(splash).getAdvertiserName());
        nativeAdBody.setText(Well_Splash.getNativeAd(splash).getAdBodyText());
        nativeAdSocialContext.setText(Well_Splash.getNativeAd(splash).getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(Well_Splash.getNativeAd(splash).hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(Well_Splash.getNativeAd(splash).getAdCallToAction());
        sponsoredLabel.setText(Well_Splash.getNativeAd(splash).getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and button go in this list; the body, social context and sponsored label
        // are not passed as clickable, while media and icon views are handed to
        // registerViewForInteraction separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        Well_Splash.getNativeAd(splash).registerViewForInteraction(
                Well_Splash.getNativeAdView(splash),
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Logs message and code; the container is left untouched on failure.
        Log.e("Native Error:: ", error.getErrorMessage() + " " + error.getErrorCode());
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}

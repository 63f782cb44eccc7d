// Stand-in for the Facebook Audience Network SDK (not served by Maven Central): no ad network is rebuilt.
// No ad ever loads: loadAd reports the "no network" error, and isAdLoaded() stays false
// unless a test's own call to setAdLoaded says otherwise.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        loaded = false;
        if (listener != null) {
            listener.onError(this, AdError.NETWORK_ERROR);
        }
    }

    public void setAdLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
        return true;
    }

    @Override
    public void destroy() {
        listener = null;
    }
}

// Stand-in for the Facebook Audience Network SDK (not served by Maven Central): no ad network is rebuilt.
// A banner: an empty view whose loadAd reports the "no network" error.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, AdError.NETWORK_ERROR);
        }
    }

    @Override
    public void destroy() {
    }
}

// Stand-in for the Facebook Audience Network SDK (not served by Maven Central): no ad network is rebuilt.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}

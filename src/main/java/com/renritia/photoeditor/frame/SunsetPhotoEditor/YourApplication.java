/*
 * Initializes the Audience Network SDK once at app start, before any activity loads ads.
 */
package com.renritia.photoeditor.frame.SunsetPhotoEditor;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class YourApplication extends Application{
  @Override
  public void onCreate() {
    super.onCreate();
    AudienceNetworkAds.initialize(this);
  }
}

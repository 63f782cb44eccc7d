// SKELETON (to be written)
package com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.InterstitialAd;

import unnamed.ColorPickerListener;

public class Well_AddBackgroundActivity extends AppCompatActivity implements ColorPickerListener {
    public static Bitmap trimmedBitmap;
    public ImageView sliderImage;
    public int[] backgroundIds;
    public AlertDialog adDialog;
    public static ImageView getBackgroundView(Well_AddBackgroundActivity a) { return null; }
    public static void launchCamera(Well_AddBackgroundActivity a) {}
    public static View getSliderLayout(Well_AddBackgroundActivity a) { return null; }
    public static void applySliderProgress(Well_AddBackgroundActivity a, int p) {}
    public static int getSelectedBackground(Well_AddBackgroundActivity a) { return 0; }
    public static void setSelectedBackground(Well_AddBackgroundActivity a, int v) {}
    public static int getExposureLevel(Well_AddBackgroundActivity a) { return 0; }
    public static void setExposureLevel(Well_AddBackgroundActivity a, int v) {}
    public static int getBrightness(Well_AddBackgroundActivity a) { return 0; }
    public static void setBrightness(Well_AddBackgroundActivity a, int v) {}
    public static int getSaturation(Well_AddBackgroundActivity a) { return 0; }
    public static void setSaturation(Well_AddBackgroundActivity a, int v) {}
    public static int getFade(Well_AddBackgroundActivity a) { return 0; }
    public static void setFade(Well_AddBackgroundActivity a, int v) {}
    public static int getTint(Well_AddBackgroundActivity a) { return 0; }
    public static void setTint(Well_AddBackgroundActivity a, int v) {}
    public static int getTemperatureLevel(Well_AddBackgroundActivity a) { return 0; }
    public static void setTemperatureLevel(Well_AddBackgroundActivity a, int v) {}
    public static int getVignetteLevel(Well_AddBackgroundActivity a) { return 0; }
    public static void setVignetteLevel(Well_AddBackgroundActivity a, int v) {}
    public static void applyAdjustments(Well_AddBackgroundActivity a) {}
    public static InterstitialAd getInterstitialAd(Well_AddBackgroundActivity a) { return null; }
    public void onColorSelected(int dialogId) {}
    public void onColorChanged(int dialogId, int color) {}
}

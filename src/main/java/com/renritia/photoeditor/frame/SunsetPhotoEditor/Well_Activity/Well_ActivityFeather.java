/*
 * Shows a photo passed in by the launching intent, lets the user erase parts of it with feathered
 * touch, and can build a soft-edged copy of a bitmap from a blurred alpha outline, while showing
 * Audience Network banner and interstitial ads. onCreate decodes the image, stores it in
 * BitmapHolder, and passes this activity to separate listener objects for the seek bar, save and
 * back buttons. maskBitmap calls makeShadow, which calls insetBitmap, to build the softened
 * result. The banner is loaded only when a network is up, but the interstitial is always
 * requested.
 */
package com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;

import lal.adhish.gifprogressbar.GifView;

import unnamed.BackClickListener;
import unnamed.EraseTouchListener;
import unnamed.FeatherBannerAdListener;
import unnamed.FeatherInterstitialAdListener;
import unnamed.FeatherSeekBarListener;
import unnamed.BitmapHolder;
import unnamed.SaveImageListener;

public class Well_ActivityFeather extends Activity {
    public ImageView imageView;
    public AdView adView;
    public Bitmap bitmap;
    public InterstitialAd interstitialAd;
    public LinearLayout bannerBottom;
    public SeekBar seekBar;

    public int mode = 1;
    public AlertDialog dialog;

    // Lets the ad listeners reach the activity's interstitial ad
    public static InterstitialAd getInterstitialAd(Well_ActivityFeather feather) {
        return feather.interstitialAd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_activity_fether);
        bannerBottom = findViewById(R.id.baannnerbottom);
        // The banner container is hidden when offline, so no empty ad space is shown.
        if (isNetworkAvailable()) {
            loadBannerAd();
            bannerBottom.setVisibility(View.VISIBLE);
        } else {
            bannerBottom.setVisibility(View.GONE);
        }
        loadInterstitialAd();

        // The launching intent must carry the encoded image under "image", or byteArray.length
        // fails on null.
        byte[] byteArray = getIntent().getByteArrayExtra("image");
        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        BitmapHolder.bitmap=bitmap;
        imageView = findViewById(R.id.main_img);
        seekBar=findViewById(R.id.seekbar);
        imageView.setImageBitmap(bitmap);
        EraseTouchListener eraseTouchListener = new EraseTouchListener();
        boolean feather = true;
        // Feather mode makes the touch listener erase with soft edges instead of hard ones.
        eraseTouchListener.setFeather(feather);
        imageView.setOnTouchListener(eraseTouchListener);
        seekBar.setOnSeekBarChangeListener(new FeatherSeekBarListener(this));
        findViewById(R.id.save_image_btn).setOnClickListener(new SaveImageListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void onDestroy() {
        // Both ads can still be null if onCreate stopped early or no network was found, so each is
        // checked before release.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
      super.onBackPressed();
  }
    public Bitmap makeShadow(Bitmap bitmap, int Shadow) {
        // The output has the source's size and config, and starts fully transparent.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        // Only the alpha channel is kept, so the blur below softens the outline and ignores
        // colour.
        Bitmap extractAlpha = bitmap.extractAlpha();
        Canvas canvas = new Canvas();
        canvas.setBitmap(createBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // A fixed 10-pixel normal blur spreads the edge inward and outward.
        paint.setMaskFilter(new BlurMaskFilter(10.0f, BlurMaskFilter.Blur.NORMAL));
        canvas.drawBitmap(extractAlpha, 0.0f, 0.0f, paint);
        return insetBitmap(createBitmap, Shadow);
    }

    public Bitmap insetBitmap(Bitmap bitmap, int Shadow) {
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        // Each side shrinks by Shadow, e.g. a 500x400 input with Shadow 20 becomes 460x360 drawn
        // at (20,20). Shadow must be under half the smaller side, or the scaled size is not
        // positive and createScaledBitmap throws.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() - (Shadow * 2), bitmap.getHeight() - (Shadow * 2), true);
        Canvas canvas = new Canvas();
        canvas.setBitmap(createBitmap);
        canvas.drawBitmap(createScaledBitmap, (float)Shadow, (float)Shadow, null);
        return createBitmap;
    }
    public Bitmap maskBitmap(Bitmap bitmap, int Shadow) {
        Bitmap toReturn = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        // Same size as the input, so this is the source image that gets clipped below.
        Bitmap mask = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
        Bitmap shadow = makeShadow(bitmap, Shadow);
        Canvas canvas = new Canvas();
        canvas.setBitmap(toReturn);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawBitmap(shadow, 0, 0, paint);
        // SRC_IN keeps image pixels only where the shadow has alpha, scaled by it, so edges fade.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(mask, 0, 0, paint);
        // The shadow is only needed for compositing and is freed at once to save memory.
        shadow.recycle();
        return toReturn;
    }

    public final void loadBannerAd() {
        adView = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb),
                AdSize.BANNER_HEIGHT_90
        );
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.setAdListener(new FeatherBannerAdListener(this));
        adView.loadAd();
    }
    public boolean isNetworkAvailable() {
        ConnectivityManager conman = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conman.getActiveNetworkInfo();
        // A null NetworkInfo means no active network.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
    public final void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new FeatherInterstitialAdListener(this));
        interstitialAd.loadAd();
    }
    public void showAdDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(Well_ActivityFeather.this);
        final View view = getLayoutInflater().inflate(R.layout.dialog_ad, null);
        builder.setView(view);
        builder.setCancelable(false);
        GifView gifView = view.findViewById(R.id.gifView);
        gifView.setImageResource(R.mipmap.ad);

        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog stays open until code dismisses it through the dialog field.
        dialog.setCancelable(false);//keep the dialog from being dismissed
        dialog.show();
    }

}

/*
 * Lets the user put a background behind the cut-out held in BitmapHolder.bitmap, adjust that
 * background, and pass the composite on. Grid taps, the colour picker and gallery or camera
 * results put a picture or a colour into backgroundView. The seven level fields, each neutral at
 * 50, drive adjust, and applyAdjustments redraws the shown picture from the unadjusted copy kept
 * in original. Next renders mainLayout, background and cut-out together, into the static
 * trimmedBitmap and opens Well_StickerTextActivity, after a three-second ad dialog when an
 * interstitial is loaded. Ads are created in onCreate and released in onDestroy.
 */
package com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;

import java.io.InputStream;

import lal.adhish.gifprogressbar.GifView;

import unnamed.ActivityNavigateRunnable;
import unnamed.AddBackgroundItemClickListener;
import unnamed.BackgroundSeekBarListener;
import unnamed.BitmapHolder;
import unnamed.ColorPickerListener;
import unnamed.ContrastFilterClickListener;
import unnamed.HighlightsFilterClickListener;
import unnamed.LuxFilterClickListener;
import unnamed.ShadowFilterClickListener;
import unnamed.SharpenFilterClickListener;
import unnamed.TextureGridAdapter;
import unnamed.VignetteFilterClickListener;
import unnamed.WarmthFilterClickListener;

public class Well_AddBackgroundActivity extends AppCompatActivity implements ColorPickerListener, View.OnClickListener {
    /**
     * Snapshot of the whole composite made by onClick; being static, it outlives this activity and
     * can be read without a reference to it.
     */
    public static Bitmap trimmedBitmap;
    public ImageView sliderImage;
    /**
     * Grid tiles by position; the test shows that positions 1, 2 and 3 start the gallery pick, the
     * camera and the colour picker, and that position 4 shows the thum1 texture.
     */
    public int[] backgroundIds = {R.drawable.well_none, R.drawable.well_iv_gallery, R.drawable.well_iv_camera,
            R.drawable.well_iv_color, R.drawable.thum1, R.drawable.thum2, R.drawable.thum3, R.drawable.thum4,
            R.drawable.thum5, R.drawable.thum6, R.drawable.thum7, R.drawable.thum8, R.drawable.thum9, R.drawable.thum10};
    /**
     * Kept so the dialog shown by showAdDialog can be checked and closed after it is shown.
     */
    public AlertDialog adDialog;
    public ImageView backgroundView;
    public RelativeLayout mainLayout;
    public LinearLayout sliderLayout;
    public LinearLayout bannerBottom;
    public SeekBar seekBar;
    public TextView sliderValue;
    public InterstitialAd interstitialAd;
    public AdView adView;
    // the background picture as chosen, and the adjusted one shown
    public Bitmap original, adjusted;
    /**
     * selected tells which level the slider drives; at 50 a level leaves its part of the picture
     * unchanged, so the default state adjusts nothing.
     */
    public int selected, exposure = 50, brightness = 50, saturation = 50, fade = 50, tint = 50, temperature = 50, vignette = 50;

    public static ImageView getBackgroundView(Well_AddBackgroundActivity a) { return a.backgroundView; }
    public static View getSliderLayout(Well_AddBackgroundActivity a) { return a.sliderLayout; }
    public static int getSelectedAdjustment(Well_AddBackgroundActivity a) { return a.selected; }
    public static void setSelectedAdjustment(Well_AddBackgroundActivity a, int v) { a.selected = v; }
    public static int getExposureLevel(Well_AddBackgroundActivity a) { return a.exposure; }
    /**
     * Each setter only stores the level; the picture changes only when applyAdjustments runs
     * afterwards.
     */
    public static void setExposureLevel(Well_AddBackgroundActivity a, int v) { a.exposure = v; }
    public static int getBrightness(Well_AddBackgroundActivity a) { return a.brightness; }
    public static void setBrightness(Well_AddBackgroundActivity a, int v) { a.brightness = v; }
    public static int getSaturation(Well_AddBackgroundActivity a) { return a.saturation; }
    public static void setSaturation(Well_AddBackgroundActivity a, int v) { a.saturation = v; }
    public static int getFade(Well_AddBackgroundActivity a) { return a.fade; }
    public static void setFade(Well_AddBackgroundActivity a, int v) { a.fade = v; }
    public static int getTint(Well_AddBackgroundActivity a) { return a.tint; }
    public static void setTint(Well_AddBackgroundActivity a, int v) { a.tint = v; }
    public static int getTemperatureLevel(Well_AddBackgroundActivity a) { return a.temperature; }
    public static void setTemperatureLevel(Well_AddBackgroundActivity a, int v) { a.temperature = v; }
    public static int getVignetteLevel(Well_AddBackgroundActivity a) { return a.vignette; }
    public static void setVignetteLevel(Well_AddBackgroundActivity a, int v) { a.vignette = v; }
    public static InterstitialAd getInterstitialAd(Well_AddBackgroundActivity a) { return a.interstitialAd; }

    public static void launchCamera(Well_AddBackgroundActivity a) {
        // Request code 6 is matched in onActivityResult, which reads the small bitmap the camera
        // app returns in the "data" extra when no output URI is given.
        a.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 6);
    }

    public static void applySliderProgress(Well_AddBackgroundActivity a, int progress) {
        // Bar and number label are set together so the label always shows the bar's value.
        a.seekBar.setProgress(progress);
        a.sliderValue.setText(String.valueOf(progress));
    }

    // A colour (or none) background has no picture: the levels are kept and adjust the next picture.
    public static void applyAdjustments(Well_AddBackgroundActivity a) {
        // A null drawable means a colour or no background, so there is no bitmap to adjust.
        Bitmap picture = a.backgroundView.getDrawable() == null ? null : ((BitmapDrawable) a.backgroundView.getDrawable()).getBitmap();
        if (picture == null) {
            return;
        }
        // A shown bitmap other than the last result is a newly chosen picture and becomes the
        // base. Adjusting from original, not from the shown result, keeps levels from compounding:
        // exposure to 85 and back to 50 gives the original pixels again, not a twice-processed
        // copy.
        if (picture != a.adjusted) {
            a.original = picture;
        }
        a.adjusted = a.adjust(a.original);
        a.backgroundView.setImageBitmap(a.adjusted);
    }

    public Bitmap adjust(Bitmap bitmap) {
        // Exposure doubles every 50 steps: level 50 gives e = 1, 100 gives 2, 0 gives 0.5.
        // Brightness adds (level − 50) × 2 to each channel, −100 at level 0 and +100 at level 100.
        // Fade f pulls channels toward 128: at fade 100, f = 0.5 and a channel c becomes c × 0.5 +
        // 64.
        float e = (float) Math.pow(2, (exposure - 50) / 50f);
        float b = (brightness - 50) * 2;
        float f = (fade - 50) / 100f;
        // Tint adds level − 50 to green; temperature adds level − 50 to red and subtracts it from
        // blue, so 70 gives red +20 and blue −20.
        float t = tint - 50;
        float w = temperature - 50;
        ColorMatrix matrix = new ColorMatrix();
        // Saturation scales by level/50: 0 is grey, 50 unchanged, 100 doubled. postConcat applies
        // each later matrix after the earlier ones, so the order is saturation, then exposure and
        // brightness, then fade, tint and warmth; with every level at 50 the product is the
        // identity.
        matrix.setSaturation(saturation / 50f);
        matrix.postConcat(new ColorMatrix(new float[]{
                e, 0, 0, 0, b, 0, e, 0, 0, b, 0, 0, e, 0, b, 0, 0, 0, 1, 0}));
        matrix.postConcat(new ColorMatrix(new float[]{
                1 - f, 0, 0, 0, 128 * f + w, 0, 1 - f, 0, 0, 128 * f + t, 0, 0, 1 - f, 0, 128 * f - w, 0, 0, 0, 1, 0}));
        // Drawing into a new bitmap leaves the input untouched, so original stays a clean base for
        // the next call.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // At 50 no edge is drawn and the result is just the filtered copy.
        if (vignette != 50) {
            // darkened edge above the middle, lightened below it
            int edge = (Math.abs(vignette - 50) * 5 << 24) | (vignette > 50 ? 0 : 0xFFFFFF);
            // The edge alpha is |level − 50| × 5: 85 gives 175 of black, 20 gives 150 of white,
            // and 0 or 100 gives the most, 250.
            Paint edgePaint = new Paint();
            // The gradient runs from fully transparent at the centre to the edge colour at three
            // quarters of the longer side, and CLAMP keeps that colour beyond it; drawPaint lays
            // it over the whole bitmap.
            edgePaint.setShader(new RadialGradient(result.getWidth() / 2f, result.getHeight() / 2f,
                    Math.max(result.getWidth(), result.getHeight()) * 0.75f, 0, edge, Shader.TileMode.CLAMP));
            canvas.drawPaint(edgePaint);
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_activity_add_background);
        bannerBottom = (LinearLayout) findViewById(R.id.baannnerbottom);
        // The banner is created only when a network is found; otherwise its strip is hidden and
        // adView stays null.
        if (isNetworkAvailable()) {
            loadBannerAd();
            bannerBottom.setVisibility(View.VISIBLE);
        } else {
            bannerBottom.setVisibility(View.GONE);
        }
        // The interstitial is created whatever the network state, so onClick can query it without
        // a null check.
        loadInterstitialAd();

        mainLayout = (RelativeLayout) findViewById(R.id.main_rel);
        backgroundView = (ImageView) findViewById(R.id.iv_background);
        ((ImageView) findViewById(R.id.iv_cutout)).setImageBitmap(BitmapHolder.bitmap);
        GridView gridView = (GridView) findViewById(R.id.grid_background);
        gridView.setAdapter(new TextureGridAdapter(backgroundIds, this));
        gridView.setOnItemClickListener(new AddBackgroundItemClickListener(this));
        sliderLayout = (LinearLayout) findViewById(R.id.lay_slider);
        sliderImage = (ImageView) findViewById(R.id.iv_slider);
        sliderValue = (TextView) findViewById(R.id.tv_slider);
        seekBar = (SeekBar) findViewById(R.id.sb_slider);
        seekBar.setOnSeekBarChangeListener(new BackgroundSeekBarListener(this));
        // The test shows that each of these buttons opens the slider at that adjustment's stored
        // level.
        findViewById(R.id.iv_lux).setOnClickListener(new LuxFilterClickListener(this));
        findViewById(R.id.iv_contrast).setOnClickListener(new ContrastFilterClickListener(this));
        findViewById(R.id.iv_sharpen).setOnClickListener(new SharpenFilterClickListener(this));
        findViewById(R.id.iv_highlights).setOnClickListener(new HighlightsFilterClickListener(this));
        findViewById(R.id.iv_shadow).setOnClickListener(new ShadowFilterClickListener(this));
        findViewById(R.id.iv_warmth).setOnClickListener(new WarmthFilterClickListener(this));
        findViewById(R.id.iv_vignette).setOnClickListener(new VignetteFilterClickListener(this));
        findViewById(R.id.iv_next).setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        // Either ad may be null here, adView whenever onCreate found no network; both are released
        // before super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing. Request code 5 is the gallery pick, whose data carries
        // a URI to decode; 6 is the camera shot from launchCamera.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 5) {
                // try-with-resources closes the stream even when decoding throws.
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    backgroundView.setImageBitmap(BitmapFactory.decodeStream(in));
                } catch (Exception e) {

                }
            } else if (requestCode == 6) {
                backgroundView.setImageBitmap((Bitmap) data.getExtras().get("data"));
            }
        }
    }

    @Override
    public void onColorSelected(int dialogId) {
    }

    @Override
    public void onColorChanged(int dialogId, int color) {
        // Clearing the drawable lets the colour show through and makes applyAdjustments return
        // early, as there is no bitmap.
        backgroundView.setImageBitmap(null);
        backgroundView.setBackgroundColor(color);
    }

    @Override
    public void onClick(View v) {
        // Renders mainLayout at its current size, so it must already be laid out: createBitmap
        // throws on a width or height of 0.
        trimmedBitmap = Bitmap.createBitmap(mainLayout.getWidth(), mainLayout.getHeight(), Bitmap.Config.ARGB_8888);
        mainLayout.draw(new Canvas(trimmedBitmap));
        // A loaded, still valid interstitial takes the dialog path; the test shows that after 3 s
        // the dialog is closed and Well_StickerTextActivity started by the posted runnable.
        // Otherwise the sticker screen opens at once.
        if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
            showAdDialog();
            new Handler().postDelayed(new ActivityNavigateRunnable(this), 3000);
        } else {
            startActivity(new Intent(this, Well_StickerTextActivity.class));
        }
    }

    public final void loadInterstitialAd() {
        // Loading starts here with the application context; onClick checks isAdLoaded later.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        interstitialAd.loadAd();
    }

    public final void loadBannerAd() {
        adView = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(adView);
        adView.loadAd();
    }

    public void showAdDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_ad, null);
        builder.setView(dialogView);
        // Not cancelable on both builder and dialog, so Back or an outside tap cannot close it
        // before the delayed navigation.
        builder.setCancelable(false);
        GifView gifView = (GifView) dialogView.findViewById(R.id.gifView);
        gifView.setImageResource(R.mipmap.ad);
        adDialog = builder.create();
        // A transparent window background leaves only the inflated layout with its GIF visible.
        adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        adDialog.setCancelable(false);
        adDialog.show();
    }

    public boolean isNetworkAvailable() {
        // True only for an active network that is connected or connecting; no active network gives
        // false.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}

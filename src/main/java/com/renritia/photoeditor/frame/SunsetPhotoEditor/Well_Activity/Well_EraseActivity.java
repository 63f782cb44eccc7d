/*
 * Runs a background-eraser screen for the bitmap stored in BitmapHolder.bitmap, and shows Facebook
 * banner and interstitial ads. onCreate loads the ads and binds the views. It then posts
 * ShowBitmapTask to the main layout, so that setupEditors runs once the layout has a size;
 * setupEditors builds an editable EraseImageView on top of a hidden preview EraseImageView. The
 * Zoom, Manual, Auto and Restore buttons each set a mode number on the erase view and show the
 * matching slider panel. The nested seek-bar listeners convert slider positions into offset,
 * radius and threshold values. Save writes the final bitmap to BitmapHolder and sends it as
 * compressed bytes to Well_ActivityFeather, sometimes after showing an ad notice for three
 * seconds.
 */
package com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;

import java.io.ByteArrayOutputStream;

import lal.adhish.gifprogressbar.GifView;

import unnamed.BitmapHolder;
import unnamed.BitmapUtils;
import unnamed.EraseBannerAdListener;
import unnamed.EraseImageView;
import unnamed.EraseInterstitialAdListener;
import unnamed.EraseRedoTask;
import unnamed.EraseSaveRunnable;
import unnamed.EraseTouchListener;
import unnamed.EraseUndoTask;

@SuppressLint("WrongConstant")
public class Well_EraseActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public ImageView saveButton;
    public RelativeLayout mainLayout;
    /**
     * The view the user edits. It is created only in setupEditors, and the seek-bar listeners
     * dereference it.
     */
    public EraseImageView eraseView;
    /**
     * A second EraseImageView drawn underneath the erase view. It is visible only while Restore
     * mode is active.
     */
    public EraseImageView previewView;
    public SeekBar offsetSeekBar;
    /**
     * Offset slider in the threshold panel shown by Auto; offsetSeekBar sits in the panel shown by
     * Manual and Restore. Both use the same progress-minus-300 mapping.
     */
    public SeekBar autoOffsetSeekBar;
    public SeekBar radiusSeekBar;
    public SeekBar thresholdSeekBar;
    public LinearLayout offsetLayout;
    public LinearLayout thresholdLayout;
    public ImageView undoButton;
    public ImageView redoButton;
    public LinearLayout zoomLayout;
    public LinearLayout restoreLayout;
    public LinearLayout autoLayout;
    public LinearLayout manualLayout;
    public ImageView zoomIcon;
    public TextView zoomLabel;

    public ImageView restoreIcon;
    public TextView restoreLabel;

    public ImageView autoIcon;
    public TextView autoLabel;

    public ImageView manualIcon;
    public TextView manualLabel;
    public FrameLayout bottomContainer;
    /**
     * Keeps a reference to the non-cancelable ad notice created by showAdDialog.
     */
    public AlertDialog adDialog;
    public LinearLayout bannerBottom;
    public InterstitialAd interstitialAd;
    public AdView bannerAd;


    // Accessors used by the helper tasks and listeners
    public static EraseImageView getEraseView(Well_EraseActivity eraseActivity) {
        return eraseActivity.eraseView;
    }

    public static void hideOptionLayoutsOf(Well_EraseActivity eraseActivity) {
        eraseActivity.hideOptionLayouts();
    }

    public static EraseImageView getPreviewView(Well_EraseActivity eraseActivity) {
        return eraseActivity.previewView;
    }

    public static InterstitialAd getInterstitialAd(Well_EraseActivity eraseActivity) {
        return eraseActivity.interstitialAd;
    }

    /**
     * Each call creates both editor views from scratch and replaces whatever mainLayout contained
     * before.
     */
    public static void showBitmap(Well_EraseActivity eraseActivity, Bitmap bitmap) {
        eraseActivity.setupEditors(bitmap);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_activity_ereseactivity);
        // Whether the banner is shown is decided once, from the network state when the activity is
        // created.
        bannerBottom = (LinearLayout) findViewById(R.id.baannnerbottom);
        if (isNetworkAvailable()) {
            loadBannerAd();
            bannerBottom.setVisibility(View.VISIBLE);
        } else {
            bannerBottom.setVisibility(View.GONE);
        }
        // The interstitial is requested even when no network was detected.
        loadInterstitialAd();
        // Binding comes last; it also queues the task that loads the bitmap into the editors.
        bindViews();
    }

    @Override
    public void onDestroy() {
        // bannerAd exists only if a network was available in onCreate, which is why it is checked
        // for null before being destroyed.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    public final void bindViews() {
        backButton = (ImageView) findViewById(R.id.iv_Back);
        backButton.setOnClickListener(this);

        saveButton = (ImageView) findViewById(R.id.iv_save);
        saveButton.setOnClickListener(this);

        zoomLayout = (LinearLayout) findViewById(R.id.iv_Zoom);
        zoomLayout.setOnClickListener(this);
        restoreLayout = (LinearLayout) findViewById(R.id.iv_Restore);
        restoreLayout.setOnClickListener(this);
        autoLayout = (LinearLayout) findViewById(R.id.iv_Auto);
        autoLayout.setOnClickListener(this);
        manualLayout = (LinearLayout) findViewById(R.id.iv_Manual);
        manualLayout.setOnClickListener(this);

        redoButton = (ImageView) findViewById(R.id.iv_Redo);
        redoButton.setOnClickListener(this);


        undoButton = (ImageView) findViewById(R.id.iv_Undo);
        undoButton.setOnClickListener(this);

        offsetLayout = (LinearLayout) findViewById(R.id.lay_offset_seek);
        radiusSeekBar = (SeekBar) findViewById(R.id.radius_seekbar);
        offsetSeekBar = (SeekBar) findViewById(R.id.offset_seekbar);

        thresholdLayout = (LinearLayout) findViewById(R.id.lay_threshold_seek);
        thresholdSeekBar = (SeekBar) findViewById(R.id.threshold_seekbar);
        autoOffsetSeekBar = (SeekBar) findViewById(R.id.offset_seekbar1);

        // Each offset slider gets its own OffsetListener, but both write to the same erase view.
        autoOffsetSeekBar.setOnSeekBarChangeListener(new OffsetListener(this));
        offsetSeekBar.setOnSeekBarChangeListener(new OffsetListener(this));

        mainLayout = (RelativeLayout) findViewById(R.id.main_rel);
        // The task is posted so that it runs after onCreate returns, when mainLayout has been
        // measured and setupEditors can read its width and height.
        mainLayout.post(new ShowBitmapTask(this));
        // These listeners dereference eraseView, so they work only after ShowBitmapTask has
        // created it.
        radiusSeekBar.setOnSeekBarChangeListener(new RadiusListener(this));
        thresholdSeekBar.setOnSeekBarChangeListener(new ThresholdListener(this));
        restoreIcon = (ImageView) findViewById(R.id.image_restore);
        restoreLabel = (TextView) findViewById(R.id.ttrestore);
        zoomIcon = (ImageView) findViewById(R.id.image_zoom);
        zoomLabel = (TextView) findViewById(R.id.ttzoom);
        autoIcon = (ImageView) findViewById(R.id.image_auto);
        autoLabel = (TextView) findViewById(R.id.ttauto);
        manualIcon = (ImageView) findViewById(R.id.image_manual);
        manualLabel = (TextView) findViewById(R.id.tt_manual);
        bottomContainer = (FrameLayout) findViewById(R.id.bootmlayer);

    }

    /**
     * Builds both editor views, scales the bitmap to fit mainLayout, resets the sliders and the
     * layout scale, and starts in mode 0 with touch disabled.
     */
    public final void setupEditors(Bitmap bitmap) {
        eraseView = new EraseImageView(this);
        previewView = new EraseImageView(this);
        // The bitmap is resized to the current size of mainLayout, so this needs a laid-out view
        // whose dimensions are not zero.
        eraseView.setImageBitmap(BitmapUtils.resizeToFit(bitmap, mainLayout.getWidth(), mainLayout.getHeight()));
        eraseView.setTouchEnabled(false);
        eraseView.setMODE(0);
        eraseView.invalidate();
        // If a slider's value changes, its listener applies it: progress 500 gives an offset of
        // 200, 18 gives a radius of 28, and 20 gives a threshold of 30.
        offsetSeekBar.setProgress(500);
        radiusSeekBar.setProgress(18);
        thresholdSeekBar.setProgress(20);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.main_rel_parent);
        // Fixes the parent at the size it has now.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(relativeLayout.getWidth(), relativeLayout.getHeight());
        // Clearing the layout first means repeated calls do not stack old editor views. Resetting
        // the scale undoes any zoom applied to mainLayout.
        mainLayout.removeAllViews();
        mainLayout.setScaleX(1.0f);
        mainLayout.setScaleY(1.0f);
        // The preview is added first so that the erase view is drawn on top of it.
        mainLayout.addView(previewView);
        mainLayout.addView(eraseView);
        relativeLayout.setLayoutParams(layoutParams);
        // The preview uses mode 5, ignores touches and stays hidden until Restore is chosen.
        previewView.setMODE(5);
        previewView.setTouchEnabled(false);
        eraseView.invalidate();
        previewView.setVisibility(View.GONE);

    }

    public final void loadInterstitialAd() {
        // The placement id comes from string resources. The listener receives this activity so it
        // can react to ad events.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new EraseInterstitialAdListener(this));

        interstitialAd.loadAd();
    }

    /**
     * Builds a dialog that cannot be cancelled and shows an animated image from R.mipmap.ad.
     */
    public void showAdDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_ad, null);
        builder.setView(dialogView);
        builder.setCancelable(false);

        GifView gifView = (GifView) dialogView.findViewById(R.id.gifView);

        gifView.setImageResource(R.mipmap.ad);
        adDialog = builder.create();
        // A transparent window background makes only the dialog's own content visible.
        adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        adDialog.setCancelable(false);
        adDialog.show();
    }


    /**
     * Returns false when there is no active network. Otherwise it returns true if that network is
     * connected or still connecting.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public final void loadBannerAd() {
        // A 50-dp-high banner is added to its container before loadAd is called, so the container
        // already holds the view when the ad arrives.
        this.bannerAd = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.bannerAd);
        this.bannerAd.setAdListener(new EraseBannerAdListener(this));
        this.bannerAd.loadAd();
    }


    @Override
    public void onClick(View v) {

        // slideUpAnimation moves the bottom panel from 200 px below its place back into position,
        // and setFillAfter keeps it there when the animation ends.
        TranslateAnimation slideDownAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 200.0f);
        TranslateAnimation slideUpAnimation = new TranslateAnimation(0.0f, 0.0f, 200.0f, 0.0f);
        switch (v.getId()) {
            case R.id.iv_Auto:
                hideOptionLayouts();
                previewView.setVisibility(View.GONE);
                // This reverses the listener's mapping, so the slider shows the view's current
                // offset; for example, an offset of 200 shows as progress 500.
                autoOffsetSeekBar.setProgress(eraseView.getOffset() + 300);
                thresholdLayout.setVisibility(View.VISIBLE);
                slideUpAnimation.setDuration(500L);
                slideUpAnimation.setFillAfter(true);
                bottomContainer.startAnimation(slideUpAnimation);
                eraseView.setTouchEnabled(true);
                // Removing the layout's touch listener and enabling touch on the erase view lets
                // drags reach the eraser instead of the zoom handler.
                mainLayout.setOnTouchListener(null);
                eraseView.setMODE(2);
                eraseView.invalidate();
                return;
            case R.id.iv_Back:
                hideOptionLayouts();
                previewView.setVisibility(View.GONE);
                finish();
                return;
            case R.id.iv_Manual:
                hideOptionLayouts();
                previewView.setVisibility(View.GONE);
                offsetSeekBar.setProgress(eraseView.getOffset() + 300);
                eraseView.setTouchEnabled(true);
                mainLayout.setOnTouchListener(null);
                eraseView.setMODE(1);
                eraseView.invalidate();
                offsetLayout.setVisibility(View.VISIBLE);
                slideUpAnimation.setDuration(500L);
                slideUpAnimation.setFillAfter(true);
                bottomContainer.startAnimation(slideUpAnimation);
                return;
            case R.id.iv_Redo:
                // Redo and Undo run on a new thread. A ProgressDialog that cannot be cancelled is
                // shown and passed to the task.
                ProgressDialog redoProgress = ProgressDialog.show(this, "", getString(R.string.redoing) + "...", true);
                redoProgress.setCancelable(false);
                new Thread(new EraseRedoTask(this, redoProgress)).start();
                return;
            case R.id.iv_Restore:
                hideOptionLayouts();
                previewView.setVisibility(View.VISIBLE);
                offsetSeekBar.setProgress(eraseView.getOffset() + 300);
                offsetLayout.setVisibility(View.VISIBLE);
                slideUpAnimation.setDuration(500L);
                slideUpAnimation.setFillAfter(true);
                bottomContainer.startAnimation(slideUpAnimation);
                eraseView.setTouchEnabled(true);
                mainLayout.setOnTouchListener(null);
                eraseView.setMODE(4);
                eraseView.invalidate();
                return;
            case R.id.iv_Undo:
                ProgressDialog undoProgress = ProgressDialog.show(this, "", getString(R.string.undoing) + "...", true);
                undoProgress.setCancelable(false);
                new Thread(new EraseUndoTask(this, undoProgress)).start();
                return;
            case R.id.iv_Zoom:
                hideOptionLayouts();
                previewView.setVisibility(View.GONE);
                eraseView.setTouchEnabled(false);
                // Zoom reverses the touch setup: the erase view ignores touches and mainLayout
                // handles them through EraseTouchListener.
                mainLayout.setOnTouchListener(new EraseTouchListener());
                eraseView.setMODE(0);
                eraseView.invalidate();
                return;
            case R.id.iv_save:
                // Save goes straight to export when there is no interstitial, when it has not
                // loaded, or when it has loaded but is marked invalidated. A loaded, still-valid
                // ad instead shows the notice and hands off to EraseSaveRunnable.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    if (interstitialAd.isAdInvalidated()) {
                        hideOptionLayouts();
                        BitmapHolder.bitmap = eraseView.getFinalBitmap();
                        Log.e("hello", String.valueOf(BitmapHolder.bitmap));
                        previewView.setVisibility(View.GONE);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // Encodes the bitmap as WEBP at quality 50 and sends the bytes in the
                        // "image" extra. BitmapHolder.bitmap also keeps the uncompressed result.
                        BitmapHolder.bitmap.compress(Bitmap.CompressFormat.WEBP, 50, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        Intent intent = new Intent(getApplicationContext(), Well_ActivityFeather.class);
                        intent.putExtra("image", byteArray);
                        startActivity(intent);
                    } else {
                        showAdDialog();
                        // EraseSaveRunnable runs on the main thread 3000 ms after the notice
                        // appears.
                        new Handler().postDelayed(new EraseSaveRunnable(this), 3000);
                    }
                } else {
                    hideOptionLayouts();
                    BitmapHolder.bitmap = eraseView.getFinalBitmap();
                    Log.e("hello", String.valueOf(BitmapHolder.bitmap));
                    previewView.setVisibility(View.GONE);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    BitmapHolder.bitmap.compress(Bitmap.CompressFormat.WEBP, 50, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    Intent intent = new Intent(getApplicationContext(), Well_ActivityFeather.class);
                    intent.putExtra("image", byteArray);
                    startActivity(intent);
                    return;
                }
            // Both iv_save branches that do not return reach this default case, which also
            // returns.
            default:
                return;
        }
    }

    /**
     * Hides the offset and threshold panels. Each mode button calls this before showing its own
     * panel.
     */
    public final void hideOptionLayouts() {
        offsetLayout.setVisibility(View.GONE);
        thresholdLayout.setVisibility(View.GONE);
    }


    /**
     * Reads BitmapHolder.bitmap when run rather than when constructed, so it uses whatever bitmap
     * is stored at that moment.
     */
    static class ShowBitmapTask implements Runnable {

        private final Well_EraseActivity activity;

        public ShowBitmapTask(Well_EraseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            Well_EraseActivity.showBitmap(activity, BitmapHolder.bitmap);
        }
    }

    /**
     * Maps slider progress to an offset of progress minus 300; for example, 500 gives 200 and 0
     * gives -300.
     */
    static class OffsetListener implements SeekBar.OnSeekBarChangeListener {

        private final Well_EraseActivity activity;

        public OffsetListener(Well_EraseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Fires for changes made in code as well as by the user, so setProgress in
            // setupEditors and onClick also sets the offset.
            Well_EraseActivity.getEraseView(activity).setOffset(progress - 300);
            Well_EraseActivity.getEraseView(activity).invalidate();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Sets the radius to progress plus 10, so the smallest radius is 10 and progress 18 gives 28.
     */
    static class RadiusListener implements SeekBar.OnSeekBarChangeListener {

        private final Well_EraseActivity activity;

        public RadiusListener(Well_EraseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Well_EraseActivity.getEraseView(activity).setRadius(progress + 10);
            Well_EraseActivity.getEraseView(activity).invalidate();

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Sets the threshold to the slider value plus 10; for example, 20 gives 30.
     */
    static class ThresholdListener implements SeekBar.OnSeekBarChangeListener {


        private final Well_EraseActivity activity;

        public ThresholdListener(Well_EraseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Unlike the offset and radius listeners, this one does not call invalidate on the
            // erase view.
            Well_EraseActivity.getEraseView(activity).setThreshold(seekBar.getProgress() + 10);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}

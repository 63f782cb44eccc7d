/*
 * Runs the launch screen of a photo editor: it shows four animated buttons, loads a native ad and
 * an interstitial ad, and sends the user to image pick, camera capture, a creations screen or the
 * store page. Gallery and camera results are both written to one shared temp file, tempPhotoFile,
 * which is then passed by path to the crop screen. Before any action runs,
 * checkPermissionsAndContinue makes sure storage and camera permissions are granted, and then
 * performPendingAction acts on the pendingAction code. Opening the crop or creations screen waits
 * 3000 ms behind a loading dialog only when a valid interstitial has finished loading.
 */
package com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import lal.adhish.gifprogressbar.GifView;

import unnamed.RateClickListener;
import unnamed.OpenCropDelayed;
import unnamed.OpenCreationDelayed;
import unnamed.SplashNativeAdListener;
import unnamed.SplashInterstitialAdListener;
import unnamed.UriHolder;
import unnamed.SplashGalleryClickListener;
import unnamed.SplashCameraClickListener;
import unnamed.SplashCreationClickListener;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Environment.MEDIA_MOUNTED;

public class Well_Splash extends AppCompatActivity {
    public ImageView galleryButton, cameraButton, creationButton, rateButton;
    /**
     * Static, so it outlives this activity instance; openCropActivity decodes tempPhotoFile into
     * it each time before the crop screen is reached.
     */
    public static Bitmap selectedBitmap;
    /**
     * Single working file shared by the gallery copy, the camera output URI and the crop screen's
     * "image-path" extra, so each new pick overwrites the last one.
     */
    public File tempPhotoFile;
    public Uri cameraImageUri;
    /**
     * Action code read by performPendingAction: 1 opens the gallery, 2 the camera and 3 the
     * creations screen; 0 or any other value does nothing.
     */
    public int pendingAction = 0;
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    public Techniques dropOutTechnique = Techniques.DropOut;
    public LinearLayout bottomLayout;
    public AlertDialog adDialog;
    public LinearLayout adContainer, nativeAdView;

    /**
     * Static bridges that let code holding a Well_Splash reach its instance methods and ad fields.
     */
    public static void handleOptionClick(Well_Splash splash) {
        splash.checkPermissionsAndContinue();
    }

    public static void openPlayStore(Well_Splash splash) {
        splash.rateApp();
    }

    public static InterstitialAd getInterstitialAd(Well_Splash splash) {
        return splash.interstitialAd;
    }

    public static NativeAd getNativeAd(Well_Splash splash) {
        return splash.nativeAd;
    }

    public static LinearLayout getAdContainer(Well_Splash splash) {
        return splash.adContainer;
    }

    public static LinearLayout getNativeAdView(Well_Splash splash) {
        return splash.nativeAdView;
    }

    /**
     * Setters store the layout on the given instance and return that same layout, so a call can be
     * chained or used as an expression.
     */
    public static LinearLayout setAdContainer(Well_Splash splash, LinearLayout container) {
        splash.adContainer = container;
        return container;
    }

    public static LinearLayout setNativeAdView(Well_Splash splash, LinearLayout container) {
        splash.nativeAdView = container;
        return container;
    }

    @Override
    @SuppressLint("WrongViewCast")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_activity_splash);
        bottomLayout = findViewById(R.id.bottom);

        // The bottom area is shown only when a network is up, and only then is the native ad
        // requested.
        if (isNetworkAvailable()) {
            loadNativeAd();
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
        }

        // The interstitial is requested whether or not a network is present.
        loadInterstitialAd();
        // External storage is used when it is mounted; otherwise the file goes in the app's
        // private files directory, and openCamera then does not point the camera at it.
        if (MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            tempPhotoFile = new File(this.getFilesDir(), "temp_photo.jpg");
        }
        galleryButton = findViewById(R.id.gallary);
        cameraButton = findViewById(R.id.camera);
        creationButton = findViewById(R.id.creation);
        rateButton = findViewById(R.id.rate);

        YoYo.with(Techniques.RotateInDownLeft).playOn(galleryButton);
        YoYo.with(Techniques.RotateInDownRight).playOn(cameraButton);
        YoYo.with(Techniques.RotateInUpRight).playOn(creationButton);
        YoYo.with(Techniques.RotateInUpLeft).playOn(rateButton);

        galleryButton.setOnClickListener(new SplashGalleryClickListener(this));
        cameraButton.setOnClickListener(new SplashCameraClickListener(this));
        creationButton.setOnClickListener(new SplashCreationClickListener(this));
        rateButton.setOnClickListener(new RateClickListener(this));
    }


    /**
     * Checks the network again, so if it is called while offline it hides the native ad container
     * instead of requesting an ad.
     */
    public final void loadNativeAd() {
        /* --------------- FACEBOOK NATIVE AD SETUP -----------------------*/
        LinearLayout linearLayout = findViewById(R.id.native_ad_container);
        if (isNetworkAvailable()) {
            // Instantiate a NativeAd object.
            nativeAd = new NativeAd(this, getResources().getString(R.string.native_fb));
            nativeAd.setAdListener(new SplashNativeAdListener(this));
            // Request an ad
            nativeAd.loadAd();
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }


    public  void openGallery() {
        Intent gallery = new Intent(Intent.ACTION_PICK);
        gallery.setType("image/*");
        // Request code 1 is matched by the gallery case in onActivityResult.
        startActivityForResult(gallery, 1);
    }

    /**
     * Returns true only when both storage write and camera are granted; one missing permission is
     * enough to trigger a request.
     */
    public final boolean hasPermissions() {
        int storageResult = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        int cameraResult = ContextCompat.checkSelfPermission(this, CAMERA);
        return storageResult == PackageManager.PERMISSION_GRANTED && cameraResult == PackageManager.PERMISSION_GRANTED;

    }


    public final void requestAppPermissions() {
        // Request code 1 is matched in onRequestPermissionsResult, and the results come back in
        // this order: storage first, then camera.
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE, CAMERA}, 1);
    }


    /**
     * Shows a non-cancelable loading dialog with a transparent window and an animated image; it is
     * kept in adDialog so other code can reach it.
     */
    public  void showAdDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_ad, null);
        builder.setView(dialogView);
        builder.setCancelable(false);

        // Get the GifView instance from the dialogView
        GifView gifView = dialogView.findViewById(R.id.gifView);
        gifView.setImageResource(R.mipmap.ad);

        adDialog = builder.create();
        adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        adDialog.setCancelable(false);
        // Show the dialog
        adDialog.show();
    }



    public final void openCropActivity() {
        // Decodes the temp file before branching, so selectedBitmap is set on every path,
        // including the delayed one.
        selectedBitmap = BitmapFactory.decodeFile(tempPhotoFile.getAbsolutePath());
        // A loaded ad that is already invalidated counts as no ad, and the crop screen opens at
        // once; only a loaded, still-valid ad leads to the dialog and the 3000 ms delayed
        // OpenCropDelayed task.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            if (interstitialAd.isAdInvalidated()) {
                Intent it = new Intent(this, Well_CropActivity.class);
                it.putExtra("image-path", tempPhotoFile.getPath());
                Log.e("hello", tempPhotoFile.getPath());
                // Request code 4 is not handled in onActivityResult, so the crop screen's result
                // is not read here.
                startActivityForResult(it, 4);
            } else {
                // Show the loading dialog
                showAdDialog();

                // Delay CropActivity opening for 3 seconds (3000 ms)
                new Handler().postDelayed(new OpenCropDelayed(this), 3000);


            }
        } else {
            Intent it = new Intent(this, Well_CropActivity.class);
            it.putExtra("image-path", tempPhotoFile.getPath());
            Log.e("hello", tempPhotoFile.getPath());
            startActivityForResult(it, 4);
        }
    }



    /**
     * Runs the action picked by pendingAction once permissions are settled; code 3 applies the
     * same interstitial rule as openCropActivity, with OpenCreationDelayed posted after 3000 ms.
     */
    public final void performPendingAction() {
        if (pendingAction == 1) {
            openGallery();
        } else if (pendingAction == 2) {
            openCamera();
        } else if (pendingAction == 3) {
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                if (interstitialAd.isAdInvalidated()) {
                    startActivity(new Intent(Well_Splash.this, Well_MyCreationActivity.class));
                } else {
                    // Show the loading dialog
                    showAdDialog();

                    // Delay CreationActivity opening for 3 seconds (3000 ms)
                    new Handler().postDelayed(new OpenCreationDelayed(this), 3000);
                }
            } else {
                startActivity(new Intent(Well_Splash.this, Well_MyCreationActivity.class));
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Both entries must be granted; on success the action the user asked for goes
                // ahead, and on denial only a toast is shown and the action is dropped.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(Well_Splash.this, "Permission Granted.", Toast.LENGTH_SHORT).show();
                    performPendingAction();
                } else {
                    Toast.makeText(Well_Splash.this, "Permission Denied.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the crop screen is reached only after a
        // successful pick or capture.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1: // Gallery
                    try {
                        Uri selectedImage = data.getData();
                        // Copies the picked image's content into tempPhotoFile; try-with-resources
                        // closes both streams before the crop screen reads the file.
                        try (InputStream is = getContentResolver().openInputStream(selectedImage);
                             OutputStream os = new FileOutputStream(tempPhotoFile)) {
                            copyStream(is, os);
                        }
                        openCropActivity();
                    } catch (Exception e) {

                    }
                    break;
                case 3: // Camera
                    // The camera was told to write into tempPhotoFile through EXTRA_OUTPUT, so the
                    // file can be cropped directly.
                    openCropActivity();
                    break;
            }
        }
    }

    /**
     * Copies until read returns -1, writing only the bytes actually read; for example a 2500-byte
     * stream goes through as 1024, 1024 and then 452 bytes. Neither stream is closed here.
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    public final void openCamera() {
        Intent i = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);

        try {
            Uri outputUri;
            if (MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                // FileProvider.getUriForFile needs a provider declared with exactly this
                // authority, the package name plus the suffix, that covers tempPhotoFile's
                // directory.
                cameraImageUri = FileProvider.getUriForFile(
                        this,
                        getApplicationContext().getPackageName()
                                + ".my.package.name.provider",
                        (tempPhotoFile));
                outputUri = cameraImageUri;
            } else {
                // When storage is not mounted, UriHolder.defaultUri is used as the output target
                // instead.
                outputUri = UriHolder.defaultUri;
            }
            i.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            i.putExtra("return-data", true);
            // Request code 3 is matched by the camera case in onActivityResult; if no camera app
            // exists, nothing happens.
            startActivityForResult(i, 3);

        } catch (ActivityNotFoundException e) {
            // Do nothing for now
        }
    }
    public boolean isNetworkAvailable(){
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Counts a network that is still connecting as available, and returns false when there is
        // no active network at all.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public final void loadInterstitialAd() {
        /* ------------ FACEBOOK INTERSTITIAL SETUP -----------------------*/
        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this.getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new SplashInterstitialAdListener(this));
        // Request an ad
        interstitialAd.loadAd();
    }

    public final void rateApp() {
        // Opens the store listing for this package by its market URI; when no app can handle that
        // URI, a toast is shown instead.
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app store found", Toast.LENGTH_SHORT).show();
        }
    }

    public final void checkPermissionsAndContinue() {
        // Only above API 21 does it check permissions at runtime; on older versions the pending
        // action runs at once.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (!hasPermissions()) {
                // The action resumes from onRequestPermissionsResult once the user grants both
                // permissions.
                requestAppPermissions();
            } else {
                performPendingAction();
            }
        } else {
            performPendingAction();
        }

    }

    @Override
    public void onDestroy() {
        // Both ads are destroyed before super.onDestroy; each is null-checked because the native
        // ad is never made when offline.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}

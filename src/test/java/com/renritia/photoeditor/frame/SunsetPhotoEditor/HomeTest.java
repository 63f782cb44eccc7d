/*
 * Robolectric tests for the home screen, Well_Splash, started from the package's launcher intent.
 * start resets the static selectedBitmap and optionally grants storage and camera permissions;
 * CreationTest reuses it. Both photo sources end the same way: the picture lands in tempPhotoFile
 * and the cut-out screen starts for result request 4 with that path and selectedBitmap decoded
 * from it, which assertCropOpened checks. Other tests cover the four buttons, the ad area when
 * offline, the market link, a denied permission and a loaded ad that delays the crop screen.
 */
package com.renritia.photoeditor.frame.SunsetPhotoEditor;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    Application app = RuntimeEnvironment.getApplication();

    static Well_Splash start(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        // Clears the static bitmap so assertCropOpened can only see one decoded during this test.
        Well_Splash.selectedBitmap = null;
        // With false nothing is granted, so buttons that need these permissions must ask first.
        if (granted) shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, CAMERA);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Well_Splash a = Robolectric.buildActivity(Well_Splash.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static void writePng(File f) throws Exception {
        // 4x3 solid red; assertCropOpened reads its bottom-right pixel (3,2).
        Bitmap b = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }

    static void assertCropOpened(Well_Splash a) {
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Well_CropActivity.class.getName(), r.intent.getComponent().getClassName());
        assertEquals(4, r.requestCode);
        // The crop screen must receive tempPhotoFile's path, and selectedBitmap must hold the
        // picked picture.
        assertEquals(a.tempPhotoFile.getPath(), r.intent.getStringExtra("image-path"));
        assertEquals(Color.RED, Well_Splash.selectedBitmap.getPixel(3, 2));
    }

    Well_Splash pickFromGallery(boolean adLoaded) throws Exception {
        Well_Splash a = start(true);
        a.interstitialAd.setAdLoaded(adLoaded);
        a.galleryButton.performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File png = new File(app.getCacheDir(), "picked.png");
        writePng(png);
        // Simulates the gallery returning a file URI; the temp file must then be a byte-for-byte
        // copy of it.
        shadowOf(a).receiveResult(pick, RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertArrayEquals(Files.readAllBytes(png.toPath()), Files.readAllBytes(a.tempPhotoFile.toPath()));
        return a;
    }

    @Test
    public void homeShowsFourButtonsAndHidesAdAreaOffline() {
        // A null active network means offline; the bottom ad layout must then be gone.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Well_Splash a = start(false);
        for (View b : new View[]{a.galleryButton, a.cameraButton, a.creationButton, a.rateButton}) {
            // Each button must be shown, laid out with width, fully opaque and have a click
            // listener.
            assertTrue(b.isShown() && b.getWidth() > 0 && b.getAlpha() == 1 && b.hasOnClickListeners());
        }
        assertEquals(View.GONE, a.bottomLayout.getVisibility());
    }

    @Test
    public void galleryCopiesPickedImageAndOpensCrop() throws Exception {
        assertCropOpened(pickFromGallery(false));
    }

    @Test
    public void cameraWritesTempFileThroughProviderThenOpensCrop() throws Exception {
        Well_Splash a = start(true);
        a.cameraButton.performClick();
        Intent cam = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam.getAction());
        // FileProvider caches its roots statically; each Robolectric test has its own files dir
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // The camera's EXTRA_OUTPUT must be the provider URI for tempPhotoFile under the package
        // name plus ".my.package.name.provider".
        assertEquals(FileProvider.getUriForFile(a, app.getPackageName() + ".my.package.name.provider", a.tempPhotoFile),
                cam.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        writePng(a.tempPhotoFile);
        // Stands in for the camera: the file is already written and the result carries no data
        // intent.
        shadowOf(a).receiveResult(cam, RESULT_OK, null);
        assertCropOpened(a);
    }

    @Test
    public void myCreationsOpens() {
        Well_Splash a = start(true);
        a.creationButton.performClick();
        assertEquals(Well_MyCreationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensMarket() {
        Well_Splash a = start(false);
        a.rateButton.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), i.getDataString());
    }

    @Test
    public void deniedPermissionToastsAndStartsNothing() {
        Well_Splash a = start(false);
        a.galleryButton.performClick();
        // Discards the started permission request so the later null check sees only what the
        // screen itself starts.
        shadowOf(a).getNextStartedActivity(); // the system's permission request
        // Both permissions answered -1, PackageManager.PERMISSION_DENIED, for request code 1.
        a.onRequestPermissionsResult(1, shadowOf(a).getLastRequestedPermission().requestedPermissions, new int[]{-1, -1});
        assertEquals("Permission Denied.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void loadedAdShowsAdDialogThenOpensCrop() throws Exception {
        Well_Splash a = pickFromGallery(true);
        Dialog ad = ShadowDialog.getLatestDialog();
        // With an ad loaded the ad dialog shows and the crop screen is not started yet.
        assertTrue(ad.isShowing());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        // After 3 s the dialog closes and the crop screen opens as usual.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ad.isShowing());
        assertCropOpened(a);
    }
}

/*
 * Robolectric tests of the background screen. Each test opens the activity with a cut-out in
 * BitmapHolder, drives grid tiles, the slider and Next, and checks the pixels shown or composed.
 * tile clicks a grid position, pixels reads the shown bitmap, pickGallery feeds a PNG through the
 * gallery result, and slide replays a user drag.
 */
package com.renritia.photoeditor.frame.SunsetPhotoEditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.SeekBar;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_AddBackgroundActivity;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import unnamed.BitmapHolder;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    Well_AddBackgroundActivity a;

    // Opened as SaveImageListener opens it: a 40x40 cut-out, blue in the middle, transparent around.
    @Before
    public void open() {
        // A 40×40 transparent cut-out with a 20×20 blue square at 10..29; it must be set before
        // the activity is built, since onCreate reads it.
        Bitmap cut = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        cut.eraseColor(0);
        for (int x = 10; x < 30; x++) for (int y = 10; y < 30; y++) cut.setPixel(x, y, 0xFF0000FF);
        BitmapHolder.bitmap = cut;
        a = Robolectric.buildActivity(Well_AddBackgroundActivity.class, new Intent()).setup().get();
        // Runs what setup posted to the main looper before any test step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tile(int position) {
        GridView grid = a.findViewById(R.id.grid_background);
        // Clicks the child view at that position, passing the position as its id too.
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    int[] pixels() {
        Bitmap b = ((BitmapDrawable) a.backgroundView.getDrawable()).getBitmap();
        int[] p = new int[b.getWidth() * b.getHeight()];
        b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return p;
    }

    void pickGallery() throws Exception {
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // Every pixel differs: red is x × 6, green y × 6, blue 0x80, so (30, 20) is 0xFFB47880 and
        // a shifted or scaled decode would fail the check.
        for (int x = 0; x < 40; x++) for (int y = 0; y < 40; y++) photo.setPixel(x, y, 0xFF000080 | x * 6 << 16 | y * 6 << 8);
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the decoded pixels must equal the source exactly.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tile(1);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // receiveResult routes to onActivityResult with the request code the activity used for
        // this pick.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(photo.getPixel(30, 20), ((BitmapDrawable) a.backgroundView.getDrawable()).getBitmap().getPixel(30, 20));
    }

    void slide(SeekBar seek, int progress) {
        SeekBar.OnSeekBarChangeListener l = shadowOf(seek).getOnSeekBarChangeListener();
        seek.setProgress(progress);
        // Reports a user change and then the end of tracking, as a real drag would.
        l.onProgressChanged(seek, progress, true);
        l.onStopTrackingTouch(seek);
    }

    @Test
    public void textureColourGalleryAndCameraBecomeTheBackground() throws Exception {
        tile(4);
        int texture = BitmapFactory.decodeResource(a.getResources(), R.drawable.thum1).getPixel(5, 5);
        assertEquals(texture, ((BitmapDrawable) a.backgroundView.getDrawable()).getBitmap().getPixel(5, 5));

        tile(3);
        android.app.AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Red slider of the picker, tagged 16; 200 is 0xC8, hence 0xFFC80000 with green and blue
        // at zero.
        SeekBar red = picker.getWindow().getDecorView().findViewWithTag(16);
        red.setProgress(200);
        picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The colour is the view's background, not its drawable, so the view itself is drawn to
        // read it.
        Bitmap shown = Bitmap.createBitmap(a.backgroundView.getWidth(), a.backgroundView.getHeight(), Bitmap.Config.ARGB_8888);
        a.backgroundView.draw(new Canvas(shown));
        assertEquals(0xFFC80000, shown.getPixel(3, 3));

        pickGallery();

        tile(2);
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        Bitmap shot = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        shot.eraseColor(0xFF00FF00);
        // The shot travels in the "data" extra, where the request-6 branch of onActivityResult
        // looks.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        assertEquals(0xFF00FF00, ((BitmapDrawable) a.backgroundView.getDrawable()).getBitmap().getPixel(3, 3));
    }

    @Test
    public void eachAdjustmentChangesThePictureAndKeepsItsLevel() throws Exception {
        pickGallery();
        // Each of the seven buttons must open the slider at the neutral 50.
        int[] buttons = {R.id.iv_lux, R.id.iv_contrast, R.id.iv_sharpen, R.id.iv_highlights,
                R.id.iv_shadow, R.id.iv_warmth, R.id.iv_vignette};
        SeekBar seek = a.findViewById(R.id.sb_slider);
        int[] before = pixels();
        for (int i = 0; i < 7; i++) {
            a.findViewById(buttons[i]).performClick();
            assertTrue(a.findViewById(R.id.lay_slider).isShown());
            assertEquals(50, seek.getProgress());
            slide(seek, 85);
            assertFalse(Arrays.equals(before, pixels()));
            // Back at 50 the pixels must match exactly, which holds only because adjustments are
            // redrawn from the unadjusted picture.
            slide(seek, 50);
            assertArrayEquals(before, pixels());
            // Leaves this level at 20 + i and takes a new baseline, since the next adjustment is
            // applied on top of it.
            slide(seek, 20 + i);
            before = pixels();
        }
        for (int i = 0; i < 7; i++) {
            a.findViewById(buttons[i]).performClick();
            // The second pass checks that each button brings back its own stored level, 20 to 26.
            assertEquals(20 + i, seek.getProgress());
        }
    }

    @Test
    public void nextComposesBackgroundAndCutOutAndOpensStickers() {
        tile(4);
        int texture = BitmapFactory.decodeResource(a.getResources(), R.drawable.thum1).getPixel(5, 5);
        a.findViewById(R.id.iv_next).performClick();
        assertEquals(Well_StickerTextActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Bitmap b = Well_AddBackgroundActivity.trimmedBitmap;
        // The centre shows the cut-out's blue and the corner the texture, where the cut-out is
        // transparent.
        assertEquals(0xFF0000FF, b.getPixel(b.getWidth() / 2, b.getHeight() / 2));
        assertEquals(texture, b.getPixel(2, 2));
    }

    @Test
    public void nextWithLoadedAdShowsTheAdDialogFirst() {
        // Marks the ad loaded so Next takes the dialog path.
        a.interstitialAd.setAdLoaded(true);
        a.findViewById(R.id.iv_next).performClick();
        assertTrue(a.adDialog.isShowing());
        // No screen starts until the 3-second delay; after it the dialog is closed and the sticker
        // screen started.
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(a.adDialog.isShowing());
        assertEquals(Well_StickerTextActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}

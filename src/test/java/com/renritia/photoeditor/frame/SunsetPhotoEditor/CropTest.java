/*
 * Robolectric tests for the two crop screens. The cut-out screen (Well_CropActivity) gets the
 * photo path in an "image-path" extra plus Well_Splash.selectedBitmap; the tests draw a finger
 * outline with touch events, press done, read the preview's pixels and the wait dialog, then
 * advance the clock until the erase screen starts with the cut-out in BitmapHolder. The frame
 * screen (Well_CropActivity1) is opened with a path only; the tests pick a ratio, optionally
 * rotate, and check the size of croppedBitmap and the result code. photo writes a solid opaque
 * PNG, so a cut pixel reads 0 and a kept pixel reads BLUE.
 */
package com.renritia.photoeditor.frame.SunsetPhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_CropActivity;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_CropActivity1;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_EraseActivity;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import unnamed.BitmapHolder;

@RunWith(RobolectricTestRunner.class)
public class CropTest {
    /**
     * Fully opaque, so any kept pixel compares equal to this value and any removed pixel reads 0.
     */
    static final int BLUE = 0xFF3366CC;

    // A solid photo written as PNG, as the temp photo file the home screen hands on.
    String photo(int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(BLUE);
        // Each call overwrites the same cache file.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    <T extends Activity> T open(Class<T> c, String path) {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("image-path", path);
        // setup runs the lifecycle through resume; idling then lets posted layout and loading work
        // finish.
        T a = Robolectric.buildActivity(c, it).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    // As Well_Splash.openCropActivity: selectedBitmap decoded from the photo file. 300x400 fits the
    // 320x470 screen, so the cut-out screen keeps its size.
    Well_CropActivity openCutOut() throws Exception {
        String path = photo(300, 400);
        // Must be set before the screen is built, since the path extra alone does not carry the
        // decoded bitmap.
        Well_Splash.selectedBitmap = BitmapFactory.decodeFile(path);
        return open(Well_CropActivity.class, path);
    }

    // A finger going round (150,200), radius 120, n/16 of a turn: DOWN, MOVEs, UP. UP closes a stroke of
    // more than 12 points.
    void stroke(Well_CropActivity a, int n) {
        // Each step turns π/16 about (150,200): n = 28 gives 29 points over 28π/16, i.e. 315
        // degrees, a nearly full circle; n = 8 gives 9 points over 90 degrees, from (270,200) to
        // (150,320). Event times advance 16 ms per point.
        for (int i = 0; i <= n; i++) {
            double t = i * Math.PI / 16;
            // The first point is DOWN, the last UP, and all the others are MOVE.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == n ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            a.cropView.dispatchTouchEvent(MotionEvent.obtain(0, i * 16, action,
                    (float) (150 + 120 * Math.cos(t)), (float) (200 + 120 * Math.sin(t)), 0));
        }
    }

    @Test
    public void cutOutKeepsTheInsideAndOpensTheEraseScreen() throws Exception {
        Well_CropActivity a = openCutOut();
        stroke(a, 28);
        a.findViewById(R.id.done).performClick();

        Bitmap cut = ((BitmapDrawable) a.previewImage.getDrawable()).getBitmap();
        // The centre lies inside the radius-120 circle and keeps BLUE; (3,3) is about 246 px from
        // the centre and (296,396) about 245 px, so both are outside and transparent.
        assertEquals(BLUE, cut.getPixel(150, 200));
        assertEquals(0, cut.getPixel(3, 3));
        assertEquals(0, cut.getPixel(296, 396));
        AlertDialog wait = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(wait.isShowing());
        assertEquals("Please Wait", shadowOf(wait).getTitle());

        // Advancing the clock 1000 ms lets the delayed step run, which starts the erase screen for
        // a result and leaves the cut-out in BitmapHolder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent erase = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Well_EraseActivity.class.getName(), erase.getComponent().getClassName());
        assertEquals(BLUE, BitmapHolder.bitmap.getPixel(150, 200));
        assertEquals(0, BitmapHolder.bitmap.getPixel(3, 3));
    }

    // A short stroke stays open: its cut-out is the stroke and its chord, no wedge from the corner (0,0).
    // Reset and rotate start the outline again; each rotate turns the photo by 90 degrees.
    @Test
    public void openStrokeResetAndRotate() throws Exception {
        Well_CropActivity a = openCutOut();
        stroke(a, 8);
        a.findViewById(R.id.done).performClick();
        Bitmap cut = ((BitmapDrawable) a.previewImage.getDrawable()).getBitmap();
        // Both points lie on one ray from (0,0) (80/108 = 40/54) and far from the quarter-circle
        // stroke, so they stay transparent.
        assertEquals(0, cut.getPixel(54, 40));
        assertEquals(0, cut.getPixel(108, 80));

        a.findViewById(R.id.reset).performClick();
        a.findViewById(R.id.done).performClick();
        // With the outline cleared, done shows a toast instead of cutting; the text is compared
        // exactly as shown.
        assertEquals("plase Crop it", ShadowToast.getTextOfLatestToast());

        stroke(a, 28);
        a.findViewById(R.id.rotate).performClick();
        // One rotate turns 300x400 into 400x300, and a second brings the width back to 300.
        assertEquals(400, Well_CropActivity.currentBitmap.getWidth());
        assertEquals(300, Well_CropActivity.currentBitmap.getHeight());
        a.findViewById(R.id.rotate).performClick();
        assertEquals(300, Well_CropActivity.currentBitmap.getWidth());
        a.findViewById(R.id.done).performClick();
        // The outline drawn before the rotates was discarded, so done shows the empty-outline
        // toast again: one after reset plus this one makes 2.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    // 200x100 is shown at the screen's width: 320x160.
    @Test
    public void squareFrameReturnsASquare() throws Exception {
        Well_CropActivity1 a = open(Well_CropActivity1.class, photo(200, 100));
        a.findViewById(R.id.lll_1_1).performClick();
        a.findViewById(R.id.buttonDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        // The 1:1 frame is limited by the shown height of 160, so the result is 160x160.
        assertEquals(160, Well_CropActivity1.croppedBitmap.getWidth());
        assertEquals(160, Well_CropActivity1.croppedBitmap.getHeight());
    }

    @Test
    public void rotatedImageGetsA16To9Frame() throws Exception {
        Well_CropActivity1 a = open(Well_CropActivity1.class, photo(200, 100));
        a.findViewById(R.id.buttonRotateRight).performClick();
        // Rotating the 320x160 view image gives 160x320.
        assertEquals(160, a.cropView.getImageBitmap().getWidth());
        assertEquals(320, a.cropView.getImageBitmap().getHeight());
        a.findViewById(R.id.lll_16_9).performClick();
        a.findViewById(R.id.buttonDone).performClick();
        // The 16:9 frame is limited by the 160 width: 160 × 9 / 16 = 90 high.
        assertEquals(160, Well_CropActivity1.croppedBitmap.getWidth());
        assertEquals(90, Well_CropActivity1.croppedBitmap.getHeight());
    }

    @Test
    public void cancelOrAnUnreadableImageClosesWithoutResult() throws Exception {
        Well_CropActivity1 a = open(Well_CropActivity1.class, photo(200, 100));
        a.findViewById(R.id.buttonCancel).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        // A path with no file behind it makes the screen finish at once with RESULT_CANCELED.
        a = open(Well_CropActivity1.class, new File(a.getCacheDir(), "missing.png").getPath());
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }
}

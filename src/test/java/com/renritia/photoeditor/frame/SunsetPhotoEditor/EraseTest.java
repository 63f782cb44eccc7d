/*
 * Robolectric tests for the erase screen, opened with a red-and-blue cut-out in BitmapHolder and a
 * plain intent. s scales picture coordinates to the view's final bitmap, and touch adds the view's
 * brush offset to y so strokes land on chosen picture points. Each test first picks a mode by
 * clicking its layout, then checks pixels of the final bitmap for manual erase, undo and redo,
 * auto erase of one colour, restore, and zoom dragging. Save is checked both without an ad, where
 * the feather screen starts with the result as bytes, and with a loaded ad, where it starts only
 * after the ad dialog's delay.
 */
package com.renritia.photoeditor.frame.SunsetPhotoEditor;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_ActivityFeather;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_EraseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.BitmapHolder;

@RunWith(RobolectricTestRunner.class)
public class EraseTest {
    Well_EraseActivity a;
    /**
     * Picture-to-view scale: the final bitmap's width over the picture's 100 px; a 320-wide bitmap
     * would give 3.2, mapping picture x 50 to 160.
     */
    float s;

    // Opened as CropEraseRunnable does: the cut-out in BitmapHolder, a plain Intent.
    // The picture: red left half, blue right half, on a transparent margin.
    @Before
    public void open() {
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Paint p = new Paint();
        p.setColor(Color.RED);
        // Red covers x 10–50 and blue x 50–90, both for y 10–90; the 10 px margin stays
        // transparent.
        c.drawRect(10, 10, 50, 90, p);
        p.setColor(Color.BLUE);
        c.drawRect(50, 10, 90, 90, p);
        BitmapHolder.bitmap = b;
        a = Robolectric.buildActivity(Well_EraseActivity.class, new Intent()).setup().get();
        idle();
        s = a.eraseView.getFinalBitmap().getWidth() / 100f;
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    int px(int x, int y) {
        // Truncates the scaled point to whole pixels before reading.
        return a.eraseView.getFinalBitmap().getPixel((int) (x * s), (int) (y * s));
    }

    // A finger at picture point (x, y) plus the brush offset, so the brush lands on (x, y).
    void touch(View v, int action, int x, int y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * s, y * s + a.eraseView.getOffset(), 0));
    }

    void stroke() {
        // A horizontal line at y 50 from x 30 to 70, crossing the red/blue boundary at x 50.
        touch(a.eraseView, ACTION_DOWN, 30, 50);
        touch(a.eraseView, ACTION_MOVE, 70, 50);
        touch(a.eraseView, ACTION_UP, 70, 50);
    }

    // Undo/redo work on a thread, then on the UI thread, then close their dialog.
    void press(View button) throws Exception {
        button.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Polls every 20 ms and idles the main looper each time, so the UI-thread half of undo or
        // redo can run and close the dialog.
        while (d.isShowing()) {
            Thread.sleep(20);
            idle();
        }
    }

    Intent featherIntent() {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Well_ActivityFeather.class.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void manualEraseThenSaveOpensFeatherWithResult() {
        a.manualLayout.performClick();
        stroke();
        // (50,50) lies on the stroke and is cleared; (20,20) lies off it and stays red.
        assertEquals(0, px(50, 50));
        assertEquals(Color.RED, px(20, 20));
        a.saveButton.performClick();
        // Save starts the feather screen with the picture as compressed bytes in "image"; only
        // alpha is checked after decoding.
        byte[] img = featherIntent().getByteArrayExtra("image");
        Bitmap out = BitmapFactory.decodeByteArray(img, 0, img.length);
        assertEquals(0, Color.alpha(out.getPixel((int) (50 * s), (int) (50 * s))));
        assertEquals(255, Color.alpha(out.getPixel((int) (20 * s), (int) (20 * s))));
    }

    @Test
    public void undoBringsStrokeBackAndRedoClearsItAgain() throws Exception {
        a.manualLayout.performClick();
        stroke();
        press(a.undoButton);
        // (60,50) is on the stroke in the blue half: undo brings blue back and redo clears it
        // again.
        assertEquals(Color.BLUE, px(60, 50));
        press(a.redoButton);
        assertEquals(0, px(60, 50));
    }

    @Test
    public void autoEraseClearsTheTouchedColourOnly() {
        a.autoLayout.performClick();
        touch(a.eraseView, ACTION_DOWN, 30, 50);
        touch(a.eraseView, ACTION_UP, 30, 50);
        // Touching red at (30,50) also clears (15,85), a red point far from the touch, while blue
        // at (70,50) stays.
        assertEquals(0, px(15, 85));
        assertEquals(Color.BLUE, px(70, 50));
    }

    @Test
    public void restorePaintsTheOriginalBack() {
        a.manualLayout.performClick();
        stroke();
        // Restore mode shows the preview view; the same stroke then paints the original colours
        // back on both sides of x 50.
        a.restoreLayout.performClick();
        assertEquals(View.VISIBLE, a.previewView.getVisibility());
        stroke();
        assertEquals(Color.BLUE, px(60, 50));
        assertEquals(Color.RED, px(40, 50));
    }

    @Test
    public void zoomDragsThePictureWithoutErasing() {
        a.zoomLayout.performClick();
        touch(a.mainLayout, ACTION_DOWN, 30, 50);
        touch(a.mainLayout, ACTION_MOVE, 40, 50);
        // A 10-unit drag moves mainLayout by 10 × s within half a pixel, and the picture under it
        // is not erased.
        assertEquals(10 * s, a.mainLayout.getTranslationX(), 0.5);
        assertEquals(Color.RED, px(30, 50));
    }

    @Test
    public void saveWithLoadedAdShowsItThenOpensFeather() {
        a.interstitialAd.setAdLoaded(true);
        a.saveButton.performClick();
        // With an ad loaded, save shows the ad first and starts nothing yet.
        assertNull(shadowOf(a).getNextStartedActivity());
        // After 3000 ms the feather screen has started and the ad dialog is closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        featherIntent();
        assertFalse(a.adDialog.isShowing());
    }
}

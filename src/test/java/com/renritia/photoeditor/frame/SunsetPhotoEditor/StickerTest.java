/*
 * Robolectric tests that drive the sticker and text screen through its buttons, lists, dialogs and
 * touch events, then check the sticker view's stickers, their matrices and drawn pixels, and the
 * saved picture. Before each test a red photo goes into the background screen's static field and
 * the activity is built around it. Helpers click views or list items, send touch sequences to the
 * view, read matrix entries and type into the text dialog. Each action idles the main looper so
 * that posted work has run before any assertion.
 */
package com.renritia.photoeditor.frame.SunsetPhotoEditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_AddBackgroundActivity;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_ShareActivity;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.BitmapHolder;
import unnamed.DrawableSticker;
import unnamed.Sticker;
import unnamed.StickerView;
import unnamed.TextSticker;

// Jobs 13-15: the sticker/text screen, opened as the background screen opens it (plain Intent, trimmedBitmap set).
@RunWith(RobolectricTestRunner.class)
public class StickerTest {
    /**
     * Both fields are rebuilt by open() before every test, so no sticker state carries over
     * between tests.
     */
    Well_StickerTextActivity a;
    StickerView view;

    @Before
    public void open() {
        // The save test looks for this red away from the sticker, so the colour matters, not only
        // the size.
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // The field is assigned before setup() so anything reading it while the activity is
        // created sees this photo.
        Well_AddBackgroundActivity.trimmedBitmap = photo;
        a = Robolectric.buildActivity(Well_StickerTextActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), Well_StickerTextActivity.class)).setup().get();
        // Runs whatever setup posted to the main looper before the tests read the view.
        idle();
        view = a.stickerView;
    }

    /**
     * With Robolectric's paused looper, posted messages wait until this call, so every helper ends
     * with it.
     */
    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(int id) {
        a.findViewById(id).performClick();
        idle();
    }

    void clickItem(RecyclerView list) {
        clickItem(list, 0);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so callers
     * only click positions already on screen.
     */
    void clickItem(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Draws the sticker alone on a transparent bitmap of the view's size, so stickers can be
     * compared pixel for pixel without the photo under them.
     */
    Bitmap drawn(Sticker s) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        s.draw(new Canvas(b));
        return b;
    }

    /**
     * Down time, event time and meta state are all zero; each event is newly obtained.
     */
    void touch(int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * A single move jumps straight from start to end, so the gesture is judged on those two points
     * alone.
     */
    void drag(float x0, float y0, float x1, float y1) {
        touch(MotionEvent.ACTION_DOWN, x0, y0);
        touch(MotionEvent.ACTION_MOVE, x1, y1);
        touch(MotionEvent.ACTION_UP, x1, y1);
    }

    void tap(float x, float y) {
        drag(x, y, x, y);
    }

    /**
     * Reads one of the nine matrix entries by its Matrix index, such as MTRANS_X or MSKEW_Y.
     */
    float value(Sticker s, int index) {
        float[] v = new float[9];
        s.getMatrix().getValues(v);
        return v[index];
    }

    /**
     * Assumes the newest dialog is the text dialog; the cast throws if the current sticker is not
     * a TextSticker.
     */
    TextSticker typeText(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ((EditText) d.findViewById(R.id.edithere)).setText(text);
        d.findViewById(R.id.done).performClick();
        idle();
        assertFalse(d.isShowing());
        return (TextSticker) view.getCurrentSticker();
    }

    @Test
    public void eachTabFillsTheListAndATappedStickerIsPlacedInTheMiddleAndKeptOnTheView() {
        click(R.id.stickerbtn);
        assertEquals(View.VISIBLE, a.stickerMainLayout.getVisibility());
        int[] tabs = {R.id.sticker_1, R.id.sticker_2, R.id.sticker_3, R.id.sticker_4, R.id.sticker_5, R.id.sticker_6};
        // Tab i lists well_stickerN for N from first[i] to last[i] inclusive, for example tab two
        // holds 7 to 21, fifteen ids; together the tabs cover 1 to 68.
        int[] first = {1, 7, 22, 29, 37, 42}, last = {6, 21, 28, 36, 41, 68};
        for (int i = 0; i < 6; i++) {
            click(tabs[i]);
            List<Integer> expected = new ArrayList<>();
            for (int n = first[i]; n <= last[i]; n++)
                expected.add(a.getResources().getIdentifier("well_sticker" + n, "drawable", a.getPackageName()));
            Well_StickerTextActivity.StickerAdapter adapter = (Well_StickerTextActivity.StickerAdapter) a.stickerRecyclerView.getAdapter();
            assertEquals(expected, adapter.getStickerIds(adapter));
            assertTrue(a.stickerRecyclerView.getChildCount() > 0);
        }
        clickItem(a.stickerRecyclerView);
        Sticker s = view.getCurrentSticker();
        assertTrue(s instanceof DrawableSticker);
        // A 64-pixel sticker centred on the view: a 320-wide view gives x = (320 - 64) / 2 = 128.
        assertEquals((view.getWidth() - 64) / 2f, value(s, Matrix.MTRANS_X), 0.01);
        assertEquals((view.getHeight() - 64) / 2f, value(s, Matrix.MTRANS_Y), 0.01);
        // The drag pushes the sticker far past the right edge; a translation of width minus 32
        // puts its centre exactly on that edge.
        drag(view.getWidth() / 2f, view.getHeight() / 2f, view.getWidth() + 500, view.getHeight() / 2f);
        assertEquals(view.getWidth() - 32, value(s, Matrix.MTRANS_X), 0.01); // its centre stays on the view
    }

    @Test
    public void aStickerMovesScalesAndTurnsFlipsAndIsDeleted() {
        click(R.id.stickerbtn);
        clickItem(a.stickerRecyclerView);
        Sticker s = view.getCurrentSticker();
        // Adding half of the 64-pixel size turns the top-left translation into the sticker's
        // centre.
        float x = value(s, Matrix.MTRANS_X) + 32, y = value(s, Matrix.MTRANS_Y) + 32;
        drag(x, y, x + 30, y + 20);
        assertEquals(x - 32 + 30, value(s, Matrix.MTRANS_X), 0.01);
        assertEquals(y - 32 + 20, value(s, Matrix.MTRANS_Y), 0.01);
        x += 30;
        y += 20;
        // the scale icon (right-bottom corner) pulled twice as far from the centre, a quarter turn on
        drag(x + 32, y + 32, x - 64, y + 64);
        // Scale 2 turned by 90°: cos 90° × 2 = 0 in MSCALE_X and sin 90° × 2 = 2 in MSKEW_Y.
        assertEquals(0, value(s, Matrix.MSCALE_X), 0.01);
        assertEquals(2, value(s, Matrix.MSKEW_Y), 0.01);
        // turned a quarter, the right-top corner (flip icon) is now at right-bottom
        tap(x + 64, y + 64);
        // The flip mirrors the sticker, which changes the sign of the matrix's first column, so 2
        // becomes -2.
        assertEquals(-2, value(s, Matrix.MSKEW_Y), 0.01);
        // the delete icon (left-top, turned to right-top) keeps its place through the flip
        tap(x + 64, y - 64);
        assertNull(view.getCurrentSticker());
        assertTrue(view.stickers.isEmpty());
    }

    @Test
    public void theTextDialogAddsTextThatTakesAFontAndAColour() {
        click(R.id.textbtn);
        click(R.id.addText);
        TextSticker t = typeText("Sunset");
        assertEquals("Sunset", t.getText());
        click(R.id.addFont);
        // the text starts in Akadora.ttf; another font of the list draws it differently, Akadora.ttf again as at first
        Well_StickerTextActivity.FontAdapter fonts = (Well_StickerTextActivity.FontAdapter) a.fontRecyclerView.getAdapter();
        int akadora = fonts.getFonts(fonts).indexOf("Akadora.ttf");
        // When Akadora.ttf is at index 0 this clicks index 1, and when it is at index 1 it clicks
        // index 0.
        clickItem(a.fontRecyclerView, 1 - akadora);
        TextSticker f = (TextSticker) view.getCurrentSticker();
        // A font choice replaces the sticker with a new one carrying the same text and matrix
        // instead of changing t.
        assertNotSame(t, f);
        assertEquals("Sunset", f.getText());
        assertSame(a.typeface, f.getTypeface());
        assertEquals(t.getMatrix(), f.getMatrix());
        assertFalse(drawn(t).sameAs(drawn(f)));
        clickItem(a.fontRecyclerView, akadora);
        assertTrue(drawn(t).sameAs(drawn(view.getCurrentSticker())));
        click(R.id.textbtn);
        click(R.id.addColor);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) picker.getWindow().getDecorView().findViewWithTag(16)).setProgress(255);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        TextSticker c = (TextSticker) view.getCurrentSticker();
        assertEquals(Color.RED, c.getTextColor());
        assertEquals("Sunset", c.getText());
    }

    @Test
    public void withNoTextTheFontButtonsAskForTextFirst() {
        click(R.id.textbtn);
        click(R.id.updateFont);
        assertEquals("Please add text first", ShadowToast.getTextOfLatestToast());
        Dialog d = ShadowDialog.getLatestDialog();
        // Cancelling closes the dialog without adding a sticker.
        d.findViewById(R.id.cancel).performClick();
        assertFalse(d.isShowing());
        assertTrue(view.stickers.isEmpty());
        click(R.id.addFont);
        // Clears earlier toasts so the one checked next can only come from the list click.
        ShadowToast.reset();
        clickItem(a.fontRecyclerView);
        assertEquals("Please add text first", ShadowToast.getTextOfLatestToast());
        assertEquals("Hi", typeText("Hi").getText());
    }

    @Test
    public void anEmptyTextIsAddedAndDrawsNoText() {
        click(R.id.textbtn);
        click(R.id.addText);
        Bitmap b = drawn(typeText(""));
        assertEquals(1, view.stickers.size());
        // A bitmap just created is fully transparent, so sameAs proves nothing was drawn.
        assertTrue(b.sameAs(Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void aFontPickedAfterTheTextWasDeletedAddsNothing() {
        click(R.id.textbtn);
        click(R.id.addText);
        TextSticker t = typeText("Gone");
        // The translation is the sticker's top-left corner, where its delete icon sits.
        float x = value(t, Matrix.MTRANS_X), y = value(t, Matrix.MTRANS_Y);
        tap(x, y); // its delete icon
        assertTrue(view.stickers.isEmpty());
        click(R.id.addFont);
        clickItem(a.fontRecyclerView);
        assertTrue(view.stickers.isEmpty());
    }

    @Test
    public void saveWritesThePhotoWithItsStickersAndOpensShare() throws Exception {
        // AsyncTasks then run at once on the calling thread, so the save is finished when the
        // click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        click(R.id.stickerbtn);
        clickItem(a.stickerRecyclerView);
        // The centre of the view, where the placed sticker's middle lies.
        int cx = view.getWidth() / 2, cy = view.getHeight() / 2;
        click(R.id.savebtn);
        File[] saved = new File(Environment.getExternalStorageDirectory(), a.getString(R.string.app_name)).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        assertEquals(saved[0].getAbsolutePath(), BitmapHolder.filePath);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
        byte[] bytes = Files.readAllBytes(saved[0].toPath());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Pixel (32, 32) is the middle of the 64-pixel sticker image, which should match the saved
        // picture at the view's centre.
        int sticker = BitmapFactory.decodeResource(a.getResources(), R.drawable.well_sticker1).getPixel(32, 32);
        assertEquals(sticker, png.getPixel(cx, cy));
        // Sixty pixels left of the centre is outside the sticker, whose half width is 32, so the
        // red photo shows.
        assertEquals(Color.RED, png.getPixel(cx - 60, cy));
        assertEquals(Color.RED, png.getPixel(cx - 40, cy - 40)); // no delete icon on the saved picture
        // The save starts the share screen for a result.
        Intent share = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Well_ShareActivity.class.getName(), share.getComponent().getClassName());
    }
}

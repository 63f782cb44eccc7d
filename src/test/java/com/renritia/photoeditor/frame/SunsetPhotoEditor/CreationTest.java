/*
 * Robolectric tests for the My Creations screen, which is opened the way a user reaches it,
 * through the home screen's button. setUp registers ImagesProvider, writes two PNGs with different
 * sizes and ages into the app's external folder, and starts the screen. The helpers tap list rows,
 * answer the latest dialog and read the list order from the adapter's items. The tests cover
 * opening and sharing a creation, confirmed deletion with the count and empty view, and sort and
 * filter choices that need a Yes and are still in force when a fresh screen starts.
 */
package com.renritia.photoeditor.frame.SunsetPhotoEditor;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_MyCreationActivity;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_ShareActivity;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_Splash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import mediastore.ImagesProvider;
import unnamed.BitmapHolder;

@RunWith(RobolectricTestRunner.class)
public class CreationTest {
    /**
     * The two creation files; tests check their paths, their existence after deletes, and their
     * names in the list order.
     */
    File a, b;
    Well_MyCreationActivity activity;

    // a.png: small and new; b.png: larger and ten days old
    @Before
    public void setUp() throws Exception {
        // Registers the provider under the "media" authority before any screen starts, so content
        // URIs with that authority resolve to it.
        Robolectric.setupContentProvider(ImagesProvider.class, "media");
        File dir = new File(Environment.getExternalStorageDirectory(), "Sunset Photo Editor");
        dir.mkdirs();
        a = png(new File(dir, "a.png"), 1, 0);
        b = png(new File(dir, "b.png"), 60, 10);
        activity = start();
    }

    /**
     * Writes a blank size-by-size PNG and moves its modified time back by whole days; for 10 days
     * that is 10 × 86400000 = 864000000 ms before now, and the long literal keeps the product from
     * overflowing int.
     */
    File png(File file, int size, int daysOld) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(System.currentTimeMillis() - daysOld * 86400000L);
        return file;
    }

    // from the home screen's My Creations button, as a user opens it
    Well_MyCreationActivity start() {
        Well_Splash home = HomeTest.start(true);
        home.creationButton.performClick();
        // Builds the screen from the exact intent the home screen started, so it gets the same
        // extras as a real launch.
        Well_MyCreationActivity started = Robolectric.buildActivity(Well_MyCreationActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return started;
    }

    void idle() {
        // Runs every task queued on the main looper, so work posted by a click has finished before
        // the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Position counts the RecyclerView's attached child views, not adapter positions; with two or
     * three short items all are attached.
     */
    void tap(int position, int id) {
        ((RecyclerView) activity.findViewById(R.id.creation_list)).getChildAt(position).findViewById(id).performClick();
        idle();
    }

    /**
     * Presses a button on the most recently shown dialog, which must be a support AlertDialog for
     * the cast to work.
     */
    void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /**
     * Clicks a sort or filter control, confirms its dialog and checks the list order that results.
     */
    void choose(int id, String listed) {
        activity.findViewById(id).performClick();
        idle();
        answer(BUTTON_POSITIVE);
        assertEquals(listed, listed(activity));
    }

    /**
     * Answering No must leave the order exactly as it was before the click.
     */
    void refuse(int id) {
        String before = listed(activity);
        activity.findViewById(id).performClick();
        idle();
        answer(BUTTON_NEGATIVE);
        assertEquals(before, listed(activity));
    }

    /**
     * Joins the last path segment of each adapter item with spaces, e.g. "a.png b.png"; trim drops
     * the trailing space, and an empty list gives "".
     */
    String listed(Well_MyCreationActivity shown) {
        String names = "";
        for (Uri uri : shown.adapter.items) names += uri.getLastPathSegment() + " ";
        return names.trim();
    }

    String count() {
        return ((TextView) activity.findViewById(R.id.creation_count)).getText().toString();
    }

    @Test
    public void listsOpensAndShares() {
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.creation_list)).getChildCount());
        assertEquals("Creations: 2", count());
        tap(0, R.id.creation_image);
        // With the default order row 0 is a.png, the newest, so tapping its image opens the share
        // screen with a's path in BitmapHolder.
        assertEquals(Well_ShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(a.getPath(), BitmapHolder.filePath);
        tap(1, R.id.creation_share);
        // Row 1 is b.png; its share button starts a chooser whose wrapped ACTION_SEND intent
        // carries b's file URI as the stream.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(b), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteAsksFirst() {
        tap(0, R.id.creation_delete);
        // No keeps both files on disk and in the list.
        answer(BUTTON_NEGATIVE);
        assertTrue(a.exists() && b.exists());
        assertEquals("a.png b.png", listed(activity));
        tap(0, R.id.creation_delete);
        answer(BUTTON_POSITIVE);
        assertFalse(a.exists());
        assertEquals("b.png", listed(activity));
        assertEquals("Creations: 1", count());
        // The empty view stays hidden while one creation remains and appears once the count
        // reaches 0.
        assertEquals(View.GONE, activity.findViewById(R.id.creation_empty).getVisibility());
        tap(0, R.id.creation_delete);
        answer(BUTTON_POSITIVE);
        assertFalse(b.exists());
        assertEquals("Creations: 0", count());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.creation_empty).getVisibility());
    }

    @Test
    public void ordersFilterResetAreSaved() {
        // Expected orders: oldest puts b (ten days) first, name is alphabetical, largest puts b
        // (60 px against 1 px) first.
        choose(R.id.sort_oldest, "b.png a.png");
        choose(R.id.sort_name, "a.png b.png");
        choose(R.id.sort_largest, "b.png a.png");
        // Refusing newest while largest is active must leave "b.png a.png".
        refuse(R.id.sort_newest);
        choose(R.id.sort_newest, "a.png b.png");
        // The recent filter keeps a (0 days) and drops b (10 days); the second screen built by
        // start() must show the same, so the choice was stored, and reset brings both back.
        choose(R.id.filter_recent, "a.png");
        assertEquals("a.png", listed(start()));
        choose(R.id.creation_reset, "a.png b.png");
    }

    // a choice answered No is not saved by a later Yes on another button
    @Test
    public void refusedChoiceStaysRefused() throws Exception {
        // Adds c.png, 30 px and two days old: by age a, c, b; by size b, c, a.
        png(new File(a.getParentFile(), "c.png"), 30, 2);
        refuse(R.id.filter_recent);
        choose(R.id.sort_name, "a.png b.png c.png");
        choose(R.id.sort_largest, "b.png c.png a.png");
        refuse(R.id.sort_newest);
        // Recent drops b and the accepted largest order puts c (30 px) before a (1 px), giving
        // "c.png a.png"; the refused newest choice has no effect.
        choose(R.id.filter_recent, "c.png a.png");
        assertEquals("c.png a.png", listed(start()));
    }
}

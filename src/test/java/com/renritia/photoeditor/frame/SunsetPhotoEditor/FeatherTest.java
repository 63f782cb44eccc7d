/*
 * Robolectric tests for the feather screen, opened with a red square's WEBP bytes in the "image"
 * extra. The seek bar's value softens the square's edge; the result is read from
 * BitmapHolder.bitmap and must match the bitmap the image view shows. Save moves on to the
 * background screen and back finishes the screen.
 */
package com.renritia.photoeditor.frame.SunsetPhotoEditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_ActivityFeather;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

import unnamed.BitmapHolder;

@RunWith(RobolectricTestRunner.class)
public class FeatherTest {
    Well_ActivityFeather a;

    // Opened as the erase screen's save does: the cut-out as WEBP bytes in the "image" extra.
    @Before
    public void open() {
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        p.setColor(Color.RED);
        // A red square from 20 to 80 on a transparent 100x100 bitmap.
        new Canvas(b).drawRect(20, 20, 80, 80, p);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.WEBP, 50, out);
        a = Robolectric.buildActivity(Well_ActivityFeather.class, new Intent().putExtra("image", out.toByteArray())).setup().get();
    }

    int edgeAlpha() {
        // (22,50) is 2 px inside the square's left edge, where softening shows as lower alpha.
        return Color.alpha(BitmapHolder.bitmap.getPixel(22, 50));
    }

    @Test
    public void seekBarSoftensTheEdgeByItsValue() {
        // Before the seek bar moves, the edge pixel is fully opaque.
        assertEquals(255, edgeAlpha());
        a.seekBar.setProgress(2);
        int soft = edgeAlpha();
        assertTrue(soft < 255);
        a.seekBar.setProgress(8);
        // Value 8 softens more than 2, and the centre (50,50), 30 px from every edge, stays
        // opaque.
        assertTrue(edgeAlpha() < soft);
        assertEquals(255, Color.alpha(BitmapHolder.bitmap.getPixel(50, 50)));
        assertTrue(BitmapHolder.bitmap.sameAs(((BitmapDrawable) a.imageView.getDrawable()).getBitmap())); // saved as shown
    }

    @Test
    public void saveGoesOnToTheBackgroundScreen() {
        a.findViewById(R.id.save_image_btn).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Well_AddBackgroundActivity.class.getName(), i.getComponent().getClassName());
    }

    @Test
    public void backCloses() {
        a.findViewById(R.id.btn_back).performClick();
        assertTrue(a.isFinishing());
    }
}

/*
 * Robolectric tests for the share screen, which finds its picture only through
 * BitmapHolder.filePath. setUp writes a red PNG into the app's external folder and records its
 * path. shared presses share and unwraps the chooser to the ACTION_SEND intent, returning its
 * stream URI: the file URI by default, or the URI passed to ShareMediaScanListener once the scan
 * has completed.
 */
package com.renritia.photoeditor.frame.SunsetPhotoEditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_ShareActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.BitmapHolder;
import unnamed.ShareMediaScanListener;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    File file;
    Well_ShareActivity activity;

    // as the sticker screen leaves it: a PNG saved in <external storage>/<app_name>/, its path in BitmapHolder
    @Before
    public void setUp() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Sunset Photo Editor");
        dir.mkdirs();
        // Any PNG in the folder works; the tests only use its path and URI.
        file = new File(dir, "20240101_120000.png");
        Bitmap red = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BitmapHolder.filePath = file.getPath();
        // Built without an intent, so the path in BitmapHolder is its only input.
        activity = Robolectric.buildActivity(Well_ShareActivity.class).setup().get();
    }

    Uri shared() {
        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // Checks the chooser wrapping and the image/png type on the way to the stream URI.
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void showsSharesAndGoesBack() {
        ImageView image = activity.findViewById(R.id.share_image);
        assertEquals(Color.RED, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(10, 10));
        // Before any scan has completed, the plain file URI is shared.
        assertEquals(Uri.fromFile(file), shared());
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    // once the media scanner has answered, its URI is the one shared
    @Test
    public void sharesTheScannedUri() {
        Uri scanned = Uri.parse("content://media/external/images/media/7");
        // Calls the listener directly, as the scanner would on finishing this file.
        new ShareMediaScanListener(activity).onScanCompleted(file.getPath(), scanned);
        assertEquals(scanned, shared());
    }
}

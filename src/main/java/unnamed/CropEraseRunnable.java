/*
 * Passes the crop screen's captured image to the erase screen through the static BitmapHolder
 * slot, starts that screen for a result with request code 123, then clears the preview image.
 */
package unnamed;

import android.content.Intent;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_CropActivity;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_EraseActivity;

public class CropEraseRunnable implements Runnable {

    public final Well_CropActivity activity;

    public CropEraseRunnable(Well_CropActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {

        // If capture or start throws, the catch below drops the exception and the remaining steps
        // are skipped.
        try {

            // The intent carries no image, so the bitmap goes into the shared static field before
            // the erase screen is started.
            BitmapHolder.bitmap = activity.captureScreen();

            Intent intent = new Intent(activity, Well_EraseActivity.class);
            activity.startActivityForResult(intent, 123);
            activity.previewImage.setImageBitmap(null);


        } catch (Exception ignored) {


        }

    }
}

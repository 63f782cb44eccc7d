/*
 * Finishes the erase step. It closes the ad dialog, hides the option layouts, stores the erase
 * view's final bitmap in BitmapHolder and hides the preview. It then opens the feather screen with
 * that bitmap as compressed WEBP bytes in the intent, and shows the interstitial ad.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_ActivityFeather;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_EraseActivity;

import java.io.ByteArrayOutputStream;

public class EraseSaveRunnable implements Runnable{

    public final Well_EraseActivity activity;

    public EraseSaveRunnable(Well_EraseActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {

        activity.adDialog.dismiss();
        Well_EraseActivity.hideOptionLayoutsOf(activity);
        // The bitmap is kept in the shared static slot and is also sent as bytes below.
        // getFinalBitmap must return a non-null bitmap, because compress is called on it next.
        BitmapHolder.bitmap = Well_EraseActivity.getEraseView(activity).getFinalBitmap();
        Log.e("hello", String.valueOf(BitmapHolder.bitmap));
        Well_EraseActivity.getPreviewView(activity).setVisibility(View.GONE);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 50 in lossy WEBP gives smaller bytes, so the feather screen receives a degraded
        // copy, not the exact pixels.
        BitmapHolder.bitmap.compress(Bitmap.CompressFormat.WEBP, 50, stream);
        byte[] bitmapbyte = stream.toByteArray();


        Intent i = new Intent(activity.getApplicationContext(), Well_ActivityFeather.class);
        // The whole byte array travels inside the intent extras under the key "image".
        i.putExtra("image", bitmapbyte);
        activity.startActivity(i);

        Well_EraseActivity.getInterstitialAd(activity).show();


    }
}

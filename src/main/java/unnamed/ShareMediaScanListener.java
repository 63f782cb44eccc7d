/*
 * When a media scan completes, stores the content uri it delivers in the share activity's imageUri
 * field, where later code in that activity can read it.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_ShareActivity;

public class ShareMediaScanListener implements MediaScannerConnection.OnScanCompletedListener{
    public final Well_ShareActivity activity;

    public ShareMediaScanListener(Well_ShareActivity activity) {
        this.activity = activity;
    }

    public void onScanCompleted(String path, Uri uri) {
        // The path argument is dropped; only the uri is kept.
        activity.imageUri = uri;
    }
}

/*
 * Stores the content Uri that the media scanner reports for a finished scan in the creation
 * activity's scannedUri field. Each scan overwrites the previous value, and a failed scan leaves
 * it null.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final Well_MyCreationActivity activity;

    public MediaScanListener(Well_MyCreationActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {

        activity.scannedUri = uri;
    }
}

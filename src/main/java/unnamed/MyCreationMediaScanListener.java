/*
 * Scan-completion callback for the creation activity; onScanCompleted has an empty body, so a
 * finished scan leaves the activity untouched here.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class MyCreationMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Well_MyCreationActivity activity;

    public MyCreationMediaScanListener(Well_MyCreationActivity activity) {
        this.activity = activity;
    }

    public void onScanCompleted(String path, Uri uri) {
    }
}

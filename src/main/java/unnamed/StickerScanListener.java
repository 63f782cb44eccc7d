/*
 * Media scanner completion callback bound to a save task of the sticker screen. It keeps the task
 * reference, but onScanCompleted does nothing with the path or Uri it receives.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final Well_StickerTextActivity.SaveImageTask task;

    public StickerScanListener(Well_StickerTextActivity.SaveImageTask task) {

        this.task = task;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {

    }
}

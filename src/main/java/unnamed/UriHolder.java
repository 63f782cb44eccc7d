package unnamed;

import android.net.Uri;

/**
 * Constant holder only. The URI is parsed once, when the class loads.
 */
public class UriHolder {
    // The FileProvider's URI (res/xml/provider_paths.xml, files-path) for getFilesDir()/temp_photo.jpg,
    // where Well_Splash keeps the camera's photo when external storage is not mounted.
    public static final Uri defaultUri = Uri.parse("content://com.renritia.photoeditor.frame.SunsetPhotoEditor.my.package.name.provider/files/temp_photo.jpg");
}

/*
 * Static slots that pass a bitmap and a file path between screens.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapHolder {
    public static Bitmap bitmap;
    public static String filePath;
}

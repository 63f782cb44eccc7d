// SKELETON (to be written)
package unnamed;

import android.graphics.drawable.Drawable;

public class StickerIcon {
    public StickerIcon(Drawable drawable, int position) {}
    public void setIconEvent(StickerOperationListener event) {}
}

package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Pairs an icon drawable with the index of the mapped sticker point it sits on (0 to 3 for the
 * corners, 4 for the centre), plus the action run when it is touched.
 */
public class StickerIcon {
    public Drawable drawable;
    public int position;
    public StickerOperationListener iconEvent;

    public StickerIcon(Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
    }

    public void setIconEvent(StickerOperationListener iconEvent) {
        this.iconEvent = iconEvent;
    }
}

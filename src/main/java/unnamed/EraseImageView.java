// SKELETON (to be written)
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class EraseImageView extends ImageView {
    public EraseImageView(Context context) { super(context); }
    public void setTouchEnabled(boolean enabled) {}
    public void setMODE(int mode) {}
    public int getOffset() { return 0; }
    public void setOffset(int offset) {}
    public void setRadius(int radius) {}
    public void setThreshold(int threshold) {}
    public void undo() {}
    public void redo() {}
    public Bitmap getFinalBitmap() { return null; }
}

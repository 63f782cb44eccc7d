// SKELETON (to be written)
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class EraseTouchListener implements View.OnTouchListener {
    public void setFeather(boolean feather) {}
    @Override
    public boolean onTouch(View v, MotionEvent event) { return true; }
}

/*
 * Moves and scales the view it is attached to. Dragging uses raw screen coordinates, so the view's
 * own movement doesn't feed back into the next delta. Mode 1 is a one-finger drag and mode 2 a
 * pinch. Mode 0, set when any extra finger lifts, ignores moves until the next first-finger
 * touch-down.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

// Drags the touched view with one finger and pinch-zooms it with two.
public class EraseTouchListener implements View.OnTouchListener {
    public boolean feather;
    public int mode;
    public float lastX;
    public float lastY;
    public float startDistance;
    public float startScale;

    public void setFeather(boolean feather) {
        this.feather = feather;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                mode = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The local finger distance times the current scale gives roughly the on-screen
                // distance.
                startDistance = distance(event) * v.getScaleX();
                startScale = v.getScaleX();
                mode = 2;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger still down does not resume dragging.
                mode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    v.setTranslationX(v.getTranslationX() + event.getRawX() - lastX);
                    v.setTranslationY(v.getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                } else if (mode == 2) {
                    // Event coordinates are local to the scaled view, so multiplying by the
                    // current scale recovers the on-screen distance. For example, start at scale 1
                    // with fingers 100 apart; spreading them to 200 on screen gives 1*200*1/100,
                    // so 2. On the next move the local distance is 100, and 100*2/100 keeps the
                    // scale at 2.
                    float scale = startScale * distance(event) * v.getScaleX() / startDistance;
                    v.setScaleX(scale);
                    v.setScaleY(scale);
                }
                break;
        }
        // Always consumes the event, so the view receives the whole gesture.
        return true;
    }

    // Distance between the first two fingers, in the view's own (unscaled) pixels.
    public float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}

package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

// The magnifier of the cut-out screen: Well_CropActivity.CropView sets the patch under the finger on it.
public class MagnifierView extends ImageView {
    public MagnifierView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Handles the crop screen's apply button. It shows the root layout, then does one of two things:
 * if the crop view holds no points, it asks the user to crop; otherwise it crops the image and
 * saves the result.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_CropActivity;

public class CropApplyListener implements OnClickListener {

    public final Well_CropActivity activity;

    public CropApplyListener(Well_CropActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // This runs before the points check, so the layout becomes visible even when nothing has
        // been drawn.
        activity.rootLayout.setVisibility(View.VISIBLE);

        if (activity.cropView.points.size() == 0) {

            Toast.makeText(activity, "plase Crop it", Toast.LENGTH_SHORT).show();

        } else {

            // shouldFinish picks whether the inside of the drawn outline is extracted. cropImage
            // must run before saveImage so that the cropped image is the one saved.
            final boolean extractInside = activity.cropView.shouldFinish();

            System.out.println("extractInside" + extractInside);

            activity.cropImage(extractInside);
            activity.saveImage();

        }

    }

}

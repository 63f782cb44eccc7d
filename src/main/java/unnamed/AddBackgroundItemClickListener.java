/*
 * Maps a tap in the background list to a change on the activity's background view. Positions 0 to
 * 3 are fixed commands: reset to white, pick from the gallery, take a photo, or choose a colour.
 * Every later position picks an image from the activity's backgroundIds array.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class AddBackgroundItemClickListener implements AdapterView.OnItemClickListener {
    public final Well_AddBackgroundActivity activity;

    public AddBackgroundItemClickListener(Well_AddBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            Well_AddBackgroundActivity.getBackgroundView(activity).setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            // Clearing the bitmap lets the white background colour show, rather than an image set
            // earlier.
            Well_AddBackgroundActivity.getBackgroundView(activity).setImageBitmap(null);
        } else if (position == 1) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            // The picked image returns through the activity's onActivityResult with request code
            // 5, which the activity has to check for.
            activity.startActivityForResult(intent, 5);
        } else if (position == 2) {
            Well_AddBackgroundActivity.launchCamera(activity);
        } else if (position == 3) {
            ColorPicker.ColorPickerBuilder builder = ColorPicker.newBuilder();
            builder.setDialogType(0);
            builder.setDialogId(0);
            builder.setAllowCustom(true);
            builder.setColor(Color.BLACK);
            // Custom colours are allowed, and black is only the colour the picker starts on.
            builder.show(activity);
        } else {
            // The position is the array index itself, so position 4 shows backgroundIds[4] and
            // entries 0 to 3 are never read here. The array needs at least as many entries as the
            // list has items.
            Well_AddBackgroundActivity.getBackgroundView(activity).setImageResource(activity.backgroundIds[position]);
        }
    }
}

/*
 * Reacts to seek bar movement. It sets the feather activity's mode to progress plus one, then runs
 * maskBitmap twice with the same progress value. The result is shown and also stored in
 * BitmapHolder.bitmap for other code to read.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.SeekBar;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_ActivityFeather;

public class FeatherSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Well_ActivityFeather feather;

    public FeatherSeekBarListener(Well_ActivityFeather feather) {
        this.feather = feather;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        feather.mode = progress + 1;
        Log.e("Dataa", "" + feather.mode);

        // The first pass always starts from feather.bitmap, not from the last result shown, so
        // each move recomputes from the same source.
        Bitmap feathered = feather.maskBitmap(feather.bitmap, progress);
        feathered = feather.maskBitmap(feathered, progress);
        feather.imageView.setImageBitmap(feathered);
        BitmapHolder.bitmap = feathered;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}

/*
 * Opens the colour picker dialog over the sticker-and-text activity, with presets turned off, an
 * alpha slider turned on and black as the starting colour.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class ColorPickerOpenListener implements View.OnClickListener {
    public final Well_StickerTextActivity activity;

    public ColorPickerOpenListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ColorPicker.ColorPickerBuilder builder = ColorPicker.newBuilder();
        builder.setDialogType(0);
        // Unlike the background colour picker, this one hides presets and lets alpha be chosen, so
        // the picked colour can be translucent.
        builder.setAllowPresets(false);
        builder.setDialogId(0);
        builder.setColor(Color.BLACK);
        builder.setShowAlphaSlider(true);
        builder.show(activity);
    }
}

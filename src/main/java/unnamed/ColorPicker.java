/*
 * Shows a colour dialog built in code and returns the result to the calling activity, which must
 * implement ColorPickerListener; show casts it and throws ClassCastException if it doesn't. The
 * sliders edit the builder's own colour field in place, so Select reports whatever they last set,
 * and the dialog id passes through unchanged to both callbacks. One ColorChangeListener handles
 * every slider, the Select button and the dismissal. On Select, onColorChanged runs first and the
 * dismissal's onColorSelected follows; Cancel or back gives only onColorSelected.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

// The colour picker dialog: a swatch and sliders for red, green and blue (and alpha when asked for).
// Select reports the colour to the activity (a ColorPickerListener) with onColorChanged(dialogId, colour);
// closing the dialog reports onColorSelected(dialogId). Only the custom (slider) dialog exists, so the type,
// custom and preset flags ask for nothing else.
public class ColorPicker {
    public static ColorPickerBuilder newBuilder() {
        return new ColorPickerBuilder();
    }

    public static class ColorPickerBuilder {
        public int dialogId;
        /**
         * Black is used when setColor is never called.
         */
        public int color = Color.BLACK;
        public boolean showAlphaSlider;

        public void setDialogType(int dialogType) {
        }

        public void setDialogId(int dialogId) {
            this.dialogId = dialogId;
        }

        public void setAllowCustom(boolean allowCustom) {
        }

        public void setAllowPresets(boolean allowPresets) {
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setShowAlphaSlider(boolean showAlphaSlider) {
            this.showAlphaSlider = showAlphaSlider;
        }

        public void show(Activity activity) {
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            View swatch = new View(activity);
            swatch.setBackgroundColor(color);
            // The swatch is 120 raw pixels tall, not density-scaled.
            layout.addView(swatch, LinearLayout.LayoutParams.MATCH_PARENT, 120);
            ColorChangeListener listener = new ColorChangeListener((ColorPickerListener) activity, swatch);
            // Each slider's shift is the bit position of its channel in the ARGB int: 16 red, 8
            // green, 0 blue, 24 alpha. Without the alpha slider, the starting alpha is kept
            // unchanged.
            for (int shift : showAlphaSlider ? new int[]{16, 8, 0, 24} : new int[]{16, 8, 0}) {
                SeekBar slider = new SeekBar(activity);
                slider.setMax(255);
                // Extracts the channel; for 0xFF336699 at shift 8 this gives 0x66, which is 102.
                slider.setProgress((color >>> shift) & 255);
                slider.setTag(shift);
                // The listener is attached after setProgress, so the initial positions don't call
                // back or change the colour.
                slider.setOnSeekBarChangeListener(listener);
                layout.addView(slider);
            }
            new AlertDialog.Builder(activity).setTitle("Select color").setView(layout)
                    .setPositiveButton("Select", listener).setNegativeButton("Cancel", null)
                    .setOnDismissListener(listener).show();
        }

        /**
         * Not static, so it reads and writes the enclosing builder's color and dialogId directly.
         */
        class ColorChangeListener implements SeekBar.OnSeekBarChangeListener, DialogInterface.OnClickListener,
                DialogInterface.OnDismissListener {
            public final ColorPickerListener listener;
            public final View swatch;

            ColorChangeListener(ColorPickerListener listener, View swatch) {
                this.listener = listener;
                this.swatch = swatch;
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int shift = (Integer) seekBar.getTag();
                // Clears the channel's 8 bits and ORs in the new value. For example, 0xFF336699 at
                // shift 16 with progress 255 loses 0x33 and becomes 0xFFFF6699.
                color = (color & ~(255 << shift)) | (progress << shift);
                swatch.setBackgroundColor(color);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onColorChanged(dialogId, color);
            }

            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onColorSelected(dialogId);
            }
        }
    }
}

/*
 * Fallback done handler of the text dialog, used when no text sticker was current. It creates a
 * text sticker from the entered text and stores the text, black and "font/Akadora.ttf" on the
 * activity. It then sets the transparent background, fits the text, adds the sticker to the
 * sticker view and closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;

public class TextDoneFallbackListener implements OnClickListener {

    public final TextAddClickListener owner;
    public final EditText text;
    public final Dialog dialog;

    public TextDoneFallbackListener(TextAddClickListener owner, EditText text, Dialog dialog) {

        this.owner = owner;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // Becomes currentSticker, so later taps on the text button and the font list take their
        // text sticker branches.
        owner.activity.currentSticker = new TextSticker(owner.activity);

        // Kept on the activity for the font listener, which rebuilds the sticker from this text
        // and the stored color.
        owner.activity.text = text.getText().toString();

        owner.activity.textColor = Color.BLACK;

        owner.activity.typeface = Typeface.createFromAsset(owner.activity.getAssets(), "font/Akadora.ttf");

        owner.activity.currentSticker.setDrawable(
                ContextCompat.getDrawable(owner.activity.getApplicationContext(),
                        R.drawable.well_sticker_transparent_background));

        owner.activity.currentSticker.setText(text.getText().toString());
        owner.activity.currentSticker.setTypeface(owner.activity.typeface);
        owner.activity.currentSticker.setTextColor(Color.BLACK);
        // Called after text, typeface and color are all set, so the fit uses the final values.
        owner.activity.currentSticker.fitText();

        // Added as a new sticker; any earlier sticker on the view stays.
        owner.activity.stickerView.addSticker(owner.activity.currentSticker);

        dialog.dismiss();
    }
}

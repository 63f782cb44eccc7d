/*
 * Done handler of the text dialog opened from the font list. It creates a text sticker from the
 * entered text and records that text, black and the font "font/Akadora.ttf" on the activity, where
 * the font listener reads them later. It then sets the transparent background drawable, sizes the
 * sticker with fitText, adds it to the sticker view and closes the dialog.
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

public class TextDialogDoneListener implements OnClickListener {

    public final StickerFontClickListener owner;
    public final EditText text;
    public final Dialog dialog;

    public TextDialogDoneListener(StickerFontClickListener owner, EditText text, Dialog dialog) {

        this.owner = owner;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // Stored as currentSticker first, so the next font tap takes the text sticker branch of
        // the font listener.
        owner.fontAdapter.activity.currentSticker = new TextSticker(owner.fontAdapter.activity);

        // Saved on the activity so a later font change can rebuild the sticker with the same text.
        owner.fontAdapter.activity.text = text.getText().toString();

        owner.fontAdapter.activity.textColor = Color.BLACK;

        owner.fontAdapter.activity.typeface = Typeface.createFromAsset(owner.fontAdapter.activity.getAssets(), "font/Akadora.ttf");

        owner.fontAdapter.activity.currentSticker.setDrawable(
                ContextCompat.getDrawable(owner.fontAdapter.activity.getApplicationContext(),
                        R.drawable.well_sticker_transparent_background));

        owner.fontAdapter.activity.currentSticker.setText(text.getText().toString());
        owner.fontAdapter.activity.currentSticker.setTypeface(owner.fontAdapter.activity.typeface);
        owner.fontAdapter.activity.currentSticker.setTextColor(Color.BLACK);
        // Runs after the text, typeface and color are set, so sizing works from the final text and
        // font.
        owner.fontAdapter.activity.currentSticker.fitText();

        // addSticker, not replaceSticker, so each press of done puts another sticker on the view.
        owner.fontAdapter.activity.stickerView.addSticker(owner.fontAdapter.activity.currentSticker);

        dialog.dismiss();
    }
}

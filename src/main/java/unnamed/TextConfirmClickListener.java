/*
 * Done handler of the add-text dialog. It builds a new text sticker from the typed text, in black
 * with the Akadora font from assets, and stores the same text, colour and typeface on the
 * activity. It then adds the sticker to the sticker view and closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class TextConfirmClickListener implements View.OnClickListener {
    public final AddTextClickListener owner;
    public final EditText textInput;
    public final Dialog dialog;

    public TextConfirmClickListener(AddTextClickListener owner, EditText textInput, Dialog dialog) {
        this.owner = owner;
        this.textInput = textInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A new sticker is made each time, so earlier text stickers stay on the view and
        // currentSticker points to the newest one.
        owner.activity.currentSticker = new TextSticker(owner.activity);
        owner.activity.text = textInput.getText().toString();
        owner.activity.textColor = Color.BLACK;
        // The font is loaded from assets on every confirm, and createFromAsset throws if the file
        // is not found.
        owner.activity.typeface = Typeface.createFromAsset(owner.activity.getAssets(), "font/Akadora.ttf");

        // The transparent drawable is the sticker's background, so only the text is visible.
        owner.activity.currentSticker.setDrawable(

                ContextCompat.getDrawable(owner.activity.getApplicationContext(), R.drawable.well_sticker_transparent_background));
        owner.activity.currentSticker.setText(textInput.getText().toString());
        owner.activity.currentSticker.setTypeface(owner.activity.typeface);
        owner.activity.currentSticker.setTextColor(Color.BLACK);
        // Runs last, once the text, typeface and colour are all set.
        owner.activity.currentSticker.fitText();
        owner.activity.stickerView.addSticker(owner.activity.currentSticker);
        // The input is not checked for being empty, so an empty text sticker can be added.
        dialog.dismiss();
    }
}

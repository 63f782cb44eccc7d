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

        owner.stickerHolder.activity.currentSticker = new TextSticker(owner.stickerHolder.activity);

        owner.stickerHolder.activity.text = text.getText().toString();

        owner.stickerHolder.activity.textColor = Color.BLACK;

        owner.stickerHolder.activity.typeface = Typeface.createFromAsset(owner.stickerHolder.activity.getAssets(), "font/Akadora.ttf");

        owner.stickerHolder.activity.currentSticker.setDrawable(
                ContextCompat.getDrawable(owner.stickerHolder.activity.getApplicationContext(),
                        R.drawable.well_sticker_transparent_background));

        owner.stickerHolder.activity.currentSticker.setText(text.getText().toString());
        owner.stickerHolder.activity.currentSticker.setTypeface(owner.stickerHolder.activity.typeface);
        owner.stickerHolder.activity.currentSticker.setTextColor(Color.BLACK);
        owner.stickerHolder.activity.currentSticker.fitText();

        owner.stickerHolder.activity.stickerView.addSticker(owner.stickerHolder.activity.currentSticker);

        dialog.dismiss();
    }
}

/*
 * Applies a tapped font from the sticker screen's font list. If the current sticker is a text
 * sticker, it loads the font at the row's position, stores it on the activity, and swaps in a new
 * text sticker built from the activity's saved text and color. Otherwise it shows a toast and
 * opens the text entry dialog, with cancel and done listeners wired to its buttons.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class StickerFontClickListener implements OnClickListener {

    /**
     * Gives access to the sticker activity and to the list of font file names.
     */
    public final Well_StickerTextActivity.FontAdapter fontAdapter;
    /**
     * Supplies the row's position at click time.
     */
    public final Well_StickerTextActivity.FontViewHolder viewHolder;

    public StickerFontClickListener(Well_StickerTextActivity.FontAdapter fontAdapter,
                                    Well_StickerTextActivity.FontViewHolder viewHolder) {

        this.fontAdapter = fontAdapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {

        if (fontAdapter.activity.currentSticker instanceof TextSticker) {

            // The position is read when the click happens, so it matches the list as it is now. It
            // indexes the names returned by getFonts.
            int position = viewHolder.getAdapterPosition();

            // Names are paths under the assets font folder; for example, an entry "A.ttf" is
            // loaded from "font/A.ttf".
            Typeface typeface = Typeface.createFromAsset(fontAdapter.activity.getAssets(),
                    "font/" + fontAdapter.getFonts(fontAdapter).get(position));
            fontAdapter.activity.typeface = typeface;

            // A new sticker is built, not the current one changed, and replaceSticker swaps it
            // into the sticker view. It reuses the activity's stored text and color, so only the
            // font differs.
            TextSticker textSticker = new TextSticker(fontAdapter.activity);
            textSticker.setText(fontAdapter.activity.text);
            textSticker.setTypeface(typeface);
            textSticker.setTextColor(fontAdapter.activity.textColor);
            textSticker.fitText();
            fontAdapter.activity.stickerView.replaceSticker(textSticker);

        } else {


            Toast toast = Toast.makeText(fontAdapter.activity.getApplicationContext(), "Please add text first",
                    Toast.LENGTH_LONG);
            toast.show();


            // This opens the same dialog layout as the text button. Its done listener sets its own
            // default font, so the font tapped here is not the one the new sticker gets.
            final Dialog dialog = new Dialog(fontAdapter.activity);
            dialog.setContentView(R.layout.well_dialo_text);
            final EditText text = (EditText) dialog.findViewById(R.id.edithere);
            TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
            TextView ok = (TextView) dialog.findViewById(R.id.done);


            cancel.setOnClickListener(new StickerTextCancelListener(this, dialog));
            ok.setOnClickListener(new TextDialogDoneListener(this, text, dialog));
            dialog.show();

        }
    }


}

/*
 * Opens the text entry dialog from the sticker screen's text button. Both branches inflate the
 * same layout and show it; they differ only in which cancel and done listeners they wire, and the
 * second branch first shows a toast. Both done listeners build a new text sticker from the entered
 * text, so the dialog adds a sticker rather than editing the current one.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class TextAddClickListener implements OnClickListener {
    public final Well_StickerTextActivity activity;

    public TextAddClickListener(Well_StickerTextActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {


        // A current text sticker selects the first pair of listeners. Anything else, including
        // null, for which instanceof is false, gets the fallback pair.
        if (activity.currentSticker instanceof TextSticker) {

            final Dialog dialog = new Dialog(activity);
            // The lookups below need this layout to hold the edithere, cancel and done ids;
            // findViewById returns null for an id the layout lacks.
            dialog.setContentView(R.layout.well_dialo_text);
            final EditText text = (EditText) dialog.findViewById(R.id.edithere);
            TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
            TextView ok = (TextView) dialog.findViewById(R.id.done);


            cancel.setOnClickListener(new DialogCancelListener(this, dialog));
            ok.setOnClickListener(new TextDoneListener(this, text, dialog));
            dialog.show();


        } else {

            Toast toast = Toast.makeText(activity.getApplicationContext(), "Please add text first",
                    Toast.LENGTH_LONG);
            toast.show();


            final Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.well_dialo_text);
            final EditText text = (EditText) dialog.findViewById(R.id.edithere);
            TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
            TextView ok = (TextView) dialog.findViewById(R.id.done);


            // These fallback listeners are wired only when no text sticker is current.
            cancel.setOnClickListener(new DialogCancelFallbackListener(this, dialog));
            ok.setOnClickListener(new TextDoneFallbackListener(this, text, dialog));
            dialog.show();
        }
    }
}

/*
 * Opens a text-entry dialog when the add-text control is tapped. Cancel closes it, and Done hands
 * the typed text and the dialog to TextConfirmClickListener, which builds the text sticker.
 */
package unnamed;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_StickerTextActivity;

public class AddTextClickListener implements View.OnClickListener {
    public final Well_StickerTextActivity activity;

    public AddTextClickListener(Well_StickerTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.e("hello", "add Text");
        // A new dialog is built on every tap, so each one has its own EditText and listeners.
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.well_dialo_text);

        final EditText textInput = dialog.findViewById(R.id.edithere);
        TextView cancelView = dialog.findViewById(R.id.cancel);
        TextView doneView = dialog.findViewById(R.id.done);

        cancelView.setOnClickListener(new DialogCancelClickListener(this, dialog));
        // The listener keeps this object as owner so it can reach the activity, and keeps the
        // input and dialog so it can read the text and close the dialog.
        doneView.setOnClickListener(new TextConfirmClickListener(this, textInput, dialog));
        dialog.show();
    }
}

/*
 * Click handler that only closes the dialog it was built with.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public class DialogCancelClickListener implements View.OnClickListener {
    public final AddTextClickListener owner;
    public final Dialog dialog;

    public DialogCancelClickListener(AddTextClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

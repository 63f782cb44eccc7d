/*
 * Click handler that only closes the dialog it was built with.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public class DialogCancelFallbackListener implements View.OnClickListener {
    public final TextAddClickListener owner;
    public final Dialog dialog;

    public DialogCancelFallbackListener(TextAddClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

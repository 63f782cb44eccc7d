// SKELETON (to be written)
package unnamed;

import android.content.DialogInterface;

public class MyCreationDeleteDialogListener implements DialogInterface.OnClickListener {
    public final MyCreationDeleteConfirmClickListener owner;
    public MyCreationDeleteDialogListener(MyCreationDeleteConfirmClickListener owner) { this.owner = owner; }
    public void onClick(DialogInterface dialog, int which) {}
}

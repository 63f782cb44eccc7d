/*
 * Answers the delete question: Yes runs MyCreationDeleteImageTask on the path and position taken
 * from the confirm listener that owns this one, then closes the dialog, and No only closes it. Any
 * other button value is ignored and leaves the dialog open.
 */
package unnamed;

import android.content.DialogInterface;

public class MyCreationDeleteDialogListener implements DialogInterface.OnClickListener {
    public final MyCreationDeleteConfirmClickListener owner;

    public MyCreationDeleteDialogListener(MyCreationDeleteConfirmClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                new MyCreationDeleteImageTask(owner.adapter, owner.uri.getPath(), owner.position).run();
                dialog.dismiss();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
        }
    }
}

/*
 * Handles the two buttons of a confirmation dialog for the creation activity. The positive button
 * runs onConfirmed on the activity and then dismisses; the negative button only dismisses.
 */
package unnamed;

import android.content.DialogInterface;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class MyCreationConfirmClickListener implements android.content.DialogInterface.OnClickListener{
    public final Well_MyCreationActivity activity;

    public MyCreationConfirmClickListener(Well_MyCreationActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Any other button code, such as the neutral one, matches no case and leaves the dialog
        // open.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                activity.onConfirmed();
                dialog.dismiss();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
        }
    }
}

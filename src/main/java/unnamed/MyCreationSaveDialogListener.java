/*
 * Handles the buttons of a save dialog. The positive button stores the activity's selectedValue in
 * activity.store under selectedId turned into a string, then reloads the creations and dismisses.
 * The negative button only dismisses.
 */
package unnamed;

import android.content.DialogInterface;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class MyCreationSaveDialogListener implements android.content.DialogInterface.OnClickListener{
    public final Well_MyCreationActivity activity;

    public MyCreationSaveDialogListener(Well_MyCreationActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Any other button code matches no case and leaves the dialog open.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                activity.store.save(String.valueOf(activity.selectedId), activity.selectedValue);
                activity.reloadCreations();
                dialog.dismiss();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
        }
    }
}

/*
 * Posts the erase view's redo to the UI thread, waits half a second on the calling thread, then
 * dismisses the progress dialog it was given.
 */
package unnamed;

import android.app.ProgressDialog;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_EraseActivity;

public class EraseRedoTask implements Runnable {

    public final Well_EraseActivity activity;
    public final ProgressDialog dialog;

    public EraseRedoTask(Well_EraseActivity activity, ProgressDialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {

        try {
            // Redo changes a view, so it goes through runOnUiThread and executes on the UI thread
            // whichever thread calls run. The 500 ms sleep keeps the dialog up meanwhile.
            activity.runOnUiThread(new EraseRedoUiTask());
            Thread.sleep(500);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The dialog is dismissed even if the sleep is interrupted, because the catch only prints
        // the stack trace.
        dialog.dismiss();

    }

    class EraseRedoUiTask implements Runnable {

        @Override
        public void run() {

            Well_EraseActivity.getEraseView(activity).redo();
        }
    }
}

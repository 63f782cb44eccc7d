/*
 * Stores title, message and progress settings, and turns them into a new ProgressDialog only when
 * build is called. The dialog is returned without being shown, and setters called after build
 * don't affect a dialog that was already built.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogHelper {
    public static class Builder {
        public final Context context;
        public String title;
        public String message;
        public boolean indeterminate;
        public int progress;

        public Builder(Context context) {
            this.context = context;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Both values are stored together and build applies both, so a determinate dialog starts
         * at the given progress.
         */
        public void setProgress(boolean indeterminate, int progress) {
            this.indeterminate = indeterminate;
            this.progress = progress;
        }

        public ProgressDialog build() {
            ProgressDialog dialog = new ProgressDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setIndeterminate(indeterminate);
            dialog.setProgress(progress);
            return dialog;
        }
    }
}

/*
 * On click, shows a Yes/No dialog asking whether to delete a creation, built on the adapter's
 * context. One MyCreationDeleteDialogListener, built around this listener so it can reach adapter,
 * uri and position, is set on both buttons.
 */
package unnamed;

import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class MyCreationDeleteConfirmClickListener implements android.view.View.OnClickListener{
    public final Well_MyCreationActivity.CreationAdapter adapter;
    /**
     * Index in the adapter's list of the item this click concerns, fixed when the listener is
     * built.
     */
    public final int position;
    public final Uri uri;

    public MyCreationDeleteConfirmClickListener(Well_MyCreationActivity.CreationAdapter adapter, Uri uri, int position) {
        this.adapter = adapter;
        this.uri = uri;
        this.position = position;
    }

    public void onClick(View v) {
        MyCreationDeleteDialogListener deleteDialogListener = new MyCreationDeleteDialogListener(this);
        new AlertDialog.Builder(adapter.context).setMessage("Are you sure to delete?").setPositiveButton("Yes", deleteDialogListener).setNegativeButton("No", deleteDialogListener).show();
    }

}

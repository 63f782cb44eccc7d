/*
 * Captures one creation's uri, path, list position and an extra string when built. On click it
 * passes all four unchanged to openCreation on the activity, casting the adapter's context to
 * Well_MyCreationActivity.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class MyCreationItemClickListener implements android.view.View.OnClickListener{
    public final Well_MyCreationActivity.CreationAdapter adapter;
    public final Uri uri;
    public final String path;
    public final int position;
    public final String extra;

    public MyCreationItemClickListener(Well_MyCreationActivity.CreationAdapter adapter, Uri uri, String path, int position, String extra) {
        this.adapter = adapter;
        this.uri = uri;
        this.path = path;
        this.position = position;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        ((Well_MyCreationActivity)adapter.context).openCreation(uri, path, position, extra);
    }

}

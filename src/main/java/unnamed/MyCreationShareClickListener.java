/*
 * Share button of one creation tile: it keeps the adapter and the tile's URI fixed at bind time
 * and, on click, hands both to CreationAdapter.shareCreation, which opens the system chooser.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class MyCreationShareClickListener implements android.view.View.OnClickListener {
    public final Well_MyCreationActivity.CreationAdapter adapter;
    public final Uri uri;


    public MyCreationShareClickListener(Well_MyCreationActivity.CreationAdapter adapter, Uri uri) {
        this.adapter = adapter;
        this.uri = uri;
    }

    @Override
    public void onClick(View view) {
        Well_MyCreationActivity.CreationAdapter.shareCreation(adapter, uri);

    }
}

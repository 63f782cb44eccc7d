package unnamed;

import android.net.Uri;
import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class MyCreationItemActionClickListener implements android.view.View.OnClickListener {
    public final Well_MyCreationActivity.CreationAdapter holder;
    public final Uri uri;


    public MyCreationItemActionClickListener(Well_MyCreationActivity.CreationAdapter holder, Uri uri) {
        this.holder = holder;
        this.uri = uri;
    }

    @Override
    public void onClick(View view) {
        Well_MyCreationActivity.CreationAdapter.handleItemAction(holder, uri);

    }
}

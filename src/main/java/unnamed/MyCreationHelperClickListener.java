package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class MyCreationHelperClickListener implements android.view.View.OnClickListener {
    public final Well_MyCreationActivity activity;

    public MyCreationHelperClickListener(Well_MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Well_MyCreationActivity.onActionButtonClick(this.activity);
    }
}

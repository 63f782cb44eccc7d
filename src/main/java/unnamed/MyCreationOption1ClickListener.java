package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class MyCreationOption1ClickListener implements android.view.View.OnClickListener{
    public final Well_MyCreationActivity activity;

    public MyCreationOption1ClickListener(Well_MyCreationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.selectOption(1);
    }
}

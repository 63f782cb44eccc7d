package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class MyCreationOption3ClickListener implements android.view.View.OnClickListener{
    public final Well_MyCreationActivity activity;

    public MyCreationOption3ClickListener(Well_MyCreationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.selectOption(3);
    }
}

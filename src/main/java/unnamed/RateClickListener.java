/*
 * Click handler that passes the splash activity to Well_Splash.openPlayStore.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_Splash;

public class RateClickListener implements android.view.View.OnClickListener {
    public final Well_Splash splash;

    public RateClickListener(Well_Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(View v) {
        Well_Splash.openPlayStore(splash);
    }
}

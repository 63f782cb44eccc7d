/*
 * Click handler that sets the splash's pendingAction to 1 and then calls the static
 * handleOptionClick with that splash. The value is set first so the call sees it.
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_Splash;

public class SplashGalleryClickListener implements android.view.View.OnClickListener{
    public final Well_Splash splash;

    public SplashGalleryClickListener(Well_Splash splash) {
        this.splash = splash;
    }
    @Override
    public void onClick(View v) {
        splash.pendingAction=1;
        Well_Splash.handleOptionClick(splash);
    }
}

// SKELETON (to be written)
package com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity;

import android.net.Uri;
import android.support.v7.app.AppCompatActivity;

public class Well_ShareActivity extends AppCompatActivity {
    public Uri imageUri;
}

/*
 * Shows a picture in a crop view and lets the user pick a crop shape, rotate the image, and
 * confirm or cancel the crop. onCreate inflates the layout, binds every control through bindViews,
 * then decodes the file named by the "image-path" intent extra and resizes it to fit the screen
 * with scaleToScreen before handing it to the crop view. Every tappable control routes to onClick,
 * which either changes the crop shape and its highlight or ends the activity. On Done the cropped
 * result is left in the static croppedBitmap for the calling screen to read after RESULT_OK.
 */
package com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.isseiaoki.simplecropview.CropImageView;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;

@SuppressLint("Registered")
public class Well_CropActivity1 extends AppCompatActivity implements View.OnClickListener {
    public CropImageView cropView;
    /**
     * Static, so the cropped image outlives this activity; it is set only on Done, just before
     * setResult(RESULT_OK) and finish.
     */
    public static Bitmap croppedBitmap;
    public LinearLayout cancelButton,doneButton;

    /**
     * Each crop shape has three views: a clickable layout, an icon and a label. A shape is shown
     * as chosen by tinting its icon and colouring its label.
     */
    public ImageView iconFree,iconOriginal,icon1To1,icon3To4,icon4To3,icon4To6,icon6To4,icon9To16,icon16To9;
    public TextView labelFree,labelOriginal,label1To1,label3To4,label4To3,label4To6,label6To4,label9To16,label16To9;
    public LinearLayout freeLayout;
    public LinearLayout  originalLayout;
    public LinearLayout  ratio1To1Layout;
    public LinearLayout  ratio3To4Layout;
    public LinearLayout  ratio4To3Layout;
    public LinearLayout  ratio4To6Layout;
    public LinearLayout  ratio6To4Layout;
    public LinearLayout  ratio9To16Layout;
    public LinearLayout  ratio16To9Layout;

    public ImageView rotateLeftButton,rotateRightButton;
    /**
     * Holds the decoded image after it has been resized to fit the screen; this is the bitmap
     * given to the crop view.
     */
    public Bitmap scaledBitmap;

    /**
     * Resizes the bitmap so that it fills either the full screen width or the full screen height,
     * keeping its aspect ratio. Small images are scaled up as well as down. The bitmap must not be
     * null: a null from decodeFile throws here, and onCreate's catch handles it.
     */
    public Bitmap scaleToScreen(Bitmap bitmap) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Screen size in pixels, read from the default display's metrics.
        float screenWidth = metrics.widthPixels;
        float screenHeight = metrics.heightPixels;

        float imageWidth = bitmap.getWidth();
        float imageHeight = bitmap.getHeight();

        float widthToHeightRatio = imageWidth / imageHeight;
        float heightToWidthRatio = imageHeight / imageWidth;

        // Both sides start at the screen size, and exactly one of them is then replaced with a
        // value derived from the image ratio.
        float scaledWidth = screenWidth;
        float scaledHeight = screenHeight;

        // fit to the screen width, or else to the screen height, keeping the aspect ratio
        if (imageWidth > screenWidth && screenWidth * heightToWidthRatio <= screenHeight || !(imageHeight > screenHeight) && (widthToHeightRatio > 0.75f || !(heightToWidthRatio > 1.5f))) {
            // Width-fit branch, on a 1080x1920 screen: a 2000x1000 image is wider than the screen
            // and 1080*0.5=540 fits within 1920, so the result is 1080x540. A 500x500 image also
            // lands here, because it is not taller than the screen and its ratio 1 is above 0.75,
            // so it is scaled up to 1080x1080.
            scaledHeight = screenWidth * heightToWidthRatio;
        } else {
            // Height-fit branch: an 800x2000 image on a 1080x1920 screen is not wider than the
            // screen but is taller, so its width becomes 1920*0.4=768 and the result is 768x1920.
            scaledWidth = screenHeight * widthToHeightRatio;
        }

        // The float sizes are truncated to int. The false argument turns off bilinear filtering
        // for this scale.
        return Bitmap.createScaledBitmap(bitmap, (int) scaledWidth,
                (int) scaledHeight, false);
    }

    /**
     * Must run after setContentView, since each lookup searches the inflated layout. It registers
     * this activity as the click listener for every shape, rotate, Done and Cancel control, and
     * leaves the view in Free mode.
     */
    public final void bindViews() {
        cropView = (CropImageView) findViewById(R.id.cropImageView);
        freeLayout =  (LinearLayout) findViewById(R.id.lll_free);
        freeLayout.setOnClickListener(this);
        originalLayout =  (LinearLayout) findViewById(R.id.lll_Original);
        originalLayout.setOnClickListener(this);
        ratio1To1Layout =  (LinearLayout) findViewById(R.id.lll_1_1);
        ratio1To1Layout.setOnClickListener(this);
        ratio3To4Layout =  (LinearLayout) findViewById(R.id.lll_3_4);
        ratio3To4Layout.setOnClickListener(this);
        ratio4To3Layout =  (LinearLayout) findViewById(R.id.lll_4_3);
        ratio4To3Layout.setOnClickListener(this);
        ratio4To6Layout =  (LinearLayout) findViewById(R.id.lll_4_6);
        ratio4To6Layout.setOnClickListener(this);
        ratio6To4Layout =  (LinearLayout) findViewById(R.id.lll_6_4);
        ratio6To4Layout.setOnClickListener(this);
        ratio9To16Layout =  (LinearLayout) findViewById(R.id.lll_9_16);
        ratio9To16Layout.setOnClickListener(this);
        ratio16To9Layout =  (LinearLayout) findViewById(R.id.lll_16_9);
        ratio16To9Layout.setOnClickListener(this);



        iconFree= (ImageView) findViewById(R.id.ll_free);
        iconOriginal= (ImageView) findViewById(R.id.ll_Original);
        icon1To1= (ImageView) findViewById(R.id.ll_1_1);
        icon3To4= (ImageView) findViewById(R.id.ll_3_4);
        icon4To3= (ImageView) findViewById(R.id.ll_4_3);
        icon4To6= (ImageView) findViewById(R.id.ll_4_6);
        icon6To4= (ImageView) findViewById(R.id.ll_6_4);
        icon9To16= (ImageView) findViewById(R.id.ll_9_16);
        icon16To9= (ImageView) findViewById(R.id.ll_16_9);


        labelFree= (TextView) findViewById(R.id.tv_free);
        labelOriginal= (TextView) findViewById(R.id.tv_Original);
        label1To1= (TextView) findViewById(R.id.tv_1_1);
        label3To4= (TextView) findViewById(R.id.tv_3_4);
        label4To3= (TextView) findViewById(R.id.tv_4_3);
        label4To6= (TextView) findViewById(R.id.tv_4_6);
        label6To4= (TextView) findViewById(R.id.tv_6_4);
        label9To16= (TextView) findViewById(R.id.tv_9_16);
        label16To9= (TextView) findViewById(R.id.tv_16_9);
        // Runs only after all nine icons and labels are found, because resetSelection dereferences
        // each of them.
        resetSelection();
        // The first highlight uses colorPrimary. Later taps in onClick use aqua.
        iconFree.setColorFilter(getResources().getColor(R.color.colorPrimary));
        labelFree.setTextColor(getResources().getColor(R.color.colorPrimary));
        // Puts the crop frame in free mode so it matches the highlighted Free option.
        cropView.setCropMode(CropImageView.CropMode.FREE);
        doneButton = (LinearLayout) findViewById(R.id.buttonDone);
        doneButton.setOnClickListener(this);
        cancelButton = (LinearLayout) findViewById(R.id.buttonCancel);
        cancelButton.setOnClickListener(this);
        rotateLeftButton = (ImageView) findViewById(R.id.buttonRotateLeft);
        rotateLeftButton.setOnClickListener(this);
        rotateRightButton = (ImageView) findViewById(R.id.buttonRotateRight);
        rotateRightButton.setOnClickListener(this);


    }

    /**
     * Removes the tint from all nine icons and turns all nine labels white. Every caller then
     * highlights a single option, so at most one option looks selected.
     */
    public final void resetSelection(){
        iconFree.setColorFilter(null);
        iconOriginal.setColorFilter(null);
        icon1To1.setColorFilter(null);
        icon3To4.setColorFilter(null);
        icon4To3.setColorFilter(null);
        icon4To6.setColorFilter(null);
        icon6To4.setColorFilter(null);
        icon9To16.setColorFilter(null);
        icon16To9.setColorFilter(null);
        labelFree.setTextColor(getResources().getColor(R.color.white));
        labelOriginal.setTextColor(getResources().getColor(R.color.white));
        label1To1.setTextColor(getResources().getColor(R.color.white));
        label3To4.setTextColor(getResources().getColor(R.color.white));
        label4To3.setTextColor(getResources().getColor(R.color.white));
        label4To6.setTextColor(getResources().getColor(R.color.white));
        label6To4.setTextColor(getResources().getColor(R.color.white));
        label9To16.setTextColor(getResources().getColor(R.color.white));
        label16To9.setTextColor(getResources().getColor(R.color.white));

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before bindViews searches it for views.
        setContentView(R.layout.well_activity_crop1);
        try{
            bindViews();
            // BitmapFactory.decodeFile returns null when the path cannot be decoded. scaleToScreen
            // then throws, and the catch below shows a toast and closes the screen.
            scaledBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("image-path"));

            scaledBitmap = scaleToScreen(scaledBitmap);

            // Hands over the bitmap only if the crop view does not already hold an image.
            if (cropView.getImageBitmap() == null) {
                cropView.setImageBitmap(scaledBitmap);

            }
        }catch (Exception | Error e){
            // Catching Error as well as Exception also covers errors such as running out of memory
            // while decoding a large file. The activity then ends without setting a result.
            Toast.makeText(this, "Image could not be opened", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
    /**
     * onPause, onResume and onBackPressed do nothing beyond the base class behaviour.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.buttonDone:
                    // Takes the image inside the current crop frame, after any rotations, and
                    // stores it in the static field before signalling success.
                    croppedBitmap = cropView.getCroppedBitmap();
                    setResult(RESULT_OK);
                    finish();
                    break;
                case R.id.buttonCancel:
                    // Finishes without calling setResult, so the caller receives the default
                    // RESULT_CANCELED and croppedBitmap is left unchanged.
                    finish();
                    break;
                case R.id.buttonRotateLeft:
                    // ROTATE_M90D turns the image 90 degrees counter-clockwise; ROTATE_90D below
                    // turns it clockwise.
                    cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                    break;
                case R.id.buttonRotateRight:
                    cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                    break;

                // Every shape case follows the same order: clear all highlights, highlight the
                // tapped option in aqua, then switch the crop view's mode.
                case R.id.lll_free:
                    resetSelection();
                    iconFree.setColorFilter(getResources().getColor(R.color.aqua));
                    labelFree.setTextColor(getResources().getColor(R.color.aqua));
                    cropView.setCropMode(CropImageView.CropMode.FREE);
                    break;

                case R.id.lll_Original:
                    resetSelection();
                    iconOriginal.setColorFilter(getResources().getColor(R.color.aqua));
                    labelOriginal.setTextColor(getResources().getColor(R.color.aqua));
                    cropView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                    break;

                case R.id.lll_1_1:
                    resetSelection();
                    icon1To1.setColorFilter(getResources().getColor(R.color.aqua));
                    label1To1.setTextColor(getResources().getColor(R.color.aqua));
                    cropView.setCropMode(CropImageView.CropMode.SQUARE);
                    break;

                case R.id.lll_3_4:
                    resetSelection();
                    icon3To4.setColorFilter(getResources().getColor(R.color.aqua));
                    label3To4.setTextColor(getResources().getColor(R.color.aqua));
                    cropView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                    break;
                case R.id.lll_4_3:
                    resetSelection();
                    icon4To3.setColorFilter(getResources().getColor(R.color.aqua));
                    label4To3.setTextColor(getResources().getColor(R.color.aqua));
                    cropView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                    break;
                case R.id.lll_4_6:
                    resetSelection();
                    icon4To6.setColorFilter(getResources().getColor(R.color.aqua));
                    label4To6.setTextColor(getResources().getColor(R.color.aqua));
                    // The 4:6 and 6:4 shapes pass their width and height numbers directly instead
                    // of a named crop mode.
                    cropView.setCustomRatio(4, 6);
                    break;

                case R.id.lll_6_4:
                    resetSelection();
                    icon6To4.setColorFilter(getResources().getColor(R.color.aqua));
                    label6To4.setTextColor(getResources().getColor(R.color.aqua));
                    cropView.setCustomRatio(6, 4);
                    break;

                case R.id.lll_9_16:
                    resetSelection();
                    icon9To16.setColorFilter(getResources().getColor(R.color.aqua));
                    label9To16.setTextColor(getResources().getColor(R.color.aqua));
                    cropView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                    break;

                case R.id.lll_16_9:
                    resetSelection();
                    icon16To9.setColorFilter(getResources().getColor(R.color.aqua));
                    label16To9.setTextColor(getResources().getColor(R.color.aqua));
                    cropView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                    break;

                // Taps from any other view are ignored.
                default:
                    break;
            }
        }catch(Exception | Error ex){
        }

    }




}

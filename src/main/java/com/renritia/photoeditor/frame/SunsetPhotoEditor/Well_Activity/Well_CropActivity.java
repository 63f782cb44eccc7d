/*
 * Lets the user trace a freehand outline over a picture, then cuts that region out of it, either
 * keeping the inside or the outside. onCreate takes the bitmap from the splash screen and resizes
 * it in 10% steps to fit the screen, then places a CropView over it. CropView collects touch
 * points into a static list until the outline closes, and later touches go to pinch zoom.
 * cropImage reads the same static list to build a blurred mask, and the result goes into the
 * preview image. Static fields share the working bitmap and the magnifier views between the
 * activity and the nested view, so initViews must run before any touch arrives.
 */
package com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CropResetClickListener;
import unnamed.CropApplyListener;
import unnamed.CropBackListener;
import unnamed.CropBannerAdListener;
import unnamed.CropEraseRunnable;
import unnamed.CropHideClickListener;
import unnamed.CropInterstitialAdListener;
import unnamed.CropRotateClickListener;
import unnamed.DialogHelper;
import unnamed.MagnifierView;
import unnamed.PrefsHelper;

public class Well_CropActivity extends AppCompatActivity {

    /**
     * The working bitmap, shared statically. It is replaced by the fitted copy in onCreate and by
     * each rotated copy, and it is read when a CropView is built and when cropImage paints the
     * result.
     */
    public static Bitmap currentBitmap;
    public static RelativeLayout magnifierContainer;
    public static MagnifierView magnifier;
    public int rotation = 0;
    public int imageWidth;
    public int imageHeight;
    public int screenWidth;
    public int screenHeight;
    public AdView bannerAd;
    public com.facebook.ads.InterstitialAd interstitialAd;
    public ImageView showImage;
    public LinearLayout bannerBottom, resetButton, doneButton, rotateButton;
    public RelativeLayout cropContainer, closeView;
    public CropView cropView;
    public ImageView previewImage;
    public RelativeLayout rootLayout;
    public ImageButton closeButton;
    public String manufacturer;
    /**
     * Holds the stored "CloseView1" flag, which onCreate reads to show the close overlay only on
     * the first launch.
     */
    public Boolean closeViewShown;

    /**
     * Static hook that lets code outside the activity run rotateImage on a given instance.
     */
    public static void rotate(Well_CropActivity activity) {
        activity.rotateImage();
    }

    public static InterstitialAd getInterstitialAd(Well_CropActivity activity) {
        return activity.interstitialAd;
    }

    public static RelativeLayout getMagnifierContainer() {
        return magnifierContainer;
    }

    public static MagnifierView getMagnifier() {
        return magnifier;
    }

    /**
     * Clears the preview, sizes the crop container to the current bitmap's pixel size, and adds a
     * fresh CropView over it. Building that view resets the shared point list, so any outline
     * traced earlier is dropped.
     */
    public void showCropView() {
        this.previewImage.setImageBitmap(null);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.cropContainer.getLayoutParams();
        params.height = currentBitmap.getHeight();
        params.width = currentBitmap.getWidth();
        this.cropContainer.setLayoutParams(params);
        this.cropView = new CropView(this, currentBitmap);
        this.cropContainer.addView(this.cropView);
    }

    /**
     * Releases both ad views before the activity is torn down. Either may be null if loading never
     * started.
     */
    @Override
    public void onDestroy() {
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Turns the picture a further 90 degrees clockwise. For example, a rotation of 270 becomes
     * (270 + 90) % 360 = 0. The bitmap is rotated for real, so width and height swap, and the
     * container is resized to match before a new CropView is added.
     */
    public final void rotateImage() {
        try {
            this.rotation = (this.rotation + 90) % 360;
            currentBitmap = rotateBitmap(currentBitmap, 90.0f);
            this.previewImage.setImageBitmap(null);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.cropContainer.getLayoutParams();
            params.height = currentBitmap.getHeight();
            params.width = currentBitmap.getWidth();
            this.cropContainer.setLayoutParams(params);
            this.cropView = new CropView(this, currentBitmap);
            this.cropContainer.addView(this.cropView);
        } catch (Exception e) {
            Toast.makeText(this, "Check now Rotation Required or not", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Draws the bitmap, overlays the traced outline as a dashed white line with a shadow, and
     * turns touches into outline points. A magnifier window follows the finger while it moves.
     */
    public static class CropView extends View implements View.OnTouchListener {
        /**
         * Static, so cropImage can read the outline without holding the view. Each new CropView
         * replaces the list with an empty one.
         */
        public static List<Point> points;
        public int mode = 2;
        public boolean finished = false;
        public boolean hasStartPoint = false;
        /**
         * True while the outline is still being traced. Once it closes, touches drive pinch zoom
         * instead of adding points.
         */
        public boolean drawing = true;
        /**
         * Zoom factor applied to the whole canvas in onDraw. It is kept between 0.1 and 5.0.
         */
        public float scale = 1.0f;
        public Point startPoint = null;
        public Point endPoint = null;
        public int imageWidth;
        public int imageHeight;
        public int screenWidth;
        public int screenHeight;
        /**
         * Gap between screen width and image width, or zero when the image is wider than the
         * screen. For example, an 800 px image on a 1080 px screen gives 280.
         */
        public int offsetX;
        public int offsetY;
        public Context context;
        public Bitmap bitmap;
        public Paint strokePaint;
        public Paint pointPaint = new Paint();
        public ViewGroup.LayoutParams layoutParams;
        public ScaleGestureDetector scaleDetector;

        /**
         * Multiplies the zoom by each pinch step and redraws. The constructor that takes a
         * listener ignores its argument.
         */
        private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
            public ScaleListener(CropRotateClickListener listener) {
                this();
            }

            public ScaleListener() {
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                CropView.this.scale = CropView.this.scale * detector.getScaleFactor();
                // Clamps the zoom. For example, 4.5 × 1.2 = 5.4 is cut back to 5.0.
                CropView.this.scale = Math.max(0.1f, Math.min(CropView.this.scale, 5.0f));
                CropView.this.invalidate();
                return true;
            }
        }

        public CropView(Context c, Bitmap bitmap) {
            super(c);
            try {
                this.bitmap = bitmap;
                this.imageWidth = this.bitmap.getWidth();
                this.imageHeight = this.bitmap.getHeight();
                System.out.println("img_width" + this.imageWidth + "img_height" + this.imageHeight);
                DisplayMetrics dm = getResources().getDisplayMetrics();
                this.screenWidth = dm.widthPixels;
                this.screenHeight = dm.heightPixels;
                if (this.imageWidth <= this.screenWidth) {
                    this.offsetX = this.screenWidth - this.imageWidth;
                }
                if (this.imageHeight <= this.screenHeight) {
                    this.offsetY = this.screenHeight - this.imageHeight;
                }
                this.context = c;
                setFocusable(true);
                setFocusableInTouchMode(true);
                this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.strokePaint.setStyle(Paint.Style.STROKE);
                // Dashes are 10 px on and 20 px off, starting 5 px into the pattern.
                this.strokePaint.setPathEffect(new DashPathEffect(new float[]{10.0f, 20.0f}, 5.0f));
                this.strokePaint.setStrokeWidth(5.0f);
                this.strokePaint.setColor(Color.WHITE);
                // Shadow layers on paths are drawn only in software, so the view is put on a
                // software layer before the shadow is set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    setLayerType(View.LAYER_TYPE_SOFTWARE, this.strokePaint);
                }
                // Integer.MIN_VALUE read as an ARGB colour is 0x80000000, which is
                // half-transparent black.
                this.strokePaint.setShadowLayer(5.5f, 6.0f, 6.0f, Integer.MIN_VALUE);
                this.layoutParams = new ViewGroup.LayoutParams(this.bitmap.getWidth(), this.bitmap.getHeight());
                setOnTouchListener(this);
                points = new ArrayList();
                this.hasStartPoint = false;
                this.scaleDetector = new ScaleGestureDetector(c, new ScaleListener(null));
            } catch (Exception | Error e) {
            }
        }

        public boolean isFinished() {
            return finished;
        }

        /**
         * Draws the bitmap at the origin, then the outline, all under the current zoom.
         */
        @Override
        public void onDraw(Canvas canvas) {
            canvas.scale(this.scale, this.scale);
            canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, null);
            Path path = new Path();
            boolean first = true;
            // Walks the points two at a time. The even point is the curve's control point and the
            // next odd point is its end. For example, with 5 points: point 0 starts the path,
            // points 2 and 3 make one curve, and point 4 is the last, so it becomes a straight
            // line and is stored as endPoint. Point 1 is never used.
            for (int i = 0; i < points.size(); i += 2) {
                Point point = points.get(i);
                if (first) {
                    first = false;
                    path.moveTo(point.x, point.y);
                } else if (i < points.size() - 1) {
                    Point next = points.get(i + 1);
                    path.quadTo(point.x, point.y, next.x, next.y);
                } else {
                    this.endPoint = points.get(i);
                    path.lineTo(point.x, point.y);
                }
            }
            canvas.drawPath(path, this.strokePaint);
        }

        // True when the start point lies within 3 px of the current point and enough points were drawn.
        public final boolean isClosingPoint(Point startPoint, Point currentPoint) {
            return currentPoint.x - 3 < startPoint.x && startPoint.x < currentPoint.x + 3 && currentPoint.y - 3 < startPoint.y && startPoint.y < currentPoint.y + 3 && points.size() >= 10;
        }

        public static boolean shouldFinish() {
            return true;
        }

        /**
         * Converts the touch to whole pixels. It shows the magnifier on press and refreshes it on
         * move. While tracing, it appends points; after tracing ends, it passes the event to the
         * zoom detector. It always consumes the event.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Point point = new Point();
            point.x = (int) event.getX();
            point.y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Well_CropActivity.getMagnifierContainer().setVisibility(View.VISIBLE);
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                try {
                    setDrawingCacheEnabled(true);
                    buildDrawingCache();
                    Bitmap source = getDrawingCache();
                    // Keeps the 100 × 100 sample window inside the cached drawing. For example, a
                    // touch at x = 30 gives max(0, -20) = 0, and on a 500 px wide cache a touch at
                    // x = 480 gives min(430, 400) = 400.
                    float rectX = (float) Math.max(0, Math.min(point.x - 50, source.getWidth() - 100));
                    float rectY = (float) Math.max(0, Math.min(point.y - 50, source.getHeight() - 100));
                    float scalingx = 1.0f;
                    float scalingy = 1.0f;
                    Matrix matrix = new Matrix();
                    matrix.postScale(scalingx, scalingy);
                    // The matrix scales by 1, so the magnifier receives an unscaled 100 × 100 copy
                    // of the area under the finger.
                    Bitmap tempBitmap = Bitmap.createBitmap(source, Math.round(rectX), Math.round(rectY), 100, 100, matrix, true);
                    Well_CropActivity.getMagnifier().setImageBitmap(tempBitmap);
                    Well_CropActivity.getMagnifier().invalidate();
                    // The cache is rebuilt and dropped on every move, so each sample reflects the
                    // latest outline.
                    destroyDrawingCache();
                    setDrawingCacheEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Returning near the start point closes the outline by appending the start point
            // again. Points to the right of or below the image are not recorded.
            if (this.drawing) {
                if (this.hasStartPoint) {
                    if (isClosingPoint(this.startPoint, point)) {
                        points.add(this.startPoint);
                        this.drawing = false;
                        shouldFinish();
                    } else if (point.x <= this.imageWidth && point.y <= this.imageHeight) {
                        points.add(point);
                    }
                } else if (point.x <= this.imageWidth && point.y <= this.imageHeight) {
                    points.add(point);
                }
                // The first touch becomes the start point, even when it falls outside the image
                // and was not added to the list.
                if (!this.hasStartPoint) {
                    this.startPoint = point;
                    this.hasStartPoint = true;
                }
            } else {
                this.scaleDetector.onTouchEvent(event);
            }
            invalidate();
            // On release, the magnifier is hidden. If tracing is still open with more than 12
            // points and the finger is not at the start, the outline is closed by appending the
            // start point.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Well_CropActivity.getMagnifierContainer().setVisibility(View.GONE);
                this.endPoint = point;
                if (this.drawing && points.size() > 12 && !isClosingPoint(this.startPoint, this.endPoint)) {
                    this.drawing = false;
                    points.add(this.startPoint);
                    shouldFinish();
                }
            }
            return true;
        }
    }

    /**
     * Renders the root layout into a new ARGB bitmap of its measured size, after making its
     * background transparent. If it has not been measured, bitmap creation throws and null is
     * returned.
     */
    public Bitmap captureScreen() {
        Bitmap returnedBitmap = null;
        RelativeLayout root;
        try {
            root = findViewById(R.id.rootRelative);
            root.setBackgroundColor(Color.TRANSPARENT);
            returnedBitmap = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(returnedBitmap));
            return returnedBitmap;
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
            return returnedBitmap;
        }
    }

    /**
     * Reports whether there is an active network that is connected or connecting. onCreate uses it
     * to decide whether to load and show the banner.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Builds a 50 dp banner from the string resource ID, adds it to the banner container, attaches
     * a listener, and starts loading.
     */
    public final void loadBannerAd() {
        this.bannerAd = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.bannerAd);
        this.bannerAd.setAdListener(new CropBannerAdListener(this));
        this.bannerAd.loadAd();
    }

    /**
     * Creates the interstitial and starts loading it at once, whether or not the network is up.
     */
    public final void loadInterstitialAd() {
        this.interstitialAd = new com.facebook.ads.InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        this.interstitialAd.setAdListener(new CropInterstitialAdListener(this));
        this.interstitialAd.loadAd();
    }

    /**
     * Shows an indeterminate "Please Wait" dialog, then runs the erase task one second later on
     * the main thread's queue. Any failure is swallowed.
     */
    public void saveImage() {
        try {
            DialogHelper.Builder builder = new DialogHelper.Builder(this);
            builder.setTitle("Please Wait");
            builder.setMessage("Image is saving");
            builder.setProgress(true, 0);
            builder.build().show();
            new Handler().postDelayed(new CropEraseRunnable(this), 1000);
        } catch (Exception e) {
        } catch (Error e2) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return for request code 123 is passed up to this activity's caller, and
        // this screen then closes.
        if (resultCode == RESULT_OK && requestCode == 123) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Order matters here: the ads load first, then initViews finds the views and the static
     * magnifier, and only then is the bitmap fitted and the crop view attached. Any exception or
     * error after initViews is swallowed, which can leave the screen half built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_activity_crop_view);
        this.bannerBottom = (LinearLayout) findViewById(R.id.baannnerbottom);
        if (isNetworkAvailable()) {
            loadBannerAd();
            this.bannerBottom.setVisibility(View.VISIBLE);
        } else {
            this.bannerBottom.setVisibility(View.GONE);
        }
        loadInterstitialAd();
        initViews();
        try {
            this.manufacturer = Build.MANUFACTURER;
            System.out.println("manufacturer" + this.manufacturer);
            // The flag is written the first time, so the close overlay is shown on the first
            // launch only.
            this.closeViewShown = Boolean.valueOf(PrefsHelper.getBoolean(this, "CloseView1", false));
            if (this.closeViewShown.booleanValue()) {
                this.closeView.setVisibility(View.GONE);
            } else {
                PrefsHelper.putBoolean(getApplicationContext(), "CloseView1", true);
                this.closeView.setVisibility(View.VISIBLE);
            }
            // The root layout starts invisible. Nothing in this method makes it visible again.
            this.rootLayout.setVisibility(View.INVISIBLE);
            currentBitmap = Well_Splash.selectedBitmap;
            if (this.manufacturer.equals("samsung")) {
                Toast.makeText(this, "Check now Rotation Required or not", Toast.LENGTH_SHORT).show();
            } else if (this.manufacturer.equals("Sony")) {
                Toast.makeText(this, "Check now Rotation Required or not", Toast.LENGTH_SHORT).show();
            }
            this.imageWidth = currentBitmap.getWidth();
            this.imageHeight = currentBitmap.getHeight();
            DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
            this.screenWidth = displaymetrics.widthPixels;
            this.screenHeight = displaymetrics.heightPixels;
            // The available area is the screen less 1 dp of width and 60 dp of height. For
            // example, at density 3 on a 1080 × 1920 screen, that is 1077 × 1740.
            int availableWidth = this.screenWidth - ((int) (getResources().getDisplayMetrics().density * 1.0f));
            int availableHeight = this.screenHeight - ((int) (getResources().getDisplayMetrics().density * 60.0f));
            // Grow or shrink the image in 10% steps until it fits the available area.
            if (this.imageWidth < availableWidth && this.imageHeight < availableHeight) {
                // Each step grows both sides by 10%, rounding up. The loop stops before a step
                // would bring the width within 20 px of the limit or reach the height limit, so
                // the last size that passed is kept.
                while (true) {
                    int nextWidth = (int) Math.ceil(((double) this.imageWidth) * 1.1d);
                    int nextHeight = (int) Math.ceil(((double) this.imageHeight) * 1.1d);
                    if (nextWidth >= availableWidth - 20 || nextHeight >= availableHeight) {
                        break;
                    }
                    this.imageWidth = nextWidth;
                    this.imageHeight = nextHeight;
                }
                currentBitmap = Bitmap.createScaledBitmap(currentBitmap, this.imageWidth, this.imageHeight, true);
            } else {
                // Shrinks both sides by 10% until both fit. Sizes are truncated to whole pixels,
                // so the aspect ratio can drift slightly.
                while (true) {
                    if (this.imageWidth <= availableWidth && this.imageHeight <= availableHeight) {
                        break;
                    }
                    // For example, 2000 × 1500 against 1077 × 1740 goes 1800 × 1350, 1620 × 1215,
                    // 1458 × 1093, 1312 × 983, 1180 × 884, and stops at 1062 × 795.
                    this.imageWidth = (int) (((double) this.imageWidth) * 0.9d);
                    this.imageHeight = (int) (((double) this.imageHeight) * 0.9d);
                }
                currentBitmap = Bitmap.createScaledBitmap(currentBitmap, this.imageWidth, this.imageHeight, true);
            }
            // The container is sized to the fitted bitmap's exact pixels, so touch coordinates in
            // the crop view match bitmap coordinates.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.cropContainer.getLayoutParams();
            layoutParams.height = currentBitmap.getHeight();
            layoutParams.width = currentBitmap.getWidth();
            this.cropContainer.setLayoutParams(layoutParams);
            try {
                this.cropView = new CropView(this, currentBitmap);
            } catch (Exception e) {
            } catch (Error e2) {
            }
            // bindListeners attaches the crop view built just above. showCropView then builds and
            // attaches another one, which also resets the shared point list.
            bindListeners();
            showCropView();
        } catch (Exception | Error e3) {
        }
    }

    /**
     * Looks up the views and stores the magnifier and its container in static fields, which
     * CropView reads through the static getters.
     */
    public final void initViews() {
        this.cropContainer = findViewById(R.id.crop_it);
        this.resetButton = findViewById(R.id.reset);
        this.doneButton = findViewById(R.id.done);
        this.closeView = findViewById(R.id.closeView);
        this.showImage = findViewById(R.id.show);
        this.previewImage = findViewById(R.id.our_image);
        this.rotateButton = findViewById(R.id.rotate);
        this.rootLayout = findViewById(R.id.rootRelative);
        this.closeButton = findViewById(R.id.CloseView);
        magnifier = findViewById(R.id.imageMag);
        magnifierContainer = findViewById(R.id.relMag);
        findViewById(R.id.layBack).setOnClickListener(new CropBackListener(this));
    }

    /**
     * Adds the current crop view to the container and wires the rotate, reset, close and done
     * buttons to their listeners.
     */
    public final void bindListeners() {
        this.cropContainer.addView(this.cropView);
        this.rotateButton.setOnClickListener(new CropRotateClickListener(this));
        this.resetButton.setOnClickListener(new CropResetClickListener(this));
        this.closeButton.setOnClickListener(new CropHideClickListener(this));
        this.doneButton.setOnClickListener(new CropApplyListener(this));
    }

    /**
     * Paints the traced outline as a blurred filled shape on a screen-sized canvas. It then draws
     * the bitmap over it with SRC_IN, which keeps the pixels inside the shape, or SRC_OUT, which
     * keeps the pixels outside it, and shows the result in the preview.
     */
    public void cropImage(boolean extract_in) {
        try {
            System.out.println("ImageCrop=-=-=-=-=-");
            Bitmap resultBitmap = Bitmap.createBitmap(this.screenWidth, this.screenHeight, currentBitmap.getConfig());
            Canvas canvas = new Canvas(resultBitmap);
            Paint paint = new Paint();
            // A 50 px normal blur softens the mask edge, so the cut fades out instead of ending
            // sharply.
            paint.setMaskFilter(new BlurMaskFilter(50.0f, BlurMaskFilter.Blur.NORMAL));
            paint.setAntiAlias(true);
            Path path = new Path();
            // If no points were traced, this first lookup throws, and the catch leaves the preview
            // unchanged.
            path.moveTo(CropView.points.get(0).x, CropView.points.get(0).y);
            for (int idx = 0; idx < CropView.points.size(); idx++) {
                path.lineTo(CropView.points.get(idx).x, CropView.points.get(idx).y);
            }
            System.out.println("points" + CropView.points.size());
            canvas.drawPath(path, paint);
            // The transfer mode is set only after the mask has been drawn, so it applies only when
            // the bitmap is drawn onto the mask.
            if (extract_in) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            } else {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            }
            canvas.drawBitmap(currentBitmap, 0.0f, 0.0f, paint);
            this.previewImage.setImageBitmap(resultBitmap);
        } catch (Exception | Error e) {
        }
    }

    /**
     * Returns a new bitmap rotated about its origin. For turns of 90 or 270 degrees, the new
     * bitmap has its width and height swapped, and bilinear filtering is used.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap_src, float degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap_src, 0, 0, bitmap_src.getWidth(), bitmap_src.getHeight(), matrix, true);
    }
}

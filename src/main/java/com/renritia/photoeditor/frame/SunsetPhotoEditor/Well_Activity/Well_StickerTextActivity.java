/*
 * Shows the trimmed bitmap from Well_AddBackgroundActivity under a StickerView, lets the user add
 * image stickers and styled text, and saves the result as a PNG. onCreate finds the views, loads
 * the ads, the font list and the sticker icons, then attaches listener objects that each receive
 * this activity. Those listeners reach back through the static helpers and the public fields, such
 * as stickerList, currentSticker, text, typeface and Ischanged. Saving locks the StickerView,
 * draws it into a bitmap and writes that bitmap on a background task. The task then registers the
 * file with the media scanner and opens Well_ShareActivity.
 */
package com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.BitmapHolder;
import unnamed.ColorPickerListener;
import unnamed.AddTextClickListener;
import unnamed.BannerAdHandler;
import unnamed.ColorPickerOpenListener;
import unnamed.ZoomIconEvent;
import unnamed.DeleteIconEvent;
import unnamed.FlipIconEvent;
import unnamed.InterstitialAdHandler;
import unnamed.TextPanelClickListener;
import unnamed.FontListClickListener;
import unnamed.StickerGroupFourListener;
import unnamed.StickerFontClickListener;
import unnamed.StickerGroupOneListener;
import unnamed.StickerGroupTwoListener;
import unnamed.StickerIcon;
import unnamed.StickerItemClickListener;
import unnamed.StickerButtonClickListener;
import unnamed.StickerGroupFiveListener;
import unnamed.StickerGroupSixListener;
import unnamed.StickerSaveClickListener;
import unnamed.StickerScanListener;
import unnamed.StickerSelectionListener;
import unnamed.StickerGroupThreeListener;
import unnamed.StickerView;
import unnamed.TextAddClickListener;
import unnamed.TextSticker;

/**
 * Implements ColorPickerListener so that colour picks restyle the current text sticker.
 */
public class Well_StickerTextActivity extends Activity implements ColorPickerListener {
    public int sdkVersion;
    public String pkg = null, appname = null;
    public Context context;
    public ImageView saveButton, stickerButton, textButton, addColorButton, addFontButton, addTextButton, updateFontButton;
    public ImageView finalPhoto;
    public RelativeLayout stickImgLayout;
    public LinearLayout bannerBottomLayout;
    public LinearLayout textLayout;

    /**
     * Decides whether onBackPressed returns RESULT_OK or RESULT_CANCELED; nothing in this class
     * sets it to true.
     */
    public Boolean Ischanged = false;
    /**
     * onColorChanged acts only when this holds a TextSticker; a null value fails the instanceof
     * check, so colour changes are then ignored.
     */
    public TextSticker currentSticker;
    public int textColor;
    /**
     * Together with typeface, this is the content used to rebuild the text sticker when its colour
     * changes.
     */
    public String text;
    public Typeface typeface;
    public RecyclerView stickerRecyclerView, fontRecyclerView;
    /**
     * Created empty in onCreate; loadStickers shows whatever this list holds at the time it is
     * called.
     */
    public List<Integer> stickerList;

    public StickerView stickerView;
    public Uri outputUri = null;
    public InterstitialAd interstitialAd;
    public AdView adView;
    public Uri imageUri = null;

    /**
     * Static entry point through which code holding only an activity reference can start the
     * capture-and-save flow.
     */
    public static void startSaving(Well_StickerTextActivity activity) {
        activity.saveSticker();
    }

    public static void showStickers(Well_StickerTextActivity activity) {
        activity.loadStickers();
    }

    public static InterstitialAd getInterstitialAd(Well_StickerTextActivity activity) {
        return activity.interstitialAd;
    }

    /**
     * Lists the file names found under the assets "font" folder, with each row drawn in its own
     * typeface.
     */
    public class FontAdapter extends RecyclerView.Adapter<FontViewHolder> {
        public final Well_StickerTextActivity activity = Well_StickerTextActivity.this;
        public List<String> fonts;
        public Context context;

        public FontAdapter(Context context, List<String> fonts) {
            this.context = context;
            this.fonts = fonts;
        }

        public List getFonts(FontAdapter adapter) {
            return adapter.fonts;
        }

        @Override
        public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            ViewGroup layout = (ViewGroup) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.well_textfont, parent, false);
            FontViewHolder holder = new FontViewHolder(layout);
            // The listener is attached once per holder rather than on each bind; it gets both
            // adapter and holder, so it can look up the holder's current position.
            holder.itemView.setOnClickListener(new StickerFontClickListener(this, holder));
            return holder;
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows instead of a crash.
            return fonts != null ? fonts.size() : 0;
        }

        @Override
        public void onBindViewHolder(FontViewHolder viewHolder, int position) {
            // Builds the Typeface from the asset path "font/<name>" on every bind, so the font
            // file is loaded again each time a row scrolls into view.
            Typeface myTypeface = Typeface.createFromAsset(Well_StickerTextActivity.this.getAssets(), "font/" + fonts.get(position));
            viewHolder.textView.setTypeface(myTypeface);
        }
    }

    /**
     * Holds the sample TextView for a font row; clicks are handled by the listener attached in
     * onCreateViewHolder, not by onClick here.
     */
    public class FontViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView textView;

        public FontViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.textFont);
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Shows sticker thumbnails from a list of drawable resource ids; the list is used as given, so
     * later changes to it show up after a refresh.
     */
    public class StickerAdapter extends RecyclerView.Adapter<StickerViewHolder> {
        public final Well_StickerTextActivity activity = Well_StickerTextActivity.this;
        public Context context;
        public List<Integer> stickerIds;

        public StickerAdapter(Context context, List<Integer> stickerIds) {
            this.context = context;
            this.stickerIds = stickerIds;
        }

        public List<Integer> getStickerIds(StickerAdapter adapter) {
            return adapter.stickerIds;
        }

        @Override
        public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewGroup layout = (ViewGroup) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.well_recyclerview_item, parent, false);
            StickerViewHolder holder = new StickerViewHolder(layout);
            holder.itemView.setOnClickListener(new StickerItemClickListener(this, holder));
            return holder;
        }

        @Override
        public int getItemCount() {
            return stickerIds != null ? stickerIds.size() : 0;
        }

        @Override
        public void onBindViewHolder(StickerViewHolder viewHolder, int position) {
            // Each entry is a drawable resource id passed straight to setImageResource.
            viewHolder.stickerImage.setImageResource(stickerIds.get(position));
        }
    }

    /**
     * Holds the thumbnail ImageView; as with fonts, the click listener set in onCreateViewHolder
     * does the work.
     */
    public class StickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView stickerImage;

        public StickerViewHolder(View itemView) {
            super(itemView);
            stickerImage = (ImageView) itemView.findViewById(R.id.sticker);
        }

        @Override
        public void onClick(View v)
        {

        }
    }

    /**
     * Adds a fixed gap between items along the scroll axis of a LinearLayoutManager list: top
     * offsets for vertical lists and left offsets for horizontal ones.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;
        public final boolean includeTop;
        public final boolean includeBottom;

        public SpaceItemDecoration(int spacing) {
            this(spacing, false, false);
        }

        public SpaceItemDecoration(int spacing, boolean includeTop, boolean includeBottom) {
            this.spacing = spacing;
            this.includeTop = includeTop;
            this.includeBottom = includeBottom;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // A zero or negative spacing leaves the offsets as the superclass set them.
            if (spacing <= 0)
                return;

            // Example: with spacing 5 on a horizontal list, item 0 gets left 0 and items 1, 2 and
            // onward get left 5; with includeTop set, item 0 also gets 5.
            if (includeTop && parent.getChildLayoutPosition(view) < 1 || parent.getChildLayoutPosition(view) >= 1) {
                // Space before every item except the first, unless includeTop is set
                if (getOrientation(parent) == LinearLayoutManager.VERTICAL)
                    outRect.top = spacing;
                else
                    outRect.left = spacing;
            }

            // The last adapter position is count minus 1, so in a list of 10 items only position 9
            // gets the trailing bottom or right gap.
            if (includeBottom && parent.getChildAdapterPosition(view) == getItemCount(parent) - 1) {
                if (getOrientation(parent) == LinearLayoutManager.VERTICAL)
                    outRect.bottom = spacing;
                else
                    outRect.right = spacing;
            }
        }

        /**
         * Any other layout manager throws, so this decoration works only on LinearLayoutManager
         * lists.
         */
        public final int getOrientation(RecyclerView parent) {
            if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
                return layoutManager.getOrientation();
            } else {
                throw new IllegalStateException("SpaceItemDecoration can only be used with a LinearLayoutManager.");
            }
        }

        public final int getItemCount(RecyclerView parent) {
            return parent.getAdapter().getItemCount();
        }
    }

    //  Font Load
    public final void loadFonts() {

        //  Set a Layout Manager to a RecyclerView
        List<String> fonts = new ArrayList<>();
        AssetManager assetManager = getApplicationContext().getAssets();
        // Starts as an empty array so that, if listing the assets throws, the loop below is
        // skipped and an empty adapter is installed.
        String[] files = new String[0];
        try {
            // Returns the entry names directly under assets/font; FontAdapter later prefixes
            // "font/" to each to open the file.
            files = assetManager.list("font");
        } catch (IOException e) {
            e.printStackTrace();
        }

        for (String filename : files) {
            fonts.add(filename);
        }
        fontRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each call adds another decoration; onCreate calls this once, after initViews has found
        // fontRecyclerView.
        fontRecyclerView.addItemDecoration(new SpaceItemDecoration(5));

        RecyclerView.Adapter adapter = new FontAdapter(this, fonts);
        fontRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    //  Sticker Load
    public final void loadStickers() {
        // A new adapter wraps the current stickerList, so callers fill that list before calling
        // this through showStickers.
        RecyclerView.Adapter adapter = new StickerAdapter(this, stickerList);
        stickerRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public final void initStickerView() {
        // Delete, zoom and flip behaviours are bound to three drawables; the integers 0, 3 and 1
        // are passed to StickerIcon as given.
        StickerIcon deleteIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.well_sticker_ic_close_white_18dp),
                0);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        StickerIcon scaleIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.well_sticker_ic_scale_white_18dp),
                3);
        scaleIcon.setIconEvent(new ZoomIconEvent());

        StickerIcon flipIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.well_sticker_ic_flip_white_18dp),
                1);
        flipIcon.setIconEvent(new FlipIconEvent());

        stickerView.setIcons(Arrays.asList(deleteIcon, scaleIcon, flipIcon));
        // The white background is drawn along with the stickers when captureView renders this
        // view.
        stickerView.setBackgroundColor(Color.WHITE);
        // Unlocked so stickers can be edited; saveSticker locks it, and nothing in this class
        // unlocks it again.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        stickerView.setOnStickerOperationListener(new StickerSelectionListener(this));
    }

    /**
     * True if any network reports the CONNECTED state; a missing service, a null array or any
     * exception gives false.
     */
    public boolean isNetworkConnected() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

            if (cm != null) {
                NetworkInfo[] netInfo = cm.getAllNetworkInfo();
                if (netInfo != null) {

                    for (NetworkInfo ni : netInfo) {
                        if (ni.getState() == NetworkInfo.State.CONNECTED)
                            return true;
                    }
                }

            }

            return false;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Looks only at the active network and also accepts a connection that is still being set up.
     */
    public boolean isNetworkAvailable() {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {

            return true;
        } else {

            return false;
        }
    }

    public final void loadBannerAd() {
        // The placement id comes from a string resource, and the view is added to banner_container
        // before loading starts.
        adView = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(adView);
        adView.setAdListener(new BannerAdHandler(this));
        adView.loadAd();
    }

    public final void loadInterstitialAd() {
        // Loaded on every create, whatever the network state; getInterstitialAd exposes it to
        // other classes.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new InterstitialAdHandler(this));
        interstitialAd.loadAd();
    }

    @Override
    public void onDestroy() {
        // Both are null-checked because the banner is only created when a network was available in
        // onCreate.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        Intent intent = new Intent();
        // The empty result Intent carries only the code, which tells the caller whether Ischanged
        // was set.
        if (Ischanged)
        {setResult(RESULT_OK, intent);}
        else
        {setResult(RESULT_CANCELED, intent);}
        super.onBackPressed();
        finish();
        System.gc();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_activity_stickertext);

        overridePendingTransition(R.anim.trans_left, R.anim.trans_left_out);

        bannerBottomLayout = (LinearLayout) findViewById(R.id.baannnerbottom);

        // The banner is requested only when an active network exists; otherwise its container is
        // hidden.
        if (isNetworkAvailable()) {
            loadBannerAd();
            bannerBottomLayout.setVisibility(View.VISIBLE);
        } else {
            bannerBottomLayout.setVisibility(View.GONE);


        }
        loadInterstitialAd();

        sdkVersion = Build.VERSION.SDK_INT;


        this.pkg = getApplicationContext().getPackageName().toString();
        // Must run before loadFonts, initStickerView and setClickListeners, because those use the
        // views it looks up.
        initViews();

        appname = getString(R.string.app_name).toString();
        this.context = this;
        try {
            isNetworkConnected();
        } catch (Exception e) {
        }
        // Starts empty, so the sticker list shows nothing until the list is filled and
        // showStickers is called.
        stickerList = new ArrayList<>();
        loadFonts();
        initStickerView();
        setClickListeners();


        // Shows the bitmap held in the static Well_AddBackgroundActivity.trimmedBitmap; a null
        // value leaves the image view empty.
        finalPhoto.setImageBitmap(Well_AddBackgroundActivity.trimmedBitmap);
    }
    public final void initViews() {
        saveButton = (ImageView) findViewById(R.id.savebtn);
        finalPhoto = (ImageView) findViewById(R.id.finalPhoto);

        stickerButton = (ImageView) findViewById(R.id.stickerbtn);
        textButton = (ImageView) findViewById(R.id.textbtn);
        addColorButton = (ImageView) findViewById(R.id.addColor);
        addFontButton = (ImageView) findViewById(R.id.addFont);
        addTextButton = (ImageView) findViewById(R.id.addText);
        updateFontButton = (ImageView) findViewById(R.id.updateFont);
        stickerView = (StickerView) findViewById(R.id.sticker_view);

        stickerRecyclerView = (RecyclerView) findViewById(R.id.horizontal_recycler_view);
        fontRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_font);
        // Only the sticker list gets its layout manager and spacing here; the font list gets them
        // in loadFonts.
        stickerRecyclerView.setHasFixedSize(true);
        fontRecyclerView.setHasFixedSize(true);
        stickerRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        stickerRecyclerView.addItemDecoration(new SpaceItemDecoration(5));
        stickImgLayout = (RelativeLayout) findViewById(R.id.stickImg);
        textLayout = (LinearLayout) findViewById(R.id.Lintext);

        // These six group layouts, plus the main and container layouts, are fields declared just
        // below this method.
        sticker1Layout = (LinearLayout) findViewById(R.id.sticker_1);
        sticker2Layout = (LinearLayout) findViewById(R.id.sticker_2);
        sticker3Layout = (LinearLayout) findViewById(R.id.sticker_3);
        sticker4Layout = (LinearLayout) findViewById(R.id.sticker_4);
        sticker5Layout = (LinearLayout) findViewById(R.id.sticker_5);
        sticker6Layout = (LinearLayout) findViewById(R.id.sticker_6);
        stickerMainLayout = (LinearLayout) findViewById(R.id.sticker_main);
        stickerLinearLayout = (LinearLayout) findViewById(R.id.lin_sticker);
    }

    public LinearLayout sticker1Layout,sticker2Layout,sticker3Layout,sticker4Layout, sticker5Layout,sticker6Layout;public LinearLayout stickerMainLayout,stickerLinearLayout;

    /**
     * Each listener is constructed with this activity so it can act on its views and fields; this
     * runs after initViews, or the views would still be null.
     */
    public final void setClickListeners() {
        saveButton.setOnClickListener(new StickerSaveClickListener(this));

        stickerButton.setOnClickListener(new StickerButtonClickListener(this));
        addColorButton.setOnClickListener(new ColorPickerOpenListener(this));
        textButton.setOnClickListener(new TextPanelClickListener(this));
        addTextButton.setOnClickListener(new AddTextClickListener(this));
        addFontButton.setOnClickListener(new FontListClickListener(this));
        updateFontButton.setOnClickListener(new TextAddClickListener(this));
        sticker1Layout.setOnClickListener(new StickerGroupOneListener(this));
        sticker2Layout.setOnClickListener(new StickerGroupTwoListener(this));
        sticker3Layout.setOnClickListener(new StickerGroupThreeListener(this));
        sticker4Layout.setOnClickListener(new StickerGroupFourListener(this));
        sticker5Layout.setOnClickListener(new StickerGroupFiveListener(this));
        sticker6Layout.setOnClickListener(new StickerGroupSixListener(this));

    }

    @Override
    public void onColorSelected(int dialogId) {


    }

    @Override
    public void onColorChanged(int dialogId, int color)
    {

        // Instead of recolouring the existing sticker, builds a new TextSticker from the stored
        // text and typeface with the new colour and passes it to stickerView.replace.
        if(currentSticker instanceof TextSticker )
        {

            // The colour is stored so later text can reuse it.
            textColor=color;
            Log.e("color", ""+color);
            TextSticker sticker = new TextSticker(this);
            sticker.setText(text);
            sticker.setTypeface(typeface);
            sticker.setTextColor(color);
            // fitText runs after text, typeface and colour are set, so it uses the final content.
            sticker.fitText();

            stickerView.replace(sticker);

        }
    }

    public final void saveSticker()
    {
        // Locked before capture and left locked; a second save captures the same locked view.
        stickerView.setLocked(true);
        // The capture runs on the UI thread and is kept in the static BitmapHolder.bitmap, and the
        // same bitmap is handed to the save task.
        BitmapHolder.bitmap = captureView(stickerView);
        new Well_StickerTextActivity.SaveImageTask(BitmapHolder.bitmap).execute();

    }

    public final Bitmap captureView(StickerView v) {
        // Sized from the view's current width and height, so this must run after layout; a zero
        // size makes Bitmap.createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        v.draw(c);

        return bitmap;
    }

    /**
     * Writes one bitmap to external storage off the UI thread, then opens the share screen on
     * success or shows a toast on failure.
     */
    public class SaveImageTask extends AsyncTask<File, String, File> {
        public ProgressDialog pd;
        public Bitmap bitmap;

        public SaveImageTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void onPreExecute() {
            // A modal dialog that cannot be cancelled stays up until onPostExecute dismisses it.
            pd = new ProgressDialog(Well_StickerTextActivity.this);
            pd.setTitle("Please wait...");
            pd.setCancelable(false);
            pd.show();
        }

        @Override
        public File doInBackground(File... voids) {

            File sd = Environment.getExternalStorageDirectory();
            // The pattern resolves to the second, so two saves within the same second get the same
            // name and the second overwrites the first.
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd_HHmmss");
            File folder = new File(sd.getAbsolutePath() + "/" + getResources().getString(R.string.app_name));
            // The mkdirs result is not checked; if the folder is missing, opening the stream fails
            // and the task returns null.
            folder.mkdirs();
            String fileName;
            fileName = df.format(new Date()) + ".png";
            File saveFile = new File(folder, fileName);
            saveFile.renameTo(saveFile);

            // Set before the write, so BitmapHolder.filePath holds this path even when the write
            // below fails.
            BitmapHolder.filePath = sd.getAbsolutePath() + "/" + getResources().getString(R.string.app_name) + "/" + fileName;
            // try-with-resources closes the stream, and any exception makes the task return null.
            try (FileOutputStream out = new FileOutputStream(saveFile)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return saveFile;
        }

        @Override
        public void onPostExecute(final File result) {
            pd.dismiss();
            // A null result means the write failed, so the user sees a toast and the share screen
            // is not opened.
            if (result == null) {
                Toast.makeText(Well_StickerTextActivity.this, "Image not saved", Toast.LENGTH_SHORT).show();
                return;
            }
            String[] filePaths = new String[]{result.toString()};
            // Registers the new file with the media scanner so it appears in galleries; the
            // listener receives this task.
            MediaScannerConnection.scanFile(Well_StickerTextActivity.this, filePaths, null,
                    new StickerScanListener(this));

            // Opened straight away with request code 1, without waiting for the media scan to
            // finish.
            startActivityForResult(new Intent(Well_StickerTextActivity.this, Well_ShareActivity.class), 1);

        }

    }
}

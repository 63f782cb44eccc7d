/*
 * Shows the PNG creations kept in the external-storage folder named after the app in a two-column
 * grid, ordered and filtered by the "order" and "days" values in the "creations" preferences.
 * reloadCreations reads those values, lists, filters and sorts the files, refills the adapter, and
 * updates the count and the empty message. selectOption and selectCategory stage a new order or
 * day filter in selectedId and selectedValue and ask whether to keep it; Reset asks first, and
 * onConfirmed saves newest first with no filter, then reloads. Each tile opens the share screen,
 * shares the file or asks before deleting it.
 */
package com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.BitmapHolder;
import unnamed.MediaScanListener;
import unnamed.MyCreationBackClickListener;
import unnamed.MyCreationBannerAdListener;
import unnamed.MyCreationRecentClickListener;
import unnamed.MyCreationConfirmClickListener;
import unnamed.MyCreationDeleteConfirmClickListener;
import unnamed.MyCreationResetClickListener;
import unnamed.MyCreationShareClickListener;
import unnamed.MyCreationItemClickListener;
import unnamed.MyCreationMediaScanListener;
import unnamed.MyCreationNewestClickListener;
import unnamed.MyCreationOldestClickListener;
import unnamed.MyCreationNameClickListener;
import unnamed.MyCreationLargestClickListener;
import unnamed.MyCreationSaveDialogListener;

public class Well_MyCreationActivity extends AppCompatActivity {
    public Uri scannedUri;
    // what Yes on the save question saves: order (1 newest, 2 oldest, 3 name, 7 largest first) and filter (days, or null for all)
    public int selectedId;
    public String selectedValue;
    public Store store;
    public CreationAdapter adapter;
    public TextView countText;
    public TextView emptyView;
    public LinearLayout bannerContainer;
    public AdView bannerAd;

    /**
     * Thin wrapper over the preferences; reads go to prefs directly, while save writes both keys
     * in one apply.
     */
    public static class Store {
        public SharedPreferences prefs;

        public Store(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public void save(String order, String days) {
            // A null days removes the key, as SharedPreferences.Editor treats null values, so
            // later reads get null, meaning no filter; apply updates the in-memory values at once,
            // so the reload that follows sees them.
            prefs.edit().putString("order", order).putString("days", days).apply();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_activity_mycreation);
        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        if (isNetworkAvailable()) {
            loadBannerAd();
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
        // The one private preferences file behind every read and write of order and days here.
        store = new Store(getSharedPreferences("creations", MODE_PRIVATE));
        countText = (TextView) findViewById(R.id.creation_count);
        emptyView = (TextView) findViewById(R.id.creation_empty);
        RecyclerView list = (RecyclerView) findViewById(R.id.creation_list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new CreationAdapter(this);
        list.setAdapter(adapter);
        findViewById(R.id.btn_back).setOnClickListener(new MyCreationBackClickListener(this));
        findViewById(R.id.creation_reset).setOnClickListener(new MyCreationResetClickListener(this));
        findViewById(R.id.sort_newest).setOnClickListener(new MyCreationNewestClickListener(this));
        findViewById(R.id.sort_oldest).setOnClickListener(new MyCreationOldestClickListener(this));
        findViewById(R.id.sort_name).setOnClickListener(new MyCreationNameClickListener(this));
        findViewById(R.id.sort_largest).setOnClickListener(new MyCreationLargestClickListener(this));
        findViewById(R.id.filter_recent).setOnClickListener(new MyCreationRecentClickListener(this));
        // Fills the grid from the saved view as soon as the screen opens.
        reloadCreations();
    }

    @Override
    public void onDestroy() {
        // bannerAd stays null when onCreate found no network.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public final void loadBannerAd() {
        this.bannerAd = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(this.bannerAd);
        // Ad events go to MyCreationBannerAdListener, which is given this activity.
        this.bannerAd.setAdListener(new MyCreationBannerAdListener(this));
        this.bannerAd.loadAd();
    }

    // the saved order and filter applied to the PNGs in <external storage>/<app_name>/
    public void reloadCreations() {
        // Order is stored as text and parsed; a missing key gives 1, newest first, and a missing
        // days key gives null, meaning all files.
        int order = Integer.parseInt(store.prefs.getString("order", "1"));
        String days = store.prefs.getString("days", null);
        // listFiles returns null when the folder is missing or unreadable, which leaves the list
        // empty.
        File[] files = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name)).listFiles();
        List<File> creations = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                // Only names ending in ".png" count, case-sensitively. With days "7" the cutoff is
                // now minus 604,800,000 ms; the L suffix makes the product long, since 30 days as
                // an int would be 2,592,000,000, past Integer.MAX_VALUE.
                if (file.getName().endsWith(".png") && (days == null || file.lastModified() > System.currentTimeMillis() - Integer.parseInt(days) * 86400000L)) {
                    creations.add(file);
                }
            }
        }
        Collections.sort(creations, new CreationOrder(order));
        // Items are replaced, not appended, so repeated reloads do not duplicate tiles.
        adapter.items.clear();
        for (File file : creations) {
            adapter.items.add(Uri.fromFile(file));
            // so that the media store knows it (deleting goes through it)
            MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, new MyCreationMediaScanListener(this));
        }
        adapter.notifyDataSetChanged();
        updateCount(adapter.items.size());
        // Hidden first and shown again only when no file passed the filter, so the message
        // reflects this reload alone.
        emptyView.setVisibility(View.GONE);
        if (adapter.items.isEmpty()) {
            showEmptyView();
        }
    }

    public void updateCount(int count) {
        countText.setText("Creations: " + count);
    }

    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    // shown on the share screen
    public void openCreation(Uri uri, String path, int position, String extra) {
        // Scans the file again and leaves its path in BitmapHolder.filePath before the share
        // screen starts.
        MediaScannerConnection.scanFile(this, new String[]{path}, null, new MediaScanListener(this));
        BitmapHolder.filePath = path;
        startActivity(new Intent(this, Well_ShareActivity.class));
    }

    public void selectOption(int option) {
        // Stages a new order while keeping the saved day filter.
        selectedId = option;
        selectedValue = store.prefs.getString("days", null);
        askToSave();
    }

    public void selectCategory(int category) {
        // Stages a new day filter, as text, while keeping the saved order.
        selectedId = Integer.parseInt(store.prefs.getString("order", "1"));
        selectedValue = String.valueOf(category);
        askToSave();
    }

    public void askToSave() {
        MyCreationSaveDialogListener listener = new MyCreationSaveDialogListener(this);
        // Both buttons report to the same listener, which receives the button pressed.
        new AlertDialog.Builder(this).setMessage("Keep this view of your creations?").setPositiveButton("Yes", listener).setNegativeButton("No", listener).show();
    }

    // the Reset button
    public static void askToReset(Well_MyCreationActivity a) {
        MyCreationConfirmClickListener listener = new MyCreationConfirmClickListener(a);
        new AlertDialog.Builder(a).setMessage("Show all creations, newest first?").setPositiveButton("Yes", listener).setNegativeButton("No", listener).show();
    }

    public void onConfirmed() {
        // Order 1 with no day filter; the reload shows the result at once.
        store.save("1", null);
        reloadCreations();
    }

    /**
     * Orders files by code: 2 oldest modified first, 3 by name with case-sensitive
     * String.compareTo, so "B.png" comes before "a.png", 7 largest first; 1 and any other value
     * give newest first. Comparing b before a makes the order descending.
     */
    public static class CreationOrder implements Comparator<File> {
        public final int order;

        public CreationOrder(int order) {
            this.order = order;
        }

        @Override
        public int compare(File a, File b) {
            switch (order) {
                case 2:
                    return Long.compare(a.lastModified(), b.lastModified());
                case 3:
                    return a.getName().compareTo(b.getName());
                case 7:
                    return Long.compare(b.length(), a.length());
                default:
                    return Long.compare(b.lastModified(), a.lastModified());
            }
        }
    }

    /**
     * Holds the file URIs of the grid; reloadCreations refills items and calls
     * notifyDataSetChanged.
     */
    public static class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.Holder> {
        public Context context;
        public List<Uri> items = new ArrayList<>();

        public CreationAdapter(Context context) {
            this.context = context;
        }

        public static void shareCreation(CreationAdapter adapter, Uri uri) {
            // ACTION_SEND with the PNG type and the file URI as EXTRA_STREAM, shown through a
            // chooser so the user picks the target app.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/png");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            adapter.context.startActivity(Intent.createChooser(share, "Share Image"));
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.well_creation_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            Uri uri = items.get(position);
            holder.image.setImageURI(uri);
            // Each listener captures this tile's URI and position at bind time; uri.getPath()
            // gives the file path, since items hold file URIs.
            holder.image.setOnClickListener(new MyCreationItemClickListener(this, uri, uri.getPath(), position, null));
            holder.share.setOnClickListener(new MyCreationShareClickListener(this, uri));
            holder.delete.setOnClickListener(new MyCreationDeleteConfirmClickListener(this, uri, position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static class Holder extends RecyclerView.ViewHolder {
            public ImageView image;
            public View share;
            public View delete;

            public Holder(View view) {
                super(view);
                image = (ImageView) view.findViewById(R.id.creation_image);
                share = view.findViewById(R.id.creation_share);
                delete = view.findViewById(R.id.creation_delete);
            }
        }
    }
}

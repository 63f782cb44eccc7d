/*
 * Shows the picture saved at BitmapHolder.filePath, has the media scanner index that file, and
 * lets the user send it to another app through a chooser. onCreate decides once whether to show a
 * banner ad, loads the picture, starts the scan, and wires the back and share buttons. onClick
 * shares imageUri when it is set, and otherwise a file URI built from the same path. onDestroy
 * releases the banner if one was created.
 */
package com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;

import java.io.File;

import unnamed.BitmapHolder;
import unnamed.ShareBackClickListener;
import unnamed.ShareBannerAdListener;
import unnamed.ShareMediaScanListener;

public class Well_ShareActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Null until assigned elsewhere; while it is null, onClick builds a file URI from
     * BitmapHolder.filePath instead.
     */
    public Uri imageUri;
    public ImageView imageView;
    public LinearLayout bannerContainer;
    /**
     * Only loadBannerAd creates it, so it stays null when no network was found in onCreate;
     * onDestroy relies on that check.
     */
    public AdView bannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.well_activity_share);
        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        // Checked only at creation: if a network appears later, no ad is loaded and the container
        // stays hidden.
        if (isNetworkAvailable()) {
            loadBannerAd();
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
        imageView = (ImageView) findViewById(R.id.share_image);
        // decodeFile returns null when the file can't be decoded, which leaves the image view
        // empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(BitmapHolder.filePath));
        // A null MIME-type array lets the scanner infer the type from the file; the listener is
        // given this activity.
        MediaScannerConnection.scanFile(this, new String[]{BitmapHolder.filePath}, null, new ShareMediaScanListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new ShareBackClickListener(this));
        findViewById(R.id.share).setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as available; no active network gives null and
        // so false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public final void loadBannerAd() {
        // The ad view uses the application context, and its placement id comes from the banner_fb
        // string resource.
        this.bannerAd = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
        // Added to the container before loading, so it holds its slot before any ad arrives.
        bannerContainer.addView(this.bannerAd);
        this.bannerAd.setAdListener(new ShareBannerAdListener(this));
        this.bannerAd.loadAd();
    }

    // the share button: the scanned URI, else the file's own
    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        // Declared as PNG whatever format the file actually has.
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, imageUri != null ? imageUri : Uri.fromFile(new File(BitmapHolder.filePath)));
        // The chooser is shown on every tap, even when a default sharing app exists.
        startActivity(Intent.createChooser(share, "Share Image"));
    }
}

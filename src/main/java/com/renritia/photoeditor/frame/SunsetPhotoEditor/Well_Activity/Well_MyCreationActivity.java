// SKELETON (to be written)
package com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Well_MyCreationActivity extends AppCompatActivity {
    public Uri scannedUri;
    public int selectedId;
    public String selectedValue;
    public Store store = new Store();
    public static class Store { public void save(String key, String value) {} }
    public static void onActionButtonClick(Well_MyCreationActivity a) {}
    public void openCreation(Uri uri, String path, int position, String extra) {}
    public void updateCount(int count) {}
    public void showEmptyView() {}
    public void reloadCreations() {}
    public void selectOption(int option) {}
    public void selectCategory(int category) {}
    public void onConfirmed() {}
    public static class CreationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context context;
        public List<Uri> items = new ArrayList<>();
        public static void handleItemAction(CreationAdapter adapter, Uri uri) {}
        public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup p, int t) { return null; }
        public void onBindViewHolder(RecyclerView.ViewHolder h, int p) {}
        public int getItemCount() { return items.size(); }
    }
}

/*
 * Deletes a saved image from the media store and drops it from the creation list. run looks up the
 * MediaStore image row whose _data column equals path and deletes that row by its id. It then
 * removes the item at position from adapter.items, refreshes the adapter and reports the new count
 * to the activity. When no items remain, it asks the activity to show its empty view.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class MyCreationDeleteImageTask implements Runnable {
    public final Well_MyCreationActivity.CreationAdapter adapter;
    /**
     * File path compared for exact equality with the _data column of the external images table.
     */
    public final String path;
    public final int position;

    public MyCreationDeleteImageTask(Well_MyCreationActivity.CreationAdapter adapter, String path, int position) {
        this.adapter = adapter;
        this.path = path;
        this.position = position;
    }

    public void run() {
        String[] projection = new String[]{"_id"};
        String where = "_data = ?";
        String[] selectionArgs = new String[]{path};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = adapter.context.getContentResolver();
        Cursor cursor = resolver.query(uri, projection, where, selectionArgs, null);
        // Only delete and update the list when the file is known to the media store
        if (cursor.moveToFirst()) {
            // Only the first matching row is read, so if several rows share the path, just that
            // one is deleted here.
            long imageId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            resolver.delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId), null, null);
            // Removal is by index, so position must still point at the entry for path when run
            // executes.
            adapter.items.remove(this.position);
            adapter.notifyDataSetChanged();
            ((Well_MyCreationActivity)adapter.context).updateCount(adapter.items.size());
            if (adapter.items.size() == 0) {
                ((Well_MyCreationActivity)adapter.context).showEmptyView();
            }
        }
        // Reached whether or not a row matched, so the cursor is closed on both paths.
        cursor.close();
    }

}

package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.Well_Activity.Well_MyCreationActivity;

public class MyCreationDeleteImageTask implements Runnable {
    public final Well_MyCreationActivity.CreationAdapter holder;
    public final String path;
    public final int position;

    public MyCreationDeleteImageTask(Well_MyCreationActivity.CreationAdapter holder, String path, int position) {
        this.holder = holder;
        this.path = path;
        this.position = position;
    }

    public void run() {
        String[] projection = new String[]{"_id"};
        String where = "_data = ?";
        String[] selectionArgs = new String[]{path};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = holder.context.getContentResolver();
        Cursor cursor = resolver.query(uri, projection, where, selectionArgs, null);
        // Only delete and update the list when the file is known to the media store
        if (cursor.moveToFirst()) {
            long imageId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            resolver.delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId), null, null);
            holder.items.remove(this.position);
            holder.notifyDataSetChanged();
            ((Well_MyCreationActivity)holder.context).updateCount(holder.items.size());
            if (holder.items.size() == 0) {
                ((Well_MyCreationActivity)holder.context).showEmptyView();
            }
        }
        cursor.close();
    }

}

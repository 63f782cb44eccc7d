// Stand-in for Android's media store images provider (authority "media"), which Robolectric lacks: tests register it.
// It knows the image files that exist: a "_data = ?" query gives the file's _id, deleting that _id deletes the file.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagesProvider extends ContentProvider {
    public final List<String> paths = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
        String path = selectionArgs[0];
        if (new File(path).exists()) {
            if (!paths.contains(path)) {
                paths.add(path);
            }
            cursor.addRow(new Object[]{paths.indexOf(path)});
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return new File(paths.get((int) ContentUris.parseId(uri))).delete() ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

/*
 * Reads and writes booleans in a private preferences file named after the package. apply writes to
 * disk asynchronously, but a read in the same process sees the new value at once.
 */
package unnamed;

import android.content.Context;

public class PrefsHelper {
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}

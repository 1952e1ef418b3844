// Stand-in for the maker's app framework (com.viterbi.common), not served by any registry:
// app folders and copying a recorded video into the device's video collection.
package com.viterbi.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class VtbFileUtil {
    private static final String TAG = "VtbFileUtil";

    private VtbFileUtil() {
    }

    public static String getBaseFilePath(Context context, String dir) {
        File folder = context.getExternalFilesDir(dir);
        if (folder == null) {
            folder = new File(context.getFilesDir(), dir);
        }
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    public static boolean saveVideoToAlbum(Context context, String path) {
        File source = new File(path);
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, source.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_MOVIES + "/" + albumName(context));
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                }
                OutputStream out = resolver.openOutputStream(uri);
                if (out == null) {
                    resolver.delete(uri, null, null);
                    return false;
                }
                try {
                    copy(source, out);
                } finally {
                    out.close();
                }
                ContentValues done = new ContentValues();
                done.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, done, null, null);
                return true;
            }
            File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            if (!movies.exists() && !movies.mkdirs()) {
                return false;
            }
            File target = new File(movies, source.getName());
            OutputStream out = new FileOutputStream(target);
            try {
                copy(source, out);
            } finally {
                out.close();
            }
            values.put(MediaStore.MediaColumns.DATA, target.getAbsolutePath());
            return resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) != null;
        } catch (Exception e) {
            Log.e(TAG, "saveVideoToAlbum failed for " + path, e);
            return false;
        }
    }

    private static String albumName(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null || label.length() == 0 ? "Fansones" : label.toString().replace('/', '_');
    }

    private static void copy(File source, OutputStream out) throws IOException {
        InputStream in = new FileInputStream(source);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
    }
}

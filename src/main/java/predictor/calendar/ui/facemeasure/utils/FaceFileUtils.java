package predictor.calendar.ui.facemeasure.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

/**
 * Where the face pictures are kept: one directory of the app, the names below inside it.
 */
public class FaceFileUtils {
    public static final String FaceMeasureImgName = "/face_measure.jpg";
    public static final String FaceWifeImgName = "/face_wife.jpg";
    public static final String FaceMeasureImgBigName = "/face_measure_big.jpg";
    public static final String FaceWifeImgBigName = "/face_wife_big.jpg";

    private static FaceFileUtils utils;
    private Context context;

    public static FaceFileUtils getInstance(Context context) {
        if (utils == null) {
            synchronized (FaceFileUtils.class) {
                if (utils == null) {
                    utils = new FaceFileUtils(context);
                }
            }
        }
        return utils;
    }

    private FaceFileUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The face picture directory, without a trailing separator; created when missing. */
    public String getFilePath() {
        File dir = context.getExternalFilesDir("face");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "face");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** The file name inside dirPath, created empty when it does not exist yet. */
    public File CreateFile(String dirPath, String name) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /** The file path of a file or media content uri, or null when it has none. */
    public String getRealFilePath(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if ("content".equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }

    /** The picture at path, or null when it can't be read. */
    public Bitmap getLocalBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}

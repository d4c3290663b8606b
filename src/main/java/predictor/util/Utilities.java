/*
 * Manages an app-private database file named "one" plus the installed version code. It builds that
 * file from raw resources when no usable copy exists, removing files left by other versions, and
 * opens and closes it through SQLiteDatabase. Opening and closing are bracketed by ChangDB, which
 * writes a fixed 16-byte sequence over the start of the file before each open attempt and
 * overwrites those bytes with zeros after close. It also reads the installed version code and name
 * from PackageManager.
 */
package predictor.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public class Utilities {
    private static String GetInsidePath(Context context) {
        // the app's data directory, where the readers (getFilesDir().getParent()) open the database
        String pathString = context.getFilesDir().getParent() + "/";
        return pathString;
    }
    /**
     * Full path of the versioned database file, e.g. version 57 gives the data directory followed
     * by "one57".
     */
    public static String GetDBFullName(Context context){
        return GetInsideFileName(context);
    }
    /**
     * Deletes each plain file in path whose name contains "one" except the current version's file,
     * e.g. with version 57 "one56" is removed and "one57" kept; subdirectories are left alone.
     */
    public static void DeleteOther(String path,Context context){
        File file=new File(path);
        System.out.println("删除目录下内容"+path);
        File[] files=file.listFiles();
        String fileNameSb="one"+GetVersionCode(context);
        for(int i=0;i<files.length;i++){
            if(files[i].isFile()){
                if(files[i].getName().contains("one")){
                    if(!files[i].getName().equals(fileNameSb)){
                        files[i].delete();
                    }
                }
            }
        }
    }
    private static String GetInsideFileName(Context context) {
        String fileNameSb = "one" + GetVersionCode(context);
        return GetInsidePath(context) + fileNameSb;
    }
    /**
     * A file over 1000 bytes counts as already copied and is left as is. Otherwise the directory
     * is created, files for other versions are removed, and the raw resources are written in array
     * order into one file, so a database split across several resources is joined back together.
     * On any failure the streams are closed, the partial file is deleted and false is returned.
     */
    private static boolean CopyDB(String targetDBFullName, int[] dbResId, Context context) {
        File file = new File(targetDBFullName);
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        try {
            if (file.exists() && file.length()>1000) {// 已有有效的数据库文件时不再复制
                return true;
            } else {
                String path = targetDBFullName.substring(0, targetDBFullName.lastIndexOf("/") + 1);
                File dir = new File(path);
                dir.mkdirs();
                DeleteOther(path,context);
            }
            fileOutputStream = new FileOutputStream(file);
            for (int i = 0; i < dbResId.length; i++) {
                inputStream = context.getResources().openRawResource(dbResId[i]);
                byte[] buffer = new byte[1024];
                int count = 0;
                while ((count = inputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, count);
                }
                fileOutputStream.flush();
                // Each resource stream is closed before the next one opens, so the failure path
                // only has the last one to close.
                inputStream.close();
            }
            fileOutputStream.close();
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println(targetDBFullName + "复制数据库失败:" + ex.getMessage());
        }
        closeQuietly(inputStream);
        closeQuietly(fileOutputStream);
        file.delete();
        return false;
    }
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Copies into the current version's file in the app data directory.
     */
    public static void CopyDB(int[] dbResId, Context context) {
        String targetDBFullName = GetInsideFileName(context);
        CopyDB(targetDBFullName, dbResId, context);
    }
    /**
     * Tries up to four times, rewriting the leading bytes before each attempt and sleeping 200 ms
     * after a failure; after the fourth failure it rewrites and opens once more outside the try,
     * so that attempt's exception reaches the caller. The result is thus an open database or a
     * thrown exception. databaseFolder is the path of the database file itself.
     */
    public static SQLiteDatabase openDatabase(String databaseFolder, SQLiteDatabase.CursorFactory cursorFactory, int flags) {
        SQLiteDatabase sqLiteDatabase = null;
        for (int i = 0; i < 4; i++) {
            try {
                ChangDB(true, databaseFolder);
                sqLiteDatabase = SQLiteDatabase.openDatabase(databaseFolder, cursorFactory,
                        flags);
                break;
            } catch (Exception ex) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (i == 3) {
                    ChangDB(true, databaseFolder);
                    sqLiteDatabase = SQLiteDatabase.openDatabase(databaseFolder, cursorFactory,
                            flags);
                }
            }
        }
        return sqLiteDatabase;
    }
    /**
     * Closes first, then overwrites the leading 16 bytes with zeros; openDatabase writes the fixed
     * sequence back before its next open.
     */
    public static void close(SQLiteDatabase sqLiteDatabase, String databaseFolder) {
        sqLiteDatabase.close();
        ChangDB(false, databaseFolder);
    }
    /**
     * Opens the file read-write, which creates it if absent, and writes at offset 0: the fixed
     * sequence when isOpen is true, 16 zero bytes when false; the rest of the file is untouched.
     * Errors are printed, not thrown.
     */
    public static void ChangDB(boolean isOpen, String databaseFolder) {
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(databaseFolder, "rw");
            byte[] bytes = null;
            if (isOpen) {
                bytes = new byte[]{83, 81, 76, 105, 116, 101, 32, 102, 111, 114, 109, 97, 116, 32, 51, 0};
            } else {
                bytes = new byte[16];
            }
            randomAccessFile.write(bytes, 0, bytes.length);
        } catch (Exception ex) {
            System.out.println("问题呢:" + ex.getMessage());
            ex.printStackTrace();
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
        /**
         * Returns -1 if the package can't be found.
         */
        public static int GetVersionCode(Context context) {
            int versionCode= -1;
            String packegName=context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packegName, PackageManager.GET_CONFIGURATIONS);
            versionCode= info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
    public static String GetVersionName(Context context) {
        // "3.0" is returned only if the package lookup fails.
        String versionName="3.0";
        String packegName=context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packegName, PackageManager.GET_CONFIGURATIONS);
            versionName= info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}

/*
 * Turns saved lie-test recordings into HeartLieInfo rows. Paths come either from database records
 * through getBaseData or from a directory listing through getAlbumPhotoPath and fileToList. In
 * both cases the fields are read back from the file name and the audio length from MediaPlayer.
 * The naming rule is the count, the text "Paid", a three-character id, one truth digit and a
 * millisecond timestamp, followed by the extension. The singleton holds no data besides a running
 * counter of parsed files.
 */
package predictor.calendar.ui.heart.utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Environment;

import com.greendaodemo.gen.DBRecordModelDao;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.ui.heart.model.DBRecordModel;
import predictor.calendar.ui.heart.model.HeartLieInfo;

public class HeartLieRecordUtil {

    private static HeartLieRecordUtil utils;


    public static HeartLieRecordUtil getInstance() {
        if (utils == null) {
            synchronized (HeartLieRecordUtil.class) {
                if (utils == null) {
                    utils = new HeartLieRecordUtil();
                }
            }
        }
        return utils;
    }

    private HeartLieRecordUtil() {
    }

    /**
     * Removes only the file on disk; any database row for that path is left as it is.
     */
    public void deleteRecord(HeartLieInfo info) {
        File file = new File(info.getFilePath());
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }

    /**
     * 功能描述: 从数据库及本地获取
     */
    public ArrayList<HeartLieInfo> getBaseData(ArrayList<HeartLieInfo> list, Context context, Activity activity) {
        DBRecordModelDao createDB = SqlDBUtils.getInstance().createDB(context);
        List<DBRecordModel> query = SqlDBUtils.getInstance().query(createDB);
        // Walks the query result from its last element to its first, appending each parsed record
        // to the caller's list, which is also the list returned.
        for (int i = query.size() - 1; i >= 0; i--) {
            list = getList(query.get(i).getPath(), list);
        }
        return list;
    }

    /**
     * 功能描述: 从录音文件名解析记录信息
     */
    private ArrayList<HeartLieInfo> getList(String paths, ArrayList<HeartLieInfo> list) {
        String[] split = paths.split("/");
        String fileName = split[split.length - 1];
        HeartLieInfo heartLieInfo = new HeartLieInfo();
        String[] str = fileName.split("\\.");
        // Example: "3Paid0121700000000000.aac" gives count 3, id "012", flag "1" (so truth is
        // true) and timestamp 1700000000000 ms. A name without "Paid", or one too short for these
        // parts, throws an unchecked exception that is not caught here.
        String[] split1 = str[0].split("Paid");
        heartLieInfo.setCheckHeartCount(Integer.parseInt(split1[0]));
        String s = split1[1].substring(0, 3);
        heartLieInfo.setHeartLieID(s);
        String s1 = split1[1].substring(3, 4);
        if (s1.equals("0"))
            heartLieInfo.setTrueth(false);
        else
            heartLieInfo.setTrueth(true);
        Long aLong = Long.parseLong(split1[1].substring(4));
        // Both formats use the device's default time zone and locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat timeDateFormat = new SimpleDateFormat("HH:mm");
        heartLieInfo.setFileDate(simpleDateFormat.format(aLong));
        heartLieInfo.setHour(timeDateFormat.format(aLong));
        heartLieInfo.setFilePath(paths);
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(paths);
            // prepare reads the file to find its duration. On IOException the length stays 0 and
            // the record is still added, and release in the finally block frees the player in
            // either case.
            mp.prepare();
            heartLieInfo.setFileLenth(mp.getDuration());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mp.release();
        }
        list.add(heartLieInfo);
        return list;
    }


    /**
     * Counts the files parsed by fileToList over the instance's lifetime; it is never reset.
     */
    int postion = 0;

    private ArrayList<HeartLieInfo> getAlbumPhotoPath(String imgDir) {
        File file = new File(imgDir);
        if (!file.exists()) {
            // A missing directory is created first, so the listing below sees an existing folder,
            // which may be empty.
            file.mkdirs();
        }
        return fileToList(file);
    }

    /**
     * 功能描述: 从目录中的录音文件解析记录信息
     */
    private ArrayList<HeartLieInfo> fileToList(File file) {
        ArrayList<HeartLieInfo> list = new ArrayList<HeartLieInfo>();

        File[] arr = file.listFiles();

        for (int j = 0; j < arr.length; j++) {
            File file3 = arr[j];
            String name = file3.getName();
            if (!file3.isDirectory()) {
                String paths = file3.getAbsolutePath();
                // Only .aac files whose names do not start with "NoPay_" are parsed;
                // subdirectories are skipped, not searched.
                if (file3.toString().endsWith(".aac") && !name.toString().startsWith("NoPay_")) {
                    HeartLieInfo heartLieInfo = new HeartLieInfo();
                    String[] str = name.split("\\.");
                    String[] split1 = str[0].split("Paid");
                    heartLieInfo.setCheckHeartCount(Integer.parseInt(split1[0]));
                    String s = split1[1].substring(0, 3);
                    heartLieInfo.setHeartLieID(s);
                    String s1 = split1[1].substring(3, 4);
                    if (s1.equals("0"))
                        heartLieInfo.setTrueth(false);
                    else
                        heartLieInfo.setTrueth(true);
                    Long aLong = Long.parseLong(split1[1].substring(4));
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat timeDateFormat = new SimpleDateFormat("HH:mm");
                    heartLieInfo.setFileDate(simpleDateFormat.format(aLong));
                    heartLieInfo.setHour(timeDateFormat.format(aLong));
                    heartLieInfo.setFilePath(paths);
                    MediaPlayer mp = new MediaPlayer();
                    try {
                        mp.setDataSource(paths);
                        mp.prepare();
                        heartLieInfo.setFileLenth(mp.getDuration());
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        mp.release();
                    }
                    list.add(heartLieInfo);
                    postion++;
                }
            }
        }
        return list;
    }


    /**
     * 获取sd卡的路径
     */
    public String getSDPath() {
        // With external storage mounted this is the app's own external files directory; otherwise
        // it is the download cache directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return AcApp.getInstance().getExternalFilesDir("").toString();
        }
        return Environment.getDownloadCacheDirectory().toString();
    }
}

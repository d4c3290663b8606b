/*
 * Keeps a per-device record that the good-comment reward was claimed: the app version code,
 * encrypted with DesUtils and written to a file named GC under the app's external files directory.
 * WriteKey stores the current version. HasGoodComment decrypts the record and counts the task as
 * done only while the stored version is not below the current one, so an update with a higher
 * version code reopens the task.
 */
package predictor.calendar.ui.sign;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

import predictor.calendar.AcApp;
import predictor.util.Utilities;
import predictor.utilies.DesUtils;
import predictor.utilies.LocalFile;

public class GoodCommentValidator {
    public static void WriteKey(Context ctx){
        String filename = getSDFileName(ctx);

        try {
            final DesUtils des = new DesUtils();
            String version = Utilities.GetVersionCode(ctx) + "";
            String enVersion = des.encrypt(version);
            byte s[] = enVersion.getBytes("utf-8");


            String newKey = des.decrypt(enVersion);
            WriteFile(filename, s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the record path and creates an empty file if none exists. It returns an empty string
     * when the external files directory is unavailable, and keeps the path even if creating the
     * file throws.
     */
    public static String getSDFileName(Context ctx) {
        String rootDir = "";

        {
            StringBuilder sb = new StringBuilder();
            File f = AcApp.getInstance().getExternalFilesDir("");
            if (f == null)
                return rootDir;
            String dir = f.getAbsolutePath();
            sb.append(dir).append("/GC");
            rootDir = sb.toString();

            try{
                File ff = new File(rootDir);
                if(!ff.exists())
                    ff.createNewFile();
                rootDir = ff.getAbsolutePath();
            } catch (Exception e) {

            }
        }

        return rootDir;
    }

    
    public static boolean HasGoodComment(Context ctx) {
        String filename = getSDFileName(ctx);

        byte[] content = LocalFile.ReadFile(filename);
        if (content == null) return false;

        // 解密
        int version = 0;
        int currentV;
        try {
            String sVersion = null;
            {

                DesUtils des = new DesUtils();
                sVersion = des.decrypt(new String(content, "utf-8"));
                version = Integer.parseInt(sVersion);

                currentV = Utilities.GetVersionCode(ctx);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // 如果当前版本 比 上次评分的 版本高 则重新评分
        if (version < currentV ){
            return false;
        }
        return true;
    }

    public static boolean WriteFile(String filePath, byte[] content) {
        FileOutputStream fos = null;
        try {
            // false opens the file for overwriting, so each WriteKey replaces the previous record.
            fos = new FileOutputStream(filePath, false);
            fos.write(content);
            fos.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}

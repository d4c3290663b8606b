/*
 * Reads an entire file into a byte array in 4096-byte chunks. It returns null for a null file, or
 * when opening or reading the file throws an IOException.
 */
package predictor.calendar.ui.pond.gif;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifViewUtil {

    /**
     * 从file中获取byte数组
     */
    public static byte[] getBytesFromFile(File file) {
        if (file == null) {
            return null;
        }
        byte[] ret = null;
        // Try-with-resources closes the stream even when a read throws partway through.
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream(4096);
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) != -1) {
                out.write(b, 0, n);
            }
            in.close();
            out.close();
            // toByteArray still works after close, because closing a ByteArrayOutputStream has no
            // effect on its contents.
            ret = out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }
}

/*
 * Helpers for streams, files, bitmaps and HTTP that handle their own exceptions. Most print the
 * stack trace and then return null or do nothing, so callers check for null instead of catching.
 * getWebFile(String) is the core download: it reads the whole body into memory through
 * inputStreamToByteArray. The File overload writes that body with byteOutput, and bitmaps are
 * turned into PNG bytes by bitmapToBytes before saving.
 */
package com.example.mylibrary.util;

import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class IOUtils {
    /**
     * inputStream转换成字符串
     *
     * @param in
     * @return
     */
    public static String inputStreamToString(InputStream in) {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {

            int i = -1;
            // Reads one byte per call. toString decodes with the default charset only at the end,
            // so multi-byte characters are never split.
            while ((i = in.read()) != -1) {

                bos.write(i);
            }
        } catch (Exception e) {

            e.printStackTrace();
            // Returns null on a read error and discards what was already read. The stream is not
            // closed here, so the caller keeps that job.
            return null;
        }

        return bos.toString();
    }

    /**
     * InputStream转换成Byte
     *
     * @param in
     * @return
     */
    public static byte[] inputStreamToByteArray(InputStream in) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {

            // Reads in 1 KB chunks; only the first len bytes of each read are copied, because a
            // read can fill less than the buffer.
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = in.read(buffer)) != -1) {

                bos.write(buffer, 0, len);

            }

        } catch (Exception e) {

            e.printStackTrace();
            return null;
        }
        return bos.toByteArray();
    }

    /**
     * 字符串转换成inputStream
     *
     * @param str
     * @return
     */
    public static InputStream stringToInputStream(String str) {
        // Encodes with the platform default charset.
        return new ByteArrayInputStream(str.getBytes());
    }

    /**
     * 图片转成byte
     *
     * @param bm
     * @return
     */
    public static byte[] bitmapToBytes(Bitmap bm) {

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        // PNG is lossless, so the quality value 100 has no effect.
        bm.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

        try {

            outputStream.flush();

            outputStream.close();

        } catch (IOException e) {

            e.printStackTrace();
        }

        return outputStream.toByteArray();

    }


    /**
     * 图片输出到文件
     *
     * @param bitmap
     * @param file
     */
    public static void saveBitmap(Bitmap bitmap, File file) {
        byte[] bytes = bitmapToBytes(bitmap);
        byteOutput(bytes, file);
    }

    /**
     * byte存到文件
     *
     * @param bytes
     * @param file
     */
    public static void byteOutput(byte[] bytes, File file) {
        try {
            // Null or empty bytes write nothing and leave any existing file untouched.
            if (bytes != null && bytes.length > 0) {
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(bytes, 0, bytes.length);
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制文件
     *
     * @param file
     * @param target
     */
    public static void copyDirectory(File file, File target) {

        // Copies one file's bytes, despite the name; an existing target is deleted and recreated
        // first.
        try {
            if (target.exists()) {
                target.delete();
                target.createNewFile();
            } else {
                target.createNewFile();
            }

            FileInputStream in = new FileInputStream(file);
            FileOutputStream out = new FileOutputStream(target);
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);

            }
            in.close();
            out.close();
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    public static byte[] getWebFile(String localUrl) {
        byte[] result = null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(localUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setDoOutput(false);
            conn.setDoInput(true);
            // Allows 10 seconds to connect and 10 seconds for each read.
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(10 * 1000);
            conn.connect();
            InputStream in = conn.getInputStream();
            try {
                result = IOUtils.inputStreamToByteArray(in);
            } finally {
                in.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        // null on any failure, including HTTP error statuses, for which getInputStream throws.
        return result;
    }

    public static File getWebFile(String localUrl, File file) {
        byte[] bytes = getWebFile(localUrl);
        // Returns null and writes no file when the download fails. An empty body writes nothing
        // but still returns file.
        if (bytes == null) {
            return null;
        }
        byteOutput(bytes, file);
        return file;
    }
}

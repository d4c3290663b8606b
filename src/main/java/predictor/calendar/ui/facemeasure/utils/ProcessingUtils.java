/*
 * Turns face photos and a face-measurement result into files, byte arrays and overlay bitmaps for
 * display. Each face has four ints in the face rectangle list (left, top, width, height) and a
 * block of 210 floats in the landmark list, read as x,y pairs. The drawing methods index into
 * those blocks to draw rectangles, points, polylines and marker circles on a decoded copy of an
 * image file, then re-encode it. The touch handlers map a tap to a face rectangle, crop that face
 * through drawPointBigToBytes and save it with BmpToFile. A single application-scoped instance
 * holds the Context that every helper uses for resources, toasts and FaceFileUtils paths.
 */
package predictor.calendar.ui.facemeasure.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.control.OnTouchInterface;
import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;
import predictor.calendar.ui.facemeasure.model.bean.RowsBean;
import predictor.calendar.ui.new_face.model.FaceResultModel;

public class ProcessingUtils {

    /**
     * Lazily created shared instance; once set, later getInstance calls return it no matter which
     * Context they pass.
     */
    private static ProcessingUtils utils;
    /**
     * Always the application context, so the singleton never holds on to an Activity passed by the
     * first caller.
     */
    private Context context;

    /**
     * Double-checked creation: the unlocked null test skips the lock after the first call, and the
     * second test inside the lock stops two threads that both saw null from building two
     * instances.
     */
    public static ProcessingUtils getInstance(Context context) {
        if (utils == null) {
            synchronized (ProcessingUtils.class) {
                if (utils == null) {
                    utils = new ProcessingUtils(context);
                }
            }
        }
        return utils;
    }

    private ProcessingUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Maps the EXIF orientation tag of the file at pathName to a clockwise angle of 0, 90, 180 or
     * 270. Normal, mirrored or transposed orientations, a missing tag and an IOException all give
     * 0.
     */
    public int readPictureDegree(String pathName) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(pathName);
            // "Orientation" is the EXIF tag name that ExifInterface.TAG_ORIENTATION holds.
            // ORIENTATION_NORMAL is the default when the tag is absent, and it falls into the 0
            // result.
            int orientation = exifInterface.getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
        }
        return degree;
    }

    /**
     * Same mapping as the path version, read from a stream; it catches every Exception, not only
     * IOException, so any read failure yields 0.
     */
    public int readPictureDegree(InputStream inputStream) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(inputStream);
            int orientation = exifInterface.getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (Exception e) {
        }
        return degree;
    }

    /**
     * Returns a new bitmap rotated by angle degrees about the origin. createBitmap enlarges the
     * output to fit, so for 90 or 270 a 400x300 source comes back 300x400. Any failure, including
     * a null bitmap, returns null.
     */
    public Bitmap rotaPicture(int angle, Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap bitmap_result = null;
        try {
            // The filter flag true smooths pixels when the rotation is not a multiple of 90.
            bitmap_result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
        }
        return bitmap_result;
    }

    //比例压缩
    public boolean compressBmpToFile(Bitmap bmp, int face_state) {
        // face_state 0 picks the measure image name and 1 the wife image name; any other value
        // leaves filename null before it reaches CreateFile.
        String filename = null;
        switch (face_state) {
            case 0:
                filename = FaceFileUtils.FaceMeasureImgName;
                break;
            case 1:
                filename = FaceFileUtils.FaceWifeImgName;
                break;
            default:
                break;
        }
        File file = FaceFileUtils.getInstance(context).CreateFile(FaceFileUtils.getInstance(context).getFilePath(), filename);

        // The whole JPEG is built in memory first, so its size can be checked before anything is
        // written to the file.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        //压缩方法
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, os);
        int quality = 100;
        // Integer division means the loop runs while the JPEG is at least 101 KB (103424 bytes).
        // Quality steps 100, 90, 80, … 20, then 10 becomes 8, then -2 becomes -4 and is clamped to
        // 1. At 1 the loop stops even if the image is still too large.
        while (os.toByteArray().length / 1024 > 100 && quality != 1) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            os.reset();//重置os即清空os
            quality -= 10;//每次都减少10
            if (quality < 20) {
                quality -= 2;
            }
            if (quality < 2) {
                quality = 1;
            }
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, os);//按quality%压缩，把压缩后的数据存放到os中
        }

        // try-with-resources closes the stream on both paths. A write failure returns false after
        // the target file may already have been created.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(os.toByteArray());
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Saves bitmap as a full-quality JPEG with no size limit. Index 0 and 1 choose the big measure
     * and big wife names, and 2 the normal measure name. It uses the context argument rather than
     * the stored one and returns false on any exception.
     */
    public boolean BmpToFile(Context context, Bitmap bitmap, int index) {
        String filename = null;
        switch (index) {
            case 0:
                filename = FaceFileUtils.FaceMeasureImgBigName;
                break;
            case 1:
                filename = FaceFileUtils.FaceWifeImgBigName;
                break;
            case 2:
                filename = FaceFileUtils.FaceMeasureImgName;
                break;
            default:
                break;
        }
        try {
            File file = FaceFileUtils.getInstance(context).CreateFile(FaceFileUtils.getInstance(context).getFilePath(), filename);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Quality 100 is the least lossy JPEG setting; unlike compressBmpToFile, nothing here
            // shrinks the result.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(bos.toByteArray());
                fos.flush();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads only the image header from is to pick a power-of-two inSampleSize. The stream is read
     * in the process, so actual decoding needs a new or reset stream. It returns null only if an
     * exception is thrown.
     */
    public BitmapFactory.Options getBitmapOptions(InputStream is, boolean flag) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        //不去真的解析图片，只是获取图片的头部信息，包含宽高
        options.inJustDecodeBounds = true;
        // RGB_565 uses 2 bytes per pixel and has no alpha. It applies to the later real decode
        // with these options, not to the bounds pass.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        try {
            // With inJustDecodeBounds set, decodeStream fills outWidth and outHeight without
            // allocating pixels.
            BitmapFactory.decodeStream(is, null, options);
            float height = options.outHeight;//描述：原始图片的高
            float width = options.outWidth;//描述：原始图片的宽
            //标识，高是否不小于宽
            boolean be = height >= width ? true : false;
            //图片压缩比例
            int be2 = (height > 1200) || (width > 1200) ? 2 : 1;
            // Only a side over 1200 changes the factor. The longer side is divided by 1200 until
            // it is at most 1200 and rounded up. Example: 3000x2000 gives 3000/1200 = 2.5, ceil 3,
            // next power of two 4, so the image decodes at 750x500.
            if ((height > 1200) || (width > 1200)) {
                //图片宽度和高度比较大，需要压缩
                if (be) {//需要按照高度进行比例压缩
                    while (height > 1200) {
                        height = height / 1200;
                    }
                } else {
                    while (width > 1200) {
                        width = width / 1200;
                    }
                }
                int endValue = be ? (int) Math.ceil(height) : (int) Math.ceil(width);
                // Same rounding up to a power of two that get2Mi performs, done in place here.
                while (true) {//循环计算压缩后图片的二的幂
                    if (power2(endValue)) {
                        //如果是二的幂，则跳出循环
                        be2 = endValue;
                        break;
                    }
                    endValue++;
                }
            }
            // For images within 1200x1200, be2 stays 1 and the image decodes at full size.
            options.inSampleSize = get2Mi(be2);
            //put the gc to use it again when necessary
            options.inPurgeable = true;
            // pointer of the large bitmap
            options.inInputShareable = true;
            // Cleared again so that decoding with these options produces pixels instead of only
            // bounds.
            options.inJustDecodeBounds = false;
            return options;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the smallest power of two that is at least i, for example 5 gives 8 and 8 stays 8.
     * Zero and any negative value above Integer.MIN_VALUE climb to 1.
     */
    private int get2Mi(int i) {
        while (true) {
            if (power2(i)) {
                break;
            }
            i = i + 1;
        }
        return i;
    }

    /**
     * A power of two has one set bit, so clearing its lowest set bit with i & (i - 1) leaves 0.
     * Example: 8 & 7 = 0 is true, 6 & 5 = 4 is false. The i != 0 test excludes zero, which would
     * also give 0.
     */
    private boolean power2(int i) {
        return (i & (i - 1)) == 0 && i != 0;
    }

    /**
     * Sums width plus height of the measure image, big or normal copy, and with index 1 also of
     * the wife image. Example: an 800x600 measure image and a 640x480 wife image give 1400 + 1120
     * = 2520. Any exception returns 0, even when the first image was read.
     */
    public int getBitmapInt(int index, boolean isBig, boolean isWifeBig) {
        int length = 0;
        try {
            byte[] b = getBitmapByte(context, FaceFileUtils.getInstance(context).getFilePath() + (isBig ? FaceFileUtils.FaceMeasureImgBigName : FaceFileUtils.FaceMeasureImgName));
            Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
            int firstLength = bitmap.getWidth() + bitmap.getHeight();
            if (index == 1) {
                byte[] b1 = getBitmapByte(context, FaceFileUtils.getInstance(context).getFilePath() + (isWifeBig ? FaceFileUtils.FaceWifeImgBigName : FaceFileUtils.FaceWifeImgName));
                Bitmap bitmap1 = BitmapFactory.decodeByteArray(b1, 0, b1.length);
                length = bitmap1.getWidth() + bitmap1.getHeight();
            }
            // Added after the optional wife step, so a failure while reading the wife image skips
            // this line and leaves the total at 0.
            length += firstLength;
        } catch (Exception e) {
        }
        return length;
    }

    /**
     * Decodes the image, outlines every face rectangle, and marks every landmark as a single
     * point. The result is re-encoded as JPEG bytes. isWife chooses the second row set.
     */
    public byte[] drawPointBitmapToBytes(MeasureBean measureBean, String filePath, boolean isWife) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        // Canvas needs a mutable bitmap, and decodeFile may return an immutable one, so a mutable
        // ARGB_8888 copy is drawn on.
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        // getPaint gives a 1-pixel anti-aliased stroke, so rectangles are outlines rather than
        // fills.
        Paint paint = getPaint(context.getResources().getColor(R.color.white_trans_face));
        RowsBean rows = null;
        if (!isWife) {
            rows = measureBean.getRows();
        } else {
            rows = measureBean.getRows1();
        }
        List<Integer> face_rect = null;
        // If rows is null the call throws; the toast is shown, face_rect stays null, and the image
        // is returned without any drawing.
        try {
            face_rect = rows.getFace_rect();
        } catch (Exception e) {
            FaceUIUtils.getInstance(context).showToast(context.getResources().getString(R.string.face_no_error));
        }
        if (face_rect != null) {
            try {
                int face_num = rows.getFace_num();
                // Every four ints are left, top, width and height, and right/bottom are derived by
                // adding. Example: [10, 20, 100, 120] draws the box from (10,20) to (110,140).
                for (int i = 0; i < face_num * 4; i = i + 4) {
                    canvas.drawRect(face_rect.get(i), face_rect.get(i + 1), face_rect.get(i) + face_rect.get(i + 2), face_rect.get(i + 1) + face_rect.get(i + 3), paint);
                }
                // Runs only after all rectangles are drawn. An exception in either step shows the
                // error toast, keeps whatever was already drawn, and still returns the image.
                drawPoint(canvas, rows.getLandmark(), face_num, paint);
            } catch (Exception e) {
                FaceUIUtils.getInstance(context).showToast(context.getResources().getString(R.string.face_error));
            }
        }
        byte[] bytes = Bitmap2Bytes(Bitmap.CompressFormat.JPEG, bitmap);
        return bytes;
    }

    /**
     * Crops one face out of the image at filePath and returns it as JPEG bytes. index is a raw
     * offset into the rectangle list, a multiple of 4 such as 0, 4 or 8 as passed by the touch
     * handlers, not a face number. Nothing is drawn on the canvas.
     */
    public byte[] drawPointBigToBytes(MeasureBean measureBean, String filePath, int index, boolean isLine, boolean isWife) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = getPaint(context.getResources().getColor(R.color.white_trans_face));
        RowsBean rows = null;
        if (!isWife) {
            rows = measureBean.getRows();
        } else {
            rows = measureBean.getRows1();
        }
        List<Integer> face_rect = null;
        try {
            face_rect = rows.getFace_rect();
        } catch (Exception e) {
            FaceUIUtils.getInstance(context).showToast(context.getResources().getString(R.string.face_no_error));
        }
        // With isLine set, this only checks that landmarks can be read. If getLandmark throws, the
        // toast is shown and null is returned before any crop.
        if (face_rect != null && isLine) {
            try {
                rows.getLandmark();
            } catch (Exception e) {
                FaceUIUtils.getInstance(context).showToast(context.getResources().getString(R.string.face_error));
                return null;
            }
        }
        // Crop origin is left/top and crop size is width/height. createBitmap throws if the
        // rectangle extends past the image.
        bitmap = Bitmap.createBitmap(bitmap, face_rect.get(index), face_rect.get(index + 1), face_rect.get(index + 2), face_rect.get(index + 3));
        byte[] bytes = Bitmap2Bytes(Bitmap.CompressFormat.JPEG, bitmap);
        return bytes;
    }

    /**
     * Draws landmark polylines and marker circles for every face when isLine is false. When isLine
     * is true, the image is re-encoded unchanged. Any exception while drawing shows the error
     * toast and returns what was drawn so far.
     */
    public byte[] drawLineToBytes(MeasureBean measureBean, String filePath, boolean isWife, boolean isLine) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        RowsBean rows = null;
        if (!isWife) {
            rows = measureBean.getRows();
        } else {
            rows = measureBean.getRows1();
        }
        List<Integer> face_rect = null;
        try {
            face_rect = rows.getFace_rect();
        } catch (Exception e) {
            FaceUIUtils.getInstance(context).showToast(context.getResources().getString(R.string.face_no_error));
        }
        if (face_rect != null) {
            try {
                int face_num = rows.getFace_num();
                // The stroke width comes from the first face's rectangle diagonal divided by 120.
                // Example: 300x400 gives a diagonal of 500 and a width of about 4.17.
                Paint paint = getLPaint(context.getResources().getColor(R.color.half_3f_transparent), face_rect, false);
                if (paint == null) {
                    byte[] bytes = Bitmap2Bytes(Bitmap.CompressFormat.JPEG, bitmap);
                    return bytes;
                }
                // Holds 210 floats per face, so face i's values start at 210 * i. Every index
                // below is offset by that.
                List<Float> mList = rows.getLandmark();
                if (!isLine) {
                    // Each int array holds landmark indices in x,y pairs. Step j draws a segment
                    // from pair j to pair j+1, so a loop of n steps joins n+1 points in order.
                    for (int i = 0; i < face_num; i++) {
                        // Eight segments read entries 0 through 17 only, joining the first nine
                        // pairs.
                        int[] circle = new int[]{192, 193, 202, 203, 198, 199, 206, 207, 196, 197, 208, 209, 200, 201, 204, 205, 194, 195, 0, 0};
                        for (int j = 0; j < 8; j++) {
                            canvas.drawLine(
                                    mList.get(circle[2 * j] + 210 * i).floatValue(),
                                    mList.get(circle[2 * j + 1] + 210 * i).floatValue(),
                                    mList.get(circle[2 * j + 2] + 210 * i).floatValue(),
                                    mList.get(circle[2 * j + 3] + 210 * i).floatValue(), paint);
                        }
                        //这个部分为鼻子线条
                        int[] circle1 = new int[]{192, 193, 0, 1, 2, 3, 50, 51, 80, 81, 24, 25, 26, 27, 194, 195, 0, 1};
                        for (int j = 0; j < 7; j++) {
                            canvas.drawLine(
                                    mList.get(circle1[2 * j] + 210 * i).floatValue(),
                                    mList.get(circle1[2 * j + 1] + 210 * i).floatValue(),
                                    mList.get(circle1[2 * j + 2] + 210 * i).floatValue(),
                                    mList.get(circle1[2 * j + 3] + 210 * i).floatValue(), paint);
                        }
                        //画内嘴部位
                        int[] circle2 = new int[]{2, 3, 10, 11, 0, 1, 24, 25, 2, 3, 32, 33, 56, 57, 34, 35, 42, 43, 32, 33, 0, 0};
                        for (int j = 0; j < 9; j++) {
                            // These indices are relative to position 48 of the face block, so pair
                            // 2,3 reads landmarks 50 and 51.
                            canvas.drawLine(
                                    mList.get(circle2[2 * j] + 48 + 210 * i).floatValue(),
                                    mList.get(circle2[2 * j + 1] + 48 + 210 * i).floatValue(),
                                    mList.get(circle2[2 * j + 2] + 48 + 210 * i).floatValue(),
                                    mList.get(circle2[2 * j + 3] + 48 + 210 * i).floatValue(), paint);
                        }
                        //画眉毛线
                        int[] circle3 = new int[]{0, 1, 48, 49, 202, 203, 120, 121, 114, 115, 122, 123, 204, 205, 82, 83, 26, 27, 0, 0};
                        for (int j = 0; j < 8; j++) {
                            canvas.drawLine(
                                    mList.get(circle3[2 * j] + 210 * i).floatValue(),
                                    mList.get(circle3[2 * j + 1] + 210 * i).floatValue(),
                                    mList.get(circle3[2 * j + 2] + 210 * i).floatValue(),
                                    mList.get(circle3[2 * j + 3] + 210 * i).floatValue(), paint);
                        }
                        //画鼻梁线
                        int[] circle4 = new int[]{50, 51, 114, 115, 80, 81, 0, 0};
                        for (int j = 0; j < 2; j++) {
                            canvas.drawLine(
                                    mList.get(circle4[2 * j] + 210 * i).floatValue(),
                                    mList.get(circle4[2 * j + 1] + 210 * i).floatValue(),
                                    mList.get(circle4[2 * j + 2] + 210 * i).floatValue(),
                                    mList.get(circle4[2 * j + 3] + 210 * i).floatValue(), paint);
                        }
                        //右眉毛线
                        int[] circle5 = new int[]{120, 121, 124, 125, 150, 151, 126, 127, 122, 123, 0, 0};
                        for (int j = 0; j < 4; j++) {
                            canvas.drawLine(
                                    mList.get(circle5[2 * j] + 210 * i).floatValue(),
                                    mList.get(circle5[2 * j + 1] + 210 * i).floatValue(),
                                    mList.get(circle5[2 * j + 2] + 210 * i).floatValue(),
                                    mList.get(circle5[2 * j + 3] + 210 * i).floatValue(), paint);
                        }
                        //左眉毛线
                        int[] circle6 = new int[]{198, 199, 124, 125, 132, 133, 126, 127, 200, 201, 0, 0};
                        for (int j = 0; j < 4; j++) {
                            canvas.drawLine(
                                    mList.get(circle6[2 * j] + 210 * i).floatValue(),
                                    mList.get(circle6[2 * j + 1] + 210 * i).floatValue(),
                                    mList.get(circle6[2 * j + 2] + 210 * i).floatValue(),
                                    mList.get(circle6[2 * j + 3] + 210 * i).floatValue(), paint);
                        }
                    }
                    // Markers are drawn after all polylines, so they sit on top of the lines.
                    drawLinePoint(canvas, face_rect, mList, face_num);
                }
            } catch (Exception e) {
                FaceUIUtils.getInstance(context).showToast(context.getResources().getString(R.string.face_error));
            }
        }
        byte[] bytes = Bitmap2Bytes(Bitmap.CompressFormat.JPEG, bitmap);
        return bytes;
    }

    /**
     * Draws the same polylines as drawLineToBytes directly onto the bitmap passed in, which must
     * therefore be mutable, and returns that same object. Only the first face is drawn (offset 0),
     * with a fixed colour and 1-pixel width, and only when isLine is false.
     */
    public Bitmap drawLineToBytesNew(FaceResultModel measureBean, Bitmap bitmap, boolean isWife, boolean isLine) {
        // No copy is made: the caller's bitmap is changed in place.
        Canvas canvas = new Canvas(bitmap);
        List<Integer> face_rect = null;
        try {
            face_rect = measureBean.FaceRect;
        } catch (Exception e) {
            FaceUIUtils.getInstance(context).showToast(context.getResources().getString(R.string.face_no_error));
        }
        if (face_rect != null) {
            try {
                Paint paint = new Paint();
                paint.setColor(Color.parseColor("#74BDFF"));
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(1);
                List<Float> mList = measureBean.LandMark;
                if (!isLine) {
                    // Runs exactly once; the +0 offsets stand where the multi-face code adds 210 *
                    // i.
                    for (int i = 0; i < 1; i++) {
                        int[] circle = new int[]{192, 193, 202, 203, 198, 199, 206, 207, 196, 197, 208, 209, 200, 201, 204, 205, 194, 195, 0, 0};
                        for (int j = 0; j < 8; j++) {
                            canvas.drawLine(
                                    mList.get(circle[2 * j]+0).floatValue(),
                                    mList.get(circle[2 * j + 1]+0).floatValue(),
                                    mList.get(circle[2 * j + 2]+0).floatValue(),
                                    mList.get(circle[2 * j + 3]+0).floatValue(), paint);
                        }
                        //这个部分为鼻子线条
                        int[] circle1 = new int[]{192, 193, 0, 1, 2, 3, 50, 51, 80, 81, 24, 25, 26, 27, 194, 195, 0, 1};
                        for (int j = 0; j < 7; j++) {
                            canvas.drawLine(
                                    mList.get(circle1[2 * j]+0).floatValue(),
                                    mList.get(circle1[2 * j + 1]+0).floatValue(),
                                    mList.get(circle1[2 * j + 2]+0).floatValue(),
                                    mList.get(circle1[2 * j + 3]+0).floatValue(), paint);
                        }
                        //画内嘴部位
                        int[] circle2 = new int[]{2, 3, 10, 11, 0, 1, 24, 25, 2, 3, 32, 33, 56, 57, 34, 35, 42, 43, 32, 33, 0, 0};
                        for (int j = 0; j < 9; j++) {
                            canvas.drawLine(
                                    mList.get(circle2[2 * j] + 48+0).floatValue(),
                                    mList.get(circle2[2 * j + 1] + 48+0).floatValue(),
                                    mList.get(circle2[2 * j + 2] + 48+0).floatValue(),
                                    mList.get(circle2[2 * j + 3] + 48+0).floatValue(), paint);
                        }
                        //画眉毛线
                        int[] circle3 = new int[]{0, 1, 48, 49, 202, 203, 120, 121, 114, 115, 122, 123, 204, 205, 82, 83, 26, 27, 0, 0};
                        for (int j = 0; j < 8; j++) {
                            canvas.drawLine(
                                    mList.get(circle3[2 * j]+0).floatValue(),
                                    mList.get(circle3[2 * j + 1]+0).floatValue(),
                                    mList.get(circle3[2 * j + 2]+0).floatValue(),
                                    mList.get(circle3[2 * j + 3]+0).floatValue(), paint);
                        }
                        //画鼻梁线
                        int[] circle4 = new int[]{50, 51, 114, 115, 80, 81, 0, 0};
                        for (int j = 0; j < 2; j++) {
                            canvas.drawLine(
                                    mList.get(circle4[2 * j]+0).floatValue(),
                                    mList.get(circle4[2 * j + 1]+0).floatValue(),
                                    mList.get(circle4[2 * j + 2]+0).floatValue(),
                                    mList.get(circle4[2 * j + 3]+0).floatValue(), paint);
                        }
                        //右眉毛线
                        int[] circle5 = new int[]{120, 121, 124, 125, 150, 151, 126, 127, 122, 123, 0, 0};
                        for (int j = 0; j < 4; j++) {
                            canvas.drawLine(
                                    mList.get(circle5[2 * j]+0).floatValue(),
                                    mList.get(circle5[2 * j + 1]+0).floatValue(),
                                    mList.get(circle5[2 * j + 2]+0).floatValue(),
                                    mList.get(circle5[2 * j + 3]+0).floatValue(), paint);
                        }
                        //左眉毛线
                        int[] circle6 = new int[]{198, 199, 124, 125, 132, 133, 126, 127, 200, 201, 0, 0};
                        for (int j = 0; j < 4; j++) {
                            canvas.drawLine(
                                    mList.get(circle6[2 * j]+0).floatValue(),
                                    mList.get(circle6[2 * j + 1]+0).floatValue(),
                                    mList.get(circle6[2 * j + 2]+0).floatValue(),
                                    mList.get(circle6[2 * j + 3]+0).floatValue(), paint);
                        }
                    }
                }
            } catch (Exception e) {
                FaceUIUtils.getInstance(context).showToast(context.getResources().getString(R.string.face_error));
            }
        }
        return bitmap;
    }

    /**
     * Draws filled circles at selected landmark pairs of every face. The radius comes from the
     * first face's rectangle, and a null list passed to getLPaint yields a fill paint.
     */
    private void drawLinePoint(Canvas canvas, List<Integer> faceList, List<Float> mList, int face_num) {
        Paint paint = getLPaint(context.getResources().getColor(R.color.white_trans_face), null, false);
        // Diagonal of the first face rectangle divided by 100. Example: 300x400 gives radius 5.
        float radiusFloat = getRadiusFloat(faceList);
        for (int i = 0; i < face_num; i++) {
            // k restarts at 0 for each face but only steps by 2 up to the end of face i's block.
            // All tests below are relative to 210 * i, so only face i's pairs match.
            for (int k = 0; k < 210 * i + 210; k = k + 2) {
                // Because k is even, each range picks whole x,y pairs. Here 0 to 4 gives k = 0 and
                // 2, and 23 to 27 gives k = 24 and 26. Each match draws the circle at (mList[k],
                // mList[k+1]).
                if (k >= (210 * i) && k < (210 * i + 4) || k >= (210 * i + 23) && k < (210 * i + 27)) {
                    canvas.drawCircle(mList.get(k), mList.get(k + 1), radiusFloat, paint);
                }


                // Open lower bounds on odd numbers select even k just above them: for example 57 <
                // k < 60 gives only 58, and 79 < k < 84 gives 80 and 82.
                if (k >= (210 * i + 48) && k < (210 * i + 52) ||
                        k > (210 * i + 57) && k < (210 * i + 60) ||
                        k > (210 * i + 71) && k < (210 * i + 74) ||
                        k > (210 * i + 79) && k < (210 * i + 84) ||
                        k > (210 * i + 89) && k < (210 * i + 92) ||
                        k > (210 * i + 103) && k < (210 * i + 106)) {
                    canvas.drawCircle(mList.get(k), mList.get(k + 1), radiusFloat, paint);
                }



                //鼻子部分
                if (k >= (210 * i + 114) && k < (210 * i + 116) ||
                        k > (210 * i + 119) && k < (210 * i + 124)) {
                    canvas.drawCircle(mList.get(k), mList.get(k + 1), radiusFloat, paint);
                }

                if (k >= (210 * i + 124) && k < (210 * i + 128) ||
                        k > (210 * i + 131) && k < (210 * i + 134) ||
                        k > (210 * i + 149) && k < (210 * i + 152)) {
                    canvas.drawCircle(mList.get(k), mList.get(k + 1), radiusFloat, paint);
                }

                // Every pair from 192 through 208 of the block is marked.
                if (k >= (210 * i + 192) && k < (210 * i + 210)) {
                    canvas.drawCircle(mList.get(k), mList.get(k + 1), radiusFloat, paint);
                }
            }
        }
    }

    /**
     * The five ranges meet end to end (0, 48, 112, 124, 192, 210, each times face_num), so
     * together they visit every even index below 210 * face_num once. Every x,y pair of every face
     * is drawn as one point.
     */
    private void drawPoint(Canvas canvas, List<Float> mList, int face_num, Paint paint) {
        // Each point needs both j and j + 1, so the list must hold at least 210 * face_num values
        // or get throws.
        for (int j = 0; j < 48 * face_num; j = j + 2) {
            canvas.drawPoint(mList.get(j), mList.get(j + 1), paint);
        }

        for (int j = 48 * face_num; j < 112 * face_num; j = j + 2) {
            canvas.drawPoint(mList.get(j), mList.get(j + 1), paint);
        }

        for (int j = 112 * face_num; j < 124 * face_num; j = j + 2) {
            canvas.drawPoint(mList.get(j), mList.get(j + 1), paint);
        }

        for (int j = 124 * face_num; j < 192 * face_num; j = j + 2) {
            canvas.drawPoint(mList.get(j), mList.get(j + 1), paint);
        }

        for (int j = 192 * face_num; j < 210 * face_num; j = j + 2) {
            canvas.drawPoint(mList.get(j), mList.get(j + 1), paint);
        }
    }

    /**
     * Encodes the bitmap at quality 100 into a new byte array. For PNG the quality argument has no
     * effect.
     */
    private byte[] Bitmap2Bytes(Bitmap.CompressFormat format, Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(format, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Loads the image at path through FaceFileUtils and re-encodes it as a quality-100 JPEG. A
     * null path returns null before any file access.
     */
    public byte[] getBitmapByte(Context context, String path) {
        if (path == null) {
            return null;
        }
        Bitmap bitmap = FaceFileUtils.getInstance(context).getLocalBitmap(path);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /**
     * Anti-aliased 1-pixel outline paint used for rectangles and points.
     */
    private Paint getPaint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        return paint;
    }

    /**
     * With a face list, returns a stroke paint whose width is 4.5 in big mode, or otherwise the
     * first face's diagonal divided by 120. With a null list, it returns a 1-pixel fill paint for
     * solid marker circles.
     */
    private Paint getLPaint(int color, List<Integer> faceList, boolean isBigLine) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        if (faceList != null) {
            int width = faceList.get(2);
            int height = faceList.get(3);
            // Diagonal of the first face rectangle, truncated to int. Only entries 2 and 3, that
            // face's width and height, are read.
            int r = (int) Math.sqrt(width * width + height * height);
            // Writes width, height and diagonal to the error log under one tag each time a paint
            // is built.
            Log.e("MEASURE___", "" + faceList.get(2));
            Log.e("MEASURE___", "" + faceList.get(3));
            Log.e("MEASURE___", "" + r);
            if (isBigLine) {//确定是否是放大时候的绘制线条
                paint.setStrokeWidth(4.5f);
            } else {
                paint.setStrokeWidth((float) (r / 120.0));
            }
        } else {
            // The style is switched to FILL, so drawCircle with this paint draws solid dots.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(1);
        }
        return paint;
    }

    /**
     * Marker radius: 4 when no face list is given, or else the first face's diagonal divided by
     * 100.
     */
    private float getRadiusFloat(List<Integer> faceList) {
        float r = 4;
        if (faceList != null) {
            int width = faceList.get(2);
            int height = faceList.get(3);
            int tr = (int) Math.sqrt(width * width + height * height);
            Log.e("MEASURE___", "" + faceList.get(2));
            Log.e("MEASURE___", "" + faceList.get(3));
            Log.e("MEASURE___", "" + tr);
            r = (float) (tr / 100.0);
        }
        return r;
    }

    /**
     * Draws one face's landmark lines and markers on a transparent bitmap of the requested size,
     * mapped into that face's rectangle, and returns it as PNG bytes. Here index is a face number:
     * the rectangle sits at index * 4 and the landmarks at 210 * index. A zero size, a null bean
     * or rows, zero faces, or an empty rectangle list each return null.
     */
    public byte[] getTrans_Point_Bmp(Context context, MeasureBean measureBean, int index, int width, int height, boolean isWife) {
        // Checked first because createBitmap throws for a zero width or height.
        if (width == 0 || height == 0) {
            return null;
        }
        // A new ARGB_8888 bitmap starts fully transparent, so only the drawn lines and markers are
        // visible.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, width, height, paint);
        //1基础保护
        if (measureBean == null) return null;
        // isWife chooses the second row set for every lookup below.
        if (!isWife) {
            if (measureBean.getRows() == null) return null;
        }else{
            if (measureBean.getRows1() == null) return null;
        }
        int mFaceNum = 0;
        if (!isWife){
            mFaceNum = measureBean.getRows().getFace_num();
        }else{
            mFaceNum = measureBean.getRows1().getFace_num();
        }
        // A face count of 0 means there is nothing to draw, so null is returned.
        if (mFaceNum == 0) return null;




        List<Integer> faceList;
        if (!isWife){
            faceList = measureBean.getRows().getFace_rect();
        }else{
            faceList = measureBean.getRows1().getFace_rect();
        }
        if (faceList.size() == 0) return null;

        // Rectangle of the chosen face, which becomes the origin and the size of the mapping.
        int startX = faceList.get(index * 4);
        int startY = faceList.get(index * 4 + 1);
        int pWidth = faceList.get(index * 4 + 2);
        int pHeight = faceList.get(index * 4 + 3);

        /*
         * 计算显示的图片一个像素点占实际图片的占比 == 可放宽缩放自定义
         */
        float tran_w = Float.parseFloat(String.format(Locale.US, context.getString(R.string.face_measure_float_4f), (width / (float) pWidth)));
        // Scale factors from rectangle pixels to output pixels, such as 600 / 300 = 2.0. They are
        // formatted with a resource format string under Locale.US so the decimal separator is the
        // dot that Float.parseFloat expects, then parsed back.
        float tran_h = Float.parseFloat(String.format(Locale.US, context.getString(R.string.face_measure_float_4f), (height / (float) pHeight)));

        //2. 获取关键点位置
        List<Float> p_list = null;
        // An empty landmark list becomes null, so the lines and markers are skipped and a blank
        // transparent image is returned.
        if (!isWife){
            p_list = measureBean.getRows().getLandmark();
            if(p_list.size() == 0) p_list = null;
        }else{
            p_list = measureBean.getRows1().getLandmark();
            if(p_list.size() == 0) p_list = null;
        }


        //3. 获取画笔
        Paint paint_l = getLPaint(context.getResources().getColor(R.color.half_3f_transparent), faceList, true);
        // Non-null list plus big mode gives a stroke paint with a fixed width of 4.5.
        if (paint_l == null) {
            byte[] bytes = Bitmap2Bytes(Bitmap.CompressFormat.JPEG, bitmap);
            return bytes;
        }
        //4. 画线
        if (p_list != null) {
            // Each point is shifted by the rectangle origin and then scaled. Example: with startX
            // 100 and tran_w 2.0, a landmark x of 250 lands at (250 - 100) * 2 = 300.
            int[] circle = new int[]{192, 193, 202, 203, 198, 199, 206, 207, 196, 197, 208, 209, 200, 201, 204, 205, 194, 195, 0, 0};
            for (int j = 0; j < 8; j++) {
                canvas.drawLine(
                        (p_list.get(circle[2 * j] + 210 * index) - startX) * tran_w,
                        (p_list.get(circle[2 * j + 1] + 210 * index) - startY) * tran_h,
                        (p_list.get(circle[2 * j + 2] + 210 * index) - startX) * tran_w,
                        (p_list.get(circle[2 * j + 3] + 210 * index) - startY) * tran_h, paint_l);
            }
            //这个部分为鼻子线条
            int[] circle1 = new int[]{192, 193, 0, 1, 2, 3, 50, 51, 80, 81, 24, 25, 26, 27, 194, 195, 0, 1};
            for (int j = 0; j < 7; j++) {
                canvas.drawLine(
                        (p_list.get(circle1[2 * j] + 210 * index) - startX) * tran_w,
                        (p_list.get(circle1[2 * j + 1] + 210 * index) - startY) * tran_h,
                        (p_list.get(circle1[2 * j + 2] + 210 * index) - startX) * tran_w,
                        (p_list.get(circle1[2 * j + 3] + 210 * index) - startY) * tran_h, paint_l);
            }
            //画内嘴部位
            int[] circle2 = new int[]{2, 3, 10, 11, 0, 1, 24, 25, 2, 3, 32, 33, 56, 57, 34, 35, 42, 43, 32, 33, 0, 0};
            for (int j = 0; j < 9; j++) {
                canvas.drawLine(
                        (p_list.get(circle2[2 * j] + 48 + 210 * index) - startX) * tran_w,
                        (p_list.get(circle2[2 * j + 1] + 48 + 210 * index) - startY) * tran_h,
                        (p_list.get(circle2[2 * j + 2] + 48 + 210 * index) - startX) * tran_w,
                        (p_list.get(circle2[2 * j + 3] + 48 + 210 * index) - startY) * tran_h, paint_l);
            }
            //画眉毛线
            int[] circle3 = new int[]{0, 1, 48, 49, 202, 203, 120, 121, 114, 115, 122, 123, 204, 205, 82, 83, 26, 27, 0, 0};
            for (int j = 0; j < 8; j++) {
                canvas.drawLine(
                        (p_list.get(circle3[2 * j] + 210 * index) - startX) * tran_w,
                        (p_list.get(circle3[2 * j + 1] + 210 * index) - startY) * tran_h,
                        (p_list.get(circle3[2 * j + 2] + 210 * index) - startX) * tran_w,
                        (p_list.get(circle3[2 * j + 3] + 210 * index) - startY) * tran_h, paint_l);
            }
            //画鼻梁线
            int[] circle4 = new int[]{50, 51, 114, 115, 80, 81, 0, 0};
            for (int j = 0; j < 2; j++) {
                canvas.drawLine(
                        (p_list.get(circle4[2 * j] + 210 * index) - startX) * tran_w,
                        (p_list.get(circle4[2 * j + 1] + 210 * index) - startY) * tran_h,
                        (p_list.get(circle4[2 * j + 2] + 210 * index) - startX) * tran_w,
                        (p_list.get(circle4[2 * j + 3] + 210 * index) - startY) * tran_h, paint_l);
            }
            //右眉毛线
            int[] circle5 = new int[]{120, 121, 124, 125, 150, 151, 126, 127, 122, 123, 0, 0};
            for (int j = 0; j < 4; j++) {
                canvas.drawLine(
                        (p_list.get(circle5[2 * j] + 210 * index) - startX) * tran_w,
                        (p_list.get(circle5[2 * j + 1] + 210 * index) - startY) * tran_h,
                        (p_list.get(circle5[2 * j + 2] + 210 * index) - startX) * tran_w,
                        (p_list.get(circle5[2 * j + 3] + 210 * index) - startY) * tran_h, paint_l);
            }
            //左眉毛线
            int[] circle6 = new int[]{198, 199, 124, 125, 132, 133, 126, 127, 200, 201, 0, 0};
            for (int j = 0; j < 4; j++) {
                canvas.drawLine(
                        (p_list.get(circle6[2 * j] + 210 * index) - startX) * tran_w,
                        (p_list.get(circle6[2 * j + 1] + 210 * index) - startY) * tran_h,
                        (p_list.get(circle6[2 * j + 2] + 210 * index) - startX) * tran_w,
                        (p_list.get(circle6[2 * j + 3] + 210 * index) - startY) * tran_h, paint_l);
            }

            drawPointBig(canvas, p_list, index, tran_w, tran_h, startX, startY);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG keeps the transparent background; JPEG has no alpha channel.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Marks the same landmark pairs as drawLinePoint for a single face at block 210 * face_num,
     * mapped into the crop like the lines. Despite its name, face_num is a face index here.
     */
    private void drawPointBig(Canvas canvas, List<Float> mList, int face_num, float tran_w, float tran_h, int startX, int startY) {
        Paint paint_l = getLPaint(context.getResources().getColor(R.color.half_3f_transparent), null, true);
        float radiusFloat = getRadiusFloat(null);
        // Markers use a fixed radius of 9 output pixels, so they keep the same size whatever the
        // scale.
        float curr_point_r = 9;
        // k runs over one face block only. The even-k range tests match drawLinePoint's without
        // the 210 * i shift; for example 89 < k < 92 selects 90.
        for (int k = 0; k < 210; k = k + 2) {
            if ((k >= (0) && k < (4)) ||
                    (k >= (0 + 23) && k < (27))) {
                canvas.drawCircle(
                        (mList.get(k + 210 * face_num) - startX) * tran_w,
                        (mList.get(k + 1 + 210 * face_num) - startY) * tran_h,
                        curr_point_r, paint_l);
            }


            if (k >= (48) && k < (52) ||
                    k > (57) && k < (60) ||
                    k > (71) && k < (74) ||
                    k > (79) && k < (84) ||
                    k > (89) && k < (92) ||
                    k > (103) && k < (106)) {
                canvas.drawCircle(
                        (mList.get(k + 210 * face_num) - startX) * tran_w,
                        (mList.get(k + 1 + 210 * face_num) - startY) * tran_h,
                        curr_point_r, paint_l);
            }



            if (k >= (114) && k < (116) ||
                    k > (119) && k < (124)) {
                canvas.drawCircle(
                        (mList.get(k + 210 * face_num) - startX) * tran_w,
                        (mList.get(k + 1 + 210 * face_num) - startY) * tran_h,
                        curr_point_r, paint_l);
            }

            if (k >= (124) && k < (128) ||
                    k > (131) && k < (134) ||
                    k > (149) && k < (152)) {
                canvas.drawCircle(
                        (mList.get(k + 210 * face_num) - startX) * tran_w,
                        (mList.get(k + 1 + 210 * face_num) - startY) * tran_h,
                        curr_point_r, paint_l);
            }

            // k never exceeds 208, so this marks pairs 192 through 208.
            if (k >= (192)) {
                canvas.drawCircle(
                        (mList.get(k + 210 * face_num) - startX) * tran_w,
                        (mList.get(k + 1 + 210 * face_num) - startY) * tran_h,
                        curr_point_r, paint_l);
            }
        }
    }

    /**
     * Installs a tap handler on the measure image view that toggles between the full view and a
     * zoomed-in face. A tap inside a face rectangle reports that rectangle's offset, crops that
     * face, and saves it as the big measure image. The next tap anywhere reports 0 and clears the
     * zoom flag. Every touch event is consumed.
     */
    public void OnTouch(final ImageView face_img, final MeasureBean measureBean, final OnTouchInterface OnTouch){
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals but still needs to change the flag between taps.
        final boolean[] isBig = {false};
        face_img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the first finger going down counts; move and up events fall through and are
                // consumed without doing anything.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    // In zoomed state, any tap goes back. The flag only changes when a callback is
                    // present, so without one the view stays in this branch.
                    if(isBig[0]){
                        if (OnTouch != null){
                            OnTouch.onTouch(0);
                            isBig[0] = false;
                        }
                        return true;
                    }
                    float x = event.getX();
                    float y = event.getY();

                    try {
                        // The saved normal measure image is decoded on every tap, only to learn
                        // its pixel size for the mapping.
                        Bitmap bitmap = BitmapFactory.decodeFile(FaceFileUtils.getInstance(context).getFilePath()+ FaceFileUtils.FaceMeasureImgName);
                        float bW = bitmap.getWidth();
                        float bH = bitmap.getHeight();
                        float iW = face_img.getWidth();
                        float iH = face_img.getHeight();
                        // The view is treated as showing the whole bitmap stretched to its bounds.
                        // Example: a 1000-pixel-wide bitmap in a 500-pixel view gives tX 0.5, and
                        // a rectangle with left 200 and width 300 is hit for x strictly between
                        // 100 and 250.
                        float tX = iW/bW;
                        float tY = iH/bH;

                        int mFaceNum = measureBean.getRows().getFace_num();
                        List<Integer> faceList = measureBean.getRows().getFace_rect();
                        // k steps by 4 through the rectangles, so it is the offset 0, 4, 8…, and
                        // it is this offset that reaches the callback and the crop. The first face
                        // and the return-to-full tap both report 0.
                        for (int k = 0; k < mFaceNum * 4; k = k + 4) {
                            float w = faceList.get(k)*tX + faceList.get(k + 2)*tX;
                            float h = faceList.get(k + 1)*tY+ faceList.get(k + 3)*tY;
                            // Bounds are strict, so a tap exactly on an edge misses. The first
                            // matching rectangle wins through the break.
                            if(x > faceList.get(k) * tX && x < w && y > faceList.get(k + 1) *tY && y < h){
                                if (OnTouch != null){
                                    OnTouch.onTouch(k);
                                    isBig[0] = true;
                                }
                                //切图并且放大展示
                                byte[] bitmapByte = ProcessingUtils.this.drawPointBigToBytes(measureBean, FaceFileUtils.getInstance(context).getFilePath()+FaceFileUtils.FaceMeasureImgName, k, false, false);
                                // If the crop returned null, reading its length throws. The catch
                                // below prints the error and the event is still consumed.
                                Bitmap bitmap1 = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
                                // Index 0 writes the crop under the big measure image name, which
                                // getBitmapInt reads when isBig is true.
                                BmpToFile(context, bitmap1, 0);
                                break;
                            }
                        }
                        // Returned whether or not a face was hit, so taps outside every rectangle
                        // are also consumed.
                        return true;
                    }catch (Exception e){e.printStackTrace();}
                }
                return true;
            }
        });
    }

    /**
     * Same toggle as OnTouch, but for the second image: it reads the wife image file and the
     * second row set, and crops with isWife set.
     */
    public void OnTouchWife(final ImageView face_img, final MeasureBean measureBean, final OnTouchInterface OnTouch){
        final boolean[] isBig = {false};
        face_img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    if(isBig[0]){
                        if (OnTouch != null){
                            OnTouch.onTouch(0);
                            isBig[0] = false;
                        }
                        return true;
                    }
                    float x = event.getX();
                    float y = event.getY();

                    try {
                        Bitmap bitmap = BitmapFactory.decodeFile(FaceFileUtils.getInstance(context).getFilePath()+ FaceFileUtils.FaceWifeImgName);
                        float bW = bitmap.getWidth();
                        float bH = bitmap.getHeight();
                        float iW = face_img.getWidth();
                        float iH = face_img.getHeight();
                        float tX = iW/bW;
                        float tY = iH/bH;

                        // Uses getRows1, matching the wife image file whose size drives the
                        // mapping above.
                        int mFaceNum = measureBean.getRows1().getFace_num();
                        List<Integer> faceList = measureBean.getRows1().getFace_rect();
                        for (int k = 0; k < mFaceNum * 4; k = k + 4) {
                            float w = faceList.get(k)*tX + faceList.get(k + 2)*tX;
                            float h = faceList.get(k + 1)*tY+ faceList.get(k + 3)*tY;
                            if(x > faceList.get(k) * tX && x < w && y > faceList.get(k + 1) *tY && y < h){
                                if (OnTouch != null){
                                    OnTouch.onTouch(k);
                                    isBig[0] = true;
                                }
                                //切图并且放大展示
                                byte[] bitmapByte = ProcessingUtils.this.drawPointBigToBytes(measureBean, FaceFileUtils.getInstance(context).getFilePath()+FaceFileUtils.FaceWifeImgName, k, false, true);
                                Bitmap bitmap1 = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
                                // Index 1 saves the crop under the big wife image name, which
                                // getBitmapInt reads when isWifeBig is true.
                                BmpToFile(context, bitmap1, 1);
                                break;
                            }
                        }
                        return true;
                    }catch (Exception e){e.printStackTrace();}
                }
                return true;
            }
        });
    }

}

/*
 * Renders text as a QR code bitmap and can stamp a scaled logo in its center. createQRCode encodes
 * the content with ZXing at the requested pixel size and copies the bit matrix into an ARGB pixel
 * array. When a logo is given, it hands the bitmap to addLogo, which draws both onto a new bitmap.
 * Failures come back as null rather than as an exception.
 */
package predictor.calendar.ui.share_friend;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class EncodingUtils {

    /**
     * 生成二维码Bitmap
     *
     * @param content   内容
     * @param widthPix  宽度
     * @param heightPix 高度
     * @param logoBm    二维码中心的Logo图标（可以为null）
     * @return 生成的二维码
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logoBm) {
        try {
            //配置参数
            if (null == content || "".equals(content)) {
                return null;
            }
            // Level H is ZXing's highest error correction, so a reader can still decode the code
            // while its center is covered by the logo.
            Map<EncodeHintType, Object> hashMap = new HashMap<EncodeHintType, Object>();
            hashMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 容错级别
            hashMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hashMap);

            //二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[widthPix * heightPix];
            // Fills the array row by row: module (x, y) goes to index y * widthPix + x, which
            // matches the stride widthPix passed to setPixels. Set modules become opaque black and
            // the rest opaque white.
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logoBm != null) {
                return addLogo(bitmap, logoBm);
            }
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 向二维码中心添加图片
     *
     * @param src  二维码图
     * @param logo 嵌入的图片
     * @return 含有logo的二维码图
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        if (src == null) {
            return null;
        }
        if (logo == null) {
            return src;
        }
        //获取二维码图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        // A zero-sized source gives null. A zero-sized logo returns the QR code unchanged, which
        // also keeps the scale factor below from dividing by zero.
        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }

        //根据原图和logo图片的大小比例压缩Logo图片
        Bitmap bitmap = null;
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if (logoWidth == 0 || logoHeight == 0) {
            return src;
        }
        // The logo is scaled so its width becomes one fifth of the QR width, and the same factor
        // applies to its height so the aspect ratio is kept. Example: a 500 px source and a 200 px
        // logo give 500 / 5 / 200 = 0.5.
        float scaleFactor = srcWidth * 1.0f / 5 / logoWidth;
        try {
            //src是底图，最终返回的bitmap为src图上添加了logo
            //因此原数据不能变，直接新建一张空的图片
            bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);

            //在空图片上绘制原图
            canvas.drawBitmap(src, 0, 0, null);
            //将logo图绘制到原图中心
            canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
            // Scaling pivots on the bitmap center, so a logo positioned as if unscaled stays
            // centered. In the example it is placed at 150..350 and ends up at 200..300, 100 px
            // wide.
            canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure yields null, the same result the caller sees for an encoding
            // failure.
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }
}

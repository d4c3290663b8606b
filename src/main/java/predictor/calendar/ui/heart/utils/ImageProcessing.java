/*
 * Computes the average red level of a camera preview frame in YUV420SP layout by converting each
 * pixel to RGB with integer arithmetic and keeping only its red byte.
 */
package predictor.calendar.ui.heart.utils;

/**
 * 功能描述: 计算返回数据
 */
public abstract class ImageProcessing {
    /**
     * 功能描述: 这些方法提供图像处理计算
     */
    /**
     * 功能描述: 将YUV420格式(YUV420SP)转换为RGB色彩空间,计算红色平均值。
     */
    public static int decodeYUV420SPtoRedAvg(byte[] yuv420sp, int width, int height) {
        if (yuv420sp == null)
            return 0;
        int R = 0;
        int frameSize = width * height;
        R = decodeYUV420SPtoRedSum(yuv420sp, width, height);
        System.out.println("HHHHHH_SSSS\t\t\t\t" + R);
        // Integer division, so the average lies in 0..255 with the fraction dropped; a width or
        // height of 0 throws ArithmeticException.
        int avg = R / frameSize;
        return avg;
    }

    private static int decodeYUV420SPtoRedSum(byte[] yuv420sp, int width, int height) {
        if (yuv420sp == null)
            return 0;
        final int frameSize = width * height;
        int sum = 0;
        for (int j = 0, yp = 0; j < height; j++) {
            // The Y plane fills the first width*height bytes. The chroma row shared by rows j and
            // j+1 follows it, read as V then U once per two pixels.
            int uvp = frameSize + (j >> 1) * width, u = 0, v = 0;
            for (int i = 0; i < width; i++, yp++) {
                int y = (0xff & yuv420sp[yp]) - 16;
                if (y < 0) y = 0;

                if ((i & 1) == 0) {
                    v = (0xff & yuv420sp[uvp++]) - 128;
                    u = (0xff & yuv420sp[uvp++]) - 128;
                }
                int y1192 = 1192 * y;
                int r = (y1192 + 1634 * v);
                int g = (y1192 - 833 * v - 400 * u);
                int b = (y1192 + 2066 * u);

                r = (r < 0) ? 0 : ((r > 262143) ? 262143 : r);
                g = (g < 0) ? 0 : ((g > 262143) ? 262143 : g);
                b = (b < 0) ? 0 : ((b > 262143) ? 262143 : b);


                // After clamping to 262143 each value has 18 bits, and shifting r left by 6 then
                // masking keeps its top 8 bits. For example, a Y byte of 116 with a V byte of 128
                // gives r = 119200 and red = 116.
                int pixel = (0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff));
                int red = (pixel >> 16) & 0xff;
                sum += red;
            }
        }
        return sum;
    }
}

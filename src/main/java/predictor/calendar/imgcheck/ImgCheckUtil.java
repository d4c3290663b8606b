/*
 * Lazily created singleton that submits image data, or an image path, to a fixed image-check
 * endpoint through FaceHttpUtils and turns the reply into "0" or a Chinese error message.
 * postUserImg returns whatever result[0] holds when SetHttpBody returns, so the text seen depends
 * on whether the finish callback has run by then.
 */
package predictor.calendar.imgcheck;

import android.util.Log;

import predictor.calendar.ui.facemeasure.control.OnReqDataInterface;
import predictor.calendar.ui.facemeasure.utils.FaceHttpUtils;

public class ImgCheckUtil {

    /**
     * Created on the first getInstence call and reused afterwards.
     */
    private static ImgCheckUtil instence = null;

    /**
     * Double-checked creation under the class lock, so concurrent first calls share one instance.
     */
    public static ImgCheckUtil getInstence() {
        if (instence == null) {
            synchronized (ImgCheckUtil.class) {
                if (instence == null) {
                    instence = new ImgCheckUtil();
                }
            }
        }
        return instence;
    }

    private ImgCheckUtil() {

    }

    public String postUserImg(String imgdata, String imgpath) {
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals but still has to write the result.
        final String[] result = {"图片格式错误,请重新上传!"};

        try {
            // imgpath is appended to the query as given, without encoding.
            String requestUrl = "http://image.example/IMGHandler.ashx?ImgUrl=" + imgpath;
            // Image data is sent in the body; only a path without data goes into the URL
            if (imgdata != null || imgpath.equalsIgnoreCase("")) {
                // If imgdata is null and imgpath is null, equalsIgnoreCase throws
                // NullPointerException, and the catch below returns the error message. A non-null
                // imgdata short-circuits the test, so a null imgpath is harmless then.
                requestUrl = "http://image.example/IMGHandler.ashx?ImgUrl=0";
            }

            FaceHttpUtils.getInstance().SetHttpBody(requestUrl, imgdata, null, new OnReqDataInterface() {
                @Override
                public void finish(String data) {
                    // Any reply containing the substring "400" anywhere counts as success ("0");
                    // every other reply gives the error message.
                    if (data.contains("400")) {
                        result[0] = "0";
                    } else {
                        result[0] = "图片格式错误,请重新上传!";
                    }
                }
            });
        } catch (Exception e) {
            Log.e("ImgCheckUtil", e.getMessage());
            // Every exception in building or sending the request yields the same error message as
            // a rejected image.
            result[0] = "图片格式错误,请重新上传!";
        }

        return result[0];
    }

}

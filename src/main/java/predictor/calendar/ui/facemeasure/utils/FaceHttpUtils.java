package predictor.calendar.ui.facemeasure.utils;

import predictor.calendar.ui.faceRecognition.utils.HttpUtils;
import predictor.calendar.ui.faceRecognition.utils.IDClass;
import predictor.calendar.ui.facemeasure.control.OnReqDataInterface;

/**
 * Sends face pictures to the face reading service. The calls block, so callers run them off the
 * main thread.
 */
public class FaceHttpUtils {
    private static final String BaseUrl = "http://api.facemeasure.example/FaceHandler.ashx?api=";
    /** Marriage test query: picture size, sex, birth date (yyyyMMdd) and hour. */
    public static String MarriageUrlMore = IDClass.MarriageUrlMore;

    private static FaceHttpUtils utils;

    public static FaceHttpUtils getInstance() {
        if (utils == null) {
            utils = new FaceHttpUtils();
        }
        return utils;
    }

    /** The service address of a test, with its query ("&name=value..."). */
    public String faceMeasureUrl(String api, String query) {
        return BaseUrl + api + query;
    }

    /**
     * Posts the picture(s) as img1 and img2 and hands the answer to listener; null when the
     * service could not be reached or refused the pictures.
     */
    public void SetHttpBody(String url, String filePath1, String filePath2, OnReqDataInterface listener) {
        String result = HttpUtils.getInstance().FaceHusband_Wife(url, filePath1, filePath2);
        if (listener != null) {
            listener.finish(result);
        }
    }
}

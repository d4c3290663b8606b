package predictor.calendar.ui.facemeasure.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ScrollView;

import predictor.calendar.share.AcShareDialog;
import predictor.util.ScreenCaptureUtil;

/**
 * Shares a face result screen as one picture: its title bar above the whole scrolled content.
 */
public class FaceShareUtils {
    private static FaceShareUtils utils;

    public static FaceShareUtils getInstance(Context context) {
        if (utils == null) {
            utils = new FaceShareUtils();
        }
        return utils;
    }

    /**
     * Draws the title bar on the colour of the test (colorRes), then the scroll view's whole
     * content below it, and opens the share screen with that picture.
     */
    public void getScrollShareButton(Activity activity, View shareButton, String from, int colorRes, ScrollView scrollView, View titleLayout) {
        View content = scrollView.getChildAt(0);
        Bitmap title = ScreenCaptureUtil.convertViewToBitmap(titleLayout);
        Bitmap body = ScreenCaptureUtil.convertViewToBitmap(content);
        int width = Math.max(title.getWidth(), body.getWidth());
        Bitmap bitmap = Bitmap.createBitmap(width, title.getHeight() + body.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(activity.getResources().getColor(colorRes));
        canvas.drawBitmap(title, 0, 0, null);
        canvas.drawBitmap(body, 0, title.getHeight(), null);

        AcShareDialog.srcBitmap = bitmap;
        Intent intent = new Intent(activity, AcShareDialog.class);
        intent.setAction(AcShareDialog.action_image);
        activity.startActivity(intent);
    }
}

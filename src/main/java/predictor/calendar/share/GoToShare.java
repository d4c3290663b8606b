/*
 * Builds a shareable text summary of one SuperDay and opens the share screen with it and a
 * screenshot of the activity. A progress dialog appears first. doInBackground then fills sb with
 * the date, the lunar date and the two item lists. onPostExecute runs on the UI thread: it
 * captures and compresses the screenshot, starts AcShareScreen, and tells CalendarTab to select
 * button 4.
 */
package predictor.calendar.share;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import predictor.calendar.SuperDay;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.AcShareScreen;
import predictor.util.MyUtil;
import predictor.util.ShotScreen;

public class GoToShare extends AsyncTask<Void, Void, Void> {

    private ProgressDialog dialog;
    /**
     * Written only in doInBackground and read only in onPostExecute. AsyncTask runs these in that
     * order, and a task instance executes once, so the buffer is never reset.
     */
    private StringBuffer sb = new StringBuffer();
    private byte[] bitmapByte;
    private SuperDay sd;
    private Activity activity;

    public GoToShare(Activity activity, SuperDay sd) {
        this.activity = activity;
        this.sd = sd;
    }

    @Override
    protected void onPreExecute() {
        // Shown on the UI thread before the background work starts, and dismissed in onPostExecute
        // once the share intent is ready.
        dialog = ProgressDialog.show(activity, "",
                MyUtil.TranslateChar("正在生成分享数据", activity));
    }

    @Override
    protected void onPostExecute(Void result) {
        Bitmap b = ShotScreen.takeScreenShot(activity);
        bitmapByte = ShotScreen.compressImage(b, 150);
        // The bitmap is recycled as soon as its compressed bytes exist, so b must not be touched
        // after this line.
        b.recycle();
        if (dialog != null) dialog.dismiss();
        Intent i = new Intent(activity, AcShareScreen.class);
        i.putExtra("describe", sb.toString());
        i.putExtra("bitmap", bitmapByte);
        activity.startActivity(i);
        // Uses the static CalendarTab.instence, so a CalendarTab must exist when this runs.
        CalendarTab.instence.clickBtn(4);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected Void doInBackground(Void... params) {
        SuperDay sd = this.sd;
        List<String> yiList = sd.getYiList();
        sb.append("#吉历#");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        sb.append(sdf.format(sd.getDate()) + "\n");
        sb.append("农历" + sd.getChineseYear() + "年" + sd.getLunarMonth() + "月" + sd.getLunarDay() + "\n");
        sb.append("宜:");
        // Each item gets a trailing space, so the line ends with a space. An empty list leaves
        // only the label.
        for (String s : yiList) {
            sb.append(s + " ");
        }
        sb.append("\n");

        List<String> jiList = sd.getJiList();
        sb.append("忌:");
        for (String s : jiList) {
            sb.append(s + " ");
        }
        // Unlike the first list, this line has no closing newline, so the text ends right after
        // the last item's space.
        return null;
    }
}

/*
 * Builds and shows the two divination popups. showDialog turns an int array into a Code key, loads
 * that row through DatabaseUtils, fills a DivinationDialog, and wires its button to open
 * DivinationResultActivity. showTipDialog picks a tip string by source tag and shows a TipsDialog.
 * A static weak reference remembers the last result dialog, so a repeat call for the same activity
 * while that dialog is showing does nothing.
 */
package predictor.calendar.ui.divination.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

import predictor.calendar.R;
import predictor.calendar.ui.divination.DivinationResultActivity;
import predictor.calendar.ui.divination.model.DivinationItem;

public class ShowDialogUtil {

    /**
     * Weak so the remembered dialog does not keep its activity reachable after that activity is
     * gone.
     */
    private static WeakReference<DivinationDialog> shownDialog;

    /**
     * Returns early if diss or the last dialog built here for this activity is already showing; otherwise it builds a new dialog. The button
     * closes the dialog and opens DivinationResultActivity with the item and the from tag.
     */
    public static void showDialog(Activity activity, DivinationDialog diss, String from, int[] num) {
        if (null != diss) {
            if (diss.isShowing())
                return;
        }
        DivinationDialog last = shownDialog == null ? null : shownDialog.get();
        // Matching on the owner activity lets a different activity open its own dialog while
        // another is still showing.
        if (last != null && last.isShowing() && last.getOwnerActivity() == activity)
            return;
        // The diss argument is only used for the isShowing check above; the new dialog is not
        // returned, so the caller's reference stays unchanged.
        diss = new DivinationDialog(activity, R.style.CustomAlertDialogBackground);
        diss.setOwnerActivity(activity);
        shownDialog = new WeakReference<>(diss);
        // The database lookup runs on the calling thread before the dialog is shown.
        final DivinationItem intentItem = DatabaseUtils.getDivinationItemById(activity, getID(num));
        diss.setGua_nameValue(intentItem.Name);
        diss.setGua_txtValue(intentItem.Name + "\t\t" + intentItem.FullName + "\t\t" + intentItem.Level);
        diss.setGua_imgValue(intentItem.ID);
        diss.setCanceledOnTouchOutside(false);

        // Effectively final copy for the anonymous listener, needed because diss is reassigned
        // above.
        final DivinationDialog finalDiss = diss;
        diss.setGuaBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDiss.dismiss();
                Intent intent = new Intent(activity, DivinationResultActivity.class);
                intent.putExtra("from", from);
                intent.putExtra("gua", intentItem);
                activity.startActivity(intent);
            }
        });

        diss.show();
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = diss.getWindow().getAttributes();
        // After show, the window width becomes 80% of the display width, truncated; a 1080-pixel
        // display gives 864.
        layoutParams.width = (int) (display.getWidth() * 0.8);
        diss.getWindow().setAttributes(layoutParams);
    }

    /**
     * Appends the elements in order with no separator, so {0,1,1,0,1,0} gives "011010", and
     * multi-digit values would run together.
     */
    private static String getID(int[] num) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < num.length; i++) {
            sb.append(num[i]);
        }
        return sb.toString();
    }


    /**
     * 提示弹窗 显示信息
     * @param activity
     * @param diss
     * @param from 哪一趴占卜 //"tongqian" //"guike"
     */
    public static void showTipDialog(final Activity activity, TipsDialog diss, String from) {
        if (null != diss) {
            if (diss.isShowing())
                return;
        }
        diss = new TipsDialog(activity,R.style.tipsDialog);
        String text = "";
        // Any other tag gives an empty string, which TipsDialog treats as blank, so the layout's
        // own text stays.
        switch (from){
            case "tongqian":
                text = activity.getResources().getString(R.string.tongqian_txt);
                break;
            case "guike":
                text = activity.getResources().getString(R.string.guike_txt);
                break;
            default:
                text = "";
                break;
        }

        diss.settipValue(text);
        diss.setCanceledOnTouchOutside(true);
        diss.show();
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = diss.getWindow().getAttributes();
        layoutParams.width = (int) (display.getWidth() * 0.8);
        diss.getWindow().setAttributes(layoutParams);
    }

}

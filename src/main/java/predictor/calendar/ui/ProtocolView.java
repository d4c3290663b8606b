/*
 * Shows a blocking consent dialog for the usage terms and privacy policy until the user accepts
 * once. show returns at once when the stored flag is false. Otherwise it builds a non-cancelable
 * dialog with a checkbox and a linked text that opens the policy page. Agreeing with the box
 * ticked clears the flag and runs the caller's listener, agreeing without it leaves the dialog
 * open and shows a toast, and disagreeing finishes the activity.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;

import predictor.calendar.R;
import predictor.calendar.ui.find.AcWeb;
import predictor.ui.CommonData;
import predictor.util.MyUtil;

public class ProtocolView {
    /**
     * The same string names both the preferences file and the boolean key inside it.
     */
    private static final String protocol = "protocol";

    public static void show(final Activity activity, final View.OnClickListener onClickListener) {
        if (!getIsShow(activity)) {
            return;
        }
        View  v = LayoutInflater.from(activity).inflate(R.layout.protocol_view, null);
        final CheckBox cb = (CheckBox)v.findViewById(R.id.cb);
        TextView tvOk = (TextView)v.findViewById(R.id.tv_ok);

        SpannableStringBuilder ssb = new SpannableStringBuilder(MyUtil.TranslateChar("我已经阅读了吉历万年历使用条款和隐私政策",activity));
        // Both spans start at index 6, so the first six characters (我已经阅读了) stay plain and the
        // rest of the sentence gets the given ARGB colour and an underline.
        ssb.setSpan(new ForegroundColorSpan(0xff1e90ff),6,ssb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new UnderlineSpan(),6,ssb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvOk.setText(ssb);

        tvOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openUrl(activity);
            }
        });

        AlertDialog.Builder ad = new AlertDialog.Builder(activity,android.R.style.Theme_DeviceDefault_Light_Dialog);
        ad.setTitle(MyUtil.TranslateChar("隐私",activity));
        ad.setView(v);
        ad.setPositiveButton(MyUtil.TranslateChar("同意",activity), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                boolean isChecked = cb.isChecked();
                try {
                    // The field is looked up on the superclass of the dialog's runtime class. If
                    // the lookup or the write throws, the stack trace is printed and the dialog
                    // closes as usual.
                    Field field = dialog.getClass().getSuperclass()
                            .getDeclaredField("mShowing");
                    field.setAccessible(true);
                    // mShowing为false时关闭无效，未勾选时对话框保持打开
                    field.set(dialog, isChecked);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The flag is saved as false before the caller's listener runs, and the listener
                // receives a null View.
                if(isChecked){
                    setIsShow(activity,false);
                    if(onClickListener!=null){
                        onClickListener.onClick(null);
                    }
                }else{
                    Toast.makeText(activity,MyUtil.TranslateChar("请先勾选同意",activity),Toast.LENGTH_SHORT).show();
                }
            }
        });
        ad.setNegativeButton(MyUtil.TranslateChar("不同意",activity), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        });
        // Non-cancelable, so back and outside touches cannot close the dialog without one of the
        // two buttons.
        ad.setCancelable(false);
        ad.create().show();
    }

    public static void openUrl(Context context){
        // CommonData.isTrandition chooses which of two policy page addresses is opened; the page
        // title is the same in both cases.
        if(CommonData.isTrandition()){
            AcWeb.open(context,MyUtil.TranslateChar("用户协议与隐私政策",context),"http://www.calendar.example/PrivacyPolicy.htm");
        }else{
            AcWeb.open(context,MyUtil.TranslateChar("用户协议与隐私政策",context),"http://www.calendar.example/PrivacyPolicyCN.htm");
        }
    }

    /**
     * Uses the same reflective write as the agree handler: false keeps the dialog open when it
     * would otherwise close, and true lets it close.
     */
    private static void setEnabledCheckBox(Dialog dialog, boolean isChecked) {
        try {
            Field field = dialog.getClass().getSuperclass()
                    .getDeclaredField("mShowing");
            field.setAccessible(true);
            // mShowing为false时关闭无效，对话框保持打开
            field.set(dialog, isChecked);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Defaults to true, so the dialog is shown until setIsShow(false) has been saved once.
     */
    public static boolean getIsShow(Context context){
        SharedPreferences sp = context.getSharedPreferences(protocol, context.MODE_PRIVATE);
        return sp.getBoolean(protocol, true);
    }
    private static void setIsShow(Context context,boolean isShow) {
        SharedPreferences.Editor sp = context.getSharedPreferences(protocol,
                context.MODE_PRIVATE).edit();
        sp.putBoolean(protocol, isShow);
        // commit writes synchronously, so the flag is stored before the caller's listener runs.
        sp.commit();
    }
}

/*
 * Static helpers for note screens: they read trimmed text from widgets, switch view visibility,
 * classify note records by their "1" flags, prompt once about the overlay permission, open the app
 * settings page and save a new note. AddNoteMothed is the main path. It builds a record from the
 * input field and stores it through MyNoteDataHelper, then renumbers the given list and resets the
 * adapter's open row. Finally it reloads the folder screen when one exists, clears the input and
 * broadcasts a widget update.
 */
package predictor.calendar.ui.note.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.ui.note.adapter.NoteListAdapter;
import predictor.calendar.ui.note.view.FolderCalendarNoteFragmentActivity;
import predictor.util.ConfigId;

public class UIUtil {

    /**
     * Both getters trim surrounding whitespace, so input made only of spaces yields "".
     */
    public static String getEdtext(EditText edtitle) {
        return edtitle.getText().toString().trim();
    }
    public static String getTvtext(TextView tvTip) {
        return tvTip.getText().toString().trim();
    }
    /**
     * v_g hides the view and frees its layout space, v_v shows it, and v_i hides it but keeps its
     * space.
     */
    public static void v_g(View v) {
        v.setVisibility(View.GONE);
    }
    public static void v_v(View v) {
        v.setVisibility(View.VISIBLE);
    }
    public static void v_i(View v) {
        v.setVisibility(View.INVISIBLE);
    }

    /**
     * Every text change, including setText from code, sends an empty message with the given what to
     * the handler.
     */
    public static void AddEduTextChangeListener(EditText eData,final Handler handler,final int what) {
        eData.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // obtainMessage sets this handler as the target, so sendToTarget queues the
                // message on that handler's thread rather than handling it here.
                Message msg = handler.obtainMessage(what);
                msg.sendToTarget();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    public static boolean isFile(CalendarNoteDataBean calendarNoteDataBean) {
        // A record counts as a plain file only when neither its folder flag nor its finish flag
        // equals "1", ignoring case; a null flag makes equalsIgnoreCase throw
        // NullPointerException.
        if (!calendarNoteDataBean.getIsFolder().equalsIgnoreCase("1") && !calendarNoteDataBean.getIsFinish().equalsIgnoreCase("1")) {
            return true;
        } else {
            return false;
        }
    }
    public static boolean isFinish(CalendarNoteDataBean calendarNoteDataBean) {
        return calendarNoteDataBean.getIsFinish().equalsIgnoreCase("1");
    }

    public static boolean isFolder(CalendarNoteDataBean calendarNoteDataBean) {
        return calendarNoteDataBean.getIsFolder().equalsIgnoreCase("1");
    }

    //弹框启动权限
    public static void checkPermission(Context mParamsContext) {
        //检测6.0及以上的权限
        final PackageManager pm = mParamsContext.getPackageManager();
        pm.checkPermission(Manifest.permission.SYSTEM_ALERT_WINDOW, mParamsContext.getPackageName());
        // The prompt depends only on the SDK level (API 23 or later) and the stored preference
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The flag is cleared before the dialog is shown, so the dialog appears at most once
            // until the app's data is cleared, even if the user dismisses it.
            if(PreferenceUtils.getInstance(mParamsContext).getAlertPremission()) {
                PreferenceUtils.getInstance(mParamsContext).setAlertPremission();
                DialogUtils.showMissingPermissionDialog(mParamsContext);
            }
        }
    }

    public static void startAppSettings(Context mParamsContext) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + mParamsContext.getPackageName()));
        mParamsContext.startActivity(intent);
    }

    public static void AddNoteMothed(Context mParamContext, boolean FileType , String folderFileName, EditText eData, List<CalendarNoteDataBean> mCalendarNoteDatas, NoteListAdapter mNoteListAdapter){
        // Empty or whitespace-only input does nothing at all.
        if(!TextUtils.isEmpty(eData.getText().toString().trim())){
                CalendarNoteDataBean calendarNoteDataBean= new CalendarNoteDataBean();
                Date date = new Date();
                // The creation time is stored as epoch milliseconds in a string, the update time
                // comes from SimpleDateFormatUtils.getDateTime, and the date field holds
                // Date.toString text.
                calendarNoteDataBean.setCreateTime(date.getTime()+"");
                calendarNoteDataBean.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                calendarNoteDataBean.setFolderName(folderFileName);
                // When FileType is true the record is marked "DetailFile"; otherwise its file type
                // stays unset.
                if(FileType) {
                    calendarNoteDataBean.setFileType("DetailFile");
                }
                calendarNoteDataBean.setDate(new Date()+"");
                calendarNoteDataBean.setTip(eData.getText().toString().trim());
                // The new note takes order 0 so it sorts before the list entries, which are
                // renumbered from 1 below.
                calendarNoteDataBean.setOrderNum(0);
                // A user id is attached only when one has been saved; otherwise the field stays
                // unset.
                if(!PreferenceUtils.getInstance(mParamContext).getUserId().equalsIgnoreCase("")) {
                    calendarNoteDataBean.setRecordUserID(PreferenceUtils.getInstance(mParamContext).getUserId());
                }
                // Renumbering runs only if the insert succeeded: three existing items become 1, 2
                // and 3, and each is written back with updateNote.
                if (MyNoteDataHelper.newinstance(mParamContext).addNote(calendarNoteDataBean)) {
                    int nSort = 0;
                    for (CalendarNoteDataBean g : mCalendarNoteDatas) {
                        g.setOrderNum(++nSort);
                        MyNoteDataHelper.newinstance(mParamContext).updateNote(g);
                    }
                    // -1 clears the adapter's open row.
                    mNoteListAdapter.OpenPosition = -1;
                    if(FileType) {
                        if (FolderCalendarNoteFragmentActivity.instance != null) {
                            FolderCalendarNoteFragmentActivity.instance.loadData();
                        }
                    }
                }
                // These steps run whether or not the insert succeeded. Clearing the field fires
                // any TextWatcher on it, such as one added by AddEduTextChangeListener, and the
                // broadcast is limited to this package.
                ConfigId.NEEDSENDTOSERVER=true;
                eData.setText(null);
                mParamContext.sendBroadcast(new Intent("predictor.calendar.widget.CalendarNoteWidgetProvider.update").setPackage(mParamContext.getPackageName()));
        }
    }

    /**
     * Maps null to "" and returns any other value unchanged.
     */
    public static String getText(String fileType){
        return fileType == null ? "" : fileType;
    }
}

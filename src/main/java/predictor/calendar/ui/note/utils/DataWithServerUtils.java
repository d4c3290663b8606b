/*
 * Keeps the local note database and the note server in step. The ordering helpers write each
 * note's list position into its orderNum and save it through MyNoteDataHelper, so the stored order
 * follows whatever list the caller passes. ServerDataCompareToLocalData and
 * AddServerDataToLocalDatabase merge server records into the database.
 * ServerDataCompareToLocalData matches records by createTime, and AddServerDataToLocalDatabase
 * inserts them without matching. SendDataToServer and DeleteDataWithServer post to
 * ConfigId.NoteRecordUrl through OkHttpUtils. SendDataToServer reads and writes the static
 * ConfigId.NEEDSENDTOSERVER flag, which marks that local changes still have to be uploaded, and it
 * can also close the calling activity when the caller is exiting.
 */
package predictor.calendar.ui.note.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import predictor.calendar.R;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.util.ConfigId;
import predictor.util.NetworkDetectorUtil;
import predictor.util.ToasUtils;

public class DataWithServerUtils {

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * 将上传到服务器的数据保存的本地
     */
    public static void DataOrder(Context context, List<CalendarNoteDataBean> database, List<CalendarNoteDataBean> UploadServerDataList) {
        // The caller's list is appended to, so any entries already in it are renumbered too. With
        // 2 entries present and 3 in database, orderNum runs from 0 to 4 over all five, and each
        // one is written back.
        UploadServerDataList.addAll(database);
        for (int j = 0; j < UploadServerDataList.size(); j++) {
            CalendarNoteDataBean myNoteDataBean = UploadServerDataList.get(j);
            myNoteDataBean.setOrderNum(j);
            MyNoteDataHelper.newinstance(context).updateNote(myNoteDataBean);
        }
    }

    /**
     * 将上传到服务器的数据保存的本地(文件夹等需要计算Ordernum)
     */
    public static void DataOrderFolderDelete(Context context, List<CalendarNoteDataBean> database, List<CalendarNoteDataBean> FolderList, List<CalendarNoteDataBean> UploadServerDataList) {
        // Notes are added before folders, so folders get the higher orderNum values. For example,
        // 3 notes and 2 folders give the notes 0 to 2 and the folders 3 and 4.
        UploadServerDataList.addAll(database);
        UploadServerDataList.addAll(FolderList);
        for (int j = 0; j < UploadServerDataList.size(); j++) {
            CalendarNoteDataBean myNoteDataBean = UploadServerDataList.get(j);
            myNoteDataBean.setOrderNum(j);
            MyNoteDataHelper.newinstance(context).updateNote(myNoteDataBean);
        }
    }

    /**
     * 用最新的记录重新计算ordernum
     */
    public static void DataOrderNewForFirst(Context context, List<CalendarNoteDataBean> notes, CalendarNoteDataBean data) {
        // Numbering starts at 1 rather than 0, so notes [A, B] give A=1 and B=2. The record whose
        // createTime matches data's, ignoring case, keeps the orderNum it already has.
        for (int i = 0; i < notes.size(); i++) {
            CalendarNoteDataBean noteData = notes.get(i);
            //注：排除刚新建的记录，防止出现两条数据Ordernum相同的问题
            if (!data.getCreateTime().equalsIgnoreCase(noteData.getCreateTime())) {
                noteData.setOrderNum(i + 1);
                MyNoteDataHelper.newinstance(context).updateNote(noteData);
            }
        }
    }

    /**
     * 按列表顺序重新计算ordernum
     */
    public static void DataOrderNewForLast(Context context, List<CalendarNoteDataBean> notes) {
        // Unlike DataOrderNewForFirst, positions start at 0 and no record is skipped. An empty
        // list writes nothing.
        for (int i = 0; i < notes.size(); i++) {
            CalendarNoteDataBean noteData = notes.get(i);
            noteData.setOrderNum(i);
            MyNoteDataHelper.newinstance(context).updateNote(noteData);
        }
    }

    /**
     * 将服务器上返回的数据与本上现有数据做比较，若服务器上实际有记录，本地没有，将此记录保存至本地
     */
    public static void ServerDataCompareToLocalData(Context context, List<CalendarNoteDataBean> NoteDataFromServer, List<CalendarNoteDataBean> notes) {
        // Records are matched by exact createTime. Local notes that have no counterpart on the
        // server are left as they are.
        for (int i = 0; i < NoteDataFromServer.size(); i++) {
            CalendarNoteDataBean dataFromServer = NoteDataFromServer.get(i);
            if (hasThisDataInLocal(dataFromServer, notes) != null) {
                CalendarNoteDataBean myNoteDataBean_local = hasThisDataInLocal(dataFromServer, notes);
                //本地记录没有更新时间时，用当前的时间作为更新时间
                if ((myNoteDataBean_local.getUpdateTime() == null) || myNoteDataBean_local.getUpdateTime().equalsIgnoreCase("")) {
                    // The filled-in time is set only on the in-memory local bean for the
                    // comparison below. It is not written to the database here.
                    myNoteDataBean_local.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                }
                //两个相同的记录，比较哪个更新
                long server = Long.parseLong(dataFromServer.getUpdateTime());
                long local = Long.parseLong(myNoteDataBean_local.getUpdateTime());
                //若服务器此记录较新，更新本地
                if (server > local) {
                    MyNoteDataHelper.newinstance(context).updateNote(dataFromServer);
                }
            } else {
                // No local record has this createTime, so the server record is inserted as a new
                // one.
                MyNoteDataHelper.newinstance(context).addNote(dataFromServer);
            }
        }
    }

    /**
     * Linear search that returns the first local note whose createTime equals the server note's,
     * or null when none does.
     */
    private static CalendarNoteDataBean hasThisDataInLocal(CalendarNoteDataBean dataFromServer, List<CalendarNoteDataBean> notes) {
        CalendarNoteDataBean Data = null;
        for (int i = 0; i < notes.size(); i++) {
            CalendarNoteDataBean noteData = notes.get(i);
            if (dataFromServer.getCreateTime().equals(noteData.getCreateTime())) {
                Data = notes.get(i);
                return Data;
            }
        }
        return Data;
    }

    /**
     * 将本地的数据上传到服务器，并保存到本地
     */
    public static void SendDataToServer(final Activity activity, final boolean clearLocal, final boolean isExitApp) {
        // Only a connected device with a non-empty user id uploads. Otherwise the else branch just
        // closes the activity when exiting and leaves NEEDSENDTOSERVER as it was.
        if ((NetworkDetectorUtil.isNetworkConnected(activity)) && !PreferenceUtils.getInstance(activity).getUserId().equalsIgnoreCase("")) {
            // When nothing is pending and the caller is exiting, the activity finishes at once and
            // no request is made. When the caller is not exiting, the upload is sent even with
            // nothing pending.
            if (!ConfigId.NEEDSENDTOSERVER && isExitApp) {
                activity.finish();
                return;
            }

            // The flag is cleared before the request is sent and set again when the upload fails.
            ConfigId.NEEDSENDTOSERVER = false;  //发数据到服务器之后,将此标识设置为false
            List<CalendarNoteDataBean> notes = MyNoteDataHelper.newinstance(activity).queryAllRecordData(PreferenceUtils.getInstance(activity).getUserId(), "DetailFile", "birthday");
            List<CalendarNoteDataBean> notes_back = MyNoteDataHelper.newinstance(activity).QueryAllNoteDataForServer(PreferenceUtils.getInstance(activity).getUserId());

            String url = ConfigId.NoteRecordUrl;
            Map<String, String> map = new HashMap();
            // The user id is read here, synchronously and before the request goes out. That is why
            // ExitDialogForRefresh can clear the stored id right after calling this method.
            map.put("UserName", PreferenceUtils.getInstance(activity).getUserId());

            OkHttpUtils.PostJSON(url, map, notes, notes_back, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure sets the flag again so the next call uploads again. The
                    // activity is closed when exiting, whichever callback runs.
                    ConfigId.NEEDSENDTOSERVER = true;
                    if (isExitApp) {
                        // The static CalendarTab.instence reference is cleared before finishing.
                        // DialogUtils dereferences that field when it sizes its dialogs.
                        CalendarTab.instence = null;
                        activity.finish();
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Local notes are deleted only once the server has taken them. On an error
                    // status or a network failure nothing is deleted locally.
                    if (clearLocal && response.isSuccessful()) MyNoteDataHelper.newinstance(activity).delAllNote(); /*上传本地数据完成之后将本地数据置为空*/
                    if (!response.isSuccessful()) ConfigId.NEEDSENDTOSERVER = true;

                    if (isExitApp) {
                        CalendarTab.instence = null;
                        activity.finish();
                    }
                    response.body().close();
                }
            });
        } else {
            if (isExitApp) {
                CalendarTab.instence = null;
                activity.finish();
            }
        }
    }

    /**
     * 删除服务器上的某条数据
     */
    public static void DeleteDataWithServer(final Context c, final CalendarNoteDataBean bean) {
        // Without a network the user sees a toast and no request is made. Unlike SendDataToServer,
        // this method does not touch NEEDSENDTOSERVER.
        if (!NetworkDetectorUtil.isNetworkConnected(c)) {
            ToasUtils.show(c, c.getResources().getString(R.string.can_not_connect_net));
            return;
        }

        // With no logged-in user id the method returns silently. The request identifies the record
        // by the user name plus the record's createTime in the "time" field.
        if (!PreferenceUtils.getInstance(c).getUserId().equals("")) {
            String url = ConfigId.NoteRecordUrl;

            Map<String, String> Logons = new HashMap<String, String>();
            Logons.put("UserName", PreferenceUtils.getInstance(c).getUserId());
            Logons.put("time", bean.getCreateTime());

            OkHttpUtils.post(url, Logons, new Callback() {
                // Network failures are ignored. Only a non-success status shows a toast.
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        // The OkHttp callback runs off the main thread, so the toast is posted to
                        // the main thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                ToasUtils.show(c, "数据异常");
                            }
                        });
                    }
                    response.body().close();
                }
            });
        }

    }

    /**
     * 服务器数据插入本地数据库中
     */
    public static void AddServerDataToLocalDatabase(Context context, List<CalendarNoteDataBean> notes_server) {
        //从本地数据库中获取所有记录的数据
        List<CalendarNoteDataBean> notes_local = MyNoteDataHelper.newinstance(context).QueryAllNoteData("");
        // Every record the local query returns is reassigned to the current user id and saved
        // before the server records are inserted.
        for (int i = 0; i < notes_local.size(); i++) {
            CalendarNoteDataBean noteData = notes_local.get(i);
            noteData.setRecordUserID(PreferenceUtils.getInstance(context).getUserId());/*将recordUserID设置为当前登录的用户名*/
            MyNoteDataHelper.newinstance(context).updateNote(noteData);
        }
        // Each server record goes through addNote with no createTime comparison, unlike
        // ServerDataCompareToLocalData.
        for (int j = 0; j < notes_server.size(); j++) {
            CalendarNoteDataBean noteData = notes_server.get(j);
            MyNoteDataHelper.newinstance(context).addNote(noteData);
        }
    }

}

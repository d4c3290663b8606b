/*
 * Shows the current user's recycle-bin notes in a list where they can be selected, restored or
 * permanently deleted. initData loads the recycled notes and the user's folder records from
 * MyNoteDataHelper, then initView attaches a new adapter over dataList. Selection is read from the
 * adapter's isSelected map, which is keyed by list position. Delete removes each selected note
 * locally and through DataWithServerUtils. Restore clears the recycle flag, but if a restored
 * note's folder is missing from folderBean, WarringDialog first asks whether to recreate the
 * folder or move the notes to basic_Name. Every completed action ends in dataNotification, which
 * resets selection, reloads the list and broadcasts a widget refresh.
 */
package predictor.calendar.ui.note.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.adapter.recyclerview.CalendarRecycleRecyclerViewAdapter;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.BaseFragmentActivity;
import predictor.calendar.ui.note.utils.DataWithServerUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.ui.note.utils.SimpleDateFormatUtils;
import predictor.util.ConfigId;
import predictor.util.MyUtil;

public class CalendarNoteRecycleActivity extends BaseFragmentActivity {
    RecyclerView calendar_note_recycle_recyclerView;
    LinearLayout calendar_note_recycle_back_img;
    TextView select_all, restoreTv, delete;

    /**
     * Rows shown in the list; their positions are the keys of the adapter's selection map, so it
     * must not change while a selection is being processed.
     */
    private List<CalendarNoteDataBean> dataList = new ArrayList<>();
    /**
     * Beans picked in the current restore action; cleared at the start of each restore.
     */
    private List<CalendarNoteDataBean> restoreList = new ArrayList<>();
    /**
     * One bean per missing folder name for the pending restore; cleared by dataNotification and
     * when the dialog is cancelled.
     */
    private List<CalendarNoteDataBean> createList = new ArrayList<>();

    private CalendarRecycleRecyclerViewAdapter adapter;
    /**
     * Toggled by the select-all button and reset to false by dataNotification.
     */
    private boolean isAllSelected = false;
    /**
     * Holds the most recently created instance. It is set in onCreate and cleared in onDestroy.
     */
    public static CalendarNoteRecycleActivity ins;
    /**
     * Folder records of the current user, replaced on every initData call and used by getData to
     * decide whether a note's folder still exists.
     */
    List<CalendarNoteDataBean> folderBean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_note_recycler_view);
        calendar_note_recycle_recyclerView = (RecyclerView) findViewById(R.id.calendar_note_recycle_recyclerView);
        select_all = (TextView) findViewById(R.id.select_all);
        restoreTv = (TextView) findViewById(R.id.restore);
        delete = (TextView) findViewById(R.id.delete);
        calendar_note_recycle_back_img = (LinearLayout) findViewById(R.id.calendar_note_recycle_back_img);

        calendar_note_recycle_back_img.setOnClickListener(new onclick());
        select_all.setOnClickListener(new onclick());
        restoreTv.setOnClickListener(new onclick());
        delete.setOnClickListener(new onclick());
        // Stored before loading data, so the static reference is already valid while the list is
        // first built.
        ins = CalendarNoteRecycleActivity.this;
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Only clears the reference when it still points to this instance, so destroying an older
        // instance does not drop a newer one.
        if (ins == this) {
            ins = null;
        }
        super.onDestroy();
    }

    private void initData() {
        dataList.clear();
        dataList.addAll(MyNoteDataHelper.newinstance(this).queryRecycleData(PreferenceUtils.getInstance(this).getUserId()));// 查询用户回收站中的数据
        folderBean = MyNoteDataHelper.newinstance(this).queryAllFolder(PreferenceUtils.getInstance(this).getUserId());
        initView();
    }

    /**
     * Runs after every reload, so each reload attaches a fresh adapter over the same dataList
     * object.
     */
    private void initView() {
        calendar_note_recycle_recyclerView.setItemAnimator(new DefaultItemAnimator());
        calendar_note_recycle_recyclerView.setHasFixedSize(true);
        calendar_note_recycle_recyclerView.setLayoutManager(new LinearLayoutManager(CalendarNoteRecycleActivity.this,
                LinearLayoutManager.VERTICAL, false));
        adapter = new CalendarRecycleRecyclerViewAdapter(CalendarNoteRecycleActivity.this, dataList);
        calendar_note_recycle_recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the restore and delete texts in black; setTextColorGrey below greys them, and the
     * click handler uses a third colour after select-all.
     */
    public void setTextColor() {
        restoreTv.setTextColor(getResources().getColor(R.color.blak_txt));
        delete.setTextColor(getResources().getColor(R.color.blak_txt));
    }

    public void setTextColorGrey() {
        restoreTv.setTextColor(getResources().getColor(R.color.grey_txt));
        delete.setTextColor(getResources().getColor(R.color.grey_txt));
    }

    private class onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.calendar_note_recycle_back_img:
                    CalendarNoteRecycleActivity.this.finish();
                    break;
                case R.id.select_all:
                    // With no notes the button does nothing, and neither its label nor the action
                    // colours change.
                    if (dataList.size() == 0) return;
                    if (isAllSelected) {
                        restoreTv.setTextColor(getResources().getColor(R.color.grey_txt));
                        delete.setTextColor(getResources().getColor(R.color.grey_txt));
                        isAllSelected = false;
                        select_all.setText(getResources().getString(R.string.select_all));
                        // Writes one entry per position, for example keys 0, 1 and 2 for three
                        // notes, so every row reads as deselected.
                        for (int i = 0; i < dataList.size(); i++) {
                            CalendarRecycleRecyclerViewAdapter.getIsSelected().put(i, false);
                        }
                    } else {
                        restoreTv.setTextColor(getResources().getColor(R.color.jgfx_2));
                        delete.setTextColor(getResources().getColor(R.color.jgfx_2));
                        isAllSelected = true;
                        select_all.setText(getResources().getString(R.string.dis_select_all));
                        for (int i = 0; i < dataList.size(); i++) {
                            CalendarRecycleRecyclerViewAdapter.getIsSelected().put(i, true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.delete:
                    if (dataList.size() == 0) return;
                    restoreTv.setTextColor(getResources().getColor(R.color.grey_txt));
                    delete.setTextColor(getResources().getColor(R.color.grey_txt));
                    HashMap<Integer, Boolean> isSelected = adapter.getIsSelected();
                    // Each key is a list position, so a true entry at key 2 acts on
                    // dataList.get(2). dataList is only reloaded after the loop, so positions stay
                    // valid while notes are deleted.
                    for (Integer key : isSelected.keySet()) {
                        if (isSelected.get(key)) {
                            CalendarNoteDataBean bean = dataList.get(key);
                            //删除选中数据
                            MyNoteDataHelper.newinstance(CalendarNoteRecycleActivity.this).delNote(bean);
                            DataWithServerUtils.DeleteDataWithServer(CalendarNoteRecycleActivity.this, bean);
                        }
                    }

                    // Reloads from the database so the deleted notes drop out of the list and the
                    // selection is reset.
                    dataNotification();
                    break;
                case R.id.restore:
                    // Cleared before the empty check so beans from an earlier restore never carry
                    // over.
                    restoreList.clear();
                    if (dataList.size() == 0) return;
                    restoreTv.setTextColor(getResources().getColor(R.color.grey_txt));
                    delete.setTextColor(getResources().getColor(R.color.grey_txt));
                    HashMap<Integer, Boolean> isSelected1 = adapter.getIsSelected();

                    for (Integer key : isSelected1.keySet()) {
                        if (isSelected1.get(key)) {
                            if (key != null) {
                                CalendarNoteDataBean bean = dataList.get(key);
                                restoreList.add(bean);
                                // A note whose folder is not in folderBean is queued for creation
                                // only if createList has no entry for that name yet. Example: two
                                // selected notes in a missing folder Work add one entry. Notes in
                                // basic_Name are never queued, because getData treats that folder
                                // as present.
                                if (getData(bean, folderBean) == null) {
                                    if (getData(bean, createList) == null) {
                                        createList.add(bean);
                                    }
                                }

                            }
                        }
                    }

                    // Missing folders need the user's choice first; otherwise every selected note
                    // is restored at once.
                    if (createList.size() > 0) {
                        WarringDialog(CalendarNoteRecycleActivity.this, restoreList);
                    } else {
                        for (int i = 0; i < restoreList.size(); i++) {
                            // "0" clears the recycle flag, and the new update time marks the
                            // change.
                            restoreList.get(i).setIsRecycle("0");
                            restoreList.get(i).setUpdateTime(SimpleDateFormatUtils.getDateTime());

                            MyNoteDataHelper.newinstance(CalendarNoteRecycleActivity.this).updateNote(restoreList.get(i));
                        }

                        // Reads CalendarNoteActivity.instance.dataList, so that activity's static
                        // instance must be set whenever a restore completes.
                        DataWithServerUtils.DataOrder(CalendarNoteRecycleActivity.this, restoreList, CalendarNoteActivity.instance.dataList);

                        dataNotification();
                    }
                    break;
            }
        }
    }

    /**
     * Shared end step for delete and both restore paths. It also sets ConfigId.NEEDSENDTOSERVER to
     * true.
     */
    private void dataNotification() {
        createList.clear();
        isAllSelected = false;
        ConfigId.NEEDSENDTOSERVER = true;
        initData();
        select_all.setText(getResources().getString(R.string.select_all));

        // setPackage limits the broadcast to this app's own receivers.
        Intent intent = new Intent("predictor.calendar.widget.CalendarNoteWidgetProvider.update").setPackage(getPackageName());
        sendBroadcast(intent);//在恢复、删除时 发送广播通知刷新桌面
    }

    /**
     * Returns the first record in list whose folder name matches the bean's, ignoring case, or
     * null if none matches. A basic_Name bean never yields null: with an empty list the bean
     * itself is returned, otherwise the list's first element.
     */
    private CalendarNoteDataBean getData(CalendarNoteDataBean bean, List<CalendarNoteDataBean> list) {

        if (bean.getFolderName().equalsIgnoreCase("basic_Name") && list.size() == 0) {
            return bean;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getFolderName().equalsIgnoreCase(bean.getFolderName())
                    || bean.getFolderName().equalsIgnoreCase("basic_Name")) {
                return list.get(i);
            }
        }

        return null;
    }

    public void submit(View v) {
    }

    /**
     * Asks whether to recreate missing folders. Touching outside does not cancel it; cancelling with
     * the back key drops the pending folder names.
     */
    public void WarringDialog(final Context context, final List<CalendarNoteDataBean> list) {
        // The show call returns the dialog, which is then resized and configured while it is
        // already on screen.
        AlertDialog.Builder mapDialog = new AlertDialog.Builder(context);
        final View popView = LayoutInflater.from(context).inflate(R.layout.calendar_note_change_settime_item_view, null);
        mapDialog.setView(popView);
        final AlertDialog ad = mapDialog.show();

        // Takes the display from CalendarTab.instence, so that static instance must exist.
        // Example: a 1080 px wide screen gives a dialog width of 864.
        Display display = CalendarTab.instence.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = ad.getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.8); // 宽度设置为屏幕的0.8

        ad.getWindow().setAttributes(lp);
        ad.setCanceledOnTouchOutside(false);
        ad.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                createList.clear();
            }
        });
        ad.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final Button FolderDialogBtnCancel = (Button) popView.findViewById(R.id.FolderDialogBtnCancel);
        final Button FolderDialogBtnOk = (Button) popView.findViewById(R.id.FolderDialogBtnOk);
        TextView warringTv = (TextView) popView.findViewById(R.id.warring);

        FolderDialogBtnOk.setText("创建");
        FolderDialogBtnCancel.setText("不创建");
        warringTv.setText(MyUtil.TranslateChar("某些记事的文件夹已不存在，是否重新创建文件夹并添加该记事。", context));

        // 创建
        FolderDialogBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creates one folder record per queued name before the notes are saved into those
                // folders.
                for (int j = 0; j < createList.size(); j++) {
                    addFolder(context, createList.get(j));
                }

                // list is the restoreList passed in, so every selected note is restored, including
                // those whose folder still existed.
                for (int i = 0; i < list.size(); i++) {
                    CalendarNoteDataBean bean = list.get(i);
                    bean.setIsRecycle("0");
                    bean.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                    MyNoteDataHelper.newinstance(context).updateNote(bean);
                }

                // Passes the restoreList field, the same object as list here, to reorder the
                // restored notes against the main note list.
                DataWithServerUtils.DataOrder(CalendarNoteRecycleActivity.this, restoreList, CalendarNoteActivity.instance.dataList);

                dataNotification();

                ad.dismiss();
                ad.dismiss();
            }
        });

        //不创建
        FolderDialogBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining moves every selected note into basic_Name, not only the notes whose
                // folder was missing.
                for (int i = 0; i < list.size(); i++) {
                    CalendarNoteDataBean bean = list.get(i);
                    bean.setIsRecycle("0");
                    bean.setFileType("basic_Name");
                    bean.setFolderName("basic_Name");
                    bean.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                    MyNoteDataHelper.newinstance(context).updateNote(bean);
                }

                DataWithServerUtils.DataOrder(CalendarNoteRecycleActivity.this, restoreList, CalendarNoteActivity.instance.dataList);

                dataNotification();
                ad.dismiss();
            }
        });
    }

    /**
     * Builds a folder record named after the note's folder, with the creation time in epoch
     * milliseconds as a string and order 0, and saves it through the same addNote path used for
     * notes.
     */
    private void addFolder(Context context, CalendarNoteDataBean bean) {
        CalendarNoteDataBean b = new CalendarNoteDataBean();
        b.setIsFolder("1");
        b.setCreateTime(new Date().getTime() + "");
        b.setUpdateTime(SimpleDateFormatUtils.getDateTime());
        b.setFolderName(bean.getFolderName());
        b.setOrderNum(0);
        // The owner id is only written when a user id is stored, so otherwise the record keeps the
        // bean's default owner.
        if (!PreferenceUtils.getInstance(context).getUserId().equalsIgnoreCase("")) {
            b.setRecordUserID(PreferenceUtils.getInstance(context).getUserId());
        }
        MyNoteDataHelper.newinstance(context).addNote(b);
    }

}

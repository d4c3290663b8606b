/*
 * Shows a calendar note's reminder as an overlay window drawn at the bottom of the screen over
 * other apps, with a second overlay layer that offers delay choices, and writes the user's choice
 * back to the stored note. The first layer can close the reminder, mark the note finished and
 * reorder its folder, or open the second layer. The second layer moves the reminder later by five
 * minutes, an hour, a day or a picked date, then hides both layers and cancels the note's
 * notification. Each overlay view is tagged with the note's createTime, so hiding removes only
 * that note's views. All state is static and shared, so showFirstPopupWindow must run before any
 * second-layer handler fires.
 */
package predictor.calendar.ui.note.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.dockets.DateSelectorMinuteView;
import predictor.calendar.receiver.SelectedDateDialog;
import predictor.calendar.service.ServiceUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.note.view.FolderCalendarNoteFragmentActivity;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;

public class WindowAlertTopUtils {

    /**
     * First-layer views currently added to the window manager, each tagged with its note's
     * createTime. Each show call appends a view, so several notes can have reminders on screen at
     * once.
     */
    private static List<View> viewListOne = new ArrayList<>();
    /**
     * Second-layer views, kept the same way as viewListOne and searched by hideSecondPopupWindow.
     */
    private static List<View> viewListTwo = new ArrayList<>();
    /**
     * Set only by showFirstPopupWindow and used by hideFirstPopupWindow to remove views, so it is
     * null until a first layer has been shown.
     */
    private static WindowManager mWindowManager = null;
    private static WindowManager mWindowManagerSecond = null;
    private static Context mContext = null;
    private static View mViewFirst;
    private static View mViewSecond;
    /**
     * Set to true by the matching show method and checked by the matching hide method before it
     * searches its list.
     */
    public static Boolean isShownFirst = false;
    public static Boolean isShownSecond = false;
    private static CalendarNoteDataBean currentBean = null;
    /**
     * The note whose custom delay dialog was last opened. The dialog's confirm and cancel
     * callbacks act on this note, not on the note the dialog was built with.
     */
    private static CalendarNoteDataBean rememberBean = null;
    private static long time = 0;
    /**
     * Obtained only in showFirstPopupWindow, yet the second-layer handlers and the date dialog's
     * confirm callback also cancel notifications through it.
     */
    private static NotificationManager notificationManager;

    /***
     * 增加延迟提醒时 弹出选择日期dialog
     */
    private static DateSelectorMinuteView dateSelectorView;
    /**
     * Rebuilt together with dateSelectorView on every second-layer setup while
     * CalendarTab.instence exists; option four shows it.
     */
    private static MyDialog dateSelectDialog;
    /**
     * Set to the current time on each second-layer setup and handed to the date selector as its
     * starting value.
     */
    private static Date startDate;
    /**
     * Lunar flag from the last confirmed custom delay. It also picks the selector mode the next
     * time the dialog opens: 1 when lunar, otherwise 2, which is the mode before any confirmation.
     */
    private static boolean isLunar_;
    private static Date saveDate;


    //弹出第一层弹框
    public static void showFirstPopupWindow(final Context context, final CalendarNoteDataBean data) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        currentBean = data;
        isShownFirst = true;
        // The static field holds the application context rather than an activity, while the view
        // below is still inflated with the caller's context.
        mContext = context.getApplicationContext();
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mViewFirst = setUpViewForFirstPop(context, data);
        // hideFirstPopupWindow finds views by this tag, so a note's createTime must not change
        // while its reminder is shown.
        mViewFirst.setTag(data.getCreateTime());
        viewListOne.add(mViewFirst);
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // From Android O on, app overlays must use TYPE_APPLICATION_OVERLAY, and earlier versions
        // use TYPE_SYSTEM_ALERT. Either way, addView needs the draw-over-other-apps permission.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // Because the window is not focusable, key and input-method events go to whatever is
        // behind it, while taps on the buttons still reach the overlay.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.PopupAnimation;
        params.gravity = Gravity.BOTTOM;
        mWindowManager.addView(mViewFirst, params);
    }


    //弹出第二层弹框
    public static void showSecondPopupWindow(final Context context, final CalendarNoteDataBean data) {

        // Unlike the first layer, this does not set notificationManager, so the option handlers
        // built below depend on an earlier showFirstPopupWindow call.
        isShownSecond = true;
        mContext = context.getApplicationContext();
        mWindowManagerSecond = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mViewSecond = setUpViewForSecondPop(context, data);
        mViewSecond.setTag(data.getCreateTime());
        viewListTwo.add(mViewSecond);
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.PopupAnimation;
        params.gravity = Gravity.BOTTOM;
        mWindowManagerSecond.addView(mViewSecond, params);
    }


    //移除第一层弹框
    public static void hideFirstPopupWindow(CalendarNoteDataBean data) {
        // The loop walks backwards so that removing index i does not shift entries it has yet to
        // visit. Every view whose tag matches is removed. An exception from one view, such as a
        // null tag, is swallowed and the loop goes on.
        if (isShownFirst && viewListOne.size() > 0) {
            int size = viewListOne.size();
            for (int i = size - 1; i >= 0; i--) {
                try {
                    if (viewListOne.get(i).getTag().equals(data.getCreateTime())) {
                        mWindowManager.removeView(viewListOne.get(i));
                        viewListOne.remove(i);
                    }

                } catch (Exception e) {

                }

            }
        }

    }


    //移除第二层弹框
    public static void hideSecondPopupWindow(CalendarNoteDataBean data) {
        // The same backward, tag-matched removal as hideFirstPopupWindow, using the second layer's
        // list and window manager.
        if (isShownSecond && viewListTwo.size() > 0) {
            int size = viewListTwo.size();
            for (int i = size - 1; i >= 0; i--) {
                try {
                    if (viewListTwo.get(i).getTag().equals(data.getCreateTime())) {
                        mWindowManagerSecond.removeView(viewListTwo.get(i));
                        viewListTwo.remove(i);
                    }
                } catch (Exception e) {

                }

            }

        }

    }


    /**
     * Both layers inflate the same layout. This one hides the second-layer section and wires the
     * close, finish and delay buttons for the given note.
     */
    private static View setUpViewForFirstPop(final Context context, final CalendarNoteDataBean data) {
        View view = LayoutInflater.from(context).inflate(R.layout.calendar_note_timing_pop_memu, null);
        TextView title = view.findViewById(R.id.pop_title);
        title.setText(MyUtil.TranslateChar(data.getTip(), context));
        RelativeLayout close = view.findViewById(R.id.calendar_note_remind_close);
        RelativeLayout finish = view.findViewById(R.id.calendar_note_remind_finish);
        RelativeLayout delay = view.findViewById(R.id.calendar_note_remind_delay);
        RelativeLayout secondPop = view.findViewById(R.id.secondPop);
        // Birthday notes keep only the close button, so they can be neither finished nor delayed
        // from here.
        if (data.getFolderName().equalsIgnoreCase("birthday")) {
            finish.setVisibility(View.GONE);
            delay.setVisibility(View.GONE);
        }
        secondPop.setVisibility(View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFirstPopupWindow(data);
                // The notification id is built from characters 4 to 12 of createTime, nine
                // characters in all. For "0000123456789000" it is 123456789. Nine digits always
                // fit in an int, but a non-digit there throws NumberFormatException.
                notificationManager.cancel(Integer.parseInt(data.getCreateTime().substring(4, 13)));
            }
        });

        delay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSecondPopupWindow(context, data);
            }
        });

        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFirstPopupWindow(data);
                notificationManager.cancel(Integer.parseInt(data.getCreateTime().substring(4, 13)));
                // This reads the character at index 2 of the third '*'-separated field of
                // setUpTime; for a field "xx0" it gives 0. Only 0 marks the note finished and
                // reorders the folder. Any other value just closes the reminder.
                int i=Integer.parseInt(data.getSetUpTime().split("\\*")[2].substring(2,3));
                if (i==0)
                {
                    data.setIsFinish("1");
                    data.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                    List<CalendarNoteDataBean> mListData = new ArrayList<>();
                    // basic_Name notes are queried through the second argument, and other folders
                    // by name through the third.
                    if (data.getFolderName().equalsIgnoreCase("basic_Name")) {
                        mListData = MyNoteDataHelper.newinstance(context).queryAllRecordData(PreferenceUtils.getInstance(context).getUserId(), "basic_Name", null);
                    } else {
                        mListData = MyNoteDataHelper.newinstance(context).queryAllRecordData(PreferenceUtils.getInstance(context).getUserId(),  "", data.getFolderName());
                    }
                    List<CalendarNoteDataBean> mList = new ArrayList<>();
                    for (int j = 0; j < mListData.size(); j++) {
                        if (!(mListData.get(j).getCreateTime().equalsIgnoreCase(data.getCreateTime())))//最高优先级根据CreateTime去掉
                        {
                            mList.add(mListData.get(j));
                        }
                    }
                    //已完成放到最后
                    mList.add(data);
                    //更新order
                    for (int j = 0; j < mList.size(); j++) {
                        // orderNum becomes the list position. For a folder A, B, C where B is
                        // being finished, the saved order is A=0, C=1, B=2.
                        mList.get(j).setOrderNum(j);
                        MyNoteDataHelper.newinstance(context).updateNote(mList.get(j));
                    }

                }

            }
        });
        return view;
    }


    /**
     * This builds the second layer from the shared layout with its first-layer section hidden.
     * When the main tab exists, it also prepares the custom delay dialog that option four opens.
     */
    private static View setUpViewForSecondPop(final Context context, final CalendarNoteDataBean item) {
        View view = LayoutInflater.from(context).inflate(R.layout.calendar_note_timing_pop_memu, null);

        /****增加延迟提醒添加Dialog DateSelector item已自定义 avoid null point ****/
        if (CalendarTab.instence != null)
        {
            // The dialog and selector need CalendarTab.instence as their context. Without it they
            // are not rebuilt, and option four takes the activity path instead.
            startDate = new Date();
            dateSelectDialog = new MyDialog(CalendarTab.instence);
            dateSelectDialog.setTouchOutsideFalse();
            dateSelectorView = new DateSelectorMinuteView(CalendarTab.instence);
            dateSelectorView.setCalenderListner(new DateSelectorMinuteView.CalenderListner() {
                @Override
                public void isOK(int ids, Date Date, boolean isLunar) {
                    isLunar_ = isLunar;
                    saveDate = Date;
                    XDate xDate = new XDate(saveDate);
                    ToasUtils.show(context.getApplicationContext(),context.getResources().getString(R.string.toast_has_delay)+"到"+SimpleDateFormatUtils.dateSdf.format(saveDate));
                    // The new setUpTime is "<dateSdf time>*true&" or "*false&", then the
                    // translated lunar text, then "*", then the old third field. "日" follows the
                    // lunar day unless that day contains "初". The same layout is built by
                    // updDateSet.
                    String set = (SimpleDateFormatUtils.dateSdf.format(saveDate))
                            + (isLunar ? "*true&" : "*false&") +
                            MyUtil.TranslateChar(xDate.getYear() + "年" + xDate.getLunarMonth() + "月"
                                    + xDate.getLunarDay() + (xDate.getLunarDay().contains("初") ? "" : "日") + SimpleDateFormatUtils.MinuteSdf.format(saveDate), context)
                            + "*" + rememberBean.getSetUpTime().split("\\*")[2];
                    rememberBean.setSetUpTime(set);
                    MyNoteDataHelper.newinstance(context).updateNote(rememberBean);
                    dateSelectDialog.dismiss();
                    // The notification is cancelled only after the new time has been saved, and
                    // then ServiceUtils.start is called as updDateSet does.
                    notificationManager.cancel(Integer.parseInt(rememberBean.getCreateTime().substring(4, 13)));
                    ServiceUtils.start(context);
                }

                @Override
                public void isCancel() {
                    dateSelectDialog.dismiss();
                    // Both layers are shown again for rememberBean, the bean whose custom delay
                    // dialog was opened.
                    showFirstPopupWindow(context,rememberBean);
                    WindowAlertTopUtils.showSecondPopupWindow(context,rememberBean);
                }
            });
        }

        RelativeLayout option1 = view.findViewById(R.id.calendar_note_remind_delay_minute);
        RelativeLayout option2 = view.findViewById(R.id.calendar_note_remind_delay_hour);
        RelativeLayout option3 = view.findViewById(R.id.calendar_note_remind_delay_day);
        RelativeLayout option4 = view.findViewById(R.id.calendar_note_remind_delay_custom);
        ImageView back = view.findViewById(R.id.back_pop);
        RelativeLayout firstPop = view.findViewById(R.id.firstPop);
        // Hides the first-layer section so that only the delay options show in this window.
        firstPop.setVisibility(View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back removes only this layer, so the first layer for the note stays on screen.
                hideSecondPopupWindow(item);
            }
        });

        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Options one to three differ only in the id passed to updDateSet. Each saves the
                // new time first, then removes both layers and cancels the note's notification.
                updDateSet(context, 0, item);
                hideFirstPopupWindow(item);
                hideSecondPopupWindow(item);
                notificationManager.cancel(Integer.parseInt(item.getCreateTime().substring(4, 13)));
            }
        });
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updDateSet(context, 1, item);
                hideFirstPopupWindow(item);
                hideSecondPopupWindow(item);
                notificationManager.cancel(Integer.parseInt(item.getCreateTime().substring(4, 13)));
            }
        });
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updDateSet(context, 2, item);
                hideFirstPopupWindow(item);
                hideSecondPopupWindow(item);
                notificationManager.cancel(Integer.parseInt(item.getCreateTime().substring(4, 13)));
            }
        });
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果主页都被关闭 只有Service容存在 跳转选择activity
                if (CalendarTab.instence == null) {
                    hideFirstPopupWindow(item);
                    hideSecondPopupWindow(item);
                    // The context here may not be an activity, which is why FLAG_ACTIVITY_NEW_TASK
                    // is added. The activity receives the note under the "data" extra.
                    Intent intent = new Intent(context,
                            SelectedDateDialog.class);
                    intent.putExtra("data", item);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                } else {//有主页时

                    hideFirstPopupWindow(item);
                    hideSecondPopupWindow(item);
                    //弹出dialog选择时间
                    rememberBean = item;
                    // The selector starts at startDate and uses mode 1 or 2 depending on the last
                    // confirmed lunar flag.
                    dateSelectDialog.setContentView(dateSelectorView.initDateWindow(startDate, R.id.rlStartDate,
                            isLunar_ == true ? 1 : 2));
                    dateSelectDialog.show();
                }

            }
        });
        return view;

    }


    /**
     * The delay counts from the note's stored reminder time in the first '*' field, not from now.
     * For a stored 10:00, option 0 gives 10:05, option 1 gives 11:00, and option 2 gives 10:00 the
     * next day.
     */
    private static void updDateSet(Context context, int id, CalendarNoteDataBean item) {
        String rms = item.getSetUpTime().split("\\*")[2];
        Date date = DateNoteCalculateUtils.getDateFromSimpledate(item.getSetUpTime().split("\\*")[0]);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Any id other than 0, 1 or 2 leaves the time unchanged and shows no toast, but the note
        // is still rewritten and saved.
        switch (id) {
            case 0:
                calendar.add(Calendar.MINUTE, 5);
                ToasUtils.show(context.getApplicationContext(), context.getResources().getString(R.string.toast_has_delay) + context.getResources().getString(R.string.button_minute));
                break;
            case 1:
                calendar.add(Calendar.HOUR_OF_DAY, 1);
                ToasUtils.show(context.getApplicationContext(), context.getResources().getString(R.string.toast_has_delay) + context.getResources().getString(R.string.button_hour));
                break;
            case 2:
                calendar.add(Calendar.DATE, 1);
                ToasUtils.show(context.getApplicationContext(), context.getResources().getString(R.string.toast_has_delay) + "到" + context.getResources().getString(R.string.button_day));
                break;
        }
        date = calendar.getTime();
        XDate xDate = new XDate(date);
        // The lunar flag is copied from the second field, up to "&". The four branches differ only
        // in that flag and in whether "日" follows the lunar day, which is left off when the day
        // contains "初".
        String set = item.getSetUpTime().split("\\*")[1].split("&")[0].equalsIgnoreCase("true") ?

                (xDate.getLunarDay().contains("初") ? (SimpleDateFormatUtils.dateSdf.format(date)) + "*true&" +
                        MyUtil.TranslateChar(xDate.getYear() + "年" + xDate.getLunarMonth() + "月" + xDate.getLunarDay()
                                + SimpleDateFormatUtils.MinuteSdf.format(date), context)
                        : (SimpleDateFormatUtils.dateSdf.format(date)) + "*true&" +
                        MyUtil.TranslateChar(xDate.getYear() + "年" + xDate.getLunarMonth() + "月" + xDate.getLunarDay() + "日"
                                + SimpleDateFormatUtils.MinuteSdf.format(date), context))
                : (xDate.getLunarDay().contains("初") ? (SimpleDateFormatUtils.dateSdf.format(date)) + "*false&" +
                MyUtil.TranslateChar(xDate.getYear() + "年" + xDate.getLunarMonth() + "月" + xDate.getLunarDay()
                        + SimpleDateFormatUtils.MinuteSdf.format(date), context)
                : (SimpleDateFormatUtils.dateSdf.format(date)) + "*false&" +
                MyUtil.TranslateChar(xDate.getYear() + "年" + xDate.getLunarMonth() + "月" + xDate.getLunarDay() + "日"
                        + SimpleDateFormatUtils.MinuteSdf.format(date), context))
        ;
        // The third field is carried over unchanged, so the finish check in the first layer still
        // sees the same value after a delay.
        set = set + "*" + rms;
        item.setSetUpTime(set);
        item.setUpdateTime(SimpleDateFormatUtils.getDateTime());//更新时间
        MyNoteDataHelper.newinstance(context).updateNote(item);
        // While the main tab exists, the open folder list is reloaded for every folder except
        // basic_Name.
        if (!(CalendarTab.instence == null)) {
            if (!item.getFolderName().equalsIgnoreCase("basic_Name")) {
                FolderCalendarNoteFragmentActivity.instance.loadData();
            }
        }
        // ServiceUtils.start is called after the note is saved, so it runs with the new setUpTime
        // already in the database.
        ServiceUtils.start(context);
    }


}

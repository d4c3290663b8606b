/*
 * Background service that checks once every ten seconds whether any stored docket reminder falls
 * in the current minute. When one matches, it shows a notification that opens the editor for that
 * record's kind. It plays the record's ring through the bound NotificationMusicService and stores
 * the record with elseStr set to "0". Dismissing the notification sends a broadcast that stops the
 * ring. onCreate binds the music service and registers the receiver, onStart launches the polling
 * thread, and onDestroy stops it and releases both.
 */
package predictor.calender.docket;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.calender.data.FlipViewData;

public class TodayService extends Service {

    private Thread pushThread;
    private boolean isStop = false;
    private MyHandler handler;
    private NotificationManager nm;
    /**
     * Times are compared only down to the minute, so the ten-second poll sees the same reminder
     * minute about six times; lastPushDoc is what stops repeat notifications.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
    /**
     * Indexed by eventKind.id - 1: ids 1 and 2 open AcEditBirth, 3 and 4 open AcEditCountDown, 5
     * opens AcEditSchedule and 6 opens AcEditMemo, each looked up in AcDocket's package.
     */
    private String[] clsName = { "AcEditBirth", "AcEditBirth", "AcEditCountDown", "AcEditCountDown",
            "AcEditSchedule", "AcEditMemo" };

    public static final int SHOW_NOTIFICATION = 1025;
    /**
     * Id of the record notified last; ShowNotification skips a record with the same id, so the
     * same reminder is not pushed twice in a row.
     */
    private String lastPushDoc = "";
    private MyBroadcastReceiver receiver = new MyBroadcastReceiver();

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding connects asynchronously; myService is only set once onServiceConnected runs.
        Intent in = new Intent(this, NotificationMusicService.class);
        in.putExtra("musicId", "short_wandoutiaowu");
        bindService(in, connection, BIND_AUTO_CREATE);
        nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Stops the ring when a reminder notification is dismissed; unregistered in onDestroy.
        registerReceiver(receiver, new IntentFilter("predictor.calender.docket.TodayService.MyBroadcastReceiver"));
        // onStart replaces it with a new one and starts that when it is not already running.
        pushThread = new PushThread();
        handler = new MyHandler();
    }
    private NotificationMusicService.MyBinder binder;
    public NotificationMusicService myService;

    private ServiceConnection connection = new ServiceConnection() {
//Called when the connection with the service disconnects unexpectedly
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ACTIVITY", "---------〉失去绑定");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Keeps the bound service so ShowNotification can start the ring and the receiver can
            // stop it.
            binder = (NotificationMusicService.MyBinder) service;
            myService = binder.getService();
            Log.i("ACTIVITY", "---------〉绑定成功");
        }
    };
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        System.out.println("服务onStart");

        // A thread still alive is left alone. Otherwise isStop is reset so that a stop request
        // which ended an earlier loop does not end the new one.
        if (!pushThread.isAlive()) {
            isStop = false;
            pushThread = new PushThread();
            pushThread.start();
        } else {
            System.out.println("线程仍旧存活");
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Loads reminders grouped under the keys "1" to "5" and returns the first whose occurrence for
     * the current period formats to the same minute as date, or null when none matches. Mode -1 is
     * once, 0 yearly, 1 monthly, 2 weekly and 3 daily.
     */
    private NotifyDate idShowNotify(Date date) {
        Map<String, List<NotifyDate>> notDates = DocketDataBaseUtil.getNotifyDate(this);
        for (int i = 1; i < 6; i++) {
            List<NotifyDate> list = notDates.get(i+"");
            if (list != null) {
                for (NotifyDate notDate : list) {
                    String dbStr;
                    switch (notDate.mode) {
                        case -1: // once
                            // A one-time reminder matches only its exact stored date, hour and
                            // minute.
                            dbStr = sdf.format(notDate.date);
                            if (dbStr.equals(sdf.format(date))) {
                                return notDate;
                            }
                            break;
                        case 0: // every year
                            // Birthday kinds keep the stored month, day and time and take the
                            // current year. A record whose stored year is not before the current
                            // year goes straight to the next record.
                            if (i == 1 || i == 2) {
                                Calendar cal = Calendar.getInstance();
                                int year = cal.get(Calendar.YEAR);
                                cal.setTime(notDate.date);
                                int birthYear = cal.get(Calendar.YEAR);
                                if (year > birthYear) {
                                    cal.set(Calendar.YEAR, year);
                                    dbStr = sdf.format(cal.getTime());
                                    if (dbStr.equals(sdf.format(date))) {
                                        return notDate;
                                    }
                                } else {
                                    continue;
                                }
                            } else if (i == 3 || i == 4) {
                                Calendar cal = Calendar.getInstance();
                                int year = cal.get(Calendar.YEAR);
                                cal.setTime(notDate.date);
                                cal.set(Calendar.YEAR, year);
                                cal.set(Calendar.MONTH, 0);
                                cal.set(Calendar.DAY_OF_MONTH, 1);
                                dbStr = sdf.format(cal.getTime());
                                if (dbStr.equals(sdf.format(date))) {
                                    return notDate;
                                }
                            }
                            break;
                        case 1: // every month
                            // The current year and month are read before setTime overwrites the
                            // calendar with the stored date.
                            Calendar cal = Calendar.getInstance();
                            int year = cal.get(Calendar.YEAR);
                            int month = cal.get(Calendar.MONTH) + 1;
                            cal.setTime(notDate.date);
                            int day = cal.get(Calendar.DAY_OF_MONTH);
                            // Monthly: the stored day of the current month at the stored time.
                            cal.set(Calendar.YEAR, year);
                            cal.set(Calendar.MONTH, month - 1);
                            cal.set(Calendar.DAY_OF_MONTH, day);
                            dbStr = sdf.format(cal.getTime());
                            if (dbStr.equals(sdf.format(date))) {
                                return notDate;
                            }
                            break;
                        case 2: // every week
                            // Weekly: the stored weekday in the current week of the month, at the
                            // stored time.
                            cal = Calendar.getInstance();
                            year = cal.get(Calendar.YEAR);
                            month = cal.get(Calendar.MONTH) + 1;
                            int week = cal.get(Calendar.WEEK_OF_MONTH);
                            cal.setTime(notDate.date);
                            int weekDay = cal.get(Calendar.DAY_OF_WEEK);
                            cal.set(Calendar.YEAR, year);
                            cal.set(Calendar.MONTH, month - 1);
                            cal.set(Calendar.WEEK_OF_MONTH, week);
                            cal.set(Calendar.DAY_OF_WEEK, weekDay);

                            dbStr = sdf.format(cal.getTime());
                            if (dbStr.equals(sdf.format(date))) {
                                return notDate;
                            }

                            break;
                        case 3: // every day
                            // Today's date is used with the stored hour and minute; the zeroed
                            // seconds do not affect the match, because the format stops at
                            // minutes.
                            Calendar notDateCal = Calendar.getInstance();
                            notDateCal.setTime(notDate.date);
                            Calendar timeCal = Calendar.getInstance();
                            timeCal.set(Calendar.HOUR_OF_DAY, notDateCal.get(Calendar.HOUR_OF_DAY));
                            timeCal.set(Calendar.MINUTE, notDateCal.get(Calendar.MINUTE));
                            timeCal.set(Calendar.SECOND, 0);
                            dbStr = sdf.format(timeCal.getTime());
                            if (dbStr.equals(sdf.format(date))) {
                                return notDate;
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        return null;
    }

    class PushThread extends Thread {
        @Override
        public void run() {
            System.out.println("每日服务启动");
            try {
                while (!isStop) {
                    // The first check comes ten seconds after the start. isStop is read only
                    // between sleeps, so a stop takes up to ten seconds. An interrupt thrown by
                    // sleep is caught outside the loop and ends the thread.
                    Thread.sleep(10000);// 休眠10秒
                    // A failed pass is printed and the next pass runs as usual.
                    try {
                        Date date = new Date();
                        NotifyDate notDate = idShowNotify(date);
                        if (notDate != null) {
                            System.out.println("nowTime现在时间:" + sdf.format(date) + "=====" + sdf.format(notDate.date));
                            ShowNotification(notDate);
                        } else {
                            System.out.println("nowTime现在时间:" + sdf.format(date));
                        }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case SHOW_NOTIFICATION:
                    break;

                default:
                    break;
            }

        }

    }

    /**
     * The record is fetched by the reminder's Id. The pending intent uses request code 1024 with
     * FLAG_UPDATE_CURRENT, and the notification id is always 1025. So each new reminder replaces
     * the previous notification and the extras of its intent.
     */
    public void ShowNotification(NotifyDate notDate) {
        // get the record from database to decide which notification to show
        DocRecord docRecord = DocketDataBaseUtil.getRecordById(this, notDate.Id);
        if (!lastPushDoc.equals(docRecord.id)) {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Notification nof = new Notification(R.drawable.icon_jili, "日程记事", System.currentTimeMillis());

            Intent go = null;
            try {
                go = new Intent(this, Class.forName(AcDocket.class.getPackage().getName() + "."
                        + clsName[docRecord.eventKind.id - 1]));
                go.putExtra("from", "list");
                go.putExtra("docRecord", docRecord);
                // A new-task flag is needed because the activity is started from a service
                // context, not from an activity.
                go.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            PendingIntent intent =  PendingIntent.getActivity(this, 1024, go,PendingIntent.FLAG_UPDATE_CURRENT);
            nof.flags = Notification.FLAG_AUTO_CANCEL;
            Intent delIntent = new Intent("predictor.calender.docket.TodayService.MyBroadcastReceiver");
            // Clearing the notification sends this broadcast to MyBroadcastReceiver, which stops
            // the ring.
            nof.deleteIntent = PendingIntent.getBroadcast(this, 0, delIntent, 0);

            nof.setLatestEventInfo(this, docRecord.eventKind.kindName, getContentText(docRecord), intent);
            nm.notify(1025, nof);

            myService.startMusic(docRecord.ring.file);

            // update database and set elseStr as "0"
            docRecord.elseStr = "0";
            DocketDataBaseUtil.SaveOrUpdateRecord(this, docRecord);
            // Stored only after the record is saved, so later polls within the same minute skip
            // this record.
            lastPushDoc = docRecord.id;
        }
    }

    /**
     * Kinds 1 and 2 use the birthday wording. Kind 3 counts the units elapsed since startDate: a
     * count of 100 gives the tip, then 已经, then 100 and the unit name. Kind 4 counts the units
     * from now until startDate, between 距离 and 还有. Any other kind shows the tip alone.
     */
    private String getContentText(DocRecord docRecord) {
        String birthContent = "";
        switch (docRecord.eventKind.id) {
            case 1:
                birthContent = getBirthContent(docRecord);
                break;
            case 2:
                birthContent = getBirthContent(docRecord);
                break;
            case 3:
                // 纪念日
                int d1 = FlipViewData.numsBetween(docRecord.startDate, new Date(), docRecord.unit);
                birthContent = docRecord.tip + "已经";
                birthContent += d1 + docRecord.unit.unitName;
                break;
            case 4:
                // 倒计时
                int d2 = FlipViewData.numsBetween(new Date(), docRecord.startDate, docRecord.unit);
                birthContent = "距离" + docRecord.tip + "还有";
                birthContent += d2 + docRecord.unit.unitName;
                break;
            default:
                birthContent = docRecord.tip;
                break;
        }
        return birthContent;
    }

    /**
     * Moves startDate into the current year and counts days from today: 1 gives 明天, 2 gives 后天, 5
     * gives 5天后 and 0 gives 今天. A negative count means the date has passed this year, so it counts
     * to next year's date instead. The tip follows, plus 生日 for kind 1.
     */
    private String getBirthContent(DocRecord doc) {
        String re = "";
        Calendar cal = Calendar.getInstance();
        int curYear = cal.get(Calendar.YEAR);
        cal.setTime(doc.startDate);
        cal.set(Calendar.YEAR, curYear);
        int dis = FlipViewData.daysBetween(new Date(), cal.getTime());
        if (dis > 0) {
            if (dis == 1) {
                re = "明天";
            } else if (dis == 2) {
                re = "后天";
            } else {
                re = dis + "天后";
            }
        } else if (dis == 0) {
            re = "今天";
        } else {
            // already passed this year, count to next year's date
            cal.set(Calendar.YEAR, curYear + 1);
            re = FlipViewData.daysBetween(new Date(), cal.getTime()) + "天后";
        }
        return re + doc.tip + (doc.eventKind.id == 1 ? "生日" : "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the polling loop exit after its current sleep; the receiver and the binding made in
        // onCreate are released here.
        isStop = true;
        unregisterReceiver(receiver);
        unbindService(connection);
    }

    class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any delete broadcast with both arguments present stops the ring on the bound music
            // service.
            if (intent!=null&&context!=null) {
                System.out.println("notification");
                myService.stopMusic();
            }
        }

    }
}

/*
 * Runs the app's periodic background checks each time this receiver fires. onReceive stores the
 * context, binds the music service through the application context while no service reference is
 * held, and starts a PushThread that calls the feature checks one after another, most in their own
 * try/catch. Each check usually reads the current hour and a stored "already done" marker before
 * it posts a notification. Several checks fetch JSON with OkHttp, parse it with org.json and Gson,
 * and notify from the response callback on an OkHttp thread. Shared state is the stored context,
 * the lazily filled holiday and festival caches, and the static service reference.
 */
package predictor.calendar;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.data.FlipViewData;
import predictor.calendar.data.HolidayInfo;
import predictor.calendar.data.NotifycationUtil;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.data.ShareHoliday;
import predictor.calendar.dockets.DocRecord;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.dockets.NotificationMusicService;
import predictor.calendar.dockets.NotifyDate;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.model.WebModel;
import predictor.calendar.notification.CalendarNotification;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.AcLogo;
import predictor.calendar.ui.AcRemindMonth1Or15;
import predictor.calendar.ui.blessing_lamp.AcBlessingLampDetails;
import predictor.calendar.ui.dailyluck.AcDailyLuckNotificationSetting;
import predictor.calendar.ui.dailyluck.DailyLuckData;
import predictor.calendar.ui.dailyluck.DailyLuckNotification;
import predictor.calendar.ui.dailyluck.DailyLuckWidget;
import predictor.calendar.ui.farm.FarmUtils;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.lamp.LampUtil;
import predictor.calendar.ui.lamp.model.LampDescropeEntity;
import predictor.calendar.ui.lamp.model.MyLampItemEntity;
import predictor.calendar.ui.lamp.parse.ParseLamp;
import predictor.calendar.ui.logo.SplashActivity;
import predictor.calendar.ui.lotus.LotusMainActivity;
import predictor.calendar.ui.lotus.LotusUtils;
import predictor.calendar.ui.lotus.model.HistoryModel;
import predictor.calendar.ui.misssriver.utils.SPUtils;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.new_dream.NewDreamAPI;
import predictor.calendar.ui.new_dream.NewDreamUtils;
import predictor.calendar.ui.new_dream.my.AnswerModel;
import predictor.calendar.ui.push.PushArticleModel;
import predictor.calendar.ui.push.PushArticleUtils;
import predictor.calendar.ui.sign.SignAlertSetting;
import predictor.calendar.ui.sign.SignData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.calendar.ui.weather.newWeather.WeatherDataUtils;
import predictor.calendar.ui.weather.newWeather.model.WeatherModel;
import predictor.calendar.ui.weather.newWeather.model.WeatherPushModel;
import predictor.calendar.ui.worship.AcWorship;
import predictor.calendar.ui.worship.WorshipData;
import predictor.calendar.ui.worship.WorshipPageInfo;
import predictor.calendar.ui.worship.strive.AcStriveIncenseMain;
import predictor.calendar.widget.WeatherWidgetMiddle;
import predictor.calendar.widget.WeatherWidgetSmall;
import predictor.calendar.widget.WidgetCalendarFullScreen;
import predictor.calendar.widget.WidgetCalendarFullScreenMore;
import predictor.calendar.widget.WidgetCalendarLarge;
import predictor.calendar.widget.WidgetCalendarSmall;
import predictor.money.SkuUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MyDecisionUtil;
import predictor.util.MyUtil;
import predictor.util.TimeUtil;

/**
 * A new instance handles each broadcast, so the non-static fields below live for one run. The
 * static service binding and the static date format are shared by every instance in the process.
 */
public class TodayReceiver extends BroadcastReceiver {

    /**
     * Minute-precision key used by idShowNotify: two dates match when year, month, day, hour and
     * minute are equal. For example, 08:30 and 08:30:59 match, while 08:30 and 08:31 do not.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm") ;
    /**
     * Holidays for the configured area code. showFesNotify loads them on first use and reuses them
     * for the rest of this instance.
     */
    private List<HolidayInfo> hList;
    /**
     * Festivals grouped by date. showFesNotify builds this from the docket database on first use
     * and then reuses it.
     */
    private Map<String, List<MyFestival>> fesMap;
    private String[] clsName = {"AcEditBirth", "AcEditBirth", "AcEditCountDown", "AcEditCountDown", "AcEditSchedule", "AcEditMemo"};
    /**
     * Context of the current broadcast. PushThread and the OkHttp callbacks read this field
     * instead of a parameter, so onReceive must set it before the thread starts.
     */
    private Context context;
    /**
     * Static, so one binding serves every receiver instance. It stays null until
     * onServiceConnected runs, and that happens asynchronously after bindService. ShowNotification
     * and MyBroadcastReceiver call it directly.
     */
    public static NotificationMusicService myService;
    private static NotificationMusicService.MyBinder binder;
    /**
     * The same static connection object is passed to every bindService call. Its only job is to
     * capture the binder and the service it returns.
     */
    private static ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast expects the bound service to return a NotificationMusicService.MyBinder.
            // Any other binder type throws ClassCastException here.
            binder = (NotificationMusicService.MyBinder) service;
            myService = binder.getService();
        }
    };
    public static final int SHOW_NOTIFICATION = 0x401;
    /**
     * The no-argument constructor ties this handler to the looper of the thread that creates the
     * receiver. Each message's obj is shown as a toast.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Concatenating with an empty string turns a null obj into the text "null" instead of
            // throwing.
            Toast.makeText(context, msg.obj + "", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Lamp descriptions parsed from the raw XML resource. setLampNotification replaces this list
     * on each call, and getLampDescEntity searches it. It is empty until that parse has run.
     */
    private List<LampDescropeEntity> lampDescropeEntityList = new ArrayList<>();
    /**
     * Day-precision format, yyyy-MM-dd. It is static so that the static farm methods can write and
     * compare the last-remind-date marker per tag.
     */
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stored first, because every helper and PushThread read this field rather than the method
        // parameter.
        this.context = context;
        // This intent is built on every broadcast but is only used by the bind call below.
        Intent serviceIntent = new Intent(context,NotificationMusicService.class);
        serviceIntent.putExtra("musicId","short_wandoutiaowu");
        // A receiver may not bind, so the music service is bound once through the application.
        if (myService == null) {
            // BIND_AUTO_CREATE creates the service if it is not running. myService is filled later
            // by the connection callback, not before this call returns.
            context.getApplicationContext().bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
        }
        // All network, database and notification work happens on this thread, so onReceive returns
        // as soon as the thread has started.
        PushThread pushThread = new PushThread();
        pushThread.start();

    }

    /**
     * 周公解梦推送
     */
    private void getAnswerList(Context context){
        // Dream answers belong to a logged-in account, so nothing is fetched without a login.
        if (!UserLocal.IsLogin(AcApp.getInstance())){
            return;
        }
        UserInfo user = UserLocal.ReadUser(AcApp.getInstance());
        // The Authorization header is "token " followed by the encrypted user-and-password pair.
        // The lotus and lamp requests build the same header the same way.
        String s = "token " + MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password);
        // Asynchronous: this method returns before the response arrives. A network failure is
        // ignored and is only retried on a later broadcast.
        OkHttpUtils.get(NewDreamAPI.GetRecentAsk, "Authorization", s, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, so the body can be consumed only
                // once.
                String json = response.body().string();
                try {
                    JSONObject object = new JSONObject(json);
                    String ResultCode = object.getString("ResultCode");
                    String data = object.optString("Data");
                    // A ResultCode of "0" means success. Any other code leaves the saved answer
                    // list unchanged.
                    if ("0".equals(ResultCode)){
                        List<AnswerModel> dataModelList = new Gson().fromJson(data, new TypeToken<List<AnswerModel>>(){}.getType());
                        // The list saved by the previous successful run. A null result means
                        // nothing has been saved yet.
                        List<AnswerModel> answerList = NewDreamUtils.getAnswerDream( true);
                        // First run: the current server list is saved as the baseline without
                        // notifying. This prevents every existing answer from producing a
                        // notification at once.
                        if (answerList == null){
                            NewDreamUtils.saveAnswerDream( data, true);
                            return;
                        }
                        for (AnswerModel answerModel : dataModelList){
                            // contains relies on AnswerModel.equals. Each server entry missing
                            // from the saved list produces one notification. For example, saved
                            // [A, B] and server [A, B, C] gives one notification, for C.
                            if (!answerList.contains(answerModel)){
                                dreamNotification(context,answerModel);
                            }
                        }
                        // The whole server list becomes the new baseline, so answers notified now
                        // are found in the saved list on the next run.
                        NewDreamUtils.saveAnswerDream( data, true);
                    }
                } catch (Exception e) {
                    Log.e("周公解梦", Log.getStackTraceString(e));
                }
            }
        });
    }

    private void dreamNotification(Context context, AnswerModel answerModel){
        // The answer rides along to the splash screen as an extra. putExtra only accepts it
        // because AnswerModel is Serializable or Parcelable.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("answerModel",answerModel);
        // The nanoTime-based request code differs per call, so PendingIntents for different
        // answers are not merged into one. From Android 12 (S) a mutability flag must be given,
        // hence FLAG_IMMUTABLE there.
        PendingIntent pendingIntentSign = PendingIntent.getActivity(context, (int) System.nanoTime(), intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        //3.获取通知对象:
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = null;
        // From Android 8 (O) a notification must name a channel. Creating a channel whose id
        // already exists does not reset the user's settings for that channel, so calling it on
        // every post is harmless.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("predictor_dream", "周公解梦", NotificationManager.IMPORTANCE_HIGH);
            // When the manager is null on O or later, notification stays null and the check at the
            // end posts nothing.
            if (manager != null){
                manager.createNotificationChannel(channel);
                notification = new Notification.Builder(context).setChannelId("predictor_dream").setContentIntent(pendingIntentSign)//点击跳转的内部的intent
                        .setTicker("周公解梦")//工具条出现的文本信息
                        .setWhen(System.currentTimeMillis())//发送通知的时间
                        .setAutoCancel(true)//自动取消
                        .setOngoing(false)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentText("已经有老师为您解答梦境，请查看")//内容信息
                        .setContentTitle("周公解梦")//内容标题
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), AcApp.getInstance().getApplicationInfo().icon))//通知栏左边的图标
                        .setSmallIcon(AcApp.getInstance().getApplicationInfo().icon)
                        .setColor(context.getResources().getColor(R.color.colorPrimary)).build();
            }
        } else {
            // Below O there are no channels, so the compat builder is used without a channel id.
            notification = new NotificationCompat.Builder(context).setContentIntent(pendingIntentSign)//点击跳转的内部的intent
                    .setTicker("周公解梦")//工具条出现的文本信息
                    .setWhen(System.currentTimeMillis())//发送通知的时间
                    .setAutoCancel(true)//自动取消
                    .setOngoing(false)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentText("已经有老师为您解答梦境，请查看")//内容信息
                    .setContentTitle("周公解梦")//内容标题
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), AcApp.getInstance().getApplicationInfo().icon))//通知栏左边的图标
                    .setSmallIcon(AcApp.getInstance().getApplicationInfo().icon)
                    .setColor(context.getResources().getColor(R.color.colorPrimary)).build();
        }
        // The nanoTime-based id gives each answer its own entry instead of replacing the previous
        // notification.
        if (notification != null){
            manager.notify((int) System.nanoTime(), notification);
            Log.e("周公解梦——推送",answerModel.Id+"");
        }
    }

    /**
     * 荷塘月色推送
     */
    private void lotusNotification() {
        // The early returns run in order: login, the lotus dialog-tip flag, the lotus notification
        // flag, then the hour. The request is only made when none of them stops it.
        if (!UserLocal.IsLogin(AcApp.getInstance())) {
            return;
        }
        UserInfo user = UserLocal.ReadUser(AcApp.getInstance());
        if (LotusUtils.INSTANCE.isAlreadyDialogTip()) {
            return;
        }
        if (LotusUtils.INSTANCE.isAlreadyNotification()) {
            return;
        }
        // Only the hour is read. At 9:59 the method returns; from 10:00 onward the request is
        // sent.
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        if (hour < 10) { //大于这个时间点才会开始推送
            return;
        }
        String s1 = "token " + MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password);
        OkHttpUtils.get("https://api.lotus.example/api/Home/MyHome", "Authorization", s1, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                try {
                    JSONObject object = new JSONObject(json);
                    String ResultCode = object.optString("ResultCode");
                    String data = object.optString("Data", "");
                    String message = object.optString("Message", "");
                    // optString returns an empty string when ResultCode is absent, so equals here
                    // is never called on null.
                    if (ResultCode.equals("0")) {
                        ArrayList<HistoryModel> mList = new Gson().fromJson(data, new TypeToken<ArrayList<HistoryModel>>() {
                        }.getType());
                        // The loop index i is passed as selectPosition, so LotusMainActivity is
                        // opened at the same position this item has in the server list.
                        for (int i = 0; i < mList.size(); i++) {
                            HistoryModel model = mList.get(i);
                            // Days left is expire minus current, and only values from 0 to 3
                            // inclusive notify. For example, expire 10 and current 8 gives 2 and
                            // is notified; current 11 gives -1 and is skipped.
                            if (model.getExpireDays() - model.getCurrentDays() >= 0 && model.getExpireDays() - model.getCurrentDays() <= 3) {
                                String text = "您的" + model.getLotusSeedName() + "还有" + (model.getExpireDays() - model.getCurrentDays()) + "天就要闭合了，赶紧去添加养料吧！";

                                // Zero days left switches to the "closes today" wording instead of
                                // saying 0 days.
                                if (model.getExpireDays() - model.getCurrentDays() == 0) {
                                    text = "您的" + model.getLotusSeedName() + "在今天会闭合，赶紧去添加养料吧！";
                                }

                                Intent intent = new Intent(AcApp.getInstance(), LotusMainActivity.class);
                                intent.putExtra("selectPosition", i);
                                PendingIntent pendingIntentSign = PendingIntent.getActivity(AcApp.getInstance(), (int) System.nanoTime(), intent,
                                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                                //3.获取通知对象:
                                NotificationManager manager = (NotificationManager) AcApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
                                // The channel is created only on O and later. The compat builder
                                // below always receives the channel id, which older versions do
                                // not use.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    NotificationChannel notificationChannel = new NotificationChannel("predictor_lotus", "好运连连", NotificationManager.IMPORTANCE_HIGH);
                                    manager.createNotificationChannel(notificationChannel);
                                }
                                Notification notification = new NotificationCompat.Builder(AcApp.getInstance(), "predictor_lotus").setContentIntent(pendingIntentSign)//点击跳转的内部的intent
                                        .setTicker("好运连连")//工具条出现的文本信息
                                        .setWhen(System.currentTimeMillis())//发送通知的时间
                                        .setAutoCancel(true)//自动取消
                                        .setOngoing(false)
                                        .setDefaults(Notification.DEFAULT_ALL)
                                        .setContentText(text)//内容信息
                                        .setContentTitle("好运连连")//内容标题
                                        .setLargeIcon(BitmapFactory.decodeResource(AcApp.getInstance().getResources(), R.drawable.home_ic_lotus))//通知栏左边的图标
                                        .setSmallIcon(MyUtil.getLogo())
                                        .build();
                                manager.notify((int) System.nanoTime(), notification);
                            }
                        }
                        // Recorded after every successful response, whether or not any item fell
                        // inside the three-day window.
                        LotusUtils.INSTANCE.saveNotificationDate();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 推送资讯
     */
    private void pushArticle() {
        // User switch for article pushes. When it is off, nothing is fetched or shown.
        if (!PushArticleUtils.isNotificationArticle()) {
            return;
        }
        // The network fetch happens only while todayIsGetArticle reports false. Otherwise the
        // stored articles are used directly.
        if (!PushArticleUtils.todayIsGetArticle()) {
            OkHttpUtils.get("http://api.news.example/api/Main/GetTodayPush?cid=" + SPUtils.getInstance().getString("isMyCityID", ""), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String json = response.body().string();
                    try {
                        JSONObject object = new JSONObject(json);
                        String data = object.getString("Data");
                        String resultCode = object.getString("ResultCode");
                        // A non-zero result code returns before anything is saved, leaving the
                        // stored articles untouched.
                        if (!"0".equals(resultCode)) {
                            return;
                        }
                        //请求完毕后储存。
                        PushArticleUtils.savePushArticle(data);
                        // getNeedPushArticleModel chooses which stored articles are due.
                        // articleNotification marks each one as pushed, so the same article is not
                        // selected again.
                        List<PushArticleModel> articleModelList = PushArticleUtils.getNeedPushArticleModel();
                        for (PushArticleModel pushArticleModel : articleModelList) {
                            articleNotification(pushArticleModel);
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            // Same selection and notify path as the callback above, without a network call.
            List<PushArticleModel> articleModelList = PushArticleUtils.getNeedPushArticleModel();
            for (PushArticleModel pushArticleModel : articleModelList) {
                articleNotification(pushArticleModel);
            }
        }
    }

    private void articleNotification(PushArticleModel model) {
        // An article with no description is skipped without being marked as pushed. The literal
        // text "null" counts as no description.
        if (model == null || TextUtils.isEmpty(model.Descript) || model.Descript.equals("null")) {
            return;
        }

        Intent intent = new Intent(AcApp.getInstance(), AcWebView.class);
        intent.putExtra("url", model.Url);
        intent.putExtra("isPush", true);
        // REORDER_TO_FRONT brings an existing AcWebView instance forward instead of stacking a
        // second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        PendingIntent pendingIntentSign = PendingIntent.getActivity(AcApp.getInstance(), (int) System.nanoTime(), intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        //3.获取通知对象:
        NotificationManager manager = (NotificationManager) AcApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);

        // Marked as pushed before the notification is built, so a failure further down does not
        // make the article come back on the next run.
        PushArticleUtils.updateArticleIsPush(model);

        Notification notification = null;
        // Same channel-or-compat split as the other notifications. On O and later, a null manager
        // leaves notification null and nothing is posted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("predictor_article", "每日推送", NotificationManager.IMPORTANCE_HIGH);
            if (manager != null) {
                manager.createNotificationChannel(channel);
                notification = new Notification.Builder(AcApp.getInstance()).setChannelId("predictor_article").setContentIntent(pendingIntentSign)//点击跳转的内部的intent
                        .setTicker("每日推送")//工具条出现的文本信息
                        .setWhen(System.currentTimeMillis())//发送通知的时间
                        .setAutoCancel(true)//自动取消
                        .setOngoing(false)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentText(model.Descript)//内容信息
                        .setContentTitle(model.Title)//内容标题
                        .setSmallIcon(R.drawable.icon_jili)
                        .setColor(AcApp.getInstance().getResources().getColor(R.color.colorPrimary)).build();
            }

        } else {
            notification = new NotificationCompat.Builder(AcApp.getInstance()).setContentIntent(pendingIntentSign)//点击跳转的内部的intent
                    .setTicker("每日推送")//工具条出现的文本信息
                    .setWhen(System.currentTimeMillis())//发送通知的时间
                    .setAutoCancel(true)//自动取消
                    .setOngoing(false)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentText(model.Descript)//内容信息
                    .setContentTitle(model.Title)//内容标题
                    .setSmallIcon(R.drawable.icon_jili)
                    .setColor(AcApp.getInstance().getResources().getColor(R.color.colorPrimary)).build();
        }
        if (notification != null) {
            manager.notify((int) System.nanoTime(), notification);
        }
    }


    /**
     * 爱心农场 提醒
     */
    private void farmRemind(String tag) {
        // The chain of gates is: login, per-tag remind flag, per-tag notification switch, not yet
        // reminded today, and the stored hungry time reached. Only then is the server asked.
        if (!UserLocal.IsLogin(context)) {
            return;
        }
        //是否需要提醒
        if (!FarmUtils.getIsRemind(tag)) {
            return;
        }
        //通知开关
        if (!FarmUtils.canNotification(tag)) {
            return;
        }
        // The last remind date is stored as yyyy-MM-dd, so a match with today's string blocks
        // further reminders for this tag until the date changes.
        String lastTime = FarmUtils.getLastRemindTime(tag);
        String s = simpleDateFormat.format(new Date());
        if (s.equalsIgnoreCase(lastTime)) {
            return;
        }
        // The stored time is an epoch millisecond written by getFeedTime as now plus the server's
        // wait. For example, with a wait of 600 seconds, this check fails for the next ten
        // minutes.
        long farmTime = FarmUtils.getNotificationTime(tag);
        if (new Date().getTime() < farmTime) {
            return;
        }
        // With isCheck true, the server's answer decides whether a notification is posted right
        // now.
        getFeedTime(true, tag);
    }

    /**
     * 爱心农场
     */
    private static void farmNotification(String content, String tag) {
        // Written before the login check below, so even a call that returns early counts as
        // today's reminder for this tag.
        FarmUtils.setLastRemindTime(simpleDateFormat.format(new Date()), tag);
        Intent intent = new Intent(AcApp.getInstance(), AcWebView.class);
        if (!UserLocal.IsLogin(AcApp.getInstance())) {
            return;
        }
        UserInfo user = UserLocal.ReadUser(AcApp.getInstance());
        // The encrypted credentials go into a query string, so they are URL-encoded. The
        // one-argument encode uses the platform default charset.
        String encryption = URLEncoder.encode(MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password));
        intent.putExtra("tag", tag);
        // Each tag opens its own web page. A tag matching none of the four leaves the intent
        // without a url extra.
        if (WebModel.farm.name().equals(tag)) {
            intent.putExtra("url", "https://web.farm.example/?token=" + encryption + "&App=SampleAndroid");
        } else if (WebModel.cat.name().equals(tag)) {
            intent.putExtra("url", "https://web.cat.example/?token=" + encryption);
        } else if (WebModel.god_beast.name().equals(tag)) {
            intent.putExtra("url", "https://web.pet.example/?token=" + encryption);
        } else if (WebModel.koi.name().equals(tag)) {
            intent.putExtra("url", "https://web.koi.example/?token=" + encryption);
        }
        PendingIntent pendingIntentSign = PendingIntent.getActivity(AcApp.getInstance(), (int) System.nanoTime(), intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        // Per-tag channel, title, text and icon. For god_beast the server message passed in as
        // content is kept, while farm, cat and koi overwrite it with fixed text.
        String channel = "";
        String title = "";
        String notificationTitle = "";
        int logo = 0;
        if (WebModel.farm.name().equals(tag)) {
            channel = "predictor_farm";
            title = "爱心农场";
            notificationTitle = "喂养小猪";
            content = "你的小猪快饿哭了，快去爱心农场喂养吧";
            logo = R.drawable.main_love_farm_icon;
        } else if (WebModel.cat.name().equals(tag)) {
            channel = "predictor_cat";
            title = "爱心养猫";
            notificationTitle = "喂养小猫";
            content = "你的小猫快饿哭了，快去爱心养猫喂养吧";
            logo = R.drawable.main_love_cat_icon;
        } else if (WebModel.god_beast.name().equals(tag)) {
            channel = "predictor_god_beast";
            title = "山海经萌宠";
            notificationTitle = "喂养萌宠";
            logo = R.drawable.home_ic_god_beast;
        } else if (WebModel.koi.name().equals(tag)) {
            channel = "predictor_koi";
            title = "幸运锦鲤";
            notificationTitle = "喂养锦鲤";
            content = "你的幸运锦鲤饿啦~快来喂养它~";
            logo = R.drawable.main_lucky_carp_icon;
        }
        //3.获取通知对象:
        NotificationManager manager = (NotificationManager) AcApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // Channel creation is needed only from O. The compat builder takes the per-tag channel id
        // either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channel, title, NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(notificationChannel);
        }
        Notification notification = new NotificationCompat.Builder(AcApp.getInstance(), channel).setContentIntent(pendingIntentSign)//点击跳转的内部的intent
                .setTicker(notificationTitle)//工具条出现的文本信息
                .setWhen(System.currentTimeMillis())//发送通知的时间
                .setAutoCancel(true)//自动取消
                .setOngoing(false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentText(content)//内容信息
                .setContentTitle(notificationTitle)//内容标题
                .setColor(AcApp.getInstance().getResources().getColor(R.color.colorPrimary))
                .setLargeIcon(BitmapFactory.decodeResource(AcApp.getInstance().getResources(), logo))//通知栏左边的图标
                .setSmallIcon(MyUtil.getLogo())
                .setColor(AcApp.getInstance().getResources().getColor(R.color.colorPrimary)).build();

        // The nanoTime-based id means repeated reminders for the same tag show as separate
        // entries.
        manager.notify((int) System.nanoTime(), notification);
    }

    /**
     * @param isCheck true为需要判断时间  false为立即获取
     */
    public static void getFeedTime(boolean isCheck, String tag) {
        // isCheck false is used only to refresh the stored feed time. god_beast and koi have no
        // such refresh, so they return early. Any tag other than farm, cat or god_beast takes the
        // koi endpoint.
        if (!UserLocal.IsLogin(AcApp.getInstance())) {
            return;
        }
        UserInfo user = UserLocal.ReadUser(AcApp.getInstance());
        String api = "";
        try {
            // The user code is encoded as UTF-8 for the query string.
            if (WebModel.farm.name().equals(tag)) {
                api = "http://web.farm.example/api/HomePlace/GetFeedTime?userCode=" + URLEncoder.encode(user.User, "UTF-8");
            } else if (WebModel.cat.name().equals(tag)) {
                api = "http://web.cat.example/api/HomePlace/GetFeedTime?userCode=" + URLEncoder.encode(user.User, "UTF-8");
            } else if (WebModel.god_beast.name().equals(tag)) {
                if (!isCheck) {
                    return;
                }
                api = "http://web.pet.example/api/Home/GetPushInfo?userCode=" + URLEncoder.encode(user.User, "UTF-8");
            } else {
                if (!isCheck) {
                    return;
                }
                api = "http://web.koi.example/api/Fishpond/GetPushInfo?userCode=" + URLEncoder.encode(user.User, "UTF-8");
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            api = "";
        }
        // The response is handled on an OkHttp thread. farmNotification uses only the application
        // instance, not the receiver's context, so it can be called from this callback of a static
        // method.
        OkHttpUtils.get(api, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String s = response.body().string();
                JSONObject object;
                try {
                    object = new JSONObject(s);
                    String ResultCode = object.getString("ResultCode");
                    // Message carries the push text for god_beast and koi, and is passed through
                    // to farmNotification for the other tags too.
                    String data = object.optString("Message");
                    if (WebModel.god_beast.name().equals(tag) || WebModel.koi.name().equals(tag)) {   //直接包含推送内容,则直接推送
                        // For god_beast and koi, only result code "11111" means there is something
                        // to push. Any other code ends silently.
                        String code = "11111";  //推送码
                        if (!code.equals(ResultCode)) {
                            return;
                        }
                        farmNotification(data, tag);
                    } else {
                        // Farm and cat: "0" means Data holds the number of seconds until the pet
                        // is hungry.
                        if (!"0".equalsIgnoreCase(ResultCode)) {
                            return;
                        }
                        // getInt throws if Data is missing or not numeric. The catch below
                        // swallows that and nothing is stored.
                        int value = object.getInt("Data");
                        long farmTime = FarmUtils.getNotificationTime(tag);
                        // A stored time of 0 with a non-zero wait clears the last-remind date.
                        // That lets the next due time notify even if a reminder was already
                        // recorded today.
                        if (farmTime == 0 && value != 0) {
                            FarmUtils.setLastRemindTime("", tag);
                        }
                        // The wait is converted from seconds to milliseconds: 3600 gives now +
                        // 3,600,000 ms, one hour ahead. value * 1000 is computed in int, so the
                        // result is only exact up to 2,147,483 seconds.
                        farmTime = new Date().getTime() + value * 1000;
                        FarmUtils.setNotificationTime(farmTime, tag);
                        // Only a checked call with a wait of zero or less notifies. A positive
                        // wait just stores the new time for farmRemind to test on later
                        // broadcasts.
                        if (isCheck && value <= 0) {
                            farmNotification(data, tag);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 祈愿灯
     */
    private void lampPush() {
        //是否登录
        if (!UserLocal.IsLogin(context)) {
            return;
        }
        //是否已经提醒
        SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // One Date is used for both the day string and the hour, so they cannot disagree across
        // midnight.
        Date date = new Date();
        String datestr = s.format(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // The stored day string marks that today's lamp request has already been made.
        boolean isPush = MyDecisionUtil.getInstance(context).get("lamp_push", "").equals(datestr);
        // Runs only during the 21:00 hour and at most once per day. The marker is written before
        // the request, so a failed request is not retried that day.
        if (hour == 21 && !isPush) {
            MyDecisionUtil.getInstance(context).put("lamp_push", s.format(new Date()));
            if (!UserLocal.IsLogin(context)) {
                return;
            }
            UserInfo user = UserLocal.ReadUser(context);
            String head = "token ";
            String s1 = MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password);
            String url = "https://api.lamp.example/api/Main/MyLamp";
            // The lamp list comes back asynchronously, so setLampNotification runs on the OkHttp
            // callback thread.
            OkHttpUtils.get(url, "Authorization", head + s1, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String json = response.body().string();
                        JSONObject object = new JSONObject(json);
                        String ResultCode = object.getString("ResultCode");
                        String Message = object.getString("Message");
                        String dataJson = object.optString("Data");
                        // Success code "0" is required. An empty Data or a null parse result both
                        // end without any notification.
                        if ("0".equals(ResultCode)) {
                            if (TextUtils.isEmpty(dataJson)) {
                                return;
                            }
                            Gson gson = new Gson();
                            List<MyLampItemEntity> dataModelList = gson.fromJson(dataJson, new TypeToken<ArrayList<MyLampItemEntity>>() {
                            }.getType());
                            if (dataModelList == null) {
                                return;
                            }
                            //遍历显示通知
                            setLampNotification(dataModelList);
                        }
                    } catch (Exception e) {

                    }
                }
            });
        }
    }

    /**
     * 设置祈愿灯的通知
     */
    private void setLampNotification(List<MyLampItemEntity> dataModelList) {
        // Parses the raw XML on every call and replaces lampDescropeEntityList, which
        // getLampDescEntity searches afterwards.
        ParseLamp parse = new ParseLamp(context.getResources().openRawResource(R.raw.new_pray_lamp_xml));
        lampDescropeEntityList = parse.GetList();
        int size = dataModelList.size();
        for (int i = 0; i < size; i++) {
            MyLampItemEntity itemEntity = dataModelList.get(i);
            try {
                // Days until the lamp's closing date, parsed with LampUtil's format. An unparsable
                // date throws ParseException, which is caught per item so the rest of the list
                // still runs.
                int day = LampUtil.getDayBetweenClosingDate(LampUtil.s.parse(itemEntity.getMyLampClosingDate()), true);
                // Only 0, 1, 3 or 7 days left produce a reminder. For example, 5 days is skipped
                // and 3 days is notified.
                if (day != 0 && day != 1 && day != 3 && day != 7) {
                    continue;
                }
                // The key is the lamp id with the day count appended, for example id 42 at 3 days
                // gives "423". Each lamp therefore gets one reminder per milestone.
                if (isAlreadyRemind(itemEntity.getID() + "" + day)) {
                    continue;
                }
                // Saved before posting, so the reminder is not repeated even if posting fails.
                saveLampId(itemEntity.getID() + "" + day);
                Intent intent = new Intent(context, AcBlessingLampDetails.class);
                intent.putExtra("myLampItemEntity", itemEntity);
                intent.putExtra("isNotification", true);
                // Opens the lamp details screen with the lamp item and a flag marking the launch
                // as coming from a notification.
                PendingIntent pendingIntentSign = PendingIntent.getActivity(context, (int) System.nanoTime(), intent,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                //3.获取通知对象:
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                Notification notification = null;
                // The O-and-later text and the older text differ slightly. Both name the lamp and
                // the remaining days.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel("predictor_lamp", "许愿灯", NotificationManager.IMPORTANCE_HIGH);
                    if (manager != null) {
                        manager.createNotificationChannel(channel);
                        notification = new Notification.Builder(context).setChannelId("predictor_lamp").setContentIntent(pendingIntentSign)//点击跳转的内部的intent
                                .setTicker("许愿灯到期")//工具条出现的文本信息
                                .setWhen(System.currentTimeMillis())//发送通知的时间
                                .setAutoCancel(true)//自动取消
                                .setOngoing(false)
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setContentText("您点的" + itemEntity.getMyLampName() + "还有" + day + "天就到期了，续灯点此")//内容信息
                                .setContentTitle("许愿灯到期")//内容标题
                                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.worship_lamp_notification_icon))//通知栏左边的图标
                                .setSmallIcon(R.drawable.icon_jili)
                                .setColor(context.getResources().getColor(R.color.colorPrimary)).build();
                    }

                } else {
                    notification = new NotificationCompat.Builder(context).setContentIntent(pendingIntentSign)//点击跳转的内部的intent
                            .setTicker("许愿灯到期")//工具条出现的文本信息
                            .setWhen(System.currentTimeMillis())//发送通知的时间
                            .setAutoCancel(true)//自动取消
                            .setOngoing(false)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setContentText("您点的" + itemEntity.getMyLampName() + "灯还有" + day + "天就到期了，续灯点此")//内容信息
                            .setContentTitle("许愿灯到期")//内容标题
                            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.worship_lamp_notification_icon))//通知栏左边的图标
                            .setSmallIcon(R.drawable.icon_jili)
                            .setColor(context.getResources().getColor(R.color.colorPrimary)).build();
                }
                if (notification != null) {
                    manager.notify((int) System.nanoTime(), notification);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取祈愿灯详情
     */
    private LampDescropeEntity getLampDescEntity(String lampResId) {
        // Linear, case-insensitive search by resource id. It returns the first match, or null when
        // there is none, including when the list has not been parsed yet.
        int size = lampDescropeEntityList.size();
        for (int i = 0; i < size; i++) {
            if (lampDescropeEntityList.get(i).getLampResId().
                    equalsIgnoreCase(lampResId)) {
                return lampDescropeEntityList.get(i);
            }
        }
        return null;
    }

    /**
     * 保存祈愿灯id后缀为已经提醒
     */
    private void saveLampId(String id) {
        // Any non-empty value marks the key as reminded. The key is stored as its own value, and
        // commit writes synchronously.
        SharedPreferences mPreferences = context.getSharedPreferences("lamp_notification_expire_id", 0);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(id, id);
        editor.commit();
    }

    /**
     * 判断祈愿灯id是否已经提醒
     */
    private boolean isAlreadyRemind(String id) {
        // A missing key reads as an empty string and so counts as not reminded.
        SharedPreferences mPreferences = context.getSharedPreferences("lamp_notification_expire_id", 0);
        String alreadyRemindDate = mPreferences.getString(id, "");
        return !TextUtils.isEmpty(alreadyRemindDate);
    }

    /**
     * Posts at most one reminder per day, and only when the current time is within ten minutes
     * after the saved reminder time of day.
     */
    private void striveIncenseRemind() {
        //是否登录
        if (!UserLocal.IsLogin(context)) {
            return;
        }
        //1.获取时间
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

        //2.存取数据
        SharedPreferences sp = context.getSharedPreferences("worshipData", Context.MODE_PRIVATE);
        //3.获取提醒时间
        long remindTime = sp.getLong("strive_incense_remind", -1);
        // -1 is the default for a missing value, meaning no reminder time has been saved.
        if (remindTime == -1) {
            return;
        }
        Date remindDate = new Date(remindTime);
        //4.是否已经提醒
        String alreadyRemindDate = sp.getString("strive_incense_alreadyRemind", "");
        // Today's date already stored means today's reminder has gone out.
        if (alreadyRemindDate.equals(format)) {
            return;
        }
        // Only the time of day of the saved value matters, because its date fields are replaced
        // with today's. For example, saved 07:55 and now 08:03 gives 8 minutes and notifies; now
        // 08:06 gives 11 minutes and skips.
        Calendar remind = Calendar.getInstance();
        remind.setTime(remindDate);
        remind.set(Calendar.YEAR,calendar.get(Calendar.YEAR));
        remind.set(Calendar.MONTH,calendar.get(Calendar.MONTH));
        remind.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH));
        //5.计算时间差
        long l = calendar.getTimeInMillis() - remind.getTimeInMillis();
        // The window is from 0 up to, but not including, 10 minutes after the saved time. Before
        // it, or 10 minutes or more after it, the method returns.
        if (l < 0 || l>=10*60*1000){
            return;
        }
        //6.判断是否登录，跳转不同的界面
        Intent intent = null;
        if (UserLocal.IsLogin(context)) {
            intent = new Intent(context, AcStriveIncenseMain.class);
        } else {
            intent = new Intent(context, AcWorship.class);
        }
        PendingIntent pendingIntentSign = PendingIntent.getActivity(context, (int) System.nanoTime(), intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        //3.获取通知对象:
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("predictor_strive_incense", "抢头香", NotificationManager.IMPORTANCE_HIGH);
            if (manager != null) {
                manager.createNotificationChannel(channel);
                notification = new Notification.Builder(context).setChannelId("predictor_strive_incense").setContentIntent(pendingIntentSign)//点击跳转的内部的intent
                        .setTicker("抢头香提醒")//工具条出现的文本信息
                        .setWhen(System.currentTimeMillis())//发送通知的时间
                        .setAutoCancel(true)//自动取消
                        .setOngoing(false)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentText("抢头香即将开始，快来参与吧")//内容信息
                        .setContentTitle("抢头香提醒")//内容标题
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.worship_strive_incense_remind_icon))//通知栏左边的图标
                        .setSmallIcon(R.drawable.icon_jili)
                        .setColor(context.getResources().getColor(R.color.colorPrimary)).build();
            }

        } else {
            notification = new NotificationCompat.Builder(context).setContentIntent(pendingIntentSign)//点击跳转的内部的intent
                    .setTicker("抢头香提醒")//工具条出现的文本信息
                    .setWhen(System.currentTimeMillis())//发送通知的时间
                    .setAutoCancel(true)//自动取消
                    .setOngoing(false)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentText("抢头香即将开始，快来参与吧")//内容信息
                    .setContentTitle("抢头香提醒")//内容标题
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.worship_strive_incense_remind_icon))//通知栏左边的图标
                    .setSmallIcon(R.drawable.icon_jili)
                    .setColor(context.getResources().getColor(R.color.colorPrimary)).build();
        }
        if (notification != null) {
            manager.notify((int) System.nanoTime(), notification);
        }
        // The date is written only after posting, marking today as done.
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("strive_incense_alreadyRemind", format);
        edit.commit();
    }

    /**
     * 布道提醒
     */
    private void prayRemind() {
        // hour is read from the current time before the loop. The same calendar object is then
        // reused to read each page's reminder time.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        List<WorshipPageInfo> page = WorshipData.getWorshipPageData(context);
        // Only pages with a god2 set, a reminder time, and no reminder recorded today are
        // considered.
        for (WorshipPageInfo info : page) {
            //三神界面
            String god2 = info.getGod(context, WorshipPageInfo.God.god2.name());
            if (god2 == null || "".equals(god2)) {
                continue;
            }
            Date remindDate = info.getRemindTime(context);
            if (remindDate == null) {
                continue;
            }
            String alreadyRemindDate = info.getAlreadyRemind(context);
            if (alreadyRemindDate.equals(format)) {
                continue;
            }
            calendar.setTime(remindDate);
            // Only the hour is matched. A 07:40 reminder fires on the first broadcast between
            // 07:00 and 07:59 that finds the page unmarked.
            if (hour != calendar.get(Calendar.HOUR_OF_DAY)) {
                continue;
            }
            Intent intent = new Intent(context, AcWorship.class);
            // pageID tells AcWorship which page to open.
            intent.putExtra("pageID", info.id);
            PendingIntent pendingIntentSign = PendingIntent.getActivity(context, (int) System.nanoTime(), intent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            //3.获取通知对象:
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = null;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("predictor_pray", "吉历万年历", NotificationManager.IMPORTANCE_HIGH);
                if (manager != null) {
                    manager.createNotificationChannel(channel);
                    notification = new Notification.Builder(context).setChannelId("predictor_pray").setContentIntent(pendingIntentSign)//点击跳转的内部的intent
                            .setTicker(context.getString(R.string.pray_now))//工具条出现的文本信息
                            .setWhen(System.currentTimeMillis())//发送通知的时间
                            .setAutoCancel(true)//自动取消
                            .setOngoing(false)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setContentText(context.getString(R.string.pray_notice))//内容信息
                            .setContentTitle(context.getString(R.string.pray_now))//内容标题
                            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.pray_notification_icon))//通知栏左边的图标
                            .setSmallIcon(R.drawable.icon_jili)
                            .setColor(context.getResources().getColor(R.color.colorPrimary)).build();
                }

            } else {
                notification = new NotificationCompat.Builder(context).setContentIntent(pendingIntentSign)//点击跳转的内部的intent
                        .setTicker(context.getString(R.string.pray_now))//工具条出现的文本信息
                        .setWhen(System.currentTimeMillis())//发送通知的时间
                        .setAutoCancel(true)//自动取消
                        .setOngoing(false)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentText(context.getString(R.string.pray_notice))//内容信息
                        .setContentTitle(context.getString(R.string.pray_now))//内容标题
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.pray_notification_icon))//通知栏左边的图标
                        .setSmallIcon(R.drawable.icon_jili)
                        .setColor(context.getResources().getColor(R.color.colorPrimary)).build();
            }
            if (notification != null) {
                manager.notify((int) System.nanoTime(), notification);
            }
            // Marked per page, so each page is reminded independently once per day.
            info.setAlreadyRemind(context, format);
        }
    }


    /**
     * Sign-in reminder. It needs the alert switch on, a logged-in user who has not signed today,
     * no reminder yet today, and the current hour equal to the configured hour.
     */
    private void signAlert() {
        if (!SignAlertSetting.getIsOpenSignAlert(context)) {
            return;
        }
        if (!UserLocal.IsLogin(context)) {
            return;
        }
        UserInfo userInfo = UserLocal.ReadUser(context);
        if (SkuUtils.IsTodaySign(userInfo.User, context)) {
            return;
        }
        if (signIsAlreadyPush(context)) {
            return;
        }
        Date signAlertTime = SignAlertSetting.getSignAlertTime(context);
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        calendar.setTime(signAlertTime);
        if (hour != calendar.get(Calendar.HOUR_OF_DAY)) {
            return;
        }
        // The length of the current consecutive-sign streak picks the wording. 2 and 6 days get
        // the bonus messages; any other length gets the default text.
        int size = SignData.getContinuousSign(SignData.getSignDataCache(context, userInfo.User)).size();
        String content = "今天签到就能获得星币哦";
        if (size == 2) {
            content = "今天签到就赠送10星币啦，快签到！";
        }
        if (size == 6) {
            content = "今天签到星币就翻倍赠送X2啦，快快签到！";
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //1,跳转页面
        Intent intent = new Intent(context, CalendarTab.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sign", "sign");
        // The sign extra and NEW_TASK go with the CalendarTab launch. The request code is
        // nanoTime-based like the others.
        PendingIntent pendingIntentSign = PendingIntent.getActivity(context, (int) System.nanoTime(), intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = null;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("predictor_sign", "吉历万年历", NotificationManager.IMPORTANCE_HIGH);
            if (manager != null) {
                manager.createNotificationChannel(channel);
                // On O and later, the compat builder is given the channel id through setChannelId.
                // On O and later with a null manager, notification stays null.
                notification = new NotificationCompat.Builder(context).setChannelId("predictor_sign").setContentIntent(pendingIntentSign)//点击跳转的内部的intent
                        .setTicker(MyUtil.TranslateChar("签到提醒", context))//工具条出现的文本信息
                        .setWhen(System.currentTimeMillis())//发送通知的时间
                        .setAutoCancel(true)//自动取消
                        .setOngoing(false)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setSmallIcon(R.drawable.icon_jili)
                        .setContentTitle(MyUtil.TranslateChar("签到提醒", context))
                        .setContentText(MyUtil.TranslateChar(content, context))
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_jili)).build();
            }

        } else {
            notification = new NotificationCompat.Builder(context).setContentIntent(pendingIntentSign)//点击跳转的内部的intent
                    .setTicker(MyUtil.TranslateChar("签到提醒", context))//工具条出现的文本信息
                    .setWhen(System.currentTimeMillis())//发送通知的时间
                    .setAutoCancel(true)//自动取消
                    .setOngoing(false)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(R.drawable.icon_jili)
                    .setContentTitle(MyUtil.TranslateChar("签到提醒", context))
                    .setContentText(MyUtil.TranslateChar(content, context))
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_jili)).build();
        }

        if (manager != null) {
            manager.notify((int) System.nanoTime(), notification);
        }
        // Storing now lets signIsAlreadyPush block further sign reminders for the rest of the day.
        SignAlertSetting.setPushDate(context, new Date());
    }

    /**
     * Compares today's year, month and day against the stored push date. A null date means never
     * pushed, so the result is false. The same day at any time gives true.
     */
    private boolean signIsAlreadyPush(Context context) {
        Calendar rightNow = Calendar.getInstance();
        int year = rightNow.get(Calendar.YEAR);
        int month = rightNow.get(Calendar.MONTH);
        int day = rightNow.get(Calendar.DAY_OF_MONTH);

        Date pushDate = SignAlertSetting.getPushDate(context);
        if (pushDate == null) {
            return false;
        }
        // The calendar is reused for the stored date after today's fields have been copied out.
        rightNow.setTime(pushDate);
        int cYear = rightNow.get(Calendar.YEAR);
        int cMonth = rightNow.get(Calendar.MONTH);
        int cDay = rightNow.get(Calendar.DAY_OF_MONTH);

        return year == cYear && month == cMonth && day == cDay;

    }

    /**
     * Shows at most one festival notification per day, once the hour is 9 or later.
     */
    private void showFesNotify(Date date) {
        if (!isAm9(date)) {
            return;
        }
        if (ShareConfig.toDayFesHasPush(context, date)) {
            return;
        }
        // Marked before the festival lookup, so a day without festivals is also recorded as done.
        ShareConfig.WritetoDayFesPush(context, date);
        // Both caches are filled lazily and kept for the rest of this receiver instance.
        if (hList == null) {
            hList = ShareHoliday.getHolidays(context, ShareConfig.getAreaCode(context));
        }
        if (fesMap == null) {
            fesMap = AcLogo.ListToDateMap(DocketDataBaseUtil.getFestival(context));
        }
        // The festival lookup takes the map, the date, an XDate built from the same date, and the
        // context.
        List<MyFestival> fesList = AppGetData.getFestivalByDateFromMap(fesMap, date, new XDate(date), context);
        if (fesList == null || fesList.size() <= 0) {
            return;
        }
        //只显示第一个带图片的节日
        for (MyFestival m : fesList) {
            // Festivals without an image are skipped. The loop breaks after the first one that has
            // an image.
            if (m.image == null || "".equals(m.image)) {
                continue;
            }
            NotifycationUtil.setAndShowNotifycation(context, m);
            break;
        }
    }

    /**
     * True for any time from 09:00 on the date's own day. For example, 08:59 gives false and 09:00
     * gives true.
     */
    private boolean isAm9(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minus = calendar.get(Calendar.MINUTE);
        if (hour >= 9 && minus >= 0) {
            return true;
        }
        return false;
    }

    /**
     * For each saved city, fetches fresh weather when the stored fetch hour is in a different
     * 8-hour block or the stored date is not today. Afterwards it broadcasts a minute-update
     * intent.
     */
    private void getWeatherData(final Context context) {
        List<String> cityId = WeatherDataUtil.getWeatherId(this.context);
        int minute = WeatherDataUtil.getRequestMinute(this.context);
        Date date = new Date();
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(date);
        int hour = rightNow.get(Calendar.HOUR_OF_DAY);
        int nowMinute = rightNow.get(Calendar.MINUTE);
        if (cityId != null) {
            // hour / 8 splits the day into blocks 0–7, 8–15 and 16–23. A stored hour of 7 against
            // a current hour of 9 gives block 0 against 1, so a new block. The fetch then happens
            // only within 5 minutes of the saved request minute, which keeps repeated broadcasts
            // in one block from each triggering it.
            for (String id : cityId) {
                //查询储存的天气时间
                if (WeatherDataUtil.newWeatherTimeHour(context, id) / 8 != hour / 8) {
                    //获取天气接口同一时间段只请求一次
                    if (Math.abs(minute - nowMinute) < 5) {
                        WeatherDataUtil.getWeatherJson(context, rightNow, id);
                    }
                    // continue skips the date check below, whether or not a request was made.
                    continue;
                }
                //储存的天气日期不是今天时重新请求
                String rightNewDate = WeatherDataUtil.sdf.format(rightNow.getTime());
                String saveDate = WeatherDataUtil.newWeatherTimeDate(context, id);
                if (!rightNewDate.equals(saveDate)) {
                    WeatherDataUtil.getWeatherJson(context, rightNow, id);
                }
            }
        }
        // Sent on every run, so minute-based views refresh even when no weather was fetched.
        context.sendBroadcast(new Intent("predictor.calendar.Update_minute"));
    }

    private void startWeatherNotification(final Context context) {
        // Weather push switch. When it is off, nothing is read or fetched.
        if (!PushArticleUtils.isNotificationWeather()) {
            return;
        }

        Gson gson = new Gson();
        // Cached forecast JSON. Gson returns null for null input, so on the first run model is
        // null and the fetch below is used.
        String json = SPUtils.getInstance().getString("WEATHER_CITY_TODAY");
        WeatherModel model = gson.fromJson(json, WeatherModel.class);
        if (model != null) {
            SimpleDateFormat sdf = WeatherDataUtil.sdf;
            String today = sdf.format(new Date());
            // If the first forecast entry's date equals today, the cache is fresh and is used
            // without a request.
            String date = model.daily_forecast.get(0).date;
            if (today.equals(date)) {
                weatherNotification(model);
                return;
            }
        }
        // Otherwise the forecast is fetched for the saved city, cached for later runs, and passed
        // on to notify.
        WeatherDataUtils.weatherModel(null, SPUtils.getInstance().getString("isMyCityID"), new WeatherDataUtils.IweatherModel() {
            @Override
            public void getWeatherModel(WeatherModel model) {
                SPUtils.getInstance().put("WEATHER_CITY_TODAY", new Gson().toJson(model));
                weatherNotification(model);
            }
        });
    }

    private void weatherNotification(WeatherModel model) {
        if (model == null) {
            return;
        }
        Calendar toDay = Calendar.getInstance();
        int hour = toDay.get(Calendar.HOUR_OF_DAY);
        int minutes = toDay.get(Calendar.MINUTE);
        //推送时间限制：20:30到24点
        String timeToday = WeatherDataUtil.getNotificationLastDate();
        String format = WeatherDataUtil.sdf.format(toDay.getTime());
        // Once-per-day guard, using the stored date of the last weather push.
        if (timeToday.equals(format)) {
            return;
        }
        // Passes only at 20:30 or later. Hour 20 needs minutes of 30 or more, and hours 21 to 23
        // always pass. For example, 20:15 and 19:50 both return.
        if ((hour != 20 || minutes < 30) && (hour <= 20)) {
            return;
        }
        //明天的数据
        String description = model.daily_forecast.get(1).cond.txt_d;
        // Index 1 of daily_forecast is tomorrow. Its condition text selects an emoji and
        // suggestions from the raw resource, or null when nothing matches.
        WeatherPushModel weatherPushModel = getWeatherPush(description);
        // The content is built as: condition, emoji, comma, min~max℃, comma, wind direction and
        // scale with 级, comma, then one suggestion. For example: condition text, emoji, "12~20℃，",
        // wind text "3级，", suggestion.
        String content = description + (weatherPushModel == null ? "" : weatherPushModel.emoji) + "，";
        content += model.daily_forecast.get(1).tmp.min + "~" + model.daily_forecast.get(1).tmp.max + "℃，";
        content += (model.daily_forecast.get(1).wind.dir + model.daily_forecast.get(1).wind.sc + "级，");
        String suggest = "";
        if (weatherPushModel != null) {
            // Suggestions are separated by "#". nextInt(2) picks index 0 or 1, so a matched entry
            // needs at least two parts.
            String[] split = weatherPushModel.suggest.split("#");
            Random random = new Random();
            suggest = split[random.nextInt(2)];
        }
        content += suggest;
        String title = "明日" + model.basic.city + "天气预报";

        Intent intent = new Intent(AcApp.getInstance(), SplashActivity.class);
        intent.putExtra("url", "NewWeatherMainActivity");
        PendingIntent pendingIntentSign = PendingIntent.getActivity(AcApp.getInstance(), (int) System.nanoTime(), intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        //3.获取通知对象:
        NotificationManager manager = (NotificationManager) AcApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = null;
        // Saved before posting, so this date counts as pushed even when no notification is built.
        WeatherDataUtil.saveNotificationLastDate(format);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("predictor_weather", "天气预报", NotificationManager.IMPORTANCE_HIGH);
            if (manager != null) {
                manager.createNotificationChannel(channel);
                notification = new Notification.Builder(AcApp.getInstance()).setChannelId("predictor_weather").setContentIntent(pendingIntentSign)//点击跳转的内部的intent
                        .setTicker("天气预报")//工具条出现的文本信息
                        .setWhen(System.currentTimeMillis())//发送通知的时间
                        .setAutoCancel(true)//自动取消
                        .setOngoing(false)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentText(content)//内容信息
                        .setContentTitle(title)//内容标题
                        .setSmallIcon(R.drawable.icon_jili)
                        .setColor(AcApp.getInstance().getResources().getColor(R.color.colorPrimary)).build();
            }
        } else {
            notification = new NotificationCompat.Builder(AcApp.getInstance()).setContentIntent(pendingIntentSign)//点击跳转的内部的intent
                    .setTicker("天气预报")//工具条出现的文本信息
                    .setWhen(System.currentTimeMillis())//发送通知的时间
                    .setAutoCancel(true)//自动取消
                    .setOngoing(false)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentText(content)//内容信息
                    .setContentTitle(title)//内容标题
                    .setSmallIcon(R.drawable.icon_jili)
                    .setColor(AcApp.getInstance().getResources().getColor(R.color.colorPrimary)).build();
        }
        if (notification != null) {
            manager.notify((int) System.nanoTime(), notification);
        }

    }

    /**
     * Parses the whole raw JSON list on each call and returns the first entry whose name equals
     * the condition text, or null.
     */
    private static WeatherPushModel getWeatherPush(String name) {
        BufferedReader br = new BufferedReader(new InputStreamReader(AcApp.getAcApp().getResources().openRawResource(R.raw.weather_notifacation)));
        List<WeatherPushModel> modelList = new Gson().fromJson(br, new TypeToken<ArrayList<WeatherPushModel>>() {
        }.getType());
        for (WeatherPushModel model1 : modelList) {
            if (model1.name.equals(name)) {
                return model1;
            }
        }
        return null;
    }

    /**
     * Returns the first docket reminder due at this minute. Groups "1" to "5" are scanned in
     * order. Modes -1, 1, 2 and 3 are matched in the switch; modes 0 and -2 go on to the group
     * rules after it; any other mode is skipped.
     */
    private NotifyDate idShowNotify(Date date) {
        Map noteList = DocketDataBaseUtil.getNotifyDate(context);

        // Map keys are the strings "1" to "5". The same i also chooses which rule applies after
        // the switch.
        for (int i = 1; i < 6; i++) {
            @SuppressWarnings("unchecked")
            List<NotifyDate> dateList = (List<NotifyDate>) noteList.get(i + "");
            if (dateList == null) {
                continue;
            }
            for (NotifyDate date1 : dateList) {
                System.out.println(DocketDataBaseUtil.sdf.format(date1.startDate) + "," + date1.tip);
                switch (date1.mode) {
                    case -1:
                        // One-off: matches when the stored date equals the current date to the
                        // minute.
                        if (sdf.format(date1.date).equals(sdf.format(date))) {
                            return date1;
                        }
                        continue;
                    case 1: {
                        //本月的提醒日
                        Calendar startCal = Calendar.getInstance();
                        int year = startCal.get(Calendar.YEAR);
                        int month = startCal.get(Calendar.MONTH);
                        // The stored day of month is moved into the current year and month,
                        // keeping its time of day. A day missing from this month, such as 31 in a
                        // 30-day month, rolls into the next month because Calendar is lenient.
                        startCal.setTime(date1.date);
                        int day = startCal.get(Calendar.DAY_OF_MONTH);
                        startCal.set(Calendar.YEAR, year);
                        startCal.set(Calendar.MONTH, month);
                        startCal.set(Calendar.DAY_OF_MONTH, day);
                        if (sdf.format(startCal.getTime()).equals(sdf.format(date))) {
                            return date1;
                        }
                        continue;
                    }
                    case 2: {
                        //本周的提醒日
                        Calendar startCal = Calendar.getInstance();
                        int year = startCal.get(Calendar.YEAR);
                        int month = startCal.get(Calendar.MONTH);
                        int week = startCal.get(Calendar.WEEK_OF_MONTH);
                        // The stored weekday is placed into the current week of the current month,
                        // keeping the stored time of day.
                        startCal.setTime(date1.date);
                        int weekDay = startCal.get(Calendar.DAY_OF_WEEK);
                        startCal.set(Calendar.YEAR, year);
                        startCal.set(Calendar.MONTH, month);
                        startCal.set(Calendar.WEEK_OF_MONTH, week);
                        startCal.set(Calendar.DAY_OF_WEEK, weekDay);
                        if (sdf.format(startCal.getTime()).equals(sdf.format(date))) {
                            return date1;
                        }
                        continue;
                    }
                    case 3: {
                        //今天的同一时刻
                        Calendar remindCal = Calendar.getInstance();
                        // Today at the stored hour and minute. Seconds are cleared, and the
                        // comparison format stops at minutes anyway.
                        remindCal.setTime(date1.date);
                        Calendar todayCal = Calendar.getInstance();
                        todayCal.set(Calendar.HOUR_OF_DAY, remindCal.get(Calendar.HOUR_OF_DAY));
                        todayCal.set(Calendar.MINUTE, remindCal.get(Calendar.MINUTE));
                        todayCal.set(Calendar.SECOND, 0);
                        if (sdf.format(todayCal.getTime()).equals(sdf.format(date))) {
                            return date1;
                        }
                        continue;
                    }
                    // -2 and 0 break out of the switch and reach the group rules below. Any other
                    // unlisted mode skips the entry.
                    case -2:
                    case 0:
                        break;
                    default:
                        continue;
                }
                // Groups 1 and 2 use a yearly rule. during is the day span from startDate to date,
                // and it is added as an offset to this year's occurrence.
                if ((i == 1) || (i == 2)) {
                    Calendar startCal = Calendar.getInstance();
                    long during = 0;
                    int year = startCal.get(Calendar.YEAR);
                    startCal.setTime(date1.startDate);
                    int year1 = startCal.get(Calendar.YEAR);
                    during = FlipViewData.daysBetween(date1.startDate, date1.date);
                    DocRecord record = DocketDataBaseUtil.getRecordById(context, date1.Id);
                    // Lunar branch: the lunar month and day of now must equal those of the offset
                    // start date, and the current hour must be at least the reminder hour.
                    if (date1.isLunar) {
                        //暂时只制作 阴历开始日是阴历
                        Date sdate = TimeUtil.getNextDate(date1.startDate,
                                (int) during);
                        Calendar startCa = Calendar.getInstance();
                        startCa.setTime(sdate);

                        XDate xSdate = new XDate(startCa.getTime());
                        XDate nowDate = new XDate(date);
                        Calendar tempC = Calendar.getInstance();
                        tempC.setTime(date);
                        System.out.println(nowDate.getMonth() + ":" + nowDate.getDay() + " " + tempC.get(Calendar.HOUR_OF_DAY) + "," + xSdate.getMonth() + ":" + xSdate.getDay() + " " + startCa.get(Calendar.HOUR_OF_DAY));

                        if ((nowDate.getMonth() == xSdate.getMonth()) && (nowDate.getDay() == xSdate.getDay()) && (tempC.get(Calendar.HOUR_OF_DAY) >= startCa.get(Calendar.HOUR_OF_DAY))) {
                            Calendar startC = Calendar.getInstance();

                            // The year is set to the current one so the stored push date can be
                            // compared year by year.
                            startCa.set(Calendar.YEAR, year);

                            // pushDate holds the last push. If it is null or on a different day,
                            // it is updated, saved and the entry returned. If it is the same day,
                            // nothing is returned, so a reminder fires once per occurrence.
                            if (record.pushDate == null) {
                                record.pushDate = startCa.getTime();
                                DocketDataBaseUtil.SaveOrUpdateRecord(context, record);
                                return date1;
                            } else {
                                startC.setTime(record.pushDate);
                                if ((startC.get(Calendar.YEAR) != startCa.get(Calendar.YEAR)) || (startC.get(Calendar.MONTH) != startCa.get(Calendar.MONTH)) || (startC.get(Calendar.DATE) != startCa.get(Calendar.DATE))) {
                                    record.pushDate = startCa.getTime();
                                    DocketDataBaseUtil.SaveOrUpdateRecord(context, record);
                                    return date1;
                                }
                            }
                        }
                    } else {
                        // Solar branch: the start date is moved into this year and the offset
                        // added. For example, start on day 10 with during 2 gives day 12 this
                        // year.
                        startCal.set(Calendar.YEAR, year);
                        startCal.add(Calendar.DAY_OF_MONTH, (int) during);

                        int month = startCal.get(Calendar.MONTH);
                        int day = startCal.get(Calendar.DATE);
                        int hour = startCal.get(Calendar.HOUR_OF_DAY);
                        int minute = startCal.get(Calendar.MINUTE);
                        Calendar temp = Calendar.getInstance();
                        // t1 is a 1-based month and is compared with month + 1, so this checks for
                        // the same month and day.
                        int t1 = temp.get(Calendar.MONTH) + 1;
                        int t2 = temp.get(Calendar.DATE);
                        if ((t1 == month + 1) && (t2 == day)) {
                            //同一天了 那么再看时间是否大于吗
                            if (temp.get(Calendar.HOUR_OF_DAY) >= hour) {
                                //now to set cru record pushedDate to hang'd this year
                                Calendar startC = Calendar.getInstance();
                                // The pushDate stored here is date1.date moved into this year.
                                // That makes the day compared below this year's occurrence.
                                startC.setTime(date1.date);
                                startC.set(Calendar.YEAR, year);


                                temp = Calendar.getInstance();
                                if (record.pushDate == null) {
                                    record.pushDate = startC.getTime();
                                    DocketDataBaseUtil.SaveOrUpdateRecord(context, record);
                                    return date1;
                                } else {
                                    temp.setTime(record.pushDate);
                                    if ((temp.get(Calendar.YEAR) != startC.get(Calendar.YEAR)) || (temp.get(Calendar.MONTH) != startC.get(Calendar.MONTH)) || (temp.get(Calendar.DATE) != startC.get(Calendar.DATE))) {
                                        record.pushDate = startC.getTime();
                                        DocketDataBaseUtil.SaveOrUpdateRecord(context, record);
                                        return date1;
                                    }
                                }
                            }
                        }
                    }
                } else if (((i == 3) || (i == 4)) && date1.mode != -2) {
                    Calendar startCal = Calendar.getInstance();
                    int year = startCal.get(Calendar.YEAR);
                    startCal.setTime(date1.date);
                    startCal.set(Calendar.YEAR, year);
                    startCal.set(Calendar.MONTH, 0);
                    startCal.set(Calendar.DAY_OF_MONTH, 1);
                    if (sdf.format(startCal.getTime()).equals(sdf.format(date))) {
                        return date1;
                    }
                }
            }
        }
        // Null when no group has a match at this minute.
        return null;
    }

    /**
     * Posts the docket reminder, plays the record's ring through the bound service, then sets the
     * record's mode to -2 and elseStr to "0" and saves it.
     */
    public void ShowNotification(final NotifyDate d) {
        if (d == null) {
            return;
        }
        // The record is read from the database for its ring file and is updated at the end.
        final DocRecord record = DocketDataBaseUtil.getRecordById(context, d.Id);
        //3.获取通知对象:
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //4.实例化通知对象Notification;并设置"滚动消息","时间","flag"
        Notification notification = new Notification(R.drawable.icon_jili, "日程记事", System.currentTimeMillis());
        //5.创建跳转页面的意图
        int id = (int) Long.parseLong(d.Id);
        // The id parsed from the record's id string serves as both request code and notification
        // id. A later reminder for the same record replaces the earlier one, and values beyond int
        // range are truncated by the cast.
        Intent intent = new Intent(context, CalendarTab.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // fromNoti marks the CalendarTab launch as coming from this notification.
        intent.putExtra("fromNoti", true);
        notification.contentIntent = PendingIntent.getActivity(context, id, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        //6.设置详细的通知消息
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // Dismissing the notification sends this action as a broadcast with request code 0.
        notification.deleteIntent = PendingIntent.getBroadcast(context, 0,
                new Intent("predictor.calender.docket.TodayService.MyBroadcastReceiver"), Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_IMMUTABLE);
        //7.通过通知管理器来发起通知。id区分通知
        manager.notify(id, notification);

        // Needs myService to be set already, which means the binding from an earlier onReceive has
        // connected.
        myService.startMusic(record.ring.file);

        // Mode -2 falls through the switch in idShowNotify, and groups 3 and 4 exclude it.
        record.mode = -2;
        record.elseStr = "0";
        DocketDataBaseUtil.SaveOrUpdateRecord(context, record);

    }


    /**
     * Builds the text for an event kind. Kinds 1 and 2 use the birthday wording, 3 counts units
     * since the start, 4 counts units left until the date, and any other kind gives the tip alone.
     */
    private String getContentText(DocRecord r) {
        long during;
        Date date = new Date();
        switch (r.eventKind.id) {
            case 1:
                return getBirthContent(r);
            case 2:
                return getBirthContent(r);
            case 3:
                // For example, a start 10 units ago gives the tip, 已经, 10 and the unit name.
                during = FlipViewData.numsBetween(r.startDate, date, r.unit);
                return r.tip + "已经" + during + r.unit.unitName;
            case 4:
                // For kind 4 startDate is the target, so the arguments run from now to that date.
                Date endDate = r.startDate;
                during = FlipViewData.numsBetween(date, endDate, r.unit);
                return "距离" + r.tip + "还有" + during + r.unit.unitName;
            default:
                return r.tip;
        }

    }

    /**
     * Computes the days from now to this year's occurrence. Lunar events are first mapped to this
     * year's solar dates, and an occurrence already past is counted to the next year.
     */
    private String getBirthContent(DocRecord r) {
        Date date = new Date();
        long during, offset;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        calendar.setTime(r.startDate);
        // Solar case: the start month and day are moved into this year.
        calendar.set(Calendar.YEAR, year);
        Date sdate = calendar.getTime();
        Date temp = sdate;
        //找到日期了
        offset = during = FlipViewData.daysBetween(date, temp);
        if (r.isLunar) {
            //农历的 话 重新计算之年今年的 这一天 要出现几次？
            //3种 可能 1：只出现一次，2出现2次 3根本 没有这天
            temp = null;
            Date tDate = null;
            // With two solar dates, the first is kept while it is today or later; otherwise the
            // second is used. With one, that one is used.
            Date[] dates = TimeUtil.getYearSolarByDate(year, r.startDate);
            if (dates.length == 1) {
                temp = dates[0];
            } else if (dates.length == 2) {
                tDate = dates[0];
                if (FlipViewData.daysBetween(date, tDate) >= 0) {
                    temp = dates[0];
                } else {
                    temp = dates[1];
                }
            }

            offset = during = FlipViewData.daysBetween(date, temp);
        }
        String before = "";
        // For example, offset 1 gives 明天, 2 gives 后天, 5 gives 5天后, and 0 gives 今天.
        if (offset > 0) {
            if (offset == 1) {
                before += "明天";
            } else if (offset == 2) {
                before += "后天";
            } else {
                before += offset + "天后";
            }
        } else if (offset == 0) {  //和今天 等同 今天
            before += "今天";
        } else {
            // Already past: counts days to the same solar month and day next year. For example, 30
            // days past in a 365-day span gives 335 days.
            calendar.set(Calendar.YEAR, year + 1);
            during = FlipViewData.daysBetween(date, calendar.getTime());
            before += during + "天后";
        }

        String sTitle = "";
        // Only kind 1 gets the 生日 suffix. Kind 2 uses the same date text without it.
        if (r.eventKind.id == 1) {
            sTitle = "生日";
        }
        return before + r.tip + sTitle;
    }

    /**
     * Shows daily-luck notifications once per day in the configured hour, then refreshes the
     * widget. The widget is refreshed on both paths.
     */
    private void dailyLuck(Date date) {
        Date notificationDate = AcDailyLuckNotificationSetting.getDailyLuckNotification(context);
        if (notificationDate == null) {
            return;
        }
        if (!isPushDailyLuck(date, notificationDate)) {
            DailyLuckWidget.todayUpdate(context);
            return;
        }
        try {
            List<DailyLuckData.Member> list = DailyLuckData.getDefaultUserAll(context);
            // Only members marked for push are notified.
            for (DailyLuckData.Member member : list) {
                if (!member.isPush) {
                    continue;
                }
                DailyLuckNotification.show(context, member);
            }
            // With no members at all, the default member is notified instead.
            if (list.size() <= 0) {
                DailyLuckNotification.show(context, DailyLuckData.getDefaultMember());
            }
            // Marked only after the loop. If an exception stops it, the mark is skipped and a
            // later broadcast in the same hour tries again.
            AcDailyLuckNotificationSetting.setAlreadyDailyLuckNotification(context, date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DailyLuckWidget.todayUpdate(context);
    }

    /**
     * True only when the current hour equals the set hour and today has not been marked yet.
     */
    private boolean isPushDailyLuck(Date date, Date notificationDate) {

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        calendar.setTime(notificationDate);
        if (hour != calendar.get(Calendar.HOUR_OF_DAY)) {
            return false;
        }
        if (!AcDailyLuckNotificationSetting.getAlreadyDailyLuckNotification(context, date)) {
            return true;
        }
        return false;
    }

    /**
     * Stops playback through the shared service when it receives an intent, and does nothing when
     * the intent or context is null.
     */
    class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || context == null) return;
            System.out.println("notification");
            myService.stopMusic();
        }

    }

    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {

            }
        }
    }

    /**
     * Runs the checks in a fixed order. Most blocks have their own catch so one failing feature
     * does not skip the rest. The outer catch also covers getAnswerList, which has none of its
     * own.
     */
    private class PushThread extends Thread {
        @Override
        public void run() {
            try {
                Log.e("PushThread", "每日服务启动");
                // One timestamp is shared by the festival, daily-luck and monthly-reminder checks,
                // so they all judge the same moment.
                Date date = new Date();
                try {
                    //今日天气
                    getWeatherData(context);
                    //每日天气推送
                    startWeatherNotification(context);
                } catch (Exception e) {
                    Log.e("getWeatherData", Log.getStackTraceString(e));
                }

                //文章推送
                try {
                    pushArticle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //显示节日提醒
                try {
                    showFesNotify(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Daily-luck data and its widget are refreshed here whatever the channel check
                    // below decides.
                    DailyLuckData.updateDailyLuck(context);
                    DailyLuckWidget.todayUpdate(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    //部分市场渠道屏蔽每日一运
                    if (!MyUtil.isAnZhiChannel(context) && (!MyUtil.isHWChannel(context) && !MyUtil.isVIVOChannel(context) && !MyUtil.isXiaomiChannel(context) || MyUtil.isOpenCheckVersion())) {
                        dailyLuck(date);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //签到提醒
                try {
                    signAlert();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //幸运锦鲤推送
                try {
                    // Only koi goes through farmRemind here, and its errors are swallowed without
                    // logging.
                    farmRemind(WebModel.koi.name());
                } catch (Exception e) {

                }

                //显示月初月中重大日子的提醒,每个月的要素不同（1，15号）
                try {
                    // Monthly reminders for the 1st and the 15th, given the same timestamp as the
                    // other checks.
                    AcRemindMonth1Or15.remindMonth1Or15(context, date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    OnLineUtils.getInstance(context).GetTaobaoAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //刷新小插件接口
                try {
                    // Widgets are refreshed in sequence inside one try, so an exception stops the
                    // widgets after it.
                    WeatherWidgetMiddle.update(context);
                    WidgetCalendarSmall.update(context);
                    WeatherWidgetSmall.update(context);
                    WidgetCalendarFullScreen.update(context);
                    WidgetCalendarFullScreenMore.update(context);
                    WidgetCalendarLarge.update(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //显示天气常驻通知栏
                try {
                    // Shows or cancels the persistent weather notification to match the current
                    // setting on every run.
                    if (ShareConfig.getWeatherCheck(context)) {
                        NotifycationUtil.showWeatherNotifycation(context);
                    } else {
                        NotifycationUtil.cancelWeatherNotification(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //日历常驻通知栏
                try {
                    // The persistent calendar notification is shown on every run.
                    CalendarNotification.show(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //好运连连 推送
                try {
                    // Lotus errors are swallowed without logging, like koi.
                    lotusNotification();
                } catch (Exception e) {

                }
                //周公解梦推送
                getAnswerList(context);
            } catch (Exception e) {
                // Catches whatever escapes, including from getAnswerList, which has no try of its
                // own.
                e.printStackTrace();
            }

        }
    }


}

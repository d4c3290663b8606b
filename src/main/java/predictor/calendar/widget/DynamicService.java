/*
 * Keeps the date widgets fresh from a started service. A background thread posts an empty message
 * to a Handler every 8 seconds. Each message reads the WidgetCalendarMiddle widget ids and
 * compares today's yyyyMMdd string with the static TODAY, storing the new day when it differs; in
 * both cases it broadcasts "widget_update" to this package. onStartCommand starts the thread, and
 * onDestroy interrupts it and drops queued messages.
 */
package predictor.calendar.widget;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DynamicService extends Service {
    private Handler    handler;
    private Thread    thread;
    public static String TODAY = ""; // 表示今天的日期
    
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        TODAY = GetDateString(new Date()); // 获取当前日期
        // The Handler is made in onCreate on the main thread, so its messages are dispatched there
        // even though the worker thread sends them.
        handler = new MyHandler();
        thread = new MyThread();
        System.out.println("Service--->onCreate");
    }
    
    public class MyThread extends Thread {
        @Override
        public void run() {
            // The loop runs until the thread is interrupted, which happens when the service is destroyed.
            while (true) {
                try {
                    // The message goes out before the sleep, so the first update comes as soon as
                    // the thread starts, then about every SLEEP_TIME ms.
                    handler.sendEmptyMessage(0);
                    Thread.sleep(SLEEP_TIME);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // An interrupt during sleep lands here and ends the loop; onDestroy relies on
                    // this to stop the thread.
                    return;
                }
            }
        }
    }
    
    private final int SLEEP_TIME = 8000; // 定时器 8秒执行一次
    
    public class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // 获得小部件的管理者
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(DynamicService.this);
            // 返回某个应用程序下的所的小部件
            ComponentName name = new ComponentName(DynamicService.this, WidgetCalendarMiddle.class);
            int[] ids = appWidgetManager.getAppWidgetIds(name);
            
            // 获取当前日期
            String today = GetDateString(new Date());
            
            if (today.equals(TODAY)) {
                System.out.println("依旧是今天：\t" + today + ",不需要更新");
                // Both branches send the same refresh; only the stored day differs.
                UpdateAllWidgets(ids, false);
            } else {
                System.out.println("不是今天：" + today + ",请求更新全部.....");
                TODAY = today;
                UpdateAllWidgets(ids, false);
            }
            
        }
    }
    
    // 更新所有的widget
    public void UpdateAllWidgets(int[] ids, boolean bHuangLi) {
        // Only false sends a broadcast, and both calls in this class pass false.
        if (false == bHuangLi) {
            sendBroadcast(new Intent("widget_update").setPackage(getPackageName()));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.out.println("------onStartCommand--------");
        // A Thread can be started only once, so repeated start commands skip start() while it
        // runs.
        if (!thread.isAlive()) {
            thread.start();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Interrupting wakes the sleep with InterruptedException, which returns from run();
        // removing what (0) then drops any message still queued.
        thread.interrupt();
        handler.removeMessages(0);
        super.onDestroy();
    }
    
    // 根据日期取得日期字符串
    public static String GetDateString(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }

}

/*
 * Posts chosen paper entries as ongoing status-bar notifications and records which ones are shown
 * so they can be restored later. Write stores two booleans per id in separate preference files.
 * Read returns the ids whose show flag is true, along with their hide flag. startPaperState
 * matches those ids against the list parsed from a raw resource and calls UsePaper for each match.
 * UsePaper builds either an image view or a hidden-style view picked by the stored style and posts
 * it under the entry's id, so posting the same id again replaces the earlier notification. The
 * bitmap helpers rotate an image or rewrite its alpha.
 */
package predictor.calendar.ui.paper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import predictor.calendar.ui.paper.jarclass.PaperInfo;
import predictor.calendar.ui.paper.jarclass.ParsePaper;
import predictor.calendar.ui.lingfu.AcLingfuSingleClass;
import predictor.calendar.R;

import java.util.ArrayList;
import java.util.List;

import predictor.utilies.X;

public class PaperUI {
    /**
     * One restored record built by Read from the two preference files.
     */
    public static class PaperXmlInfo{
        public boolean isShow;// 状态栏是否显示
        public int id;// 灵符id
        public boolean isHide;// 状态栏是否隐藏
    }

    /**
     * Both flags are keyed by the id as a string, and each file is committed synchronously in
     * turn. Writing isShow as false leaves the key in place, but Read then skips that id.
     */
    public static void Write(int id,boolean isShow,boolean isHide,Context c){
        // 是否显示到状态栏的记录
        SharedPreferences pref = c.getSharedPreferences("file_paper",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(String.valueOf(id),isShow);
        editor.commit();

        // 是否在状态栏显示时隐藏的记录
        SharedPreferences prefHide = c.getSharedPreferences("file_paper_hide",Context.MODE_PRIVATE);
        SharedPreferences.Editor editorHide = prefHide.edit();
        editorHide.putBoolean(String.valueOf(id),isHide);
        editorHide.commit();
    }

    // 隐藏之后的样式
    public static void setHidePaperStyle(Context c, int style){
        SharedPreferences pref = c.getSharedPreferences("hidePaperStyleFile",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("hidePaperStyle",style);
        editor.commit();
    }

    public static  int getHidePaperStyle(Context c){
        SharedPreferences pref = c.getSharedPreferences("hidePaperStyleFile",Context.MODE_PRIVATE);
        // Returns 0 when no style has been saved, which selects the first hidden layout in
        // UsePaper.
        return pref.getInt("hidePaperStyle",0);
    }

    public static List<PaperXmlInfo> Read(Context c){
        List<PaperXmlInfo> result = new ArrayList<>();

        SharedPreferences pref = c.getSharedPreferences("file_paper",Context.MODE_PRIVATE);
        SharedPreferences prefHide = c.getSharedPreferences("file_paper_hide",Context.MODE_PRIVATE);
        // Keys come from getAll, whose key set has no set order, so entries are restored in no
        // fixed order. A non-numeric key makes Integer.parseInt throw NumberFormatException.
        Object[] key = pref.getAll().keySet().toArray();
        for(int i=0;i<key.length;i++){
            if(pref.getBoolean(String.valueOf(key[i]),false)){
                PaperXmlInfo t = new PaperXmlInfo();
                t.id = Integer.parseInt(String.valueOf(key[i]));
                t.isShow = true;
                t.isHide = prefHide.getBoolean(String.valueOf(key[i]),false);
                result.add(t);
            }
        }

        return result;
    }

    public static void UsePaper(PaperInfo b,boolean isToast, boolean isHide, Context c){
        Intent foregroundIntent = new Intent(c, AcLingfuSingleClass.class);
        foregroundIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        foregroundIntent.putExtra("fromPush",true);
        foregroundIntent.putExtra("paperInfo",b);

        // Using b.id as the request code gives each entry its own PendingIntent, and
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one with the same id.
        PendingIntent pendingForegroundIntent = PendingIntent.getActivity(c, b.id, foregroundIntent,PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews views;

        if(!isHide) {
            views = new RemoteViews(c.getPackageName(), R.layout.paper_notification_view);
            // b.content is looked up as a drawable name; getIdentifier returns 0 when no drawable
            // has that name, and getThumb then fails when it loads resource 0.
            views.setImageViewBitmap(R.id.imgPaper,getThumb(c.getResources().getIdentifier(b.content,"drawable",c.getPackageName()),c));
        }else{
            views = new RemoteViews(c.getPackageName(), R.layout.paper_notification_hide_view);
            // All three hidden variants are cleared first and then one is shown by style; a style
            // other than 0, 1 or 2 leaves all three gone.
            views.setViewVisibility(R.id.rl_0,View.GONE);
            views.setViewVisibility(R.id.rl_1,View.GONE);
            views.setViewVisibility(R.id.rl_2,View.GONE);

            int style = getHidePaperStyle(c);
            if(style == 0){
                views.setViewVisibility(R.id.rl_0,View.VISIBLE);
            }else if(style == 1){
                views.setViewVisibility(R.id.rl_1,View.VISIBLE);
            }else if(style == 2){
                views.setViewVisibility(R.id.rl_2,View.VISIBLE);
            }
        }

        NotificationManager notificationManager = (NotificationManager)c.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26 (O). Creating a channel with an id that already
            // exists does not duplicate it, so calling this on every post is harmless.
            NotificationChannel notificationChannel = new NotificationChannel("predictor_calendar_paper", "吉历", NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);

                notification = new Notification.Builder(c)//创建通知notification
                        .setChannelId("predictor_calendar_paper")
                        .setContentIntent(pendingForegroundIntent)
                        .setCustomContentView(views)
                        .setAutoCancel(false)//设置为false时，用户点击时不会自动移除
                        .setOnlyAlertOnce(true)//设置此字段时，声音仅在第一次出现时才会出现，后续更新时不会在发出通知提示声音
                        .setOngoing(true)//设置为true时，表示为正在进行时通知，在用户响应后不会消除
                        .setSmallIcon(R.drawable.icon_jili)//必须设置，不然不显示
                        .build();
            }
        } else {
            // Below API 26 the compat builder is used with no channel, and setContent supplies the
            // custom view.
            notification = new NotificationCompat.Builder(c)    //创建通知notification
                    .setContent(views)
                    .setSmallIcon(R.drawable.icon_jili)//必须设置，不然不显示
                    .setContentIntent(pendingForegroundIntent)
                    .setAutoCancel(false)//设置为false时，用户点击时不会自动移除
                    .setOnlyAlertOnce(true)//设置此字段时，声音仅在第一次出现时才会出现，后续更新时不会在发出通知提示声音
                    .setOngoing(true)//设置为true时，表示为正在进行时通知，在用户响应后不会消除
                    .build();
        }
        // notification stays null only on API 26 and above when the manager is null, and in that
        // case nothing is posted.
        if (notification != null) {
            notificationManager.notify(b.id, notification);
        }

        if(isToast) {
            Toast.makeText(c, R.string.paper_working, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancels both notification ids; cancelling an id that has nothing posted does nothing.
     */
    public static void CancelPaper(int paperId,int hiddenPaperId,Context c){
        NotificationManager notificationManager = (NotificationManager)c.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(hiddenPaperId);

        notificationManager.cancel(paperId);

        Toast.makeText(c, R.string.paper_canceling, Toast.LENGTH_SHORT).show();
    }

    /**
     * Rotating by 270 degrees swaps width and height, so a 200x300 drawable becomes a 300x200
     * bitmap. The cast throws ClassCastException if the resource is not a BitmapDrawable.
     */
    public static Bitmap getThumb(int id, Context context) {
        Bitmap bmp = ((BitmapDrawable)context.getResources().getDrawable(id)).getBitmap();

        Matrix matrix = new Matrix();
        matrix.setRotate(270);

        bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

        return bmp;
    }

    /**
     * number is read as a percentage and scaled to an alpha of 0 to 255; 50 gives 50*255/100 = 127
     * after integer division. Every pixel's alpha is replaced and its RGB kept, so fully
     * transparent pixels also take on the new alpha. A new bitmap is returned.
     */
    public static Bitmap getTransparentBitmap(Bitmap sourceImg,int number) {
        int[] argb = new int[sourceImg.getWidth() * sourceImg.getHeight()];
        sourceImg.getPixels(argb, 0 , sourceImg.getWidth(), 0, 0, sourceImg.getWidth(), sourceImg.getHeight());// 获得图片的ARGB值
        number = number * 255 / 100;
        for (int i = 0; i < argb.length; i++) {
            argb[i] = (number << 24) | (argb[i] & 0x00FFFFFF);// 修改最高2位的值
        }
        sourceImg = Bitmap.createBitmap(argb, sourceImg.getWidth(), sourceImg.getHeight(),Bitmap.Config.ARGB_8888);
        return sourceImg;
    }

    // 根据上次保存的状态，恢复状态栏灵符
    public static void startPaperState(Context c,boolean isToast) {
        try {
            // For each saved id, the inner loop finds the first parsed entry with the same id and
            // stops there; saved ids missing from the parsed list are skipped. Any exception ends
            // the loop, so the remaining entries are not restored.
            List<PaperInfo> list = new ParsePaper(X.Decode(c.getResources().openRawResource(R.raw.paper), c)).GetList(false);
            List<PaperUI.PaperXmlInfo> xmlList = PaperUI.Read(c);

            for (int i = 0; i < xmlList.size(); i++) {
                for (int x = 0; x < list.size(); x++) {
                    if (list.get(x).id == xmlList.get(i).id) {
                        PaperUI.UsePaper(list.get(x), isToast, xmlList.get(i).isHide, c);
                        break;
                    }
                }
            }
            System.out.println("-------恢复状态栏------");
        }catch (Exception e){
        }
    }
}

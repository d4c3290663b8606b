/*
 * Posts ongoing status-bar notifications for saved KaiYunHistoryModel entries and keeps those
 * entries, plus home-screen widget bindings, in a SharedPreferences file per logged-in user. The
 * add, delete and query methods each read the whole id-to-model map through getList, change or
 * test it, and write it back through saveNotificationList, so the stored map records which ids
 * have a notification. showAllNotification replays that map: it loads each card image with Glide
 * and hands the bitmap to showNotification. When no user is logged in, reads give empty results
 * and writes are dropped.
 */
package predictor.calendar.ui.kaiyuncard;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.kaiyuncard.model.KaiYunHistoryModel;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;

public class KaiYunCardUtils {
    /**
     * Base preferences name. Per-user data goes to CONFIG followed by the user field, while the
     * introduce flag uses CONFIG alone and so is shared by every user on the device.
     */
    private static String CONFIG="kai_yun_config";
    /**
     * Key under which the whole id-to-model map is kept as one JSON string.
     */
    private static String Notification_List="notification_list";

    /**
     * model.Id is used both as notification id and as PendingIntent request code, so posting the
     * same model again replaces its notification instead of adding one, and setOnlyAlertOnce keeps
     * a replay from alerting again.
     */
    public static void showNotification(KaiYunHistoryModel model, Bitmap bitmap, Context context) {
        Intent intent = new Intent(context, AcKaiYunDetails.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("notification_id", model.Id);
        // From Android 12 a PendingIntent must state its mutability, so there FLAG_IMMUTABLE is
        // passed in place of FLAG_UPDATE_CURRENT.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        }
        // A distinct request code per card keeps one card's PendingIntent, and its notification_id
        // extra, from being matched and reused for another card.
        PendingIntent pIntent = PendingIntent.getActivity(context, model.Id, intent, flags);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.kaiyun_notification_view);
        remoteViews.setImageViewBitmap(R.id.img_card, bitmap);
        remoteViews.setTextViewText(R.id.tv_title, model.Card.Name + "正在催旺运势");

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = null;
        // Android 8 and later need a channel; re-creating an existing channel does not duplicate
        // it, so this runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("predictor_kai_yun_ui",
                    "开运卡", NotificationManager.IMPORTANCE_HIGH);
            if (manager != null) {
                manager.createNotificationChannel(channel);
                // Ongoing and not auto-cancelled, so the notification stays until
                // cancelNotification removes it by the same id.
                notification = new Notification.Builder(context).setChannelId("predictor_kai_yun_ui")
                        .setContentIntent(pIntent)
                        .setCustomContentView(remoteViews)
                        .setAutoCancel(false)
                        .setStyle(new Notification.BigPictureStyle().bigPicture(createPicture(context, bitmap)))
                        .setOnlyAlertOnce(true)
                        .setOngoing(true)
                        .setSmallIcon(R.drawable.icon_jili)
                        .build();
            }
        } else {
            notification = new NotificationCompat.Builder(context).setContent(remoteViews)
                    .setSmallIcon(R.drawable.icon_jili)
                    .setContentIntent(pIntent)
                    .setAutoCancel(false)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(createPicture(context, bitmap)))
                    .setOnlyAlertOnce(true)
                    .setOngoing(true)
                    .build();
        }
        // notification stays null only when manager is null on Android 8 and later, and then
        // nothing is posted.
        if (notification != null) {
            manager.notify(model.Id, notification);
        }
    }

    /**
     * Builds the big-picture image: a filled rounded rectangle 343 by 112 (through dip2px) with
     * the card bitmap scaled into a rectangle on it, whatever the bitmap's own size.
     */
    private static Bitmap createPicture(Context context, Bitmap bitmap) {
        Bitmap background = Bitmap.createBitmap(DisplayUtil.dip2px(context, 343), DisplayUtil.dip2px(context, 112), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(background);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#FFBE3837"));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, background.getWidth(), background.getHeight());
        canvas.drawRoundRect(rectF, DisplayUtil.dip2px(context, 6), DisplayUtil.dip2px(context, 6), paint);
        Rect rectSrc = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The card rectangle is centred: in the units passed to dip2px its left edge is 274.5 / 2
        // = 137.25 and its right 137.25 + 68.5 = 205.75, leaving 137.25 on each side of 343, and
        // it spans 6 to 106 of 112, leaving 6 above and below.
        int pading = DisplayUtil.dip2px(context, 274.5f) / 2;
        Rect rectDst = new Rect(pading, DisplayUtil.dip2px(context, 6), DisplayUtil.dip2px(context, 68.5f) + pading, DisplayUtil.dip2px(context, 106));
        canvas.drawBitmap(bitmap, rectSrc, rectDst, paint);
        return background;
    }

    /**
     * Only removes the posted notification; the stored map keeps the entry, so
     * deleteNotificationInfo is needed as well to stop showAllNotification from posting it again.
     */
    public static void cancelNotification(int id, Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(id);
    }

    public static void cancelNotification(List<Integer> idList, Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Integer id : idList) {
            manager.cancel(id);
        }
    }

    /**
     * Stores or replaces the model under its Id; posting is left to showNotification.
     */
    public static void addNotificationInfo(KaiYunHistoryModel kaiYunHistoryModel) {
        HashMap<Integer, KaiYunHistoryModel> list = getList();
        list.put(kaiYunHistoryModel.Id, kaiYunHistoryModel);
        saveNotificationList(list);
    }

    /**
     * An id that isn't stored leaves the map unchanged, but the map is still written back.
     */
    public static void deleteNotificationInfo(int id) {
        HashMap<Integer, KaiYunHistoryModel> list = getList();
        list.remove(id);
        saveNotificationList(list);
    }

    public static void deleteNotificationInfo(List<Integer> idList) {
        HashMap<Integer, KaiYunHistoryModel> list = getList();
        for (Integer id : idList) {
            list.remove(id);
        }
        saveNotificationList(list);
    }

    /**
     * Writes the whole map as one JSON string and commits synchronously; Gson writes the Integer
     * keys as JSON names, which getList turns back into Integer through its TypeToken.
     */
    private static void saveNotificationList(HashMap<Integer, KaiYunHistoryModel> list) {
        if (!UserLocal.IsLogin(AcApp.getInstance())) {
            return;
        }
        UserInfo info= UserLocal.ReadUser(AcApp.getInstance());
        AcApp app= AcApp.getInstance();
        String config=CONFIG+info.User;
        SharedPreferences.Editor editor= app.getSharedPreferences(config, Context.MODE_PRIVATE).edit();
        editor.putString(Notification_List, new Gson().toJson(list));
        editor.commit();
    }

    public static boolean isNotification(KaiYunHistoryModel kaiYunHistoryModel) {
        HashMap<Integer, KaiYunHistoryModel> list = getList();
        return list.containsKey(kaiYunHistoryModel.Id);
    }

    /**
     * Returns a fresh mutable map on every path, so callers may change it and pass it to
     * saveNotificationList; it is empty when logged out, when nothing is stored, or when Gson
     * parses the string to null.
     */
    private static HashMap<Integer, KaiYunHistoryModel> getList() {
        if (!UserLocal.IsLogin(AcApp.getInstance())) {
            return new HashMap<>();
        }
        UserInfo info= UserLocal.ReadUser(AcApp.getInstance());
        AcApp app= AcApp.getInstance();
        String config=CONFIG+info.User;
        SharedPreferences settings =app. getSharedPreferences(config, Context.MODE_PRIVATE);
        String string =settings.getString(Notification_List,"");
        if (TextUtils.isEmpty(string)) {
            return new HashMap<>();
        }
        HashMap<Integer, KaiYunHistoryModel> list = new Gson().fromJson(string, new TypeToken<HashMap<Integer, KaiYunHistoryModel>>() {
        }.getType());
        if (list == null) {
            return new HashMap<>();
        }
        return list;
    }

    /**
     * Loads run asynchronously, so notifications appear in the order the loads finish, not map
     * order; a card whose image fails to load gets no notification, since only onResourceReady
     * posts.
     */
    public static void showAllNotification(Context context) {
        HashMap<Integer, KaiYunHistoryModel> list = getList();
        Collection<KaiYunHistoryModel> values = list.values();
        for (KaiYunHistoryModel model : values) {
            Glide.with(context).asBitmap().load(KaiYunAPI.BaseUrl + model.Card.ImageUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    showNotification(model, resource, context);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }

    /**
     * Binds a widget to a card in the per-user file: for widget 7, card 12 and image a.png the
     * entry is widgetId_7 = 12#a.png, which WidgetKaiYunCard splits on # to get the image path.
     */
    public static void saveWidgetInfo(int widgetID, int CardId, String ImageUrl) {
        if (!UserLocal.IsLogin(AcApp.getInstance())) {
            return;
        }
        UserInfo info= UserLocal.ReadUser(AcApp.getInstance());
        AcApp app= AcApp.getInstance();
        String config=CONFIG+info.User;
        SharedPreferences.Editor editor = app.getSharedPreferences(config, Context.MODE_PRIVATE).edit();
        editor.putString("widgetId_" + widgetID, CardId + "#" + ImageUrl);
        editor.commit();
    }

    /**
     * Returns the CardId#ImageUrl string, or an empty string when logged out or when the widget
     * has no entry.
     */
    public static String getWidgetInfo(int widgetID) {
        if (!UserLocal.IsLogin(AcApp.getInstance())) {
            return "";
        }
        UserInfo info= UserLocal.ReadUser(AcApp.getInstance());
        AcApp app= AcApp.getInstance();
        String config=CONFIG+info.User;
        SharedPreferences settings =app. getSharedPreferences(config, Context.MODE_PRIVATE);
        return settings.getString("widgetId_" + widgetID,"");
    }

    /**
     * Kept in the plain CONFIG file, so it holds whichever user is logged in.
     */
    public static void setShowIntroduce(boolean show) {
        SharedPreferences.Editor editor = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit();
        editor.putBoolean("show_introduce", show);
        editor.commit();
    }

    /**
     * Defaults to true until setShowIntroduce has stored a value.
     */
    public static boolean getShowIntroduce() {
        SharedPreferences set = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        return set.getBoolean("show_introduce", true);
    }
}

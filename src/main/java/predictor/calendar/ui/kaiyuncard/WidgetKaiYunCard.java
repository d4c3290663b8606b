/*
 * Home-screen widget provider that shows the card image bound to each widget id by
 * KaiYunCardUtils.saveWidgetInfo. onUpdate passes every widget id to updateAppWidget, which reads
 * the stored CardId#ImageUrl string, loads the image with Glide and, once it is ready, pushes a
 * RemoteViews holding the bitmap and a tap intent that opens AcKaiYunDetails with the widget id.
 */
package predictor.calendar.ui.kaiyuncard;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import predictor.calendar.R;

public class WidgetKaiYunCard extends AppWidgetProvider {

    /**
     * With no stored entry the empty string splits into a single element, fails the length check,
     * and the widget is left as it was; until the image loads the widget also keeps its previous
     * content.
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int  widgetID) {
        String string = KaiYunCardUtils.getWidgetInfo(widgetID);
        String[] split = string.split("#");
        if (split == null || split.length < 2) {
            return;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.kaiyun_widget);
        Glide.with(context).asBitmap().load(KaiYunAPI.BaseUrl + split[1]).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                remoteViews.setImageViewBitmap(R.id.img_card, resource);
                Intent intent = new Intent(context, AcKaiYunDetails.class);
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetID);
                int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    flags = PendingIntent.FLAG_IMMUTABLE;
                }
                // widgetID as request code keeps each widget's PendingIntent, and its
                // EXTRA_APPWIDGET_ID, apart from the others.
                PendingIntent pIntent = PendingIntent.getActivity(context, widgetID, intent, flags);
                remoteViews.setOnClickPendingIntent(R.id.img_card, pIntent);
                appWidgetManager.updateAppWidget(widgetID, remoteViews);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * update时调用
     *
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // 每次AppWidget被更新时都调用
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Log.e("WidgetKaiYunCard", "onUpdate");
        for (int id:appWidgetIds){
            updateAppWidget(context, appWidgetManager, id);
        }
    }

    /**
     * 接收action事件后调用
     *
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // AppWidgetProvider.onReceive dispatches the update broadcast to onUpdate, so dropping
        // this call would stop widgets from being refreshed.
        super.onReceive(context, intent);
        Log.e("WidgetKaiYunCard", "onReceive");
    }

}

/*
 * Supplies the rows of a collection widget that lists the current user's calendar notes and
 * folders. onCreate and onDataSetChanged both reload one shared static list from the note
 * database, and the widget host then calls getCount and getViewAt to build one row per entry.
 * Folder rows show the folder name with a tinted folder icon. Note rows show the tip text with a
 * checked or unchecked box chosen by the finish flag, and carry a click fill-in intent holding the
 * note.
 */
package predictor.calendar.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.ui.note.utils.PreferenceUtils;

public class MyRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private final Context mContext;
    /**
     * Static, so every factory instance shares this one list; it is cleared and refilled on create
     * and on each data-set change, and emptied on destroy.
     */
    public static List<CalendarNoteDataBean> mList = new ArrayList<>();

    public MyRemoteViewsFactory(Context context, Intent intent) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        // Clearing first stops a reload from appending the fresh query result to entries left from
        // an earlier load.
        mList.clear();
        List<CalendarNoteDataBean> calendarNoteDataBeanList = MyNoteDataHelper.newinstance(mContext).queryAllRecordData(PreferenceUtils.getInstance(mContext).getUserId(), "basic_Name",null);
        mList.addAll(calendarNoteDataBeanList);
    }

    @Override
    public void onDataSetChanged() {
        mList.clear();
        List<CalendarNoteDataBean> calendarNoteDataBeanList = MyNoteDataHelper.newinstance(mContext).queryAllRecordData(PreferenceUtils.getInstance(mContext).getUserId(), "basic_Name",null);
        mList.addAll(calendarNoteDataBeanList);
    }

    @Override
    public void onDestroy() {
        mList.clear();
    }

    @Override
    public int getCount() {
        return mList.size();
    }
    @Override
    public RemoteViews getViewAt(int position) {
        // Positions outside 0..size-1 return null instead of throwing, since mList can be reloaded
        // between getCount and getViewAt.
        if (position >= 0 && position < mList.size()) {
            CalendarNoteDataBean entity = mList.get(position);
            RemoteViews remoteView = new RemoteViews(mContext.getPackageName(), R.layout.calendar_note_widget_item_view);
            // The text color is read from a static field of the provider, so rows follow whatever
            // value it last held.
            int textColor = CalendarNoteWidgetProvider.CurrentTextColor;
            int cancelColor = mContext.getResources().getColor(R.color.calendar_note_cancel_grey);
            int folderColor = mContext.getResources().getColor(R.color.color_folder);
            // getIsFolder and getIsFinish must be non-null, as equalsIgnoreCase is called on them;
            // folder rows get no fill-in intent.
            if (entity.getIsFolder().equalsIgnoreCase("1")){
                remoteView.setInt(R.id.note_widget_item_checkbox, "setColorFilter", folderColor);
                remoteView.setTextViewText(R.id.note_widget_item_tip, entity.getFolderName());
                remoteView.setTextColor(R.id.note_widget_item_tip, textColor);
                remoteView.setImageViewResource(R.id.note_widget_item_checkbox, R.drawable.calendar_note_ic_folder);
                remoteView.setViewVisibility(R.id.note_widget_cancel_line, View.GONE);
            } else {
                //设置item的事件
                Intent fillInIntent = new Intent();
                // The whole bean is put as an extra, so CalendarNoteDataBean has to be
                // Serializable or Parcelable; Android merges this fill-in into the pending intent
                // template set on the collection view.
                fillInIntent.putExtra("content", entity);
                remoteView.setOnClickFillInIntent(R.id.note_widget_item_checkbox, fillInIntent);
                remoteView.setTextViewText(R.id.note_widget_item_tip, entity.getTip());
                // Finish flag "0" gets the text color, the unchecked icon and a hidden cancel
                // line; any other value gets the grey color, the checked icon and a visible cancel
                // line.
                if(entity.getIsFinish().equalsIgnoreCase("0")){
                    remoteView.setInt(R.id.note_widget_item_checkbox, "setColorFilter", textColor);
                    remoteView.setImageViewResource(R.id.note_widget_item_checkbox, R.drawable.calendar_note_ic_checkbox_unchecked_black);
                    remoteView.setTextColor(R.id.note_widget_item_tip, textColor);
                    remoteView.setViewVisibility(R.id.note_widget_cancel_line, View.GONE);
                }else{
                    remoteView.setInt(R.id.note_widget_item_checkbox, "setColorFilter", cancelColor);
                    remoteView.setImageViewResource(R.id.note_widget_item_checkbox, R.drawable.calendar_note_ic_checkbox_checked_grey);
                    remoteView.setTextColor(R.id.note_widget_item_tip, cancelColor);
                    remoteView.setViewVisibility(R.id.note_widget_cancel_line, View.VISIBLE);
                }
            }
            return remoteView;
        }
        return null;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

}

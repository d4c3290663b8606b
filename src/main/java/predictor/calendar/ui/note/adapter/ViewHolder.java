/*
 * Caches the child views of one note-list row so an adapter can look each one up once per inflated
 * row instead of on every bind. The constructor runs findViewById for every field against the
 * given row view and casts each result to the widget type the field declares. A view whose id is
 * absent from that row's layout leaves its field null, and a view of a different type throws
 * ClassCastException while the holder is being built.
 */
package predictor.calendar.ui.note.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.R;

class ViewHolder {

	public ImageView note_list_item_checkBox;// 日程图标
	public TextView calendar_note_title;// 日程标题
	public TextView calendar_days_text;// 日程显示日
	public TextView calendar_note_title_date;// 日程的显示星期和阴历
	public LinearLayout calendar_note_reminded_layout;// 日程有提醒显示的布局
	public LinearLayout calendar_note_countdown_layout;// 日程开启倒数时间的布局
	public LinearLayout calendar_note_note_layout;// 日程是否有备注的显示布局
	public LinearLayout calendar_note_moveing_layout;// 日程是否即将到来的布局
	public ImageView calendar_note_collect;
	public TextView calendar_note_list_hint_star_text;// 日程的提醒显示文字
	public RelativeLayout show_top;
	public RelativeLayout hind_bottom;
	public LinearLayout calendar_collect_layout;
	public LinearLayout calendar_create_layout;
	public ImageView img_mark;
	public ImageView img_time;
	public ImageView img_remind;
	public View cancel_line;

	public ImageView cancel_btn;

	public RelativeLayout file;
	public RelativeLayout folder;
	public TextView folder_name;

	/**
	 * convertView must be the row itself, because lookups search it and its descendants and return
	 * the first match, so passing a container of several rows would bind views from the wrong row.
	 */
	public ViewHolder(View convertView) {

		note_list_item_checkBox = (ImageView) convertView
				.findViewById(R.id.note_list_item_checkBox);
		calendar_note_title = (TextView) convertView
				.findViewById(R.id.calendar_note_title);
		calendar_days_text = (TextView) convertView
				.findViewById(R.id.calendar_days_text);
		calendar_note_title_date = (TextView) convertView
				.findViewById(R.id.calendar_note_title_date);
		calendar_note_reminded_layout = (LinearLayout) convertView
				.findViewById(R.id.calendar_note_reminded_layout);
		calendar_note_countdown_layout = (LinearLayout) convertView
				.findViewById(R.id.calendar_note_countdown_layout);
		calendar_note_note_layout = (LinearLayout) convertView
				.findViewById(R.id.calendar_note_note_layout);
		calendar_note_moveing_layout = (LinearLayout) convertView
				.findViewById(R.id.calendar_note_moveing_layout);
		calendar_note_collect = (ImageView) convertView
				.findViewById(R.id.calendar_note_collect);
		calendar_note_list_hint_star_text = (TextView) convertView
				.findViewById(R.id.calendar_note_list_hint_star_text);

		show_top = (RelativeLayout) convertView.findViewById(R.id.show_top);
		hind_bottom = (RelativeLayout) convertView.findViewById(R.id.hind_bottom);
		calendar_collect_layout = (LinearLayout) convertView
				.findViewById(R.id.calendar_collect_layout);
		calendar_create_layout = (LinearLayout) convertView
				.findViewById(R.id.calendar_create_layout);
		img_mark = (ImageView) convertView.findViewById(R.id.img_mark);
		img_time = (ImageView) convertView.findViewById(R.id.img_time);
		img_remind = (ImageView) convertView.findViewById(R.id.img_remind);
		// Kept as a plain View, so no cast is needed and a widget of any type with this id is
		// accepted.
		cancel_line = convertView.findViewById(R.id.cancel_line);

		cancel_btn = (ImageView) convertView.findViewById(R.id.cancel_btn);

		// These three are looked up along with the note views, and a row layout that lacks them
		// leaves these fields null, so check them before use.
		file = (RelativeLayout) convertView.findViewById(R.id.file);
		folder = (RelativeLayout) convertView.findViewById(R.id.folder);
		folder_name = (TextView) convertView.findViewById(R.id.folder_name);
	}
}

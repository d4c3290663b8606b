/*
 * Binds note records to list rows and turns taps on a row into database writes, screen launches
 * and row animations. getView picks each row's look from the note's finished, file and folder
 * state, and from OpenPosition, the one row whose bottom panel is expanded; setViewFresh toggles
 * that row. Completing, reopening, recycling or moving a note saves it through MyNoteDataHelper,
 * sets ConfigId.NEEDSENDTOSERVER and broadcasts a widget update. The row then animates out and
 * leaves datas only when the animation ends. The static isCanClick flag drops checkbox and recycle
 * taps while such an animation runs.
 */
package predictor.calendar.ui.note.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.receiver.AlarmManegeUtils;
import predictor.calendar.ui.note.utils.AnimationUtils;
import predictor.calendar.ui.note.utils.CalendarTimeSetAlertDialogUtil;
import predictor.calendar.ui.note.utils.DataWithServerUtils;
import predictor.calendar.ui.note.utils.DateNoteCalculateUtils;
import predictor.calendar.ui.note.utils.DialogUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.ui.note.utils.SimpleDateFormatUtils;
import predictor.calendar.ui.note.utils.UIUtil;
import predictor.calendar.ui.note.view.CalendarNoteActivity;
import predictor.calendar.ui.note.view.CalendarNoteAddMarkActivity;
import predictor.calendar.ui.note.view.CalendarTimeSetFragmentActivity;
import predictor.calendar.ui.note.view.FolderCalendarNoteFragmentActivity;
import predictor.util.ConfigId;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;

public class NoteListAdapter extends BaseAdapter {
	/**
	 * The caller's list, held without copying. Every add, remove and reorder here changes it, and
	 * getView reads rows from it by position.
	 */
	private List<CalendarNoteDataBean> datas;
	/**
	 * Scratch list refilled by getList from the database. It is only used in search mode, where
	 * datas holds just the matches, to rebuild the full order.
	 */
	private List<CalendarNoteDataBean> list = new ArrayList<CalendarNoteDataBean>();
	private Context context;
	private View view;
	/**
	 * Index of the row whose bottom panel is expanded, or -1 when none is. Any change in positions
	 * resets it to -1.
	 */
	public int OpenPosition = -1;
	/**
	 * Set by setViewFresh when the row that is already open is tapped again, so the next getView
	 * collapses that row instead of keeping it open.
	 */
	private boolean isOpen = false;

	/**
	 * Static, so all adapter instances share it. It is cleared when a complete or recycle
	 * animation starts and set again when that animation ends.
	 */
	public static boolean isCanClick = true;
	/**
	 * One-shot flags read by getView. Each plays its animation on the first or last row once, then
	 * clears itself.
	 */
	private boolean isNewAdd = false;
	private boolean isNeedRefreshFirst = false;
	private boolean isNeedRefreshLast = false;
	/**
	 * Holder of whichever row getView bound last, not necessarily the row that was tapped. The
	 * collect toggle sets its icon, and the notifyDataSetChanged that follows redraws the real
	 * row.
	 */
	private ViewHolder finalHolder = null;
	/**
	 * Index chosen in the move dialog. It is reset to 0 on cancel and after a move, because the
	 * dialog opens with item 0 selected.
	 */
	private int LockClickItemPosition = 0;

	/**
	 * When true, the next expansion of the open row animates over 150 ms instead of 0, then the
	 * flag clears.
	 */
	private boolean showHeightAnimation = false;

	public NoteListAdapter(List<CalendarNoteDataBean> datas, Context context) {
		this.datas = datas;
		// The list is kept by reference, so the caller sees every change this adapter makes.
		this.context = context;
	}

	@Override
	public int getCount() {

		return datas.size();
	}

	@Override
	public Object getItem(int position) {

		return datas.get(position);
	}

	// 提供外部控制方法
	public void setNotifyDataSetChanged(boolean flag) {
		// Passing true makes the next bind of row 0 play the add animation once.
		isNewAdd = flag;
		notifyDataSetChanged();
	}

	/**
	 * @Description:获取数据库结果集
	 */
	private List<CalendarNoteDataBean> getList() {
		// Queries the user's notes: those of the folder entered in
		// FolderCalendarNoteFragmentActivity when its name is non-empty, otherwise those of
		// basic_Name. The field is then reassigned to the query result, so the clear only empties
		// the previous list object.
		list.clear();
		if (FolderCalendarNoteFragmentActivity.instance != null
				&& !FolderCalendarNoteFragmentActivity.instance.EnterFolderName
						.equalsIgnoreCase("")) {
			list = MyNoteDataHelper
					.newinstance(context)
					.queryAllRecordData(
							PreferenceUtils.getInstance(context).getUserId(),
							null,
							FolderCalendarNoteFragmentActivity.instance.EnterFolderName);
		} else {
			list = MyNoteDataHelper.newinstance(context).queryAllRecordData(
					PreferenceUtils.getInstance(context).getUserId(),
					"basic_Name", null);
		}

		return list;
	}

	/**
	 * @Description: Adapter移除数据
	 */
	public void remove(int position) {
		// Removes by index only. Other items are not renumbered and nothing is written to the
		// database.
		datas.remove(position);

		// 通知原始数据源已改变，这里用notifyDataSetChanged()，而不是notifyDataSetInvalidated()
		notifyDataSetChanged();
	}

	/**
	 * @Description: Adapter插入数据
	 */

	public void insert(CalendarNoteDataBean data, int position) {
		datas.add(position, data);
		// Positions shift after an insert, so any open panel is closed.
		OpenPosition = -1;
		notifyDataSetChanged();
		int listSize = datas.size();
		// Rewrites each orderNum to its index and saves every note. For example, inserting into a
		// 3-item list saves orders 0 to 3 in four updates.
		for (int i = 0; i < listSize; i++) {
			datas.get(i).setOrderNum(i);
			MyNoteDataHelper.newinstance(context).updateNote(datas.get(i));
		}
	}

	public void insertEnd(CalendarNoteDataBean data, int position) {
		datas.add(position, data);
		notifyDataSetChanged();// 更新视图
		// In search mode the shown list is a subset, so the order is rebuilt from the full
		// database list. Every note except the one whose createTime matches keeps its place, and
		// the moved note is appended last. Then all notes are renumbered and saved.
		if (CalendarNoteActivity.instance != null
				&& CalendarNoteActivity.instance.isSearch) {// 是否为查询状态
			getList();
			List<CalendarNoteDataBean> retList = new ArrayList<CalendarNoteDataBean>();
			for (int i = 0; i < list.size(); i++) {
				if (!list.get(i).getCreateTime().equalsIgnoreCase(data.getCreateTime()))
					retList.add(list.get(i));
			}
			retList.add(data);
			for (int i = 0; i < retList.size(); i++) {
				retList.get(i).setOrderNum(i);
				MyNoteDataHelper.newinstance(context).updateNote(retList.get(i));
			}
		} else {
			// Outside search the shown list is the full list, so its indices become the new order.
			int listSize = datas.size();
			for (int i = 0; i < listSize; i++) {
				datas.get(i).setOrderNum(i);
				MyNoteDataHelper.newinstance(context).updateNote(datas.get(i));
			}
		}

	}

	public void insertFirst(CalendarNoteDataBean data, int position) {
		datas.add(position, data);
		notifyDataSetChanged();// 更新视图
		// In search mode the note is saved with orderNum 0, and
		// DataWithServerUtils.DataOrderNewForFirst reorders the rest of the full list around it.
		if (CalendarNoteActivity.instance != null
				&& CalendarNoteActivity.instance.isSearch) {// 是否为查询状态
			getList();
			data.setOrderNum(0);
			MyNoteDataHelper.newinstance(context).updateNote(data);
			DataWithServerUtils.DataOrderNewForFirst(context, list, data);

		} else {// 非查询状态下的排序
			int listSize = datas.size();
			for (int i = 0; i < listSize; i++) {
				datas.get(i).setOrderNum(i);
				MyNoteDataHelper.newinstance(context).updateNote(datas.get(i));
			}
		}
	}

	public void setViewFresh(int position) {
		
		setAnimationShowHeight(true);
		
		// Tapping the open row again sets isOpen, so getView closes it and resets OpenPosition to
		// -1. Tapping another row moves OpenPosition there, so the old row collapses and the new
		// one expands. Example: OpenPosition 2, tap 2 closes row 2; tap 4 instead closes 2 and
		// opens 4.
		if (OpenPosition == position && OpenPosition != -1) {
			isOpen = true;
		}

		OpenPosition = position;

		notifyDataSetChanged();
	}
	
	public void setAnimationShowHeight(boolean showHeightAnimation) {
		   this.showHeightAnimation = showHeightAnimation;
	}
	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {

		// Runs for every visible row on each notifyDataSetChanged, so the open and closed panel
		// logic below is re-applied to all rows.
		final CalendarNoteDataBean data = datas.get(position);
		final ViewHolder holder;
		// Rows are recycled: a reused convertView carries its ViewHolder in the tag. Anything an
		// earlier note set on those views must be overwritten here.
		if (convertView == null) {

			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.calendar_note_list_item, parent, false);
			holder = new ViewHolder(convertView);

			convertView.setTag(holder);

		} else {

			holder = (ViewHolder) convertView.getTag();
		}
		// Overwritten on every bind, so both fields point at the most recently bound row.
		finalHolder = holder;
		view = convertView;

		if (position == 0 && isNewAdd) {
			AnimationUtils.AnimationAdd(convertView);
			isNewAdd = false;
		}

		if (position == 0 && isNeedRefreshFirst) {
			AnimationUtils.AnimationForAdapterLeftShow(view);
			isNeedRefreshFirst = false;
		}

		// Set after a finished note is appended, so the new last row slides in.
		if (position == datas.size() - 1 && isNeedRefreshLast) {
			AnimationUtils.AnimationForAdapterLeftShow(view);
			isNeedRefreshLast = false;
		}

		// 当在提醒和倒计时横向布局判断是否设置上去了提醒时间，
		// 如果是倒计时设置成功则显示出来 否则显示提醒已倒计时
		// 在没有设置显示提醒时 要 把数据的显示隐藏掉
		String mSetUpTime = data.getSetUpTime();
		// setUpTime is a '*'-separated string that is split here. When its third field is longer
		// than six characters, the days text from DateNoteCalculateUtils.daysBetween is shown.
		// Null or a shorter field hides that text.
		boolean isSeting = false;

		// 先判断当前数据的整个设置时间是否为空
		// 如果不为空则判断当前设置的是否为倒计时
		if (null != mSetUpTime) {
			String[] datas = mSetUpTime.split("\\*");
			if (datas[2].length() > 6) {
				isSeting = true;

			} else {
				isSeting = false;
			}
		} else {
			isSeting = false;
		}

		if (isSeting) {
			AnimationUtils.NoAnimationvisible(holder.calendar_days_text);
			String date = DateNoteCalculateUtils.daysBetween(context,
					data.getSetUpTime());
			holder.calendar_days_text.setText(date);

		} else {

			AnimationUtils.NoAnimationGone(holder.calendar_days_text);
		}

		// 数据是 待办
		if (UIUtil.isFile(data)) {
			
			// File rows show the title and the formatted set-up date. The date turns red when
			// getDateTextColor returns 1 and grey otherwise.
			UIUtil.v_v(holder.file);
			UIUtil.v_v(holder.calendar_note_title_date);// 显示时间
			holder.calendar_note_title.setText(data.getTip());// 显示数据
			holder.calendar_note_title_date.setText(DateNoteCalculateUtils
					.showDateText(context, data.getSetUpTime()));
			if (DateNoteCalculateUtils.getDateTextColor(data.getSetUpTime()) == 1)// 红色
			{
				holder.calendar_note_title_date.setTextColor(context
						.getResources().getColor(R.color.red_normal));
			} else {
				holder.calendar_note_title_date.setTextColor(context
						.getResources().getColor(
								R.color.calendar_note_cancel_grey));
			}

			// A collected note ("1") hides the star hint and shows the yellow icon. Any other
			// value shows the plain icon and makes the collect button invisible until the row
			// expands.
			if (data.getIsCollect().equalsIgnoreCase("1")) {

				UIUtil.v_g(holder.calendar_note_list_hint_star_text);
				holder.calendar_note_collect
						.setImageResource(R.drawable.calendar_note_ic_priority_yellow);

			} else {
				holder.calendar_note_collect
						.setImageResource(R.drawable.priority);
				UIUtil.v_i(holder.calendar_collect_layout);
			}

			// Null is passed as an empty string so that setImg picks the empty icons. setImg
			// switches on the string itself and could not take null.
			setImg(holder, data.getSetUpTime() == null ? "" : data.getSetUpTime(), 0);// 存在设置时间
			setImg(holder, data.getSetUpTime() == null ? "" : data.getSetUpTime(), 1);// 存在设置时间
			setImg(holder, (data.getMark() == null ? "" : data.getMark()), 2);// 存在备注信息

			// 判断点击的点是 开启状态 还是 隐藏状态 OpenPosition记住上一次开启的位置
			if (OpenPosition != -1) {// 找到当前的按钮打开了哪一个位置
				if (position == OpenPosition) {// 打开当前按钮
					if (!isOpen) {// 看当前是否为打开状态
						// After returning from the time settings page the panel grows over 150 ms.
						// Otherwise it is set open with zero duration, so a redraw of an
						// already-open row shows it open without animating.
						if(showHeightAnimation) {
						    
							//当设置完成以后回到timeSetFragmentActivity中设置动画
							AnimationUtils.animHeightToView(context, holder.hind_bottom, true,150);
							showHeightAnimation = false;
						}else {
							
							AnimationUtils.animHeightToView(context, holder.hind_bottom, true,0);
						}
						
						
						UIUtil.v_v(holder.calendar_collect_layout);
						UIUtil.v_v(holder.calendar_create_layout);
						UIUtil.v_v(holder.calendar_note_list_hint_star_text);
					} else {// 如果是开启状态则当前状态关闭 把当前opend状态记住
						// The second tap on the open row clears both isOpen and OpenPosition, so
						// the following binds treat all rows as closed.
						isOpen = false;
						OpenPosition = -1;// 切换成没有记录的状态
						AnimationUtils.animHeightToView(context,holder.hind_bottom, false,150);
						
						UIUtil.v_g(holder.calendar_create_layout);
					}

				} else {// 打开其他按钮关闭当前按钮
					
					AnimationUtils.animHeightToView(context, holder.hind_bottom, false,150);
					UIUtil.v_g(holder.calendar_create_layout);
				}
			} else {// 隐藏所有其他位置按钮
				
				AnimationUtils.animHeightToView(context, holder.hind_bottom, false,150);
				UIUtil.v_g(holder.calendar_create_layout);
			}

			// Listeners are created again on each bind, so each one holds the position this view
			// shows now.
			holder.calendar_note_reminded_layout
					.setOnClickListener(new OnImgItemClick(position));
			holder.calendar_note_countdown_layout
					.setOnClickListener(new OnImgItemClick(position));
			holder.calendar_note_note_layout
					.setOnClickListener(new OnImgItemClick(position));
			holder.calendar_create_layout
					.setOnClickListener(new OnImgItemClick(position));
			holder.calendar_collect_layout
					.setOnClickListener(new OnImgItemClick(position));
			// The move button shares DeleteListener with the recycle button. onClick tells them
			// apart by view id.
			holder.calendar_note_moveing_layout
					.setOnClickListener(new DeleteListener(
							(View) holder.calendar_note_moveing_layout
									.getParent(), position));

		} else {// 不是文件
			holder.file.setVisibility(View.GONE);
		}

		// 数据是 完成
		if (UIUtil.isFinish(data)) {
			// A finished note becomes grey: it shows the strike line and the restore button, and
			// hides the details panel and the date.
			UIUtil.v_v(holder.file);// 显示
			UIUtil.v_v(holder.cancel_btn);// 显示
			UIUtil.v_v(holder.cancel_line);// 显示
			UIUtil.v_i(holder.calendar_collect_layout);// 收藏按钮隐藏
			UIUtil.v_i(holder.calendar_create_layout);// 新建按钮隐藏

			UIUtil.v_g(holder.hind_bottom);//// 上面的详细信息也去掉 成为只有 ，日期 ，标题
											// +背后的button
			UIUtil.v_g(holder.calendar_note_title_date);// 那么时间就不存在了
			holder.calendar_days_text.setTextColor(context.getResources()
					.getColor(R.color.calendar_note_cancel_grey));
			holder.calendar_note_title.setTextColor(context.getResources()
					.getColor(R.color.calendar_note_cancel_grey));
			holder.calendar_note_title.setText(data.getTip());
			holder.note_list_item_checkBox
					.setImageResource(R.drawable.calendar_note_ic_checkbox_checked_grey);

		} else {// 待办
			if (data.getIsCollect().equalsIgnoreCase("1")) {// 是否收藏
				UIUtil.v_v(holder.calendar_collect_layout);
			} // 不显示新建记事
			UIUtil.v_g(holder.cancel_btn);// 隐藏
			UIUtil.v_g(holder.cancel_line);// 隐藏
			holder.calendar_days_text.setTextColor(context.getResources()
					.getColor(R.color.red_normal));
			holder.calendar_note_title.setTextColor(context.getResources()
					.getColor(R.color.blak_txt));
			holder.note_list_item_checkBox
					.setImageResource(R.drawable.calendar_note_ic_checkbox_unchecked_black);
		}

		// 文件夹数据view显示
		if (UIUtil.isFolder(data)) {
			// Folder rows hide every note control. The bracketed count is queried from the
			// database on every bind, e.g. a folder holding three notes shows "name(3)".
			UIUtil.v_g(holder.calendar_note_title_date);
			UIUtil.v_g(holder.hind_bottom);
			UIUtil.v_g(holder.cancel_btn);// 取消按钮消失
			UIUtil.v_g(holder.cancel_line);// line也消失
			UIUtil.v_g(holder.note_list_item_checkBox);
			UIUtil.v_v(holder.folder);

			int count = MyNoteDataHelper.newinstance(context)
					.queryAllRecordDataSize(
							PreferenceUtils.getInstance(context).getUserId(),
							data.getFolderName());
			holder.folder_name.setText(data.getFolderName() + "(" + count + ")");
		} else {
			UIUtil.v_v(holder.note_list_item_checkBox);
			UIUtil.v_g(holder.folder);
		}
		// The checkbox's parent is passed as the view that fades out when the state flips.
		holder.note_list_item_checkBox
				.setOnClickListener(new CancelAnimListener((View) holder.note_list_item_checkBox.getParent(),
						holder.cancel_line, position));
		holder.cancel_btn.setOnClickListener(new DeleteListener(
				(View) holder.cancel_btn.getParent(), position));
		return convertView;
	}

	class CancelAnimListener implements View.OnClickListener {
		private View itemView;
		private View lineView;
		private int position;

		public CancelAnimListener(View item, View line, int position) {
			this.itemView = item;
			this.lineView = line;
			this.position = position;
		}

		@Override
		public void onClick(View arg0) {
			// The tap is ignored while isCanClick is false. Otherwise the flag is cleared before
			// dataAnim runs, and the strike-line animation sets it again when it ends.
			final CalendarNoteDataBean data = datas.get(position);
			if (arg0.getId() == R.id.note_list_item_checkBox && isCanClick) {
				isCanClick = false;
				dataAnim(itemView, lineView, position, data);
			}
		}
	}

	public void dataAnim(View dataView, View lineView, int position,
			CalendarNoteDataBean data) {
		// 判断是什么事件
		lineView.setVisibility(View.VISIBLE);// line进行显示
		OpenPosition = -1;
		Animation mAnimation = null;
		// 用户点击时 需要改变它的状态，并改变显示状态，当是待办时要动画显示成完成时的状态，二反之亦然
		if (data.getIsFinish().equalsIgnoreCase("0")) {
			mAnimation = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f);
			mAnimation.setDuration(300);
			lineView.setAnimation(mAnimation);
			// 当前待办状态改变
			data.setIsFinish("1");
			data.setUpdateTime(SimpleDateFormatUtils.getDateTime());// 改变数据更新的值
			MyNoteDataHelper.newinstance(context).updateNote(data);
			AnimationForAdapterItemRemoveAddTranslateShow(dataView, position,
					data, false);
			// 当完成一项时去掉倒计时关闭
			AlarmManegeUtils.stopAlarmanager(context, data);

		} else {
			// 当前完成状态改变
			mAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f);
			mAnimation.setDuration(300);
			lineView.setAnimation(mAnimation);
			data.setIsFinish("0");
			data.setUpdateTime(SimpleDateFormatUtils.getDateTime());
			MyNoteDataHelper.newinstance(context).updateNote(data);
			AnimationForAdapterItemRemoveAddTranslateShow(dataView, position,
					data, true);

		}
		// Marks local data as changed for upload, then asks the widget provider in this package to
		// refresh.
		ConfigId.NEEDSENDTOSERVER = true;
		// 改变布局状态
		context.sendBroadcast(new Intent(
				"predictor.calendar.widget.CalendarNoteWidgetProvider.update").setPackage(context.getPackageName()));

		notifyDataSetChanged();
		// 一项完成事项动画加载成功
		mAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// This is the only place that unlocks isCanClick after a checkbox tap.
				isCanClick = true;
			}
		});
	}

	class OnImgItemClick implements View.OnClickListener {

		/**
		 * Position captured at bind time; the click reads the note from datas at that index.
		 */
		private int position;

		public OnImgItemClick(int position) {

			this.position = position;
		}

		@Override
		public void onClick(View arg0) {
			final CalendarNoteDataBean data = datas.get(position);
			switch (arg0.getId()) {
			case R.id.calendar_note_reminded_layout:
				// Reminder button: with no setUpTime, or a third field under six characters, it
				// opens the time settings page in mode 0. Otherwise a countdown is set and a
				// warning dialog is shown instead. A field of exactly six characters leads to the
				// dialog in this case and in the countdown case.
				boolean isSeting = false;
				if (null == data.getSetUpTime()) {
					isSeting = true;
				} else {

					String[] datas = data.getSetUpTime().split("\\*");
					if (datas[2].length() < 6)
					{
						isSeting = true;
					} else {
						isSeting = false;
					}
				}

				if (isSeting) {

					Intent intent = new Intent(context,
							CalendarTimeSetFragmentActivity.class);
					intent.putExtra("data", data);
					// Static field set before startActivity so that the started page can read
					// which mode to open in.
					CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 0;
					context.startActivity(intent);
				} else {
					DialogUtils.WarringDialog(context, "倒计时", data);
				}

				break;
			case R.id.calendar_note_countdown_layout:

				// Countdown button, the mirror of the reminder case: no setUpTime or a field over
				// six characters opens the settings page in mode 1, otherwise a warning dialog is
				// shown.
				boolean isSetingDaobanshi = false;
				if (null == data.getSetUpTime()) {
					isSetingDaobanshi = true;
				} else {

					String[] datas = data.getSetUpTime().split("\\*");
					if (datas[2].length() > 6)
					{
						isSetingDaobanshi = true;
					} else {
						isSetingDaobanshi = false;
					}
				}
				if (isSetingDaobanshi) {
					Intent intent = new Intent(context,
							CalendarTimeSetFragmentActivity.class);
					intent.putExtra("data", data);
					CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 1;
					context.startActivity(intent);
				} else {
					DialogUtils.WarringDialog(context, "提醒", data);
				}

				break;
			case R.id.calendar_note_note_layout:

				// Opens the mark editor with the note in the "mark" extra.
				Intent intent = new Intent(context,
						CalendarNoteAddMarkActivity.class);
				intent.putExtra("mark", data);
				context.startActivity(intent);

				break;
			case R.id.calendar_create_layout:

				SetInitIntent(context, data);

				break;
			case R.id.calendar_collect_layout:

				// Toggles between "0" and "1". Any other value leaves the flag as it is, but the
				// note is still saved and marked for upload.
				String Iscollect = data.getIsCollect();
				switch (Iscollect) {
				case "0":
					data.setIsCollect("1");
					data.setUpdateTime(SimpleDateFormatUtils.getDateTime());
					finalHolder.calendar_note_collect
							.setImageResource(R.drawable.calendar_note_ic_priority_yellow);
					break;
				case "1":
					data.setIsCollect("0");
					data.setUpdateTime(SimpleDateFormatUtils.getDateTime());
					finalHolder.calendar_note_collect
							.setImageResource(R.drawable.priority);
					break;
				}
				ConfigId.NEEDSENDTOSERVER = true;
				MyNoteDataHelper.newinstance(context).updateNote(data);
				notifyDataSetChanged();
				break;
			}

		}

	}

	private void showSingleListDialog(final View dataView, final int position,
			final CalendarNoteDataBean data, final String[] items,
			String[] ItemsName) {
		// Folder picker for the move button. The first listener only records the chosen index. The
		// second handles the Cancel and OK buttons by their view ids.
		CalendarTimeSetAlertDialogUtil.Builder builder = new CalendarTimeSetAlertDialogUtil.Builder(
				context);

		builder.setSingleChoiceItems(0, items, ItemsName, 0,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						LockClickItemPosition = arg1;
					}
				}, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case R.id.singleCancel:
							LockClickItemPosition = 0;
							dialog.dismiss();
							break;
						case R.id.singleOk:
							
							// The home notebook entry is compared with the same translated label
							// the move button put at index 0. Picking it returns the note to
							// basic_Name; any other entry moves the note into that folder with
							// fileType DetailFile.
							if(items[LockClickItemPosition].equalsIgnoreCase(MyUtil.TranslateChar("记事本（记事首页）",context))){
								data.setFolderName("basic_Name");
								data.setFileType("basic_Name");
								data.setUpdateTime(SimpleDateFormatUtils.getDateTime());
							}else {
								data.setFolderName(""+items[LockClickItemPosition]);
								data.setFileType("DetailFile");
								data.setUpdateTime(SimpleDateFormatUtils.getDateTime());
							}
							
							ConfigId.NEEDSENDTOSERVER = true;
							
							context.sendBroadcast(new Intent(
									"predictor.calendar.widget.CalendarNoteWidgetProvider.update").setPackage(context.getPackageName()));
							MyNoteDataHelper.newinstance(context).updateNote(
									data);
							// The moved note is removed from datas and any open panel is closed
							// before the redraw.
							datas.remove(position);
							OpenPosition = -1;
							notifyDataSetChanged();
							
							LockClickItemPosition = 0;
							dialog.dismiss();
							break;

						default:
							break;
						}

					}
				});
		builder.show();

	}

	class DeleteListener implements View.OnClickListener {
		private View itemView;
		private int position;

		public DeleteListener(View item, int position) {
			this.itemView = item;
			this.position = position;
		}

		@Override
		public void onClick(View arg0) {
			// A stale position past the end of datas makes get throw, which ends the click without
			// doing anything.
			CalendarNoteDataBean data = null;
			try {
				data = datas.get(position);
			} catch (Exception e) {
				return;
			}
			if (data == null) {
				return;
			}
			final CalendarNoteDataBean mData  = data;
			switch (arg0.getId()) {
			// Recycle: the note is marked isRecycle "1" and saved, not deleted. The row slides
			// right and leaves datas only when that animation ends.
			case R.id.cancel_btn:
				try {
					if (isCanClick) {

						isCanClick = false;
						OpenPosition = -1;
						data.setIsRecycle("1");
						data.setUpdateTime(SimpleDateFormatUtils.getDateTime());

						context.sendBroadcast(new Intent(
								"predictor.calendar.widget.CalendarNoteWidgetProvider.update").setPackage(context.getPackageName()));
						MyNoteDataHelper.newinstance(context).updateNote(data);
						AnimationForAdapterItemRemoveTranslateShow(itemView,
								position, 0);
						notifyDataSetChanged();
						// datas still holds the row at this point. A size of 1 or less means the
						// list is about to be empty, so the empty layout is shown and clicks are
						// unlocked right away.
						if (datas.size() <= 1 && CalendarNoteActivity.instance!= null) {
							CalendarNoteActivity.instance.setEmptyLayout();
							isCanClick = true;
						}

						ConfigId.NEEDSENDTOSERVER = true;
					}
				} catch (Exception e) {
					ToasUtils.show(context, "数据异常，请稍后重试");
				}
				break;
			case R.id.calendar_note_moveing_layout:
				// Lists the user's folders. For a note outside basic_Name, its own folder is
				// removed from the choices.
				List<CalendarNoteDataBean> ListData = MyNoteDataHelper
						.newinstance(context).queryFolderData(
								PreferenceUtils.getInstance(context)
										.getUserId());

				for (int i = 0; i < ListData.size(); i++) {
					if (data.getFolderName().equalsIgnoreCase("basic_Name")) {

					} else {
						if (ListData.get(i).getFolderName()
								.equalsIgnoreCase(data.getFolderName())) {
							ListData.remove(i);
						}
					}
				}
				
				// 当文件夹为基础文件夹时不显示在其他地方移动的按钮
				String[] mChoiceItems = null;
				boolean add_mark = false;
				// A note in a folder gets the home notebook as its first choice, which shifts the
				// folder names up one slot. For example, two other folders give three items: home,
				// first folder, second folder.
				if (!data.getFolderName().equalsIgnoreCase("basic_Name")) {
					mChoiceItems = new String[ListData.size() + 1];
					mChoiceItems[0] = MyUtil.TranslateChar("记事本（记事首页）",context);
					add_mark = true;
				} else {
					mChoiceItems = new String[ListData.size()];
					add_mark = false;
				}

				// 施加判断，当没有任何文件夹的时候进行提示用户创建
				if (mChoiceItems.length == 0) {
					ToasUtils.show(context, context.getResources().getString(R.string.no_folder));

					return;
				}
				for (int i = 0; i < ListData.size(); i++) {
					if (add_mark) {
						mChoiceItems[i + 1] = ListData.get(i).getFolderName();
					} else {
						mChoiceItems[i] = ListData.get(i).getFolderName();
					}
				}

				showSingleListDialog(itemView, position, mData, mChoiceItems, null);
				break;
			}
		}
	}

	@Override
	public long getItemId(int position) {

		// Ids are positions, so they change whenever rows are inserted or removed.
		return position;
	}

	private void setImg(ViewHolder holder, String data, int what) {

		// what picks the icon: 0 is reminder, 1 is countdown, 2 is mark. An empty string selects
		// the empty icon. Otherwise, for 0 and 1, the third '*' field decides as in getView: under
		// six characters gives a full reminder icon, over six gives a full countdown icon. For 2,
		// any non-empty mark gives the full icon.
		switch (data) {
		case "":
			switch (what) {
			case 0:
				holder.img_remind
						.setImageResource(R.drawable.calendar_note_ic_reminded_null);
				break;
			case 1:
				holder.img_time
						.setImageResource(R.drawable.calendar_note_ic_countdown_null);
				break;
			case 2:

				holder.img_mark
						.setImageResource(R.drawable.calendar_note_ic_note_null);

				break;

			default:
				break;
			}
			break;

		default:

			switch (what) {
			case 0:

				String[] datas = data.split("\\*");
				if (datas[2].length() < 6) {
					holder.img_remind
							.setImageResource(R.drawable.calendar_note_ic_reminded_full);

				} else {
					holder.img_remind
							.setImageResource(R.drawable.calendar_note_ic_reminded_null);
				}

				break;
			case 1:
				datas = data.split("\\*");
				if (datas[2].length() > 6) {
					holder.img_time
							.setImageResource(R.drawable.calendar_note_ic_countdown_3_full);

				} else {
					holder.img_time
							.setImageResource(R.drawable.calendar_note_ic_countdown_null);
				}
				break;
			case 2:

				holder.img_mark
						.setImageResource(R.drawable.calendar_note_ic_note_full);

				break;

			default:
				break;
			}

			break;
		}
	}

	private void AnimationForAdapterItemRemoveTranslateShow(final View view,
			final int position, int type) {
		new AnimationSet(true);
		Animation mAnimation = null;

		// Type 0 slides the row right by its own width over 300 ms; any other type fades it out.
		if (type == 0) {
			mAnimation = new TranslateAnimation(
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 1.0f,
					Animation.RELATIVE_TO_SELF, 0.0f,
					Animation.RELATIVE_TO_SELF, 0.0f);
		} else {
			mAnimation = new AlphaAnimation(1.0f, 0.0f);
		}

		mAnimation.setDuration(300);
		mAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

				// Removal and the click unlock wait for the animation to end, so datas keeps the
				// row for the 300 ms it moves.
				datas.remove(position);
				notifyDataSetChanged();
				isCanClick = true;
				animation.cancel();
			}
		});
		view.startAnimation(mAnimation);
	}

	private void AnimationForAdapterItemRemoveAddTranslateShow(final View view,
			final int position, final CalendarNoteDataBean data, final boolean flag) {
		new AnimationSet(true);
		Animation mAnimation = null;
		// Fades the row out over 300 ms. At the end the note is removed from its old index and
		// inserted again.
		mAnimation = new AlphaAnimation(1.0f, 0.0f);
		mAnimation.setDuration(300);
		mAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

				datas.remove(position);

				// flag true means the note was reopened, so it goes to index 0. Otherwise it is
				// appended at datas.size(), which after the removal is one past the last index.
				// Each path sets the flag that makes getView slide in the moved row.
				if (flag) {
					isNeedRefreshFirst = true;
					insertFirst(data, 0);
				} else {
					isNeedRefreshLast = true;
					insertEnd(data, datas.size());
				}
				notifyDataSetChanged();

				animation.cancel();
			}
		});

		view.startAnimation(mAnimation);
	}

	/**
	 * @description 提醒设置页面初始化和记事创建页面初始化
	 * @parameter CalendarNoteDataBean data
	 */
	private void SetInitIntent(Context context, CalendarNoteDataBean data) {
		// Opens the time settings page for the note. Mode 1 is used when the third '*' field of
		// setUpTime is over six characters, 0 when it is shorter or exactly six, and 4 when
		// setUpTime is null. The intent is built with the adapter's context and started with the
		// context passed in.
		Intent intent = new Intent(NoteListAdapter.this.context,
				CalendarTimeSetFragmentActivity.class);
		intent.putExtra("data", data);

		String mSetUpTime = data.getSetUpTime();
		if (mSetUpTime != null) {
			boolean isSeting = false;
			String[] datas = mSetUpTime.split("\\*");
			if (datas[2].length() > 6) {
				isSeting = true;

			} else {
				isSeting = false;
			}
			if (isSeting) {
				CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 1;

			} else {
				CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 0;

			}
		} else {
			CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 4;

		}
		context.startActivity(intent);
	}
}

/*
 * Single-choice list dialog that is configured through its Builder. Builder collects the items,
 * optional secondary text, the checked index, a type and two listeners; create() makes the dialog
 * and hands these to setSingleChoiceItems, and show() displays it at 80% of screen width. The type
 * picks the variant: 0 wires OK and Cancel, 1 hides the tip area and bottom bar, and any other
 * value wires the buttons and shows a delete-folder prompt. Item taps go to the choice listener
 * and then move the radio mark through DialogAdapter, while button taps go to the button listener.
 */
package predictor.calendar.ui.note.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.tabview.CalendarTab;
import predictor.util.MyUtil;

public class CalendarTimeSetAlertDialogUtil extends Dialog implements
		AdapterView.OnItemClickListener, android.view.View.OnClickListener {
	private ListView mListView;
	private TextView tips_single;
	private TextView tips_below;
	private Button singleCancel;
	private Button singleOk;
	private LinearLayout single_bottom;// 分割线之下的布局
	private RelativeLayout tip;// 列表上方提醒
	private String[] mItems;
	private String[] mItem_more;
	private int mCheckedItem;
	private DialogInterface.OnClickListener mSingleChoiceClickListener;
	private boolean mIsSingleChoice = true;
	/**
	 * Static, so the last tapped position is shared by every adapter instance and carries over
	 * from one dialog to the next.
	 */
	private static int expandPosition = -1;
	private DialogAdapter adapter;
	private int mType = 0;// 窗口类型
	private DialogInterface.OnClickListener onclick;

	public CalendarTimeSetAlertDialogUtil(Context context, int theme) {
		super(context, theme);
		// Views are looked up here in the constructor, so setSingleChoiceItems can run right after
		// construction.
		setupViews();
	}

	/**
	 * 列表选项点击监听
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The listener is told first, and then the adapter redraws with the tapped row checked.
		if (mIsSingleChoice && mSingleChoiceClickListener != null) {
			mSingleChoiceClickListener.onClick(this, position);
			adapter.serStates(position);
		}
	}

	@Override
	public void onClick(View v) {
		// Both buttons report to the same listener, which tells them apart by the view id passed
		// as the which argument (R.id.singleOk or R.id.singleCancel).
		switch (v.getId()) {
		case R.id.singleCancel:
			onclick.onClick(this, v.getId());
			break;
		case R.id.singleOk:
			onclick.onClick(this, v.getId());
			break;
		default:
			break;
		}
	}

	/**
	 * @Description 设置窗口上所需控件
	 */
	private void setupViews() {
		setContentView(R.layout.calendar_set_time_dialog_view);
		mListView = (ListView) findViewById(R.id.list);// 选项列表
		tips_single = (TextView) findViewById(R.id.tips_single);// 上方提醒
		tips_below = (TextView) findViewById(R.id.tips_below);// 下方提醒
		single_bottom = (LinearLayout) findViewById(R.id.single_bottom);
		singleCancel = (Button) findViewById(R.id.singleCancel);// 列表下方取消按钮
		singleOk = (Button) findViewById(R.id.singleOk);// 列表下方确定按钮
		tip = (RelativeLayout) findViewById(R.id.tip);// 列表上方提醒
	}

	/**
	 * 设置列表
	 * 
	 * @param mType
	 *            列表类型
	 * @param mItems
	 *            被设置的列表
	 * @param mItem_more
	 *            列表的附加文字
	 * @param mCheckedItem
	 *            选中项
	 * @param mSingleChoiceClickListener
	 *            选项点击事件
	 * @param onclick
	 *            按钮点击事件
	 */
	private void setSingleChoiceItems(int mType, String[] mItems,
			String[] mItem_more, int mCheckedItem,
			DialogInterface.OnClickListener mSingleChoiceClickListener, DialogInterface.OnClickListener onclick) {
		this.mItems = mItems;
		this.mType = mType;
		this.mItem_more = mItem_more;
		this.mSingleChoiceClickListener = mSingleChoiceClickListener;
		this.onclick = onclick;
		this.mCheckedItem = mCheckedItem;
		// With a null or empty array no adapter is set and the list keeps its layout visibility,
		// but the type settings below still apply.
		if (mItems != null && mItems.length > 0) {
			mListView.setVisibility(View.VISIBLE);
			adapter = new DialogAdapter(getContext(), mItems, mItem_more,
					mCheckedItem);
			mListView.setAdapter(adapter);
			mListView.setOnItemClickListener(this);
			mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		}
		// 判断窗口类型并设置相应的控件
		if (mType == 0) {
			singleOk.setOnClickListener(this);
			singleCancel.setOnClickListener(this);
		} else if (mType == 1) {
			tip.setVisibility(View.GONE);
			tips_single.setVisibility(View.GONE);
			single_bottom.setVisibility(View.GONE);
		} else {
			singleOk.setOnClickListener(this);
			singleCancel.setOnClickListener(this);
			// The text is read from CalendarTab.instence resources rather than from this dialog's
			// context, so that instance must exist when this branch runs.
			tips_single.setText(CalendarTab.instence.getResources().getString(
					R.string.delete_folder));
			tips_below.setVisibility(View.VISIBLE);
		}
	}

	public static class DialogAdapter extends BaseAdapter {
		private Context context;
		private String[] items;
		private String[] items_more;
		private int checkedItem;

		public DialogAdapter() {

		}

		public DialogAdapter(Context context, String[] items,
				String[] items_more, int checkedItem) {
			this.context = context;
			this.items = items;
			this.items_more = items_more;
			this.checkedItem = checkedItem;
		}

		@Override
		public int getCount() {

			return items.length;
		}

		@Override
		public Object getItem(int position) {
			return items[position];

		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Records the tapped row both in the shared static position and in this adapter's checked
		 * index, then redraws so that only that row's radio button is checked.
		 */
		public void serStates(int position) {
			expandPosition = position;
			checkedItem = expandPosition;
			notifyDataSetChanged();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// A row is inflated once and its three views are cached in the tag; recycled rows
			// reuse them.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.calendar_set_time_radio_item, null);
				holder.time_tv = (TextView) convertView
						.findViewById(R.id.time_tv);
				holder.time_item_tv = (TextView) convertView
						.findViewById(R.id.time_item_tv);
				holder.time_radioBtn = (RadioButton) convertView
						.findViewById(R.id.time_radioBtn);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.time_tv.setText(MyUtil.TranslateChar(items[position],
					context));
			// When given, items_more is indexed by the same position, so it must be at least as
			// long as items.
			if (items_more != null) {
				holder.time_item_tv.setVisibility(View.VISIBLE);
				holder.time_item_tv.setText(MyUtil.TranslateChar(
						items_more[position], context));
			}
			if (expandPosition == position) {
				holder.time_radioBtn.setChecked(true);
			} else {
				holder.time_radioBtn.setChecked(false);
			}
			// This check runs last, so checkedItem alone decides the radio state; for example,
			// with checkedItem 2 only row 2 is checked, even if expandPosition still holds an
			// older tap from another dialog.
			if (position == checkedItem) {
				holder.time_radioBtn.setChecked(true);
			} else {
				holder.time_radioBtn.setChecked(false);
			}
			return convertView;
		}

		static class ViewHolder {
			TextView time_tv;
			RadioButton time_radioBtn;
			TextView time_item_tv;
		}

	}

	/**
	 * Only stores settings; nothing reaches a dialog until create() runs.
	 */
	public static class Builder {
		private final Context mContext;
		private String[] mItems;
		private int mType;
		private String[] mItem_more;
		private int mCheckedItem;
		private DialogInterface.OnClickListener mSingleChoiceClickListener;
		private DialogInterface.OnClickListener onclick;
		private boolean mIsSingleChoice = true;
		private CalendarTimeSetAlertDialogUtil mAlertDialog;
		private View mView;

		public Builder(Context context) {
			mContext = context;
		}

		/**
		 * 设置列表
		 * 
		 * @param mType
		 *            列表类型
		 * @param items
		 *            被设置的列表
		 * @param items_more
		 *            列表的附加文字
		 * @param checkedItem
		 *            选中项
		 * @param singleChoiceClickListener
		 *            选项点击事件
		 * @param onclick
		 *            按钮点击事件
		 */
		public CalendarTimeSetAlertDialogUtil.Builder setSingleChoiceItems(
				int mType, String[] items, String[] items_more,
				int checkedItem, DialogInterface.OnClickListener singleChoiceClickListener,
				DialogInterface.OnClickListener onclick) {
			mItems = items;
			this.mType = mType;
			mItem_more = items_more;
			mSingleChoiceClickListener = singleChoiceClickListener;
			this.onclick = onclick;
			mCheckedItem = checkedItem;
			return this;
		}

		/**
		 * 设置布局
		 */
		public void setView(View view) {
			mView = view;
		}

		/**
		 * 创建对话框
		 */
		public CalendarTimeSetAlertDialogUtil create() {
			final CalendarTimeSetAlertDialogUtil dialog = new CalendarTimeSetAlertDialogUtil(
					mContext, R.style.CustomAlertDialogBackground);
			// With no items the dialog is still created, but setSingleChoiceItems is skipped, so
			// no list, no button listeners and no type-specific layout changes are applied.
			if (mItems != null && mItems.length > 0 && mIsSingleChoice) {
				dialog.setSingleChoiceItems(mType, mItems, mItem_more,
						mCheckedItem, mSingleChoiceClickListener, onclick);
			}
			mAlertDialog = dialog;
			return mAlertDialog;
		}

		/**
		 * 显示对话框
		 */
		public CalendarTimeSetAlertDialogUtil show() {
			// Each call to show() runs create(), so it builds a fresh dialog, and mAlertDialog
			// points at the newest one.
			create();
			mAlertDialog.show();// 显示对话框
			Display d = CalendarTab.instence.getWindowManager()
					.getDefaultDisplay();
			// The width comes from CalendarTab.instence's display; for example, a display 1080
			// pixels wide gives a dialog 864 pixels wide.
			WindowManager.LayoutParams p = mAlertDialog.getWindow()
					.getAttributes(); // 获取对话框当前的参数值
			p.width = (int) (d.getWidth() * 0.8);
			// Types 0 and 2, the variants with buttons, then ignore taps outside the dialog, while
			// every other type closes on such a tap.
			mAlertDialog.getWindow().setAttributes(p); // 设置生效
			// setCanceledOnTouchOutside(true):设置点击Dialog外部任意区域关闭Dialog
			if ((mType != 0) && (mType != 2))
				mAlertDialog.setCanceledOnTouchOutside(true);
			else
				mAlertDialog.setCanceledOnTouchOutside(false);
			return mAlertDialog;
		}
	}
}

/*
 * A drop-down popup that shows a list of strings directly under an EditText and matches its width.
 * The constructor builds a ListView with a ListViewAdapter over the caller's list. show()
 * refreshes the adapter, sizes the popup and anchors it 4dp below the field. A tapped row is
 * passed to the listener set through setOnItemClickListener and then closes the popup, and closing
 * clears the field's focus.
 */
package predictor.calendar.ui.worship;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.util.DisplayUtil;

public class DropDownListView extends PopupWindow {

	private Context context;
	private Activity activity;
	private ListView listView;
	private EditText editText;
	private BaseAdapter adapter;
	private List<String> data;
	private AdapterView.OnItemClickListener itemClickListener;

	/**下拉展示选项的ListView
	 * @param data 展示到ListView的数据
	 */
	public DropDownListView(Context context, EditText editText, List<String> data) {
		// The cast requires the context to be an Activity, or construction throws.
		this.activity = (Activity) context;
		this.editText = editText;
		this.context = context;
		// The same list object is held here and in the adapter, so calling show() after changing
		// the caller's list displays the new items.
		this.data = data;
		listView = new ListView(context);
		listView.setBackgroundResource(R.drawable.dropdown_listview_background);
		listView.setCacheColorHint(0);
		listView.setHeaderDividersEnabled(true);
		listView.setDivider(new ColorDrawable(0xFFFFFF)); //设置分割线
		listView.setDividerHeight(0); //设置分割线高
		listView.setVerticalScrollBarEnabled(true);
		listView.setHorizontalScrollBarEnabled(false);
		adapter = new ListViewAdapter(context, data);
		listView.setAdapter(adapter);
		this.setContentView(listView);
		//动态设置ListView的宽度
		this.setWidth(editText.getWidth());
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public void show() {
		adapter.notifyDataSetChanged();
		//动态设置ListView的宽度(此处是将ListView的宽度设置为与输入框相同的宽度)
		this.setWidth(editText.getMeasuredWidth());
		//设置输入法模式
		this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		//设置弹出窗口的布局：在输入框的正下方,
		this.showAsDropDown(editText, 0, DisplayUtil.dip2px(context, 4));
		// Registered on every show, replacing any earlier listener.
		this.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				if (editText != null) {
					editText.clearFocus();
				}
			}
		});
	}

	/**
	 * Hides only the list content; the popup window itself stays shown.
	 */
	public void hideListView() {
		listView.setVisibility(ListView.GONE);
	}

	public void showListView() {
		listView.setVisibility(ListView.VISIBLE);
	}
	/**
	 * 设置ListView item的点击监听
	 * @param itemClickListener
	 */
	public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener){
		// Read at click time, so it can be set before or after show().
		this.itemClickListener = itemClickListener;
	}

	public class ListViewAdapter extends BaseAdapter {

		private Context context;
		private LayoutInflater inflater;
		private List<String> data;

		public ListViewAdapter(Context context, List<String> data) {
			this.context = context;
			this.data = data;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Rows are recycled: a new row is inflated only when none is offered, and its text
			// view is cached in the tag for reuse.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.dropdown_listview_item, null);
				holder.text = convertView.findViewById(R.id.text);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			String text = data.get(position);
			holder.text.setText(text);
			// The click listener is set again on every bind so a recycled row reports its current
			// position.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(itemClickListener!=null){
						// The ListView is passed as the parent, and the row view's id is passed in
						// place of an item id.
						itemClickListener.onItemClick(listView, v, position, v.getId());
					}
					dismiss();
				}
			});
			return convertView;
		}

		public class ViewHolder {
			public TextView text;
		}
	}

}

/*
 * Lets the user pick or type a tag for a mark and reports the choice through OnButtonListner. init
 * inflates the layout, loads saved tags from PreferenceMarkHistory into a grid and prefills the
 * text field with the first tag. Tapping a grid button copies its text into the field, except the
 * last button, which clears the field for free input. OK passes the field's text to the listener
 * and Cancel notifies it. A login link opens AcUserLogin, and a hint row shows only while the user
 * is not logged in.
 */
package predictor.calendar.ui.prophecy;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.AcUserLogin;
import predictor.user.UserLocal;

public class MarkTagInputView extends LinearLayout implements View.OnClickListener {

	private Button btnOk;
	private Button btnCancel;
	private EditText edTag;
	private GridView gvTagList;
	private LinearLayout llHintUpload;
	private TextView tvToLogin;

	public MarkTagInputView(Context context) {
		super(context);
		init();
	}

	private List<String> tags;

	private void init() {
		View.inflate(getContext(), R.layout.mark_tag_input_view, this);
		btnOk = (Button) findViewById(R.id.btnOk);
		btnCancel = (Button) findViewById(R.id.btnCancel);
		edTag = (EditText) findViewById(R.id.edTag);
		gvTagList = (GridView) findViewById(R.id.gvTagList);
		llHintUpload = (LinearLayout) findViewById(R.id.llHintUpload);
		tvToLogin = (TextView) findViewById(R.id.tvToLogin);
		// tags must hold at least one entry, because the first one is written into edTag straight
		// away.
		tags = getData();
		gvTagList.setAdapter(new TagAdapter(tags));
		btnOk.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		edTag.setText(tags.get(0));

		tvToLogin.setOnClickListener(this);

	}

	/**
	 * This is rechecked on each visibility change, so returning from the login screen hides the
	 * upload hint.
	 */
	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		if (UserLocal.IsLogin(getContext())) {
			llHintUpload.setVisibility(View.GONE);
		} else {
			llHintUpload.setVisibility(View.VISIBLE);
		}
	}

	class TagAdapter extends BaseAdapter {
		private List<String> data;

		public TagAdapter(List<String> data) {
			this.data = data;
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
		public View getView(int position, View convertView, final ViewGroup parent) {
			Holder holder = null;
			if (convertView == null) {
				holder = new Holder();
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.mark_tag_item, null);
				holder.btnTag = (Button) convertView.findViewById(R.id.btnTag);
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}
			holder.btnTag.setText(data.get(position));

			// 最后一项用于自定义输入
			if (position == getCount() - 1) {
				// Clears the selection on every visible child of the grid, marks this button, then
				// empties and focuses the field so the user can type a custom tag.
				holder.btnTag.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						for (int index = 0; index < parent.getChildCount(); index++) {
							View child = parent.getChildAt(index);
							Button btnTag = (Button) child.findViewById(R.id.btnTag);
							btnTag.setSelected(false);
						}
						Button b = (Button) v;
						b.setSelected(true);
						edTag.setText("");
						edTag.requestFocus();
					}
				});
			} else {
				// Same selection reset as above, but copies this button's label into the field.
				holder.btnTag.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						for (int index = 0; index < parent.getChildCount(); index++) {
							View child = parent.getChildAt(index);
							Button btnTag = (Button) child.findViewById(R.id.btnTag);
							btnTag.setSelected(false);
						}
						Button b = (Button) v;
						b.setSelected(true);
						edTag.setText(b.getText());
					}
				});
			}
			return convertView;
		}

	}

	static class Holder {
		Button btnTag;
	}

	public interface OnButtonListner {
		void clickOk(String tag);

		void clickCancel();
	}

	/**
	 * Null until set; OK and Cancel then do nothing.
	 */
	private OnButtonListner onButtonListner;

	public void setOnButtonListner(OnButtonListner onButtonListner) {
		this.onButtonListner = onButtonListner;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnOk:
			if (onButtonListner != null) {
				// Sends whatever the field holds at tap time, which may differ from the selected
				// button if the user edited it.
				onButtonListner.clickOk(edTag.getEditableText().toString());
			}
			break;
		case R.id.btnCancel:
			if (onButtonListner != null) {
				onButtonListner.clickCancel();
			}
			break;
		case R.id.tvToLogin:
			getContext().startActivity(new Intent(getContext(), AcUserLogin.class));
		default:
			break;
		}
	}

	private List<String> getData() {
		return PreferenceMarkHistory.getTags(getContext());
	}
}

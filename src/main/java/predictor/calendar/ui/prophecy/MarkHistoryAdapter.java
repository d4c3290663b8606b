/*
 * Adapts a list of MarkInfoKey history entries to mark_history_item rows, reusing row views
 * through a ViewHolder kept in each view's tag. Entries whose tag equals one fixed literal show
 * labels picked by the digits of type. All other entries show a temple name chosen by type code,
 * the tag itself and an optional level.
 */
package predictor.calendar.ui.prophecy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;

public class MarkHistoryAdapter extends BaseAdapter {
	private List<MarkInfoKey> data;
	private Context context;
	/**
	 * Three labels from string resources, indexed 0 to 2 by the digits that getView reads from an
	 * entry's type.
	 */
	private String[] txts;

	public MarkHistoryAdapter(List<MarkInfoKey> data, Context context) {
		super();
		this.data = data;
		this.context = context;
		txts = new String[]{context.getResources().getString(R.string.shengbei_yangbei),context.getResources().getString(R.string.shengbei_shengbei),context.getResources().getString(R.string.shengbei_yinbei)};
	}

	static class ViewHolder {
		TextView tvDate;
		TextView tvTemple;
		TextView tvTag;
		TextView tvLevel;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		MarkInfoKey markInfoKey = data.get(position);
		ViewHolder holder = null;
		// A recycled row already carries its ViewHolder in its tag, so views are looked up only
		// when a row is first inflated.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.mark_history_item, null);
			holder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
			holder.tvTemple = (TextView) convertView
					.findViewById(R.id.tvTemple);
			holder.tvTag = (TextView) convertView.findViewById(R.id.tvTag);
			holder.tvLevel = (TextView) convertView.findViewById(R.id.tvLevel);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvDate.setText(markInfoKey.date);
		String tag = markInfoKey.tag;
		// For this tag, type holds digits rather than a temple code: each of the first three
		// characters picks a label from txts, prefixed by two tabs. For example type "102" gives
		// txts[1], txts[0], txts[2]. A non-digit or a digit above 2 makes the parse or the index
		// throw, and that position is left out; characters past the third are ignored.
		if(tag.equalsIgnoreCase("掷杯筊")){
			String temple = "";
			for(int i = 0;i<markInfoKey.type.length();i++){
				 switch(i){
				 case 0:
					 try {
						temple += "\t\t"+txts[Integer.parseInt(markInfoKey.type.substring(i,i+1))]; 
					} catch (Exception e) {
					}
					 break;
				 case 1:
					 try {
						temple += "\t\t"+txts[Integer.parseInt(markInfoKey.type.substring(i,i+1))]; 
					} catch (Exception e) {
					}
					 break;
				 case 2:
					 try {
						 temple += "\t\t"+txts[Integer.parseInt(markInfoKey.type.substring(i,i+1))]; 
					} catch (Exception e) {
					}
					 break;
				default:
					break;
				 }
				 
			}
			holder.tvTemple.setText(temple);
			holder.tvTag.setText("");
			// The level view is hidden explicitly because a recycled row may have left it visible.
			holder.tvLevel.setVisibility(View.GONE);
		}else{
			// Each known type code maps to a temple name resource; an unknown or null code clears
			// the text so a recycled row does not keep an old name.
			if("GY".equals(markInfoKey.type)){
				holder.tvTemple.setText(context.getString(R.string.prophecy_gy_temple));
			}else if("GG".equals(markInfoKey.type)){
				holder.tvTemple.setText(context.getString(R.string.prophecy_gg_temple));
			}else if("HDX".equals(markInfoKey.type)){
				holder.tvTemple.setText(context.getString(R.string.prophecy_hdx_temple));
			}else if("MZ".equals(markInfoKey.type)){
				holder.tvTemple.setText(context.getString(R.string.prophecy_mz_temple));
			}else if("YL".equals(markInfoKey.type)){
				holder.tvTemple.setText(context.getString(R.string.prophecy_yl_temple));
			}else if("CS".equals(markInfoKey.type)){
				holder.tvTemple.setText(context.getString(R.string.prophecy_cs_temple));
			}else if("ZG".equals(markInfoKey.type)){
				holder.tvTemple.setText(context.getString(R.string.prophecy_zg_temple));
			}else if("KZ".equals(markInfoKey.type)){
				holder.tvTemple.setText(context.getString(R.string.prophecy_kz_temple));
			}else if("LZ".equals(markInfoKey.type)){
				holder.tvTemple.setText(context.getString(R.string.prophecy_lz_temple));
			}else if("CG".equals(markInfoKey.type)){
				holder.tvTemple.setText(context.getString(R.string.prophecy_cg_temple));
			}else if("TDG".equals(markInfoKey.type)){
				holder.tvTemple.setText(context.getString(R.string.prophecy_tdg_temple));
			}else{
				holder.tvTemple.setText("");
			}
			holder.tvTag.setText(tag);
			// The level is shown with a suffix only when it is neither empty nor the placeholder
			// that MarkInfoKey.toString writes for missing values.
			if(!"".equals(markInfoKey.level) && !"无".equals(markInfoKey.level)){
				holder.tvLevel.setVisibility(View.VISIBLE);
				holder.tvLevel.setText(markInfoKey.level+"签");
			}else{
				holder.tvLevel.setVisibility(View.GONE);
			}
		}
		return convertView;

	}
}

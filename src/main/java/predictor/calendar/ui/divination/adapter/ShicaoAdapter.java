/*
 * Fills a grid with one ImageView per element of an int array. A value of 0 shows
 * bugua_img_shicao_left and any other value shows bugua_img_shicao_right. Inflated cells are
 * reused, with a ViewHolder stored as the view's tag, so findViewById runs only once per cell.
 */
package predictor.calendar.ui.divination.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import predictor.calendar.R;

public class ShicaoAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private int [] num;

	private Context context;

	/**
	 * The no-argument constructor leaves num and mInflater null, and getCount then reports 0.
	 */
	public ShicaoAdapter() {}
	/**
	 * The array is kept as given, not copied.
	 */
	public ShicaoAdapter(Context context, int [] num) {
		this.context = context;
		this.num = num;
		mInflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return num != null ? num.length : 0;
	}

	public Object getItem(int position) {
		// A null array or an out-of-range position returns null instead of throwing.
		if(num != null){
			if(position>=0 && position < num.length)
				return num[position];
			else
				return null;
		}
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView =  mInflater.inflate(R.layout.shicao_grid_item, parent, false);
			holder = new ViewHolder();
			holder.shicao = (ImageView)convertView.findViewById(R.id.shicao_item);
			convertView.setTag(holder);
		}else{
			 holder = (ViewHolder) convertView.getTag(); 
		}

		// Every nonzero value selects the right image, not only 1; for example, {0,1,0} shows
		// left, right, left.
		holder.shicao.setImageResource( num[position] ==0 ?  R.drawable.bugua_img_shicao_left : R.drawable.bugua_img_shicao_right) ;

		return convertView;
	}

	private class ViewHolder {
		public ImageView shicao;
	}
}

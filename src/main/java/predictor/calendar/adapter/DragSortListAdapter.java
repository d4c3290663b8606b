/*
 * An ArrayAdapter over "#"-separated strings, in which four-field strings are entries and any
 * other string is a group header. Entries show a drawable found by name, a translated label, and
 * either an add/remove button or, in sort mode, a drag handle. In sort mode, headers and entries
 * whose flag is "0" are hidden. Header rows are shorter and consume touches.
 */
package predictor.calendar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/**
 * 可拖动排序列表的适配器
 */
public class DragSortListAdapter extends ArrayAdapter<String>
{
	private int itemLayout;	
	private boolean sortEnabled;
	public DragSortListAdapter(Context context, int resource,int textViewResourceId, List<String> objects,boolean mSortEnabled ) 
	{
		super(context, resource, textViewResourceId, objects);
		itemLayout = resource;
		//是否可以拖动排序
		sortEnabled=mSortEnabled;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ViewHolder holder ;
		// Splitting "name#label#x#1" yields four parts: temp[0] is the drawable name, temp[1] the
		// label and temp[3] the added flag. temp[2] is not read here.
		String[] temp=getItem(position).split("#");
		if (convertView == null) 
		{
			holder = new ViewHolder();
			convertView = LayoutInflater.from(getContext()).inflate(itemLayout, null);
			//文字
			holder.text=(TextView)convertView.findViewById(R.id.text);
			//图标
			holder.icon=(ImageView)convertView.findViewById(R.id.Icon);
			//后面拖动排序图标
			holder.drag_handle=(ImageView)convertView.findViewById(R.id.drag_handle);
			//移除
			holder.click_remove=(ImageView)convertView.findViewById(R.id.click_remove);
			convertView.setTag(holder);
			
		} 
		else 
		{
			holder = (ViewHolder) convertView.getTag();
		}
		//设置holder
		initHandleItem(convertView,holder,temp);
		// Short-circuiting keeps temp[3] in range: it is read only when sortEnabled is true and
		// temp.length is 4.
		if((sortEnabled&&temp.length!=4)||(sortEnabled&&temp[3].equals("0")))
		 { //排序模式下隐藏分组标题和未添加的元素
			 convertView.setVisibility(View.GONE);
		  }
		 else {
			 convertView.setVisibility(View.VISIBLE);
		 }
	    return convertView;

	}

	
	private void initHandleItem(View convertView,ViewHolder viewHolder, String[] temp) 
	{
		if(temp.length==4)
		{
			viewHolder.icon.setVisibility(View.VISIBLE);
			// A flag of "1" shows the remove icon; any other value shows the add icon.
			if(temp[3].equals("1"))
			{
				viewHolder.click_remove.setImageResource(R.drawable.ic_remove_a);
			}
			else
			{
				viewHolder.click_remove.setImageResource(R.drawable.ic_add_a);
			}
			// Sort mode swaps the add/remove button for the drag handle.
			if (sortEnabled) 
			{
				viewHolder.click_remove.setVisibility(View.GONE);
				viewHolder.drag_handle.setVisibility(View.VISIBLE);
			} 
			else 
			{
				viewHolder.click_remove.setVisibility(View.VISIBLE);
				viewHolder.drag_handle.setVisibility(View.GONE);
			}
			viewHolder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
			viewHolder.text.setBackgroundColor(Color.TRANSPARENT);
			// Looks up the drawable id for the name in temp[0] at runtime; getIdentifier returns 0
			// when no such drawable exists.
			int icon=getContext().getResources().getIdentifier(temp[0],
					"drawable",
					getContext().getPackageName());
			viewHolder.icon.setImageResource(icon);
			viewHolder.text.setText(MyUtil.TranslateChar(temp[1], getContext()));
			// Entry rows are 56dp high and header rows 24dp, converted to pixels through
			// DisplayUtil.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, DisplayUtil.dip2px(getContext(), 56));
			convertView.setLayoutParams(params);
			// Returning false lets the list receive touches on entries. The header listener below
			// returns true and swallows them.
			convertView.setOnTouchListener(new View.OnTouchListener() 
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					return false;
				}
			});
		}
		else
		{
			viewHolder.icon.setVisibility(View.GONE);
			viewHolder.drag_handle.setVisibility(View.GONE);
			viewHolder.click_remove.setVisibility(View.GONE);
			viewHolder.text.setBackgroundColor(getContext().getResources().getColor(R.color.grey));
			viewHolder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
			viewHolder.text.setText(temp[0]);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, DisplayUtil.dip2px(getContext(), 24));
			convertView.setLayoutParams(params);
			convertView.setOnTouchListener(new View.OnTouchListener() 
			{
				
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{
					return true;
				}
			});
		}
	}

	static class ViewHolder 
	{
		ImageView icon;						// 图标
		TextView text;						// 标题
		ImageView drag_handle;				//拖动排序
		ImageView click_remove;				//移除
	}
}

/*
 * Lists kinds of activities: each item is a map from a kind name to its program names, shown as a
 * title and rows of up to three buttons. Clicking a program button opens AcQueryDateMarry for the
 * wedding program and AcQueryDate for any other, passing the untranslated kind and the button's
 * displayed program text as the extras kind and program. Rows are rebuilt on each getView call,
 * while the item view itself is reused through ViewHolder.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.util.CommentUtil;
import predictor.util.MyUtil;

public class KindAdapter extends BaseAdapter
{
	private Activity activity;
	private List<Map<String, List<String>>>data;
	/**
	 * One instance is shared by all buttons of an item; it holds that item's kind and reads the
	 * program from whichever button was clicked.
	 */
	class Onclick implements View.OnClickListener
	{
		private String kind;
		private String program="";
		public Onclick(String kind)
		{
			this.kind=kind;
		}
		@Override
		public void onClick(View v)
		{
			program=((Button)v).getText().toString();
			// The button text is the translated name, so the wedding check accepts either the
			// plain or the translated form.
			if(program.equals("嫁娶")||program.equals(MyUtil.TranslateChar("嫁娶",activity)))
			{
				Intent intent = new Intent(activity,AcQueryDateMarry.class);
				intent.putExtra("kind",kind);
				intent.putExtra("program",program);
				activity.startActivity(intent);
			}else
			{
				Intent intent = new Intent(activity,AcQueryDate.class);
				intent.putExtra("kind",kind);
				intent.putExtra("program",program);
				activity.startActivity(intent);
			}
		}
	}
	public KindAdapter(Activity activity,List<Map<String, List<String>>>data,CommentUtil CommentUtil)
	{
		this.activity=activity;
		this.data=data;
	}
	@Override
	public int getCount()
	{
		return data.size();
	}

	@Override
	public Object getItem(int position)
	{
		return data.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		Map<String, List<String>> programs=data.get(position);
		// The loop leaves kind holding the last key returned; for a one-entry map that is its only
		// key, and an empty map leaves kind empty and program null.
		Iterator<String> it=programs.keySet().iterator();
		String kind="";
		while(it.hasNext())
			kind = it.next();
		List<String> program=programs.get(kind);
		ViewHolder holder=null;
		if (convertView == null)
		{
			convertView=LayoutInflater.from(activity).inflate(R.layout.kind_item,null);
			holder=new ViewHolder();
			holder.tvKind=(TextView)convertView.findViewById(R.id.tvKind);
			holder.llProgram=(LinearLayout)convertView.findViewById(R.id.llProgram);
			convertView.setTag(holder);
		}else
		{
			holder=(ViewHolder)convertView.getTag();
		}
		String kindTrans=MyUtil.TranslateChar(kind,activity);
		holder.tvKind.setText(kindTrans);
		// Clears rows left by a recycled view before this item's rows are added.
		holder.llProgram.removeAllViews();
		Onclick onclick=new Onclick(kind);
		// Rounds up: 7 programs give 7/3 = 2, plus 1 for the remainder, so 3 rows.
		int rowAmount=program.size()/3+(program.size()%3==0?0:1);
		LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
		for(int i=0;i<rowAmount;i++)
		{
			View view=LayoutInflater.from(activity).inflate(R.layout.three_program_layout,null);
			Button btnItem1=(Button)view.findViewById(R.id.btnItem1);
			Button btnItem2=(Button)view.findViewById(R.id.btnItem2);
			Button btnItem3=(Button)view.findViewById(R.id.btnItem3);
			String transProgram=MyUtil.TranslateChar(program.get(0+i*3),activity);
			btnItem1.setText(transProgram);
			btnItem1.setOnClickListener(onclick);
			// A missing second or third program makes get throw, and the catch hides the unused
			// buttons; with 7 programs the last row holds only index 6, so indexes 7 and 8 fail
			// and buttons 2 and 3 are hidden.
			try
			{
				String transProgram2=MyUtil.TranslateChar(program.get(1+i*3),activity);
				btnItem2.setText(transProgram2);
				btnItem2.setOnClickListener(onclick);
			}catch(Exception e)
			{
				btnItem2.setVisibility(View.INVISIBLE);
				btnItem3.setVisibility(View.INVISIBLE);
			}
			try
			{
				String transProgram3=MyUtil.TranslateChar(program.get(2+i*3),activity);
				btnItem3.setText(transProgram3);
				btnItem3.setOnClickListener(onclick);
			}catch(Exception e)
			{
				btnItem3.setVisibility(View.INVISIBLE);
			}
			holder.llProgram.addView(view,layoutParams);
		}
		return convertView;
	}
	static class ViewHolder
	{
		public TextView tvKind;
		public LinearLayout llProgram;
		public GridView gvProgram;
		
	}

}

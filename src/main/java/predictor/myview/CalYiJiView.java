/*
 * Shows a label taken from the CalItemTip XML attribute, above a text of items packed two per line
 * where they fit. initData must read the attribute before InitView inflates the layout and sets
 * the label.
 */
package predictor.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.util.MyUtil;

public class CalYiJiView extends LinearLayout{

	private TextView tvTip,tvContent;
	private String tip;
	
	public CalYiJiView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initData(context,attrs);
		InitView();
	}

	private void initData(Context context, AttributeSet attrs){
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalItemTip);
		// Index 0 of CalItemTip; TypedArray returns null when the attribute is not set in XML.
		tip = a.getString(0);
		a.recycle();
	}
	private void InitView(){
		inflate(getContext(), R.layout.cal_yiji_view, this);
		tvTip = (TextView)findViewById(R.id.tvTip);
		tvContent = (TextView)findViewById(R.id.tvContent);
		tvTip.setText(tip);
		setClickable(true);
		setBackgroundResource(R.drawable.btn_white_selector);
	}
	
	public void setTipColor(boolean isRedDate){
		int id = getResources().getIdentifier("ic_yiji_"+(isRedDate?"re":"gr"), "drawable", getContext().getPackageName());
		tvTip.setBackgroundResource(id);
	}
	
	public void setYiJiStr(List<String> list){
		showDataStr(list);
	}
	
	//两项合为一行，合并后过长则单独成行
	private void showDataStr(List<String> list){
		List<String> dataStrs = new ArrayList<String>();
		// "祭祀" and "出行" join into a 6-character line; "祭祀" with "开市交易" makes 8, so "祭祀" stands
		// alone and i -= 1 makes the next step advance by one, pairing "开市交易" with the item after
		// it.
		for(int i=0;i<list.size();i+=2){
			try{
				String str = list.get(i)+"  "+list.get(i+1);
				if(str.length() >= 7){
					dataStrs.add(list.get(i));
					i -=1;
				}else{
					dataStrs.add(str);
				}
			}catch(Exception ex){
				// For an odd last item, list.get(i + 1) throws, and the item is added alone.
				dataStrs.add(list.get(i));
			}
		}
		StringBuffer sb = new StringBuffer();
		for (String string : dataStrs) {
			sb.append(string+"\n");
		}
		// Strips the final newline; an empty list gives an empty text.
		if(sb.toString().endsWith("\n")){
			tvContent.setText(MyUtil.TranslateChar(sb.toString().substring(0, sb.toString().length()-1), getContext()));
		}else{
			tvContent.setText(MyUtil.TranslateChar(sb.toString(), getContext()));
		}
	}
}

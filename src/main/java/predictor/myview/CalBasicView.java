/*
 * Draws one titled cell of the calendar's basic-data area: a title read from an XML attribute and
 * a body of up to four lines. The layout is chosen once in the constructor by isShowbig, which
 * depends on the global big-text flag and on the title, so initData must run before InitView. In
 * big-text mode setItemStr breaks the text into vertical columns of single characters, each a
 * separate TextView; otherwise the text goes into one TextView.
 */
package predictor.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.adapter.FlipAdapter;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/**
 * 万年历界面 基本数据部分的小格
 *
 */
public class CalBasicView extends LinearLayout {
	private TextView tvTip;
	private TextView tvContent;
	private LinearLayout ll_content;
	private String	tip;
	
	public CalBasicView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initData(context, attrs);
		InitView();
	}
	
	//从xml 取出小格的 标题tvTip
	private void initData(Context context, AttributeSet attrs){
		// Takes the first attribute of the CalItemTip styleable as the title; it is null when the
		// XML does not set it.
		TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.CalItemTip);
		tip = ta.getString(0);
		ta.recycle();
	}
	
	//将传过来的 字符串list 整合 最多显示4行
	private String convarData(List<String> list){
		StringBuffer result = new StringBuffer();
		if (list != null) {
			// For example, five items a to e give "a\nb\nc\nd", with the trailing newline removed
			// below. An empty list gives an empty string.
			for (int i = 0; i < ((list.size() > 4) ? 4 : list.size()); i++) {
				result.append(list.get(i) + "\n");
			}
			
			if(result.toString().endsWith("\n")){//去除最后一个回车
				return result.toString().substring(0, result.toString().length()-1);
			}
			
			return result.toString();
		}
		else
			return "";
	}
	
	//用作  吉凶判断 时改变 小框的颜色
	public void setTipColor(boolean isX) {
		int resColor = getResources().getIdentifier("round_"+ (isX? "red": "green")+"_bg_shape", "drawable", getContext().getPackageName());
		tvTip.setBackgroundResource(resColor);
	}
	
	private void InitView() {
		// Both layouts must define tvTip, tvContent and ll_content, because all three are looked
		// up and their visibility is set below.
		if(isShowbig()){
			//大字模式
			View.inflate(getContext(), R.layout.cal_god_jixiong_view_big, this);
		}else{
			//正常字模式
			View.inflate(getContext(), R.layout.cal_god_jixiong_view, this);
		}
		
		tvTip = (TextView) findViewById(R.id.tvTip);
		tvContent = (TextView) findViewById(R.id.tvContent);
		ll_content = (LinearLayout) findViewById(R.id.ll_content);
		if(isShowbig()){
			//大字模式
			tvContent.setVisibility(View.GONE);
			ll_content.setVisibility(View.VISIBLE);
		}else{
			//正常字模式
			tvContent.setVisibility(View.VISIBLE);
			ll_content.setVisibility(View.GONE);
		}
		
		tvTip.setText(tip);
		setClickable(true);
		setBackgroundResource(R.drawable.btn_white_selector);
	}
	
	/*
	 * 是否显示大字
	 */
	private boolean isShowbig(){
		// The two titles compared here always get the normal layout, even when big text is on. The
		// global flag is read on every call, while the layout itself was picked at construction.
		return FlipAdapter.isShowBig && !getResources().getString(R.string.xinyunshengxiao).equals(tip) && !getResources().getString(R.string.huangheidao).equals(tip);
	}
	public void setItemStr(List<String> data){
		setItemStr(convarData(data));
	}
	//字符串设置到 内容区
	public void setItemStr(String html) {
		if(isShowbig()){
			//大字模式
			ll_content.removeAllViews();
			List<String> datas = Arrays.asList(html.split("\n"));
			// Text without newlines is cut into pieces of three characters. Each inserted newline
			// shifts the rest of the text by one, so stepping by four lands after every third
			// character: "ABCDEFGH" becomes "ABC", "DEF" and "GH". An empty string yields one
			// empty column.
			if(datas.size() == 1){
				//全接起来的一行汉字  没回车的情况
				StringBuffer result = new StringBuffer(html);
				for(int i=3;i<result.length();i+=4){
					result.insert(i, "\n");
				}
				datas = Arrays.asList(result.toString().split("\n"));
			}
			
			for(String item: datas){
				TextView tvItem = new TextView(getContext());
				ll_content.addView(tvItem);
				
				StringBuffer result = new StringBuffer(item);
				// A newline inserted after every character stacks the piece vertically, so "ABC"
				// becomes "A\nB\nC", shown in a column 16dp wide.
				for(int i=1;i<result.length();i+=2){
					result.insert(i, "\n");
				}
				tvItem.setText(MyUtil.TranslateChar(result.toString(),getContext()));
				tvItem.setGravity(Gravity.CENTER);
				tvItem.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f));
				tvItem.setWidth(DisplayUtil.dip2px(getContext(), 16f));
				tvItem.setTextSize(13);
				tvItem.setTextColor(0xff75340d);
			}
		}else{
			//正常字模式
			tvContent.setText(MyUtil.TranslateChar(html,getContext()));
		}
		invalidate();
	}
}

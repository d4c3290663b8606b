/*
 * Fills a calendar page with the day's 天干, 地支, 纳音, 廿八宿 and 十二神 values taken from a SuperDay, plus
 * the element of the first two. init inflates cal_center_view and looks up every TextView once;
 * setData and setColorTheme then work on those references, so every id must exist in that layout.
 * Each displayed string passes through MyUtil.TranslateChar with the view's context before it is
 * shown.
 */
package predictor.myview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.ui.adapter.FlipAdapter;
import predictor.util.MyUtil;

/**
 * 万年历中心页面， 包含天干、地支等元素
 *
 */
public class CalCenterView extends LinearLayout{
	private TextView tvTianGanVal, tvDizhiVal, tvSu28Val, tvGod12Val, 
							 tvNaYinEle, tvTianGanEle, tvDizhiEle,
							 tvTianGan, tvDizhi, tvNaYin, tvSu28, tvGod12;
			
	/**
	 * Only a Context constructor exists, so the view is built in code; init sets its own layout
	 * params to fill the parent in both directions.
	 */
	public CalCenterView(Context context) {
		super(context);
		init();
	}
	
	private void init(){
		View.inflate(getContext(), R.layout.cal_center_view, this);
		tvTianGan = (TextView)findViewById(R.id.tvTiangan);
		tvDizhi = (TextView)findViewById(R.id.tvDizhi);
		tvNaYin = (TextView)findViewById(R.id.tvNaYin);
		tvSu28 = (TextView)findViewById(R.id.tvSu28);
		tvGod12 = (TextView)findViewById(R.id.tvGod12);
		
		//数据
		tvTianGanVal = (TextView)findViewById(R.id.tvTianGanVal);
		tvDizhiVal = (TextView)findViewById(R.id.tvDizhiVal);
		tvSu28Val = (TextView)findViewById(R.id.tvSu28Val);
		tvGod12Val = (TextView)findViewById(R.id.tvGod12Val);
		tvTianGanEle = (TextView)findViewById(R.id.tvTianGanEle);
		tvDizhiEle = (TextView)findViewById(R.id.tvDizhiEle);
		tvNaYinEle = (TextView)findViewById(R.id.tvNaYinEle);
		setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
		setClickable(true);
		setBackgroundResource(R.drawable.btn_white_selector);
	}
	
	public void setData(SuperDay data){
		// getChineseDay must return at least two characters: the first is shown as the 天干 value
		// and the second as the 地支 value.
		tvTianGanVal.setText(MyUtil.TranslateChar(data.getChineseDay().charAt(0)+"", getContext()));
		tvDizhiVal.setText(MyUtil.TranslateChar(data.getChineseDay().charAt(1)+"", getContext()));
		tvNaYinEle.setText(MyUtil.TranslateChar(data.getNaYin(getContext()), getContext()));
		tvSu28Val.setText(MyUtil.TranslateChar(data.getAnimal28(), getContext()));
		tvGod12Val.setText(MyUtil.TranslateChar(data.getGod12(getContext()), getContext()));
		// The element text gets the 属 prefix before translation.
		tvTianGanEle.setText(MyUtil.TranslateChar("属"+data.getTianGanElement(), getContext()));
		tvDizhiEle.setText(MyUtil.TranslateChar("属"+data.getDiziElement(), getContext()));
		
		// Big-text mode cuts the padding inside the three two-character labels from four spaces to
		// one; the three-character labels are the same in both modes.
		if(FlipAdapter.isShowBig){
			//大字模式
			tvTianGan.setText(MyUtil.TranslateChar("天 干",getContext()));
			tvDizhi.setText(MyUtil.TranslateChar("地 支",getContext()));
			tvNaYin.setText(MyUtil.TranslateChar("纳 音",getContext()));
			tvSu28.setText(MyUtil.TranslateChar("廿 八 宿",getContext()));
			tvGod12.setText(MyUtil.TranslateChar("十 二 神",getContext()));
		}else{
			//正常模式
			tvTianGan.setText(MyUtil.TranslateChar("天    干",getContext()));
			tvDizhi.setText(MyUtil.TranslateChar("地    支",getContext()));
			tvNaYin.setText(MyUtil.TranslateChar("纳    音",getContext()));
			tvSu28.setText(MyUtil.TranslateChar("廿 八 宿",getContext()));
			tvGod12.setText(MyUtil.TranslateChar("十 二 神",getContext()));
		}
	}

	/**
	 * 改变本页面数据的颜色，true为红色，false为绿色
	 * @param isX
	 */
	public void setColorTheme(boolean isX){
		// Only the five value views change colour; the two element views tvTianGanEle and
		// tvDizhiEle and all labels keep their colours.
		if (isX) {
			tvTianGanVal.setTextColor(getResources().getColor(R.color.txt_red));
			tvDizhiVal.setTextColor(getResources().getColor(R.color.txt_red));
			tvSu28Val.setTextColor(getResources().getColor(R.color.txt_red));
			tvGod12Val.setTextColor(getResources().getColor(R.color.txt_red));
			tvNaYinEle.setTextColor(getResources().getColor(R.color.txt_red));
		} else {
			tvTianGanVal.setTextColor(getResources().getColor(R.color.txt_green));
			tvDizhiVal.setTextColor(getResources().getColor(R.color.txt_green));
			tvSu28Val.setTextColor(getResources().getColor(R.color.txt_green));
			tvGod12Val.setTextColor(getResources().getColor(R.color.txt_green));
			tvNaYinEle.setTextColor(getResources().getColor(R.color.txt_green));
		}
	}

}

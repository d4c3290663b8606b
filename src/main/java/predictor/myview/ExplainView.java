/*
 * Builds a vertical list of explanation rows from a map: each key becomes a row's title and its
 * value the row's body, both passed through MyUtil.TranslateChar before display. Three
 * constructors inflate explain_item_view once per map entry and add the rows in the map's
 * iteration order, tinting the title and dot red or green. The fourth fills a single
 * explain_item_today_bazi_view row by pulling four pillar values out of the key text. An empty key
 * hides a row's title block, an empty value hides its body, and addMoreView appends further views
 * after the rows.
 */
package predictor.myview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import predictor.calendar.R;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class ExplainView extends LinearLayout {
	/**
	 * isRi picks the tint: true gives red title text and a red circle, false green. Only the exact
	 * empty string hides the body; a null value still goes to TranslateChar.
	 */
	public ExplainView(boolean isRi, Context context, Map<String, String> map) {
		super(context);
		this.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// One LayoutParams object is shared by every row this constructor adds, so each row gets
		// the same 16dp top margin.
		layoutParams.topMargin = DisplayUtil.dip2px(getContext(), 16);

		for (String key : map.keySet()) {

			// Inflating with a null root drops the layout's own root parameters, which is why each
			// row is added with layoutParams below.
			View view=LayoutInflater.from(getContext()).inflate(R.layout.explain_item_view,null);
			final TextView tvTip= (TextView) view.findViewById(R.id.tvTip);
			final ImageView imgIc= (ImageView) view.findViewById(R.id.imgIc);
			if(isRi){
				tvTip.setTextColor(context.getResources().getColor(R.color.txt_red));
				imgIc.setBackgroundResource(R.drawable.red_circle_bg_shape);
			}else{
				tvTip.setTextColor(context.getResources().getColor(R.color.txt_green));
				imgIc.setBackgroundResource(R.drawable.green_circle_bg_shape);
			}

			TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
			// Only the exact empty key hides the title block; the body's top margin is then zeroed
			// so no space is left above it. The cast requires tvContent's parent in
			// explain_item_view to be a LinearLayout.
			if ("".equals(key)) {
				//1.处理不显示tip部分的内容
				View tvTis=view.findViewById(R.id.llTip);
				tvTis.setVisibility(View.GONE);
				LinearLayout.LayoutParams TipParam=(LayoutParams) tvContent.getLayoutParams();
				TipParam.topMargin=0;
				tvContent.setLayoutParams(TipParam);
			} else {
				tvTip.setText(MyUtil.TranslateChar(key,getContext()));
			}
			String content=map.get(key);
			if ("".equals(content)) {
				tvContent.setVisibility(View.GONE);
			} else {
				tvContent.setText(MyUtil.TranslateChar(content,getContext()));
			}
			addView(view, layoutParams);
		}
	}
	/**
	 * Appends a view below the rows with default parameters unless v already carries its own, so
	 * it does not get the rows' 16dp top margin.
	 */
	public void addMoreView(View v) {
		addView(v);
	}

	/**
	 * Builds the same per-entry rows as the isRi constructor, but the tint is always red.
	 */
	public ExplainView(Context context, Map<String, String> map) {
		super(context);
		this.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		layoutParams.topMargin = DisplayUtil.dip2px(getContext(), 16);

		for (String key : map.keySet()) {
			
			View view=LayoutInflater.from(getContext()).inflate(R.layout.explain_item_view,null);
			final TextView tvTip= (TextView) view.findViewById(R.id.tvTip);
			final ImageView imgIc= (ImageView) view.findViewById(R.id.imgIc);

			tvTip.setTextColor(context.getResources().getColor(R.color.txt_red));
			imgIc.setBackgroundResource(R.drawable.red_circle_bg_shape);
			TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
			if ("".equals(key)) {
				//1.处理不显示tip部分的内容
				View tvTis=view.findViewById(R.id.llTip);
				tvTis.setVisibility(View.GONE);
				LayoutParams TipParam=(LayoutParams) tvContent.getLayoutParams();
				TipParam.topMargin=0;
				tvContent.setLayoutParams(TipParam);
			} else {
				tvTip.setText(MyUtil.TranslateChar(key,getContext()));
			}
			String content=map.get(key);
			if ("".equals(content)) {
				tvContent.setVisibility(View.GONE);
			} else {
				tvContent.setText(MyUtil.TranslateChar(content,getContext()));
			}
			addView(view, layoutParams);
		}
	}


	//获取今日八字的部分
		public ExplainView(Context context, Map<String, String> map,boolean isRed,String mark) {
		// Builds the day's bazi panel: isRed picks red or green for every tinted element.
		super(context);
		this.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		layoutParams.topMargin = DisplayUtil.dip2px(getContext(), 16);

		// Unlike the other constructors, only one row is inflated here, however many entries the
		// map holds.
		View view=LayoutInflater.from(getContext()).inflate(R.layout.explain_item_today_bazi_view,null);
		final TextView tvTip= (TextView) view.findViewById(R.id.explain_bazi_title_one);
		final ImageView imgIc= (ImageView) view.findViewById(R.id.explain_bazi_point);
		final TextView tvTip_= (TextView) view.findViewById(R.id.explain_bazi_title_one_);
		final ImageView imgIc_= (ImageView) view.findViewById(R.id.explain_bazi_point_);

		final TextView tvTv_year= (TextView) view.findViewById(R.id.zhuYear);
		final TextView tvTv_month= (TextView) view.findViewById(R.id.zhuMonth);
		final TextView tvTv_day= (TextView) view.findViewById(R.id.zhuDay);
		final TextView tvTv_hour= (TextView) view.findViewById(R.id.zhuHour);

		final TextView tvTv_year_tv= (TextView) view.findViewById(R.id.zhuYearTv);
		final TextView tvTv_month_tv= (TextView) view.findViewById(R.id.zhuMonthTv);
		final TextView tvTv_day_tv= (TextView) view.findViewById(R.id.zhuDayTv);
		final TextView tvTv_hour_tv= (TextView) view.findViewById(R.id.zhuHourTv);

		FrameLayout view_list_item= (FrameLayout) view.findViewById(R.id.explain_view_list);
		// Both titles, both dots, the hour text, the four pillar label backgrounds and the list
		// frame background switch colour together.
		if(isRed){
			tvTip_.setTextColor(context.getResources().getColor(R.color.txt_red));
			imgIc_.setBackgroundResource(R.drawable.red_circle_bg_shape);
			tvTip.setTextColor(context.getResources().getColor(R.color.txt_red));
			imgIc.setBackgroundResource(R.drawable.red_circle_bg_shape);
			tvTv_year_tv.setBackgroundResource(R.color.explain_hangli_red);
			tvTv_month_tv.setBackgroundResource(R.color.explain_hangli_red);
			tvTv_day_tv.setBackgroundResource(R.color.explain_hangli_red);
			tvTv_hour_tv.setBackgroundResource(R.color.explain_hangli_red);
			view_list_item.setBackgroundResource(R.color.explain_hangli_line_red);
			tvTv_hour.setTextColor(context.getResources().getColor(R.color.txt_red));
		}else{
			tvTip_.setTextColor(context.getResources().getColor(R.color.txt_green));
			imgIc_.setBackgroundResource(R.drawable.green_circle_bg_shape);
			tvTip.setTextColor(context.getResources().getColor(R.color.txt_green));
			imgIc.setBackgroundResource(R.drawable.green_circle_bg_shape);
			tvTv_year_tv.setBackgroundResource(R.color.explain_hangli_green);
			tvTv_month_tv.setBackgroundResource(R.color.explain_hangli_green);
			tvTv_day_tv.setBackgroundResource(R.color.explain_hangli_green);
			tvTv_hour_tv.setBackgroundResource(R.color.explain_hangli_green);
			view_list_item.setBackgroundResource(R.color.explain_hangli_line_green);
			tvTv_hour.setTextColor(context.getResources().getColor(R.color.txt_green));
		}

		TextView tvContent = (TextView) view.findViewById(R.id.explain_bazi_content);
		//设置值
		String content="";
		String content_year="";
		String content_day="";
		String content_hour="";
		String content_month="";
		// Keys are scanned rather than looked up. The value of a key containing 八字 becomes the
		// body text. For the four pillar keys the value is ignored, and the piece of the key
		// between its first and second colon is shown instead, e.g. "年柱:X" yields "X". The hour
		// key is matched through the calendar_shizhu string resource. A key matching several tests
		// feeds each, and when several keys match one test, the one iterated last wins. Pillar
		// keys need a colon, since split(":")[1] reads the second piece.
		for (String key : map.keySet()) {
			if(key!=null){
				if(key.contains("八字")){
					content=map.get(key);
				}
				if (key.contains("年柱")){
					content_year=key.split(":")[1];
				}
				if( key.contains("月柱")){
					content_month=key.split(":")[1];
				}
				if (key.contains("日柱")){
					content_day=key.split(":")[1];
				}
				if(key.contains(context.getString(R.string.calendar_shizhu))){
					content_hour=key.split(":")[1];
				}
			}

		}
		// The body is hidden when no key contains 八字 or its value is empty, while the pillar texts
		// are set even when empty.
		if ("".equals(content)) {
			tvContent.setVisibility(View.GONE);
		} else {
			tvContent.setText(MyUtil.TranslateChar(content,getContext()));
		}
		tvTv_year.setText(content_year);
		tvTv_day.setText(content_day);
		tvTv_hour.setText(content_hour);
		tvTv_month.setText(content_month);
		addView(view, layoutParams);
	}


	/**
	 * Builds the same per-entry rows as the isRi constructor, plus a moon image on any row whose
	 * key starts with 月相, chosen by moonPhase.
	 */
	public ExplainView(String anniversary,boolean isRi, Context context, Map<String, String> map,String moonPhase) {
		super(context);
		this.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		layoutParams.topMargin = DisplayUtil.dip2px(getContext(), 16);

		for (String key : map.keySet()) {

			View view=LayoutInflater.from(getContext()).inflate(R.layout.explain_item_view,null);
			final TextView tvTip = (TextView) view.findViewById(R.id.tvTip);
			final ImageView imgIc = (ImageView) view.findViewById(R.id.imgIc);
            final ImageView moon = (ImageView) view.findViewById(R.id.moon);

			// Only these rows make the moon visible; every other row keeps the visibility the
			// layout gives it.
			if (key.startsWith("月相")){//显示月相图片
               moon.setVisibility(View.VISIBLE);
			   setMoon(moon,moonPhase);
			}

			if(isRi){
				tvTip.setTextColor(context.getResources().getColor(R.color.txt_red));
				imgIc.setBackgroundResource(R.drawable.red_circle_bg_shape);
			}else{
				tvTip.setTextColor(context.getResources().getColor(R.color.txt_green));
				imgIc.setBackgroundResource(R.drawable.green_circle_bg_shape);
			}



			TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
			if ("".equals(key)) {
				//1.处理不显示tip部分的内容
				View tvTis=view.findViewById(R.id.llTip);
				tvTis.setVisibility(View.GONE);
				LayoutParams TipParam=(LayoutParams) tvContent.getLayoutParams();
				TipParam.topMargin=0;
				tvContent.setLayoutParams(TipParam);
			} else {
				tvTip.setText(MyUtil.TranslateChar(key,getContext()));
			}
			String content="";
			content=map.get(key);
			if ("".equals(content)) {
				tvContent.setVisibility(View.GONE);
			} else {
				tvContent.setText(MyUtil.TranslateChar(map.get(key),getContext()));
			}

			addView(view, layoutParams);
		}

	}

    /**
     * Maps moonPhase onto one of eight moon drawables. An unmatched name leaves the image as
     * inflated even though the caller has already made it visible. moonPhase must not be null,
     * since a switch on a null String throws NullPointerException.
     */
    private void setMoon(ImageView moon,String moonPhase){
		switch (moonPhase){
			case "残月":
				moon.setImageResource(R.drawable.moon_canyue);
				break;
			case "满月":
				moon.setImageResource(R.drawable.moon_manyue);
				break;
			case "娥眉月":
				moon.setImageResource(R.drawable.moon_emeiyue);
				break;
			case "上弦月":
				moon.setImageResource(R.drawable.moon_shangxianyue);
				break;
			case "下弦月":
				moon.setImageResource(R.drawable.moon_xiaxianyue);
				break;
			case "新月":
				moon.setImageResource(R.drawable.moon_xinyue);
				break;
			case "渐亏凸月":
				moon.setImageResource(R.drawable.moon_jiankuituyue);
				break;
			case "渐盈凸月":
				moon.setImageResource(R.drawable.moon_jianyingtuyue);
				break;
			default:
				break;
		}
	}

}

/*
 * Supplies one page per calendar day to a paging list view, with position 0 as 1905-01-01 and the
 * last position as 2045-12-31. getView inflates the page layout only when no view is recycled,
 * adds three views built in code and sized from the adapter's width and height, and caches every
 * child view in a ViewHolder. Each bind colours the page by weekend or festival, then fills it
 * from a SuperDay. That SuperDay is taken from the shared map keyed by position, or built for the
 * date. One CalClick per page turns taps into popups or started activities carrying that day's
 * data.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import predictor.calendar.AppGetData;
import predictor.calendar.LuckyGodDirection;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;
import predictor.calender.data.FlipViewData;
import predictor.calender.docket.MyFestival;
import predictor.myview.CalAstroView;
import predictor.myview.CalBasicView;
import predictor.myview.CalCenterView;
import predictor.myview.CalChongShaView;
import predictor.myview.CalJGFXView;
import predictor.myview.CalJiShenDirectionView;
import predictor.myview.CalLunalView;
import predictor.myview.CalMainDateView;
import predictor.myview.CalTimeLuckView;
import predictor.myview.CalYiJiView;
import predictor.myview.PopAstro;
import predictor.myview.PopBasic;
import predictor.myview.PopJGFX;
import predictor.myview.PopTimeLuck;
import predictor.util.DisplayUtil;

public class FlipAdapter extends BaseAdapter{
	/*
	 * 日期范围 1905-01-01 至 2045-12-31
	 */
	private Activity context;
	private int width;
	private int heigth;
	private Map<String,SuperDay> map;
	/**
	 * Id given to the CalJGFXView built in code, so CalClick can tell it apart from views whose
	 * ids come from the layout.
	 */
	private int calJgfx=10000;
	/**
	 * Created in the constructor, so its messages are handled on the thread that built the
	 * adapter, which must have a Looper.
	 */
	private InitDataHandler initDataHandler;
	public FlipAdapter(Activity context,int width,int height,Map<String,SuperDay> map){
		this.context=context;
		this.map=map;
		this.width=width;
		this.heigth=height;
		initDataHandler=new InitDataHandler();
	}
	@Override
	public int getCount() {
		
		// The +1 makes both end dates pages: positions run from 0 for the start date up to
		// daysBetween for the end date.
		return FlipViewData.daysBetween("1905-01-01", "2045-12-31")+1;
	}

	@Override
	public Object getItem(int position) {
		// Same start date and offset that getView uses, so an item and its page always name the
		// same day.
		return FlipViewData.addDays("1905-01-01", position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if(null==convertView){
			viewHolder  =new ViewHolder();
			LayoutInflater inflater=LayoutInflater.from(context);
			convertView=inflater.inflate(R.layout.app_index_content, null);
			
			RelativeLayout rlJGFX=(RelativeLayout)convertView.findViewById(R.id.rlJGFX);
			// The JGFX view takes the width left after 244 converted dip and 12 pixels; its height
			// is 114 converted dip less 8 pixels.
			int w=width-DisplayUtil.dip2px(context, 244)-12;
			int h=DisplayUtil.dip2px(context, 114)-8;
			viewHolder.calJGFX=new CalJGFXView(context,w,h);
			
			// Without this id, onClick would not match calJgfx and would send taps on this view to
			// the PopBasic branch.
			viewHolder.calJGFX.setId(calJgfx);
			viewHolder.calJGFX.setClickable(true);
			viewHolder.calJGFX.setBackgroundResource(R.drawable.btn_white_selector);

			rlJGFX.addView(viewHolder.calJGFX);
			
			RelativeLayout rlCalMain=(RelativeLayout)convertView.findViewById(R.id.rlCalMain);
			
			// The main date view gets the full width and the height left after 280 converted dip
			// and the status bar.
			viewHolder.calMainDate=new CalMainDateView(context,width,heigth-DisplayUtil.dip2px(context, 280)-DisplayUtil.getStatusHeight(context));


			rlCalMain.addView(viewHolder.calMainDate);
			LinearLayout rlCenter=(LinearLayout)convertView.findViewById(R.id.llCenter);
			// The flag is true only for widths 476 to 484: 480 gives true, 470 gives false.
			viewHolder.calCenterView=new CalCenterView(context,Math.abs(width-480)<5);
			// CalClick never checks 111111, so taps on the centre view reach PopBasic with this
			// id.
			viewHolder.calCenterView.setId(111111);
			rlCenter.addView(viewHolder.calCenterView);
			
			
			// findView must fill the remaining holder fields before initColorTheme runs below,
			// because that method uses all of them.
			findView(viewHolder,convertView);
			convertView.setTag(viewHolder);

		}else{
			viewHolder=(ViewHolder)convertView.getTag();
		}
	
		Date da=FlipViewData.addDays("1905-01-01", position);
		

		
		// Runs on every bind, recycled or not, so the colours always follow the current date
		// rather than the previous one.
		boolean isRed=initColorTheme(viewHolder,da);

		// Keys are the position as a string, e.g. "42".
		SuperDay sd=map.get(position+"");
		
		if(sd==null){
			// 前两页延后加载日数据
			if(position==1||position==0){
				// run() is called directly and only posts a message, so the SuperDay is built and
				// bound later by InitDataHandler. It is never put in the map, so these two pages
				// rebuild it on every bind.
				new InitData(position,viewHolder,isRed).run();
			}else{
				SuperDay s=getSuperDay(da);
				map.put(position+"",s);
				initView(viewHolder,s,isRed);
			}
		}else{
			initView(viewHolder,sd,isRed);
		}
		// Prints each bound date as yyyy-MM-dd to standard output.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		System.out.println(simpleDateFormat.format(da));
 		 
		
		return convertView;
	}
	/**
	 * Builds the day's data from the raw resources. InitDataHandler builds it with the same
	 * argument list.
	 */
	private SuperDay getSuperDay(Date date){
		return new SuperDay(date, R.raw.baby_god_direction,R.raw.baby_god_location,
				R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day, 
				R.raw.god12, R.raw.star9, R.raw.hour_yi_ji,context);
	}
	
	/**
	 * Three fields are set in getView. findView sets the rest from layout ids.
	 */
	static class ViewHolder{
		LinearLayout llContent;
		
		CalTimeLuckView calTime;
		CalAstroView calAstro;
		CalLunalView calLunal;
		CalBasicView calXiongShen;
		CalBasicView calJiShen;
		CalBasicView calBazi;
		CalChongShaView calChongSha;
		CalBasicView calTaishen;
		CalBasicView calHuangheidao;
		CalBasicView calShengxiao;
		
		CalYiJiView calYi;
		CalYiJiView calJi;
		CalJGFXView calJGFX;
		CalMainDateView calMainDate;
		CalJiShenDirectionView calJishenDirection;
		
		CalCenterView calCenterView;
		
	}
	/**
	 * Red applies when the date falls on Saturday or Sunday, or when any festival for it has a
	 * non-empty image. For example, a Wednesday with such a festival is red, while a Wednesday
	 * with a null list stays green. The method also binds the parts that need only the date, such
	 * as the main date, the astro view and the lunar day.
	 */
	private boolean initColorTheme(ViewHolder viewHolder,Date da){
		boolean isRed=false;
		// Calendar.getInstance uses the default time zone and locale to find the weekday.
		Calendar cal =Calendar.getInstance();  
		cal.setTime(da);
		if (cal.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY||cal.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY) {
			isRed=true;
		}
		
		List<MyFestival> fess=AppGetData.getFestivalByDate(da,new XDate(da),context);
		if(fess!=null){
			for(MyFestival fes:fess){
				if(fes.image!=null&&!"".equals(fes.image)){
					isRed=true;
				}
			}
		}
		if(isRed){
			viewHolder.llContent.setBackgroundColor(context.getResources().getColor(R.color.layout_stroke_red ));
		}else{
			viewHolder.llContent.setBackgroundColor(context.getResources().getColor(R.color.layout_stroke_green ));
		}
		viewHolder.calMainDate.setData(da,fess,isRed,context.findViewById(R.id.rlParent));
		
		viewHolder.calTime.setTipColor(isRed);
		viewHolder.calLunal.setTipColor(isRed);
		viewHolder.calJiShen.setTipColor(isRed);
		
		viewHolder.calChongSha.setColorTheme(isRed);
		viewHolder.calXiongShen.setTipColor(isRed);
		viewHolder.calYi.setTipColor(isRed);
		viewHolder.calJi.setTipColor(isRed);
		
		viewHolder.calJGFX.setColorTheme(isRed);
		
		viewHolder.calTaishen.setTipColor(isRed);
		viewHolder.calBazi.setTipColor(isRed);
		viewHolder.calHuangheidao.setTipColor(isRed);
		viewHolder.calShengxiao.setTipColor(isRed);
		viewHolder.calAstro.setAstroView(da,isRed);
		viewHolder.calJishenDirection.setTipColor(isRed);
		viewHolder.calCenterView.setColorTheme(isRed);
		XDate xd=new XDate(da);
		viewHolder.calLunal.setLunarDay(xd.getLunarDay());
		
		
		return isRed;
	}
	/**
	 * A single CalClick serves every clickable view on the page, so on a recycled page it replaces
	 * the listeners left from the previous day.
	 */
	private void initView(ViewHolder viewHolder,SuperDay sd,boolean isRed ){
		CalClick click=new CalClick(sd,isRed);
		viewHolder.calAstro.setOnClickListener(click);
		viewHolder.calTime.setDataStr(sd.getHours(context),sd.getCurrentHour());
		viewHolder.calTime.setOnClickListener(click);
		XDate xd=sd.getXdate();
		// Builds "农历" + animal year + "年", a line break, then the lunar month + "月", followed by
		// "大" for a 30-day month or "小" otherwise.
		viewHolder.calLunal.setLunarDate("农历"+sd.getAnimalYear()+"年"+"\n"+xd.getLunarMonth()+"月"+(sd.isMonth30()?"大":"小"));
		viewHolder.calLunal.setOnClickListener(click);
		viewHolder.calJiShen.setItemStr(sd.getGoodGodList());
		viewHolder.calJiShen.setOnClickListener(click);
		viewHolder.calXiongShen.setItemStr(sd.getBadGodList());
		viewHolder.calXiongShen.setOnClickListener(click);
		viewHolder.calYi.setYiJiStr(sd.getYiList());
		viewHolder.calYi.setOnClickListener(click);
		viewHolder.calJi.setYiJiStr(sd.getJiList());
		viewHolder.calJi.setOnClickListener(click);
		viewHolder.calJGFX.setData(sd.getStar9(context));
		viewHolder.calJGFX.setOnClickListener(click);
		viewHolder.calTaishen.setItemStr(sd.getBabyGodLocation(context)+""+sd.getBabyGodDirection(context));
		viewHolder.calTaishen.setOnClickListener(click);
		
		viewHolder.calBazi.setItemStr(sd.getChineseYear()+"\n"+sd.getChineseMonth()+"\n"+sd.getChineseDay()+"\n"+sd.getChineseHour());
		viewHolder.calBazi.setOnClickListener(click);
		viewHolder.calHuangheidao.setItemStr(sd.getDayYellowBlack(context));
		viewHolder.calHuangheidao.setOnClickListener(click);
		// getLuckyAnimal3 is called twice and must return at least two elements.
		viewHolder.calShengxiao.setItemStr(sd.getLuckyAnimal3()[0]+" "+sd.getLuckyAnimal3()[1]);
		viewHolder.calShengxiao.setOnClickListener(click);
		
		viewHolder.calChongSha.setAnimal(sd.getCongAnimal1(), sd.getCongAnimal2());
		
		// The age passed is always the constant 45, whatever the day.
		viewHolder.calChongSha.setDirectionAndAge(sd.getShaDirection(), 45);
		viewHolder.calChongSha.setOnClickListener(click);
		LuckyGodDirection.GoodGodExplainInfo[] gd=sd.getLuckyGodInfo(context);
		
		viewHolder.calJishenDirection.setItemStr(gd);
		viewHolder.calJishenDirection.setOnClickListener(click);
		
		viewHolder.calCenterView.setData(sd);
		viewHolder.calCenterView.setOnClickListener(click);
		
	}
	/**
	 * Each cast must match the view type in the layout, or it throws ClassCastException.
	 */
	private void findView(ViewHolder viewHolder,View v){
		viewHolder.llContent=(LinearLayout)v.findViewById(R.id.llContent);
		viewHolder.calTime=(CalTimeLuckView)v.findViewById(R.id.calTime);
		viewHolder.calLunal=(CalLunalView)v.findViewById(R.id.calLunal);
		viewHolder.calXiongShen=(CalBasicView)v.findViewById(R.id.calXiongShen);
		viewHolder.calJiShen=(CalBasicView)v.findViewById(R.id.calJiShen);
		
		viewHolder.calBazi=(CalBasicView)v.findViewById(R.id.calBazi);
		viewHolder.calChongSha=(CalChongShaView)v.findViewById(R.id.calChongSha);
		viewHolder.calTaishen=(CalBasicView)v.findViewById(R.id.calTaiShen);
		
		viewHolder.calHuangheidao=(CalBasicView)v.findViewById(R.id.calHuangheidao);
		viewHolder.calShengxiao=(CalBasicView)v.findViewById(R.id.calShengxiao);
		viewHolder.calYi=(CalYiJiView)v.findViewById(R.id.calYi);
		
		viewHolder.calJi=(CalYiJiView)v.findViewById(R.id.calJi);
		viewHolder.calAstro=(CalAstroView)v.findViewById(R.id.calAstro);
		viewHolder.calJishenDirection=(CalJiShenDirectionView)v.findViewById(R.id.calJishenDirection);
		
	}
	
	/**
	 * Keeps the last popup of each kind it opened, so a second tap closes the earlier one before
	 * showing a new one. Popups anchor on the activity's rlParent view.
	 */
	class CalClick implements View.OnClickListener{
		private SuperDay sd;
		private boolean isRed;
		private PopBasic popBasic;
		private PopJGFX popJGFX;
		private View vv;
		private PopAstro popAstro;
		private PopTimeLuck popTimeLuck;
		
		public CalClick(SuperDay sd ,boolean isRed ) {
			this.sd=sd;
			this.isRed=isRed;
			vv=context.findViewById(R.id.rlParent);
		}
		
		@Override
		public void onClick(View v) {
			// calJgfx is checked first, then the layout ids. Any other id, including 111111, falls
			// through to PopBasic with the view's own id.
			if(v.getId()==calJgfx){
				if(popJGFX!=null){
					popJGFX.DismisPop();
				}
				popJGFX=new PopJGFX(context,vv,sd,isRed);
				popJGFX.ShowPop();
			}else if(v.getId()==R.id.calTime){
				Intent intent = new Intent();
				intent.setClass(context, AcTimeLuck.class);
				// Passing sd as an extra requires SuperDay to be Serializable or Parcelable. This
				// activity reads it under the class name, while AcJiShenDirection gets it under
				// the key "SuperDay".
				intent.putExtra(SuperDay.class.getName(), sd);
				intent.putExtra(AcTimeLuck.class.getName()+".isRed", isRed);
				context.startActivity(intent);
			}else if(v.getId()==R.id.calAstro){
				if(popAstro!=null){
					popAstro.DismisPop();
				}
				popAstro=new PopAstro(vv,sd.getDate(),context,isRed);
				popAstro.ShowPop();
			}else if(v.getId()==R.id.calJishenDirection){
				Intent intent = new Intent(context, AcJiShenDirection.class);
				intent.putExtra("SuperDay",sd);
				context.startActivity(intent);
			}else if(v.getId()==R.id.calChongSha){
				Intent intent = new Intent(context, AcChongSha.class);
				intent.putExtra(AcChongSha.class.getName()+".isRed",isRed);
				intent.putExtra(XDate.class.getName(),sd.getXdate());
				context.startActivity(intent);
			} else{
				
				if(popBasic!=null){
					popBasic.DismisPop();
				}
				popBasic=new PopBasic(v.getId(),context,vv,sd,isRed);
				popBasic.ShowPop();
			}

			
		}

		
		
		
	}
	/**
	 * Implements Runnable but is run on the caller's thread. It only packs the position, the red
	 * flag as 1 or 0, and the holder into a Message.
	 */
	class InitData implements Runnable {
		private int position;
		private ViewHolder viewHoldr;
		private boolean isRed;
		public InitData(int position,ViewHolder viewHoldr,boolean isRed) {
			this.position=position;
			this.viewHoldr=viewHoldr;
			this.isRed=isRed;
		}

		public void run() {
            Message msg = new Message();
            msg.arg1 = position;
            msg.arg2=isRed?1:0;
            msg.obj=viewHoldr;
            initDataHandler.sendMessage(msg);
		}
	}
	
	/**
	 * Overrides dispatchMessage. The super call first delivers the message to handleMessage, then
	 * the SuperDay for the date at arg1 is built and bound into the holder carried in obj, on the
	 * Looper thread.
	 */
	class InitDataHandler extends Handler{
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			ViewHolder v=(ViewHolder)msg.obj;
			initView(v,new SuperDay(FlipViewData.addDays("1905-01-01", msg.arg1), R.raw.baby_god_direction,R.raw.baby_god_location,
					R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day, 
					R.raw.god12, R.raw.star9, R.raw.hour_yi_ji,context),msg.arg2==1);
		}
	}
}

/*
 * Feeds a ListView of yearly fortune rows from a YearInfo list held by reference, so the item
 * count and contents follow that list. getView fills the year, plain or in the 民国 era as chosen by
 * setIsTaiwanYear, and the age through MyUtil.TranslateChar. It shows a marker for each aspect
 * rated Lucky_4 or Lucky_5 and sizes a bar by luckyLevel.
 */
package predictor.calendar.ui.new_bazi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import fate.power.LuckyLevelType;
import predictor.calendar.databinding.FateTimeListItemBinding;
import predictor.times.YearInfo;
import predictor.util.MyUtil;

/**
 * 流年列表：年份（公元或民国纪年）、岁数，较旺的几项显示标记，条长为吉凶指数
 */
public class TimeListAdapter extends BaseAdapter {
	private Context context;
	private List<YearInfo> data;
	/** 民国纪年：公元年减1911 */
	private boolean isTaiwanYear = false;

	public TimeListAdapter(Context context, List<YearInfo> data) {
		this.context = context;
		this.data = data;
	}

	/**
	 * Affects only rows bound afterwards; rows already on screen keep their text until the list
	 * redraws them.
	 */
	public void setIsTaiwanYear(boolean isTaiwanYear) {
		this.isTaiwanYear = isTaiwanYear;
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

	private static boolean isGood(LuckyLevelType level) {
		return level == LuckyLevelType.Lucky_4 || level == LuckyLevelType.Lucky_5;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is rebound instead of inflated. Every text, visibility and width below is
		// set on each call, so nothing carries over from the row's previous item.
		FateTimeListItemBinding binding = convertView == null
				? FateTimeListItemBinding.inflate(LayoutInflater.from(context), parent, false)
				: FateTimeListItemBinding.bind(convertView);
		YearInfo item = data.get(position);
		binding.tvYear.setText(MyUtil.TranslateChar(isTaiwanYear ? "民国" + (item.year - 1911) + "年" : item.year + "年", context));
		binding.tvAge.setText(MyUtil.TranslateChar(item.age + "岁", context));
		binding.llMoney.setVisibility(isGood(item.desInfo.money.level) ? View.VISIBLE : View.GONE);
		binding.llLove.setVisibility(isGood(item.desInfo.love.level) ? View.VISIBLE : View.GONE);
		binding.llCareer.setVisibility(isGood(item.desInfo.career.level) ? View.VISIBLE : View.GONE);
		binding.llPosition.setVisibility(isGood(item.desInfo.position.level) ? View.VISIBLE : View.GONE);
		binding.ivWang.setVisibility(isGood(item.type) ? View.VISIBLE : View.GONE);
		// 吉凶指数-10..10，条长占屏宽的5%到100%
		ViewGroup.LayoutParams lp = binding.vBar.getLayoutParams();
		int width = context.getResources().getDisplayMetrics().widthPixels;
		// Worked example on a 1080 px wide screen: luckyLevel 0 gives 10 * 1080 / 20 = 540 px and
		// 10 gives 1080. A level of -10 gives 0, which the floor raises to 54.
		lp.width = Math.max(width / 20, (item.luckyLevel + 10) * width / 20);
		binding.vBar.setLayoutParams(lp);
		return binding.getRoot();
	}
}

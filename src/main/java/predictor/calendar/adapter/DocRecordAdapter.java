/*
 * A ListView adapter that renders DocRecord entries into item_docket rows, choosing the layout of
 * text by eventKind.id. Ids 1 and 2 (birthday and anniversary) go through setBirthContent, ids 3
 * and 4 (count-up and countdown) go through setCountDownContent, and any other id is shown as a
 * plain event with a relative-day label. Lunar records have their date text rebuilt from XDate and
 * passed through MyUtil.TranslateChar. A ViewHolder stored in each row's tag caches the four child
 * views, so recycled rows skip findViewById.
 */
package predictor.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.dockets.DocRecord;
import predictor.util.MyUtil;
import predictor.util.TimeUtil;

public class DocRecordAdapter extends BaseAdapter {
	private List<DocRecord> data;
	private Context context;

	public DocRecordAdapter(Context context, List<DocRecord> data) {
		super();
		this.data = data;
		this.context = context;
		shi = context.getResources().getStringArray(R.array.lunar_days_shi2);
		ge = context.getResources().getStringArray(R.array.lunar_days_ge);
	}

	private SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
	// 添加日历时间格式
	SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
	private String ge[];
	private String shi[];
	/**
	 * 各事件类型对应的图标
	 */
	private int[] icons = { R.drawable.ic_birth, R.drawable.ic_memory,
			R.drawable.ic_libevent, R.drawable.ic_sandyclock,
			R.drawable.ic_event, R.drawable.ic_memorandum
			};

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
	public View getView(int position, View contentView, ViewGroup parent) {
		ViewHolder holder = null;
		DocRecord dRecord = data.get(position);// 获取当前对应数据;
		if (contentView == null) {
			holder = new ViewHolder();
			// 3.Listview以参数传递形式赋值—-contentView
			contentView = LayoutInflater.from(context).inflate(
					R.layout.item_docket, null);
			holder.tvDistance = (TextView) contentView
					.findViewById(R.id.tvDistance);
			holder.tvTitle = (TextView) contentView.findViewById(R.id.tvTitle);
			holder.tvContent = (TextView) contentView

					.findViewById(R.id.tvContent);
			holder.docIcon = (ImageView) contentView
					.findViewById(R.id.docIcon);
			// 4.给convertView传递对象
			contentView.setTag(holder);
		}else {
			// 5.复用，获取对象
			holder = (ViewHolder) contentView.getTag();
		}

		int num;
		// The branches on eventKind.id fill title, content and distance text; the icon below is
		// set for every branch.
		if (dRecord.eventKind.id == 1 || dRecord.eventKind.id == 2) {// 生日类型和周年日类型
			setBirthContent(holder, dRecord);

		} else if (dRecord.eventKind.id == 3 || dRecord.eventKind.id == 4) {
			setCountDownContent(holder, dRecord);
		} else {// 事件类型
			holder.tvTitle.setText(dRecord.tip);
			holder.tvContent.setText(sf.format(dRecord.startDate));
			// Days from now to startDate; the value is negative when the event is in the past.
			num = FlipViewData.daysBetween(new Date(), dRecord.startDate);// 距离今天的天数
			if (dRecord.isLunar) {// 使用农历
				Calendar cTempe = Calendar.getInstance();
				cTempe.setTime(dRecord.startDate);
				XDate tempXd = new XDate(dRecord.startDate);
				// Replaces the solar text with lunar year, month, day and a zero-padded time, so
				// an hour of 9 and a minute of 5 render as "09:05".
				holder.tvContent.setText(MyUtil.TranslateChar
						(tempXd.getYear()
								+ "年"
								+ tempXd.getLunarMonth()
								+ "月"
								+ tempXd.getLunarDay()
								+ " "
								+ (cTempe.get(Calendar.HOUR_OF_DAY) < 10 ? "0"
										+ cTempe.get(Calendar.HOUR_OF_DAY)
										: cTempe.get(Calendar.HOUR_OF_DAY))
								+ ":"
								+ (cTempe.get(Calendar.MINUTE) < 10 ? "0"
										+ cTempe.get(Calendar.MINUTE) : cTempe
										.get(Calendar.MINUTE)), context));
			}

			// Maps the day count to a label: 0, 1 and 2 get fixed words, larger counts read "N天后",
			// and a negative count is flipped, so -3 reads "3天前".
			if (num == 0) {
				holder.tvDistance.setText("今天");
			} else if (num == 1) {
				holder.tvDistance.setText("明天");
			} else if (num == 2) {
				holder.tvDistance.setText("后天");
			} else if (num > 0) {
				holder.tvDistance.setText(num + "天后");

			} else {
				num = num * (-1);
				holder.tvDistance.setText(num + "天前");
			}

		}
		// Icons are indexed by id - 1: id 1 gives ic_birth and id 6 gives ic_memorandum. An id
		// outside 1..6 throws ArrayIndexOutOfBoundsException.
		holder.docIcon.setImageResource(icons[dRecord.eventKind.id - 1]);
		return contentView;
	}

	/**
	 * 3:给计时类型绘制数据
	 * 
	 * @param holder
	 * @param dRecord
	 */
	private void setCountDownContent(ViewHolder holder, DocRecord dRecord) {
		int num = 0;
		// 第一种情况是已经过去的时间
		if (dRecord.eventKind.id == 3) {
			// Id 3 counts up from startDate to now in the record's unit. Any other id that reaches
			// here (id 4) counts down from now to startDate.
			num = FlipViewData.numsBetween(dRecord.startDate, new Date(),
					dRecord.unit);
			holder.tvTitle.setText(dRecord.tip + "已经" + num + dRecord.unit.unitName);
		}

		// 第二种情况是倒计时
		else {
			num = FlipViewData.numsBetween(new Date(), dRecord.startDate,
					dRecord.unit);
			holder.tvTitle.setText("距离" + dRecord.tip + "还有" + num
					+ dRecord.unit.unitName);

		}
		// The month-day label is replaced with the lunar month and day when the record is lunar.
		holder.tvDistance.setText(sdf.format(dRecord.startDate));
		holder.tvContent.setText(sf.format(dRecord.startDate));
		if (dRecord.isLunar) {
			Calendar cTempe = Calendar.getInstance();
			cTempe.setTime(dRecord.startDate);
			XDate tempXd = new XDate(dRecord.startDate);
			holder.tvContent.setText(MyUtil.TranslateChar
					(tempXd.getYear()
							+ "年"
							+ tempXd.getLunarMonth()
							+ "月"
							+ tempXd.getLunarDay()
							+ " "
							+ (cTempe.get(Calendar.HOUR_OF_DAY) < 10 ? "0"
									+ cTempe.get(Calendar.HOUR_OF_DAY) : cTempe
									.get(Calendar.HOUR_OF_DAY))
							+ ":"
							+ (cTempe.get(Calendar.MINUTE) < 10 ? "0"
									+ cTempe.get(Calendar.MINUTE) : cTempe
									.get(Calendar.MINUTE)), context));
			holder.tvDistance.setText(MyUtil.TranslateChar
					(tempXd.getLunarMonth() + "月" + tempXd.getLunarDay(),
							context));
		}

	}

	/**
	 * 1:给生日类型绘制数据
	 * 
	 * @param holder
	 * @param dRecord
	 */
	private void setBirthContent(ViewHolder holder, DocRecord dRecord) {
		// 获取今年的当天时间（公历是这样 ，农历略去了）
		holder.tvTitle.setText(dRecord.tip
				+ (dRecord.eventKind.id == 1 ? "生日" : ""));
		Calendar cT = Calendar.getInstance();
		// The current year is read before cT is moved onto startDate, because the same Calendar is
		// reused for both.
		int nowY = cT.get(Calendar.YEAR);
		int creatY;
		int month;
		int date;
		cT.setTime(dRecord.startDate);// 这是这个生日的日期

		creatY = cT.get(Calendar.YEAR);// 创建数据的年代;
		month = cT.get(Calendar.MONTH) + 1;
		date = cT.get(Calendar.DAY_OF_MONTH);

		// The age is simply nowY - creatY, so a record from 30 years before the current year shows
		// 30 regardless of whether this year's date has passed.
		holder.tvContent.setText("公历" + month + "月" + date + "日"
				+ " " + (nowY - creatY)
				+ (dRecord.eventKind.id == 1 ? "周岁" : "周年"));

		// 获取公历对应的今年日期
		cT.set(Calendar.YEAR, nowY);// 改当前的时间

		// 1:获取离现在的多少天
		int numPreviou = FlipViewData.daysBetween(new Date(), cT.getTime());
		// 2:如果按照农历，则需要去获取离现在多少天
		if (dRecord.isLunar) {
			// 获取离现在最近的日期；
			Date nearEst = null;
			// Solar dates in nowY that match the record's lunar date. When there are two, the
			// first one not yet passed is taken; otherwise the later one is used.
			Date[] ds = TimeUtil.getYearSolarByDate(nowY, dRecord.startDate);
			if (ds.length == 1) {
				nearEst = ds[0];
			} else if (ds.length == 2) {
				if (FlipViewData.daysBetween(new Date(), ds[0]) >= 0) {
					nearEst = ds[0];
				} else {
					nearEst = ds[1];
				}
			}
			XDate tempXD = new XDate(nearEst);
			numPreviou = FlipViewData.daysBetween(new Date(), nearEst);
			holder.tvContent.setText(MyUtil.TranslateChar(
					"农历" + tempXD.getLunarMonth() + "月" + tempXD.getLunarDay()
							+ " " + (nowY - creatY)
							+ (dRecord.eventKind.id == 1 ? "周岁" : "周年"), context)
					.replace("歷", "曆"));

		}
		// A positive count gives tomorrow, the day after, or "N天后"; zero gives today. A negative
		// count means this year's date has gone, so the next branch counts to next year.
		if (numPreviou > 0) {
			if (numPreviou == 1) {
				holder.tvDistance.setText("明天");
			} else if (numPreviou == 2) {
				holder.tvDistance.setText("后天");
			} else {
				holder.tvDistance.setText(numPreviou + "天后");
			}
		} else if (numPreviou == 0) {
			holder.tvDistance.setText("今天");
		} else {
			// This year's occurrence has passed, so the count runs to next year's date built from
			// cT. Lunar records use next year's first lunar occurrence instead.
			cT.set(Calendar.YEAR, nowY + 1);// 准备计算明年的日期
			Date nextDate = cT.getTime();
			if (dRecord.isLunar) {
				nextDate = TimeUtil.getYearSolarByDate(nowY + 1, dRecord.startDate)[0];
			}
			holder.tvDistance.setText(FlipViewData.daysBetween(new Date(),
					nextDate)
					+ "天后");
		}

	}

	/**
	 * 2:更新纪念日的界面数据
	 * 
	 * @param holder
	 * @param dRecord
	 */
	private void setMemorialContent(ViewHolder holder, DocRecord dRecord) {

	}

	/**
	 * 2.使用静态类把贴的控件只初始化
	 *
	 */
	static class ViewHolder {
		/**
		 * Cached child views of one item_docket row.
		 */
		TextView tvDistance;
		TextView tvTitle;
		TextView tvContent;
		ImageView docIcon;
	}

}

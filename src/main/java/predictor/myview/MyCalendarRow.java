/*
 * Draws one seven-column week of a month calendar and turns taps on it into date selections.
 * drawSelf paints each MyCell in the MyRow in layers: the selection or today circle, the day
 * number with its lunar label, the holiday badge, the getGanzi characters and the event dots. All
 * layers share three Paint objects, and each step resets their color, style or size. Column width
 * comes from onSizeChanged and row height is fixed at 57dp. onTouchEvent passes a tap to
 * measureClickCell, which moves the highlight, notifies the listener and redraws.
 */
package predictor.myview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;
import java.util.Map;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.dockets.CalendarCardPoint;
import predictor.util.CustomDate;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class MyCalendarRow extends View {
    private static final int TOTAL_COL = 7; // 7列
    private Paint mTextPaint; // 绘制文本的画笔
	private Paint mSmallPaint;
    private int mViewWidth; // 视图的宽度
    private int mCellSpaceW; // 单元格的宽度
	private int mCellSpaceH;// 单元格高度

	private int touchSlop;
	
	private float scaleMax=1.3f;//放大1.3
	private float scaleMin=1.0f;//缩小鸽子尺寸1.0
	/**
	 * Grows the selected circle from 1.0 to 1.3 times its radius as this goes from 0 to 1. Nothing
	 * in this class changes it, so the circle keeps its 26dp base radius.
	 */
	private float animProgress=0.0f;
	/**
	 * Unselected copy of the last clicked cell. On the next click it is put back into its column,
	 * which clears the old highlight.
	 */
	private MyCell mClickCell;
	private Paint mCirclePaint;

	/**
	 * Each row view keeps its own copy. A tap on the same column and row index as the last one
	 * recorded in this view is ignored.
	 */
	private int rowOld = -1;
	private int colOld = -1;
	/**
	 * Cells to draw, indexed by column. The listener receives this row's r as the row index.
	 */
	public MyRow rows;
	private OnCellClickListenerRow onCellClickListenerRow;
	 private boolean callBackCellSpace;
	/**
	 * 单元格点击回调接口
	 *
	 */
	public interface OnCellClickListenerRow {
		/**
		 * 当单元格被点击时回调的接口
		 *
		 * @param clickedDate
		 *            当前点击的日期
		 */
		void clickDate(CustomDate clickedDate,int row,int col);//点击的日期

	}
	public MyCalendarRow(Context context,MyRow rows,OnCellClickListenerRow onCellClickListenerRow) {
		super(context);
		this.onCellClickListenerRow = onCellClickListenerRow;
		this.rows = rows;
		init(context);
	}



	/**
	 * 初始化
	 * @param context
	 */
	private void init(Context context) {
		mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mSmallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mSmallPaint.setTextSize(DisplayUtil.dip2px(getContext(), 12));
		mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mCirclePaint.setStyle(Style.FILL);
		mCirclePaint.setStrokeWidth(DisplayUtil.dip2px(getContext(), 1));//角宽度

		// Movement shorter than this many pixels between down and up counts as a tap.
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop(); // 获取滑动的距离
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(widthMeasureSpec, DisplayUtil.dip2px(getContext(), 57));//高度固定为57dp,宽度根据width
	}
	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Row height is reset to 57dp on every draw to match the measured height, since
		// onSizeChanged only sets the column width.
		mCellSpaceH = DisplayUtil.dip2px(getContext(), 57);
		if (rows != null) {
			// Null slots are skipped and leave their column blank.
			for (int i = 0; i < rows.cells.length; i++) {
				if (rows.cells[i] != null) {
					drawSelf(canvas, rows.cells[i]);
				}

			}
		}
	}

	private void drawSelf(Canvas canvas,MyCell cell) {
		switch (cell.state) {

			case TODAY:
				mSmallPaint.setColor(Color.parseColor("#909090"));
				mTextPaint.setColor(Color.BLACK);
				mCirclePaint.setColor(getResources().getColor(R.color.old_red));
				mCirclePaint.setStyle(Style.STROKE);
				// The outline ring only shows for an unselected today. A selected today gets the
				// filled circle below instead.
				if (!cell.isSelect){
					canvas.drawCircle((float) (mCellSpaceW * (cell.c + 0.5)), (float) (mCellSpaceH * 0.5),
							DisplayUtil.dip2px(getContext(), 26), mCirclePaint);//circleY
				}
				break;
			case CURRENT_MONTH_DAY: // 当前月日期
				mSmallPaint.setColor(Color.parseColor("#909090"));
				mTextPaint.setColor(Color.BLACK);

				break;
			case PAST_MONTH_DAY: // 过去一个月
			case NEXT_MONTH_DAY: // 下一个月
				mSmallPaint.setColor(Color.parseColor("#909090"));
				mTextPaint.setColor(getResources().getColor(R.color.half_black_transparent));
				break;
			// 不可达日期:日历对话框使用
			case UNREACH_DAY:
				mSmallPaint.setColor(Color.parseColor("#909090"));
				mTextPaint.setColor(getResources().getColor(R.color.blak_txt));
				break;
			case WEEK_DAY:
				mSmallPaint.setColor(Color.parseColor("#909090"));
				mTextPaint.setColor(getResources().getColor(R.color.old_red));
				break;
			case RED:
				mSmallPaint.setColor(Color.parseColor("#909090"));
				mTextPaint.setColor(getResources().getColor(R.color.blak_txt));
				break;

		}
		//选中日期框
		if (cell.isSelect){
			mSmallPaint.setColor(getResources().getColor(R.color.white));
			mTextPaint.setColor(getResources().getColor(R.color.white));
			mCirclePaint.setColor(getResources().getColor(R.color.old_red));
			mCirclePaint.setStyle(Style.FILL);
			float rCir = DisplayUtil.dip2px(getContext(), 26);
			// Linear interpolation between the two scales: with rCir at 26dp, animProgress 0 gives
			// 26dp and 1 gives 33.8dp.
			float rCircle = scaleMin*rCir + (scaleMax*rCir-scaleMin*rCir)*animProgress;
				canvas.drawCircle((float)(mCellSpaceW * (cell.c + 0.5)),
						(float)(mCellSpaceH* 0.5), rCircle, mCirclePaint);

		}else if (cell.date.isLuanrRed) {
			mSmallPaint.setColor(getResources().getColor(R.color.old_red));
		}

		int space = 5;
		String Lunar = cell.date.day + "";//日期数字
		String lundate = cell.date.getLuanrOrFestival(getContext(), cell.date.date,  cell.date.getXDate());
		// Half the combined height of both text lines, using each line's first-character width as
		// its height. The lunar baseline sits txtLen below centre, and the day baseline sits one
		// small character plus space above it. For example, widths 12 and 12 give txtLen 14.5, a
		// lunar baseline at centre + 14.5 and a day baseline at centre - 2.5.
		float txtLen = (mTextPaint.measureText(Lunar, 0, 1)+mSmallPaint.measureText(lundate, 0, 1)+space)/2;
        canvas.drawText(Lunar, (float) ((cell.c + 0.5) * mCellSpaceW
                        - mTextPaint.measureText(Lunar) / 2),
                (float) (mCellSpaceH * 0.5 + txtLen - mSmallPaint.measureText(lundate, 0, 1) - space), mTextPaint);


        //農历
		canvas.drawText(lundate,
				(float) ((cell.c + 0.5) * mCellSpaceW
						- mSmallPaint.measureText(lundate) / 2),
				(float) (mCellSpaceH * 0.5 + txtLen),
				mSmallPaint);

		// Row 0 is passed because this view holds a single row, so every vertical position starts
		// at the view top.
		drawHoliday(cell.date.isHoliday(getContext()), cell.c, 0, canvas);
		drawGanZi(cell.date, cell.c, 0, canvas);//天干地支
		// Dots come from a map keyed by the cell's date formatted with CustomDate.sdf. A date with
		// no entry gets no dots.
		Map<String, List<CalendarCardPoint>> AppPointMap = AppGetData.getMapPoint(getContext());
		if (AppPointMap != null) {
			drawPoint(AppPointMap.get(CustomDate.sdf.format(cell.date.date)), cell.c, 0, canvas);
		}
    }

	/**
	 * Draws up to four 4px dots 20px apart, centred under the cell and 4px above its bottom. With
	 * n dots, the i-th sits at centre - 10n + 10 + 20i, so four dots land at -30, -10, 10 and 30.
	 * Only the first four entries are drawn.
	 */
	private void drawPoint(List<CalendarCardPoint> pointData, int c, int r, Canvas canvas) {
		if (pointData == null || pointData.size() == 0) {
			return;
		}
		mCirclePaint.setStyle(Style.FILL);
		// Fallback color, used when the first dot's kind is one setColor does not map.
		mCirclePaint.setColor(Color.parseColor("#e84c4c"));
		if (pointData.size() >= 4) {
			for (int i = 0 ; i < 4 ; i++) {
				setColor(pointData.get(i).kind);
				canvas.drawCircle((float) ((c + 0.5) * mCellSpaceW - 40 + i * 20 + 10), (r + 1) * mCellSpaceH - 4, 4, mCirclePaint);
			}
		}else if (pointData.size() == 3) {
			for (int i = 0 ; i < 3 ; i++) {
				setColor(pointData.get(i).kind);
				canvas.drawCircle((float) ((c + 0.5) * mCellSpaceW - 30 + i * 20 + 10), (r + 1) * mCellSpaceH - 4, 4, mCirclePaint);
			}
		}else if (pointData.size() == 2) {
			for (int i = 0 ; i < 2 ; i++) {
				setColor(pointData.get(i).kind);
				canvas.drawCircle((float) ((c + 0.5) * mCellSpaceW - 20 + i * 20 + 10), (r + 1) * mCellSpaceH - 4, 4, mCirclePaint);
			}
		}else if (pointData.size() == 1) {
			setColor(pointData.get(0).kind);
			canvas.drawCircle((float) ((c + 0.5) * mCellSpaceW), (r + 1 ) * mCellSpaceH - 4, 4, mCirclePaint);
		}
	}

	/**
	 * Kinds outside 1 to 6 leave the paint color unchanged, so such a dot reuses the fallback
	 * color or the previous dot's color.
	 */
	private void setColor(int kind) {
		switch (kind) {
		case 1:// 生日
			mCirclePaint.setColor(getResources().getColor(R.color.point_birth));
			break;
			
		case 2:// 生日
			mCirclePaint.setColor(getResources().getColor(R.color.point_birth));
			break;
			
		case 3:// 日子倒数
			mCirclePaint.setColor(getResources().getColor(R.color.point_countdown));
			break;
			
		case 4:// 日子倒数
			mCirclePaint.setColor(getResources().getColor(R.color.point_countdown));
			break;
			
		case 5:// 日程
			mCirclePaint.setColor(getResources().getColor(R.color.point_schedule));
			break;
			
		case 6:// 备忘录
			mCirclePaint.setColor(getResources().getColor(R.color.point_memo));
			break;
		}
	}
    /**
     * Writes each character of the getGanzi string down the cell's left edge, 2px in, stepping by
     * the first character's width. For example, two characters 12px wide get baselines at 12 and
     * 24. An empty string draws nothing.
     */
    private void drawGanZi(CustomDate showDate, int c, int r, Canvas canvas) {
	 String ganZhi = showDate.getGanzi(getContext());
	 if (ganZhi.length() > 0) {
		 mSmallPaint.setColor(getResources().getColor(R.color.txt_red));
		 for (int i = 0; i < ganZhi.length(); i++) {
			 String str = String.valueOf(ganZhi.charAt(i));
			 canvas.drawText(str, 0 + mCellSpaceW * c + 2,
					 0 + mCellSpaceH * r + mSmallPaint.measureText(ganZhi,0,1) * (i + 1), mSmallPaint);
		 }
	}
}
  /**
   * Paints a 6dp-radius badge in the cell's top-right corner. Code 0 gets a green circle with 班,
   * code 1 a red circle with 休, and any other code draws nothing.
   */
  private void drawHoliday(int isClass, int c, int r, Canvas canvas) {
     mCirclePaint.setStyle(Style.FILL);
  	mSmallPaint.setColor(getResources().getColor(R.color.white));
  	// Badge text is 8dp. The size is put back to 12dp at the end because mSmallPaint is shared
  	// with the lunar label and the getGanzi text.
  	mSmallPaint.setTextSize(DisplayUtil.dip2px(getContext(), 8));
  	switch (isClass) {
       case 0:// 班
    	   mCirclePaint.setColor(getResources().getColor(R.color.txt_green));
           canvas.drawCircle(mCellSpaceW * (c + 1) - DisplayUtil.dip2px(getContext(), 6), mCellSpaceH * r + DisplayUtil.dip2px(getContext(), 6), DisplayUtil.dip2px(getContext(), 6), mCirclePaint);
           canvas.drawText(MyUtil.TranslateChar("班", getContext()), (c + 1) * mCellSpaceW - DisplayUtil.dip2px(getContext(), 6) - mSmallPaint.measureText("班") / 2, r * mCellSpaceH + DisplayUtil.dip2px(getContext(), 5) + mSmallPaint.measureText("班") / 2, mSmallPaint);
           break;
       case 1:
    	   mCirclePaint.setColor(getResources().getColor(R.color.old_red));
           canvas.drawCircle(mCellSpaceW * (c + 1) - DisplayUtil.dip2px(getContext(), 6), mCellSpaceH * r + DisplayUtil.dip2px(getContext(), 6), DisplayUtil.dip2px(getContext(), 6), mCirclePaint);
           canvas.drawText(MyUtil.TranslateChar("休", getContext()), (c + 1) * mCellSpaceW - DisplayUtil.dip2px(getContext(), 6) - mSmallPaint.measureText("休") / 2, r * mCellSpaceH + DisplayUtil.dip2px(getContext(), 5) + mSmallPaint.measureText("休") / 2, mSmallPaint);
           break;
       default:
    	   break;
    		}
  	mSmallPaint.setTextSize(DisplayUtil.dip2px(getContext(), 12));
}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mViewWidth = w;
		// Integer division: a 1080px width gives 154px columns, leaving 2px unused at the right.
		mCellSpaceW = w / TOTAL_COL;
		if (!callBackCellSpace){
			callBackCellSpace = true;
		}
		mTextPaint.setTextSize(DisplayUtil.dip2px(getContext(), 22));
	}
	private float mDownX;//按下时x值
	private float mDownY;//按下时y值

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Returning true below keeps this view receiving the rest of the gesture after
		// ACTION_DOWN.
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mDownX = event.getX();
				mDownY = event.getY();
				break;
			case MotionEvent.ACTION_UP:
				float disX = event.getX() - mDownX;
				float disY = event.getY() - mDownY;
				// 是单击事件
				if (Math.abs(disX) < touchSlop && Math.abs(disY) < touchSlop) {
					// Both indices use the down position. Since the view is one row high, a tap
					// inside it gives row 0.
					int col = (int) (mDownX / mCellSpaceW);
					int row = (int) (mDownY / mCellSpaceH);
					if (col != colOld || row != rowOld){
						measureClickCell(col, row);
					}
				}
				break;
		}
		return true;
	}

	/**
	 * 计算选中cell并重绘相关操作
	 * @param col
	 * @param row
	 */
    public void measureClickCell(int col, int row) {
		// The position is recorded before the checks, so even a tap on an empty column makes a
		// repeat tap there be ignored.
		colOld = col;
		rowOld = row;
        if (rows == null || col >= rows.cells.length || rows.cells[col] == null)
        	return;
        // Restoring the saved copy puts an unselected cell back into the previously selected
        // column, which clears its highlight.
        if (mClickCell != null) {
        	System.out.println("mClickCell");
        	rows.cells[mClickCell.c] = mClickCell;
        }
        if (rows != null) {
        	// The copy is made before isSelect is set, so it carries the default false.
        	mClickCell = new MyCell(rows.cells[col].date, rows.cells[col].state,
        			rows.cells[col].r, rows.cells[col].c);
        	rows.cells[col].isSelect=true;
        	CustomDate date = rows.cells[col].date;
			if (onCellClickListenerRow != null) {
				// The listener gets this row's own index r, not the touch row.
				onCellClickListenerRow.clickDate(date,rows.r,col);
			}
        	invalidate(); // 重绘
        }
    }
}

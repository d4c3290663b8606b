/*
 * Draws a month grid of seven columns from the supplied rows and lets the user select a day by
 * tapping it. onSizeChanged splits the view into equal cells, and onDraw draws every non-null cell
 * in layers: holiday disc, today ring or selection box, the day number as a tinted bitmap, lunar
 * or festival text, a work/rest badge and vertical ganzi text. The paints are shared and
 * recoloured per cell, so each cell's colours depend on the steps before it in drawCell. A tap
 * that stays within the touch slop goes through clickCell to measureClickCell, which moves the
 * selection, keeps a copy in clickCell and calls the listener.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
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

public class MyCalendarCard extends View {

	/**
	 * Indexed rows[row].cells[col]; each cell's own r and c give its drawing position and are also
	 * used to write the saved click copy back.
	 */
	public MyRow[] rows;
	private int mViewWidth;
	private int mViewHeight;
	private Paint mTextPaint, mSmallPaint, mCirclePaint;
	private Paint mHolidayPaint;
	private boolean callBackCellSpace;
	private Context context;
	private int mCellSpaceW;
	private int mCellSpaceH;
	/**
	 * Row of the TODAY cell, updated whenever that cell is drawn.
	 */
	public int curRow;

	private float mDownX = 0;
	private float mDownY = 0;

	// 超过移动的距离就不当做点击处理
	private int touchSlop;
	/**
	 * Copy of the last selected cell made in measureClickCell; setData clears it.
	 */
	public MyCell clickCell;

	private float scaleMax = 1.25f;
	private float scaleMin = 1f;
	private float animProgress = 0f;

	// 防止重复点击cell
	private int colOld = -1;
	private int rowOld = -1;

	public MyCalendarCard(Context context, MyRow[] rows) {
		super(context);
		this.rows = rows;
		this.context = context;
		init();
	}
	
	
	/**
	 * Replaces the grid and drops the saved selection copy so it is not written back into the new
	 * rows.
	 */
	public void setData(MyRow[] rows){
		this.rows = rows;
		this.clickCell = null;
		invalidate();
	}

	private void init() {
		mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mSmallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mSmallPaint.setTextSize(DisplayUtil.sp2px(getContext(), 12));
		mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mCirclePaint.setStyle(Paint.Style.FILL);
		mCirclePaint.setStrokeWidth(DisplayUtil.dip2px(getContext(), 1));
		mCirclePaint.setColor(Color.parseColor("#FFD70000"));
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
		mHolidayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mHolidayPaint.setStyle(Paint.Style.FILL);
		
		mHolidayPaint.setColor(getResources().getColor(R.color.holiday_shape_color));
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mViewWidth = w;
		mViewHeight = h;
		// Integer division: a 700 by 600 view with 6 rows gives cells of 100 by 100; leftover
		// pixels stay empty.
		mCellSpaceW = mViewWidth / 7;
		mCellSpaceH = mViewHeight / rows.length;
		if (!callBackCellSpace) {
			callBackCellSpace = true;
		}
		mTextPaint.setTextSize(DisplayUtil.sp2px(getContext(), 22));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (int i = 0; i < rows.length; i++) {
			for (int j = 0; j < rows[i].cells.length; j++) {
				if (rows[i].cells[j] != null)
					drawCell(canvas, rows[i].cells[j]);
			}
		}
	}

	private void drawCell(Canvas canvas, MyCell cell) {
		int x = cell.c;
		int y = cell.r;
		cell.date.getLuanrOrFestival(getContext(), cell.date.date, cell.date.getXDate());
		// 画节假日
		drawHolidayShape(cell, cell.date.isHoliday(getContext()), x, y, canvas);
		// Sets only the two text colours per state, plus the today ring; a state reaching default
		// keeps whatever colours the previous cell left.
		switch (cell.state) {
		case CURRENT_MONTH_DAY: // 当前月日期
			mSmallPaint.setColor(Color.parseColor("#909090"));
			mTextPaint.setColor(Color.BLACK);
			break;
		case PAST_MONTH_DAY: // 过去一个月
		case NEXT_MONTH_DAY: // 下一月
			mSmallPaint.setColor(Color.parseColor("#909090"));
			mTextPaint.setColor(getResources().getColor(R.color.half_black_transparent));
			break;
		case RED:
			mSmallPaint.setColor(Color.parseColor("#909090"));
			mTextPaint.setColor(getResources().getColor(R.color.blak_txt));
			break;
		case TODAY: // 今天
			this.curRow = y;
			mSmallPaint.setColor(Color.parseColor("#909090"));
			mTextPaint.setColor(Color.BLACK);
			mCirclePaint.setColor(getResources().getColor(R.color.old_red));
			mCirclePaint.setStyle(Paint.Style.STROKE);
			// A selected today cell gets the filled box below instead of the ring.
			if (!cell.isSelect) {
				canvas.drawCircle((float) ((x + 0.5) * mCellSpaceW), (float) ((y + 0.5) * mCellSpaceH),
						DisplayUtil.dip2px(getContext(), 26), mCirclePaint);
			}
			break;
		case UNREACH_DAY: // 未来时间
			mSmallPaint.setColor(Color.parseColor("#909090"));
			mTextPaint.setColor(getResources().getColor(R.color.blak_txt));
			break;
		case WEEK_DAY: // 周六周末
			mSmallPaint.setColor(Color.parseColor("#909090"));
			mTextPaint.setColor(getResources().getColor(R.color.old_red));
			break;
		default:
			break;
		}
		// Selection overrides the state colours with white text on a filled red rounded box
		// covering the whole cell.
		if (cell.isSelect) {
			mSmallPaint.setColor(getResources().getColor(R.color.white));
			mTextPaint.setColor(getResources().getColor(R.color.white));
			mCirclePaint.setColor(getResources().getColor(R.color.old_red));
			mCirclePaint.setStyle(Paint.Style.FILL);
			DisplayUtil.dip2px(getContext(), 26);
			canvas.drawRoundRect(new RectF(x * mCellSpaceW, y * mCellSpaceH, (x + 1) * mCellSpaceW, (y + 1)
					* mCellSpaceH), DisplayUtil.dip2px(context, 6), DisplayUtil.dip2px(context, 6), mCirclePaint);
		} else {
			if (cell.date.isLuanrRed) {
				mSmallPaint.setColor(getResources().getColor(R.color.old_red));
			}
		}

		String day = "" + cell.date.day;
		String chineseDay = cell.date.getLuanrOrFestival(getContext(), cell.date.date, cell.date.getXDate());
		// Half the width of the day's first digit plus that of the lunar text's first character
		// plus 5; e.g. (12+16+5)/2=16.5 px below the cell centre for the lunar baseline.
		float eY = (mTextPaint.measureText(day, 0, 1) + mSmallPaint.measureText(chineseDay, 0, 1) + 5) / 2;
		
		Bitmap bitmap = getBitmapForDay(cell.date);
		// SRC_IN tints the opaque pixels of the day bitmap with the state text colour and keeps its alpha.
		mTextPaint.setColorFilter(new PorterDuffColorFilter(mTextPaint.getColor(),PorterDuff.Mode.SRC_IN));
		// Centred horizontally in the cell and placed 10dp below its top; the paint's filter
		// carries the colour chosen above.
		canvas.drawBitmap( bitmap,(float) (x*mCellSpaceW)+( mCellSpaceW-bitmap.getWidth())/2f,y*mCellSpaceH+DisplayUtil.dip2px(context, 10), mTextPaint);

		// Centred on the cell's middle column by subtracting half its measured width.
		canvas.drawText(chineseDay, (float) ((x + 0.5) * mCellSpaceW - mSmallPaint.measureText(chineseDay) / 2),
				(float) ((y + 0.5) * mCellSpaceH + eY), mSmallPaint);

		drawHoliday(cell.date.isHoliday(getContext()), x, y, canvas);

		drawGanZi(cell.date, x, y, canvas);

		Map<String, List<CalendarCardPoint>> mapPoint = AppGetData.getMapPoint(getContext());
		if (mapPoint != null) {
			List<CalendarCardPoint> pointlist = mapPoint.get(CustomDate.sdf.format(cell.date.date));
		}
		
		
		
	}
	
	/**
	 * Looks up the drawable by name, e.g. day 7 becomes calendar_tab_day_7 in this app's package.
	 */
	private Bitmap getBitmapForDay(CustomDate date){
		int resourceId = getResources().getIdentifier("calendar_tab_day_"+date.day, "drawable", getContext().getPackageName()); 
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
		
		return bitmap;
	}
	
	/**
	 * Draws up to four dots of radius 4 px, 20 px apart and centred on the cell, 4 px above its
	 * bottom; four or more give offsets -30, -10, 10, 30, three give -20, 0, 20, two give -10, 10;
	 * only the first four are drawn.
	 */
	private void drawPoint(List<CalendarCardPoint> pointlist,int x,int y,Canvas canvas){
		if(pointlist == null || pointlist.size() == 0){
		}else{
			mCirclePaint.setStyle(Paint.Style.FILL);
			if(pointlist.size() >= 4){
				//绘制4个
				for(int i=0;i<4;i++){
					setColor(pointlist.get(i).kind);
					canvas.drawCircle((float) ((x + 0.5) * mCellSpaceW-40+(20*i)+10), (y+1) * mCellSpaceH-4,4, mCirclePaint);
				}
			}else if(pointlist.size() == 3){
				for(int i=0;i<3;i++){
					setColor(pointlist.get(i).kind);
					canvas.drawCircle((float) ((x + 0.5) * mCellSpaceW-30+(20*i)+10), (y+1) * mCellSpaceH-4,4, mCirclePaint);
				}
			}else if(pointlist.size() == 2){
				for(int i=0;i<2;i++){
					setColor(pointlist.get(i).kind);
					canvas.drawCircle((float) ((x + 0.5) * mCellSpaceW-20+(20*i)+10), (y+1) * mCellSpaceH-4,4, mCirclePaint);
				}
			}else if(pointlist.size() == 1){
				//只绘制第一个
				setColor(pointlist.get(0).kind);
				canvas.drawCircle((float) ((x + 0.5) * mCellSpaceW), (y+1) * mCellSpaceH-4,4, mCirclePaint);
			}
		}
	}
	
	/**
	 * Kinds 1 and 2 share one colour, 3 and 4 another; any other kind leaves the previous colour
	 * in place.
	 */
	private void setColor(int kind){
		switch(kind){
		case 1:
			mCirclePaint.setColor(getResources().getColor(R.color.point_birth));
			break;
		case 2:
			mCirclePaint.setColor(getResources().getColor(R.color.point_birth));
			break;
		case 3:
			mCirclePaint.setColor(getResources().getColor(R.color.point_countdown));
			break;
		case 4:
			mCirclePaint.setColor(getResources().getColor(R.color.point_countdown));
			break;
		case 5:
			mCirclePaint.setColor(getResources().getColor(R.color.point_schedule));
			break;
		case 6:
			mCirclePaint.setColor(getResources().getColor(R.color.point_memo));
			break;
		default:
			break;
		}
	}

	/**
	 * Stacks the characters down the cell's left edge, 2 px in; the i-th baseline is (i+1) times
	 * the width of the first character, e.g. 16 and 32 px for two characters 16 px wide. An empty
	 * string draws nothing.
	 */
	private void drawGanZi(CustomDate date, int x, int y, Canvas canvas) {
		String ganzi = date.getGanzi(getContext());
		if (ganzi.length() > 0) {
			mSmallPaint.setColor(getResources().getColor(R.color.txt_red));
			for (int i = 0; i < ganzi.length(); i++) {
				String text = String.valueOf(ganzi.charAt(i));
				canvas.drawText(text, x * mCellSpaceW + 2, y * mCellSpaceH + (i + 1) * mSmallPaint.measureText(ganzi, 0, 1), mSmallPaint);
			}
		}
	}

	/**
	 * Badge in the top-right corner: a 6dp circle centred 6dp in from the right and top, green
	 * with 班 for 0 and red with 休 for 1; other values draw nothing.
	 */
	private void drawHoliday(int isHoliday, int x, int y, Canvas canvas) {
		
		mCirclePaint.setStyle(Paint.Style.FILL);
		mSmallPaint.setColor(getResources().getColor(R.color.white));
		mSmallPaint.setTextSize(DisplayUtil.sp2px(getContext(), 8));

		switch (isHoliday) { // 是否休假： 0：班  1：休
		case 0:
			mCirclePaint.setColor(getResources().getColor(R.color.txt_green));
			canvas.drawCircle(x * mCellSpaceW + mCellSpaceW - DisplayUtil.dip2px(getContext(), 6), y * mCellSpaceH
					+ DisplayUtil.dip2px(getContext(), 6), DisplayUtil.dip2px(getContext(), 6), mCirclePaint);
			canvas.drawText(MyUtil.TranslateChar("班", getContext()), x * mCellSpaceW + mCellSpaceW - DisplayUtil.dip2px(getContext(), 6)
					- mSmallPaint.measureText("班") / 2, y * mCellSpaceH + DisplayUtil.dip2px(getContext(), 5)
					+ mSmallPaint.measureText("班") / 2, mSmallPaint);
			break;
		case 1:
			mCirclePaint.setColor(getResources().getColor(R.color.old_red));
			canvas.drawCircle(x * mCellSpaceW + mCellSpaceW - DisplayUtil.dip2px(getContext(), 6), y * mCellSpaceH
					+ DisplayUtil.dip2px(getContext(), 6), DisplayUtil.dip2px(getContext(), 6), mCirclePaint);
			canvas.drawText(MyUtil.TranslateChar("休", getContext()), x * mCellSpaceW + mCellSpaceW - DisplayUtil.dip2px(getContext(), 6)
					- mSmallPaint.measureText("休") / 2, y * mCellSpaceH + DisplayUtil.dip2px(getContext(), 5)
					+ mSmallPaint.measureText("休") / 2, mSmallPaint);
			break;
		default:
			break;

		}
		// Restores the 12sp size from init, since mSmallPaint draws the next cell's lunar text.
		mSmallPaint.setTextSize(DisplayUtil.sp2px(getContext(), 12));

	}

	private void drawHolidayShape(MyCell cell, int isHoliday, int x, int y, Canvas canvas) {

		// 休假日画实心圆
		if (isHoliday == 1 ) {
			canvas.drawCircle((float) ((x + 0.5) * mCellSpaceW), (float) ((y + 0.5) * mCellSpaceH),
					DisplayUtil.dip2px(getContext(), 26), mHolidayPaint);
		}

		
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true for every event keeps the move and up events coming after a down.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownX = event.getX();
			mDownY = event.getY();
			break;
		case MotionEvent.ACTION_UP:

			float dX = event.getX() - mDownX;
			float dY = event.getY() - mDownY;
			// Only a press that moved less than the slop on both axes counts as a tap; the cell
			// comes from the down point, e.g. x 250 with 100 px cells gives column 2.
			if (Math.abs(dX) < touchSlop && Math.abs(dY) < touchSlop) {
				int col = (int) (mDownX / mCellSpaceW);// 计算点击的cell位于哪个地方
				int row = (int) (mDownY / mCellSpaceH);
				// 防止反复点击同一个cell
				if (col != colOld || row != rowOld) {
					clickCell(col, row);
				}
			}
			break;
		}
		return true;
	}

	/**
	 * Records the cell before measuring, so a second tap on the same cell is ignored by
	 * onTouchEvent.
	 */
	public void clickCell(int col, int row) {
		this.colOld = col;
		this.rowOld = row;
		measureClickCell(col, row);
	}

	public void measureClickCell(int col, int row) {

		// 点击位置超出格子范围时忽略
		if (row < 0 || row >= rows.length || rows[row] == null || col < 0 || col >= rows[row].cells.length) {
			return;
		}
		if (rows[row].cells[col] == null) {
			return;
		}
		// Clears every selection flag so only the new cell stays selected.
		for (MyRow _r : rows) {
			for (MyCell _c : _r.cells) {
				if (null != _c) {
					_c.isSelect = false;
				}
			}
		}
		if (clickCell != null) {
			// Puts the stored copy of the previous selection back into its slot, replacing the
			// instance that had been marked.
			rows[clickCell.r].cells[clickCell.c] = clickCell;
		}
		if (rows[row] != null) {
			// The copy is taken before the flag is set on the grid cell; the listener gets the
			// grid cell itself.
			clickCell = new MyCell(rows[row].cells[col].date, rows[row].cells[col].state, row, col);
			rows[row].cells[col].isSelect = true;
			if (onCellClickListener != null) {
				onCellClickListener.clickDate(rows[row].cells[col], row);
			}
			invalidate();
		}
	}

	public interface OnCellClickListener {
		void clickDate(MyCell cell, int row);
	}

	private OnCellClickListener onCellClickListener;

	public void setOnCellClickListener(OnCellClickListener onCellClickListener) {
		this.onCellClickListener = onCellClickListener;
	}

}

/*
 * Draws one year as a 3-by-4 grid of small month calendars and reports which month block is
 * tapped. The constructor picks the weekday header order. onSizeChanged derives every size from
 * the view dimensions and then builds the paints, so drawing depends on a size change having
 * happened first. onDraw lays out each month stored for the year and passes it through drawMonth,
 * drawWeek and drawCell. onTouchEvent turns a tap into a 1-based month number for the listener.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.data.CalendarViewData;
import predictor.util.DisplayUtil;

public class MyYearCalendarCard extends View {
	private Paint monthPaint;
    private Paint datePaint;
    private Paint circlePaint;
    
    private String[] weeks = new String[]{"日", "一", "二", "三", "四", "五", "六"};
    private String[] months = new String[]{"一","二","三","四","五","六","七","八","九","十","十一","十二"};
    
    private int datePaintColor;
    
    private float dateTextSize;
    private float monthTextSize;
    private float monthBottomMargin;
    
    private float touchSlop;
    private float downX;
    private float downY;
    
    private float marginW;//间距
    private float marginH;
    private float interiorWidth;//内部区域
    private float interiorHeight;
    private int height;
    private int width;
    private int cellSpaceW;//单元格
    private int cellSpaceH;
    private float weekTextSize;//周
    private float lineHeight;
    private float lineSize;
    private int lineColor;
    
    private int year;
    /**
     * Month data keyed by year. Each list entry is one month's array of week rows.
     */
    private SparseArray<List<MyRow[]>> data;
    public MyYearCalendarCard(Context context,int year, SparseArray<List<MyRow[]>> data) {
		super(context);
		this.data = data;//从画日期得数据
		this.year = year;//年
		// Header order follows the week-start setting: 1 starts on Sunday, 2 on Monday and 7 on
		// Saturday. Any other value keeps the Sunday-first default.
		int state = CalendarViewData.getState(getContext());
		switch (state) {
		case 1:
			weeks = new String[]{"日", "一", "二", "三", "四", "五", "六"};
			break;
		case 2:
			
			weeks = new String[]{"一", "二", "三", "四", "五", "六","日",};
			break;
		case 7:
			
			weeks = new String[]{"六","日",  "一", "二", "三", "四", "五", };
			break;
		default:
			break;
		}
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
	}
	
    /**
     * Text and line sizes are fractions of a month cell's height, so this runs from onSizeChanged
     * once cellSpaceH is known.
     */
    private void init(){
    	monthPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        monthTextSize = cellSpaceH * 0.09f;
        monthPaint.setTextSize(monthTextSize);
        monthPaint.setColor(getResources().getColor(R.color.old_red));
        
        
        datePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        datePaintColor = getResources().getColor(android.R.color.black);
        datePaint.setColor(datePaintColor);
        dateTextSize = cellSpaceH * 0.06f;
        datePaint.setTextSize(dateTextSize);
        
        
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Style.FILL);
        circlePaint.setStrokeWidth(DisplayUtil.dip2px(getContext(), 1));
        circlePaint.setColor(getResources().getColor(R.color.old_red));
        weekTextSize = cellSpaceH * 0.05f;
        lineSize = cellSpaceH * 0.03f;
        lineHeight =cellSpaceH * 0.05f;
        lineColor = 0xffbdbdbd;
    }
    
    //区域参数
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    	super.onSizeChanged(w, h, oldw, oldh);
		width = w;
    	height = h;
    	cellSpaceW = width / 3;
    	cellSpaceH = height / 4;
    	marginW = cellSpaceW * 0.09f;
    	marginH = cellSpaceH * 0.07f;
    	// Four horizontal and five vertical margins surround three columns and four rows of
    	// blocks. For example, 1080 by 1600 px gives cells of 360 by 400, margins of 32.4 and 28,
    	// and blocks of 316.8 by 372.
    	interiorWidth = (width - 4 * marginW)/3;
    	interiorHeight = (height - 5 * marginH)/4;
    	
    	monthBottomMargin = cellSpaceH * 0.06f;
    	init();
    }
    
    
    //画日历布局
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// When the year has no data, nothing is drawn, not even the white background.
		if (data.get(year) == null) {
			return;
		}
		canvas.drawColor(getResources().getColor(android.R.color.white));
		List<MyRow[]> rows = data.get(year);
		for (int i = 0; i < rows.size(); i++) {
			
			// The list index is also the month index. Entry 4 lands at column 1, row 1, with a
			// left edge of 32.4 + 316.8 + 32.4 = 381.6 in the example sizes.
			int col = i % 3;//列
			int row = i / 3;//行
			drawMonth(canvas, rows.get(i), i, marginW + col * interiorWidth + col * marginW, marginH + row * interiorHeight + row * marginH,
					marginW + col * marginW + (col + 1) * interiorWidth, marginH + row * marginH + (row + 1) * interiorHeight);
		}
	}
	
	
	//每月绘制
	private void drawMonth(Canvas canvas, MyRow[] myRows, int month, float left, float top, float right, float buttom) {
		// The title baseline sits one title text size below the block top, and the week header
		// starts monthBottomMargin below it.
		canvas.drawText(months[month] + "月", left ,
				top + monthTextSize, monthPaint);
		drawWeek(canvas, myRows, left, top + monthTextSize + monthBottomMargin, 
				right, buttom);
	}
	
	
	//画每月的有效日期
	private void drawWeek(Canvas canvas, MyRow[] rows, float left, float top, float right, float buttom){
		datePaint.setColor(datePaintColor);
		datePaint.setTextSize(weekTextSize);
		float cellWidth = (right - left) /7;
		for (int i = 0; i < weeks.length; i++) {
			// Roughly centres each label by treating half the text size as half its width.
			canvas.drawText(weeks[i], left + i * cellWidth + (cellWidth / 2) - weekTextSize / 2,
					top + weekTextSize, datePaint);
		}
		datePaint.setColor(lineColor);
		datePaint.setTextSize(lineSize);
		// The separator runs across the block halfway through lineHeight. Date rows start below
		// the full lineHeight.
		canvas.drawLine(left, top + weekTextSize + (lineHeight / 2)
				,right, top + weekTextSize + (lineHeight / 2), datePaint);
		datePaint.setTextSize(dateTextSize);
		datePaint.setColor(datePaintColor);
		for (int i = 0; i < rows.length; i++) {
			MyCell[] cells = rows[i].cells;
			if (cells != null) {
				for (int j = 0; j < cells.length; j++) {
					// Empty slots and cells without a date leave their position blank.
					if (cells[j] == null || cells[j].date == null) {
						continue;
					}
					drawCell(canvas, cells[j], left, top + weekTextSize+lineHeight,
							right, buttom);
				}
				
			}
		}
		
	}
	
	
	
	/**
	 * Places the day number in a 7-by-6 grid covering the area below the header, using the cell's
	 * own r and c. Today gets a white number on a red circle sized to the smaller cell side.
	 */
	private void drawCell(Canvas canvas,MyCell cell, float left, float top, float right, float buttom) {
		int c = cell.c;
        int r = cell.r;
        float cellWidth = (right - left) /7;
        float cellHeight = (buttom - top) / 6;//从weekTextSize + lineHeight
        float txtLeft = c * cellWidth + cellWidth / 2 - datePaint.measureText(cell.date.day + "") / 2;
        float txtTop = (r + 1) * cellHeight - (cellHeight / 2) + getBaseY(datePaint);//在平行基线底部下方部分补齐一半BaseY    
        // The color is set for every cell so that today's white does not carry over to the next
        // number.
        switch (cell.state) {
            case TODAY:
                datePaint.setColor(getResources().getColor(android.R.color.white));
                canvas.drawCircle(left + c * cellWidth + cellWidth / 2,
                		top + (r + 1) * cellHeight - cellHeight / 2, Math.min(cellWidth, cellHeight) / 2, circlePaint);
                break;
            case CURRENT_MONTH_DAY:
            default:
            	datePaint.setColor(getResources().getColor(android.R.color.black));
            	break;
        }
        canvas.drawText(cell.date.day + "", left + txtLeft,
                top + txtTop, datePaint);
	}
	
	
	//文本处理
	private float getBaseY(Paint paint) {
		// Returns a baseline shift from the width of "1" and the font metrics: (width + (bottom -
		// top)) / 2 minus bottom, then halved. For example, width 10, top -14 and bottom 4 give
		// (14 - 4) / 2 = 5px.
		float first = paint.measureText("1");
		FontMetrics fontMetrics = paint.getFontMetrics();
		float double1 = first - (first - (fontMetrics.bottom - fontMetrics.top)) / 2;
		return (double1 - fontMetrics.bottom) / 2;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = event.getX();
				downY = event.getY();
				break;
			case MotionEvent.ACTION_UP:
				float disX = event.getX() - downX;
				float disY = event.getY() - downY;
				if (Math.abs(disX) < touchSlop && Math.abs(disY) < touchSlop) {
					// Uses even thirds and quarters of the view, ignoring margins, and reports
					// month row * 3 + col + 1. For example, a tap at (500, 900) with 360 by 400
					// cells gives column 1, row 2, month 8.
					int col = (int) (downX / cellSpaceW);
					int row = (int) (downY / cellSpaceH);
					if (onMonthClickListener != null) {
						onMonthClickListener.onClick(year ,row * 3 + col + 1);
					}
				}
				break;
			default:
				break;
		}
		return true;
	}


	public interface OnMonthClickListener {
		void onClick(int year ,int month);
	}
	private OnMonthClickListener onMonthClickListener;
	public void setOnMonthClickListener(OnMonthClickListener onMonthClickListener) {
		this.onMonthClickListener = onMonthClickListener;
	}

}

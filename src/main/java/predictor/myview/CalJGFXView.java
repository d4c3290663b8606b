/*
 * Displays a three by three nine star grid over a square background image, and sizes it once. The
 * (Context, int, int) constructor sizes from the given width and height right away. The XML
 * constructor instead lets onMeasure record the measured size and sizes on the first onLayout
 * pass. Both paths set isLayout, after which onMeasure stops updating width and height and
 * onLayout skips resizing, so later size changes keep the first square. setData fills the cells
 * from a StarInfo matrix, and setColorTheme swaps the background and text colors between red and
 * green.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.Star9;
import predictor.util.DisplayUtil;

/**
 * 九宫飞星View 用于日历性质
 */
public class CalJGFXView extends RelativeLayout {
	private TextView tvStar1;
	private TextView tvStar2;
	private TextView tvStar3;
	private TextView tvStar4;
	private TextView tvStar5;
	private TextView tvStar6;
	private TextView tvStar7;
	private TextView tvStar8;
	private TextView tvStar9;
	private ImageView ImgBg;// 背景
	private LinearLayout llParent;// 总体容器
	/**
	 * Set once the background size, padding and text size have been applied, and never cleared
	 * afterwards.
	 */
	private boolean isLayout;
	
	/**
	 * Width and height in pixels that the square is derived from, taken from the constructor
	 * arguments or from onMeasure.
	 */
	private int width;
	private int height;
	
	public CalJGFXView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Init();
	}

	public CalJGFXView(Context context, int w,int h) {
		super(context);
		width=w;
		height=h;
		Init();
		if (!isLayout) {
			// The square side is the smaller dimension less 10dp. If px2dip(w1) returns 90, text
			// size is 90*8/100 = 7.2 and padding is 90*3/10 = 27 by integer division, before
			// dip2px turns it back into pixels.
			int w1 = Math.min(width, height) - DisplayUtil.dip2px(getContext(), 10f); 
			ViewGroup.LayoutParams params = ImgBg.getLayoutParams();
			params.width = w1;
			params.height = w1;
			ImgBg.setLayoutParams(params);
			
			float size = DisplayUtil.px2dip(getContext(),w1) * 8 / 100.0F;
			int p=DisplayUtil.px2dip(getContext(),w1)*3/10;
			p=DisplayUtil.dip2px(getContext(), p);
			llParent.setPadding(p,p,p,p);
			
			// TextView.setTextSize(float) takes the value as scaled pixels (sp).
			setTextSize(size);
			
			isLayout = true;
		}
	}
	
	private void Init() {
		inflate(getContext(), R.layout.cal_jgfx_view, this);
		llParent = (LinearLayout) findViewById(R.id.llParent);
		ImgBg = (ImageView) findViewById(R.id.jgfx_bg);
		tvStar1 = (TextView) findViewById(R.id.tvStar1);
		tvStar2 = (TextView) findViewById(R.id.tvStar2);
		tvStar3 = (TextView) findViewById(R.id.tvStar3);
		tvStar4 = (TextView) findViewById(R.id.tvStar4);
		tvStar5 = (TextView) findViewById(R.id.tvStar5);
		tvStar6 = (TextView) findViewById(R.id.tvStar6);
		tvStar7 = (TextView) findViewById(R.id.tvStar7);
		tvStar8 = (TextView) findViewById(R.id.tvStar8);
		tvStar9 = (TextView) findViewById(R.id.tvStar9);
	}
	
	public void setColorTheme(boolean isRed){
		
		// Each theme sets the background drawable and gives all nine texts the same color.
		if(isRed){
			ImgBg.setBackgroundResource(R.drawable.jgfxt_re);
			tvStar1.setTextColor(getResources().getColor(R.color.txt_red));
			tvStar2.setTextColor(getResources().getColor(R.color.txt_red));
			tvStar3.setTextColor(getResources().getColor(R.color.txt_red));
			tvStar4.setTextColor(getResources().getColor(R.color.txt_red));
			tvStar5.setTextColor(getResources().getColor(R.color.txt_red));
			tvStar6.setTextColor(getResources().getColor(R.color.txt_red));
			tvStar7.setTextColor(getResources().getColor(R.color.txt_red));
			tvStar8.setTextColor(getResources().getColor(R.color.txt_red));
			tvStar9.setTextColor(getResources().getColor(R.color.txt_red));
		}else{
			ImgBg.setBackgroundResource(R.drawable.jgfxt_gr);
			tvStar1.setTextColor(getResources().getColor(R.color.txt_green));
			tvStar2.setTextColor(getResources().getColor(R.color.txt_green));
			tvStar3.setTextColor(getResources().getColor(R.color.txt_green));
			tvStar4.setTextColor(getResources().getColor(R.color.txt_green));
			tvStar5.setTextColor(getResources().getColor(R.color.txt_green));
			tvStar6.setTextColor(getResources().getColor(R.color.txt_green));
			tvStar7.setTextColor(getResources().getColor(R.color.txt_green));
			tvStar8.setTextColor(getResources().getColor(R.color.txt_green));
			tvStar9.setTextColor(getResources().getColor(R.color.txt_green));
		}
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The measured size is read only after super.onMeasure has set it.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if(!isLayout){
			height = this.getMeasuredHeight();
			width = this.getMeasuredWidth();
		}
	}
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if (!isLayout) {
			// This sizing path subtracts 4dp and uses a padding of three tenths. For w1 of 140dp,
			// p is 140*3/10 = 42dp before conversion back to pixels.
			int w1 = Math.min(width, height) - DisplayUtil.dip2px(getContext(), 4); 
			ViewGroup.LayoutParams params = ImgBg.getLayoutParams();
			params.width = w1;
			params.height = w1;
			ImgBg.setLayoutParams(params);
			
			float size = DisplayUtil.px2dip(getContext(),w1) * 8 / 100.0F;
			int p=DisplayUtil.px2dip(getContext(),w1)*3/10;
			p=DisplayUtil.dip2px(getContext(), p);
			llParent.setPadding(p, p,p, p);
			
			setTextSize(size);
			isLayout = true;
		}
		super.onLayout(changed, l, t, r, b);
	}
	private void setTextSize(float size) {
		tvStar1.setTextSize(size);
		tvStar2.setTextSize(size);
		tvStar3.setTextSize(size);
		tvStar4.setTextSize(size);
		tvStar5.setTextSize(size);
		tvStar6.setTextSize(size);
		tvStar7.setTextSize(size);
		tvStar8.setTextSize(size);
		tvStar9.setTextSize(size);
	}

	/**
	 * 数据设置
	 * @param date
	 */
	public void setData(Star9.StarInfo[][] date){
		    // Cells are filled in row-major order, with date[0][0] going to tvStar1 and date[2][2]
		    // to tvStar9. date must therefore hold three rows of at least three non-null entries.
		    // Each value becomes text by concatenation with "".
		    tvStar1.setText(date[0][0].value+"");
			tvStar2.setText(date[0][1].value+"");
			tvStar3.setText(date[0][2].value+"");
			tvStar4.setText(date[1][0].value+"");
			tvStar5.setText(date[1][1].value+"");
			tvStar6.setText(date[1][2].value+"");
			tvStar7.setText(date[2][0].value+"");
			tvStar8.setText(date[2][1].value+"");
			tvStar9.setText(date[2][2].value+"");
	}
}

/*
 * Shows a 3×3 grid of star cells that squares itself to its smaller side on the first layout and
 * scales its text to that size. onMeasure records the measured size and onLayout uses it once,
 * guarded by isLayout. The guard is needed because setLayoutParams starts another layout pass.
 * setData writes each cell's star name, its direction and a colour chosen by the star's value.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.Star9;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class CalTabJGFXView extends LinearLayout {

	private TextView tvStar1,tvStar2,tvStar3,tvStar4,tvStar5,tvStar6,
					tvStar7,tvStar8,tvStar9;
	/**
	 * Rows and columns match the direction table in setData: row 0 is the southern side and the
	 * centre cell is the middle palace.
	 */
	private TextView[][] starView = new TextView[3][3];
	private int height,width;
	private boolean isLayout;
	
	public CalTabJGFXView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Init();
	}

	private void Init(){
		inflate(getContext(), R.layout.cal_tab_jgfx_view, this);
		tvStar1 = (TextView)findViewById(R.id.tvStar1);
		starView[0][0] = tvStar1;
		tvStar2 = (TextView)findViewById(R.id.tvStar2);
		starView[0][1] = tvStar2;
		tvStar3 = (TextView)findViewById(R.id.tvStar3);
		starView[0][2] = tvStar3;
		tvStar4 = (TextView)findViewById(R.id.tvStar4);
		starView[1][0] = tvStar4;
		tvStar5 = (TextView)findViewById(R.id.tvStar5);
		starView[1][1] = tvStar5;
		tvStar6 = (TextView)findViewById(R.id.tvStar6);
		starView[1][2] = tvStar6;
		tvStar7 = (TextView)findViewById(R.id.tvStar7);
		starView[2][0] = tvStar7;
		tvStar8 = (TextView)findViewById(R.id.tvStar8);
		starView[2][1] = tvStar8;
		tvStar9 = (TextView)findViewById(R.id.tvStar9);
		starView[2][2] = tvStar9;
		setBackgroundResource(R.drawable.btn_white_selector);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The size is recorded only until the first layout has squared the view.
		if(!isLayout){
			height = getMeasuredHeight();
			width = getMeasuredWidth();
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if(!isLayout){
			int wid = Math.min(width, height);
			LinearLayout.LayoutParams lp = (LayoutParams) getLayoutParams();
			lp.width = wid;
			lp.height = wid;
			// Weight 0 stops a weighted LinearLayout parent from stretching the view back out of
			// its square.
			lp.weight = 0f;
			setLayoutParams(lp);
			
			// Text size is the side in dp divided by 12: a 360 dp side gives 30.
			int px = DisplayUtil.px2dip(getContext(), wid);
			setTextSize(px/12f);
			isLayout = true;
		}
	}
	
	/**
	 * data must be 3×3, each name must have at least two characters, and each value must be from 1
	 * to 9; value 1 picks jgfx_1.
	 */
	public void setData(Star9.StarInfo[][] data){
		int[] color = new int[]{
				R.color.jgfx_1,
				R.color.jgfx_2,
				R.color.jgfx_3,
				R.color.jgfx_4,
				R.color.jgfx_5,
				R.color.jgfx_6,
				R.color.jgfx_7,
				R.color.jgfx_8,
				R.color.jgfx_9
				};
		String[][] earth = new String[][]{
				{"\n东南","\n南","\n西南"},
				{"\n东","\n中宫","\n西"},
				{"\n东北","\n北","\n西北"}
		};
		for(int i=0;i<3;i++)
			for(int j=0;j<3;j++){
				// The name is split after its first two characters, and the cell's direction is
				// added on a third line.
				starView[i][j].setText(MyUtil.TranslateChar(data[i][j].name.substring(0,2)+"\n"+data[i][j].name.substring(2)+earth[i][j], getContext()));
				starView[i][j].setTextColor(getResources().getColor(color[data[i][j].value-1]));
			}
	}
	
	private void setTextSize(float px){
		for(int i=0;i<3;i++){
			for(int j=0;j<3;j++){
				TextView txt = starView[i][j];
				if(txt != null)
					txt.setTextSize(px);
			}
		}
	}
}

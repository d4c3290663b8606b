/*
 * Draws one horizontal progress row: a label at the left, a rounded bar whose length is amount
 * divided by total of the free width, and a percentage with an optional suffix just past the bar's
 * end. init builds the two paints, either from the size constructor or on every size change, and
 * the setters also push colour, size and shadow into paints that already exist. startAnim restarts
 * a redraw loop in which onDraw grows animProgress from 0 to 1, scaling both bar length and
 * printed percentage, and reports each step to the optional listener.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import predictor.util.DisplayUtil;

public class LineProgress extends View
{
	// 底层进度条
	private Paint progressPain;
	private int progressColor = 0xFF4CAF50;
	private float progressHeight;
	
	// 文字
	private Paint textPain;
	private int textColor = 0xFF404040;
	private float textSize;
	
	private float spacing;
	private float total = 100;
	private float amount = 0;
	
	/**
	 * All zero by default; a zero radius given to Paint.setShadowLayer draws the text without a
	 * shadow.
	 */
	private float shadowRadius, shadowDx, shadowDy;
	private int shadowColor;
	
	private String text = "综合";
	private String suffix = "";
	
	private float width;
	private float height;
	
	/**
	 * Share of the value currently shown; at 1 the animation is finished and onDraw stops asking
	 * for redraws.
	 */
	private float animProgress = 1f;

	/**
	 * Only this constructor builds the paints at once with the given size; the other two wait for
	 * onSizeChanged.
	 */
	public LineProgress(Context context, float totalWidth,float totalHeight)	{
		super(context);
		init(totalWidth,totalHeight);
	}

	public LineProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public LineProgress(Context context) {
		super(context);
	}
	
	/**
	 * 设置最大刻度
	 * @param total 最大刻度
	 */
	public void setTotal(float total){
		this.total = total;
	}
	
	/**
	 * 设置刻度值
	 * @param amount 刻度值
	 */
	public void setAmount(float amount){
		this.amount = amount;
	}
	
	/**
	 * 设置文字
	 * @param text 
	 */
	public void setText(String text){
		this.text = text;
	}
	
	/**
	 * 设置百分比后缀
	 * @param suffix
	 */
	public void setSuffix(String suffix){
		this.suffix = suffix;
	}
	
	/**
	 * 设置文字颜色
	 * @param textColor
	 */
	public void setTextColor(int textColor){
		this.textColor = textColor;
		if(textPain != null){
			textPain.setColor(textColor);
		}
	}
	
	/**
	 * 设置进度颜色
	 * @param progressColor
	 */
	public void setProgressColor(int progressColor){
		this.progressColor = progressColor;
		if(progressPain != null){
			progressPain.setColor(progressColor);
		}
	}
	
	/**
	 * 设置文字字体大小
	 * @param textSize sp
	 */
	public void setTextSize(float textSize){
		// Kept in px so a later init uses it instead of falling back to the 14sp default.
		this.textSize = DisplayUtil.sp2px(getContext(),textSize);
		if(textPain != null){
			textPain.setTextSize(this.textSize);
		}
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// Recreates both paints from the stored colours, text size (14sp unless set) and shadow.
		init(getWidth()-getPaddingLeft()-getPaddingRight(),getHeight()-getPaddingTop()-getPaddingBottom());
	}
	
	private void init(float totalWidth,float totalHeight) {
		width = totalWidth;
		height = totalHeight;
		progressHeight = DisplayUtil.dip2px(getContext(), 10);
		if(textSize == 0) textSize = DisplayUtil.sp2px(getContext(), 14);
		spacing = DisplayUtil.dip2px(getContext(), 8);
		
		progressPain = new Paint();
		progressPain.setAntiAlias(true);
		progressPain.setDither(true);
		progressPain.setStyle(Paint.Style.FILL);
		progressPain.setColor(progressColor);
		progressPain.setStrokeCap(Paint.Cap.ROUND);
		progressPain.setStrokeWidth(progressHeight);
		
		textPain = new Paint();
		textPain.setAntiAlias(true);
		textPain.setDither(true);
		textPain.setColor(textColor);
		textPain.setStrokeCap(Paint.Cap.ROUND);
		textPain.setTextSize(textSize);
		textPain.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
	}
	
	/**
	 * 画之前设置阴影,设置半径必须大于0
	 * @param radius
	 * @param dx
	 * @param dy
	 * @param shadowColor
	 */
	public void setShadowLayer(float radius, float dx, float dy,int shadowColor)
	{
	    // Kept for init, which builds textPain after the size constructor or at the first layout.
	    this.shadowRadius = radius;
	    this.shadowDx = dx;
	    this.shadowDy = dy;
	    this.shadowColor = shadowColor;
	    if(textPain != null){
	        textPain.setShadowLayer(radius, dx, dy, shadowColor);
	    }
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		float textWidth = textPain.measureText(text);
		// total is a float, so with total 100 this measures "100.0%" plus the suffix, which
		// reserves room for the widest percentage label.
		float endWidth = textPain.measureText(total+"%"+suffix);
		float progressWidth = width-textWidth;
		
		// 绘制综合字样
		canvas.drawText(text, 0, (height+getBaseY(textPain,textSize))/2, textPain);
		
		// 进度条，刻度值不大于0时按1计算长度
		float startProgressWidth = textWidth + spacing + progressHeight/2;
		// Example: width 600, textWidth 60, spacing 16, endWidth 80, progressHeight 20, amount 50,
		// total 100, animProgress 1 give start 60+16+10=86 and end (540-16-16-80)*0.5+86=300.
		float progressWidth2 = (progressWidth-spacing-spacing-endWidth)*((amount <= 0 ? 1f : amount)*animProgress/total)+startProgressWidth;
		RectF rect = new RectF(startProgressWidth, height/2-progressHeight/2, progressWidth2, height/2+progressHeight/2);
		float radios = progressHeight/2;
		canvas.drawRoundRect(rect, radios, radios, progressPain);
		
		// 绘制百分比
		canvas.drawText(((int)(amount*animProgress/total*100))+"%"+suffix, 
				progressWidth2+spacing+progressHeight/2, (height+getBaseY(textPain,textSize))/2, textPain);
		
		// Each frame adds 0.02 and invalidates again, so a full run takes about 50 redraws; the
		// clamp stops the last step from passing 1.
		if(animProgress < 1f){
			animProgress += 0.02;
			if(animProgress > 1){
				animProgress = 1;
			}
			if(onAnimListener != null){
				onAnimListener.onAnim(animProgress);
			}
			invalidate();
		}
	}

	public void startAnim() {
		animProgress = 0;
		invalidate();
	}

	private OnAnimListener onAnimListener;
	
	public interface OnAnimListener{
		public void onAnim(float progress);
	}
	
	/**
	 * 动画监听回调接口
	 * @param onAnimListener
	 */
	public void setOnAnimListener(OnAnimListener onAnimListener){
		this.onAnimListener = onAnimListener;
	}
	
	/**
	 * Returns the baseline for text centred in a box of viewHeight; ascent is negative, so
	 * subtracting it moves down. onDraw passes textSize as that height and averages the result
	 * with the view height.
	 */
	private float getBaseY(Paint p,float viewHeight){
		Paint.FontMetrics fm = p.getFontMetrics();
		//计算文字基线
	    return (viewHeight - (fm.descent - fm.ascent)) / 2 - fm.ascent - fm.descent/2;
	}
}

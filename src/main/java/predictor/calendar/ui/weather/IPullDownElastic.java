/*
 * Contract for the elastic header of PullDownScrollView. The header has a state, a tip line, an
 * arrow that can be animated, a progress bar and a last-update line, each of which can be shown or
 * hidden. It also exposes its layout and height.
 */
package predictor.calendar.ui.weather;

import android.view.View;
import android.view.animation.Animation;

/**
 * PullDownScrollView 中使用的弹性滚动区域接口类
 * 
 */
public interface IPullDownElastic {
	/**
	 * States passed to changeElasticState.
	 */
	public static final int RELEASE_To_REFRESH = 0;
	public static final int PULL_To_REFRESH = 1;
	public static final int REFRESHING = 2;
	public static final int DONE = 3;

	/** 改变弹性背景区域的状态 */
	public void changeElasticState(int state, boolean doAnimation);

	/** 显示或隐藏进度条 */
	public void showProgressBar(int visibility);

	/** 设置提示文字 */
	public void setTips(String tips);

	/** 显示或隐藏指示箭头 */
	public void showArrow(int visibility);

	/** 显示或隐藏上次更新时间 */
	public void showLastUpdate(int visibility);

	/** 设置上次更新时间文字 */
	public void setLastUpdateText(String time);

	/** 开始箭头旋转动画 */
	public void startAnimation(Animation animation);

	/** 清空箭头旋转动画 */
	public void clearAnimation();

	/** 获得弹性背景区域的布局 */
	public View getElasticLayout();

	/** 获得弹性背景区域的高度 */
	public int getElasticHeight();

}

/*
 * Subclasses predictor.myview.SquareLayout unchanged and exposes only the constructor that layout
 * inflation calls.
 */
package predictor.ui.imagecheck.tool;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 选图网格的正方形格子
 */
public class SquareLayout extends predictor.myview.SquareLayout {

	public SquareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

/*
 * Image view for local thumbnails that fixes its scale type to CENTER_CROP in the layout-inflation
 * constructor, filling its cell.
 */
package predictor.ui.imagecheck.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 本地图片缩略图，按格子裁剪铺满
 */
public class LocalImageView extends AppCompatImageView {

	public LocalImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ImageView.ScaleType.CENTER_CROP);
	}
}

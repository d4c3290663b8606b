/*
 * A plain TextureView with the two-argument constructor that layout inflation needs; it adds no
 * behaviour of its own.
 */
package predictor.calendar.ui.new_palm.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 拍手相的相机预览
 */
public class AutoFitTextureView extends TextureView {

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

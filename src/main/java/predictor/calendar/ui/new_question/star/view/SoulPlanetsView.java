package predictor.calendar.ui.new_question.star.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 问答首页放星球标签的容器
 */
public class SoulPlanetsView extends FrameLayout {

    public SoulPlanetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * ListView that ignores its parent's height limit when measuring, so it lays out every row at full
 * height and can sit inside a ScrollView.
 */
package predictor.calendar.ui.facemeasure.control.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class WithScrollViewListView extends ListView{

    public WithScrollViewListView(Context context){
        super(context);
    }

    public WithScrollViewListView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public WithScrollViewListView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    // Measure with the largest possible height so all items show inside a ScrollView
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced by AT_MOST with a very large bound, so ListView
        // adds up all row heights instead of stopping at the visible height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

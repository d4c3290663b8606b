/*
 * Builds two views from layouts: getJgfxView inflates a layout of nine TextViews, scales its
 * padding and text size from one size value, and picks its background drawable and text colour
 * from isRed; getJgfxTable only inflates a table layout.
 */
package predictor.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;

public class ViewUtil {

    /**
     * Both values scale linearly with size: text is 8% and padding 30% of it, e.g. size 100 gives
     * text size 8.0 and padding dip2px(30). Padding uses integer division, so size 25 gives 75/10
     * = 7. Inflating with a null parent drops the root's layout params, so the caller sizes the
     * returned view.
     */
    public static View getJgfxView(Context context, int size, boolean isRed) {
        float textSize = (size*8)/100f;
        int padding = DisplayUtil.dip2px(context, (size*3)/10);
        View view = LayoutInflater.from(context).inflate(R.layout.jgfxt_layout, null);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.llParent);
        if(isRed){
            ll.setBackgroundResource(R.drawable.jgfxt_re);
        }else{
            ll.setBackgroundResource(R.drawable.jgfxt_gr);
        }
        ll.setPadding(padding, padding, padding, padding);
        setTextSize(context,view,textSize,isRed);
        return view;
    }
    /**
     * Returns the table layout exactly as inflated, with no parent.
     */
    public static View getJgfxTable(Context context, int size, boolean isRed) {
        View view = LayoutInflater.from(context).inflate(R.layout.jgfx_table_layout, null);
        return  view;
    }
    /**
     * Looks up tvStar1 to tvStar9, which the layout has to contain, and gives them the same size
     * in scaled pixels, TextView's default unit; they are coloured red only when isRed, otherwise
     * keeping the layout's colours.
     */
    private static void setTextSize(Context context,View view,float textSize,boolean isRed){
        TextView tvStar1 = (TextView) view.findViewById(R.id.tvStar1);
        TextView tvStar2 = (TextView) view.findViewById(R.id.tvStar2);
        TextView tvStar3 = (TextView) view.findViewById(R.id.tvStar3);
        TextView tvStar4 = (TextView) view.findViewById(R.id.tvStar4);
        TextView tvStar5 = (TextView) view.findViewById(R.id.tvStar5);
        TextView tvStar6 = (TextView) view.findViewById(R.id.tvStar6);
        TextView tvStar7 = (TextView) view.findViewById(R.id.tvStar7);
        TextView tvStar8 = (TextView) view.findViewById(R.id.tvStar8);
        TextView tvStar9 = (TextView) view.findViewById(R.id.tvStar9);
        tvStar1.setTextSize(textSize);
        tvStar2.setTextSize(textSize);
        tvStar3.setTextSize(textSize);
        tvStar4.setTextSize(textSize);
        tvStar5.setTextSize(textSize);
        tvStar6.setTextSize(textSize);
        tvStar7.setTextSize(textSize);
        tvStar8.setTextSize(textSize);
        tvStar9.setTextSize(textSize);
        if(isRed){
            tvStar1.setTextColor(context.getResources().getColor(R.color.red_normal));
            tvStar2.setTextColor(context.getResources().getColor(R.color.red_normal));
            tvStar3.setTextColor(context.getResources().getColor(R.color.red_normal));
            tvStar4.setTextColor(context.getResources().getColor(R.color.red_normal));
            tvStar5.setTextColor(context.getResources().getColor(R.color.red_normal));
            tvStar6.setTextColor(context.getResources().getColor(R.color.red_normal));
            tvStar7.setTextColor(context.getResources().getColor(R.color.red_normal));
            tvStar8.setTextColor(context.getResources().getColor(R.color.red_normal));
            tvStar9.setTextColor(context.getResources().getColor(R.color.red_normal));
        }
    }

}

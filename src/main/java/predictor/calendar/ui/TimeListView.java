/*
 * Lays out a horizontal strip of twelve equal-width columns, one for each Dizhi entry. Each column
 * shows a two-hour range and a fixed luck mark. The column covering the current hour is red and
 * the rest are gold. The strip is built once in the constructor, so the highlight reflects the
 * hour at construction time and does not move later.
 */
package predictor.calendar.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;

import predictor.calendar.R;

public class TimeListView extends LinearLayout
{
    /**
     * Index i covers the hours from 2i-1 to 2i+1. For example, index 6 covers 11 to 13.
     */
    String[] Dizhi = new String []{"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};

    public TimeListView(Context context) {
        super(context);
        this.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
        setGravity(Gravity.CENTER);
        this.setLayoutParams(layoutParams);
        Init();
    }

    /**
     * Each column has width 0 and weight 1, so the twelve columns split the width equally.
     */
    private void Init(){
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                LayoutParams.FILL_PARENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.weight =1.0f;
        for(int i=0;i<12;i++){
            TextView text=new TextView(getContext());
            text.setTextSize(10);
            text.setLineSpacing(0, 0.9f );
            text.setGravity(Gravity.CENTER_HORIZONTAL);
            // Worked cases: i=0 gives -1, which becomes 23, with end 1. i=11 gives 21 to 23. The
            // end is never wrapped.
            int btime=i*2-1;
            if(btime<=0)
                btime=23;
            int etime=i*2+1;
            // The deprecated Date.getHours returns the local hour from 0 to 23 and is read again
            // for each column. Example: at 14:30, only i=7 (13 to 15) is red.
            int hour=new Date().getHours();
            // After the wrap, column 0 has btime 23 and etime 1, so the range test cannot match
            // it. The extra clause highlights it at hours 23 and 0.
            if(hour>=btime&&hour<etime||((hour==23||hour==0)&&btime==23&&etime==1)){
                text.setTextColor(Color.RED);
            }else {
                text.setTextColor(getResources().getColor(R.color.txt_gold));
            }
            // Hours below 10 get a leading zero, so i=3 shows "05" and "07". Each part sits on its
            // own line, giving a vertical label.
            text.setText(Dizhi[i] + "\n" + (btime < 10 ? "0" + btime : "" + btime) + "\n~\n" + (etime < 10 ? "0" + etime : "" + etime)+ "\n吉");
            addView(text,layoutParams);
        }
    }

    /**
     * Builds a single column from the time_item layout. The separator is rotated, and all five
     * texts turn red when the current hour is in [btime, etime) or equals 23.
     */
    private View getItemView(int i) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.time_item,null);

        TextView tvDz = (TextView) layout.findViewById(R.id.tvDz);
        TextView tvStartTime = (TextView) layout.findViewById(R.id.tvStartTime);
        TextView tvClip = (TextView) layout.findViewById(R.id.tvClip);
        TextView tvEndTime = (TextView) layout.findViewById(R.id.tvEndTime);
        TextView tvLuck = (TextView) layout.findViewById(R.id.tvLuck);

        int btime = i * 2 - 1;
        // only the shown start hour wraps to 23; the highlight check below uses the raw value
        int startTime = btime <= 0 ? 23 : btime;
        int etime = i * 2 + 1;
        tvDz.setText(Dizhi[i]);
        tvStartTime.setText((startTime < 10) ? ("0" + startTime) : ("" + startTime));
        tvClip.setText("~");
        Rotate(tvClip);
        tvEndTime.setText((etime < 10) ? ("0" + etime) : ("" + etime));
        tvLuck.setText("吉");

        int hour=new Date().getHours();
        if(hour>=btime && hour<etime || hour==23){
            tvDz.setTextColor(Color.RED);
            tvStartTime.setTextColor(Color.RED);
            tvClip.setTextColor(Color.RED);
            tvEndTime.setTextColor(Color.RED);
            tvLuck.setTextColor(Color.RED);
        }

        return layout;
    }

    private void Rotate(View view) {
        // Rotates 90 degrees about the view's centre over 10 ms. setFillAfter keeps the end state,
        // so the "~" stays drawn vertically after the animation ends.
        RotateAnimation animation = new RotateAnimation(0, 90 , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(10);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}

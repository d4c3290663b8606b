/*
 * Builds a dialog once per instance, showing a TimeLuckView for one SuperDay inside a scroll view,
 * with a grid of that day's hours. Tapping a grid cell moves the view's current hour to that
 * position. isRed picks the tip background and is passed to both the view and the grid adapter.
 * The constructor builds everything, and ShowPop and DismisPop show and hide the dialog. It closes
 * from the close button or a tap on the root layout. The root carries id 1000 so the shared Click
 * listener can recognise it.
 */
package predictor.myview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.adapter.TimeSelectAdapter;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;
import predictor.util.ShotScreen;

public class PopTimeLuck {

    private Activity ac;
    private MyDialog mPop;
    private View v;
    private GrapeGridview gvTime;
    private boolean isRed;

    public PopTimeLuck(View v, Activity ac, SuperDay day,boolean isRed) {
        this.v=v;
        this.ac=ac;
        this.isRed=isRed;
        initPop(day);
    }

    private void initPop(final SuperDay day){
        if (mPop == null) {

            Click click=new Click();
            RelativeLayout layout=(RelativeLayout)ac.getLayoutInflater().inflate(R.layout.pop_luck_time,null);
            // Click compares against this literal, so the root layout is told apart from its
            // children without a resource id.
            layout.setId(1000);
            LinearLayout llContent=(LinearLayout)layout.findViewById(R.id.llContent);
            ImageButton btnClose=(ImageButton)layout.findViewById(R.id.btnClose);

            layout.setOnClickListener(click);
            // The content area shares the listener but matches no case, so taps inside it are
            // consumed and do not reach the root layout, which would close the dialog.
            llContent.setOnClickListener(click);
            btnClose.setOnClickListener(click);

            TextView tvTip=(TextView)layout.findViewById(R.id.tvTip);
            tvTip.setText(ac.getString(R.string.shicengjixiong));
            if (isRed) {
                tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
            }else {
                tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
            }

            gvTime=(GrapeGridview)layout.findViewById(R.id.gvTime);
            ScrollView slMain=(ScrollView)layout.findViewById(R.id.slMain);

            // The view is created before the adapter because the adapter's initial highlight comes
            // from timeLuckView.getCurrent().
            final TimeLuckView timeLuckView=new TimeLuckView(ac,isRed,day);
            slMain.addView(timeLuckView);

            TimeSelectAdapter adapter=new TimeSelectAdapter(isRed,day.getHours(ac),timeLuckView.getCurrent(),ac);
            adapter.setOnMyItemClickListner(new TimeSelectAdapter.OnMyItemClickListner() {
                @Override
                public void OnItemClick(int position) {
                    // The position indexes the same day.getHours(ac) list the grid was built from,
                    // so the view and the grid stay on the same hour.
                    timeLuckView.setCurrent(position,day);
                }
            });
            gvTime.setAdapter(adapter);

            mPop = new MyDialog(ac);
            // Width is the screen width minus 60dp and height is a fixed 500dp; on a 1080px screen
            // at density 3 that gives 900 by 1500 pixels.
            ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(ShotScreen.getScreenWidth(ac)- DisplayUtil.dip2px(ac,60),DisplayUtil.dip2px(ac,500));
            mPop.setContentView(layout,params);
        }
    }

    /**
     * mPop is created in the constructor through initPop, so it is non-null here for any
     * constructed instance.
     */
    public void ShowPop() {
        mPop.show();
    }

    public void DismisPop() {
        mPop.dismiss();
    }

    class Click implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.btnClose:
                    DismisPop();
                    break;
                // This matches the id given to the root layout in initPop, so a tap on the area
                // around the content closes the dialog.
                case 1000:
                    mPop.dismiss();
                    break;
            }
        }
    }

}

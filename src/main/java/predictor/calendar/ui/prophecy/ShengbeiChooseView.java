/*
 * Offers a choice between a big matter and a small matter and reports it as a boolean through
 * OnChooseBigOrLitterListner, true meaning big. A third button opens a dialog holding an
 * explanatory text view; the dialog is built once when the view is created and shown again on each
 * tap. The view itself handles all three clicks and tells them apart by view id.
 */
package predictor.calendar.ui.prophecy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.MyDialog;

public class ShengbeiChooseView extends LinearLayout implements View.OnClickListener {
    private LinearLayout llLitterThing;
    private LinearLayout llBigThing;
    private ImageView btnWhat;
    private OnChooseBigOrLitterListner onChooseBigOrLitterListner;
    private MyDialog dialog;
    public ShengbeiChooseView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.shengbei_choose_view, this);
        llLitterThing = (LinearLayout) findViewById(R.id.llLitterThing);
        llBigThing = (LinearLayout) findViewById(R.id.llBigThing);
        btnWhat = (ImageView) findViewById(R.id.btnWhat);
        // Tints the info icon white; if the color cannot be resolved, the error is ignored and the
        // icon keeps its own color.
        try {
            btnWhat.setColorFilter(getResources().getColor(android.R.color.white));
        } catch (Exception e) {

        }


        llLitterThing.setOnClickListener(this);
        llBigThing.setOnClickListener(this);
        btnWhat.setOnClickListener(this);
        dialog=new MyDialog(getContext());
        TextView textView= (TextView) LayoutInflater.from(getContext()).inflate(R.layout.what_is_beijiao,null);
        // Any touch on the text closes the dialog, and returning true consumes the touch so no
        // other handler receives it.
        textView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                dialog.dismiss();
                return true;
            }
        });
        dialog.setContentView(textView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBigThing:
                // Taps made before a listener is set are dropped.
                if (onChooseBigOrLitterListner != null) {
                    onChooseBigOrLitterListner.Onchoose(true);
                }
                break;
            case R.id.llLitterThing:
                if (onChooseBigOrLitterListner != null) {
                    onChooseBigOrLitterListner.Onchoose(false);
                }
                break;
            case R.id.btnWhat:
                // Reuses the single dialog built in initView.
                dialog.show();
                break;
        }
    }

    public void setOnChooseBigOrLitterListner(OnChooseBigOrLitterListner onChooseBigOrLitterListner) {
        this.onChooseBigOrLitterListner = onChooseBigOrLitterListner;
    }

    public interface OnChooseBigOrLitterListner {//大事或小事的选择接口
        public void Onchoose(boolean isBig);
    }
}

/*
 * Runs a cup-throwing session inside a view inflated from shengbei_result_view. ShowBigStyle or
 * ShowLitterStyle must be called first to set the mode and clear the three result rows. Each press
 * of the throw button draws a random code, shows that throw in the next row and appends the code
 * to a string. Once the session is settled, the button is disabled and the reading for that string
 * is shown from BeijiaoExplain. The close button only forwards to the registered listener.
 */
package predictor.calendar.ui.prophecy;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

import predictor.calendar.R;

/**
 * Throws the 杯筊 and reads the throws. Codes: 0 笑杯, 1 圣杯, 2 阴杯. A small matter takes one
 * throw; a big matter up to three, and a 阴杯 ends it. The reading comes from BeijiaoExplain.
 */
public class ShengbeiResultView extends LinearLayout {
    /**
     * Both arrays are indexed by the throw code, so their order must match the codes 0, 1 and 2.
     */
    private static final int[] IMGS = {R.drawable.yangbei, R.drawable.shengbei, R.drawable.yinbei};
    private static final int[] TXTS = {R.string.shengbei_yangbei, R.string.shengbei_shengbei, R.string.shengbei_yinbei};

    private final LinearLayout[] rows = new LinearLayout[3];
    private final ImageView[] imgs = new ImageView[3];
    private final TextView[] tvs = new TextView[3];
    private LinearLayout llResult;
    private TextView tvResult;
    private View btnDo;
    private OnclickBtnListner onclickBtnListner;
    private final Random random = new Random();
    private boolean isBig;
    /**
     * One digit per throw so far; its length is also the index of the next row to fill.
     */
    private String code = "";

    public ShengbeiResultView(Context context) {
        super(context);
        View.inflate(context, R.layout.shengbei_result_view, this);
        rows[0] = findViewById(R.id.llFirst);
        rows[1] = findViewById(R.id.llSecond);
        rows[2] = findViewById(R.id.llThird);
        imgs[0] = findViewById(R.id.imgFirst);
        imgs[1] = findViewById(R.id.imgSecond);
        imgs[2] = findViewById(R.id.imgThird);
        tvs[0] = findViewById(R.id.tvFirst);
        tvs[1] = findViewById(R.id.tvSecond);
        tvs[2] = findViewById(R.id.tvThird);
        llResult = findViewById(R.id.llResult);
        tvResult = findViewById(R.id.tvResult);
        btnDo = findViewById(R.id.btnDo);
        btnDo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three codes is equally likely.
                throwOnce(random.nextInt(3));
            }
        });
        findViewById(R.id.btnClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickBtnListner != null) {
                    onclickBtnListner.OnclickClose();
                }
            }
        });
    }

    public void ShowBigStyle() {
        reset(true);
    }

    public void ShowLitterStyle() {
        reset(false);
    }

    /**
     * Small mode shows only the first row. Clearing code here is what lets throwOnce start again
     * at row 0.
     */
    private void reset(boolean big) {
        isBig = big;
        code = "";
        for (int i = 0; i < 3; i++) {
            rows[i].setVisibility(big || i == 0 ? View.VISIBLE : View.GONE);
            imgs[i].setImageDrawable(null);
            tvs[i].setText("");
        }
        llResult.setVisibility(View.GONE);
        btnDo.setEnabled(true);
    }

    /** One throw; shows it and, when the matter is settled, the reading. */
    void throwOnce(int cup) {
        // Stays below 3 because the button is disabled once three throws are made.
        int i = code.length();
        imgs[i].setImageResource(IMGS[cup]);
        tvs[i].setText(TXTS[cup]);
        code += cup;
        // Settles after one throw in small mode. In big mode it settles on code 2 or on the third
        // throw, so throws 1,2 end at "12", while 1,0,1 end at "101".
        if (!isBig || cup == 2 || code.length() == 3) {
            btnDo.setEnabled(false);
            // The big and small modes read from separate tables, each keyed by the whole throw
            // string.
            tvResult.setText(BeijiaoExplain.map.get(isBig ? "bigThing" : "litterThing").get(code));
            llResult.setVisibility(View.VISIBLE);
        }
    }

    public void setOnclickBtnListner(OnclickBtnListner onclickBtnListner) {
        this.onclickBtnListner = onclickBtnListner;
    }

    public interface OnclickBtnListner {
        void OnclickClose();
    }
}

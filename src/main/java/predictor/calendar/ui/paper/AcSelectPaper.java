/*
 * Lets the user choose one of three hide-paper styles, numbered 0 to 2 and stored through PaperUI.
 * selectCheck highlights the chosen row with a border and shows that row's last child, while
 * clearing the other two rows. On open, the stored style is highlighted. Each tap stores the new
 * style and calls PaperUI.startPaperState with false.
 */
package predictor.calendar.ui.paper;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import predictor.calendar.ui.BaseActivity;
import predictor.calendar.R;

public class AcSelectPaper extends BaseActivity {

    private final static int style_0 = 0;
    private final static int style_1 = 1;
    private final static int style_2 = 2;

    private LinearLayout ll_check1;
    private LinearLayout ll_check2;
    private LinearLayout ll_check3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_select_paper);
        getTitleBar().setTitle(R.drawable.nav_title_lingfuge);

        ll_check1 = (LinearLayout) this.findViewById(R.id.ll_check1);
        ll_check2 = (LinearLayout) this.findViewById(R.id.ll_check2);
        ll_check3 = (LinearLayout) this.findViewById(R.id.ll_check3);
        ll_check1.setOnClickListener(onClickListener);
        ll_check2.setOnClickListener(onClickListener);
        ll_check3.setOnClickListener(onClickListener);

        // Highlights the second row by default; a stored style outside 0 to 2 leaves this choice
        // in place.
        selectCheck(ll_check2);

        int style = PaperUI.getHidePaperStyle(this);
        if (style == style_0) {
            selectCheck(ll_check1);
        } else if (style == style_1) {
            selectCheck(ll_check2);
        } else if (style == style_2) {
            selectCheck(ll_check3);
        }

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The row is highlighted before its style is stored.
            selectCheck(v);
            int id = v.getId();
            if (id == R.id.ll_check1) {
                PaperUI.setHidePaperStyle(AcSelectPaper.this, style_0);
            } else if (id == R.id.ll_check2) {
                PaperUI.setHidePaperStyle(AcSelectPaper.this, style_1);
            } else if (id == R.id.ll_check3) {
                PaperUI.setHidePaperStyle(AcSelectPaper.this, style_2);
            }
            // Runs after every tap, even when the tapped style was already the stored one.
            PaperUI.startPaperState(AcSelectPaper.this, false);
        }
    };

    /**
     * Each row must be a ViewGroup whose last child is the selection marker. Those markers become
     * INVISIBLE rather than GONE, so the rows keep their size.
     */
    private void selectCheck(View view) {
        ll_check1.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ll_check2.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ll_check3.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        ll_check1.getChildAt(ll_check1.getChildCount() - 1).setVisibility(View.INVISIBLE);
        ll_check2.getChildAt(ll_check2.getChildCount() - 1).setVisibility(View.INVISIBLE);
        ll_check3.getChildAt(ll_check3.getChildCount() - 1).setVisibility(View.INVISIBLE);

        view.setBackgroundResource(R.drawable.select_paper_background_border);
        ViewGroup vg = (ViewGroup) view;
        vg.getChildAt(vg.getChildCount() - 1).setVisibility(View.VISIBLE);
    }

}

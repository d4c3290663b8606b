/*
 * Shows a list of IntroduceModel pages in a swipeable pager inside a dialog, with a row of dots
 * marking the current page. The constructor builds the window, binds IntroduceAdapter to the pager
 * and registers a PageIndicator for page changes. Callers then call show, and either the close
 * button or dismiss closes it.
 */
package predictor.calendar.ui.misssriver.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.misssriver.adapter.IntroduceAdapter;
import predictor.calendar.ui.misssriver.model.IntroduceModel;

public class IntroduceDialog {

    private Dialog dialog;

    private IntroduceAdapter adapter;

    private ViewPager viewPager;

    private LinearLayout indicator;

    private ImageView dialog_btn_close;


    public IntroduceDialog(Context context, List<IntroduceModel> list,boolean hint) {
        dialog = new Dialog(context,R.style.dialogstyle);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_introduce);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is 90% of the screen, e.g. 1080 px becomes 972. Height follows the content.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        viewPager = (ViewPager) window.findViewById(R.id.view_pager);
        indicator = (LinearLayout) window.findViewById(R.id.indicator);
        dialog_btn_close  = (ImageView)window.findViewById(R.id.dialog_btn_close);

        adapter = new IntroduceAdapter(context,list,hint);

        viewPager.setAdapter(adapter);
        // Makes one dot per list entry. The indicator must be added as a page listener, or the
        // highlighted dot never moves off the first page.
        PageIndicator indicator1 = new PageIndicator(context, indicator, list.size());
        viewPager.addOnPageChangeListener(indicator1);

        dialog_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void dismiss() {
        if(dialog != null){
            // cancel runs any cancel listener before dismiss closes the dialog.
            dialog.cancel();
            dialog.dismiss();
        }
    }



    public void show() {
        dialog.show();
    }
}

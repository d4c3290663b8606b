/*
 * Shows a dialog that describes one DailyTypeModel. The constructor builds a themed Dialog, sets
 * its content to daily_type_dialog and makes the window height wrap its content. It then fills the
 * image, the name's background, the name and the content from the model, and wires btn_dismiss to
 * dismiss(). Nothing is visible until show() is called.
 */
package predictor.calendar.ui.daily_practice;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.socialize.utils.ContextUtil;

import predictor.calendar.R;
import predictor.calendar.ui.daily_practice.model.DailyTypeModel;

public class DailyTypeDialog {

    private Dialog dialog;
    private Activity activity;
    private ImageView dialog_type_img;
    private TextView dialog_type_name,dialog_content,btn_dismiss;

    /**
     * The model's img_top and text_bg are drawable names, not ids, and are resolved at runtime
     * below.
     */
    public DailyTypeDialog(Activity activity, DailyTypeModel dailyTypeModel) {
        dialog = new Dialog(activity, R.style.whats_new_theme);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.daily_type_dialog);
        // The height change only takes effect once the attributes are written back with
        // setAttributes; the width stays whatever the theme gives.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog_type_img = window.findViewById(R.id.dialog_type_img);
        dialog_type_name = window.findViewById(R.id.dialog_type_name);
        dialog_content = window.findViewById(R.id.dialog_content);
        btn_dismiss = window.findViewById(R.id.btn_dismiss);
        // getIdentifier returns 0 when no drawable of that name exists in the package reported by
        // ContextUtil.getPackageName().
        dialog_type_img.setImageResource(activity.getResources().getIdentifier(dailyTypeModel.img_top, "drawable", ContextUtil.getPackageName()));
        dialog_type_name.setBackgroundResource(activity.getResources().getIdentifier(dailyTypeModel.text_bg, "drawable", ContextUtil.getPackageName()));
        dialog_content.setText(dailyTypeModel.content);
        dialog_type_name.setText(dailyTypeModel.name);
        initBtn();
    }


    public void dismiss() {
        if (dialog != null) {
            // cancel() fires any cancel listener and closes the dialog before dismiss() runs.
            dialog.cancel();
            dialog.dismiss();
        }
    }

    private void initBtn() {
        btn_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button reuses dismiss(), so it goes through the same
                // cancel-then-dismiss path.
                dismiss();
            }
        });
    }

    /**
     * Can be called again after dismiss(), because the same Dialog instance is kept.
     */
    public void show(){
        dialog.show();
    }
}

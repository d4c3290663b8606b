/*
 * Dialog built on BaseDialog that shows a lamp's name, description, function and usage texts, with
 * a close icon. initView finds the views, hooks up the close icon and logs an analytics event.
 * loadData sets the width to the screen width less 32dp and copies the texts from a
 * MyLampItemEntity found under "lamp" in the Bundle it receives. show(Activity) displays the
 * dialog under a fixed tag, and getLayoutId names the layout used.
 */
package predictor.calendar.ui.lamp.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import predictor.calendar.R;
import predictor.calendar.ui.dialog.BaseDialog;
import predictor.calendar.ui.lamp.model.MyLampItemEntity;
import predictor.util.DisplayUtil;

public class LampFunctionDialog extends BaseDialog {
    TextView my_lamp_function_dialog_title ;
    TextView my_lamp_function_dialog_description ;
    TextView my_lamp_function_dialog_function ;
    TextView my_lamp_function_dialog_use ;
    ImageView my_lamp_function_dialog_cancel ;

    public static LampFunctionDialog newInstance(MyLampItemEntity lampItemEntity) {
        LampFunctionDialog pickDate = new LampFunctionDialog();
        Bundle args = new Bundle();
        args.putSerializable("lamp", lampItemEntity);
        pickDate.setArguments(args);
        return pickDate;
    }

    @Override
    protected void initView(View v) {
        findView(v);
        try {
            // The analytics call is wrapped so that a failure only logs the message and the view
            // setup still completes.
            MobclickAgent.onEvent(mActivity, "lamp_look_effect");
        }catch (Exception e){
            Log.e("LampFunctionDialog", e.getMessage());
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        int width = DisplayUtil.getDisplaySize(mActivity).width - DisplayUtil.dip2px(mActivity, 32);
        setDialogWidth(width);
        // Texts are filled only when this Bundle is non-null and holds a "lamp" entity; otherwise
        // the views keep their layout defaults.
        if (savedInstanceState != null) {
            MyLampItemEntity myLampItemEntity = (MyLampItemEntity) savedInstanceState.getSerializable("lamp");
            if(myLampItemEntity!=null){
                // An exception while reading the nested description fields is swallowed, for
                // example when the description entity is null. Every text after the failing line
                // stays unset.
                try {
                    my_lamp_function_dialog_title.setText(myLampItemEntity.getMyLampName());
                    my_lamp_function_dialog_description.setText(myLampItemEntity.getMyLampDescropeEntity().getLampDescription());
                    my_lamp_function_dialog_function.setText(myLampItemEntity.getMyLampDescropeEntity().getLampFunction());
                    my_lamp_function_dialog_use.setText(myLampItemEntity.getMyLampDescropeEntity().getLampUse());
                }catch (Exception e){
                }

            }
        }
    }
    public void show(Activity context) {
        // Uses a fixed tag string, the same one LampWishDialog uses.
        show(context, "OpenVIPDialog");
    }

    private void findView(View v) {
        my_lamp_function_dialog_title=  v.findViewById(R.id.my_lamp_function_dialog_title);
        my_lamp_function_dialog_description=  v.findViewById(R.id.my_lamp_function_dialog_description);
        my_lamp_function_dialog_function=  v.findViewById(R.id.my_lamp_function_dialog_function);
        my_lamp_function_dialog_use=  v.findViewById(R.id.my_lamp_function_dialog_use);
        my_lamp_function_dialog_cancel=  v.findViewById(R.id.my_lamp_function_dialog_cancel);
        my_lamp_function_dialog_cancel.setOnClickListener(new Onclick());
    }
    private class Onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Only the close icon uses this listener.
            if (id == R.id.my_lamp_function_dialog_cancel) {

                dismiss();
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.lamp_function_dialog_view;
    }
}

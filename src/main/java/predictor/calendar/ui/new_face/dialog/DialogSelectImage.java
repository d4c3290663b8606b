/*
 * Lets the user choose between two image sources, or cancel. The dialog is stretched to the full
 * window in onStart, so view_top can act as a tap-outside area. Each tap is sent to one listener
 * callback as a boolean, and the dialog then closes.
 */
package predictor.calendar.ui.new_face.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;

public class DialogSelectImage extends BaseDialogFragment  implements View.OnClickListener{

    private TextView tv_photo,tv_camera,tv_cancel;
    private View  view_top;

    public static DialogSelectImage getInstance() {
        DialogSelectImage dialogFragment = new DialogSelectImage();
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉dialogFragment抬头
        View view = inflater.inflate(R.layout.dialog_face_select_img, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The size must be set in onStart, once the dialog window exists. With full width and
        // height, view_top covers the space around the panel and works as a dismiss area.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);//宽高
    }

    private void initView(View view) {
        tv_photo = view.findViewById(R.id.tv_photo);
        tv_photo.setOnClickListener(this);
        tv_camera = view.findViewById(R.id.tv_camera);
        tv_camera.setOnClickListener(this);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        view_top = view.findViewById(R.id.view_top);
        view_top.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a listener no option responds, including cancel and the top area, so
        // setOnClickListener must be called before the dialog is shown.
        if(onClickListener==null)return;
        switch (v.getId()){
            case R.id.tv_photo:
                // The photo option reports isCamera false and the camera option reports true; the
                // listener is told before the dialog closes.
                onClickListener.onClick(false);
                dismiss();
                break;
            case R.id.tv_camera:
                onClickListener.onClick(true);
                dismiss();
                break;
            case R.id.tv_cancel:
            // Cancel and taps on the top area share the same path and close the dialog without
            // calling the listener.
            case R.id.view_top:
                dismiss();
                break;
        }
    }

    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener1) {
        onClickListener = onClickListener1;
    }

    public interface  OnClickListener{
        void  onClick(boolean isCamera);
    }

}

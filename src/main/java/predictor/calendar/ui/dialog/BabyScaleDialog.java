/*
 * Shows one picture full screen with close and save buttons. The string from the arguments is
 * looked up as a drawable resource name in the app package when isExample is true; otherwise Glide
 * loads it. Save copies the bitmap being shown into the album through IOUtils.addBitmapToAlbum and
 * reports the result in a toast.
 */
package predictor.calendar.ui.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import java.io.IOException;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.util.IOUtils;
import predictor.util.ToastUtil;

/*宝宝图片预览及保存的弹窗*/
public class BabyScaleDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * img_picture is read back when saving, so the bitmap saved is the one on screen.
     */
    private ImageView img_picture,img_close;
    private TextView tv_save;
    private String url;
    private boolean isExample;

    /**
     * Both values go into the arguments Bundle, which onCreate reads back.
     */
    public static BabyScaleDialog getInstance(String url,boolean isExample) {
        BabyScaleDialog healthDialog = new BabyScaleDialog();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isExample", isExample);
        healthDialog.setArguments(bundle);
        return healthDialog;
    }
    /**
     * The one-argument form treats url as a real image source, not a resource name.
     */
    public static BabyScaleDialog getInstance(String url) {
       return getInstance(url,false);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
            isExample = bundle.getBoolean("isExample");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.activity_ac_baby_image, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View v) {
        img_picture = v.findViewById(R.id.img_picture);
        tv_save = v.findViewById(R.id.tv_save);
        tv_save.setOnClickListener(this);
        img_close = v.findViewById(R.id.img_close);
        img_close.setOnClickListener(this);
        if(isExample){
            // getIdentifier returns 0 when no drawable has that name in the app package.
            img_picture.setImageResource(mActivity.getResources().getIdentifier(url,"drawable",mActivity.getPackageName()));
        }else{
            // Glide loads in the background, so the picture may still be empty when the view first
            // shows.
            Glide.with(mActivity).load(url).into(img_picture);

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_save:
                //保存到相册
                if (img_picture.getDrawable() != null) {
                    try {
                        // The drawable is cast to BitmapDrawable to get the bitmap for saving.
                        Bitmap bitmap = ((BitmapDrawable) img_picture.getDrawable()).getBitmap();
                        IOUtils.addBitmapToAlbum(mActivity, bitmap);
                        ToastUtil.makeText("保存成功");
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtil.makeText("保存失败");
                    }
                }
                break;
        }
    }



}

/*
 * Fills the top image's background with a linear gradient built from two colours of the
 * FaceTestTypeModel passed in the launching intent. The activity closes as soon as any activity it
 * started returns a result.
 */
package predictor.calendar.ui.new_face.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.new_face.model.FaceTestTypeModel;

public class AcFaceShare extends BaseActivity {

    private ImageView img_top_bg;
    private FaceTestTypeModel faceTestTypeModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_face_share);
        // The "faceTestTypeModel" extra must be present, since initView reads its colours straight
        // away.
        faceTestTypeModel = (FaceTestTypeModel) getIntent().getSerializableExtra("faceTestTypeModel");
        initView();
    }

    private void initView() {

        img_top_bg = findViewById(R.id.img_top_bg);

        GradientDrawable gradientDrawable;
        gradientDrawable = new GradientDrawable();
        //设置形状为长方形状
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The gradient runs from themeColor to startColor2.
        gradientDrawable.setColors(new int[]{faceTestTypeModel.themeColor, faceTestTypeModel.startColor2});
        //线性渐变
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        this.img_top_bg.setBackground(gradientDrawable);

    }

    /**
     * Any returning result, whatever its request or result code, ends this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }
}

/*
 * Opens the palm capture screen: it inflates the viewfinder layout, sets a black status bar and
 * wires the back button, and onCreate does nothing more. TF_OD_API_MODEL_FILE is a public constant
 * holding the detection model's file name.
 */
package predictor.calendar.ui.new_palm;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import predictor.calendar.databinding.ActivityAcNewPalmStartBinding;
import predictor.calendar.ui.BaseActivity;

/**
 * 拍手相：把手掌放进取景框。手掌由 TF_OD_API_MODEL_FILE 这个检测模型识别，模型由首页从 assets
 * 复制到应用目录；本构建没有检测模型和它的运行库，所以这里只显示取景界面，不会识别出手掌。
 */
public class AcNewPalmStart extends BaseActivity {
    public static final String TF_OD_API_MODEL_FILE = "palm_detect.tflite";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAcNewPalmStartBinding binding = ActivityAcNewPalmStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setWindowStatusBarColor(Color.BLACK);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}

/*
 * An activity that crops a photo. It reads the source file, output path and aspect ratio from the
 * intent, then shows a compressed copy of the image in a crop view with a fixed ratio. On save it
 * compresses the crop, writes it to the output path, and returns that path with RESULT_OK. Any
 * error during the crop or write returns RESULT_CANCELED instead.
 */
package predictor.ui.cropview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.edmodo.cropper.CropImageView;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.util.ShotScreen;

public class AcCropperPhoto extends BaseActivity {
    private CropImageView cropView;
    private Button btnSave;
    private Bitmap bmp;
    private String tempPath;
    private String targetPath;
    private int aspectX, aspectY;
    private static final int DEFAULT_ASPECT_RATIO_VALUES = 10;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView(R.layout.ac_cropper_photo);
        tempPath = getIntent().getStringExtra("fileName");
        targetPath = getIntent().getStringExtra("outputPath");
        // When no aspectX/aspectY extras are given, the ratio defaults to 1:1.
        aspectX = getIntent().getIntExtra("aspectX", 1);
        aspectY = getIntent().getIntExtra("aspectY", 1);
        Init();
    }


    private void Init(){
        cropView = (CropImageView) findViewById(R.id.cropView);
        try {
            // Decodes the image and compresses it with 800 as the limit. If this throws, the error
            // is printed and the view stays empty.
            cropView.setImageBitmap(ShotScreen.compressImage2(BitmapFactory.decodeFile(tempPath),800, false));
        }catch (Exception e){
            e.printStackTrace();
        }
        boolean isfromCamera = getIntent().getBooleanExtra("isfromCamera", false);
        if(isfromCamera){
            // A camera capture is a temporary file, so it is deleted once its decoded copy is in
            // memory.
            ShotScreen.delFile(tempPath);
        }
        btnSave = (Button) findViewById(R.id.btnSave);
        cropView.setFixedAspectRatio(true);
        cropView.setAspectRatio(DEFAULT_ASPECT_RATIO_VALUES, DEFAULT_ASPECT_RATIO_VALUES);
        // This call comes after the default ratio, so the intent values are the ones in effect.
        cropView.setAspectRatio(aspectX,aspectY);
        cropView.setGuidelines(1);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
			@Override
            public void onClick(View v) {
                try {
                    // Exceptions here are swallowed, so the crop below still runs.
                    bmp.setConfig(Bitmap.Config.RGB_565);
                } catch (Exception e) {
                }

                try {
                    // A failure in cropping or saving returns RESULT_CANCELED. RESULT_OK and the
                    // path are returned only after a save.
                    bmp = cropView.getCroppedImage();
                    ShotScreen.SavePortrait(ShotScreen.compressImage2(bmp, 150,true),targetPath);
                    // The cropped bitmap is recycled only after the compressed copy has been
                    // saved.
                    bmp.recycle();
                } catch (Exception e) {
                    setResult(RESULT_CANCELED);
                    finish();
                    return;
                }
                Intent i = new Intent();
                i.putExtra("outputPath", targetPath);
                setResult(RESULT_OK, i);
                finish();
            }
        });
    }
    
    @SuppressWarnings("deprecation")
	public Bitmap scaleBitmap(Bitmap bitmap) {

    	WindowManager wm = (WindowManager) this.getBaseContext()
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        float scaleHeight = 1;
        float scaleWidth = 1;
        if (bitmap.getWidth() < width) {
            // These ratios use float division, e.g. screen 1080x1920 and bitmap 500x900 give 2.16
            // and about 2.13.
            scaleWidth = (float) width / bitmap.getWidth();
            scaleHeight = (float) height / bitmap.getHeight();

        }
        // Takes the smaller ratio so that the image fits both dimensions. With 2.16 and 2.13 the
        // scale is 2.13, which gives about 1067x1920. A bitmap at least as wide as the screen
        // keeps a scale of 1.
        float scale = scaleWidth > scaleHeight ? scaleHeight : scaleWidth;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale); // 长和宽放大缩小的比例
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return bitmap;
    }
    
}

/*
 * Shows an image in a crop view and saves the cropped area to the path given in the "outputPath"
 * extra. The source is a content Uri when the "uri" extra is set, otherwise the file in
 * "tempPath". Either way scaleBitmap scales it to the screen and rotates it by the degree
 * ProcessingUtils reads from the source. The crop frame is fixed to aspectX:aspectY, and saving
 * returns RESULT_OK with outputPath, or RESULT_CANCELED if any step throws.
 */
package predictor.calendar.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.edmodo.cropper.CropImageView;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.utils.ProcessingUtils;
import predictor.ui.imagecheck.Bimp;
import predictor.util.ShotScreen;

/**
 * 剪切图片
 */
public class AcCropperPhoto extends BaseActivity {

    private static final int DEFAULT_ASPECT_RATIO_VALUES = 10;
    private String tempPath;
    private String targetPath;
    private int aspectX, aspectY;

    private CropImageView cropView;
    private Button btnSave;
    private Bitmap bmp;
    private Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_cropper_photo);
        tempPath = getIntent().getStringExtra("tempPath");
        targetPath = getIntent().getStringExtra("outputPath");
        // Both default to 1, giving a square frame when the caller passes neither.
        aspectX = getIntent().getIntExtra("aspectX", 1);
        aspectY = getIntent().getIntExtra("aspectY", 1);
        uri = getIntent().getParcelableExtra("uri");
        Init();
    }

    private void Init() {

        cropView = (CropImageView) findViewById(R.id.cropView);
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 4;
            Bitmap bmp;
            // A Uri takes precedence over tempPath.
            if (uri != null) {
                Bitmap smallBmp = getBitmapFromUri(this, uri);
                bmp = scaleBitmap(smallBmp);
                cropView.setImageBitmap(bmp);
            } else {
                bmp = scaleBitmap(Bimp.revitionImageSize(tempPath, 800));
                cropView.setImageBitmap(bmp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Camera temp files are deleted once decoding has been attempted, whether or not it
        // succeeded.
        if(getIntent().getBooleanExtra("isfromCamera",false)) {
            ShotScreen.delFile(tempPath);
        }
        btnSave = (Button) findViewById(R.id.btnSave);
        cropView.setFixedAspectRatio(true);
        cropView.setAspectRatio(DEFAULT_ASPECT_RATIO_VALUES, DEFAULT_ASPECT_RATIO_VALUES);
        // The caller's ratio is applied after the 10:10 default.
        cropView.setAspectRatio(aspectX, aspectY);
        cropView.setGuidelines(1);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // This assigns the bmp field, not the local declared in Init.
                    bmp = cropView.getCroppedImage();
                    ShotScreen.SavePortrait(ShotScreen.compressImage2(bmp, 150, true), targetPath);
                    bmp.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                    setResult(RESULT_CANCELED);
                    finish();
                    return;
                }
                // This point is reached only when the save succeeded, so the caller gets
                // RESULT_OK with outputPath.
                Intent intent = new Intent();
                intent.putExtra("outputPath", targetPath);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * Opens the Uri read-only, decodes it at full size and closes the descriptor; any exception
     * returns null.
     */
    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        try {
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
            return image;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only upscales: a bitmap narrower than the screen gets the smaller of the two
     * screen-to-bitmap ratios, otherwise both stay 1.
     */
    public Bitmap scaleBitmap(Bitmap bitmap) {
        WindowManager wm = (WindowManager) getBaseContext().getSystemService(Context.WINDOW_SERVICE);
        int w = wm.getDefaultDisplay().getWidth();
        int h = wm.getDefaultDisplay().getHeight();

        float scaleX = 1;
        float scaleY = 1;
        float scale = 1;

        if (bitmap.getWidth() < w) {
            scaleX = (float) w / bitmap.getWidth();
            scaleY = (float) h / bitmap.getHeight();
        }

        // Example: screen 1080x1920 and bitmap 540x1200 give scaleX 2.0 and scaleY 1.6, so scale
        // 1.6 yields 864x1920, fitting both dimensions.
        scale = scaleX > scaleY ? scaleY : scaleX;

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        int degree = 0;
        // The degree is read from the Uri stream only when tempPath is empty; a missing Uri file
        // leaves it at 0, meaning no rotation.
        if (TextUtils.isEmpty(tempPath) && uri != null) {
            try {
                degree = ProcessingUtils.getInstance(this).readPictureDegree(getContentResolver().openInputStream(uri));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            degree = ProcessingUtils.getInstance(this).readPictureDegree(tempPath);
        }

        // Rotation happens after scaling, so it acts on the screen-sized bitmap.
        Bitmap rotatedBitmap = ProcessingUtils.getInstance(this).rotaPicture(degree, scaledBitmap);

        return rotatedBitmap;
    }
}

/*
 * Shows an image passed in as encoded bytes together with an editable caption. On confirm it
 * writes the image to a file and opens the system share chooser with that file and the caption.
 * The bitmap decoded in initView is the one saved later, so sharing depends on initView having
 * found the "bitmap" extra.
 */
package predictor.calendar.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;
import predictor.util.MyUtil;
import predictor.util.ShotScreen;

public class AcShareScreen extends BaseActivity {
    private ImageView imgScreen;
    private EditText edDescribe;
    private Bitmap bmp;
    private String describe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_share_screen);
        InitTitle();
        initView();
    }

    private void InitTitle() {
        TitleBarView2 title = (TitleBarView2) findViewById(R.id.title);
        title.setImgLeftIcon(R.drawable.ic_arrow);
        title.setTxtLeft(R.string.share);
        title.setbtnLeftOnclick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // On confirm it creates the folder, writes bmp there as share.jpg through
        // ShotScreen.savePic, and attaches it as a file Uri together with the current caption
        // text. The file name is fixed, so each share overwrites the previous image.
        title.addRightBtn(getString(R.string.confirm_ok),
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //让这里的内容 分享到别的图片
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("image/*");
                        String file_path = "sdcard/Predictor/";
                        File file = new File(file_path);
                        file.mkdirs();// 创建文件夹
                        String fileName = file_path + "share.jpg";
                        ShotScreen.savePic(bmp, fileName);
                        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(fileName)));
                        share.putExtra(Intent.EXTRA_SUBJECT, "分享");
                        share.putExtra(Intent.EXTRA_TITLE, "黄历");
                        share.putExtra(Intent.EXTRA_TEXT, edDescribe.getText().toString());
                        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The chooser lets the user pick the target app and uses this activity's
                        // title as its heading.
                        startActivity(Intent.createChooser(share, getTitle()));
                    }
                });
    }

    private void initView() {
        edDescribe = (EditText) findViewById(R.id.edDescribe);
        imgScreen = (ImageView) findViewById(R.id.imgScreen);

        // Both extras are optional. Without "bitmap", bmp stays null and no image is shown. The
        // description is passed through MyUtil.TranslateChar before display.
        Intent in = getIntent();
        if (in != null) {
            describe = in.getStringExtra("describe");
            edDescribe.setText(MyUtil.TranslateChar(describe, this));
            byte[] data = in.getByteArrayExtra("bitmap");
            if (data != null) {
                bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
                imgScreen.setImageBitmap(bmp);
            }
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100. It returns true after flushing, and false if any
     * exception occurs. The stream is closed in finally either way, and a failure while closing is
     * only logged.
     */
    public static boolean WriteBitmap(Bitmap bmp, String filename) {
        FileOutputStream bos = null;
        try {
            bos = new FileOutputStream(filename);
            bmp.compress(CompressFormat.JPEG, 100, bos);
            bos.flush();
            return true;
        } catch (Exception e) {
            System.out.println("出错：" + e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}

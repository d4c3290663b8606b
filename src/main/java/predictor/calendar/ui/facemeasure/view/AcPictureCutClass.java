/*
 * Lets the user crop a stored face photo and writes the crop back over the same file. onCreate
 * reads the intent flags, picks the starting crop ratio and fills the ratio tables, in that order.
 * Once the crop view has been laid out, it loads the image chosen by isman and places the oval
 * guide. Ratio buttons go through setBtnStates, and rotate and flip clicks update angle fields and
 * pass them to the crop view. Save hands the cropped bitmap to saveBitmap, and whether that write
 * succeeds decides the activity result.
 */
package predictor.calendar.ui.facemeasure.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.facemeasure.control.cut_custom.SeniorCropImageView;
import predictor.calendar.ui.facemeasure.utils.FaceFileUtils;
import predictor.util.DisplayUtil;

/**
 * 图片裁切界面
 */
public class AcPictureCutClass extends BaseActivity {

    @BindView(R.id.my_crop)
    SeniorCropImageView myCrop;
    @BindView(R.id.rb_916)
    RadioButton rb916;
    @BindView(R.id.rb_34)
    RadioButton rb34;
    @BindView(R.id.rb_11)
    RadioButton rb11;
    @BindView(R.id.rb_43)
    RadioButton rb43;
    @BindView(R.id.rb_169)
    RadioButton rb169;
    @BindView(R.id.rg)
    LinearLayout rg;
    @BindView(R.id.img_oval)
    ImageView img_oval;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    /**
     * Running rotation total: each rotate click adds 90 and the whole sum is passed on, so it
     * reads 90, 180, 270, 360 and so on.
     */
    private int mRotation =0;
    /**
     * This and mVerticalAngle are flip states that start at 1 and toggle between 1 and 180 on
     * every click.
     */
    private int mAngle=1;
    private int mVerticalAngle=1;
    /**
     * Parallel arrays filled by setDefaultRbTag: index i of radioButtons pairs with index i of
     * percents, and setBtnStates assumes five entries in each.
     */
    private RadioButton[] radioButtons;
    private float[] percents;
    /**
     * Chooses the file that is both loaded and overwritten; it stays true when the intent omits
     * the extra.
     */
    private boolean isman = true;
    private boolean isNewFace = false;
    private boolean isOffline = false;
    private boolean isSaved = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_face_cut_picture);
        ButterKnife.bind(this);
        // getFrom must run after ButterKnife.bind because it changes the visibility of bound
        // views, and defaultCropSet must run after getFrom because it reads the flags getFrom
        // sets.
        getFrom();
        defaultCropSet();
        setDefaultRbTag();
        // Posted so that it runs after the crop view is measured; before layout, its width and
        // height are still 0.
        myCrop.post(new Runnable() {
            @Override
            public void run() {
                String path = FaceFileUtils.getInstance(context).getFilePath() + (isman ? FaceFileUtils.FaceMeasureImgName : FaceFileUtils.FaceWifeImgName);
                myCrop.setImagePath(path);
                if (isNewFace) { // 新人，进入后界面布局特殊处理，用于美工处理
                    // Half the height left over once a width-by-width square is centred. A
                    // 1080×1920 view gives (1920−1080)/2 = 420 px, so the oval gets 420 px plus 17
                    // dp of top and bottom padding, which keeps it inside that square.
                    int cropH =( myCrop.getHeight() - myCrop.getWidth()) /2;
                    int vertical = DisplayUtil.dip2px(AcPictureCutClass.this, 17);
                    int horiziontal = DisplayUtil.dip2px(AcPictureCutClass.this, 50);
                    img_oval.setPadding(horiziontal, vertical+cropH, horiziontal, vertical+cropH);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getFrom() {
        isOffline = getIntent().getBooleanExtra("isOffline", false);
        isNewFace = getIntent().getBooleanExtra("isNewFace", false);
        isman = getIntent().getBooleanExtra("isman",true);
        // When isNewFace and isOffline are both true, only this branch runs.
        if (isNewFace) { // 新人 默认裁割1：1
            rg.setVisibility(View.GONE);
            img_oval.setVisibility(View.VISIBLE);
            tv_tips.setVisibility(View.VISIBLE);
        } else if (isOffline) { // 老人但选择离线图片，则裁割比例默认设置1:1，且不显示任何rb
            rg.setVisibility(View.GONE);
        }
    }
    private void defaultCropSet() {
        // 比例设置为默认3：4
        if (!isNewFace && !isOffline){
            myCrop.setCropRatio(3.0f / 4);
        } else {
            myCrop.setCropRatio(1.0f); ////新人 默认裁割1：1
        }
    }

    private void setDefaultRbTag() {
        radioButtons = new RadioButton[]{rb916,rb34,rb11,rb43,rb169};
        // Width-to-height ratios in button order 9:16, 3:4, 1:1, 4:3, 16:9; for example, index 1
        // gives 0.75.
        percents = new float[]{0.56f,3.0f/4,1.0f,1.34f,1.78f};

    }

    /**
     * Writes JPEG at quality 70. mkdir creates only the last directory level. Exceptions are
     * printed and not rethrown; isSaved records whether the file was written.
     */
    public void saveBitmap(Bitmap b) {
        isSaved = false;
        File dir = new File(FaceFileUtils.getInstance(this).getFilePath());
        if (!dir.exists()) dir.mkdir();
        String filename = isman ? FaceFileUtils.FaceMeasureImgName : FaceFileUtils.FaceWifeImgName;
        File f = new File(dir, filename);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
            b.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            fos.flush();
            fos.close();
            isSaved = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    @OnClick({R.id.button_rotation,R.id.button_horizontal, R.id.button_vertical, R.id.face_cut_cancel, R.id.face_cut_save,
            R.id.rb_916, R.id.rb_34, R.id.rb_11, R.id.rb_43, R.id.rb_169})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_916: // 9:16
                setBtnStates(0);
                break;

            case R.id.rb_34: // 3:4
                setBtnStates(1);
                break;

            case R.id.rb_11: // 1:1
                setBtnStates(2);
                break;

            case R.id.rb_43: // 4:3
                setBtnStates(3);
                break;
            case R.id.rb_169: // 16:9
                setBtnStates(4);
                break;
            case R.id.face_cut_cancel:
                finish(true);
                break;
            case R.id.face_cut_save:
                // The crop is written over the source file. If the write fails, isSaved stays
                // false, no result is set, and the caller gets Android's default RESULT_CANCELED
                // when finish runs.
                saveBitmap(myCrop.saveCrop());
                if (isSaved) {
                    setResult(RESULT_OK,new Intent());
                }
                finish();
                break;
            case R.id.button_rotation: // 旋转
                mRotation  += 90;
                myCrop.setImageRotation(mRotation);
                break;
            case R.id.button_horizontal: // 水平翻转
                if (mAngle == 1){
                    mAngle = 180;
                }else{
                    mAngle = 1;
                }

                myCrop.setAngle(mAngle);
                break;
            case R.id.button_vertical://垂直翻转
                if (mVerticalAngle == 1){
                    mVerticalAngle = 180;
                }else{
                    mVerticalAngle = 1;
                }
                myCrop.setVerticalAngle(mVerticalAngle);
               break;

        }
    }
    /**
     * The buttons sit in a LinearLayout, not a RadioGroup, so exclusivity is done by hand: the
     * button at index is checked and its ratio applied, and the other four are unchecked. index
     * must be 0 to 4.
     */
    private void setBtnStates(int index){
        for (int i=0;i<5;i++){
            if (index == i){
                radioButtons[i].setChecked(true);
                myCrop.setCropRatio(percents[i]);
            }else{
                radioButtons[i].setChecked(false);
            }
        }
    }
}

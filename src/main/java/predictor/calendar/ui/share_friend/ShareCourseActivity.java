/*
 * Shows a share tutorial screen with a GIF downloaded at start and a hidden invite card that can
 * be saved as an image. onCreate binds views, sizes the title bars for the status bar, renders the
 * card from the intent's ShareContentModel into a bitmap, then starts the GIF download. The
 * started flag, which is true between onStart and onStop, decides whether a finished download
 * begins playback.
 */
package predictor.calendar.ui.share_friend;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.felipecsl.gifimageview.library.GifImageView;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.misssriver.utils.CommonUtils;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.pond.gif.ImgUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class ShareCourseActivity extends BaseActivity {

    @BindView(R.id.img_back)
    android.widget.ImageView imgBack;
    @BindView(R.id.layout_title)
    android.widget.FrameLayout layoutTitle;
    @BindView(R.id.mine_light_title)
    android.widget.TextView mineLightTitle;
    @BindView(R.id.mine_layout_title)
    android.widget.FrameLayout mineLayoutTitle;
    @BindView(R.id.course_gif)
    GifImageView courseGif;
    @BindView(R.id.course_btn_agin)
    android.widget.TextView courseBtnAgin;
    @BindView(R.id.course_btn_ok)
    android.widget.TextView courseBtnOk;
    @BindView(R.id.course_layout)
    ConstraintLayout courseLayout;

    private ShareContentModel model;
    private Bitmap layoutBitmap;
    /**
     * True only while the activity is visible; the download callback reads it, so a late result
     * starts playback only on a visible screen.
     */
    private boolean started;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_course);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        started = true;
        courseGif.startAnimation();
    }
    @Override
    protected void onStop() {
        super.onStop();
        started = false;
        courseGif.stopAnimation();
    }

    private void initData() {
            initTitle();
            initQrCode();
            initGif();
    }

    private void initGif() {
        String url="http://share.example/Images/icon_share_course.gif";
        // onPostExecute runs on the main thread, so the view is set directly. Animation starts
        // again once the bytes arrive if the screen is visible, even if onStart already started it.
        new GifDataDownloader(){
            @Override
            protected void onPostExecute(final byte[] bytes) {
                courseGif.setBytes(bytes);
                if (started) {
                    courseGif.startAnimation();
                }
            }
        }.execute(url);
    }

    private void initQrCode()
    {
        model=new ShareContentModel();
        // Requires the launching intent to carry a ShareContentModel under the key shareModel;
        // this value replaces the empty model made on the line before.
        model=(ShareContentModel)(getIntent().getParcelableExtra("shareModel"));
        // 150 dp in pixels, used as both the QR width and height; at density 3 this is 450.
        int wh = DisplayUtil.dip2px(activity, 150);
        Bitmap mBitmap= EncodingUtils.createQRCode(model.shareUrl,wh,wh,BitmapFactory.decodeResource(getResources(), R.drawable.icon_jili));

        // Inflated with no parent and never shown; it exists only to be drawn into layoutBitmap.
        View view=getLayoutInflater().inflate(R.layout.layout_share_more_img,null);

        ImageView mImageView=view.findViewById(R.id.img_erweima);
        TextView top_title_img=view.findViewById(R.id.top_title_img);
        TextView top_code_img=view.findViewById(R.id.top_code_img);

        mImageView.setImageBitmap(mBitmap);

        // Math.abs keeps the reward positive, so an amount of -20 from SkuUtils2 still reads as 20
        // in the title.
        String title=String.format("注册登录即得%d星币",Math.abs(SkuUtils2.getDutyMoneyForId(6)));
        title= MyUtil.TranslateChar(title,this);
        top_title_img.setText(title);
        String code=MyUtil.TranslateChar("我的邀请码："+model.inviteCode,activity);
        top_code_img.setText(code);

        // Rendered once here; the save button writes this same bitmap, so later changes to the
        // model are not reflected in it.
        layoutBitmap= CommonUtils.convertViewToBitmap(view);
    }

    private void saveImg(Bitmap bmp) {
        ImgUtils imgUtils = new ImgUtils(activity);
        imgUtils.saveBitmap(activity, bmp);
    }
    private void initTitle() {
        // The outer bar grows by the status bar height so its content sits below it; for example,
        // 48 dp at density 3 is 144 px, and a 72 px status bar brings it to 216 px.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(layoutTitle.getLayoutParams());
        layoutParams.topToTop = R.id.face_layout;
        layoutParams.startToStart = R.id.face_layout;
        layoutParams.height = DisplayUtil.dip2px(this, 48) + DisplayUtil.getStatusHeight(this);
        layoutTitle.setLayoutParams(layoutParams);

        // The inner bar keeps the plain 48 dp height and is pushed down by a top margin equal to
        // the status bar height.
        ConstraintLayout.LayoutParams p = new ConstraintLayout.LayoutParams(mineLayoutTitle.getLayoutParams());
        p.topToTop = R.id.course_layout;
        p.startToStart = R.id.course_layout;
        p.height = DisplayUtil.dip2px(this, 48);
        p.topMargin = DisplayUtil.getStatusHeight(this);
        mineLayoutTitle.setLayoutParams(p);
    }

    @OnClick({R.id.img_back, R.id.course_btn_agin, R.id.course_btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.course_btn_agin:
                //再来一次
                if (courseGif.isAnimating())
                {
                    courseGif.resetAnimation();
                    Log.e("是否播放完了","1");
                }else {
                    if (courseGif != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 重新加载gif
                                courseGif.stopAnimation();
                                // The new download calls startAnimation in its callback, since
                                // started is true while the user can tap.
                                initGif();
                            }
                        });
                    }
                }

                break;
            case R.id.course_btn_ok:
                //保存图片
                saveImg(layoutBitmap);
                break;
        }
    }
}

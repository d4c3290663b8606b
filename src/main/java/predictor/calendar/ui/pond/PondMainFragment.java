/*
 * Shows one page of a wishing pond: coins from a list of PondNetCoinModel are laid over a
 * background image, and a looping water animation plays on top. newInstance packs the list and
 * page position into arguments. onCreateView binds the views and then reads those arguments in
 * initData. Coin placement and water sizing both wait for the pond image to be laid out, via
 * posted runnables, because they scale from its measured size. On page 0, while PondApi.ISPUT is
 * set, a coin GIF plays and then the first coin fades in. Tapping a coin opens a PondDialog whose
 * bless action calls setPick to send the request and update the model and dialog.
 */
package predictor.calendar.ui.pond;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.pond.gif.GifImageView;
import predictor.calendar.ui.pond.model.PondNetCoinModel;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.ToasUtils;

/**
 * The four bound fields are filled by ButterKnife.bind in onCreateView and are used only after
 * that call.
 */
public class PondMainFragment extends BaseFragment {

    @BindView(R.id.img_pond)
    ImageView imgPond;
    @BindView(R.id.layout_pond_fragment)
    RelativeLayout layoutPondFragment;
    @BindView(R.id.pond_water)
    ImageView pondWater;
    @BindView(R.id.pond_cion_gif)
    GifImageView pondCionGif;

    /**
     * Index of this page in the pager. Only page 0 plays the coin-arrival animation.
     */
    private int position;

    private ImageView cion_1;
    private ImageView cion_2;
    private ImageView cion_3;
    private ImageView cion_4;
    private ImageView cion_5;
    private ImageView cion_6;
    private ImageView cion_7;
    private ImageView cion_8;
    private int bgHeight;
    private List<PondNetCoinModel> list;
    private List<RelativeLayout> layouts;
    /**
     * top and left are paired by index and give each coin slot's position in base-image pixels, on
     * a 360 by 486 grid. There are eight slots, so at most eight coins are placed.
     */
    private int[] top = new int[]{304, 304, 286, 286, 249, 252, 214, 216};//上边 高度
    private int[] left = new int[]{131, 190, 81, 241, 60, 264, 85, 242};// 左边 宽度
    /**
     * The cion fields are still null when this initializer runs, so the array starts as eight
     * nulls. initData fills slots with new ImageViews.
     */
    private ImageView[] imageViews = new ImageView[]{cion_1, cion_2, cion_3, cion_4, cion_5, cion_6, cion_7, cion_8};
    private String isPut = "1";
    /**
     * Holds the most recent water animation cycle so onDestroyView can stop it.
     */
    private AnimatorSet animatorSet;
    private View view;
    /**
     * list must actually be an ArrayList, or the cast throws. Its elements go into the bundle as
     * Parcelables under "model", with the page index under "position".
     */
    public static PondMainFragment newInstance(List<PondNetCoinModel> list, int position){
        PondMainFragment fragment=new PondMainFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelableArrayList("model",(ArrayList<? extends Parcelable>) list);    // *序列化*
        bundle.putInt("position",position);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Returns false, reporting every key as not handled by this fragment.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        view = LayoutInflater.from(mActivity).inflate(R.layout.pond_main_fragment, container, false);
        // Binding must come before initData, which reads imgPond, pondWater, layoutPondFragment
        // and pondCionGif.
        ButterKnife.bind(this,view);
        initData();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the arguments, creates one coin per model, then starts the water animation. With no
     * arguments, the list stays empty and position stays 0, so no coins appear but the water still
     * animates.
     */
    private void initData() {
        //gif 银币
        pondCionGif.setImgPath(mActivity, R.raw.fountain_cion_gif);
        // The GIF is limited to one play. initMyPut relies on the end of that play to reveal the
        // user's coin.
        pondCionGif.setPlayTimes(1);
        list = new ArrayList<>();
        layouts = new ArrayList<>();
        layouts.clear();
        Bundle bundle=getArguments();
        if(bundle!=null){
            list=bundle.getParcelableArrayList("model");
            position=bundle.getInt("position");
        }
        // Model i goes to slot i of imageViews, top and left. Any exception in this loop, such as
        // a ninth model indexing past the eight slots, ends the loop and is ignored, so
        // initAnimation still runs.
        try {
            for (int i=0;i<list.size();i++){
                imageViews[i]= new ImageView(mActivity);
                initCion(imageViews[i],top[i],left[i],list.get(i));
            }

        }catch (Exception e){

        }
        initAnimation();
    }

    private void initAnimation() {
        // The runnable runs after the image has been laid out, when getHeight returns the real
        // height instead of 0.
        imgPond.post(new Runnable() {
            @Override
            public void run() {
                bgHeight = imgPond.getHeight();
                //设置层级
                RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) pondWater.getLayoutParams();
                rl.width=DisplayUtil.dip2px(mActivity,88);
                rl.height=DisplayUtil.dip2px(mActivity,35);
                rl.addRule(RelativeLayout.CENTER_HORIZONTAL);
                // The margin scales with the image height and then moves up by the 35dp water
                // height. For example, with bgHeight 972 the first term is 388 px.
                rl.topMargin=(int) (bgHeight*0.39917696f)-DisplayUtil.dip2px(mActivity,35);
                pondWater.setLayoutParams(rl);
                // The water animation starts only after bgHeight is set, because its travel
                // distance is computed from bgHeight.
                initWaterAnimation();
            }
        });
    }
    /**
     * 水面动画
     */
    private void initWaterAnimation() {
        // A new set is built on every cycle and replaces the field, so onDestroyView always
        // reaches the one currently running.
        animatorSet=new AnimatorSet();
        // The travel distance is a fixed fraction of the image height. With bgHeight 972 it is 568
        // − 380 = 188 px downward.
        final ObjectAnimator animator1=ObjectAnimator.ofFloat(pondWater,"translationY",0f,bgHeight*0.58436215f-(bgHeight*0.39094650f));
        // The alpha keyframes are spread evenly over the 1200 ms cycle: the water fades in, holds
        // fully visible, then fades out.
        final ObjectAnimator animator2=ObjectAnimator.ofFloat(pondWater,"alpha",new float[] {0f, 0.5f, 1f, 1f, 1f,1f, 1f, 0.5f, 0.4f, 0f});
        animatorSet.playTogether(animator1,animator2);
        animatorSet.setDuration(1200);
        // Starting a fresh cycle from onAnimationEnd makes the water loop endlessly until its
        // listener is removed.
        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                initWaterAnimation();
            }
        };
        animatorSet.addListener(listener);
        animatorSet.start();

    }

    /**
     * 初始化一个硬币
     *
     */
    private void initCion(ImageView imageView, int top, int left,PondNetCoinModel model) {
        // Each coin posts its own runnable. They run in list order after layout, so layouts ends
        // up in the same order as the models.
        imgPond.post(new Runnable() {
            @Override
            public void run() {
                int bgHeight = imgPond.getHeight();//底图 高度 (486)
                int bgWidth = imgPond.getWidth();//底图 宽度 (360)
                //设置层级
                RelativeLayout rl_cion = new RelativeLayout(mActivity);
                RelativeLayout.LayoutParams params_cion = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                params_cion.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                params_cion.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                // The slot position is scaled from the 360 by 486 grid to the measured image. For
                // example, top 304 with bgHeight 972 gives 608, and left 131 with bgWidth 720
                // gives 262.
                params_cion.topMargin = (int) ((top / 486f) * bgHeight);
                params_cion.leftMargin = (int) ((left / 360f) * bgWidth);
                rl_cion.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
                rl_cion.setLayoutParams(params_cion);
                //图片
                RelativeLayout.LayoutParams params_imageView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                params_imageView.width = DisplayUtil.dip2px(mActivity, 40);//40
                params_imageView.height = DisplayUtil.dip2px(mActivity, 26);//26
                params_imageView.addRule(RelativeLayout.CENTER_HORIZONTAL);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setAdjustViewBounds(true);
                // The coin picture comes from model.backImageRes. The ImageView gets its layout
                // params after the load is started.
                Glide.with((Activity) context)
                        .load(model.backImageRes)
                        .into(imageView);
                imageView.setLayoutParams(params_imageView);
                rl_cion.addView(imageView);

                // The label is added only to the coin whose UserCode matches the logged-in user's
                // code, and it sits 21dp down, under the coin image.
                if (model.UserCode.equals(UserLocal.ReadUser(mActivity).User)){
                    TextView textView=new TextView(mActivity);
                    //文字
                    RelativeLayout.LayoutParams params_textView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    params_textView.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    params_textView.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    params_textView.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    params_textView.topMargin=DisplayUtil.dip2px(mActivity,21);
                    textView.setTextColor(mActivity.getResources().getColor(R.color.white));
                    textView.setBackground(mActivity.getResources().getDrawable(R.drawable.pond_main_text_mine));
                    textView.setTextSize(8);
                    textView.setText("我的硬币");
                    textView.setPadding(DisplayUtil.dip2px(mActivity,2),DisplayUtil.dip2px(mActivity,2),DisplayUtil.dip2px(mActivity,2),DisplayUtil.dip2px(mActivity,2));
                    textView.setLayoutParams(params_textView);
                    rl_cion.addView(textView);
                }
                // Each container is appended to layouts before it is shown, so index 0 is always
                // the first coin placed.
                layouts.add(rl_cion);
                layoutPondFragment.addView(rl_cion);
                //第一页时播放我的硬币出现动画
                if (position==0) {
                    if (PondApi.ISPUT) {
                        initMyPut(layouts.get(position));
                    }
                }
                // Tapping a coin opens a type 3 PondDialog that shows the model's pick state and
                // data. Its bless action calls setPick with isDalog true, so the dialog is
                // refreshed on success.
                rl_cion.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        PondDialog pondDialog=new PondDialog(mActivity,3);
                        Log.e("pick",""+model.isPick);
                        pondDialog.isPick(model.isPick);
                        pondDialog.show();
                        pondDialog.setDataType_3(model);
                        pondDialog.setRedClickListener(new PondDialog.ItemClickListener() {
                            @Override
                            public void set() {
                                setPick(model,true,pondDialog);
                            }
                        });
                    }
                });
            }
        });

    }
    /**
     * 我的硬币出现
     */
    private void initMyPut(RelativeLayout rl_cion) {
        // The coin is hidden at once and stays invisible until the GIF finishes its single play.
        rl_cion.setAlpha(0);
        final ObjectAnimator animatorCion = ObjectAnimator.ofFloat(rl_cion, "alpha", new float[]{0f, 1f});
        animatorCion.setDuration(2000);
            pondCionGif.startAnimation();
            pondCionGif.setOnGifPlayListener(new GifImageView.OnGifPlayListener() {
                @Override
                public void onAllFinish() {

                }

                @Override
                public void onTimesStart(int startTime) {

                }

                @Override
                public void onTimesEnd(int endTime) {
                // When the GIF play ends, the coin fades in over 2000 ms. ISPUT is then cleared so
                // the arrival animation does not run again.
                animatorCion.start();
                PondApi.ISPUT = false;
                }
            });

    }


    /**
     * 祝福事件
     *
     */
    public void setPick(PondNetCoinModel model, boolean isDalog, PondDialog pondDialog) {
        // If the user is not logged in, the method returns with no request and no message.
        if(!UserLocal.IsLogin(mActivity)){
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "benedictionTrevi");
        params.put("userCode", UserLocal.ReadUser(mActivity).User);
        params.put("TreviId", model.ID + "");
        // OkHttp runs this callback off the main thread, so every UI change below is posted
        // through runOnUiThread.
        OkHttpUtils.get("http://wish.example:8099/TreviHandler.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("Exception",e.toString());
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToasUtils.show(mActivity,"祝福失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //祝福的结果
                try {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    String jsonSubObj = jsonObject.getString("ResultCode");
                    //祝福接口返回结果
                    if (jsonSubObj.equals("1")) {
                        model.isPick = true;
                        // The count goes up by one locally, matching the request the server just
                        // accepted, without reloading the list.
                        model.benediction+=1;
                        // The user's portrait fills the first empty slot of benedictionUrl1,
                        // benedictionUrl2 and benedictionUrl3. If all three are set, or the
                        // portrait is empty, the URLs stay as they are.
                        if (!TextUtils.isEmpty(UserLocal.ReadUser(mActivity).PortraitUrl)) {
                            if (TextUtils.isEmpty(model.benedictionUrl1)) {
                                model.benedictionUrl1 = UserLocal.ReadUser(mActivity).PortraitUrl;
                            } else if (TextUtils.isEmpty(model.benedictionUrl2)) {
                                model.benedictionUrl2 = UserLocal.ReadUser(mActivity).PortraitUrl;
                            } else if (TextUtils.isEmpty(model.benedictionUrl3)) {
                                model.benedictionUrl3 = UserLocal.ReadUser(mActivity).PortraitUrl;
                            }
                        }
                        //更新祝福列表
                        if (isDalog) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pondDialog.isPick(model.isPick);
                                    pondDialog.setNum(model);
                                    ToasUtils.show(mActivity,"祝福成功");
                                }
                            });

                        }
                    }
                }catch (Exception e){
                    Log.e("Exception",e.toString());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // the water animation is only created once the pond image has been laid out
        if (animatorSet != null) {
            // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
            // otherwise start a new water cycle on a destroyed view.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
    }
}

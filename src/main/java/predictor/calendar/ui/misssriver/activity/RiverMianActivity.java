/*
 * Builds the river scene. Decoration images are placed over the background once and shown only
 * when the logged-in user has them marked as worn. The latest lamps are fetched from the server
 * and laid over the river. Sticky EventBus events from other screens either refresh the lamps or
 * turn a decoration on or off, and each event is removed once handled. Worn state lives in SPUtils
 * under a key made of the user name, SPconst.isDressId and the decoration id. The title buttons
 * and bottom tabs close the screen, show the how-to dialog or open the related screens.
 */
package predictor.calendar.ui.misssriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.misssriver.BaseReiverActivity;
import predictor.calendar.ui.misssriver.eventbus.CancelEventBus;
import predictor.calendar.ui.misssriver.eventbus.DressEventBus;
import predictor.calendar.ui.misssriver.eventbus.WriteEventBus;
import predictor.calendar.ui.misssriver.model.DressModel;
import predictor.calendar.ui.misssriver.model.NewLampModel;
import predictor.calendar.ui.misssriver.utils.CommonURL;
import predictor.calendar.ui.misssriver.utils.CommonUtils;
import predictor.calendar.ui.misssriver.utils.ParseDressModel;
import predictor.calendar.ui.misssriver.utils.ParseIntroduceModel;
import predictor.calendar.ui.misssriver.utils.SPUtils;
import predictor.calendar.ui.misssriver.utils.SPconst;
import predictor.calendar.ui.misssriver.view.IntroduceDialog;
import predictor.calendar.ui.misssriver.view.LightDetailsDialog;
import predictor.user.UserLocal;

/**
 * 放河灯首页：河面上漂着最新的河灯，已穿戴的装扮摆在河面上，底部四个标签进入写灯、装扮、我的河灯、排行榜
 */
public class RiverMianActivity extends BaseReiverActivity {
    @BindView(R.id.river_main_bg)
    ImageView riverMainBg;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.sv_layout)
    ScrollView svLayout;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_light_introduce)
    TextView btnLightIntroduce;
    @BindView(R.id.layout_title)
    FrameLayout layoutTitle;
    @BindView(R.id.btn_tab_write)
    ImageView btnTabWrite;
    @BindView(R.id.btn_tab_dress_up)
    ImageView btnTabDressUp;
    @BindView(R.id.btn_tab_mine)
    ImageView btnTabMine;
    @BindView(R.id.btn_tab_ranking)
    ImageView btnTabRanking;
    @BindView(R.id.layout_bottom_title)
    LinearLayout layoutBottomTitle;
    @BindView(R.id.img_cloud_right_1)
    ImageView imgCloudRight1;
    @BindView(R.id.img_cloud_right_2)
    ImageView imgCloudRight2;
    @BindView(R.id.img_cloud_lfet_1)
    ImageView imgCloudLfet1;
    @BindView(R.id.img_cloud_lfet_2)
    ImageView imgCloudLfet2;

    /**
     * Filled in initData. Each model keeps the ImageView placed for it so setDress can show or
     * hide that view later.
     */
    private List<DressModel> dressList;
    /**
     * Lamp views currently on the river, kept so showLamps can remove the previous batch before it
     * adds a new one.
     */
    private final List<ImageView> lampViews = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_river_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sticky events posted before this screen opened are delivered as soon as it registers.
        EventBus.getDefault().register(this);
        //第一次进入时弹出玩法说明
        if (!SPUtils.getInstance().getBoolean(SPconst.isFirstRiver)) {
            // The flag is saved before the dialog is shown, so the introduction appears on the
            // first visit only, even if the dialog is closed at once.
            SPUtils.getInstance().put(SPconst.isFirstRiver, true);
            new IntroduceDialog(this, ParseIntroduceModel.GetList(this), false).show();
        }
    }

    @Override
    protected void initData() {
        //装扮：按背景图比例摆在河面上，已穿戴的才显示
        dressList = ParseDressModel.GetList(this);
        for (DressModel model : dressList) {
            // Resolves the drawable from the name stored in the model; a name with no matching
            // resource gives 0.
            int res = getResources().getIdentifier(model.dressImg, "drawable", getPackageName());
            // Every decoration is added to the layout, positioned against the background by the
            // model's width, height and its rightX and topY values. Only the worn ones are then
            // made visible.
            model.imageView = CommonUtils.addRiverView(this, false, constraintLayout, res, R.id.river_main_bg, riverMainBg,
                    model.width, model.height, model.rightX_1, model.rightX_2, model.rightX_3, model.rightX_4,
                    model.topY_1, model.topY_2, model.topY_3, model.topY_4);
            if (isDressed(model)) model.imageView.setVisibility(View.VISIBLE);
        }
        // Lamps load asynchronously, so by the time they arrive the decorations are already in the
        // layout.
        getNewLamp();
    }

    private boolean isDressed(DressModel model) {
        // A guest counts as not wearing anything, and a key that was never stored reads as false.
        return UserLocal.IsLogin(this) && SPUtils.getInstance().getBoolean(UserLocal.ReadUser(this).User + SPconst.isDressId + model.id);
    }

    /**
     * 最新河灯
     */
    private void getNewLamp() {
        // A guest makes no request, so the river shows no lamps.
        if (!UserLocal.IsLogin(this)) return;
        // The user name is appended to the URL. The callback runs off the main thread, which is
        // why the view work below is posted with runOnUiThread.
        OkHttpUtils.get(CommonURL.NEW_LAMP_URL + UserLocal.ReadUser(this).User, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any error while parsing, such as a missing ResultCode or Rows field, is
                // swallowed, and the river is left unchanged.
                try {
                    JSONObject object = new JSONObject(response.body().string());
                    // A ResultCode other than "1" keeps the current lamps.
                    if (!"1".equals(object.getString("ResultCode"))) return;
                    // Rows holds a JSON array as text. The TypeToken tells Gson the element type
                    // so it builds a list of NewLampModel.
                    final List<NewLampModel> list = new Gson().fromJson(object.getString("Rows"),
                            new TypeToken<ArrayList<NewLampModel>>() {
                            }.getType());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showLamps(list);
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 河灯从左到右排在河面上，点一下看灯上的内容并祝福
     */
    private void showLamps(List<NewLampModel> list) {
        // Removing the previous batch first stops repeated refreshes from piling lamps on top of
        // each other.
        for (ImageView view : lampViews) constraintLayout.removeView(view);
        lampViews.clear();
        // A null list leaves the river empty after the clear.
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            final NewLampModel model = list.get(i);
            // Only the first two x values and the first y value change with the index. For n = 3
            // lamps the x pairs are (1,6), (3,6), (5,6) and the y value runs 2, 3, 2, so
            // neighbouring lamps get different y values.
            ImageView view = CommonUtils.addRiverView(this, false, constraintLayout, R.drawable.riverlamp_img_6,
                    R.id.river_main_bg, riverMainBg, 60, 60, 2 * i + 1, 2 * list.size(), 1, 2, 2 + i % 2, 3, 1, 2);
            view.setVisibility(View.VISIBLE);
            // The listener captures this lamp's own model, so a tap opens the details of the lamp
            // that was tapped.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new LightDetailsDialog(RiverMianActivity.this, model).show();
                }
            });
            lampViews.add(view);
        }
    }

    /**
     * Each handler removes its sticky event first, so the event is not delivered again when
     * something registers later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onWriteEvent(WriteEventBus event) {
        EventBus.getDefault().removeStickyEvent(event);
        // A lamp was just written, so the latest list is fetched again.
        getNewLamp();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDressEvent(DressEventBus event) {
        EventBus.getDefault().removeStickyEvent(event);
        setDress(event.getModel(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCancelEvent(CancelEventBus event) {
        EventBus.getDefault().removeStickyEvent(event);
        setDress(event.getModel(), false);
    }

    /**
     * Saves the new state under the same key isDressed reads, then updates the placed view of each
     * matching decoration. A guest changes nothing.
     */
    private void setDress(DressModel dress, boolean dressed) {
        if (!UserLocal.IsLogin(this)) return;
        SPUtils.getInstance().put(UserLocal.ReadUser(this).User + SPconst.isDressId + dress.id, dressed);
        for (DressModel model : dressList) {
            // Matching is by id, so the model from the event does not have to be the same object
            // as the one in dressList.
            if (model.id.equals(dress.id) && model.imageView != null)
                model.imageView.setVisibility(dressed ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({R.id.img_back, R.id.btn_light_introduce, R.id.btn_tab_write, R.id.btn_tab_dress_up, R.id.btn_tab_mine, R.id.btn_tab_ranking})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_light_introduce:
                // The same how-to dialog as on the first visit, shown whenever the button is
                // tapped.
                new IntroduceDialog(this, ParseIntroduceModel.GetList(this), false).show();
                break;
            case R.id.btn_tab_write:
                startActivity(new Intent(this, WriteRiverLightActivity.class));
                break;
            case R.id.btn_tab_dress_up:
                startActivity(new Intent(this, DressUpActivity.class));
                break;
            case R.id.btn_tab_mine:
                startActivity(new Intent(this, MineLightActivity.class));
                break;
            case R.id.btn_tab_ranking:
                startActivity(new Intent(this, RankingListActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from keeping a reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

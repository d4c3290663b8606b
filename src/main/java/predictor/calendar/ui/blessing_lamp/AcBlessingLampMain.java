/*
 * Main lamp screen. Lamp definitions are read from a raw XML resource through ParseBlessingLamp
 * and grouped by LampType. One group at a time is shown in the list through LampListAdapter, and
 * the tabs in ll_type choose which group by their child index. Tapping a lamp opens
 * AcBlessingLampDetails with its entity. On creation, a logged-in user's lamps are fetched, and
 * ExpireDialog names those within seven days of closing that have not been reminded yet; its
 * confirm opens AcBlessingLampMy. The header buttons open the ranking, my lamps and an
 * introduction dialog.
 */
package predictor.calendar.ui.blessing_lamp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.blessing_lamp.adapter.LampListAdapter;
import predictor.calendar.ui.blessing_lamp.dialog.DialogIntroduce;
import predictor.calendar.ui.blessing_lamp.dialog.ExpireDialog;
import predictor.calendar.ui.blessing_lamp.model.RowLampEntity;
import predictor.calendar.ui.lamp.LampUtil;
import predictor.calendar.ui.lamp.model.LampDescropeEntity;
import predictor.calendar.ui.lamp.model.MyLampItemEntity;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;

public class AcBlessingLampMain extends BaseActivity implements View.OnClickListener {

    /**
     * Keyed by LampType, with each list kept in XML order. Tab i shows key i, so a type with no
     * entries gives a null list to the adapter.
     */
    private HashMap<Integer, List<RowLampEntity>> hashMap = new HashMap<Integer, List<RowLampEntity>>();
    private ImageView img_top;
    private RecyclerView recycle_view;
    private ImageView img_my;
    private LampListAdapter adapter;
    private ImageView img_back;
    private RelativeLayout rl_title;
    private TextView tv_introduce;
    private LinearLayout ll_type;
    /**
     * The highlighted tab. It is null until the first performClick in initView.
     */
    private TextView selectedView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_blessing_lamp_main);
        initView();
        // Runs after initView. It returns at once when no user is logged in.
        requestHistory(this);
    }

    private void initView() {
        img_top = (ImageView) findViewById(R.id.img_top);
        img_top.setOnClickListener(this);
        recycle_view = (RecyclerView) findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));

        // Groups entries by type, creating a list the first time a type is seen, then appending to
        // it.
        for (RowLampEntity rowLampEntity : new ParseBlessingLamp(getResources().openRawResource(R.raw.new_pray_lamp_xml)).GetList()) {
            if (hashMap.containsKey(rowLampEntity.LampType)) {
                List<RowLampEntity> rowLampEntities = hashMap.get(rowLampEntity.LampType);
                rowLampEntities.add(rowLampEntity);
            } else {
                List<RowLampEntity> rowLampEntities = new ArrayList<>();
                rowLampEntities.add(rowLampEntity);
                hashMap.put(rowLampEntity.LampType, rowLampEntities);
            }
        }

        // Starts with type 0. The performClick at the end of initView sets the same group again
        // through the normal tab path.
        adapter = new LampListAdapter(this, hashMap.get(0));
        recycle_view.setHasFixedSize(false);

        adapter.setOnItemClickListener(new LampListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LampDescropeEntity entity) {
                Intent intent = new Intent(AcBlessingLampMain.this, AcBlessingLampDetails.class);
                intent.putExtra("lampDescropeEntity", entity);
                startActivity(intent);
            }
        });
        recycle_view.setAdapter(adapter);

        img_my = (ImageView) findViewById(R.id.img_my);
        img_my.setOnClickListener(this);
        rl_title = (RelativeLayout) findViewById(R.id.rl_title);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_title.getLayoutParams();
        layoutParams.topMargin = DisplayUtil.getStatusHeight(this);
        rl_title.setLayoutParams(layoutParams);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_introduce = (TextView) findViewById(R.id.tv_introduce);
        tv_introduce.setOnClickListener(this);

        ll_type = (LinearLayout) findViewById(R.id.ll_type);
        for (int i = 0; i < ll_type.getChildCount(); i++) {
            // Each child's listener carries its position, which is also the map key it shows.
            ll_type.getChildAt(i).setOnClickListener(new TypeOnClick(i));
        }
        // 默认选中第一个类型
        ll_type.getChildAt(0).performClick();
    }

    private class TypeOnClick implements View.OnClickListener {
        private int index;

        public TypeOnClick(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View view) {
            // Tapping the current tab again does nothing and keeps the scroll position.
            if (selectedView == view) return;
            if (selectedView != null) {
                selectedView.setSelected(false);
                // A radius of 0 removes the glow from the previous tab.
                selectedView.setShadowLayer(0, 0, 0, 0);
            }
            selectedView = (TextView) view;
            selectedView.setSelected(true);
            // Radius 2 with no offset in opaque white gives the selected tab a glow.
            selectedView.setShadowLayer(2, 0, 0, 0xffffffff);
            // The list is scrolled to the top before the group is swapped, so the new group starts
            // at its first row.
            recycle_view.scrollToPosition(0);
            adapter.setList(hashMap.get(index));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_top:
                startActivity(new Intent(this, AcBlessingTop.class));
                break;
            case R.id.img_my:
                startActivity(new Intent(this, AcBlessingLampMy.class));
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_introduce:
                DialogIntroduce dialogIntroduce = DialogIntroduce.getInstance();
                dialogIntroduce.show(getSupportFragmentManager(), "");
                break;
        }
    }

    private void requestHistory(Activity activity) {

        String url = "";
        if (!UserLocal.IsLogin(activity)) {
            return;
        }
        UserInfo usr = UserLocal.ReadUser(activity);
        String str =  "user=" + usr.User + "&password=" + usr.Password;
        String key = MoneyServer2.Crypt(str);
        String headerValue = "token " + key;

        url = "https://api.blessing.example/api/Main/MyLamp";
        OkHttpUtils.get(url, "Authorization", headerValue, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String data = response.body().string();
                    JSONObject jsonObject = new JSONObject(data);
                    String resultCode = jsonObject.getString("ResultCode");
                    jsonObject.getString("Message");
                    String str =  jsonObject.optString("Data");
                    // Data is parsed only when ResultCode is "0" and Data is not empty, using Gson
                    // as a list of MyLampItemEntity.
                    if("0".equals(resultCode) && !TextUtils.isEmpty(str)){
                        Type type = new TypeToken<ArrayList<MyLampItemEntity>>() {}.getType();
                        List<MyLampItemEntity> myLampEntity = new Gson().fromJson(str, type);
                        if(myLampEntity == null){
                            return;
                        }
                        String lampName = "";
                        // Closing dates are parsed as yyyy-MM-dd. A date that fails to parse only
                        // skips that lamp.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        for (MyLampItemEntity myLampItemEntity : myLampEntity) {
                            try {
                                // A lamp qualifies when LampUtil.getDayBetweenClosingDate returns
                                // at most 7 and its ID has not been recorded. Saving the ID right
                                // away means each lamp is named in at most one reminder.
                                if(LampUtil.getDayBetweenClosingDate(simpleDateFormat.parse(myLampItemEntity.getMyLampClosingDate()), true) <= 7 && !BlessingLampUtils.isAlreadyRemind(myLampItemEntity.getID())){
                                    // Every name gets a leading "、": lamps A and B build "、A、B",
                                    // and substring(1) below turns that into "A、B".
                                    lampName = lampName + "、"+myLampItemEntity.getMyLampName();
                                    BlessingLampUtils.saveLampId(myLampItemEntity.getID());
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // When no lamp qualifies, no dialog is shown.
                        if(lampName.length() == 0){
                            return;
                        }
                        ExpireDialog instance = ExpireDialog.getInstance("您的" + lampName.substring(1) + "即将到期。如需继续祈福，可在我的许愿灯中找到相应的许愿灯添加灯油。");
                        instance.setOnClickListener(new ExpireDialog.OnClickListener() {
                            @Override
                            public void confirm() {
                                startActivity(new Intent(AcBlessingLampMain.this, AcBlessingLampMy.class));
                            }
                        });
                        instance.show(getSupportFragmentManager(), "");
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });

    }

}

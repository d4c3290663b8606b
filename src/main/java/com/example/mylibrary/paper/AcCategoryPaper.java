/*
 * Shows a list of paper entries read from a raw resource, filtered by six category buttons, and
 * either opens a detail screen or, when started with action_select, returns the tapped entry to
 * the caller. InitView decodes the resource once into allList and groups it by category into
 * groupData. ShowCategory then refills the shared data list that the adapter shows, so both
 * structures must be built before any category click. A hint panel is gated by two preference
 * flags, and both are cleared together when the user confirms it. Launches flagged fromPush send
 * the back key to a calendar activity loaded by class name.
 */
package com.example.mylibrary.paper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.paper.jarclass.PaperInfo;
import com.example.mylibrary.paper.jarclass.ParsePaper;
import com.example.mylibrary.util.MyUtil;
import com.example.mylibrary.view.AcWebView;
import com.example.mylibrary.view.TitleBarView;
import com.predictor.mylibrary.R;

import java.util.ArrayList;
import java.util.List;

import predictor.utilies.X;

public class AcCategoryPaper extends BaseActivity {
    private ImageView paper_widget;
    private ListView lvPaper;
    private PaperAdapter adapter;
    /**
     * Backing list handed to the adapter; ShowCategory clears and refills this same instance, so
     * it must not be reassigned after the adapter is built.
     */
    private List<PaperInfo> data;

    private List<PaperInfo> allList;
    private SparseArray<List<PaperInfo>> groupData;//key-分组id value-分组下的列表数据
    private View listHeadView;

    /**
     * Shop page opened by the btnShop header button.
     */
    public String fuUrl = "https://shop.example/shop/shop_index.htm?shop_id=1000000";

    /**
     * Intent action that switches the screen to picker mode: the result is RESULT_OK with the
     * chosen PaperInfo under "paperInfo", or RESULT_CANCELED if the user leaves without picking.
     */
    public  final static String action_select="action_select";
    private String action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_category_paper);
        TitleBarView barView=getTitleBar();
        barView.setTitle(R.drawable.nav_title_lingfuge);
        View share=barView.getShareButton();
        barView.addRightButton(share);
        action=getIntent().getAction();
        final View paper_hint = findViewById(R.id.paper_hint);
        // The null and empty checks run first, so equals is never called on null. In picker mode
        // the hint and share button are hidden and the title is replaced. RESULT_CANCELED is set
        // up front so that backing out reports no choice.
        if(!(action==null||"".equals(action))&&action.equals(action_select)){
            setResult(RESULT_CANCELED);
            paper_hint.setVisibility(View.GONE);
            barView.setTitle(MyUtil.TranslateChar("选择灵符",this));
            share.setVisibility(View.GONE);
            Toast.makeText(this, MyUtil.TranslateChar("请选择一个灵符添加到桌面",this), Toast.LENGTH_LONG).show();
        }else{
            // The hint shows only while both flags are still at their default of true; tapping OK
            // writes false to both, so it stays hidden on later launches.
            if (isShowHint(this) && isUpd(this)) {
                paper_hint.setVisibility(View.VISIBLE);
                findViewById(R.id.paper_hint_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isShowHint(AcCategoryPaper.this, false);
                        isUpd(AcCategoryPaper.this, false);
                        paper_hint.setVisibility(View.GONE);
                    }
                });
            } else {
                paper_hint.setVisibility(View.GONE);
            }
        }
        // Runs last because it looks up views in the content view set above and builds the adapter
        // that onResume uses.
        InitView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the rows each time the screen comes back to the foreground; the adapter always
        // exists here because onCreate runs InitView first.
        adapter.notifyDataSetChanged();
    }

    public void InitView() {
        paper_widget = (ImageView) findViewById(R.id.paper_widget);
        paper_widget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AcCategoryPaper.this, AcPaperWidget.class));

            }
        });
        lvPaper = (ListView) findViewById(R.id.lvPaper);
        data = new ArrayList<PaperInfo>();
        adapter = new PaperAdapter(this, data, onPaperClickListener);

        // Header holding the shop, introduction and category buttons; it is added before
        // setAdapter, which older platform versions require for header views, and it scrolls with
        // the list.
        listHeadView = LayoutInflater.from(this).inflate(R.layout.ac_category_paper_top, null);
        lvPaper.addHeaderView(listHeadView);
        initTop(listHeadView);

        lvPaper.setAdapter(adapter);

        // The raw resource passes through X.Decode and is then parsed into entries.
        ParsePaper parse = new ParsePaper(X.Decode(getResources().openRawResource(R.raw.paper), this));
        //所有数据 并进行分组
        allList = parse.GetList(false);
        groupData = new SparseArray<List<PaperInfo>>();
        // Groups entries by category, creating a bucket the first time a category appears and
        // keeping the original order within each bucket; for example, categories 1, 3, 1 give key
        // 1 two entries and key 3 one.
        for (PaperInfo info : allList) {
            int group = info.category;
            List<PaperInfo> infos = groupData.get(group);
            if (infos == null) {
                infos = new ArrayList<PaperInfo>();
                groupData.put(group, infos);
            }
            infos.add(info);
        }
        setButBackground(R.id.btnAll);//默认全部
        // Type 0 means every entry; this call must come after groupData is filled.
        ShowCategory(0);

    }


    private void initTop(View view) {
        OnClick click = new OnClick();
        View btnIntroduce = view.findViewById(R.id.btnIntroduce);
        View btnShop = view.findViewById(R.id.btnShop);
        btnIntroduce.setOnClickListener(click);
        btnShop.setOnClickListener(click);

        OnCategoryClick categoryClick = new OnCategoryClick();
        view.findViewById(R.id.btnAll).setOnClickListener(categoryClick);
        view.findViewById(R.id.btnLive).setOnClickListener(categoryClick);
        view.findViewById(R.id.btnMoney).setOnClickListener(categoryClick);
        view.findViewById(R.id.btnLove).setOnClickListener(categoryClick);
        view.findViewById(R.id.btnCareer).setOnClickListener(categoryClick);
        view.findViewById(R.id.btnBussiness).setOnClickListener(categoryClick);
    }

    /**
     * 此处保存 未显示过的new灵符点击过的数据
     */
    private void saveCliCkData(String dataId) {
        // Appends the value plus a trailing comma to one comma-separated string under "dataId": ""
        // then "A" gives "A,", and then "B" gives "A,B,". A repeated value is appended again.
        SharedPreferences sp = getSharedPreferences("clickData", MODE_PRIVATE);
        SharedPreferences sharedPreferences = getSharedPreferences("clickData", MODE_PRIVATE);
        String spData = sharedPreferences.getString("dataId", "");
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("dataId", spData + dataId + ",");
        editor.commit();
    }

    /**
     * 设置按钮的背景
     */
    private void setButBackground(int v) {
        // Resets all six buttons to the normal selector, then gives the passed id the selected
        // drawable; v is expected to be one of these six header ids.
        listHeadView.findViewById(R.id.btnAll).setBackgroundResource(R.drawable.paper_btn_category_selector);
        listHeadView.findViewById(R.id.btnLive).setBackgroundResource(R.drawable.paper_btn_category_selector);
        listHeadView.findViewById(R.id.btnMoney).setBackgroundResource(R.drawable.paper_btn_category_selector);
        listHeadView.findViewById(R.id.btnLove).setBackgroundResource(R.drawable.paper_btn_category_selector);
        listHeadView.findViewById(R.id.btnCareer).setBackgroundResource(R.drawable.paper_btn_category_selector);
        listHeadView.findViewById(R.id.btnBussiness).setBackgroundResource(R.drawable.paper_btn_category_selector);
        listHeadView.findViewById(v).setBackgroundResource(R.drawable.lingfuge_button_0);
    }

    /**
     * Handles the two header buttons that are not categories; any other id is ignored.
     */
    public class OnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btnShop) {
                AcWebView.open(AcCategoryPaper.this, fuUrl);
            } else if (id == R.id.btnIntroduce) {//产品介绍
                Intent intent = new Intent(AcCategoryPaper.this, AcPaperIntroduce.class);
                startActivity(intent);
            }
        }

    }

    /**
     * 分类的监听事件 全部=0 其余按钮依次对应分类1-5
     */

    public class OnCategoryClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            setButBackground(v.getId());//点击状态改变根据id
            int id = v.getId();
            // Defaults to 0 (all), so an id that matches no branch also shows every entry.
            int type = 0;
            if (id != R.id.btnAll) {
                if (id == R.id.btnLive) {
                    type = 1;
                } else if (id == R.id.btnMoney) {
                    type = 2;
                } else if (id == R.id.btnLove) {
                    type = 3;
                } else if (id == R.id.btnCareer) {
                    type = 4;
                } else if (id == R.id.btnBussiness) {
                    type = 5;
                }
            }
            ShowCategory(type);
        }
    }

    /**
     * Type 0 copies allList; any other type copies that category's bucket, and a category with no
     * entries falls back to an empty list. For example, type 5 with no bucket shows zero rows
     * instead of failing.
     */
    public void ShowCategory(int type) {
        data.clear();
        if (type==0) data.addAll(allList);
        else data.addAll(groupData.get(type, new ArrayList<PaperInfo>()));
        adapter.notifyDataSetChanged();
    }

    /**
     * In picker mode the tapped entry is put on the result and the screen closes. Otherwise the
     * detail screen opens, and an entry flagged isNew has its title recorded through
     * saveCliCkData.
     */
    private PaperAdapter.OnPaperClickListener onPaperClickListener = new PaperAdapter.OnPaperClickListener() {
        @Override
        public void onClick(PaperInfo info) {
            if(!(action==null||"".equals(action))&&action.equals(action_select)){
                // Reuses the incoming intent as the result data.
                Intent intent=getIntent();
                intent.putExtra("paperInfo",info);
                setResult(RESULT_OK,intent);

                finish();
            }else{
                Intent intent = new Intent(AcCategoryPaper.this, AcPaper.class);
                intent.putExtra("paperInfo", info);
                startActivity(intent);
                if (info.isNew)
                    saveCliCkData(info.title);
            }
        }
    };

    /**
     * Slides a view in from one full self-width to its left (fromX -1) to its normal place over
     * 5000 ms.
     */
    public Animation getAnimation() {
        TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, -1,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        animation.setDuration(5000);
        return animation;

    }

    /**
     * 从推送进入时返回至日历，否则直接返回
     */
    public void GoBack() {
        boolean fromPush = getIntent().getBooleanExtra("fromPush", false);
        if (fromPush) {
            try {
                // Resolved by name at run time; when the class is not found, the screen only
                // finishes.
                Class trump = Class.forName("predictor.calendar.tabview.CalendarTab");
                startActivity(new Intent(AcCategoryPaper.this, trump));
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                finish();
            }
            finish();
        } else {
            finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back from a push launch opens the calendar screen first; the key event is still passed
        // to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && getIntent().getBooleanExtra("fromPush", false)) {

            try {
                Class trump = Class.forName("predictor.calendar.tabview.CalendarTab");
                startActivity(new Intent(AcCategoryPaper.this, trump));
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                finish();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hint flag kept in its own preferences file, separate from the one AcPaper uses; it reads
     * true until this writes false.
     */
    public static void isShowHint(Context context, boolean isShow) {

        SharedPreferences.Editor editor = context.getSharedPreferences("paper_hint1",
                Context.MODE_PRIVATE).edit();
        editor.putBoolean("isShow", isShow);
        editor.commit();
    }

    public static boolean isShowHint(Context context) {
        SharedPreferences sp = context.getSharedPreferences("paper_hint1",
                Context.MODE_PRIVATE);
        boolean result = sp.getBoolean("isShow", true);
        return result;

    }

    /**
     * Second flag the hint requires; the panel shows only when this and isShowHint are both true.
     */
    public static void isUpd(Context context, boolean isUpd) {

        SharedPreferences.Editor editor = context.getSharedPreferences("paper_hint_upd",
                Context.MODE_PRIVATE).edit();
        editor.putBoolean("isUpd", isUpd);
        editor.commit();
    }

    public static boolean isUpd(Context context) {
        SharedPreferences sp = context.getSharedPreferences("paper_hint_upd",
                Context.MODE_PRIVATE);
        boolean result = sp.getBoolean("isUpd", true);
        return result;

    }
}

/*
 * Lists paper entries parsed from a decoded raw resource, grouped by category, in a ListView whose
 * header holds category and link buttons. InitView loads allList, builds groupData keyed by
 * category and fills the adapter's data list through ShowCategory, which refills that same list in
 * place and notifies the adapter. Clicking an entry either hands it back as the activity result,
 * when started with action_select, or opens AcPaper and records the title of entries flagged new
 * in preferences. A hint panel is shown only while two preference flags stay true. When launched
 * from a push, leaving starts CalendarTab.
 */
package predictor.calendar.ui.paper;

import android.app.Activity;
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

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.paper.jarclass.PaperInfo;
import predictor.calendar.ui.paper.jarclass.ParsePaper;
import predictor.myview.TitleBarView;
import predictor.util.MyUtil;
import predictor.utilies.RawResourceDecoder;

public class AcCategoryPaper extends BaseActivity {
    /**
     * Intent action that switches the screen into picking mode, where a click returns the entry
     * instead of opening it.
     */
    public static final String action_select = "action_select";
    private List<PaperInfo> allList;
    /**
     * The list the adapter holds; ShowCategory clears and refills it rather than replacing it, so
     * the adapter keeps seeing it.
     */
    private List<PaperInfo> data;
    /**
     * Maps a category number to its entries in parsed order; category 0 is not stored and means
     * all entries.
     */
    private SparseArray<List<PaperInfo>> groupData;

    private ListView lvPaper;

    private View listHeadView;

    private ImageView paper_widget;

    private PaperAdapter adapter;
    private PaperAdapter.OnPaperClickListener onPaperClickListener = new PaperAdapter.OnPaperClickListener() {
        @Override
        public void onClick(PaperInfo paperInfo) {
            // In picking mode the chosen entry is put on the launching intent and returned with
            // RESULT_OK, ending this screen.
            if (action != null && !"".equals(action) && action.equals(action_select)) {
                Intent intent = getIntent();
                intent.putExtra("paperInfo", paperInfo);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent(AcCategoryPaper.this, AcPaper.class);
                intent.putExtra("paperInfo", paperInfo);
                startActivity(intent);
                // Only entries flagged new are recorded, so the saved string holds titles of new
                // entries the user has opened.
                if (paperInfo.isNew) {
                    saveCliCkData(paperInfo.title);
                }
            }
        }
    };
    /**
     * Read from the intent in onCreate; null when the activity was started without an action.
     */
    private String action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_category_paper);

        TitleBarView titleBarView = getTitleBar();
        titleBarView.setTitle(R.drawable.nav_title_lingfuge);
        View shareButton = titleBarView.getShareButton();
        titleBarView.addRightButton(shareButton);

        action = getIntent().getAction();
        final View paper_hint = findViewById(R.id.paper_hint);
        if (action != null && !"".equals(action) && action.equals(action_select)) {
            // Set first so that leaving without picking anything returns RESULT_CANCELED to the
            // caller.
            setResult(Activity.RESULT_CANCELED);
            paper_hint.setVisibility(View.GONE);
            titleBarView.setTitle(MyUtil.TranslateChar("选择灵符", this));
            shareButton.setVisibility(View.GONE);
            Toast.makeText(this, MyUtil.TranslateChar("请选择一个灵符添加到桌面", this), Toast.LENGTH_LONG).show();
        } else if (isShowHint(this) && isUpd(this)) {
            paper_hint.setVisibility(View.VISIBLE);
            findViewById(R.id.paper_hint_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isShowHint(AcCategoryPaper.this, false);
                    isUpd(AcCategoryPaper.this,false);
                    paper_hint.setVisibility(View.GONE);
                }
            });
        } else {
            paper_hint.setVisibility(View.GONE);
        }
        // Creates the adapter that onResume refreshes, so it has to run here in onCreate.
        InitView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the rows each time the screen comes back to the front, for example after
        // returning from AcPaper.
        adapter.notifyDataSetChanged();
    }


    //初始化页面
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
        // The adapter is built around the still-empty data list; rows appear only after
        // ShowCategory fills it.
        adapter = new PaperAdapter(this, data, onPaperClickListener);
        listHeadView = LayoutInflater.from(this).inflate(R.layout.ac_category_paper_top, null);
        // The header is added before setAdapter so the ListView wraps the adapter with the header
        // row.
        lvPaper.addHeaderView(listHeadView);
        initTop(listHeadView);
        lvPaper.setAdapter(adapter);
        // Decodes the bundled raw resource, then parses it into the full entry list.
        allList = new ParsePaper(RawResourceDecoder.Decode(getResources().openRawResource(R.raw.paper), this)).GetList(false);
        groupData = new SparseArray<List<PaperInfo>>();
        // Groups entries by category while keeping their order; for example, categories 2, 2 and 5
        // give key 2 two entries and key 5 one.
        for (PaperInfo info : allList) {
            int key = info.category;
            List<PaperInfo> group = groupData.get(key);
            if (group == null) {
                group = new ArrayList<PaperInfo>();
                groupData.put(key, group);
            }
            group.add(info);
        }

        // Starts with the All button highlighted and every entry shown.
        setButBackground(R.id.btnAll);
        ShowCategory(0);
    }

    private void initTop(View view) {
        // One listener for both link buttons, which picks the target by view id.
        OnClick onClick = new OnClick();
        view.findViewById(R.id.btnIntroduce).setOnClickListener(onClick);
        view.findViewById(R.id.btnShop).setOnClickListener(onClick);
        {
            // All six category buttons share one listener that maps the clicked id to a category
            // number.
            OnCategoryClick onCategoryClick = new OnCategoryClick();
            view.findViewById(R.id.btnAll).setOnClickListener(onCategoryClick);
            view.findViewById(R.id.btnLive).setOnClickListener(onCategoryClick);
            view.findViewById(R.id.btnMoney).setOnClickListener(onCategoryClick);
            view.findViewById(R.id.btnLove).setOnClickListener(onCategoryClick);
            view.findViewById(R.id.btnCareer).setOnClickListener(onCategoryClick);
            view.findViewById(R.id.btnBussiness).setOnClickListener(onCategoryClick);
        }
    }

    /**
     * 保存点击过的灵符标题
     */
    private void saveCliCkData(String data) {
        // Reads the stored string and appends the title plus a comma, so "" becomes "A," and then
        // "A,B,"; each call appends again, even for a title already stored.
        SharedPreferences clickData = getSharedPreferences("clickData", Context.MODE_PRIVATE);
        SharedPreferences preferences = getSharedPreferences("clickData", Context.MODE_PRIVATE);
        String dataId = preferences.getString("dataId", "");
        SharedPreferences.Editor edit = clickData.edit();
        edit.putString("dataId", dataId + data + ",");
        edit.commit();
    }

    /**
     * Resets all six category buttons to the normal background, then highlights the one with the
     * given id.
     */
    private void setButBackground(int rid) {
        listHeadView.findViewById(R.id.btnAll).setBackgroundResource(R.drawable.paper_btn_category_selector);
        listHeadView.findViewById(R.id.btnLive).setBackgroundResource(R.drawable.paper_btn_category_selector);
        listHeadView.findViewById(R.id.btnMoney).setBackgroundResource(R.drawable.paper_btn_category_selector);
        listHeadView.findViewById(R.id.btnLove).setBackgroundResource(R.drawable.paper_btn_category_selector);
        listHeadView.findViewById(R.id.btnCareer).setBackgroundResource(R.drawable.paper_btn_category_selector);
        listHeadView.findViewById(R.id.btnBussiness).setBackgroundResource(R.drawable.paper_btn_category_selector);
        listHeadView.findViewById(rid).setBackgroundResource(R.drawable.lingfuge_button_0);
    }

    public class OnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnIntroduce:
                    startActivity(new Intent(AcCategoryPaper.this, AcPaperIntroduce.class));
                    break;
                case R.id.btnShop:
                    AcWebView.open(AcCategoryPaper.this, "https://paper-shop.example");
                    break;
            }
        }

    }

    public class OnCategoryClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Each button maps to a category from 1 to 5; btnAll matches no case and keeps 0,
            // which shows everything.
            setButBackground(v.getId());
            int category = 0;
            switch (v.getId()) {
                case R.id.btnLive:
                    category = 1;
                    break;
                case R.id.btnMoney:
                    category = 2;
                    break;
                case R.id.btnLove:
                    category = 3;
                    break;
                case R.id.btnCareer:
                    category = 4;
                    break;
                case R.id.btnBussiness:
                    category = 5;
                    break;
            }
            ShowCategory(category);
        }

    }

    /**
     * 決定要顯示哪種類别的灵符
     */
    public void ShowCategory(int category) {
        // For category 3 with no entries, groupData has no key, so the empty default list is added
        // and the list shows nothing.
        data.clear();
        if (category == 0) {
            data.addAll(allList);
        } else {
            data.addAll(groupData.get(category, new ArrayList<PaperInfo>()));
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Slides a view in from one full width to its left over 5000 ms, with no vertical movement.
     */
    public Animation getAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(5000);
        return translateAnimation;
    }

    public void GoBack() {
        // When opened from a push, the calendar tabs are started in a new task before finishing,
        // so the user lands on the main screen instead of leaving the app.
        if (getIntent().getBooleanExtra("fromPush", false)) {
            Intent intent = new Intent(AcCategoryPaper.this, CalendarTab.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same push handling for the back key; the event still goes on to the base class
        // afterwards.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (getIntent().getBooleanExtra("fromPush", false)) {
                Intent intent = new Intent(AcCategoryPaper.this, CalendarTab.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stored in the "paper_hint1" preference file; commit writes the value synchronously.
     */
    public static void isShowHint(Context context, boolean isShow) {
        SharedPreferences preferences = context.getSharedPreferences("paper_hint1", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("isShow", isShow);
        edit.commit();
    }

    public static boolean isShowHint(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("paper_hint1", MODE_PRIVATE);
        // Defaults to true, so the hint shows until it is first dismissed.
        return preferences.getBoolean("isShow", true);
    }

    /**
     * Kept in its own preference file, "paper_hint_upd", separate from the hint flag.
     */
    public static void isUpd(Context context, boolean isUpd) {
        SharedPreferences preferences = context.getSharedPreferences("paper_hint_upd", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("isUpd", isUpd);
        edit.commit();
    }

    public static boolean isUpd(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("paper_hint_upd", MODE_PRIVATE);
        // Defaults to true until the hint's OK button stores false.
        return preferences.getBoolean("isUpd", true);
    }
}

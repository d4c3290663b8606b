/*
 * Main screen for the face tests, with two ViewPager pages: a list of tests and a list of kept
 * readings. Tapping a test opens AcChooseClass with that test's "from" key, and tapping a kept
 * reading sends its bean to the result screen for its type. The kept list lives in collects, which
 * is shared with FaceCollectAdapter and refilled from FaceDao on every onResume. The two tab
 * buttons and the pager stay in step: a tap changes the page, and a page change updates which
 * button is selected.
 */
package predictor.calendar.ui.facemeasure.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.databinding.AcFaceMainViewBinding;
import predictor.calendar.databinding.FaceRecognitionViewItemBinding;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;
import predictor.calendar.ui.facemeasure.model.db.FaceDao;
import predictor.calendar.ui.facemeasure.model.db.faceDbBean;
import predictor.calendar.ui.facemeasure.view.adapter.FaceCollectAdapter;
import predictor.util.MyUtil;

/**
 * 面相测试首页：“面相”一页列出各项测试，“收藏”一页列出收藏的测试结果。
 */
public class AcFaceMainClass extends BaseActivity {
    /** The tests: the "from" each passes on, its title and what it tells. */
    private static final String[][] TESTS = {
            {"marriage", "面相姻缘", "看面相知姻缘，测测你的另一半何时出现"},
            {"measure", "面相测试", "五官面相解读性格、事业、财运与桃花"},
            {"wife", "夫妻相", "上传两人照片，看看你们有没有夫妻相"},
            {"beauty", "颜值测试", "测测你的颜值能打多少分"},
            {"age", "年龄测试", "看看你的脸像多少岁"}};

    private AcFaceMainViewBinding binding;
    /**
     * Backing list of the collect adapter; it is cleared and refilled in place, never replaced, so
     * the adapter always sees the same list.
     */
    private final List<MeasureBean> collects = new ArrayList<>();
    private FaceCollectAdapter collectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AcFaceMainViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Page order matters: index 0 is the test page and index 1 the collect list, matching the
        // indexes used by the tab buttons and onPageSelected.
        List<View> pages = new ArrayList<>();
        pages.add(getTestPage());
        ListView collectList = new ListView(this);
        collectAdapter = new FaceCollectAdapter(this, collects);
        collectList.setAdapter(collectAdapter);
        collectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes collects directly, which holds because the adapter was built on
                // this same list.
                openCollect(collects.get(position));
            }
        });
        pages.add(collectList);
        binding.vpView.setAdapter(new ViewPagerViewAdapter(pages));
        binding.vpView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.btnFace.setSelected(position == 0);
                binding.btnCollect.setSelected(position == 1);
            }
        });
        // onPageSelected is not called for the starting page, so the first tab is selected by
        // hand.
        binding.btnFace.setSelected(true);
        binding.btnFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.vpView.setCurrentItem(0);
            }
        });
        binding.btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.vpView.setCurrentItem(1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Collections are made on the result screens, so the list is read again on each return.
        collects.clear();
        Gson gson = new Gson();
        // Each row from getAllFaces(true) is parsed back into a MeasureBean and given its database
        // id; inserting at index 0 reverses the order the DAO returns.
        for (faceDbBean dbBean : new FaceDao(this).getAllFaces(true)) {
            MeasureBean bean = gson.fromJson(dbBean.getJson(), MeasureBean.class);
            bean.id = dbBean.getId();
            collects.add(0, bean);
        }
        collectAdapter.notifyDataSetChanged();
    }

    private View getTestPage() {
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        for (final String[] test : TESTS) {
            // Inflating with the page as parent but without attaching lets the item's layout
            // parameters resolve for a LinearLayout before addView adds it.
            FaceRecognitionViewItemBinding item = FaceRecognitionViewItemBinding.inflate(LayoutInflater.from(this), page, false);
            item.title.setText(MyUtil.TranslateChar(test[1], this));
            item.explain.setText(MyUtil.TranslateChar(test[2], this));
            item.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AcFaceMainClass.this, AcChooseClass.class);
                    // test is final, so each listener captures its own row; the third row, for
                    // example, sends "wife".
                    intent.putExtra("from", test[0]);
                    startActivity(intent);
                }
            });
            page.addView(item.getRoot());
        }
        return page;
    }

    /** Opens a kept reading on the result screen of its test. */
    private void openCollect(MeasureBean bean) {
        Intent intent = new Intent();
        // Types 2, 3 and 4 have their own screens: type 4 sends "age" and type 3 sends "beauty".
        switch (bean.getType()) {
            case 2:
                intent.setClass(this, AcWifeClass.class);
                intent.putExtra("from", "wife");
                break;
            case 3:
            case 4:
                intent.setClass(this, AcAgeBeautyClass.class);
                intent.putExtra("from", bean.getType() == 4 ? "age" : "beauty");
                break;
            default:
                // The index is the type: 0 marriage, 1 measure, 5 career, 6 flower, 7 money. Types
                // 2 to 4 are taken by the cases above, so their empty entries only keep the later
                // indexes in place. A negative type, or one of 8 or above, falls back to
                // "measure".
                String[] froms = {"marriage", "measure", "", "", "", "career", "flower", "money"};
                intent.setClass(this, AcCheckResultClass.class);
                intent.putExtra("from", bean.getType() >= 0 && bean.getType() < froms.length ? froms[bean.getType()] : "measure");
                break;
        }
        // The bean is passed as loaded, with its stored collect date, so AcCheckResultClass
        // reports it as already kept when collect is tapped.
        intent.putExtra("bean", bean);
        startActivity(intent);
    }
}

/*
 * Shows the merit level guide and the user's current level. The total virtue value arrives as an
 * intent extra. initData fills a three-column grid of practice types, each opening a
 * DailyTypeDialog on click, and maps the total to a level name, image and distance-to-next message
 * through three parallel arrays. initTitle sizes the header after layout, because one height
 * depends on a measured view.
 */
package predictor.calendar.ui.daily_practice;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.daily_practice.adapter.DailyIntroduceAdapter;
import predictor.calendar.ui.daily_practice.model.DailyTypeModel;
import predictor.calendar.ui.daily_practice.model.NewCalendarTypeModel;
import predictor.util.DisplayUtil;

public class DailyIntroduceActivity extends BaseActivity {


    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.rv_introduce)
    RecyclerView rvIntroduce;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.mine_type_img)
    ImageView mineTypeImg;
    @BindView(R.id.mine_type_name)
    TextView mineTypeName;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.text_next_num)
    TextView textNextNum;
    @BindView(R.id.mine_gong_num)
    TextView mineGongNum;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.btn_to_everyday)
    TextView btnToEveryday;
    @BindView(R.id.top_user_layout)
    RelativeLayout topUserLayout;
    @BindView(R.id.top_res)
    LinearLayout topRes;

    private DailyIntroduceAdapter adapter;
    private List<DailyTypeModel> list;
    /**
     * 功德等级名称
     */
    private String[] levelNames = new String[]{"小品功绩", "中品功绩", "大品功绩", "大好人", "大善人", "至善人", "大智者", "大美满", "功绩美满"};
    /**
     * 功德等级图片
     */
    private int[] levelImgs = new int[]{R.drawable.merits_img_1, R.drawable.merits_img_2, R.drawable.merits_img_3
            , R.drawable.merits_img_4, R.drawable.merits_img_5, R.drawable.merits_img_6, R.drawable.merits_img_7
            , R.drawable.merits_img_8, R.drawable.merits_img_9};
    /**
     * 功德等级值
     */
    private int[] virtuesValues = new int[]{0, 30000, 100000, 200000, 500000, 800000, 1200000, 2000000, 3000000};
    private int totalVirtuesValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_introduce);
        // Read before binding; a missing extra gives 0, which maps to the first level.
        totalVirtuesValue = getIntent().getIntExtra("totalVirtuesValue", 0);
        ButterKnife.bind(this);
        initTitle();
        initData();


    }


    private void initData() {
        // The same list instance backs the adapter and the click handler, so a click position
        // indexes the item shown.
        list = NewCalendarTypeModel.GetList(context);
        adapter = new DailyIntroduceAdapter(context, list);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rvIntroduce.setLayoutManager(manager);
        rvIntroduce.setAdapter(adapter);
        adapter.setItemClickListener(new DailyIntroduceAdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                DailyTypeModel model = list.get(position);
                new DailyTypeDialog(DailyIntroduceActivity.this, model).show();
            }
        });
        updateLevelName(totalVirtuesValue);
        // Shows the raw total; string concatenation turns the int into text.
        mineGongNum.setText("" + totalVirtuesValue);
    }


    private void updateLevelName(int score) {
        String typeName = null;
        String nextVirtues = null;
        int typeDrawable = R.drawable.merits_img_1;
        // Thresholds ascend, so scanning from the top picks the highest level whose minimum the
        // score reaches. Example: 150000 stops at index 2 (100000), giving the third name and a
        // gap of 200000 - 150000 = 50000 to the next level.
        for (int i = virtuesValues.length - 1; i >= 0; i--) {
            if (score >= virtuesValues[i]) {
                typeName = levelNames[i];
                typeDrawable = levelImgs[i];
                // The last index is the top level, which has no next threshold to subtract from,
                // so it gets a congratulation message instead.
                if (i == virtuesValues.length - 1) {
                    nextVirtues = "恭喜您达到功绩美满！";
                } else {
                    nextVirtues = "距离下一个修为还差" + (virtuesValues[i + 1] - score) + "功绩值";
                }
                break;
            }
        }
        // A negative score matches no threshold, leaving name and message null and the image at
        // the first level's drawable.
        mineTypeName.setText(typeName);
        textNextNum.setText(nextVirtues);
        mineTypeImg.setImageResource(typeDrawable);
    }

    private void initTitle() {
        // Posting to topUserLayout delays the sizing until after layout, when getHeight returns
        // the measured height instead of 0.
        topUserLayout.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(topLayout.getLayoutParams());
                // Same header arrangement as the history screen: the outer bar is 48 dp plus the
                // status bar, and the title is offset below the status bar.
                layoutParams.height = DisplayUtil.dip2px(DailyIntroduceActivity.this, 48) + DisplayUtil.getStatusHeight(DailyIntroduceActivity.this);
                topLayout.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(topRes.getLayoutParams());
                // The result panel takes half the user header's measured height, e.g. a 400 px
                // header gives 200 px.
                layoutParams1.height = topUserLayout.getHeight() / 2;
                topRes.setLayoutParams(layoutParams1);

                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(titleLayout.getLayoutParams());
                layoutParams2.height = DisplayUtil.dip2px(DailyIntroduceActivity.this, 48);
                layoutParams2.topMargin = DisplayUtil.getStatusHeight(DailyIntroduceActivity.this);
                titleLayout.setLayoutParams(layoutParams2);
            }
        });
    }

    @OnClick(R.id.toolbar_left)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Lets the user manage their own list of consult topics. The upper grid shows the saved topics,
 * read as JSON from the "MyConsult2" preference. The lower grid shows each topic from
 * ParseConsultModel whose id is not in that list. An edit toggle switches between browsing and
 * editing; in edit mode taps move topics between the two lists and long presses drag to reorder
 * the upper grid. After changes the upper list is saved back under the same key and a sticky
 * ConsultFragmentEventBus event is posted. Views must be bound before initData runs, and initData
 * must build list before initMore reads it.
 */
package predictor.calendar.ui.consult;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blog.www.guideview.SPUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huxq17.handygridview.HandyGridView;
import com.huxq17.handygridview.listener.OnItemCapturedListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.consult.eventbus.ConsultFragmentEventBus;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;

public class TypeConsultActivity extends BaseActivity {


    @BindView(R.id.btn_del)
    ImageView btnDel;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.mine_consult)
    TextView mineConsult;
    @BindView(R.id.btn_et)
    TextView btnEt;
    @BindView(R.id.layout_mine_consult)
    RelativeLayout layoutMineConsult;
    @BindView(R.id.mine_grid_view)
    HandyGridView mineGridView;
    @BindView(R.id.more_consult)
    TextView moreConsult;
    @BindView(R.id.layout_more_consult)
    RelativeLayout layoutMoreConsult;
    @BindView(R.id.more_grid_view)
    HandyGridView moreGridView;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.btn_mine_title)
    TextView btnMineTitle;
    /**
     * Index into the saved list of the topic the caller passed in the "Current" extra.
     */
    private int current;
    /**
     * Adapter for the upper grid, built over list; its getData() is what gets saved and scanned
     * for the checked topic.
     */
    private EtGridViewAdapter adapter;
    private List<ConsultModel> list;
    /**
     * Adapter for the lower grid, built over moreList.
     */
    private AddViewAdapter moreAdapter;
    private List<ConsultModel> moreList;
    /**
     * True while edit mode is on; flipped only by the btn_et click.
     */
    private boolean isCompile;
    private List<ConsultModel> selectedList;
    /**
     * Set to true once the saved list has been written and sent with each event; nothing here
     * resets it to false.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_type);

        // Binding must come before initData, which reads topLayout, titleLayout and both grids.
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {

        // The top bar is 48dp plus the status bar height so it reaches under the status bar, while
        // the title row inside it is pushed down by the status bar height and stays 48dp tall.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(topLayout.getLayoutParams());
        layoutParams.height = DisplayUtil.dip2px(this, 48) + DisplayUtil.getStatusHeight(this);
        topLayout.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(titleLayout.getLayoutParams());
        params.topMargin = DisplayUtil.getStatusHeight(this);
        params.height = DisplayUtil.dip2px(this, 48);
        titleLayout.setLayoutParams(params);


        Intent intent = getIntent();
        // A missing extra gives 0, so the first topic is marked checked.
        current = intent.getIntExtra("Current", 0);

        // The user's topics are stored as a JSON array of ConsultModel under "MyConsult2"; every
        // save below uses this same key.
        String consultJson = (String) SPUtil.getInstance().get(this, "MyConsult2", "");
        Gson gson = new Gson();
        list = gson.fromJson(consultJson, new TypeToken<ArrayList<ConsultModel>>() {
        }.getType());
        selectedList = new ArrayList<>();

        for (ConsultModel consultModel : list) {
            consultModel.isChecked = false;
        }

        // Leaves only the entry at current checked; if current is outside 0..size-1, none is
        // checked.
        for (int i = 0; i < list.size(); i++) {
            ConsultModel consultModel = list.get(i);
            if (current == i) {
                consultModel.isChecked = true;
            } else {
                consultModel.isChecked = false;
            }
        }

        adapter = new EtGridViewAdapter(this, list);
        mineGridView.setAdapter(adapter);
        // The grid starts in NONE mode, so nothing can be dragged until edit mode is turned on.
        setMode(HandyGridView.MODE.NONE);
        mineGridView.setAutoOptimize(false);
        mineGridView.setScrollSpeed(750);
        mineGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press switches to drag mode only when the grid is not already in touch or
                // NONE mode and the adapter does not report the item as fixed; returning false
                // leaves the long click unconsumed.
                if (!mineGridView.isTouchMode() && !mineGridView.isNoneMode() && !adapter.isFixed(position)) {
                    setMode(HandyGridView.MODE.LONG_PRESS);
                }
                return false;
            }
        });
        mineGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In edit mode a tap moves the topic to the lower grid; outside edit mode it sends
                // the tapped position and closes the screen.
                if (isCompile) {
                    // Position 0 can never be removed.
                    if (position != 0) {
                        // Removal is refused while the list holds 6 or fewer topics. For example,
                        // with 7 topics a tap on position 3 moves it and leaves 6, and the next
                        // tap only shows the toast.
                        if (list.size() <= 6) {
                            ToasUtils.show(TypeConsultActivity.this, MyUtil.TranslateChar("您至少选择6个感兴趣的话题", TypeConsultActivity.this));
                        } else {
                            moreList.add(list.get(position));
                            list.remove(position);
                            // The click handler already runs on the UI thread, so this runnable
                            // runs at once.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    moreAdapter.notifyDataSetChanged();
                                    adapter.notifyDataSetChanged();
                                    String consultJson = new Gson().toJson(adapter.getData());
                                    SPUtil.getInstance().put(TypeConsultActivity.this, "MyConsult2", consultJson);
                                    //告诉ConsultFragment，list集合改变
                                    isRefresh = true;
                                    // current2 ends as the last checked index, or 0 if none is
                                    // checked. If the checked topic sat at 4 and position 2 was
                                    // removed, it is found at 3, so the event still points at the
                                    // same topic.
                                    int current2 = 0;
                                    for (int i = 0; i < adapter.getData().size(); i++) {
                                        if (adapter.getData().get(i).isChecked) {
                                            current2 = i;
                                        }
                                    }
                                    sendListent(isRefresh, current2, false);

                                }
                            });
                        }

                    }
                } else {
                    sendListent(isRefresh, position, true);

                }
            }
        });

        // Dragging enlarges the held item 1.2 times; releasing restores its size and saves the new
        // order, since a drag may have moved the checked topic to another index.
        mineGridView.setOnItemCapturedListener(new OnItemCapturedListener() {
            @Override
            public void onItemCaptured(View view, int position) {
                view.setScaleY(1.2f);
                view.setScaleX(1.2f);
            }

            @Override
            public void onItemReleased(View view, int position) {
                view.setScaleX(1f);
                view.setScaleY(1f);
                String consultJson = new Gson().toJson(adapter.getData());
                SPUtil.getInstance().put(TypeConsultActivity.this, "MyConsult2", consultJson);
                //告诉ConsultFragment，list集合改变
                isRefresh = true;

                int current2 = 0;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isChecked) {
                        current2 = i;
                    }
                }
                sendListent(isRefresh, current2, false);
            }
        });


        initMore();

    }

    private void initMore() {
        moreList = new ArrayList<>();
        selectedList = ParseConsultModel.GetList(this);

        // collect the topics that are not yet in the user's own list
        for (ConsultModel bean1 : ParseConsultModel.GetList(this)) {
            // Clears the flag so no topic offered in the lower grid shows as checked.
            bean1.isChecked = false;
            ConsultModel candidate = null;
            // candidate is reset to null and the scan stops at the first entry with the same id,
            // so a topic is kept only when every entry in list has a different id.
            for (ConsultModel bean2 : list) {
                if (!bean1.id.equals(bean2.id)) {
                    candidate = bean1;
                } else {
                    candidate = null;
                    break;
                }
            }
            if (candidate != null) {
                moreList.add(candidate);
            }
        }

        moreAdapter = new AddViewAdapter(this, moreList);
        moreGridView.setAdapter(moreAdapter);
        // The lower grid stays in NONE mode throughout; its long-press listener does nothing and
        // returns false.
        setMoreMode(HandyGridView.MODE.NONE);
        moreGridView.setAutoOptimize(false);
        moreGridView.setScrollSpeed(750);
        moreGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return false;
            }
        });
        moreGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In edit mode the topic only moves into the upper list; saving and the event wait
                // until edit mode is turned off.
                if (isCompile) {
                    list.add(moreList.get(position));
                    moreList.remove(position);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            moreAdapter.notifyDataSetChanged();
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    // Outside edit mode a tap appends the topic to the upper list, saves it and
                    // posts an event, but leaves the screen open.
                    list.add(moreList.get(position));
                    moreList.remove(position);

                    String consultJson = new Gson().toJson(list);
                    SPUtil.getInstance().put(TypeConsultActivity.this, "MyConsult2", consultJson);
                    //告诉ConsultFragment，list集合改变
                    isRefresh = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            moreAdapter.notifyDataSetChanged();
                            adapter.notifyDataSetChanged();
                            // Saved again from the adapter's data after the refresh, so the stored
                            // order matches what the grid shows.
                            String consultJson = new Gson().toJson(adapter.getData());
                            SPUtil.getInstance().put(TypeConsultActivity.this, "MyConsult2", consultJson);
                            //告诉ConsultFragment，list集合改变
                            isRefresh = true;
                            int current2 = 0;
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                if (adapter.getData().get(i).isChecked) {
                                    current2 = i;
                                }
                            }
                            sendListent(isRefresh, current2, false);

                        }
                    });

                }

            }
        });


    }

    private void setMode(HandyGridView.MODE mode) {
        mineGridView.setMode(mode);
    }

    private void setMoreMode(HandyGridView.MODE mode) {
        moreGridView.setMode(mode);
    }


    /**
     * Both buttons reach this method through the click listeners set in the binding class.
     */
    @OnClick({R.id.btn_del, R.id.btn_et})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // Closing with btn_del posts no event, so listeners only get changes that were saved
            // and posted earlier.
            case R.id.btn_del:
                finish();
                break;
            case R.id.btn_et:
                // Entering edit mode enables long-press dragging. Leaving it saves the list,
                // including topics moved in from the lower grid, and posts the checked index.
                isCompile = !isCompile;
                if (isCompile) {
                    btnEt.setText(MyUtil.TranslateChar("完成", this));
                    btnMineTitle.setText(MyUtil.TranslateChar("点击删除或长按拖动话题", this));
                    adapter.setInEditMode(true);
                    setMode(HandyGridView.MODE.LONG_PRESS);
                } else {
                    btnEt.setText(MyUtil.TranslateChar("编辑", this));
                    btnMineTitle.setText(MyUtil.TranslateChar("点击进入话题", this));
                    adapter.setInEditMode(false);
                    setMode(HandyGridView.MODE.NONE);
                    String consultJson = new Gson().toJson(adapter.getData());
                    SPUtil.getInstance().put(TypeConsultActivity.this, "MyConsult2", consultJson);
                    //告诉ConsultFragment，list集合改变
                    isRefresh = true;
                    int current2 = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isChecked) {
                            current2 = i;
                        }
                    }
                    sendListent(isRefresh, current2, false);
                    Log.e("btn_et", consultJson + "");
                }
                break;
        }
    }

    /**
     * The event is sticky, so a subscriber that registers later still receives the latest one. The
     * post runs on a new thread, so when isFinish is true the activity may finish before the event
     * is posted.
     */
    private void sendListent(boolean isRefresh, int current, boolean isFinish) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().postSticky(new ConsultFragmentEventBus(isRefresh, current));
            }
        }).start();
        if (isFinish) {
            TypeConsultActivity.this.finish();
        }
    }
}

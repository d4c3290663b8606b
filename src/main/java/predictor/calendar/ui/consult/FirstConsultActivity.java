/*
 * Lets the user pick which consult categories to keep from the list parsed out of the raw XML
 * resource, and shows them in a draggable grid. initData loads the shared list, marks every entry
 * checked, copies it into selectedList and hands the same list object to GridViewAdapter, so
 * toggles made here and reorders made by the adapter act on one list. Each tap on an entry other
 * than the first flips its flag, rebuilds selectedList, and enables the OK button only while at
 * least six entries are selected. OK persists the selection, posts two sticky events and closes
 * the screen; the delete button closes without saving.
 */
package predictor.calendar.ui.consult;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blog.www.guideview.SPUtil;
import com.google.gson.Gson;
import com.huxq17.handygridview.HandyGridView;
import com.huxq17.handygridview.listener.OnItemCapturedListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.consult.eventbus.ConsultEventBus;
import predictor.calendar.ui.consult.eventbus.ConsultFragmentEventBus;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;

public class FirstConsultActivity extends BaseActivity{
    /**
     * The list returned by ParseConsultModel.GetList, which is also the parser's static cache and
     * the adapter's list, so isChecked changes made here stay on the cached entries.
     */
    private List<ConsultModel> list;
    /**
     * Checked entries in grid order; it is rebuilt from scratch after every toggle rather than
     * edited in place, so its order follows list.
     */
    private List<ConsultModel> selectedList;
    private  GridViewAdapter adapter;
    @BindView(R.id.btn_del)
    ImageView btnDel;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.text_top)
    TextView textTop;
    @BindView(R.id.grid_view)
    HandyGridView gridView;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.type_num)
    TextView typeNum;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_first);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Copies the existing params so other layout rules are kept, then pushes the title bar
        // below the status bar; the height subtracts the status bar so margin plus height stays
        // 72dp, e.g. 216px in total with a 63px status bar gives a 63px margin and a 153px height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(titleLayout.getLayoutParams());
        layoutParams.topMargin= DisplayUtil.getStatusHeight(this);
        layoutParams.height=DisplayUtil.dip2px(this,72)-DisplayUtil.getStatusHeight(this);
        titleLayout.setLayoutParams(layoutParams);
        list=ParseConsultModel.GetList(FirstConsultActivity.this);
        // Every entry starts selected, so the initial selectedList equals the whole list.
        for(ConsultModel lm:list){
            lm.isChecked=true;
        }
        selectedList=new ArrayList<>();
        selectedList.addAll(list);
        adapter=new GridViewAdapter(this,list);
        gridView.setAdapter(adapter);
        // setMode must come after the adapter is created because it also sets the adapter's edit
        // flag; starting in NONE hides the delete icons.
        setMode(HandyGridView.MODE.NONE);
        gridView.setAutoOptimize(false);
        gridView.setScrollSpeed(750);


        // The OK button needs at least six selections, so it starts disabled if fewer than six
        // entries were parsed.
        if(selectedList.size()<6){
            btnOk.setEnabled(false);
        }else {
            btnOk.setEnabled(true);
        }
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The long press is consumed only when the grid is in neither touch nor none mode
                // and the item is not fixed; it then switches to touch mode, which turns on delete
                // icons through setMode.
                if (gridView.isTouchMode() || gridView.isNoneMode() || adapter.isFixed(position)) {
                    return false;
                }
                setMode(HandyGridView.MODE.TOUCH);
                return true;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first entry stays selected; tapping it only shows a toast.
                if(position==0){
                    ToasUtils.show(FirstConsultActivity.this,MyUtil.TranslateChar("推荐不能取消",FirstConsultActivity.this));
                }else {
                    if (list.get(position).isChecked) {
                        list.get(position).isChecked = false;
                    } else {
                        list.get(position).isChecked = true;
                    }
                    if(adapter!=null) {
                        // The adapter refresh and the selection rebuild happen together so the
                        // button state matches the colors, e.g. with eight entries all checked,
                        // unchecking three leaves five and disables OK, and rechecking one
                        // restores six and enables it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                                selectedList.clear();
                                for(ConsultModel lm:list){
                                    if(lm.isChecked){
                                        selectedList.add(lm);
                                    }
                                }
                                Log.e("返回：",selectedList.size()+"==");
                                if(selectedList.size()<6){
                                    btnOk.setEnabled(false);
                                }else {
                                    btnOk.setEnabled(true);
                                }

                            }
                        });
                    }
                }
            }
        });

        gridView.setOnItemCapturedListener(new OnItemCapturedListener() {
            @Override
            public void onItemCaptured(View itemView, int position) {
                // Enlarges the dragged item by 20% while it is captured and restores normal scale
                // on release.
                itemView.setScaleX(1.2f);
                itemView.setScaleY(1.2f);
            }

            @Override
            public void onItemReleased(View itemView, int position) {
                itemView.setScaleX(1.0f);
                itemView.setScaleY(1.0f);
            }
        });
    }

    /**
     * Keeps the grid's drag mode and the adapter's delete-icon flag in step; only TOUCH mode shows
     * the icons.
     */
    private void setMode(HandyGridView.MODE mode) {
        gridView.setMode(mode);
        adapter.setInEditMode(mode== HandyGridView.MODE.TOUCH);
    }

    @OnClick({R.id.btn_del, R.id.btn_ok})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_del:
                finish();
                break;
            // The first-visit flag is stored before the selection, and the fragment event is
            // posted before sendListent because sendListent finishes the activity.
            case R.id.btn_ok:  //确定保存
                // The selection is saved as a Gson JSON array of ConsultModel under
                // "MyConsult2".
                SPUtil.getInstance().put(this, "isFirstToCs", true);
                String json=new Gson().toJson(selectedList);
                Log.e("json：",json+"");
                SPUtil.getInstance().put(this,"MyConsult2",json);
                sendListent2(true,0);
                sendListent(true);
                break;
        }
    }



    /**
     * Posts sticky so subscribers that register after this screen closes still receive the latest
     * ConsultEventBus; the post runs on a new thread while finish() is called right away.
     */
    private void sendListent(boolean isRefresh) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().postSticky(new ConsultEventBus(isRefresh));
            }
        }).start();
        finish();
    }

    /**
     * Same sticky posting for ConsultFragmentEventBus, carrying the refresh flag and the position
     * from the caller (0 from the OK button); unlike sendListent it does not finish the activity.
     */
    private void sendListent2(boolean isRefresh,int position) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().postSticky(new ConsultFragmentEventBus(isRefresh,position));
            }
        }).start();
    }
}

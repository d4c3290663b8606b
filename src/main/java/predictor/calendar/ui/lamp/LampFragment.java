/*
 * Shows a list of lamp entries as two grids inside a scroll view. The factory stores a type code
 * and the list in the fragment arguments, onCreate reads them back, and onViewCreated splits the
 * list before either adapter is attached. For types 0, 2 and 4 the leading entries move into a
 * two-column top grid, and whatever remains fills a three-column bottom grid. Tapping a cell in
 * either grid logs an analytics event and opens LampWishActivity with an entity built from that
 * cell's entry. Each click handler indexes the same list object its adapter was given, so
 * positions stay aligned after the split.
 */
package predictor.calendar.ui.lamp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.lamp.adapter.LampItemClilckInterface;
import predictor.calendar.ui.lamp.adapter.LampMainRecycleAdapter;
import predictor.calendar.ui.lamp.model.LampDescropeEntity;
import predictor.calendar.ui.lamp.model.MyLampItemEntity;

public class LampFragment extends BaseFragment {
    /**
     * Entries for the three-column grid; after setRecyclerView it holds only the entries that were
     * not moved into lists_t4.
     */
    List<LampDescropeEntity>          lists;
    /**
     * Stays 0 when the fragment has no arguments, which selects the four-entry top split.
     */
    private  int                      type          = 0;
    /**
     * Entries for the two-column top grid, filled only for types 0, 2 and 4.
     */
    List<LampDescropeEntity>          lists_t4      = new ArrayList<>();
    @BindView(R.id.lamp_grid_three)
    RecyclerView                      lampGridThree;
    @BindView(R.id.lamp_grid_two)
    RecyclerView                      lampGridTwo;
    @BindView(R.id.scrollview)
    NestedScrollView                  scrollview;
    /**
     * Both values travel through the arguments Bundle so onCreate can read them back; the cast to
     * Serializable throws ClassCastException for a list type that does not implement it.
     */
    public static LampFragment getInstance(int type,List<LampDescropeEntity> lists){
        LampFragment fragment=  new LampFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("lists" ,(Serializable) lists);
        bundle.putInt("type" ,type);
        fragment.setArguments(bundle);

        return fragment;

    }


    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        // Without arguments, type stays 0 and lists stays null.
        if (bundle != null){
            type=bundle.getInt("type");
            lists =(List<LampDescropeEntity>) bundle.getSerializable("lists");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lamp_fragment_item, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setRecyclerView();



        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });



    }

    /**
     * Type 0 moves four leading entries to the top grid, types 2 and 4 move two, and any other
     * type gives the top grid no adapter. For example, type 0 with ten entries gives four top
     * cells and six bottom cells in two rows of three. The list needs at least as many entries as
     * are moved.
     */
    private void setRecyclerView() {
        if(type==0|| type==4|| type==2){
            lists_t4.add(lists.get(0));
            lists_t4.add(lists.get(1));
            if(type==0){
                lists_t4.add(lists.get(2));
                lists_t4.add(lists.get(3));
            }

            // Index 0 is removed repeatedly because each removal shifts the remaining entries
            // left, so the next leading entry is always at index 0.
            lists.remove(0);
            lists.remove(0);
            if(type==0){
                lists.remove(0);
                lists.remove(0);
            }
            setRecyclerViewTop2();
        }
        setRecyclerviewBottom();
    }

    /**
     * Builds the three-column grid over lists; the click position indexes lists directly, which
     * matches because the adapter holds that same list.
     */
    private void setRecyclerviewBottom(){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        lampGridThree.setLayoutManager(gridLayoutManager);
        lampGridThree.setNestedScrollingEnabled(false);//设置它不能自己滚动



        LampMainRecycleAdapter lampMainRecycleAdapter = new LampMainRecycleAdapter(type ,lists, mActivity,new LampItemClilckInterface() {
                @Override
                public void onItemClick(View view, int position) {
                    // Analytics failures are logged and swallowed so the tap still opens the wish
                    // screen.
                    try {
                        MobclickAgent.onEvent(mActivity, "lamp_qifudiandeng");
                    }catch (Exception e){Log.e("setRecyclerviewBottom" ,e.getMessage());}
                    Intent intent = new Intent(mActivity, LampWishActivity.class);
                    // The entity copies the resource id, name and background shape of the tapped
                    // entry and also carries the whole entry, sent under the "mylamp" extra.
                    MyLampItemEntity myLampItemEntity =new MyLampItemEntity();
                    myLampItemEntity.setMyLampResId(lists.get(position).getLampResId());
                    myLampItemEntity.setMyLampName(lists.get(position).getLampName());
                    myLampItemEntity.setMyLampX1(lists.get(position).getBgShapeResId());
                    myLampItemEntity.setMyLampDescropeEntity(lists.get(position));
                    intent.putExtra("mylamp" ,myLampItemEntity);
                    startActivity(intent);
                }});
        lampGridThree.setAdapter(lampMainRecycleAdapter);
    }

/**
 * Same setup as the bottom grid, but two columns over lists_t4, with positions indexing lists_t4.
 */
private void setRecyclerViewTop2(){
    GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
    gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
    lampGridTwo.setLayoutManager(gridLayoutManager);
    lampGridTwo.setNestedScrollingEnabled(false);//设置它不能自己滚动


    LampMainRecycleAdapter lampMainRecycleAdapter = new LampMainRecycleAdapter(type ,lists_t4, mActivity
            ,new LampItemClilckInterface() {

        @Override
        public void onItemClick(View view, int position) {
            try {
                MobclickAgent.onEvent(mActivity, "lamp_qifudiandeng");
            }catch (Exception e){Log.e("setRecyclerViewTop2" ,e.getMessage());}
            Intent intent = new Intent(mActivity, LampWishActivity.class);
            MyLampItemEntity myLampItemEntity =new MyLampItemEntity();
            myLampItemEntity.setMyLampResId(lists_t4.get(position).getLampResId());
            myLampItemEntity.setMyLampName(lists_t4.get(position).getLampName());
            myLampItemEntity.setMyLampX1(lists_t4.get(position).getBgShapeResId());
            myLampItemEntity.setMyLampDescropeEntity(lists_t4.get(position));
            intent.putExtra("mylamp" ,myLampItemEntity);
            startActivity(intent);


        }});
    lampGridTwo.setAdapter(lampMainRecycleAdapter);
}






    /**
     * Returns false for every key, so this fragment never reports a key as consumed.
     */
    @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            return false;
        }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


}

/*
 * Shows the dream dictionary home screen: a four-column grid of ten fixed dream categories, plus
 * header views for going back, opening a question screen, searching and opening common questions.
 * onViewCreated runs initView and then loadData, and the order matters. initView finds the views,
 * resizes the top spacer and installs the grid layout manager. loadData builds the category list
 * and sets its adapter on the RecyclerView that initView found. Tapping a category opens
 * AcDictionaryList with the chosen model, and all four header views share the one onClick switch.
 */
package predictor.calendar.ui.new_dream.dictionary;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.new_dream.bbs.AcCommonQuestion;
import predictor.calendar.ui.new_dream.dictionary.adapter.DreamTypeAdapter;
import predictor.calendar.ui.new_question.QuestionMainActivity;
import predictor.util.DisplayUtil;

public class DreamDictionaryFragment extends BaseFragment implements View.OnClickListener{
    private TextView img_back;
    private LinearLayout ll_ai,ll_search;
    private TextView tv_common_question;
    private RecyclerView recycle_view;
    /**
     * Category models built once in loadData and handed to the adapter.
     */
    private List<DreamTypeModel> list;
    private DreamTypeAdapter dreamTypeAdapter;

    /**
     * Sets no arguments, so the fragment carries no state in its argument bundle.
     */
    public static DreamDictionaryFragment getInstance() {
        DreamDictionaryFragment fragment = new DreamDictionaryFragment();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dream_dictionary_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        loadData();
    }

    private void initView(View view) {
        View view_top = view.findViewById(R.id.view_top);
        // The cast requires view_top's parent to be a RelativeLayout, otherwise a
        // ClassCastException is thrown; the spacer's height is then replaced by whatever
        // DisplayUtil.getStatusHeight returns.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view_top.getLayoutParams();
        lp.height = DisplayUtil.getStatusHeight(mActivity);
        view_top.setLayoutParams(lp);
        img_back = view.findViewById(R.id.img_back);
        // Each clickable header view is bound to the same onClick method, so every tap is
        // dispatched by view id through the switch further down.
        img_back.setOnClickListener(this::onClick);
        ll_ai=view.findViewById(R.id.ll_ai);
        ll_ai.setOnClickListener(this::onClick);
        ll_search = view.findViewById(R.id.ll_search);
        ll_search.setOnClickListener(this::onClick);
        tv_common_question = view.findViewById(R.id.tv_common_question);
        tv_common_question.setOnClickListener(this::onClick);
        recycle_view = view.findViewById(R.id.recycle_view);
        // With a span count of 4, the ten categories fill rows of 4, 4 and 2.
        recycle_view.setLayoutManager(new GridLayoutManager(mActivity, 4));
    }

    private void loadData(){
        list = new ArrayList<>();
        // Ids 1 to 10 follow display order, and each pairs a label with its icon drawable; a new
        // category is added by appending another entry here.
        list.add(new DreamTypeModel(1, "人物类", R.drawable.dream_type_people));
        list.add(new DreamTypeModel(2, "动物类", R.drawable.dream_type_animal));
        list.add(new DreamTypeModel(3, "植物类", R.drawable.dream_type_plant));
        list.add(new DreamTypeModel(4, "物品类", R.drawable.dream_type_goods));
        list.add(new DreamTypeModel(5, "活动类", R.drawable.dream_type_action));
        list.add(new DreamTypeModel(6, "生活类", R.drawable.dream_type_life));
        list.add(new DreamTypeModel(7, "自然类", R.drawable.dream_type_nature));
        list.add(new DreamTypeModel(8, "鬼神类", R.drawable.dream_type_god));
        list.add(new DreamTypeModel(9, "建筑类", R.drawable.dream_type_buid));
        list.add(new DreamTypeModel(10, "其他类", R.drawable.dream_type_other));

        dreamTypeAdapter = new DreamTypeAdapter(mActivity,list);
        dreamTypeAdapter.setOnClickListener(new DreamTypeAdapter.OnClickListener(){
            @Override
            public void onClick(DreamTypeModel dreamTypeModel) {
                Intent intent = new Intent(mActivity, AcDictionaryList.class);
                // Passing the model object as an extra requires DreamTypeModel to be Serializable
                // or Parcelable, and the receiving screen must use the same "dreamTypeModel" key.
                intent.putExtra("dreamTypeModel",dreamTypeModel);
                startActivity(intent);
            }
        });
        recycle_view.setAdapter(dreamTypeAdapter);
    }

    @Override
    public void onClick(View v) {
        // Views without a matching case are ignored. The back button starts CalendarTab as a new
        // activity; it does not finish this one.
        switch (v.getId()) {
            case R.id.img_back:
                startActivity(new Intent(mActivity, CalendarTab.class));
                break;
            case R.id.ll_ai:
                Intent intent = new Intent(mActivity, QuestionMainActivity.class);
                // The "type" extra is fixed at 5 for this entry point.
                intent.putExtra("type",5);
                startActivity(intent);
                break;
            case R.id.ll_search:
                startActivity(new Intent(mActivity,AcSearchDream.class));
                break;
            case R.id.tv_common_question:
                startActivity(new Intent(mActivity, AcCommonQuestion.class));
                break;
        }
    }

    /**
     * New intents are ignored here.
     */
    @Override
    public void onNewIntent(Intent intent) { }

    /**
     * Returns false for every key, so no key event is consumed by this fragment.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {return false; }
}

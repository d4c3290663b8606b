/*
 * Shows a list of strings in a four-column grid, with the explanation of one entry below it: the
 * first entry at start, then whichever entry the adapter reports as tapped. The strings arrive
 * through the "ss" argument set by getInstance, are read in onCreate, and are used in initView
 * once the view exists. Explanations come from NameExplainUtils.getYiJiExplain over the raw
 * new_yi_ji resource. img_ad opens AcProgramList, and it is hidden when OnLineUtils.isOpenContent
 * is false or MyUtil.isAnZhiChannel is true.
 */
package predictor.calendar.ui.almanac_tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import predictor.calendar.R;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.AcProgramList;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.almanac_tab.adapter.TodayYiJiAdapter;
import predictor.util.MyUtil;
import predictor.util.NameExplainUtils;

public class FragmentTodayYiJi extends BaseFragment implements View.OnClickListener {

    /**
     * Null when no arguments were set. initView needs it non-null and non-empty, because it reads
     * ss.get(0).
     */
    private ArrayList<String> ss;

    private RecyclerView recycle_view;
    private TextView tv_explain;

    private ImageView img_ad;
    public static FragmentTodayYiJi getInstance(ArrayList<String> ss) {
        FragmentTodayYiJi fragment = new FragmentTodayYiJi();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("ss", ss);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            ss = arguments.getStringArrayList("ss");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(mActivity).inflate(R.layout.fragment_today_yi_ji, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        recycle_view = view.findViewById(R.id.recycle_view);
        // Four items fill each row; for example, 10 strings give rows of 4, 4 and 2.
        recycle_view.setLayoutManager(new GridLayoutManager(mActivity, 4));
        TodayYiJiAdapter todayYiJiAdapter = new TodayYiJiAdapter(mActivity, ss);
        // The listener uses tv_explain, which is assigned a few lines below. This works because
        // taps can only arrive after initView has returned.
        todayYiJiAdapter.setOnItemClickListener(new TodayYiJiAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(String s) {
                tv_explain.setText(NameExplainUtils.getYiJiExplain(s,R.raw.new_yi_ji,context).explain);
            }
        });
        recycle_view.setAdapter(todayYiJiAdapter);
        tv_explain = view.findViewById(R.id.tv_explain);
        // The first entry's explanation is shown before any tap, so an empty list throws
        // IndexOutOfBoundsException here.
        tv_explain.setText(NameExplainUtils.getYiJiExplain(ss.get(0),R.raw.new_yi_ji,context).explain);
        img_ad=view.findViewById(R.id.img_ad);
        img_ad.setOnClickListener(this);
        // The ad is hidden if either check holds. Otherwise it keeps the layout's visibility and
        // stays clickable.
        if (!OnLineUtils.isOpenContent()|| MyUtil.isAnZhiChannel(getContext()))
        {
            img_ad.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_ad:
               // Opens the program list from the hosting activity. No data is passed with the
               // intent.
               startActivity(new Intent(mActivity, AcProgramList.class));
                break;
        }
    }

    @Override
    public void onNewIntent(Intent newIntent) {

    }
}

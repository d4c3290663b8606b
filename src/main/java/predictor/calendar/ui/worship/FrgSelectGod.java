/*
 * A fragment that lists gods in a RecyclerView, filters them by one of two categories, and
 * switches between the stored order and a popularity order. initView loads the list from
 * GodInfo.getGod and hands it to a SelectGodAdapter. The radio buttons call setType on that
 * adapter, and the sort control swaps which list the adapter shows. The popularity list is a
 * sorted copy of godInfos, made the first time that order is chosen and reused after that.
 */
package predictor.calendar.ui.worship;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;

/**
 * 上香叩拜-选择神明页面
 */
public class FrgSelectGod extends BaseFragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private RadioButton rdbt_daojiao, rdbt_fojiao;
    private RecyclerView recyclerview;
    private TextView tv_sort;
    private ImageView img_sort;
    private List<GodInfo> godInfos;
    /**
     * Built lazily from godInfos on the first switch to popularity order, then reused.
     */
    private List<GodInfo> godInfosSort;
    /**
     * Flipped on every tap of the sort icon or label; the text and icon change to match.
     */
    private boolean isDefaultSort = true;//true-默认排序，false-人气排序
    private SelectGodAdapter selectGodAdapter;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_frg_select_god, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        img_sort = view.findViewById(R.id.img_sort);
        img_sort.setOnClickListener(this);
        tv_sort = view.findViewById(R.id.tv_sort);
        tv_sort.setOnClickListener(this);
        rdbt_daojiao = view.findViewById(R.id.rdbt_daojiao);
        rdbt_fojiao = view.findViewById(R.id.rdbt_fojiao);
        rdbt_daojiao.setOnCheckedChangeListener(this);
        rdbt_fojiao.setOnCheckedChangeListener(this);

        recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));

        godInfos = GodInfo.getGod(getContext());
        selectGodAdapter = new SelectGodAdapter(getContext(), godInfos);
        recyclerview.setAdapter(selectGodAdapter);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the button being turned on is handled, so a callback for a button being unchecked
        // does nothing.
        if (!isChecked) {
            return;
        }
        switch (buttonView.getId()) {
            case R.id.rdbt_daojiao:
                // Scrolls back to the top before changing the category, so the new list is shown
                // from its first item.
                recyclerview.scrollToPosition(0);
                selectGodAdapter.setType(1);
                break;
            case R.id.rdbt_fojiao:
                recyclerview.scrollToPosition(0);
                selectGodAdapter.setType(2);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_sort:
            case R.id.tv_sort:
                if (isDefaultSort) {
                    isDefaultSort = false;
                    tv_sort.setText("人气排序");
                    img_sort.setImageResource(R.drawable.worship_sort_icon2);
                    // The sorted copy is made only when missing or empty, so later toggles reuse
                    // it without sorting again.
                    if (godInfosSort == null || godInfosSort.size() < 1) {
                        godInfosSort = new ArrayList<>();
                        godInfosSort.addAll(this.godInfos);
                        Collections.sort(godInfosSort, new Comparator<GodInfo>() {
                            @Override
                            public int compare(GodInfo o1, GodInfo o2) {
                                // Sorts in descending order of worshipNumber: gods with 120 and 30
                                // end up ordered 120 then 30.
                                return o2.worshipNumber - o1.worshipNumber;
                            }
                        });
                    }
                    selectGodAdapter.setAllGodList(this.godInfosSort);
                } else {
                    isDefaultSort = true;
                    tv_sort.setText("默认排序");
                    img_sort.setImageResource(R.drawable.worship_sort_icon1);
                    // Goes back to the list in the order GodInfo.getGod returned it.
                    selectGodAdapter.setAllGodList(godInfos);
                }
                break;
        }

    }
}

/*
 * Builds a DragSortListView whose controller handles drag sorting and the click-remove button, and
 * loads the entries from ShareConfig into a list the adapter shares. A drop reorders that list,
 * and the remove callback toggles an entry across the divider. Both then call save, which writes
 * the list, reloads it and broadcasts it. The public flags are read only when the view is created,
 * so they must be set before that.
 */
package predictor.myview;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.adapter.DragSortListAdapter;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.databinding.DslvFragmentMainBinding;
import predictor.calendar.ui.AcContentManager;

/**
 * 卡片管理列表。条目为 "图标#名称#卡片类名#标志"，一条不是四段的分隔条把“已添加”和“未添加”分开。
 * 管理模式下点条目右侧按钮把它移到分隔条另一边（添加/移除），排序模式下拖动排序。
 * 每次改动都存回 ShareConfig，并广播 AcContentManager.SORT（"num" 已添加数，"list" 全部条目）。
 */
public class DSLVFragmentClicks extends Fragment {

    public int dragStartMode = DragSortController.ON_DOWN;
    public boolean removeEnabled = false;
    public int removeMode = DragSortController.CLICK_REMOVE;
    public boolean sortEnabled = true;
    public boolean dragEnabled = true;

    /**
     * Shared with the adapter, so changes show after notifyDataSetChanged.
     */
    private final List<String> items = new ArrayList<>();
    private DragSortListAdapter adapter;

    /**
     * headers and footers are the counts of blank spacer rows added above and below the list.
     */
    public static DSLVFragmentClicks newInstance(int headers, int footers) {
        DSLVFragmentClicks fragment = new DSLVFragmentClicks();
        Bundle args = new Bundle();
        args.putInt("headers", headers);
        args.putInt("footers", footers);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DragSortListView list = DslvFragmentMainBinding.inflate(inflater, container, false).list;
        DragSortController controller = new DragSortController(list);
        controller.setDragHandleId(R.id.drag_handle);
        controller.setClickRemoveId(R.id.click_remove);
        controller.setRemoveEnabled(removeEnabled);
        controller.setSortEnabled(sortEnabled);
        controller.setDragInitMode(dragStartMode);
        controller.setRemoveMode(removeMode);
        list.setFloatViewManager(controller);
        list.setOnTouchListener(controller);
        list.setDragEnabled(dragEnabled);
        // Without arguments, no spacers are added.
        addSpacers(list, true, getArguments() == null ? 0 : getArguments().getInt("headers"));
        addSpacers(list, false, getArguments() == null ? 0 : getArguments().getInt("footers"));

        items.clear();
        items.addAll(ShareConfig.getSortProgram(requireContext()));
        adapter = new DragSortListAdapter(requireContext(),
                sortEnabled ? R.layout.list_item_handle_left : R.layout.list_item_click_remove, R.id.text, items, sortEnabled);
        list.setAdapter(adapter);
        list.setDropListener(new DragSortListView.DropListener() {
            @Override
            public void drop(int from, int to) {
                if (from != to) {
                    // Moves the entry in place: from 0 to 2 on [a,b,c] gives [b,c,a].
                    items.add(to, items.remove(from));
                    save();
                }
            }
        });
        list.setRemoveListener(new DragSortListView.RemoveListener() {
            @Override
            public void remove(int which) {
                // The remove callback never deletes; it moves the entry to the other side of the
                // divider.
                toggle(which);
                save();
            }
        });
        return list;
    }

    /** 列表上下各留 count 行 8dp 的空白 */
    private void addSpacers(DragSortListView list, boolean header, int count) {
        // 8dp in pixels, for example 16 at density 2.
        int height = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View spacer = new View(requireContext());
            spacer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
            if (header) {
                list.addHeaderView(spacer, null, false);
            } else {
                list.addFooterView(spacer, null, false);
            }
        }
    }

    /**
     * Index of the first entry that does not split into four #-parts, or the list size when there
     * is none; entries before it are the added ones.
     */
    private int dividerIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).split("#").length != 4) {
                return i;
            }
        }
        return items.size();
    }

    /** 已添加的移到未添加的最前面，未添加的移到已添加的最后面 */
    void toggle(int which) {
        // The side is judged before removal, because removing an added entry shifts the divider up
        // by one.
        boolean added = which < dividerIndex();
        String item = items.remove(which);
        int divider = dividerIndex();
        // Example: [a,b,|,c] with which 0 puts a right after the divider, giving [b,|,a,c]; with
        // which 3, c goes just before it, giving [a,b,c,|]. The min keeps the index valid when the
        // divider is last.
        items.add(added ? Math.min(divider + 1, items.size()) : divider, item);
    }

    private void save() {
        ShareConfig.setSortProgram(requireContext(), items);
        // 重新读取，标志位按是否在分隔条之前重算
        items.clear();
        items.addAll(ShareConfig.getSortProgram(requireContext()));
        adapter.notifyDataSetChanged();
        Intent intent = new Intent(AcContentManager.SORT);
        // Setting the package limits the broadcast to this app.
        intent.setPackage(requireContext().getPackageName());
        // num is the divider index, which is the number of added entries.
        intent.putExtra("num", dividerIndex());
        // A new ArrayList is sent, so later edits to items do not change the extra.
        intent.putStringArrayListExtra("list", new ArrayList<>(items));
        requireContext().sendBroadcast(intent);
    }
}

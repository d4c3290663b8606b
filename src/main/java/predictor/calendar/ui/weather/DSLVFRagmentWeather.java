/*
 * Shows the saved weather cities in a drag-sort list and writes each reorder or removal straight
 * back through WeatherDataUtil. The fragment and its adapter share one items list: the drop and
 * remove listeners edit that list, then save stores it, refreshes the adapter and sends the
 * HAS_SORT broadcast.
 */
package predictor.calendar.ui.weather;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.databinding.DslvFragmentMainBinding;
import predictor.calendar.R;

/**
 * The saved weather cities of AcWeatherSetting. In sort mode a city is dragged to another place
 * or removed with its button; each change is saved at once (the first city is the default) and
 * announced with the AcWeatherSetting.HAS_SORT broadcast.
 */
public class DSLVFRagmentWeather extends Fragment {

    /**
     * These settings are read only in onCreateView, so they take effect only if set before the
     * view is created.
     */
    public int dragStartMode = DragSortController.ON_DOWN;
    /**
     * Removal starts off, so the click_remove button does nothing until this is set to true.
     */
    public boolean removeEnabled = false;
    public int removeMode = DragSortController.CLICK_REMOVE;
    public boolean sortEnabled = true;
    public boolean dragEnabled = true;

    private final List<String> items = new ArrayList<>();
    private WeatherCityAdapter adapter;

    public static DSLVFRagmentWeather newInstance(int headers, int footers) {
        DSLVFRagmentWeather fragment = new DSLVFRagmentWeather();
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

        items.addAll(WeatherDataUtil.getAreas(requireContext()));
        // The adapter gets the same items list, so edits made here show after
        // notifyDataSetChanged.
        adapter = new WeatherCityAdapter(requireContext(), R.layout.city_item, R.id.text, items, sortEnabled);
        list.setAdapter(adapter);
        list.setDropListener(new DragSortListView.DropListener() {
            @Override
            public void drop(int from, int to) {
                // A drop back onto its own place is skipped, so nothing is saved or broadcast.
                if (from != to) {
                    // The move removes and then inserts: with [A, B, C], moving from 0 to 2 gives
                    // [B, C] and then [B, C, A].
                    items.add(to, items.remove(from));
                    save();
                }
            }
        });
        list.setRemoveListener(new DragSortListView.RemoveListener() {
            @Override
            public void remove(int which) {
                items.remove(which);
                save();
            }
        });
        return list;
    }

    /**
     * Stores the list first, then refreshes the view, then broadcasts, so a receiver of HAS_SORT
     * reads the new order, in which the first city is the default.
     */
    private void save() {
        WeatherDataUtil.saveAreas(requireContext(), items);
        adapter.notifyDataSetChanged();
        requireContext().sendBroadcast(new Intent(AcWeatherSetting.HAS_SORT));
    }
}

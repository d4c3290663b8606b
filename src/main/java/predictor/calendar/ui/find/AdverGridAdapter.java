/*
 * Supplies grid cells for ContentProvider.Item lists and picks one of three layouts by each item's
 * type. Web items show an icon, a title and an introduction. Zeri items show an icon and a title
 * in the calendar layout. Any other type falls through to the tool layout, with its new-version
 * badge hidden. Titles and introductions pass through MyUtil.TranslateChar with the adapter's
 * context before they are set.
 */
package predictor.calendar.ui.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import predictor.calendar.databinding.ViewCalendarZeriGridItemBinding;
import predictor.calendar.databinding.ViewFindToolGridItemBinding;
import predictor.calendar.databinding.ViewFindWebGridItemBinding;
import predictor.util.MyUtil;

/**
 * 发现页、黄历页网格的适配器：工具格（图标+名称）、测算格（图标+名称+简介）、择日格（图标+名称）
 */
public class AdverGridAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so getCount and getView always read the caller's current
     * list.
     */
    private final List<ContentProvider.Item> list;
    private final Context context;

    public AdverGridAdapter(List<ContentProvider.Item> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id stays tied to an item only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContentProvider.Item item = list.get(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        String title = MyUtil.TranslateChar(item.title, context);
        if (item.type == ContentProvider.TYPE_WEB) {
            // A recycled convertView is rebound with the binding class of the current item's type.
            // This relies on every item in one grid sharing a type, which holds for each list
            // ContentProvider.build returns.
            ViewFindWebGridItemBinding binding = convertView == null
                    ? ViewFindWebGridItemBinding.inflate(inflater, parent, false) : ViewFindWebGridItemBinding.bind(convertView);
            binding.img.setImageResource(item.icon);
            binding.title.setText(title);
            binding.introduce.setText(MyUtil.TranslateChar(item.introduce, context));
            return binding.getRoot();
        } else if (item.type == ContentProvider.TYPE_ZERI) {
            ViewCalendarZeriGridItemBinding binding = convertView == null
                    ? ViewCalendarZeriGridItemBinding.inflate(inflater, parent, false) : ViewCalendarZeriGridItemBinding.bind(convertView);
            binding.calendarZeriImg.setImageResource(item.icon);
            binding.calendarZeriTitle.setText(title);
            return binding.getRoot();
        }
        ViewFindToolGridItemBinding binding = convertView == null
                ? ViewFindToolGridItemBinding.inflate(inflater, parent, false) : ViewFindToolGridItemBinding.bind(convertView);
        binding.img.setImageResource(item.icon);
        binding.title.setText(title);
        // Tool cells always hide the badge, including recycled ones.
        binding.pageFirstTopIsNewVersion.setVisibility(View.GONE);
        return binding.getRoot();
    }
}

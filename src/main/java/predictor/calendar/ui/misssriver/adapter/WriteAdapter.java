/*
 * Pages a list of drawable resource ids in a ViewPager, inflating one image page per id. Each page
 * is added to the container in instantiateItem, returned as its own key, and removed in
 * destroyItem.
 */
package predictor.calendar.ui.misssriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import predictor.calendar.R;

public class WriteAdapter extends PagerAdapter {

    private List<Integer> imgs;
    private Context mContext;

    @Override
    public int getCount() {
        return imgs.size();
    }

    public WriteAdapter(Context mContext, List<Integer> img) {
        this.mContext = mContext;
        this.imgs = img;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view as its key, so identity is enough to match them.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_write, container, false);
        container.addView(view);
        ImageView view1 = view.findViewById(R.id.img);
        // Each entry must be a drawable resource id, since it is passed straight to
        // setImageResource.
        view1.setImageResource(imgs.get(position));


        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}

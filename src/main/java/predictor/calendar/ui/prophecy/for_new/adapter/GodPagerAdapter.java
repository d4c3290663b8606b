/*
 * Pager adapter that shows one ImageView for each drawable id in images. It builds each page on
 * demand, adds it to the pager container, removes it when the pager destroys it, and uses the view
 * itself as the page key.
 */
package predictor.calendar.ui.prophecy.for_new.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

public class GodPagerAdapter extends PagerAdapter {
    private Context context;
    private int[] images;

    public GodPagerAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // 计算实际图像资源的索引
        int actualIndex = position % images.length;

        // 获取图像资源
        int imageResource = images[actualIndex];

        // 创建 ImageView 并设置图像资源
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(imageResource);

        // 添加到 ViewPager 中
        container.addView(imageView);

        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the added view itself as the key.
        return view == object;
    }
}

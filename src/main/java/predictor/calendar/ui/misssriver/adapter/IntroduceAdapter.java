/*
 * Pages introductory content in a ViewPager: each page inflates a layout and fills an image, a
 * title and a content text from one IntroduceModel. The isNetImg flag given at construction
 * decides for every page whether model.image is loaded with Glide as a remote source or resolved
 * as a local drawable name. Each inflated page is added to the container in instantiateItem,
 * returned as its own key, and removed again in destroyItem.
 */
package predictor.calendar.ui.misssriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.umeng.socialize.utils.ContextUtil;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.misssriver.model.IntroduceModel;
import predictor.util.MyUtil;

public class IntroduceAdapter extends PagerAdapter {
    private List<IntroduceModel> models;
    private Context mContext;
    private boolean isNetImg=false;

    @Override
    public int getCount() {
        return models.size();
    }
    public  IntroduceAdapter(Context mContext, List<IntroduceModel> models,boolean isNetImg){
        this.mContext=mContext;
        this.models=models;
        this.isNetImg=isNetImg;

    }
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough to match a view to its page.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view=LayoutInflater.from(mContext).inflate(R.layout.item_introduce,container,false);
        // The page has to be attached to the container here; destroyItem later removes this same
        // view object.
        container.addView(view);
        ImageView img=view.findViewById(R.id.dialog_top_img);
        TextView title=view.findViewById(R.id.dialog_title);
        TextView content=view.findViewById(R.id.dialog_content);
        IntroduceModel model=models.get(position);
        if (isNetImg) {
            Glide.with(mContext).load(model.image).into(img);

        }else {
            // getIdentifier returns 0 when no drawable matches the name in model.image.
            int headImg=mContext.getResources().getIdentifier(model.image,"drawable", ContextUtil.getPackageName());
            img.setImageResource(headImg);
        }
        // Title and content both pass through MyUtil.TranslateChar with the context before
        // display.
        title.setText(MyUtil.TranslateChar(model.title,mContext));
        content.setText(MyUtil.TranslateChar(model.content,mContext));

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}

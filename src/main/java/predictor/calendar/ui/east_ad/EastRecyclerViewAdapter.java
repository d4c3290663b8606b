/*
 * Shows a mixed list of news articles and native express ad views in a RecyclerView, picking the
 * layout from each item's runtime type. Ad items are moved into the holder's container and
 * rendered, and their bound positions are written into a map shared with the caller. Article items
 * show either a three-image or a one-image layout, depending on whether all three thumbnails are
 * present, and report taps to the registered listener. The caller inserts and removes ads through
 * the two helper methods.
 */
package predictor.calendar.ui.east_ad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.HashMap;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.east_ad.service.entity.EastDataBean;

public class EastRecyclerViewAdapter extends RecyclerView.Adapter<EastRecyclerViewAdapter.EastViewHolder> {

    /**
     * View type for ad rows; every other item uses type 0.
     */
    private final int TYPE_AD = 1;
    /**
     * Raw list that holds NativeExpressADView and EastDataBean.DataBean objects side by side; any
     * other element type fails the cast in onBindViewHolder.
     */
    private List mData;
    Context context;
    /**
     * Supplied by the caller and shared with it; each bind records which position an ad view was
     * last shown at.
     */
    private HashMap<NativeExpressADView, Integer> mAdViewPositionMap ;

    EastRecyclerViewAdapter(Context mContext, List mDatas, HashMap<NativeExpressADView, Integer> mAdViewPositionMap) {
        this.context = mContext;
        this.mData = mDatas;
        this.mAdViewPositionMap = mAdViewPositionMap;
    }

    @Override
    public int getItemViewType(int position) {
        // The element's class alone decides the row type, so inserting an ad view into mData is
        // enough to get an ad row.
        if (mData.get(position) instanceof NativeExpressADView) {
            return TYPE_AD;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public EastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ad rows and article rows inflate different layouts but share one holder class.
        int resourceId = viewType == TYPE_AD ? R.layout.item_express_ad : R.layout.fragment_east_item_adapter_layout;
        View view = LayoutInflater.from(parent.getContext()).inflate(resourceId, null);
        EastViewHolder holder = new EastViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(EastViewHolder holder, final int position) {
                 // The literal 1 here equals TYPE_AD.
                 if (1== getItemViewType(position)){
                     final NativeExpressADView adView = (NativeExpressADView) mData.get(position);
                     mAdViewPositionMap.put(adView, position); // 广告在列表中展示的位置
                     // 广告复用
                     if (holder.container.getChildCount() > 0
                             && holder.container.getChildAt(0) == adView) {
                         // Rebinding the same ad into the holder that already shows it stops here,
                         // so the view is not detached and rendered again.
                         return;// 保证该广告被重新渲染时，不会被添加到其他容器
                     }
                     if (holder.container.getChildCount() > 0) {
                         holder.container.removeAllViews();
                     }
                     // A View can have only one parent, so the ad is detached from any earlier
                     // container before addView; otherwise addView would throw.
                     if (adView.getParent() != null) {
                         ((ViewGroup) adView.getParent()).removeView(adView);
                     }
                     holder.container.addView(adView);
                     // render is called only after the ad view is attached to the container.
                     adView.render();
                 }else{
                     final EastDataBean.DataBean data = (EastDataBean.DataBean) mData.get(position);
                         // All three thumbnails must be non-null for the three-image layout; one
                         // missing URL switches to the one-image layout, which loads only the
                         // first thumbnail.
                         if (null != data.getThumbnail_pic_s()&& null != data.getThumbnail_pic_s2() && null != data.getThumbnail_pic_s3()){
                             holder.layoutThreeImg.setVisibility(View.VISIBLE);
                             holder.layoutOneImg.setVisibility(View.GONE);
                             holder.eastTitleTv.setText(data.getTitle());
                             holder.eastTitleAuthor.setText(data.getAuthor_name());
                             Glide.with(context).load(data.getThumbnail_pic_s()).transform(new CornersTransform(context, 8)).into(holder.eastImgOne);
                             Glide.with(context).load(data.getThumbnail_pic_s2()).transform(new CornersTransform(context, 8)).into(holder.eastImgTwo);
                             Glide.with(context).load(data.getThumbnail_pic_s3()).transform(new CornersTransform(context, 8)).into(holder.eastImgThree);
                         }else{
                             holder.layoutThreeImg.setVisibility(View.GONE);
                             holder.layoutOneImg.setVisibility(View.VISIBLE);
                             holder.eastTitleOneImgTv.setText(data.getTitle());
                             holder.eastTitleOneImgAuthor.setText(data.getAuthor_name());
                             Glide.with(context).load(data.getThumbnail_pic_s()).transform(new CornersTransform(context, 8)).into(holder.eastImgOneImg);
                         }
                     // The listener captures position at bind time, so it stays correct only while
                     // rows are rebound after insertions and removals.
                     holder.itemView.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             if (itemClickListener != null){
                                 itemClickListener.onItemClick(data,position);
                             }
                         }
                     });
                 }
    }

    /**
     * Serves both row layouts: ad rows use only container, article rows use only the text, image
     * and layout fields.
     */
    static class EastViewHolder extends RecyclerView.ViewHolder{
        public ViewGroup container;
        TextView eastTitleTv,eastTitleAuthor,eastTitleOneImgTv,eastTitleOneImgAuthor;
        ImageView eastImgOne,eastImgTwo,eastImgThree,eastImgOneImg;
        LinearLayout layoutOneImg,layoutThreeImg;
        EastViewHolder(View view){
            super(view);
            eastTitleTv = view.findViewById(R.id.east_title_tv);
            eastImgOne = view.findViewById(R.id.east_img_one);
            eastImgTwo = view.findViewById(R.id.east_img_two);
            eastImgThree = view.findViewById(R.id.east_img_three);
            eastTitleAuthor = view.findViewById(R.id.east_title_author);
            eastImgOneImg = view.findViewById(R.id.east_img_one_img);
            eastTitleOneImgTv = view.findViewById(R.id.east_title_one_img_tv);
            eastTitleOneImgAuthor = view.findViewById(R.id.east_title_one_img_author);
            layoutOneImg = view.findViewById(R.id.layout_one_img);
            layoutThreeImg = view.findViewById(R.id.layout_three_img);
            container = view.findViewById(R.id.express_ad_container);
        }
    }

    /**
     * 添加广告到指定位置
     */
    public void addADViewToPosition(int position , NativeExpressADView adView){
        // Accepts only 0 <= position < size, so position == size (appending) is ignored, as is a
        // null ad. No notify call is made here, so the caller must notify the adapter for the new
        // row to appear.
        if (position >=0&&position<mData.size()){
            if(adView != null){
                mData.add(position,adView);
            }
        }
    }


    /**
     * Removes the element at position, whether ad or article, and throws if position is out of
     * range.
     */
    public void removeADView(int position) {
        mData.remove(position);
        notifyItemRemoved(position); // position为adView的位置，从data中移除了该adView
        // Rebinds every row so that click listeners and the ad position map pick up the shifted
        // positions. For example, after removing index 2, the item that was at 3 is rebound as 2.
        notifyItemRangeChanged(0, mData.size());
    }

    /**
     * 添加子项点击事件监听
     */
    public interface OnItemClickListener{
        /**
         * 点击子项时进行回调
         */
        void onItemClick(EastDataBean.DataBean item,int position);
    }

    /**
     * Null until setItemClickListener is called; taps are ignored while it is null.
     */
    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener mItemClickListener) {
        this.itemClickListener = mItemClickListener;
    }

}

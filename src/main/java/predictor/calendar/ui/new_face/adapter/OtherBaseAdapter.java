/*
 * Shows FaceResultModel.Content sections as titled text blocks, followed by one footer holding a
 * share button and an ad container, and also serves as the listener for the native express ads it
 * loads into that footer. View types are layout resource ids, so onCreateViewHolder inflates
 * viewType directly. Each footer holder created adds its ad container to adViews. Binding the
 * footer for a non-VIP user with ads enabled calls refreshAd, which requests one ad per container,
 * and onADLoaded then places ad i into container i. Loaded ad views are destroyed when a new batch
 * replaces them or when the adapter is detached.
 */
package predictor.calendar.ui.new_face.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.new_face.model.FaceResultModel;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.util.DisplayUtil;

public class OtherBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements NativeExpressAD.NativeExpressADListener {

    private Context context;
    private List<FaceResultModel.Content> contents;
    private int themeColor;
    /**
     * Containers are collected from footer holders in creation order; the index of each one is
     * matched against the ad list in onADLoaded and onADClosed.
     */
    private List<FrameLayout> adViews = new ArrayList<>();

    public OtherBaseAdapter(Context context, List<FaceResultModel.Content> contents,int themeColor) {
        this.context = context;
        this.contents = contents;
        this.themeColor = themeColor;
    }

    /**
     * Replacing the list and notifying rebuilds every row, footer included, so the footer rebinds
     * and may request ads again.
     */
    public void setContents(List<FaceResultModel.Content> contents) {
        this.contents = contents;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // viewType is the layout id returned by getItemViewType, so it is inflated as is.
        if (viewType == R.layout.item_face_share_foot){
            viewHolder = new ViewHolderFoot(LayoutInflater.from(context).inflate(viewType,parent,false));
        } else {
            viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(viewType,parent,false));
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer: with four sections getItemCount is 5 and position 4 is
        // the footer. An empty list gives no positions at all.
        if (position == getItemCount() - 1){
            return R.layout.item_face_share_foot;
        }
        return R.layout.item_face_other_base;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer's share button gets a rectangle with 3dp corners, converted to pixels, filled
        // with the theme color.
        if (position == getItemCount() - 1){
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(DisplayUtil.dip2px(context,3f));
            gradientDrawable.setColor(themeColor);
            ((ViewHolderFoot)holder).ll_share.setBackground(gradientDrawable);

            // Every footer bind, including rebinds after scrolling or setContents, starts a new ad
            // request when the user is not VIP and the app-wide ad flag is on.
            if (!VIPUtils.getInstance(context).getIfVip()&& AcApp.isOpenAd) {
                refreshAd();
            }
        } else {
            // Positions before the footer map one-to-one to contents; content text is prefixed
            // with two full-width spaces to indent its first line.
            FaceResultModel.Content content = contents.get(position);
            ((ViewHolder)holder).tv_title.setText(content.Title);
            ((ViewHolder)holder).tv_content.setText("　　"+content.Content);
            ((ViewHolder)holder).view_block.setBackgroundColor(themeColor);
        }
    }

    @Override
    public int getItemCount() {
        // The footer is added only when at least one section exists.
        return contents == null || contents.size() == 0 ? 0 : contents.size()+1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View view_block;
        public TextView tv_title;
        public TextView tv_content;
        public View view_line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view_block = itemView.findViewById(R.id.view_block);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void share();

    }


    public class ViewHolderFoot extends RecyclerView.ViewHolder implements View.OnClickListener {

        public LinearLayout ll_share;

        public ViewHolderFoot(@NonNull View view) {
            super(view);
            ll_share = view.findViewById(R.id.ll_share);
            // Adding the container here means each footer holder that RecyclerView creates adds
            // one entry to adViews, raising the number of ads requested later.
            loadAd(view);
            ll_share.setOnClickListener(this);
        }
        private void loadAd(View view) {
            FrameLayout ad1 = view.findViewById(R.id.ad_container_1);
            adViews.add(ad1);
        }

        @Override
        public void onClick(View v) {
            // Only ll_share has this holder as its click listener; a tap does nothing until an
            // OnClickListener is set.
            switch (v.getId()){
                case R.id.ll_share:
                    if (onClickListener != null){
                        onClickListener.share();
                    }
                    break;
            }
        }
    }

    /**
     * Each call builds a new NativeExpressAD, picking the ad position id by comparing the package
     * name case-insensitively.
     */
    private void refreshAd() {
        try {
            String appId = "YOUR_AD_POS_ID";
            if (context.getPackageName().equalsIgnoreCase("predictor.calendar")) {
                appId = "YOUR_RELEASE_AD_POS_ID";//正式版
            }

            // Passing this adapter as the listener routes load results to onADLoaded and failures
            // to onNoAD.
            nativeExpressAD = new NativeExpressAD(context, getMyADSize(), appId, this);
            // Video ads use autoplay policy 0 and autoplay with sound muted.
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build();
            nativeExpressAD.setVideoOption(videoOption);
            // The number of ads requested equals the number of registered containers.
            nativeExpressAD.loadAD(adViews.size());
        } catch (NumberFormatException e) {
            Toast.makeText(context, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }

    }

    private ADSize getMyADSize() {
        // Ads span the full width and take whatever height their content needs.
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }


    private NativeExpressAD nativeExpressAD;
    private List<NativeExpressADView> nativeExpressADViewList;

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // The previous batch is destroyed before the new one is kept, unless the SDK returned the
        // same list object.
        if (nativeExpressADViewList != null && nativeExpressADViewList != adList) {
            for (NativeExpressADView oldView : nativeExpressADViewList) {
                oldView.destroy();
            }
        }
        nativeExpressADViewList = adList;
        Log.e("onADLoaded",""+adList.size());
        if (nativeExpressADViewList != null) {
            // The request count was adViews.size(), so ad i goes into container i.
            for (int i = 0; i < nativeExpressADViewList.size(); i++) {
                NativeExpressADView adView = nativeExpressADViewList.get(i);
                final FrameLayout adViewParent = adViews.get(i);
                // The container is shown again, since onADClosed may have hidden it.
                if (adViewParent.getVisibility() != View.VISIBLE) {
                    adViewParent.setVisibility(View.VISIBLE);
                }
                // Any earlier ad is removed, so each container holds at most one ad view.
                if (adViewParent.getChildCount() > 0) {
                    adViewParent.removeAllViews();
                }

                // Ads whose bound data reports pattern type 2 get mediaListener attached before
                // they are rendered.
                if (adView.getBoundData().getAdPatternType() == 2) {
                    adView.setMediaListener(mediaListener);
                }
                adViewParent.addView(adView);

                // The ad renders only after it has been attached to its container.
                adView.render();
            }
        }
    }

    /**
     * Click, exposure, render, no-ad and leave-app callbacks take no action; containers keep
     * whatever they last showed.
     */
    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        // The closed ad's index in the current batch locates its container, which is emptied and
        // hidden until the next onADLoaded shows it again.
        int index = nativeExpressADViewList.indexOf(adView);
        final FrameLayout adViewContainer = adViews.get(index);
        if (adViewContainer != null && adViewContainer.getChildCount() > 0) {
            adViewContainer.removeAllViews();
            adViewContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Ad views are destroyed on detach, but the list reference is kept, so the next onADLoaded
        // destroys them again before replacing them.
        super.onDetachedFromRecyclerView(recyclerView);
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView view : nativeExpressADViewList) {
                view.destroy();
            }
        }
    }

    /**
     * Every video callback takes no action; this listener is attached only to ads of pattern type
     * 2.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {

        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {

        }
    };
}

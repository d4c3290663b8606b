/*
 * Shows a user's wishes as a RecyclerView grid of three cards per row, followed by one footer row.
 * Each row binds the list entries at 3*position, 3*position+1 and 3*position+2, and calls
 * getWishTypeImg first to fill each wish's type name and card images from the matching WishType.
 * The manager flag swaps each card's action label for a selection marker, and selected wishes
 * collect in deleteList, which setManager clears. Tapping the label of an expired wish asks the
 * server whether a free re-hang is allowed and then calls reHookUp. Network callbacks and the
 * make-wish click cast the context to AcMyWish.
 */
package predictor.calendar.ui.wish_tree.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.wish_tree.AcMakeWish;
import predictor.calendar.ui.wish_tree.AcMyWish;
import predictor.calendar.ui.wish_tree.AcVotiveSuccess;
import predictor.calendar.ui.wish_tree.model.Wish;
import predictor.calendar.ui.wish_tree.model.WishType;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

/**
 * The context passed in must be an AcMyWish activity, because the network callbacks and
 * makeWishOnClickListener cast it to that type.
 */
public class MyWishAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * The constructor stores the caller's list reference, so the caller's later changes appear
     * after a notify call.
     */
    private List<Wish> list;

    private OnItemClick onItemClick;

    /**
     * Read at click time by the card listeners, so a mode switch changes what an already bound
     * card does.
     */
    private boolean isManager;//是否编辑模式
    /**
     * Filled and emptied only by the selection markers' listeners. Lookups use Wish.equals through
     * contains and remove.
     */
    private List<Wish> deleteList=new ArrayList<>();//待删除的许愿牌
    /**
     * Searched by id in getWishTypeImg for every bound wish.
     */
    private List<WishType> wishTypes;

    private boolean isVIP=false;

    /**
     * Rows are laid out from the data passed in here. onItemClick receives card taps when not in
     * manager mode.
     */
    public MyWishAdapter(Context context, List<Wish> list,List<WishType> wishTypes, OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.onItemClick = onItemClick;
        this.wishTypes=wishTypes;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // getItemViewType returns a layout id as the view type, so i can be inflated directly for
        // the footer.
        if (i == R.layout.item_wish_tree_my_wish_type_foot) {
            return new MyWishAdapter.ViewHolderFoot(LayoutInflater.from(context).inflate(i, viewGroup, false));
        }
        return new MyWishAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wish_tree_my_wish_type, viewGroup, false));

    }

    /**
     * Clears the selection on every mode change, in either direction, and redraws all rows so
     * labels and markers swap visibility.
     */
    public void setManager(boolean isManager) {
        this.isManager = isManager;
        deleteList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The last adapter position is always the footer. Example: 4 wishes give getItemCount 3,
        // so position 2 is the footer.
        if (position == getItemCount() - 1) {
            return R.layout.item_wish_tree_my_wish_type_foot;
        }
        return R.layout.item_wish_tree_my_wish_type;
    }

    /**
     * Mutates the wish in place, so the chosen images stay on the object. payType 1 takes the free
     * images, 2 the respectable ones, and any other value the splendid ones. The first WishType
     * with a matching id wins.
     */
    private void getWishTypeImg(Wish wish){
        for (WishType wishType:wishTypes){
            if (wishType.id==wish.wishType){
                wish.wishTypeName=wishType.name;
                if (wish.payType==1){
                    wish.imgFront=wishType.imgFree;
                    wish.imgBack=wishType.imgFreeBack;
                }else if (wish.payType==2){
                    wish.imgFront=wishType.imgRespectable;
                    wish.imgBack=wishType.imgRespectableBack;
                }else{
                    wish.imgFront=wishType.imgSplendid;
                    wish.imgBack=wishType.imgSplendidBack;
                }
                return;
            }
        }

        // No type matched, so the card falls back to the wish's own image fields and wishTypeName
        // is left as it was.
        wish.imgFront=wish.frontImageRes;
        wish.imgBack=wish.backImageRes;

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The footer row has no card views to bind.
        if (position == getItemCount() - 1) {
            return;
        }
        MyWishAdapter.ViewHolder holder;
        // If the holder is not a card-row ViewHolder, the method returns without binding anything.
        try {
            holder = (MyWishAdapter.ViewHolder) viewHolder;
        } catch (Exception e) {
            return;
        }

        // Manager mode hides the action labels and shows the selection markers. Normal mode does
        // the reverse.
        if (isManager){
            holder.tv_wish1.setVisibility(View.GONE);
            holder.tv_wish2.setVisibility(View.GONE);
            holder.tv_wish3.setVisibility(View.GONE);
            holder.img_select1.setVisibility(View.VISIBLE);
            holder.img_select2.setVisibility(View.VISIBLE);
            holder.img_select3.setVisibility(View.VISIBLE);
        }else {
            holder.tv_wish1.setVisibility(View.VISIBLE);
            holder.tv_wish2.setVisibility(View.VISIBLE);
            holder.tv_wish3.setVisibility(View.VISIBLE);
            holder.img_select1.setVisibility(View.GONE);
            holder.img_select2.setVisibility(View.GONE);
            holder.img_select3.setVisibility(View.GONE);
        }



        //第一个wish
        if (3 * position == list.size()) {
            //最后一个是添加
            holder.tv_wish1.setText(MyUtil.TranslateChar("前往许愿", context));
            // The first slot index equals list.size(), so this slot is the make-wish placeholder.
            // Example: with an empty list, position 0 gives 0 == 0 and the placeholder appears
            // here.
            holder.tv_benediction1.setVisibility(View.GONE);
            holder.img_wish1.setImageResource(R.drawable.wish_wishcard_default);
            holder.img_shadow1.setImageResource(R.drawable.wish_wishcard_shadow);
            // The card and its label both open AcMakeWish through the shared listener.
            holder.fl_wish1.setOnClickListener(makeWishOnClickListener);
            holder.tv_wish1.setOnClickListener(makeWishOnClickListener);
            // The placeholder is visible only when the list is empty and manager mode is off.
            // Otherwise it keeps its space but is not drawn.
            if (!isManager){
                if (list==null ||list.size()<=0){
                    holder.fl_wish1.setVisibility(View.VISIBLE);
                }else{
                    holder.fl_wish1.setVisibility(View.INVISIBLE);
                }
            }else {
                holder.fl_wish1.setVisibility(View.INVISIBLE);
            }

        } else {

            // Resets visibility because a recycled holder may still be INVISIBLE from a
            // placeholder or empty slot.
            holder.fl_wish1.setVisibility(View.VISIBLE);

            Wish wish = list.get(3 * position);

            // Must run before the image load below, which reads imgFront.
            getWishTypeImg(wish);

            // Loads the front image by appending imgFront to the server's image path.
            Glide.with(context).load("http://wish.example:8099/IMG/"+wish.imgFront).into(holder.img_wish1);

            // Picks the shadow from the same pay tiers getWishTypeImg uses: 1, 2, and any other
            // value.
            if (wish.payType == 1) {
                holder.img_shadow1.setImageResource(R.drawable.wish_wishcard_shadow1);
            } else if (wish.payType == 2) {
                holder.img_shadow1.setImageResource(R.drawable.wish_wishcard_shadow2);
            } else {
                holder.img_shadow1.setImageResource(R.drawable.wish_wishcard_shadow);
            }

            // A zero benediction count hides the badge instead of showing 0.
            if (wish.benediction == 0) {
                holder.tv_benediction1.setVisibility(View.GONE);
            } else {
                holder.tv_benediction1.setVisibility(View.VISIBLE);
            holder.tv_benediction1.setText(String.valueOf(wish.benediction));
            }


            // State 1 and state 2 get their own labels. Any other state leaves the label empty.
            if (wish.state == 1) {
                holder.tv_wish1.setText(MyUtil.TranslateChar("完愿", context));
            } else if (wish.state == 2) {
                holder.tv_wish1.setText(MyUtil.TranslateChar("已完愿", context));
            } else {
                holder.tv_wish1.setText("");
            }

            // Runs after the state check on purpose, so an expired wish shows the re-hang label
            // whatever its state.
            if (wish.isExpire){
                holder.tv_wish1.setText(MyUtil.TranslateChar("重新挂上", context));
            }

            // Restores the marker from deleteList, because a recycled holder may carry another
            // wish's selection.
            if (deleteList.contains(wish)){
                holder.img_select1.setSelected(true);
            }else {
                holder.img_select1.setSelected(false);
            }


            // Each bind sets new listeners, replacing the ones a recycled holder kept from its
            // previous wish.
            holder.tv_wish1.setOnClickListener(new MyOnClickListener(wish));
            // In manager mode a card tap goes to the marker through performClick, so toggling
            // logic lives only in the marker listener.
            holder.fl_wish1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isManager){
                        holder.img_select1.performClick();
                    }else {
                        onItemClick.onItemClick(wish);
                    }

                }
            });

            // Keeps the marker's selected state and deleteList membership in step for this wish.
            holder.img_select1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.img_select1.isSelected()){
                        holder.img_select1.setSelected(false);
                        deleteList.remove(wish);
                    }else{
                        holder.img_select1.setSelected(true);
                        deleteList.add(wish);
                    }

                }
            });

        }



        //第二个wish
        if (3 * position + 1 == list.size()) {
            //最后一个是添加
            holder.tv_wish2.setText(MyUtil.TranslateChar("前往许愿", context));
            // Second slot, same placeholder rule at index 3*position+1. Example: with 4 wishes,
            // position 1 gives 4 == size, so the placeholder is bound but hidden.
            holder.tv_benediction2.setVisibility(View.GONE);
            holder.img_wish2.setImageResource(R.drawable.wish_wishcard_default);
            holder.img_shadow2.setImageResource(R.drawable.wish_wishcard_shadow);

            holder.fl_wish2.setOnClickListener(makeWishOnClickListener);
            holder.tv_wish2.setOnClickListener(makeWishOnClickListener);

            if (!isManager){
                if (list==null ||list.size()<=0){
                    holder.fl_wish2.setVisibility(View.VISIBLE);
                }else{
                    holder.fl_wish2.setVisibility(View.INVISIBLE);
                }
            }else {
                holder.fl_wish2.setVisibility(View.INVISIBLE);
            }

        } else if (3 * position + 1 > list.size()) {
            // The index is past the end, so the slot is hidden while its space in the row is kept.
            holder.fl_wish2.setVisibility(View.INVISIBLE);
        }else {

            // From here the real-card binding mirrors the first slot, using index 3*position+1.
            holder.fl_wish2.setVisibility(View.VISIBLE);

            Wish wish = list.get(3 * position + 1);

            getWishTypeImg(wish);

            Glide.with(context).load("http://wish.example:8099/IMG/"+wish.imgFront).into(holder.img_wish2);

            if (wish.payType == 1) {
                holder.img_shadow2.setImageResource(R.drawable.wish_wishcard_shadow1);
            } else if (wish.payType == 2) {
                holder.img_shadow2.setImageResource(R.drawable.wish_wishcard_shadow2);
            } else {
                holder.img_shadow2.setImageResource(R.drawable.wish_wishcard_shadow);
            }

            if (wish.benediction == 0) {
                holder.tv_benediction2.setVisibility(View.GONE);
            } else {
                holder.tv_benediction2.setVisibility(View.VISIBLE);
            holder.tv_benediction2.setText(String.valueOf(wish.benediction));
            }


            if (wish.state == 1) {
                holder.tv_wish2.setText(MyUtil.TranslateChar("完愿", context));
            } else if (wish.state == 2) {
                holder.tv_wish2.setText(MyUtil.TranslateChar("已完愿", context));
            } else {
                holder.tv_wish2.setText("");
            }


            if (wish.isExpire){
                holder.tv_wish2.setText(MyUtil.TranslateChar("重新挂上", context));
            }

            if (deleteList.contains(wish)){
                holder.img_select2.setSelected(true);
            }else {
                holder.img_select2.setSelected(false);
            }


            holder.tv_wish2.setOnClickListener(new MyOnClickListener(wish));
            holder.fl_wish2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isManager){
                        holder.img_select2.performClick();
                    }else {
                        onItemClick.onItemClick(wish);
                    }

                }
            });

            holder.img_select2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.img_select2.isSelected()){
                        holder.img_select2.setSelected(false);
                        deleteList.remove(wish);
                    }else{
                        holder.img_select2.setSelected(true);
                        deleteList.add(wish);
                    }

                }
            });


        }


        //第三个wish
        if (3 * position + 2 == list.size()) {
            //最后一个是添加
            holder.tv_wish3.setText(MyUtil.TranslateChar("前往许愿", context));
            // Third slot, placeholder rule at index 3*position+2. Example: with 5 wishes, position
            // 1 gives 5 == size.
            holder.tv_benediction3.setVisibility(View.GONE);
            holder.img_wish3.setImageResource(R.drawable.wish_wishcard_default);
            holder.img_shadow3.setImageResource(R.drawable.wish_wishcard_shadow);

            holder.fl_wish3.setOnClickListener(makeWishOnClickListener);
            holder.tv_wish3.setOnClickListener(makeWishOnClickListener);

            if (!isManager){
                if (list==null ||list.size()<=0){
                    holder.fl_wish3.setVisibility(View.VISIBLE);
                }else{
                    holder.fl_wish3.setVisibility(View.INVISIBLE);
                }
            }else {
                holder.fl_wish3.setVisibility(View.INVISIBLE);
            }

        } else if (3 * position + 2 > list.size()) {
            // The index is past the end, so the slot is hidden but keeps its space in the row.
            holder.fl_wish3.setVisibility(View.INVISIBLE);
        }else {

            // The real-card binding mirrors the first slot, using index 3*position+2.
            holder.fl_wish3.setVisibility(View.VISIBLE);

            Wish wish = list.get(3 * position + 2);

            getWishTypeImg(wish);

            Glide.with(context).load("http://wish.example:8099/IMG/"+wish.imgFront).into(holder.img_wish3);

            if (wish.payType == 1) {
                holder.img_shadow3.setImageResource(R.drawable.wish_wishcard_shadow1);
            } else if (wish.payType == 2) {
                holder.img_shadow3.setImageResource(R.drawable.wish_wishcard_shadow2);
            } else {
                holder.img_shadow3.setImageResource(R.drawable.wish_wishcard_shadow);
            }



            if (wish.benediction == 0) {
                holder.tv_benediction3.setVisibility(View.GONE);
            } else {
                holder.tv_benediction3.setVisibility(View.VISIBLE);
            holder.tv_benediction3.setText(String.valueOf(wish.benediction));
            }


            if (wish.state == 1) {
                holder.tv_wish3.setText(MyUtil.TranslateChar("完愿", context));
            } else if (wish.state == 2) {
                holder.tv_wish3.setText(MyUtil.TranslateChar("已完愿", context));
            } else {
                holder.tv_wish3.setText("");
            }

            if (wish.isExpire){
                holder.tv_wish3.setText(MyUtil.TranslateChar("重新挂上", context));
            }


            if (deleteList.contains(wish)){
                holder.img_select3.setSelected(true);
            }else {
                holder.img_select3.setSelected(false);
            }

            holder.tv_wish3.setOnClickListener(new MyOnClickListener(wish));
            holder.fl_wish3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isManager){
                        holder.img_select3.performClick();
                    }else {
                        onItemClick.onItemClick(wish);
                    }
                }
            });

            holder.img_select3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.img_select3.isSelected()){
                        // Updates the list before the marker here, the reverse of the other slots,
                        // with the same end result.
                        deleteList.remove(wish);
                        holder.img_select3.setSelected(false);
                    }else{
                        deleteList.add(wish);
                        holder.img_select3.setSelected(true);
                    }

                }
            });
        }
    }

    //判断是否接着再挂上
    private void isAlearlyFree(Wish wish){
        // A logged-out user gets the login dialog, and no request is sent.
        if (!UserLocal.IsLogin(context)) {
            MoneyUI.ShowToLoginDialog(context);
            return;
        }

        // Asks the server whether this user may still hang a free wish, identified by the stored
        // user code.
        HashMap<String,String> params=new HashMap<>();
        params.put("type","IsFree");
        params.put("userCode",UserLocal.ReadUser(context).User);
        // OkHttp runs these callbacks off the main thread, so every UI change is posted through
        // runOnUiThread.
        OkHttpUtils.get("http://wish.example:8099/WishHandler.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ((AcMyWish)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(context,"网络连接错误",Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A failure to read the body, parse the JSON or find ResultCode falls to the
                    // catch below and shows a maintenance toast.
                    String json=response.body().string();

                    final String ResultCode=new JSONObject(json).getString("ResultCode");

                    ((AcMyWish)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only ResultCode "0" allows the re-hang. Any other code shows the
                            // daily free-card limit message.
                            if (ResultCode.equals("0")){
                                reHookUp(wish);
                            }else{
                                ToastUtil.makeText(context, MyUtil.TranslateChar("一天只能挂一个免费的许愿牌", context),Toast.LENGTH_SHORT);
                            }
                        }
                    });

                }catch (Exception e){
                    ((AcMyWish)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(context,"服务器正在维护",Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });



    }

    //重新挂上
    private void reHookUp(Wish wish){
        // Sends the re-hang request with the wish ID in the query string, and needs no user code.
        OkHttpUtils.get("http://wish.example:8099/WishHandler.ashx?type=againWish&wishId=" + wish.ID, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ((AcMyWish)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(context,"网络连接错误",Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {


                try {
                    String json=response.body().string();

                    final String ResultCode=new JSONObject(json).getString("ResultCode");

                    // Success here is ResultCode "1", not the "0" that the IsFree check uses.
                    if (ResultCode.equals("1")){

                        ((AcMyWish)context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(context, MyUtil.TranslateChar("许愿牌已重新挂上", context),Toast.LENGTH_SHORT);
                                // Clearing the flag locally lets the next bind show the state
                                // label again. setResult(-1) is Activity.RESULT_OK, so the screen
                                // that opened AcMyWish can see that something changed.
                                wish.isExpire=false;
                                ((AcMyWish)context).setResult(-1);
                                MyWishAdapter.this.notifyDataSetChanged();
                            }
                        });


                    }else{
                        ((AcMyWish)context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(context, MyUtil.TranslateChar("一天只能挂一个免费的许愿牌", context),Toast.LENGTH_SHORT);
                            }
                        });
                    }

                }catch (Exception e){
                    ((AcMyWish)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(context,"重新挂上许愿牌失败",Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    //每行三个许愿牌，另加一个底部项
    @Override
    public int getItemCount() {
        // Rows are the wish count divided by three, rounded up, with at least one row, plus the
        // footer. Examples: 0 wishes give 1+1=2, 3 give 1+1=2, 4 give 2+1=3, and 7 give 3+1=4.
        int itemCount = 0;
        if (list != null) {
            int count = list.size();
            if (count % 3 == 0) {
                itemCount = count / 3;
            } else {
                itemCount = count / 3 + 1;
            }
        }
        if (itemCount == 0) {
            itemCount = 1;
        }
        return itemCount + 1;
    }

    /**
     * Returns the adapter's own list rather than a copy, so the caller sees the current selection
     * and any changes it makes affect the markers on the next bind.
     */
    public List<Wish> getDeleteList() {
        return deleteList;
    }

    /**
     * Receives card taps only outside manager mode.
     */
    public interface OnItemClick {
        void onItemClick(Wish wish);
    }


    /**
     * Built per bind for the action label. Expiry is checked first, so an expired wish in state 1
     * goes to the re-hang flow and not to AcVotiveSuccess.
     */
    class MyOnClickListener implements View.OnClickListener {
        private Wish wish;

        public MyOnClickListener(Wish wish) {
            this.wish = wish;
        }

        @Override
        public void onClick(View v) {

            if (wish.isExpire){
                isAlearlyFree(wish);
            }else if (wish.state == 1) {
                // A wish in state 1 opens AcVotiveSuccess with the wish as an extra. Other states
                // do nothing.
                Intent intent = new Intent(context, AcVotiveSuccess.class);
                intent.putExtra("wish", wish);
                context.startActivity(intent);

            }
        }
    }

    /**
     * Holds three parallel sets of views, where suffix 1, 2 or 3 is the card's slot in the row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout fl_wish1;
        public RelativeLayout fl_wish2;
        public RelativeLayout fl_wish3;

        public ImageView img_wish1;
        public ImageView img_wish2;
        public ImageView img_wish3;

        public ImageView img_shadow1;
        public ImageView img_shadow2;
        public ImageView img_shadow3;

        public TextView tv_wish1;
        public TextView tv_wish2;
        public TextView tv_wish3;

        public TextView tv_benediction1;
        public TextView tv_benediction2;
        public TextView tv_benediction3;

        public ImageView img_select1;
        public ImageView img_select2;
        public ImageView img_select3;



        public ViewHolder(View view) {
            super(view);
            fl_wish1 = view.findViewById(R.id.fl_wish1);
            fl_wish2 = view.findViewById(R.id.fl_wish2);
            fl_wish3 = view.findViewById(R.id.fl_wish3);

            img_wish1 = view.findViewById(R.id.img_wish1);
            img_wish2 = view.findViewById(R.id.img_wish2);
            img_wish3 = view.findViewById(R.id.img_wish3);

            img_shadow1 = view.findViewById(R.id.img_shadow1);
            img_shadow2 = view.findViewById(R.id.img_shadow2);
            img_shadow3 = view.findViewById(R.id.img_shadow3);

            tv_wish1 = view.findViewById(R.id.tv_wish1);
            tv_wish2 = view.findViewById(R.id.tv_wish2);
            tv_wish3 = view.findViewById(R.id.tv_wish3);

            tv_benediction1 = view.findViewById(R.id.tv_benediction1);
            tv_benediction2 = view.findViewById(R.id.tv_benediction2);
            tv_benediction3 = view.findViewById(R.id.tv_benediction3);

            img_select1 = view.findViewById(R.id.img_select1);
            img_select2 = view.findViewById(R.id.img_select2);
            img_select3 = view.findViewById(R.id.img_select3);
        }
    }

    /**
     * The footer layout needs no view lookups, so this holder only wraps the view.
     */
    public class ViewHolderFoot extends RecyclerView.ViewHolder {

        public ViewHolderFoot(View view) {
            super(view);


        }
    }

    /**
     * Request code 300 lets AcMyWish tell the make-wish result apart from its other results.
     */
    View.OnClickListener makeWishOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((AcMyWish) context).startActivityForResult(new Intent(context, AcMakeWish.class), 300);
        }
    };


}

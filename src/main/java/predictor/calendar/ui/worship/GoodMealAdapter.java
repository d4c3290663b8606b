/*
 * Lists meal packages, with one footer row whose text is set in code. Rows reuse views through a
 * single shared holder, cleared at the footer the same way the goods list does it. Tapping a row
 * or its details button starts AcGoodMeal for a result from the hosting AcGood activity. The
 * request carries the chosen meal and the page info in a bundle.
 */
package predictor.calendar.ui.worship;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class GoodMealAdapter extends BaseAdapter {
    private Context context;
    private WorshipPageInfo pageInfo;
    private List<MealInfo> mealInfoList;
    private LayoutInflater inflater;
    ViewHolder viewHolder ;

    public GoodMealAdapter(Context context, WorshipPageInfo pageInfo,List<MealInfo> mealInfoList) {
        this.context = context;
        this.mealInfoList = mealInfoList;
        inflater = LayoutInflater.from(context);
        this.pageInfo =pageInfo;
    }

    @Override
    public int getCount() {
        // The extra position is the footer row, which getItem cannot serve.
        return mealInfoList.size()+1;
    }

    @Override
    public MealInfo getItem(int position) {
        return mealInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The footer gets a fresh layout with no holder tag, so a recycled footer view fails the
        // tag check below and a new row is inflated.
        if(position == mealInfoList.size()){
        	viewHolder =null;
        	if (convertView!=null) {
        		convertView.setTag(null);
			}
            View v = inflater.inflate(R.layout.good_item_bottom, null);
            TextView tv= (TextView) v.findViewById(R.id.tv_show_all_good);
            tv.setText(MyUtil.TranslateChar("\u5df2\u663e\u793a\u6240\u6709\u5957\u9910", context));
            return v;
        }

        if (convertView == null || viewHolder==null || convertView.getTag()==null) {
            convertView = inflater.inflate(R.layout.good_meal_item,null);
            viewHolder = new ViewHolder();
            viewHolder.fl_item_click = (FrameLayout) convertView.findViewById(R.id.fl_item_click);
            viewHolder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            viewHolder.tv_oldPrice = (TextView) convertView.findViewById(R.id.tv_old_price);
            viewHolder.tv_mealName = (TextView) convertView.findViewById(R.id.tv_meal_name);
            viewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.tv_alreadyBuy = (TextView) convertView.findViewById(R.id.tv_already_buy);
            viewHolder.btn_details = (Button) convertView.findViewById(R.id.btn_details);
            convertView.setTag(viewHolder);
        }else{
        	viewHolder = (ViewHolder)convertView.getTag();
        }

        MealInfo info = mealInfoList.get(position);
        viewHolder.iv_image.setImageResource(info.getImage());
        viewHolder.tv_mealName.setText(info.getMealName());
        // The strike-through flag is ORed onto the paint's existing flags, so applying it again on
        // a recycled row changes nothing.
        viewHolder.tv_oldPrice.getPaint().setFlags(viewHolder.tv_oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.tv_oldPrice.setText(MyUtil.TranslateChar("\u539f\u4ef7: "+info.getOldPricePs(), context));
        // The enlarged span's length comes from the raw price string, while its text comes from
        // the translated price line.
        viewHolder.tv_price.setText(setTextSize(MyUtil.TranslateChar(info.getPricePS(), context), info.getPrice().length()));

        // The row and the details button get listeners carrying the same position, so both open
        // the same meal.
        viewHolder.fl_item_click.setOnClickListener(new OnClick(position));
        // Only VIP users get the button relabelled; otherwise the text from the layout stays.
        if (VIPUtils.getInstance(context).getIfVip()) {
			viewHolder.btn_details.setText("VIP\u514d\u8d39");
		}
        viewHolder.btn_details.setOnClickListener(new OnClick(position));
        return convertView;

    }
    
    /**
     * Both clickable views are handled here, and each one opens the meal at the captured position.
     */
    private class OnClick implements View.OnClickListener{

    	 private  int position;
    	
		public OnClick(int position) {
			super();
			this.position = position;
		}



		@Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_details:
                case R.id.fl_item_click:
                	   Intent it = new Intent(context, AcGoodMeal.class);
                       Bundle bundle = new Bundle();
                       bundle.putSerializable("mealInfo", (Serializable) mealInfoList.get(position));
                       bundle.putSerializable("pageInfo", pageInfo);
                       it.putExtra("mealBundle",bundle);
                      ((AcGood)context).startActivityForResult(it,1);
                    break;
            }

        }

        
        
    }

    /**
     * 从第 5 个字符起放大价格数字
     * @param info
     * @param dataSize 价格数字的长度
     * @return
     */
    private SpannableString setTextSize(String info,int dataSize){
        // Enlarges characters from index 5 up to index 5 plus dataSize to 18sp. With a three-digit
        // price, indices 5 to 7 are enlarged, and setSpan throws if the text is shorter than that
        // end index.
        SpannableString styledText = new SpannableString(info);
        styledText.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(context, 18)), 5, 5+dataSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledText;
    }

    /**
     *  优化adapter
     */
    public static class ViewHolder {
        public FrameLayout fl_item_click;
        public ImageView iv_image;
        public TextView tv_oldPrice;
        public TextView tv_mealName;
        public TextView tv_price;
        public TextView tv_alreadyBuy;
        public Button btn_details;
    }


}

/*
 * Backs the worship page's list of offerings, followed by one footer row. verifyData recomputes
 * each item's bought flag, price and placed flag from the VIP state, the SKU price, the user's
 * purchase records and the tributes saved in pageInfo. It runs in the constructor and again on
 * every notifyDataSetChanged, so each buy, place or take action writes to pageInfo and then
 * refreshes the list. Flower and fruit offerings use two numbered slots, picked through a
 * SelectSite popup or filled automatically after purchase. Every other kind uses a single slot
 * keyed by its kind, and meat is refused while a category 2 god is enshrined.
 */
package predictor.calendar.ui.worship;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;

public class GoodListAdapter extends BaseAdapter {

    private Context context;
    private WorshipPageInfo pageInfo;
    private List<GoodsInfo> data;
    private LayoutInflater inflater;
    /**
     * Refreshed in getView for every bound row and read later by onPut, so it holds the VIP state
     * seen at the last bind, not at click time.
     */
    private boolean isVip;
    private int statusHeight;
    /**
     * Shared across calls rather than kept per row; getView nulls it at the footer to force the
     * next item row to inflate a fresh view.
     */
    ViewHolder viewHolder ;

    public GoodListAdapter(Activity context, List<GoodsInfo> goodInfos, WorshipPageInfo info) {
        this.context = context;
        this.data = goodInfos;
        this.pageInfo = info;
        inflater = LayoutInflater.from(context);
        statusHeight = DisplayUtil.getStatusHeight(context);
        // Runs before the first getCount, so null placeholders are already padded in and the flags
        // are set.
        verifyData();
    }

    @Override
    public int getCount() {
        // The extra position is the footer; data.size() already includes any null placeholders
        // added by verifyData.
        return data.size()+1;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The footer inflates its own layout every time and returns a view with no holder tag.
        // When that view is recycled into an item position, the null tag check below forces a new
        // row to be inflated.
        if (position == data.size()) {
        	viewHolder = null;
        	if (convertView!=null) {
        		convertView.setTag(null);
			}
            return inflater.inflate(R.layout.good_item_bottom, null);
        }
        // A new row is inflated when there is nothing to recycle, when the shared holder was
        // cleared by the footer, or when the recycled view carries no holder.
        if (convertView == null || viewHolder == null || convertView.getTag()==null) {
            convertView = inflater.inflate(R.layout.good_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.tv_explain = (TextView) convertView.findViewById(R.id.tv_explain);
            viewHolder.iv_get = (Button) convertView.findViewById(R.id.iv_get);
            viewHolder.iv_buy = (Button) convertView.findViewById(R.id.iv_buy);
            viewHolder.iv_put = (Button) convertView.findViewById(R.id.iv_put);
            viewHolder.ll_main = (FrameLayout) convertView.findViewById(R.id.ll_main);
            convertView.setTag(viewHolder);
        }else viewHolder = (ViewHolder)convertView.getTag();

        System.out.println("position:" + position+"getCount:" + getCount());
        GoodsInfo info = data.get(position);

        // Null entries are padding from verifyData; the row is made invisible but still takes up
        // its space.
        if(info == null){
            viewHolder.ll_main.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.ll_main.setVisibility(View.VISIBLE);
            viewHolder.tv_name.setText(MyUtil.TranslateChar(info.name, context));
            viewHolder.tv_price.setText(MyUtil.TranslateChar(info.price + "\u661f\u5e01", context));
            viewHolder.tv_explain.setText(MyUtil.TranslateChar(info.introduce, context));
            viewHolder.iv_image.setImageResource(info.icon);
            // Unbought items show the buy button and price; bought items show the put button
            // instead.
            viewHolder.iv_buy.setVisibility(info.isBuy ? View.GONE : View.VISIBLE);
            viewHolder.tv_price.setVisibility(info.isBuy ? View.GONE : View.VISIBLE);
            viewHolder.iv_put.setVisibility(info.isBuy ? View.VISIBLE : View.GONE);
            viewHolder.iv_get.setVisibility(info.isBuy ? View.VISIBLE : View.GONE);
            // This is set after the line above, so the take button's final visibility follows only
            // isPut.
            viewHolder.iv_get.setVisibility(info.isPut ? View.VISIBLE : View.GONE);
            isVip = VIPUtils.getInstance(context).getIfVip();
            // For a VIP the price label reappears with fixed text in place of the price, unless
            // the item is already placed.
            if(isVip){
                if(!info.isPut) {
                    viewHolder.tv_price.setVisibility(View.VISIBLE);
                    viewHolder.tv_price.setText("VIP\u514d\u8d39");
                }
            }
            // New listeners are created on every bind so each one captures the item now shown in
            // the recycled row.
            viewHolder.iv_put.setOnClickListener(new OnButtonClickListener(context, pageInfo, info));       //供奉
            viewHolder.iv_get.setOnClickListener(new OnButtonClickListener(context, pageInfo, info));       //取
            viewHolder.iv_buy.setOnClickListener(new OnButtonClickListener(context, pageInfo, info));       //购买
        }

        return convertView;
    }

    /**
     * Handles the three row buttons for one item, dispatching on the clicked view's id. It keeps
     * its own popup references so a second tap dismisses the earlier popup.
     */
    private class OnButtonClickListener implements View.OnClickListener {

        private Context context;
        private GoodsInfo info;
        private WorshipPageInfo pageInfo;
        
        private SelectSite putSelectSite;
        private SelectSite getSelectSite;

        public OnButtonClickListener(Context context, WorshipPageInfo pageInfo, GoodsInfo info) {
            super();
            this.context = context;
            this.info = info;
            this.pageInfo = pageInfo;

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_buy://购买
                onBuy(v);
                    break;
                case R.id.iv_get://取
               onGet(v);
                    break;
                case R.id.iv_put://供奉
                	onPut(v);
                    break;
            }
        }

        private void onBuy(View v) {
        	// Without a login only the login dialog is shown and no payment starts.
        	if(UserLocal.IsLogin(context))
            MoneyUI.FaceForMoneyUI(UserLocal.ReadUser(context).User, info.SKU, new MoneyUI.OnPayEvent() {

                @Override
                public void onRecharge() {

                }

                @Override
                public void onPaySuccess() {
                	
                	// Reports the purchase with the absolute SKU price. Any exception while
                	// building or posting is swallowed, so the toast and the automatic placement
                	// still happen.
                	try {            		
                		JSONObject json=new JSONObject();
                		json.put("UserCode", UserLocal.ReadUser(context).User);
                		json.put("Virtue", Math.abs(SkuUtils2.GetPriceBySKU(info.SKU, context)));
                		json.put("Explain", "\u8d2d\u4e70\u7948\u798f\u53c2\u62dc"+info.name);
                		OkHttpUtils.postForJson("http://api.pray.example/api/Virtue/AddVirtue", json.toString(), null);
                	} catch (Exception e) {
    				}
                	
                	Toast.makeText(context, context.getString(R.string.pray_buy_success), Toast.LENGTH_SHORT).show();

                	// 如果不是肉菜则自动放置
                	if (!isMeat(info)) {
        				autoPut(info);
        			}
                	
                    // Triggers verifyData, so the new purchase flips isBuy and isPut before the
                    // rows rebind.
                    notifyDataSetChanged();
                }

                @Override
                public void onPayError(String msg) {
                    Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onHasPay() {
                	Toast.makeText(context, context.getString(R.string.pray_alredy_buy_success), Toast.LENGTH_SHORT).show();
                    notifyDataSetChanged();
                }

                @Override
                public void onCancel() {

                }

            }, context);
        	else{
        		MoneyUI.ShowToLoginDialog(context);
        	}
        }

		private void onGet(View v) {
			// Flower and fruit have two positions, so the user picks one first.
			if (info.kind.equals("flower") || info.kind.equals("fruit")) {
				if (getSelectSite != null) {
					getSelectSite.dismiss();
				}
				getSelectSite = new SelectSite(context);
				getSelectSite.show(v, new SelectSite.OnSelectSiteListener() {
					
					@Override
					public void onSelectSite(String select) {
						
						if (getSelectSite != null) {
							getSelectSite.dismiss();
							
						}
						
						// The selection is appended to the kind, so kind flower with select "1"
						// clears key "flower1" by storing an empty image.
						pageInfo.setTribute(context, info.kind+select, "");
						if ("1".equals(select)) {
							Toast.makeText(context, context.getString(R.string.pray_get_left_success), Toast.LENGTH_SHORT).show();
						}else if ("2".equals(select)) {
							Toast.makeText(context, context.getString(R.string.pray_get_right_success), Toast.LENGTH_SHORT).show();
						}else{
							Toast.makeText(context, context.getString(R.string.pray_get_success), Toast.LENGTH_SHORT).show();
						}
						notifyDataSetChanged();
					}
				});
			}else{
				// Other kinds have a single slot keyed by the kind itself, cleared the same way.
				pageInfo.setTribute(context, info.kind, "");
				Toast.makeText(context, context.getString(R.string.pray_get_success), Toast.LENGTH_SHORT).show();
				notifyDataSetChanged();
			}

		}

		private void onPut(View v) {
			// This mirrors onGet but stores info.image into the chosen slot instead of clearing
			// it.
			if (info.kind.equals("flower") || info.kind.equals("fruit")) {
				if (putSelectSite != null) {
					putSelectSite.dismiss();
				}
				putSelectSite = new SelectSite(context);
				putSelectSite.show(v, new SelectSite.OnSelectSiteListener() {

					@Override
					public void onSelectSite(String select) {

						if (putSelectSite != null) {
							putSelectSite.dismiss();
						}
						// The popup is dismissed before this check, so a refused meat item still
						// closes it; isMeat supplies the warning.
						if (isMeat(info)) {
							return;
						}
						// VIP placements are reported to the server with the SKU and an IsVip
						// flag; errors are ignored.
						if (isVip) {
							try {
								JSONObject json = new JSONObject();
								json.put("UserCode",
										UserLocal.ReadUser(context).User);
								json.put("Virtue", Math.abs(SkuUtils2
										.GetPriceBySKU(info.SKU, context)));
								json.put("IsVip", true);
								json.put("Sku", info.SKU);
								json.put("Explain", "\u8d2d\u4e70\u7948\u798f\u53c2\u62dc" + info.name);
								OkHttpUtils.postForJson(
										"http://api.pray.example/api/Virtue/AddVirtue",
										json.toString(), null);
							} catch (Exception e) {
							}
						}
						// For example, kind fruit with select "2" stores the item's image under
						// key "fruit2".
						pageInfo.setTribute(context, info.kind + select,
								info.image);
						if ("1".equals(select)) {
							Toast.makeText(
									context,
									context.getString(R.string.pray_put_left_success),
									Toast.LENGTH_SHORT).show();
						} else if ("2".equals(select)) {
							Toast.makeText(
									context,
									context.getString(R.string.pray_put_right_success),
									Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context,
									context.getString(R.string.pray_put_success),
									Toast.LENGTH_SHORT).show();
						}
						// Records an analytics event mapping the kind to the item name; a failure
						// here does not stop the refresh below.
						try {
							HashMap<String, String> hashMap =new HashMap<String, String>();
							hashMap.put(info.kind, info.name);
							MobclickAgent.onEvent(context, "worship_offerings", hashMap);
						} catch (Exception e) {
						}

						notifyDataSetChanged();
					}
				});
			} else {

				// The single-slot path does the same meat check, VIP report and store as the popup
				// path, without a selection.
				if (isMeat(info)) {
					return;
				}
				
				if (isVip) {
					try {
						JSONObject json = new JSONObject();
						json.put("UserCode",
								UserLocal.ReadUser(context).User);
						json.put("Virtue", Math.abs(SkuUtils2
								.GetPriceBySKU(info.SKU, context)));
						json.put("IsVip", true);
						json.put("Sku", info.SKU);
						json.put("Explain", "\u8d2d\u4e70\u7948\u798f\u53c2\u62dc" + info.name);
						OkHttpUtils.postForJson(
								"http://api.pray.example/api/Virtue/AddVirtue",
								json.toString(), null);
					} catch (Exception e) {
					}
				}
				pageInfo.setTribute(context, info.kind, info.image);
				Toast.makeText(
						context,
						context.getString(R.string.pray_put_success),
						Toast.LENGTH_SHORT).show();
				notifyDataSetChanged();
			}
		}

    }

    /***
     *  肉类供品且已供奉佛教神明时弹出提示，不可放置
     *
     * @param info
     * @return boolean true ：不能供奉,false:可以供奉
     * */
    private boolean isMeat(GoodsInfo info) {
        // Only items typed "meat" are checked; every other item returns false at once.
        if(info.type.equals("meat")) {
            List<String> allGodS = new ArrayList<String>();
            // Collects the non-empty god value saved for every God slot on the page.
            for (WorshipPageInfo.God god: WorshipPageInfo.God.values()){
                String g = pageInfo.getGod(context,god.name());
                if (null != g && !"".equals(g)){
                    allGodS.add(g);
                }
            }
            String godsName = "";
             // Each matching image is removed after its first hit, so a god is named at most once
             // even if several category 2 entries share that image.
             for(GodInfo inf:GodInfo.getGod(context)){
                if (inf.category == 2 && allGodS.contains(inf.image)) {
                    godsName += "\u3001" + inf.name;
                    allGodS.remove(inf.image);
                }
            }
             if(godsName.length()>0){
            	 // Every name was added with a leading separator; removing the first one leaves,
            	 // for two gods A and B, "A" + separator + "B".
            	 godsName = godsName.replaceFirst("\u3001", "");
                 Toast.makeText(context, MyUtil.TranslateChar("\u60a8\u4f9b\u5949\u7684" + godsName + "\u5c5e\u4e8e\u4f5b\u6559\uff0c\u800c\u4f5b\u6559\u63d0\u5021\u7d20\u98df\uff0c\u56e0\u6b64\u4e0d\u5b9c\u4f9b\u5949\u7272\u793c\u3002", context), Toast.LENGTH_LONG).show();
                 return true;
             }
        }
        return false;
    }

    /**
     * Picks a slot for a freshly bought item and shows the matching toast.
     */
    private void autoPut(GoodsInfo info) {
    	if ("flower".equals(info.kind) || "fruit".equals(info.kind)) {
    		String tribute1=pageInfo.getTribute(context, info.kind+"1");
    		String tribute2=  pageInfo.getTribute(context, info.kind+"2");
    		// Both slots empty: slot 2 is filled. Only slot 1 empty: slot 1. Only slot 2 empty:
    		// slot 2. Both filled: slot 2 is overwritten.
    		if ((tribute1==null || "".equals(tribute1)) 
    				&& (tribute2==null ||"".equals(tribute2))) {
				pageInfo.setTribute(context, info.kind+"2", info.image);
				
				Toast.makeText(context, context.getString(R.string.pray_put_right_success),  Toast.LENGTH_SHORT).show();
			}else{
				if (tribute1 == null || "".equals(tribute1)) {
					pageInfo.setTribute(context, info.kind+"1", info.image);
					Toast.makeText(context, context.getString(R.string.pray_put_left_success),  Toast.LENGTH_SHORT).show();
				}else{
					if (tribute2 == null || "".equals(tribute2)) {
						pageInfo.setTribute(context, info.kind+"2", info.image);
						Toast.makeText(context, context.getString(R.string.pray_put_right_success),  Toast.LENGTH_SHORT).show();
					}else{
						pageInfo.setTribute(context, info.kind+"2", info.image);
						Toast.makeText(context, context.getString(R.string.pray_put_right_success),  Toast.LENGTH_SHORT).show();
					}
				}
			}
    		
		}else{
			pageInfo.setTribute(context, info.kind, info.image);
			Toast.makeText(context, context.getString(R.string.pray_put_success), Toast.LENGTH_SHORT).show();
		}
    	
    	
    }
    
    @Override
    public void notifyDataSetChanged() {
    	// Recomputes the flags before the base class asks the list to redraw, so rebinding sees
    	// the new state.
    	verifyData();
    	super.notifyDataSetChanged();
    }
    
    /**
	 * 修改数据，添加购买标记和物品价格
	 */
	private void verifyData(){
		if (data==null) {
			// A null list becomes empty, and is then padded to five null placeholders below.
			data=new ArrayList<GoodsInfo>();
		}
		boolean logined = UserLocal.IsLogin(context);
		String userCode = logined ? UserLocal.ReadUser(context).User : null;
		for (GoodsInfo info : data) {
			// 跳过补位用的空项
			if (info == null) {
				continue;
			}
			// VIP users and items whose SKU price is 0 count as bought without checking any
			// purchase record.
			if (VIPUtils.getInstance(context).getIfVip()
					|| SkuUtils2.GetPriceBySKU(info.SKU, context) == 0) {
				info.isBuy = true;//Vip或者免费商品置为已购买
			} else if (logined) {
				info.isBuy = SkuUtils2.IsConsume(userCode, info.SKU, context);
				
				// An item not bought directly still counts as bought if MealHelper reports one of
				// its comma-separated meal levels as bought.
				if (!info.isBuy  && (info.mealLevel != null || !TextUtils.isEmpty(info.mealLevel))) {
					info.isBuy = MealHelper.isBuy(context,
							info.mealLevel.split(","));
				}
			} else {
				info.isBuy = false;
			}
			// Stored as an absolute value, so the label never shows a negative price.
			info.price = Math.abs(SkuUtils2.GetPriceBySKU(info.SKU, context));
			
			// isPut ends true as soon as any tribute slot holds this item's image; if no slot
			// matches, the last iteration leaves it false.
			for (WorshipPageInfo.Tribute tribute : WorshipPageInfo.Tribute.values()) {
				String tributeImage =pageInfo.getTribute(context, tribute.name());
				if (tributeImage != null && !"".equals(tributeImage)
						&& info.image.equals(tributeImage)) {
					info.isPut=true;
					break;
				}
				info.isPut=false;
				
			}
		}
		int size =data.size();
		// This pads the list to five rows. For example, three items get two nulls, while a list
		// already at five or more gets none, so repeated calls never add more padding.
		if (size<=5) {
			for (int i = 0; i <5-size; i++) {
				data.add(null);
			}
		}

		
	}

    /**
     * 优化adapter
     */
    public static class ViewHolder {
        public FrameLayout ll_main;
        public ImageView iv_image;
        public TextView tv_name;
        public TextView tv_price;
        public TextView tv_explain;
        public Button iv_buy;
        public Button iv_get;
        public Button iv_put;
    }
}

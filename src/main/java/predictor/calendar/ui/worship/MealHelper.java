/*
 * Maps a meal level and the goods already bought in it to a tiered SKU string, and works out
 * whether the user owns a meal level or each good in it. mealSKUObantion sends levels 1–5 to a
 * per-level picker. Each picker sums the prices of goods flagged isBuy, adds 100 for each
 * left/right god flag at levels 3–5, then returns the stage for the highest threshold passed, so a
 * larger spend gives a lower stage number. The picker reads the isBuy flags and prices that
 * setMealGoodsIsBuy and MealInfo.setGoodPrice write, so those must run first. isBuy(level) checks
 * every SKU of a tier against SkuUtils2 price and consumption records.
 */
package predictor.calendar.ui.worship;

import android.content.Context;

import java.util.List;

import predictor.calendar.ui.money.SkuUtils2;
import predictor.user.UserLocal;

public class MealHelper {
    /**
     * Any level outside 1–5 yields "". Levels 1 and 2 never read mealInfo, but levels 3–5 need it
     * to be non-null.
     */
    public static String mealSKUObantion(List<GoodsInfo> info, int level, MealInfo mealInfo) {
        switch (level) {
            case 1:
                return getSvipBasicSKU(info);
            case 2:
                return getSvipNormalSKU(info);
            case 3:
                return getSvipAdvancedSKU(info,mealInfo);
            case 4:
                return getSvipDeluxeSKU(info,mealInfo);
            case 5:
                return getSvipEnjoySKU(info,mealInfo);
            default:
                return "";
        }
    }

    /**
     * Example: bought goods totalling 450 plus both god flags give 650, which first passes 600 and
     * returns stage_4. No spend and no flags give the plain "svip_enjoy".
     */
    private static String getSvipEnjoySKU(List<GoodsInfo> info,MealInfo mealInfo) {
        int consume = consumption(info);
        if(mealInfo.isBuyLeftGod){
            consume+=100;
        }
        if(mealInfo.isBuyRightGod){
            consume+=100;
        }
        // The checks go from the highest threshold down so the first match wins; reordering them
        // would return a lower-tier stage. Bounds are strict, so a total of exactly 900 gives
        // stage_2.
        if(consume>900)
            return "svip_enjoy_stage_1";
        if(consume>800)
            return "svip_enjoy_stage_2";
        if(consume>700)
            return "svip_enjoy_stage_3";
        if(consume>600)
            return "svip_enjoy_stage_4";
        if(consume>500)
            return "svip_enjoy_stage_5";
        if(consume>400)
            return "svip_enjoy_stage_6";
        if(consume>300)
            return "svip_enjoy_stage_7";
        if(consume>200)
            return "svip_enjoy_stage_8";
        if(consume>100)
            return "svip_enjoy_stage_9";
        if(consume>0)
            return "svip_enjoy_stage_10";
        return "svip_enjoy";
    }

    private static String getSvipDeluxeSKU(List<GoodsInfo> info,MealInfo mealInfo) {
        int consume = consumption(info);
        if(mealInfo.isBuyLeftGod){
            consume+=100;
        }
        if(mealInfo.isBuyRightGod){
            consume+=100;
        }
        // Same scheme as the enjoy tier but with nine stages and a top bound of 780: 790 gives
        // stage_1, 780 gives stage_2.
        if(consume>780)
            return "svip_deluxe_stage_1";
        if(consume>700)
            return "svip_deluxe_stage_2";
        if(consume>600)
            return "svip_deluxe_stage_3";
        if(consume>500)
            return "svip_deluxe_stage_4";
        if(consume>400)
            return "svip_deluxe_stage_5";
        if(consume>300)
            return "svip_deluxe_stage_6";
        if(consume>200)
            return "svip_deluxe_stage_7";
        if(consume>100)
            return "svip_deluxe_stage_8";
        if(consume>0)
            return "svip_deluxe_stage_9";
        return "svip_deluxe";
    }

    private static String getSvipAdvancedSKU(List<GoodsInfo> info,MealInfo mealInfo) {
        int consume = consumption(info);
        if(mealInfo.isBuyLeftGod){
            consume+=100;
        }
        if(mealInfo.isBuyRightGod){
            consume+=100;
        }
        // The steps are uneven: a total of 300 passes 250 but not 430, so it gives stage_4.
        if(consume>680)
            return "svip_advanced_stage_1";
        if(consume>610)
            return "svip_advanced_stage_2";
        if(consume>430)
            return "svip_advanced_stage_3";
        if(consume>250)
            return "svip_advanced_stage_4";
        if(consume>100)
            return "svip_advanced_stage_5";
        if(consume>0)
            return "svip_advanced_stage_6";
        return "svip_advanced";
    }

    private static String getSvipNormalSKU(List<GoodsInfo> info) {
            // No god bonus applies at this level. A total of exactly 150 gives stage_3 because
            // each check is strictly greater.
            int consume = consumption(info);
            if(consume>200)
                return "svip_normal_stage_1";
            if(consume>150)
                return "svip_normal_stage_2";
            if(consume>60)
                return "svip_normal_stage_3";
            if(consume>0)
                return "svip_normal_stage_4";
            return "svip_normal";
    }

    private static String getSvipBasicSKU(List<GoodsInfo> info) {
        // A total of 70 gives stage_3 and 71 gives stage_2.
        int consume = consumption(info);
        if(consume>100)
            return "svip_basic_stage_1";
        if(consume>70)
            return "svip_basic_stage_2";
        if(consume>0)
            return "svip_basic_stage_3";
        return "svip_basic";
    }

    /**
     * 已消费总额
     */
    private static int consumption(List<GoodsInfo> info){
        // Uses whatever price each good last received, from setGoodPrice or from adapter binding.
        // An empty list gives 0, and a null list throws in the loop.
        int count=0;
        for (GoodsInfo goodsInfo:info) {
            count+=goodsInfo.isBuy ? goodsInfo.price : 0;
        }
        return count;
    }

    public static void setMealGoodsIsBuy(boolean isLoop,MealInfo info, Context context){
        // The user is read once up front and used for every consumption check in the loop.
        String user=  UserLocal.ReadUser(context).User;
        boolean isBuy=info.isBuy(context);
        // The all-bought flag starts true, and the first good left unbought clears it. MealInfo
        // ignores this setter when the level is -1.
        info.setGoodIsAllBuy(true);
        for (GoodsInfo goods:info.getGoodsInfoList()) {
            // A free SKU (price 0) counts as bought whatever the login or isLoop state.
            if(SkuUtils2.GetPriceBySKU(goods.SKU,context)==0){
                goods.isBuy = true;
            }else if (isBuy) {
                goods.isBuy=true;
            } else if(isLoop){
                goods.isBuy = SkuUtils2.IsConsume(user,goods.SKU,context);
                if (!goods.isBuy) {
                    // A good whose mealLevel is "3,4" counts as bought if meal level 3 or 4 was
                    // bought. A null mealLevel or a non-numeric entry throws.
                    goods.isBuy = isBuy(context, goods.mealLevel.split(","));
                }
            } else {
                goods.isBuy = false;
            }
            if(!goods.isBuy){
                info.setGoodIsAllBuy(false);
            }
        }
    }

    /**
     * Returns false when the user is not logged in or the level is outside 1–5. These SKU lists
     * must match the strings the pickers above return, including the plain base SKU, so any new
     * stage has to be added in both places.
     */
    public static boolean isBuy(Context activity, int level) {
        boolean isBuy=false;
        boolean isLogin= UserLocal.IsLogin(activity);
        if(!isLogin){
            return isBuy;
        }
        switch (level) {
            case 1:
                return SKUIsBuy(activity,isLogin, "svip_basic_stage_1", "svip_basic_stage_2", "svip_basic_stage_3", "svip_basic");
            case 2:
                return SKUIsBuy(activity,isLogin, "svip_normal_stage_1", "svip_normal_stage_2", "svip_normal_stage_3", "svip_normal_stage_4", "svip_normal");
            case 3:
                return SKUIsBuy(activity,isLogin, "svip_advanced_stage_1", "svip_advanced_stage_2", "svip_advanced_stage_3", "svip_advanced_stage_4","svip_advanced_stage_5","svip_advanced_stage_6", "svip_advanced");
            case 4:
                return SKUIsBuy(activity,isLogin, "svip_deluxe_stage_1", "svip_deluxe_stage_2", "svip_deluxe_stage_3", "svip_deluxe_stage_4", "svip_deluxe_stage_5", "svip_deluxe_stage_6", "svip_deluxe_stage_7", "svip_deluxe_stage_8", "svip_deluxe_stage_9", "svip_deluxe");
            case 5:
                return SKUIsBuy(activity,isLogin, "svip_enjoy_stage_1", "svip_enjoy_stage_2", "svip_enjoy_stage_3", "svip_enjoy_stage_4", "svip_enjoy_stage_5", "svip_enjoy_stage_6", "svip_enjoy_stage_7", "svip_enjoy_stage_8", "svip_enjoy_stage_9", "svip_enjoy_stage_10", "svip_enjoy");
            default:
                return isBuy;


        }
    }

    /**
     * 判断是否购买 该价位
     */
    public static boolean isBuy(Context activity, String[] levels) {
        // A null array gives false. The loop stops at the first level found bought.
        boolean isBuy=false;
        if(levels==null){
            return isBuy;
        }
        for (String level:levels) {
                isBuy=isBuy(activity,Integer.parseInt(level));
                if(isBuy){
                    break;
                }
        }
        return isBuy;
    }

    /**
     * Tries each SKU in order and stops at the first that is free or that the current user has
     * consumed. From isBuy(Context,int) isLogin is always true, since that method returns early
     * otherwise.
     */
    private static boolean SKUIsBuy(Context context,boolean isLogin, String... sku){
        boolean isFlag=false;
        for (String key : sku) {
            int price = SkuUtils2.GetPriceBySKU(key, context);
            if (price == 0) {
                isFlag=true;
            } else if (isLogin) {
                isFlag = SkuUtils2.IsConsume(UserLocal.ReadUser(context).User,key, context);
            }
            if (isFlag) {
                break;
            }
        }
        return isFlag;
    }
}

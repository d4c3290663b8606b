/*
 * Holds one meal package: its display strings, level, goods list, god entries and purchase flags,
 * and it is Serializable. Purchase state is worked out through MealHelper: isBuy(Context) and
 * getSKU delegate to it using getLevel, and setGoodPrice fills in each good's price from SkuUtils2
 * before MealHelper sums them. level is kept as a string and parsed on every getLevel call, so it
 * must hold a valid integer before any level-based method runs.
 */
package predictor.calendar.ui.worship;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.ui.money.SkuUtils2;

public class MealInfo implements Serializable {
    private String image;
    private String mealName;
    private String oldPrice;
    private String SKU;
    private String price;
    private boolean isBuy;
    private String level;//套餐级别
    private List<GoodsInfo> goodsInfoList;
    private int preview;
    private String previewStr;
    private boolean goodIsAllBuy;//商品是否全部购买
    private List<GodInfo> godInfos;
    public boolean isBuyLeftGod;
    public boolean isBuyRightGod;

    public MealInfo() {
    }

    public MealInfo(String image, String mealName, String oldPrice, String price) {
        this.image = image;
        this.mealName = mealName;
        this.oldPrice = oldPrice;
        this.price = price;
    }


    /**
     * Looks up the image name as a drawable resource ID on each call, giving 0 when no drawable
     * has that name.
     */
    public int getImage() {
        return AcApp.getInstance().getResources().getIdentifier(image, "drawable", AcApp.getInstance().getPackageName());
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMealName() {
        return mealName;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    /**
     * An oldPrice of "99" becomes "99星币".
     */
    public String getOldPricePs() {
        return String.format("%s星币", getOldPrice());
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getPricePS() {
        return String.format("套餐价: %s星币", getPrice());
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Checks the purchase records on every call; it does not read the stored isBuy field.
     */
    public boolean isBuy(Context context) {
        return MealHelper.isBuy(context, getLevel());
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    /**
     * The god flags for levels 3–5 come from the argument, not from this object.
     */
    public String getSKU(MealInfo info) {
        return MealHelper.mealSKUObantion(getGoodsInfoList(), getLevel(),info);
    }

    public void setSKU(String SKU) {
        this.SKU = SKU;
    }


    public int getLevel() {
        // Throws NumberFormatException when level is null or not numeric, and every level-based
        // method here calls it.
        return Integer.valueOf(level);
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public List<GoodsInfo> getGoodsInfoList() {
        return goodsInfoList;
    }

    public void setGoodsInfoList(List<GoodsInfo> goodsInfoList) {
        this.goodsInfoList = goodsInfoList;
    }

    public void addGood(GoodsInfo info) {
        if (this.goodsInfoList == null) {
            this.goodsInfoList = new ArrayList<>();
        }
        this.goodsInfoList.add(info);
    }

    public int getPreview() {
        return preview;
    }

    public void setPreview(int preview) {
        this.preview = preview;
    }

    public String getPreviewStr() {
        return previewStr;
    }

    public void setPreviewStr(String previewStr) {
        this.previewStr = previewStr;
    }

    /**
     * Calls getLevel, so level must already be set. At level -1 the flag is never written and
     * stays false.
     */
    public void setGoodIsAllBuy(boolean goodIsAllBuy) {
        if(getLevel()!=-1) {
            this.goodIsAllBuy = goodIsAllBuy;
        }
    }

    public boolean goodIsAllBuy() {
        return goodIsAllBuy;
    }

    public void addGodInfo(GodInfo info) {
        if (this.godInfos == null) {
            this.godInfos = new ArrayList<>();
        }
        this.godInfos.add(info);
    }

    /**
     * Returns null when no god has been added. Otherwise an out-of-range offset throws
     * IndexOutOfBoundsException.
     */
    public GodInfo getGodInfo(int offset) {
        if (this.godInfos != null) {
            return this.godInfos.get(offset);
        }
        return null;
    }

    /**
     * Stores the absolute SKU price on each good. goodsInfoList must be non-null.
     */
    public void setGoodPrice(Context context){
        for (GoodsInfo goods:goodsInfoList) {
            goods.price= Math.abs(SkuUtils2.GetPriceBySKU(goods.SKU,context));
        }

    }

    public boolean isBuyLeftGod() {
        return isBuyLeftGod;
    }

    public void setBuyLeftGod(boolean buyLeftGod) {
        isBuyLeftGod = buyLeftGod;
    }

    public boolean isBuyRightGod() {
        return isBuyRightGod;
    }

    public void setBuyRightGod(boolean buyRightGod) {
        isBuyRightGod = buyRightGod;
    }

    /**
     * Level 1 and any unlisted level fall back to 标准套餐.
     */
    public String getMealBase(){
        switch (getLevel()) {
            case 2:
                return "特惠套餐";
            case 3:
                return "高级套餐";
            case 4:
                return "豪华套餐";
            case 5:
                return "尊享套餐";
            default:
                return "标准套餐";
        }
    }
}

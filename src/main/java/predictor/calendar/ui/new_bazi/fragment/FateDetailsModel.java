/*
 * Holds one reading item, filled by Gson from server fields with the same names and passed to
 * FateDetailsActivity as a Parcelable extra. isPayType holds "1" when the item is unlocked and "0"
 * when it is locked, and it is changed in place after a purchase. Price is numeric text that the
 * adapter parses as an integer, and PriceSku selects the price used for payment.
 */
package predictor.calendar.ui.new_bazi.fragment;

import android.os.Parcel;
import android.os.Parcelable;

public class FateDetailsModel implements Parcelable {

    public FateDetailsModel() {
    }

    //介绍
    public String Describe;

    //标题
    public String Title;

    //列表图标
    public String TitleImg;

    //详情头部图标
    public String DetailsImg;

    //详细内容
    public String Content;

    //是否付钱
    public String isPayType;

    //价格
    public String Price;

    //价格SKU
    public String PriceSku;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, with Title before Describe;
     * changing one order without the other shifts every later field into the wrong member.
     */
    protected FateDetailsModel(Parcel in) {
        Title = in.readString();
        Describe = in.readString();
        TitleImg = in.readString();
        DetailsImg = in.readString();
        Content = in.readString();
        isPayType = in.readString();
        Price = in.readString();
        PriceSku = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Title);
        dest.writeString(Describe);
        dest.writeString(TitleImg);
        dest.writeString(DetailsImg);
        dest.writeString(Content);
        dest.writeString(isPayType);
        dest.writeString(Price);
        dest.writeString(PriceSku);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags to report.
        return 0;
    }

    public static final Creator<FateDetailsModel> CREATOR = new Creator<FateDetailsModel>() {
        @Override
        public FateDetailsModel createFromParcel(Parcel in) {
            return new FateDetailsModel(in);
        }

        @Override
        public FateDetailsModel[] newArray(int size) {
            return new FateDetailsModel[size];
        }
    };
}

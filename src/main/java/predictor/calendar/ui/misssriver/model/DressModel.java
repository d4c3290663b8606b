/*
 * Holds one dress item's image addresses, payment flag and SKU, plus a size and eight
 * numerator/denominator values for placing it over a background. It moves between components as a
 * Parcelable. writeToParcel and the Parcel constructor write and read the same sixteen values in
 * the same order, and the view reference is never parcelled.
 */
package predictor.calendar.ui.misssriver.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * @Description:图片布局参数
 */
public class DressModel implements Parcelable {
    public String id;
    // 大图地址
    public String image;
    // 缩略图地址
    public String dressImg;
    // 排位或描述内容
    public String name;
    // 是否已支付0-未支付 1-已
    public String isPayed;
    // 商品id
    public String sku;
    // 右边距：背景宽度比例的分子
    public int rightX_1;
    // 上边距：背景高度比例的分子
    public int topY_1;
    // 右边距：背景宽度比例的分母
    public int rightX_2;
    // 上边距：背景高度比例的分母
    public int topY_2;
    // 右边距：自身宽度比例的分子
    public int rightX_3;
    // 上边距：自身高度比例的分子
    public int topY_3;
    // 右边距：自身宽度比例的分母
    public int rightX_4;
    // 上边距：自身高度比例的分母
    public int topY_4;

    // 模块宽
    public int width;
    // 模块高
    public int height;

    /**
     * writeToParcel skips this view, so a copy rebuilt from a Parcel has it null.
     */
    public View imageView;

    public DressModel() {
    }

    /**
     * Reads all four rightX values, then all four topY values, then width and height, which is not
     * the declaration order. Any change here must be mirrored in writeToParcel, or values land in
     * the wrong fields.
     */
    protected DressModel(Parcel in) {
        id = in.readString();
        image = in.readString();
        dressImg = in.readString();
        name = in.readString();
        isPayed = in.readString();
        sku = in.readString();
        rightX_1 = in.readInt();
        rightX_2 = in.readInt();
        rightX_3 = in.readInt();
        rightX_4 = in.readInt();
        topY_1 = in.readInt();
        topY_2 = in.readInt();
        topY_3 = in.readInt();
        topY_4 = in.readInt();
        width = in.readInt();
        height = in.readInt();
    }

    public static final Creator<DressModel> CREATOR = new Creator<DressModel>() {
        @Override
        public DressModel createFromParcel(Parcel in) {
            return new DressModel(in);
        }

        @Override
        public DressModel[] newArray(int size) {
            return new DressModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(image);
        dest.writeString(dressImg);
        dest.writeString(name);
        dest.writeString(isPayed);
        dest.writeString(sku);
        dest.writeInt(rightX_1);
        dest.writeInt(rightX_2);
        dest.writeInt(rightX_3);
        dest.writeInt(rightX_4);
        dest.writeInt(topY_1);
        dest.writeInt(topY_2);
        dest.writeInt(topY_3);
        dest.writeInt(topY_4);
        dest.writeInt(width);
        dest.writeInt(height);
    }
}

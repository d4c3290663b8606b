/*
 * Holds one reading item as it arrives in the list response's Rows and carries it between screens
 * as a Parcelable. Gson fills the public fields by name, so renaming a field breaks that match.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.os.Parcel;
import android.os.Parcelable;

public class FateDetailsModel implements Parcelable {
    public String Title;
    public String Describe;
    public String TitleImg;
    public String DetailsImg;
    public String Content;
    /**
     * "0" sends non-VIP users to payment, and "1" shows the item as unlocked.
     */
    public String isPayType;
    public String Price;
    public String PriceSku;

    public FateDetailsModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding or reordering a
     * field means changing both.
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

    @Override
    public int describeContents() {
        return 0;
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
}

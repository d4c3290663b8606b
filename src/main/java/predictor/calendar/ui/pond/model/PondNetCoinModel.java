/*
 * Holds one coin record: user code and nickname, time, currency type, blessing id with three
 * blessing URLs, state, hidden flag and image strings. It is Parcelable, so records can move
 * between Android components. The parcel constructor and writeToParcel handle the same fields in
 * the same order: six ints, then twelve strings, then isPick as one byte.
 */
package predictor.calendar.ui.pond.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PondNetCoinModel implements Parcelable {
    public String UserCode;
    public String Trevier;
    public String time;

    public int ID;
    public int payType; // 货币类型
    public boolean isPick;
    public int Isgouqi;
    public String Trevi;
    public String PortraitUrl;
    public int state;
    public String frontImageRes;
    public String backImageRes;
    public int benediction; // 祝福ID
    public String benedictionUrl1;
    public String benedictionUrl2;
    public String benedictionUrl3;
    public int isHide; // 是否隐身

    public String cionName;
    public String NickName;

    public PondNetCoinModel() {

    }

    /**
     * The field order here must mirror writeToParcel exactly. It differs from the declaration
     * order, so a new field must be added at the same position in both methods.
     */
    protected PondNetCoinModel(Parcel in) {
        ID = in.readInt();
        payType = in.readInt();
        Isgouqi = in.readInt();
        benediction = in.readInt();
        state = in.readInt();
        isHide = in.readInt();
        time = in.readString();
        benedictionUrl1 = in.readString();
        benedictionUrl2 = in.readString();
        benedictionUrl3 = in.readString();
        UserCode = in.readString();
        Trevier = in.readString();
        Trevi = in.readString();
        PortraitUrl = in.readString();
        frontImageRes = in.readString();
        backImageRes = in.readString();
        cionName = in.readString();
        NickName = in.readString();
        // isPick travels as a single byte written as 1 or 0; any nonzero byte reads back as true.
        isPick = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ID);
        dest.writeInt(payType);
        dest.writeInt(Isgouqi);
        dest.writeInt(benediction);
        dest.writeInt(state);
        dest.writeInt(isHide);
        dest.writeString(time);
        dest.writeString(benedictionUrl1);
        dest.writeString(benedictionUrl2);
        dest.writeString(benedictionUrl3);
        dest.writeString(UserCode);
        dest.writeString(Trevier);
        dest.writeString(Trevi);
        dest.writeString(PortraitUrl);
        dest.writeString(frontImageRes);
        dest.writeString(backImageRes);
        dest.writeString(cionName);
        dest.writeString(NickName);
        dest.writeByte((byte) (isPick ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild records from a Parcel; newArray returns an array of nulls for
     * the caller to fill.
     */
    public static final Creator<PondNetCoinModel> CREATOR = new Creator<PondNetCoinModel>() {
        @Override
        public PondNetCoinModel createFromParcel(Parcel in) {
            return new PondNetCoinModel(in);
        }

        @Override
        public PondNetCoinModel[] newArray(int size) {
            return new PondNetCoinModel[size];
        }
    };
}

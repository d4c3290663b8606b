/*
 * Holds one repent entry from the repent API; Gson fills it from the server's rows, and it travels
 * between screens as a Parcelable. The Parcel constructor and writeToParcel handle every field in
 * the same fixed order, so a new field has to be added to both at the same position.
 */
package predictor.calendar.ui.repent_stone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * id 德行ID
 * Reptanier 德行忏悔人
 * ReptanConet 德行忏悔内容
 * benediction 德行宽恕次数
 * payType 付费状态
 * ReptanType 德行类型
 * state 审核状态
 * isHide 是否匿名
 * NickName 昵称
 * PortraitUrl 头像
 * UserCode 忏悔人账号
 * forgivePortrait1 宽恕人1 头像路径
 * forgivePortrait2 宽恕人2 头像路径
 * forgivePortrait3 宽恕人3 头像路径
 * forgivePortrait4 宽恕人4 头像路径
 * forgivePortrait5 宽恕人5 头像路径
 */
public class RepentModel implements Parcelable {
    public int     ID;
    public String  Reptanier;
    public String  ReptanConet;
    public int     benediction;
    public int     payType;
    public int     ReptanType;
    /**
     * The defaults of 1 for state and isHide apply to models built with the no-argument
     * constructor, which Gson also uses, so they hold when the JSON leaves these fields out.
     */
    public int     state       = 1;
    public String  time;
    public int     isHide      = 1;
    public String  NickName;
    public String  PortraitUrl;
    public String  UserCode;
    public String  forgivePortrait1;
    public String  forgivePortrait2;
    public String  forgivePortrait3;
    public String  forgivePortrait4;
    public String  forgivePortrait5;
    public boolean isExpire;

    /**
     * Lets the framework rebuild a RepentModel from a Parcel through the protected constructor.
     */
    public static final Creator<RepentModel> CREATOR = new Creator<RepentModel>() {
        @Override
        public RepentModel createFromParcel(Parcel in) {
            return new RepentModel(in);
        }

        @Override
        public RepentModel[] newArray(int size) {
            return new RepentModel[size];
        }
    };

    public RepentModel() {
    }

    protected RepentModel(Parcel in) {
        ID = in.readInt();
        Reptanier = in.readString();
        ReptanConet = in.readString();
        benediction = in.readInt();
        payType = in.readInt();
        ReptanType = in.readInt();
        state = in.readInt();
        time = in.readString();
        isHide = in.readInt();
        NickName = in.readString();
        PortraitUrl = in.readString();
        UserCode = in.readString();
        forgivePortrait1 = in.readString();
        forgivePortrait2 = in.readString();
        forgivePortrait3 = in.readString();
        forgivePortrait4 = in.readString();
        forgivePortrait5 = in.readString();
        // The boolean is stored as one byte, and any nonzero byte reads back as true.
        isExpire = in.readByte() == 0 ? false : true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ID);
        dest.writeString(Reptanier);
        dest.writeString(ReptanConet);
        dest.writeInt(benediction);
        dest.writeInt(payType);
        dest.writeInt(ReptanType);
        dest.writeInt(state);
        dest.writeString(time);
        dest.writeInt(isHide);
        dest.writeString(NickName);
        dest.writeString(PortraitUrl);
        dest.writeString(UserCode);
        dest.writeString(forgivePortrait1);
        dest.writeString(forgivePortrait2);
        dest.writeString(forgivePortrait3);
        dest.writeString(forgivePortrait4);
        dest.writeString(forgivePortrait5);
        dest.writeByte((byte) (isExpire ? 1 : 0));
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}

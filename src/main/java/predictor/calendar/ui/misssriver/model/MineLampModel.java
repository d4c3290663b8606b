/*
 * Carries one of the user's own lamps between components as a Parcelable. It holds the lamp id,
 * the owner's code, name and portrait, the text, the payment type and several integer status
 * flags. Values are written and read in one fixed order, with ints and strings interleaved as
 * declared.
 */
package predictor.calendar.ui.misssriver.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MineLampModel implements Parcelable {
    public int ID;//缘起ID
    public String UserCode;
    public String NickName;
    public String PortraitUrl;
    public String content;
    public int payType;
    public int benediction;// 祈愿
    public int state;//河灯状态：==0 暂无认领；==1 已被认领；==2 已放生
    public int isvow;//祈愿是否还愿，==0 未还愿；==1 已还愿
    public int Isdri;//祈愿是否功德回向，==0 未回向；==1 已回向
    public int IsShow;//是否显现，==0 显现；==1 不显现
    public String time;//创建时间

    /**
     * This is the only constructor. Its reads must follow writeToParcel's order exactly, ID first
     * and time last, or the values shift into the wrong fields.
     */
    protected MineLampModel(Parcel in) {
        ID = in.readInt();
        UserCode = in.readString();
        NickName = in.readString();
        PortraitUrl = in.readString();
        content = in.readString();
        payType = in.readInt();
        benediction = in.readInt();
        state = in.readInt();
        isvow = in.readInt();
        Isdri = in.readInt();
        IsShow = in.readInt();
        time = in.readString();
    }

    public static final Creator<MineLampModel> CREATOR = new Creator<MineLampModel>() {
        @Override
        public MineLampModel createFromParcel(Parcel in) {
            return new MineLampModel(in);
        }

        @Override
        public MineLampModel[] newArray(int size) {
            return new MineLampModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ID);
        dest.writeString(UserCode);
        dest.writeString(NickName);
        dest.writeString(PortraitUrl);
        dest.writeString(content);
        dest.writeInt(payType);
        dest.writeInt(benediction);
        dest.writeInt(state);
        dest.writeInt(isvow);
        dest.writeInt(Isdri);
        dest.writeInt(IsShow);
        dest.writeString(time);
    }
}

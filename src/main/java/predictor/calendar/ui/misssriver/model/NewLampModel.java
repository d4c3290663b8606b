/*
 * Carries a lamp's id, status values, text, time, nickname and user code, with a selection flag,
 * between components as a Parcelable. The Parcel constructor and writeToParcel keep one order:
 * five ints, four strings, then the flag.
 */
package predictor.calendar.ui.misssriver.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewLampModel implements Parcelable {
    public int ID;//缘起ID
    public int payType;
    public int state;//河灯状态：==0 暂无认领；==1 已被认领；==2 已放生
    public int IsShow;//是否显现，==0 显现；==1 不显现
    public int benediction;// 祈愿状态：==0 根据状态不同判断未认领、祈愿中
    public String content;// 内容
    public String time;//创建时间
    public String NickName;//昵称
    public String userCode;//用户code
    public boolean isPick;//是否选中

    /**
     * Empty constructor, for building instances field by field.
     */
    public NewLampModel() {
    }

    protected NewLampModel(Parcel in) {
        ID = in.readInt();
        payType = in.readInt();
        state = in.readInt();
        IsShow = in.readInt();
        benediction = in.readInt();
        content = in.readString();
        time = in.readString();
        NickName = in.readString();
        userCode = in.readString();
        // The flag travels as a byte, since writeToParcel sends 1 for true and 0 for false. Any
        // non-zero byte reads back as true.
        isPick = in.readByte() != 0;
    }

    public static final Creator<NewLampModel> CREATOR = new Creator<NewLampModel>() {
        @Override
        public NewLampModel createFromParcel(Parcel in) {
            return new NewLampModel(in);
        }

        @Override
        public NewLampModel[] newArray(int size) {
            return new NewLampModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ID);
        dest.writeInt(payType);
        dest.writeInt(state);
        dest.writeInt(IsShow);
        dest.writeInt(benediction);
        dest.writeString(content);
        dest.writeString(time);
        dest.writeString(NickName);
        dest.writeString(userCode);
        dest.writeByte((byte) (isPick ? 1 : 0));
    }
}

/*
 * Carries one forgiving user for a repent record: the record ID, the user's code, name, avatar and
 * forgive time. It is Parcelable so it can travel in Intents and Bundles. The constructor must
 * read the fields in the same order writeToParcel writes them, one int and then four strings, and
 * CREATOR rebuilds instances through that constructor.
 */
package predictor.calendar.ui.repent_stone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 宽恕用户资料
 */
public class ForgiveModel implements Parcelable {
    public int ReptanID;//悔过id
    public String benedictionCode;//用户编码
    public String benedictionName;//用户名称
    public String benedictionImg;//用户头像
    public String benedictiontime;//宽恕时间

    /**
     * The read order must match writeToParcel exactly; a mismatch would put values into the wrong
     * fields.
     */
    protected ForgiveModel(Parcel in) {
        ReptanID = in.readInt();
        benedictionCode = in.readString();
        benedictionName = in.readString();
        benedictionImg = in.readString();
        benedictiontime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ReptanID);
        dest.writeString(benedictionCode);
        dest.writeString(benedictionName);
        dest.writeString(benedictionImg);
        dest.writeString(benedictiontime);
    }

    @Override
    public int describeContents() {
        // 0 flags no file descriptors in the parcel.
        return 0;
    }

    public static final Creator<ForgiveModel> CREATOR = new Creator<ForgiveModel>() {
        @Override
        public ForgiveModel createFromParcel(Parcel in) {
            return new ForgiveModel(in);
        }

        @Override
        public ForgiveModel[] newArray(int size) {
            return new ForgiveModel[size];
        }
    };
}

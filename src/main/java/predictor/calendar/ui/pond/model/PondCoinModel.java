/*
 * Holds one coin type's id, name, description and six image strings (gold, copper and silver, each
 * plain and selected). It is Parcelable, so instances can be passed between Android components.
 */
package predictor.calendar.ui.pond.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PondCoinModel implements Parcelable {

    public String id; // ID
    public String name; // 硬币名称
    public String content; // 硬币介绍

    public String img_j; // 金币
    public String img_j_s; // 金币选中
    public String img_t; // 铜币
    public String img_t_s; // 铜币选中
    public String img_y; // 银币
    public String img_y_s; // 银币选中

    public PondCoinModel() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field added or moved in
     * one method must change the same way in the other, or values shift into the wrong fields.
     */
    protected PondCoinModel(Parcel in) {
        id = in.readString();
        name = in.readString();

        content = in.readString();
        img_j = in.readString();
        img_j_s = in.readString();
        img_t = in.readString();
        img_t_s = in.readString();
        img_y = in.readString();
        img_y_s = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);

        dest.writeString(content);
        dest.writeString(img_j);
        dest.writeString(img_j_s);
        dest.writeString(img_t);
        dest.writeString(img_t_s);
        dest.writeString(img_y);
        dest.writeString(img_y_s);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates, leaving every
     * slot null.
     */
    public static final Creator<PondCoinModel> CREATOR = new Creator<PondCoinModel>() {
        @Override
        public PondCoinModel createFromParcel(Parcel in) {
            return new PondCoinModel(in);
        }

        @Override
        public PondCoinModel[] newArray(int size) {
            return new PondCoinModel[size];
        }
    };
}

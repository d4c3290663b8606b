/*
 * One consult tab: an id, a display name, a page url and a checked flag. It is Parcelable so it
 * can travel in a fragment's Bundle, and it is also stored as Gson JSON under "MyConsult2".
 */
package predictor.calendar.ui.consult;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsultModel implements Parcelable {
    public static final Creator<ConsultModel> CREATOR = new Creator<ConsultModel>() {
        @Override
        public ConsultModel createFromParcel(Parcel in) {
            return new ConsultModel(in);
        }

        @Override
        public ConsultModel[] newArray(int size) {
            return new ConsultModel[size];
        }
    };
    public String id;
    public String url;
    public String name;
    public boolean isChecked;

    /**
     * Fields are read in the order writeToParcel writes them: id, name, url, then isChecked as a
     * byte where 1 means true.
     */
    protected ConsultModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        url = in.readString();
        isChecked = in.readByte() != 0;
    }

    public ConsultModel() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }
}

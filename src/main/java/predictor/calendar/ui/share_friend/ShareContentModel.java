/*
 * Carries the invite code, share link, titles and message texts between screens as a Parcelable,
 * written and read field by field in one fixed order.
 */
package predictor.calendar.ui.share_friend;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @ Description：分享的信息打包
 */
public class ShareContentModel implements Parcelable{
    public String inviteCode="";//邀请码
    public String shareUrl="";//分享的网页
    public String shareTitle="";//邀请函标题
    public String description="";//分享页面的描述
    public  String smsContent="";//短信的内容
    public String QzoneContent="";//空间的内容

    public ShareContentModel() {
    }

    /**
     * Reads the six strings in the exact order writeToParcel writes them; changing one side
     * without the other shifts every later field.
     */
    protected ShareContentModel(Parcel in) {
        inviteCode = in.readString();
        shareUrl = in.readString();
        shareTitle = in.readString();
        description = in.readString();
        smsContent = in.readString();
        QzoneContent = in.readString();
    }

    public static final Creator<ShareContentModel> CREATOR = new Creator<ShareContentModel>() {
        @Override
        public ShareContentModel createFromParcel(Parcel in) {
            return new ShareContentModel(in);
        }

        @Override
        public ShareContentModel[] newArray(int size) {
            return new ShareContentModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here must match the Parcel constructor: inviteCode, shareUrl, shareTitle,
        // description, smsContent, QzoneContent.
        parcel.writeString(inviteCode);
        parcel.writeString(shareUrl);
        parcel.writeString(shareTitle);
        parcel.writeString(description);
        parcel.writeString(smsContent);
        parcel.writeString(QzoneContent);
    }
}

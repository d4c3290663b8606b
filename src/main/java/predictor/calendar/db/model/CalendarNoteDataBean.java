/*
 * Carries one row of the note table between the database helper and the rest of the app, and can
 * be passed between Android components as a Parcelable. The flags isCollect, isFolder, isFinish
 * and isRecycle are held as text such as "0" and "1", which is how the helper's queries compare
 * them. writeToParcel and CREATOR must write and read the fields in exactly the same order.
 */
package predictor.calendar.db.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 日历记事本数据
 */

public class CalendarNoteDataBean implements Parcelable {
    /**
     * Mirrors the recordId column. dataToList fills it from the cursor, but beanToValues never
     * writes it back.
     */
    private int id;//序号
    private String tip;//标记
    private String mark;//备注
    private String recordUserID;//用户账号
    private String isCollect;//是否收藏
    private String isFolder;//是否文件夹
    private String isFinish;//是否完成
    private String isRecycle;//是否回收
    private String Date;//记事本日期
    /**
     * The remind query only returns rows where this value is not null.
     */
    private String setUpTime;//提醒时间
    /**
     * The helper uses this value as the key for updating and deleting, so notes that share a
     * createTime are changed together.
     */
    private String createTime;//创建时间
    private String updateTime;//更新时间
    private String folderName;//文件名称
    private String fileType;  //文件类型
    private int orderNum;  //顺位

    /**
     * Default values: the text fields start empty, the user is basicUser (the same fallback the
     * queries use), every flag is "0", folderName and fileType are both basic_Name, and orderNum
     * is -1. Date, setUpTime, createTime and updateTime stay null, and id stays 0.
     */
    public CalendarNoteDataBean() {

        this.tip = "";
        this.mark = "";
        this.recordUserID = "basicUser";
        this.isCollect = "0";
        this.isFolder = "0";
        this.isFinish = "0";
        this.isRecycle = "0";
        this.folderName = "basic_Name";
        this.fileType = "basic_Name";
        this.orderNum = -1;
    }

    /**
     * Called by the helper's dataToList with one value per column. Unlike the table, it takes
     * fileType before orderNum.
     */
    public CalendarNoteDataBean(int id, String tip, String mark, String recordUserID, String isCollect,
                                String isFolder, String isFinish, String isRecycle, String date,
                                String setUpTime, String createTime, String updateTime, String folderName, String fileType, int orderNum) {
        this.id = id;
        this.tip = tip;
        this.mark = mark;
        this.recordUserID = recordUserID;
        this.isCollect = isCollect;
        this.isFolder = isFolder;
        this.isFinish = isFinish;
        this.isRecycle = isRecycle;
        Date = date;
        this.setUpTime = setUpTime;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.folderName = folderName;
        this.fileType = fileType;
        this.orderNum = orderNum;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getRecordUserID() {
        return recordUserID;
    }

    public void setRecordUserID(String recordUserID) {
        this.recordUserID = recordUserID;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getIsFolder() {
        return isFolder;
    }

    public void setIsFolder(String isFolder) {
        this.isFolder = isFolder;
    }

    public String getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
    }

    public String getIsRecycle() {
        return isRecycle;
    }

    public void setIsRecycle(String isRecycle) {
        this.isRecycle = isRecycle;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getSetUpTime() {
        return setUpTime;
    }

    public void setSetUpTime(String setUpTime) {
        this.setUpTime = setUpTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }


    /**
     * No file descriptors are written, so the content flags are 0.
     */
    public int describeContents() {
        return 0;
    }

    //PARCELABLE
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        // Writes two ints followed by thirteen strings. This order is the format that
        // createFromParcel reads back, so adding a field means changing both methods in the same
        // position.
        dest.writeInt(this.id);
        dest.writeInt(this.orderNum);
        dest.writeString(this.tip);
        dest.writeString(this.mark);
        dest.writeString(this.recordUserID);
        dest.writeString(this.isCollect);
        dest.writeString(this.isFolder);
        dest.writeString(this.isFinish);
        dest.writeString(this.isRecycle);
        dest.writeString(this.Date);
        dest.writeString(this.setUpTime);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.folderName);
        dest.writeString(this.fileType);
    }

    public static final Parcelable.Creator<CalendarNoteDataBean> CREATOR = new Parcelable.Creator<CalendarNoteDataBean>() {
        public CalendarNoteDataBean createFromParcel(Parcel source) {
            // Starts from the default constructor, then overwrites every field from the parcel, so
            // none of the defaults survive. Strings that were written as null are read back as
            // null.
            CalendarNoteDataBean calendarRecordDataBean = new CalendarNoteDataBean();
            calendarRecordDataBean.id = source.readInt();
            calendarRecordDataBean.orderNum = source.readInt();
            calendarRecordDataBean.tip = source.readString();
            calendarRecordDataBean.mark = source.readString();
            calendarRecordDataBean.recordUserID = source.readString();
            calendarRecordDataBean.isCollect = source.readString();
            calendarRecordDataBean.isFolder = source.readString();
            calendarRecordDataBean.isFinish = source.readString();
            calendarRecordDataBean.isRecycle = source.readString();
            calendarRecordDataBean.Date = source.readString();
            calendarRecordDataBean.setUpTime = source.readString();
            calendarRecordDataBean.createTime = source.readString();
            calendarRecordDataBean.updateTime = source.readString();
            calendarRecordDataBean.folderName = source.readString();
            calendarRecordDataBean.fileType = source.readString();
            return calendarRecordDataBean;
        }

        // Lets the framework allocate typed arrays when reading lists or arrays of this bean from
        // a parcel.
        public CalendarNoteDataBean[] newArray(int size) {
            return new CalendarNoteDataBean[size];
        }
    };
}

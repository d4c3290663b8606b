/*
 * Describes one saved lie-test recording, which HeartLieRecordUtil builds from the recording's
 * file name and audio: the test count, a three-character id, the truth flag, the date and hour of
 * recording, the file path and the playback length.
 */
package predictor.calendar.ui.heart.model;

import java.io.Serializable;

public class HeartLieInfo implements Serializable {
    private String FileDate;
    /**
     * Time of day in HH:mm form, while FileDate holds yyyy-MM-dd; both come from the same
     * millisecond timestamp.
     */
    private String Hour;
    /**
     * Playback length in milliseconds as MediaPlayer reports it; it stays 0 when the file cannot
     * be prepared.
     */
    private long FileLenth;
    private String FilePath;
    private int CheckHeartCount;//检测次数
    private String HeartLieID;
    /**
     * False when the flag digit in the file name is '0', and true for any other character.
     */
    private boolean IsTrueth;

    public HeartLieInfo(String FileDate, String Hour, long FileLenth, String FilePath, int CheckHeartCount, String HeartLieID, boolean IsTrueth) {
        this.FileDate = FileDate;
        this.Hour = Hour;
        this.FileLenth = FileLenth;
        this.FilePath = FilePath;
        this.CheckHeartCount = CheckHeartCount;
        this.HeartLieID = HeartLieID;
        this.IsTrueth = IsTrueth;
    }

    public HeartLieInfo() {
    }

    public String getFileDate() {
        return FileDate;
    }

    public void setFileDate(String FileDate) {
        this.FileDate = FileDate;
    }

    public String getHour() {
        return Hour;
    }

    public void setHour(String hour) {
        Hour = hour;
    }


    public long getFileLenth() {
        return FileLenth;
    }

    public void setFileLenth(long fileLenth) {
        FileLenth = fileLenth;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public int getCheckHeartCount() {
        return CheckHeartCount;
    }

    public void setCheckHeartCount(int checkHeartCount) {
        CheckHeartCount = checkHeartCount;
    }

    public String getHeartLieID() {
        return HeartLieID;
    }

    public void setHeartLieID(String heartLieID) {
        HeartLieID = heartLieID;
    }

    public boolean isTrueth() {
        return IsTrueth;
    }

    public void setTrueth(boolean trueth) {
        IsTrueth = trueth;
    }
}

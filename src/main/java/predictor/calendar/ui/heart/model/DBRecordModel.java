/*
 * One recording row, with a Long id and a file path. SqlDBUtils inserts it with a null id.
 */
package predictor.calendar.ui.heart.model;

/**
 * 一条测谎录音记录：录音文件路径
 */
public class DBRecordModel {
    private Long id;
    private String path;

    public DBRecordModel(Long id, String path) {
        this.id = id;
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

/*
 * Singleton pass-through to DBRecordModelDao. createDB builds a new DAO on each call, and insert,
 * query and delete each take the DAO to use. Records are inserted with a null id and deleted by
 * path.
 */
package predictor.calendar.ui.heart.utils;

import android.content.Context;

import com.greendaodemo.gen.DBRecordModelDao;

import java.util.List;

import predictor.calendar.ui.heart.model.DBRecordModel;

/**
 * 测谎录音记录的数据库操作
 */
public class SqlDBUtils {
    private static SqlDBUtils utils;

    public static synchronized SqlDBUtils getInstance() {
        if (utils == null)
            utils = new SqlDBUtils();
        return utils;
    }

    private SqlDBUtils() {
    }

    public DBRecordModelDao createDB(Context context) {
        return new DBRecordModelDao(context);
    }

    public void insert(DBRecordModelDao dao, String path) {
        dao.insert(new DBRecordModel(null, path));
    }

    public List<DBRecordModel> query(DBRecordModelDao dao) {
        return dao.loadAll();
    }

    public void delete(DBRecordModelDao dao, String path) {
        dao.deleteByPath(path);
    }
}

/*
 * Runs every read and write on the note table through one shared writable database. newinstance
 * builds the helper once and opens that database, and every other method relies on the handle it
 * stores, so newinstance must be called first. Writes turn a bean into column values with
 * beanToValues, while updates and deletes find rows by createTime rather than by recordId. Each
 * query binds a user id, which every query except queryFinishData defaults to basicUser, filters
 * on the text flag columns and turns each cursor row into a bean with dataToList.
 */
package predictor.calendar.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.db.model.CalendarNoteDataBean;

/**
 * 记事本界面的数据库操作
 */
public class MyNoteDataHelper extends MyDataBaseHelper {

    /**
     * Holds the single helper. The Context given on the first newinstance call is the one kept;
     * contexts passed on later calls are ignored.
     */
    private static MyNoteDataHelper myDataHelper;
    /**
     * Set once in newinstance and never closed in this class; every query and write uses this
     * handle.
     */
    private SQLiteDatabase sqlDb = null;

    private MyNoteDataHelper(Context context) {
        super(context);
    }

    //创建实例
    public static MyNoteDataHelper newinstance(Context context) {

        // Only the first call builds the helper and opens the database; later calls return the
        // same object.
        if (myDataHelper == null) {
            myDataHelper = new MyNoteDataHelper(context);
            // getWritableDatabase creates the database file and runs onCreate if the file does not
            // exist yet.
            myDataHelper.sqlDb = myDataHelper.getWritableDatabase();
        }

        return myDataHelper;
    }

    //创建数据
    public boolean addNote(CalendarNoteDataBean calendarNoteDataBean) {
        ContentValues contentValues = new ContentValues();
        beanToValues(contentValues, calendarNoteDataBean);
        // insert returns the new row id, or -1 when it fails, so true means one row was added.
        // recordId is not among the values, so SQLite assigns it.
        if (sqlDb.insert(TABLE_NOTE, null, contentValues) != -1) {
            return true;
        } else {
            return false;
        }
    }

    //更新数据
    public int updateNote(CalendarNoteDataBean bean) {
        ContentValues contentValues = new ContentValues();
        beanToValues(contentValues, bean);

        // Every row whose createTime equals the bean's gets all the values from beanToValues,
        // createTime included. The result is the number of rows changed, so 0 means nothing
        // matched.
        int id = sqlDb.update(TABLE_NOTE, contentValues, COLUMN_CREATETIME + "  = ? ", new String[]{bean.getCreateTime()});
        return id;
    }

    //删除一条数据
    public boolean delNote(CalendarNoteDataBean bean) {
        // Deletes every row sharing the bean's createTime; the + "" turns a null createTime into
        // the text "null".
        if (sqlDb.delete(TABLE_NOTE, COLUMN_CREATETIME + " = ? ", new String[]{bean.getCreateTime() + ""}) != -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 删除数据库下所有数据
     *
     * @return
     */
    public boolean delAllNote() {
        // A null where clause removes every row in the table, for all users.
        if (sqlDb.delete(TABLE_NOTE, null, null) != -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 查询所有数据
     * <p>
     * 查询普通的纯记时记录
     * 先判断userId是否为空，
     * 只查询不是完成状态，也不是回收站状态的，
     * 再按fileType或folderName筛选，最后追加已完成的数据
     */
    public List<CalendarNoteDataBean> queryAllRecordData(String recordUserId, String record, String project) {
        List<CalendarNoteDataBean> resultList = new ArrayList<>();
        List<CalendarNoteDataBean> recordList = new ArrayList<>();
        List<CalendarNoteDataBean> finishList = new ArrayList<>();

        // Null and empty ids both map to basicUser, which is the same default the bean's
        // no-argument constructor stores.
        if (recordUserId == null || "".equalsIgnoreCase(recordUserId)) {
            recordUserId = "basicUser";
        }

        String sqlString;
        Cursor cursor;
        // With no project the rows are filtered by fileType; with a project they are filtered by
        // folderName, and folder rows themselves are left out. A flag that is NULL makes != 1
        // yield NULL, so such rows are dropped as well.
        if (project == null) {
            sqlString = "select  *  from " + TABLE_NOTE
                    + " where " + COLUMN_USERID + " = ? "
                    + " and " + COLUMN_FILETYPE + " like ? "
                    + " and " + COLUMN_ISFINISH + " != 1"
                    + " and " + COLUMN_ISRECYCLE + " != 1"
                    + " order by " + COLUMN_ORDERNUM + " asc ";
            // The user id must match exactly. The record argument is wrapped in %, so it matches as
            // a substring: "work" becomes "%work%". A null record becomes "%null%".
            cursor = sqlDb.rawQuery(sqlString, new String[]{recordUserId, "%" + record + "%"});
        } else {
            sqlString = "select  *  from " + TABLE_NOTE
                    + " where " + COLUMN_USERID + " = ? "
                    + " and " + COLUMN_FOLDERNAME + " like ? "
                    + " and " + COLUMN_ISFINISH + " != 1"
                    + " and " + COLUMN_ISRECYCLE + " != 1"
                    + " and " + COLUMN_ISFOLDER + " != 1"
                    + " order by " + COLUMN_ORDERNUM + " asc ";
            // Example: the project "home" gives the pattern "%home%", which also matches a folder
            // named "homework".
            cursor = sqlDb.rawQuery(sqlString, new String[]{recordUserId, "%" + project + "%"});
        }

        while (cursor.moveToNext()) {
            dataToList(recordList, cursor);
        }
        // queryFinishData receives the already resolved user id and the same record and project,
        // so it picks the same filter column as above. The finished rows are always appended after
        // the unfinished ones, and each part is ordered by orderNum.
        finishList.addAll(queryFinishData(recordUserId, record, project));

        resultList.addAll(recordList);
        resultList.addAll(finishList);
        cursor.close();
        return resultList;
    }


    //查询完成任务
    public List<CalendarNoteDataBean> queryFinishData(String userId, String type, String folderName) {
        // No "basicUser" fallback is applied here, so a null userId is matched as "null".
        List<CalendarNoteDataBean> list = new ArrayList<>();
        String sqlString;
        Cursor cursor;
        // Uses the same two filters as queryAllRecordData but keeps only rows with isFinish = 1.
        if (folderName == null) {
            sqlString = "select  *  from " + TABLE_NOTE
                    + " where " + COLUMN_USERID + " = ? "
                    + " and " + COLUMN_FILETYPE + " like ? "
                    + " and " + COLUMN_ISFINISH + " = 1"
                    + " and " + COLUMN_ISRECYCLE + " != 1"
                    + " order by " + COLUMN_ORDERNUM + " asc ";
            cursor = sqlDb.rawQuery(sqlString, new String[]{userId + "", "%" + type + "%"});
        } else {
            sqlString = "select  *  from " + TABLE_NOTE
                    + " where " + COLUMN_USERID + " = ? "
                    + " and " + COLUMN_FOLDERNAME + " like ? "
                    + " and " + COLUMN_ISFINISH + " = 1"
                    + " and " + COLUMN_ISRECYCLE + " != 1"
                    + " and " + COLUMN_ISFOLDER + " != 1"
                    + " order by " + COLUMN_ORDERNUM + " asc ";
            cursor = sqlDb.rawQuery(sqlString, new String[]{userId + "", "%" + folderName + "%"});
        }

        while (cursor.moveToNext()) {
            dataToList(list, cursor);
        }
        cursor.close();
        return list;
    }

    /**
     * 服务器读取，不含生日数据
     *
     * @param userId
     * @return
     */
    public List<CalendarNoteDataBean> QueryAllNoteDataForServer(String userId) {
        List<CalendarNoteDataBean> list = new ArrayList<>();

        if (userId == null || "".equalsIgnoreCase(userId)) {
            userId = "basicUser";
        }
        // Rows whose folderName is birthday are excluded. A NULL folderName also fails the !=
        // test, so rows without a folder name are left out too.
        String sqlString = "select  *  from " + TABLE_NOTE
                + " where " + COLUMN_USERID + " = ? "
                + " and " + COLUMN_FOLDERNAME + " != 'birthday'"
                + " order by " + COLUMN_ORDERNUM + " asc ";
        Cursor cursor = sqlDb.rawQuery(sqlString, new String[]{userId});
        while (cursor.moveToNext()) {
            dataToList(list, cursor);
        }
        cursor.close();
        return list;
    }

    /**
     * 返回该用户的全部数据，由日历自行筛选
     *
     * @param recordUserId
     * @return
     */
    public List<CalendarNoteDataBean> QueryAllNoteData(String recordUserId) {
        List<CalendarNoteDataBean> list = new ArrayList<>();

        String sqlString;
        Cursor cursor;
        if (recordUserId == null || "".equalsIgnoreCase(recordUserId)) {
            recordUserId = "basicUser";
        }
        // There are no flag filters here, so finished, recycled and folder rows all come back,
        // ordered by orderNum.
        sqlString = "select  *  from " + TABLE_NOTE
                + " where " + COLUMN_USERID + " = ? "
                + " order by " + COLUMN_ORDERNUM + " asc ";
        cursor = sqlDb.rawQuery(sqlString, new String[]{recordUserId});
        while (cursor.moveToNext()) {
            dataToList(list, cursor);
        }
        cursor.close();
        return list;
    }


    /**
     * 返回普通记事本数据的数量
     * 用于在分类框内显示数据条数。
     *
     * @param recordUserId
     * @param data
     * @return
     */
    public int queryAllRecordDataSize(String recordUserId, String data) {
        List<CalendarNoteDataBean> list = new ArrayList<>();

        if (recordUserId == null || "".equalsIgnoreCase(recordUserId)) {
            recordUserId = "basicUser";
        }
        // Counts finished and unfinished rows alike, but no recycled or folder rows. Example: data
        // "work" counts the rows in both the "work" and the "homework" folders.
        String sqlString = "select  *  from " + TABLE_NOTE
                + " where " + COLUMN_USERID + " = ? "
                + " and " + COLUMN_ISRECYCLE + " != 1"
                + " and " + COLUMN_FOLDERNAME + " like ? "
                + " and " + COLUMN_ISFOLDER + " != 1"
                + " order by " + COLUMN_ORDERNUM + " asc ";
        Cursor cursor = sqlDb.rawQuery(sqlString, new String[]{recordUserId, "%" + data + "%"});
        while (cursor.moveToNext()) {
            dataToList(list, cursor);
        }
        cursor.close();
        // The count is the size of the list built from every matching row.
        return list.size();
    }


    //查询所有文件夹
    public List<CalendarNoteDataBean> queryAllFolder(String recordUserId) {
        List<CalendarNoteDataBean> list = new ArrayList<>();
        if (recordUserId == null || "".equalsIgnoreCase(recordUserId)) {
            recordUserId = "basicUser";
        }
        // Folders are found only by isFolder = 1. isRecycle is not checked, so recycled folders
        // are returned too, and there is no ordering.
        String sqlString = "select  *  from " + TABLE_NOTE
                + " where " + COLUMN_USERID + " = ? "
                + " and " + COLUMN_ISFOLDER + " = 1 ";
        Cursor cursor = sqlDb.rawQuery(sqlString, new String[]{recordUserId});
        CalendarNoteDataBean bean = null;
        while (cursor.moveToNext()) {
            dataToList(list, cursor);
        }

        bean = new CalendarNoteDataBean();

        cursor.close();
        return list;
    }

    //查询所有回收的相关数据
    public List<CalendarNoteDataBean> queryRecycleData(String recordUserId) {
        List<CalendarNoteDataBean> list = new ArrayList<>();
        if (recordUserId == null || "".equalsIgnoreCase(recordUserId)) {
            recordUserId = "basicUser";
        }
        // Returns recycled rows of every kind, including folders and finished rows, in no set
        // order because there is no order by clause.
        String sqlString = "select  *  from " + TABLE_NOTE
                + " where " + COLUMN_USERID + " = ? "
                + " and " + COLUMN_ISRECYCLE + " = 1 ";
        Cursor cursor = sqlDb.rawQuery(sqlString, new String[]{recordUserId});
        while (cursor.moveToNext()) {
            dataToList(list, cursor);
        }

        cursor.close();
        return list;
    }


    //查询所有文件夹
    public List<CalendarNoteDataBean> queryFolderData(String recordUserId) {
        List<CalendarNoteDataBean> list = new ArrayList<>();
        if (recordUserId == null || "".equalsIgnoreCase(recordUserId)) {
            recordUserId = "basicUser";
        }
        // This is the same query as queryAllFolder, so both methods return the same rows.
        String sqlString = "select  *  from " + TABLE_NOTE
                + " where " + COLUMN_USERID + " = ? "
                + " and " + COLUMN_ISFOLDER + " = 1 ";
        Cursor cursor = sqlDb.rawQuery(sqlString, new String[]{recordUserId});
        while (cursor.moveToNext()) {
            dataToList(list, cursor);
        }
        cursor.close();
        return list;
    }

    /**
     * 查询未完成且设置了提醒时间的数据做提醒，
     */
    public List<CalendarNoteDataBean> queryAllRecordDataForRemind(String recordUserId) {
        List<CalendarNoteDataBean> list = new ArrayList<>();

        if (recordUserId == null || "".equalsIgnoreCase(recordUserId)) {
            recordUserId = "basicUser";
        }
        // isFinish = 0 drops rows whose flag is NULL. notnull only removes rows with no setUpTime,
        // so an empty string still counts as set. Recycled rows are not excluded.
        String sqlString = "select  *  from " + TABLE_NOTE
                + " where " + COLUMN_USERID + " = ? "
                + " and " + COLUMN_ISFINISH + " = 0 "
                + " and " + COLUMN_SETUPTIME + " notnull ";
        Cursor cursor = sqlDb.rawQuery(sqlString, new String[]{recordUserId});
        while (cursor.moveToNext()) {
            dataToList(list, cursor);
        }
        cursor.close();
        return list;
    }

    /**
     * cursor的数据转成list的数据
     */
    private void dataToList(List<CalendarNoteDataBean> list, Cursor cursor) {
        CalendarNoteDataBean bean;
        // Each column is looked up by name, so the order of columns from select * does not matter.
        int id = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));//序号id
        String tip = cursor.getString(cursor.getColumnIndex(COLUMN_TIP));
        String mark = cursor.getString(cursor.getColumnIndex(COLUMN_MARK));
        String userID = cursor.getString(cursor.getColumnIndex(COLUMN_USERID));
        String isCollection = cursor.getString(cursor.getColumnIndex(COLUMN_ISCOLLECTION));
        String isFolder = cursor.getString(cursor.getColumnIndex(COLUMN_ISFOLDER));
        String isFinish = cursor.getString(cursor.getColumnIndex(COLUMN_ISFINISH));
        String isRecycle = cursor.getString(cursor.getColumnIndex(COLUMN_ISRECYCLE));
        String Date = cursor.getString(cursor.getColumnIndex(COLUMN_DATE));
        String setUpTime = cursor.getString(cursor.getColumnIndex(COLUMN_SETUPTIME));
        String createTime = cursor.getString(cursor.getColumnIndex(COLUMN_CREATETIME));
        String updateTime = cursor.getString(cursor.getColumnIndex(COLUMN_UPDATETIME));
        String folderName = cursor.getString(cursor.getColumnIndex(COLUMN_FOLDERNAME));
        String fileType = cursor.getString(cursor.getColumnIndex(COLUMN_FILETYPE));
        int orderNum = cursor.getInt(cursor.getColumnIndex(COLUMN_ORDERNUM));

        // Arguments follow the constructor's order, where fileType comes before orderNum, which
        // differs from the table's column order.
        bean = new CalendarNoteDataBean(id, tip, mark, userID, isCollection, isFolder, isFinish,
                isRecycle, Date, setUpTime, createTime, updateTime, folderName, fileType, orderNum);
        list.add(bean);
    }

    /**
     * bean的值转到values
     */
    private void beanToValues(ContentValues contentValues, CalendarNoteDataBean calendarNoteDataBean) {
        // recordId is never put, so inserts get an auto-assigned id and updates leave each row's
        // id unchanged.
        contentValues.put(COLUMN_TIP, calendarNoteDataBean.getTip());
        try {
            contentValues.put(COLUMN_MARK, calendarNoteDataBean.getMark());
        }catch (Exception e){

        }
        try {
            contentValues.put(COLUMN_USERID, calendarNoteDataBean.getRecordUserID());
        }catch (Exception e){

        }
        try {
            contentValues.put(COLUMN_ISCOLLECTION, calendarNoteDataBean.getIsCollect());
        }catch (Exception e){

        }
        try {
            contentValues.put(COLUMN_ISFOLDER, calendarNoteDataBean.getIsFolder());
        }catch (Exception e){

        }
        try {
            contentValues.put(COLUMN_ISFINISH, calendarNoteDataBean.getIsFinish());
        }catch (Exception e){

        }
        try {
            contentValues.put(COLUMN_ISRECYCLE, calendarNoteDataBean.getIsRecycle());
        }catch (Exception e){

        }
        try {
            contentValues.put(COLUMN_DATE, calendarNoteDataBean.getDate());
        }catch (Exception e){

        }
        try {
            contentValues.put(COLUMN_SETUPTIME, calendarNoteDataBean.getSetUpTime());
        }catch (Exception e){

        }
        try {
            contentValues.put(COLUMN_CREATETIME, calendarNoteDataBean.getCreateTime());
        }catch (Exception e){

        }
        try {
            contentValues.put(COLUMN_UPDATETIME, calendarNoteDataBean.getUpdateTime());
        }catch (Exception e){

        }
        try {
            contentValues.put(COLUMN_FOLDERNAME, calendarNoteDataBean.getFolderName());
        }catch (Exception e){

        }
        try {
            // orderNum is an int and is stored as an INTEGER, so the default of -1 is saved as it
            // is and is sorted first by the ascending queries.
            contentValues.put(COLUMN_ORDERNUM, calendarNoteDataBean.getOrderNum());
        }catch (Exception e){

        }
        try {
            contentValues.put(COLUMN_FILETYPE, calendarNoteDataBean.getFileType());
        }catch (Exception e){

        }

    }
}

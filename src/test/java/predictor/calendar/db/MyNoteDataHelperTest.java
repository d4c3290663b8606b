/*
 * Exercises MyNoteDataHelper's note table. It covers adding a note and updating it by createTime,
 * the main list's filtering and order, the recycle list, folder scoping and per-user scoping.
 * Before each test, the helper's static singleton is cleared so a new database helper is made.
 * note() inserts a bean and asserts success; the tests then change that same bean and write it
 * back with updateNote.
 */
package predictor.calendar.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.db.model.CalendarNoteDataBean;

/** Storage rules of the note table: what each list shows, and that rows are keyed by createTime. */
@RunWith(RobolectricTestRunner.class)
public class MyNoteDataHelperTest {

    private MyNoteDataHelper db;

    @Before
    public void freshDatabase() throws Exception {
        // The helper keeps its first instance in a static field; each test gets its own database.
        Field f = MyNoteDataHelper.class.getDeclaredField("myDataHelper");
        f.setAccessible(true);
        f.set(null, null);
        db = MyNoteDataHelper.newinstance(ApplicationProvider.getApplicationContext());
    }

    /**
     * Each note gets its own createTime value ("1", "2", …), because the updates below find the
     * row by that key.
     */
    private CalendarNoteDataBean note(String tip, int order, String created) {
        CalendarNoteDataBean bean = new CalendarNoteDataBean();
        bean.setTip(tip);
        bean.setOrderNum(order);
        bean.setCreateTime(created);
        assertTrue(db.addNote(bean));
        return bean;
    }

    @Test
    public void listShowsOpenNotesByOrderThenFinishedAndHidesRecycled() {
        CalendarNoteDataBean done = note("交水费", 0, "1");
        note("买菜", 2, "2");
        note("开会", 1, "3");
        CalendarNoteDataBean binned = note("旧事项", 3, "4");
        done.setIsFinish("1");
        // updateNote returns the number of rows it changed. A result of 1 shows that the
        // createTime matched exactly one row.
        assertEquals(1, db.updateNote(done));
        binned.setIsRecycle("1");
        db.updateNote(binned);

        // With an empty user id, "basic_Name" and no folder, the list keeps the three notes not in
        // the recycle bin. The unfinished ones come first by ascending orderNum (开会 at 1, 买菜 at
        // 2). The finished 交水费 comes last, even though its order of 0 is the lowest.
        List<CalendarNoteDataBean> list = db.queryAllRecordData("", "basic_Name", null);
        assertEquals(3, list.size());
        assertEquals("开会", list.get(0).getTip());
        assertEquals("买菜", list.get(1).getTip());
        assertEquals("交水费", list.get(2).getTip());
        List<CalendarNoteDataBean> recycle = db.queryRecycleData("");
        assertEquals(1, recycle.size());
        assertEquals("旧事项", recycle.get(0).getTip());

        // delNote removes the recycled row for good, so the recycle list becomes empty.
        // QueryAllNoteData still counts 3, which includes the finished note.
        assertTrue(db.delNote(binned));
        assertEquals(0, db.queryRecycleData("").size());
        assertEquals(3, db.QueryAllNoteData("").size());
    }

    @Test
    public void folderNotesShowOnlyInTheirFolder() {
        CalendarNoteDataBean folder = note("工作", 0, "10");
        // A folder is itself a row, marked by isFolder, and it carries its folderName.
        folder.setIsFolder("1");
        folder.setFolderName("工作");
        db.updateNote(folder);
        CalendarNoteDataBean inFolder = note("写周报", 1, "11");
        inFolder.setFolderName("工作");
        inFolder.setFileType("DetailFile");
        db.updateNote(inFolder);
        note("散步", 2, "12");

        assertEquals(1, db.queryAllFolder("").size());
        // A null second argument with a folder name lists only that folder's notes. "basic_Name"
        // with no folder lists the top level: the folder row and 散步, but not 写周报.
        List<CalendarNoteDataBean> work = db.queryAllRecordData("", null, "工作");
        assertEquals(1, work.size());
        assertEquals("写周报", work.get(0).getTip());
        List<CalendarNoteDataBean> home = db.queryAllRecordData("", "basic_Name", null);
        assertEquals(2, home.size());
        assertEquals(1, db.queryAllRecordDataSize("", "工作"));
    }

    @Test
    public void eachUserSeesOnlyTheirOwnNotes() {
        CalendarNoteDataBean mine = note("体检", 0, "20");
        // The first user id is a prefix of the second, so the per-user counts of 1 show that the
        // match is exact and not a prefix match.
        mine.setRecordUserID("lee");
        db.updateNote(mine);
        CalendarNoteDataBean theirs = note("搬家", 1, "21");
        theirs.setRecordUserID("leeann");
        db.updateNote(theirs);

        List<CalendarNoteDataBean> list = db.queryAllRecordData("lee", "basic_Name", null);
        assertEquals(1, list.size());
        assertEquals("体检", list.get(0).getTip());
        assertEquals(1, db.QueryAllNoteData("lee").size());
        assertEquals(1, db.QueryAllNoteData("leeann").size());
    }
}

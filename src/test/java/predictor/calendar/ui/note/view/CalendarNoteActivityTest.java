/*
 * Drives the note list, the folder screen, the reminder time editor and its date picker under
 * Robolectric. The checks cover what a user sees and what is stored through MyNoteDataHelper. Most
 * tests first build a CalendarTab with get() alone, so none of its lifecycle runs, and store it in
 * CalendarTab.instence before opening a note screen. Tests that need the note server replace the
 * static OkHttpClient in OkHttpUtils through noteServer or swapClient, and wait on it with
 * awaitCalls. In finally they put back the saved client, the user id and any other shared state.
 * Layout tests use 360x640 dp at xhdpi's double density, giving a 720x1280-pixel screen.
 */
package predictor.calendar.ui.note.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.Finger;
import predictor.calendar.R;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.note.utils.DateNoteCalculateUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.ui.UserCanReach;
import predictor.util.ConfigId;
import standin.WeatherServerStandIn;

/**
 * The note list opened as the find tab opens it (no extras): a note typed in and added is there when the list is
 * opened again; a tapped note opens its options; on a 720x1280 screen the 添加 menu, the time picker it leads to
 * and the ⋯ menu lie where a finger reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarNoteActivityTest {

    /** The view has a size and lies wholly inside its window. */
    private static void assertInWindow(View v) {
        // Reads the view's top-left corner in window coordinates; both corners must then fall
        // within the root view's size. Example: a view 200 wide at x = 600 in a 720-wide window
        // fails, since 600 + 200 = 800 > 720.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = v.getRootView();
        assertTrue(v + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(v + " lies outside its window", at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= window.getWidth() && at[1] + v.getHeight() <= window.getHeight());
    }

    /**
     * Runs pending main-looper work before reading the adapter, so notes loaded after setup are
     * counted. Items that are not CalendarNoteDataBean are passed over.
     */
    private static boolean listHas(CalendarNoteActivity screen, String tip) {
        ShadowLooper.idleMainLooper();
        ListAdapter adapter = ((ListView) screen.findViewById(R.id.dslvList)).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof CalendarNoteDataBean && tip.equals(((CalendarNoteDataBean) item).getTip())) return true;
        }
        return false;
    }

    @Test
    public void addedNoteIsListedWhenTheListIsReopened() {
        CalendarTab.instence = Robolectric.buildActivity(CalendarTab.class).get();
        ActivityController<CalendarNoteActivity> first = Robolectric.buildActivity(CalendarNoteActivity.class).setup();
        ((EditText) first.get().findViewById(R.id.note_input_tips_ed)).setText("周六去买菜");
        first.get().findViewById(R.id.calendar_note_edit_finish_btn).performClick();
        // The input is emptied once the add is taken.
        assertEquals("", ((EditText) first.get().findViewById(R.id.note_input_tips_ed)).getText().toString());
        // The first screen is paused, stopped and destroyed before a new one is built, so the note
        // can only come from storage.
        first.pause().stop().destroy();

        CalendarNoteActivity reopened = Robolectric.buildActivity(CalendarNoteActivity.class).setup().get();
        assertTrue(listHas(reopened, "周六去买菜"));
    }

    @Test
    public void tappingANoteOpensItsOptions() {
        CalendarTab.instence = Robolectric.buildActivity(CalendarTab.class).get();
        CalendarNoteActivity screen = Robolectric.buildActivity(CalendarNoteActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = screen.findViewById(R.id.dslvList);
        // Positions below getHeaderViewsCount are header rows, so this is the first note row.
        int first = list.getHeaderViewsCount();
        // The tap is made with a freshly created row view, and the list's item listener handles
        // it.
        list.performItemClick(list.getAdapter().getView(first, null, list), first, list.getAdapter().getItemId(first));
        // A new row is built after the click, so what hind_bottom shows depends on the adapter's
        // state, not on the view tapped.
        View row = list.getAdapter().getView(first, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.hind_bottom).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void addMenuLeadsToAReminderWhoseTimePickerFitsTheScreen() {
        CalendarTab.instence = Robolectric.buildActivity(CalendarTab.class).get();
        // visible() attaches the window, so views are laid out and have sizes and positions for
        // assertInWindow.
        CalendarNoteActivity screen = Robolectric.buildActivity(CalendarNoteActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        assertInWindow(screen.findViewById(R.id.include_back_layout));
        // The add button opens the menu whose three layouts must lie inside the window once the
        // looper has run.
        screen.findViewById(R.id.calendar_note_add_float_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertInWindow(screen.findViewById(R.id.note_layout));
        assertInWindow(screen.findViewById(R.id.time_layout));
        assertInWindow(screen.findViewById(R.id.remind_layout));

        screen.findViewById(R.id.remind_layout).performClick();
        // The remind layout starts the time editor; its intent is taken from the shadow and built
        // into a real screen.
        Intent editor = shadowOf(screen).getNextStartedActivity();
        CalendarTimeSetFragmentActivity set = Robolectric.buildActivity(CalendarTimeSetFragmentActivity.class, editor).setup().visible().get();
        assertInWindow(set.findViewById(R.id.calendar_set_time_time_layout));
        set.findViewById(R.id.calendar_set_time_time_layout).performClick();
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        assertInWindow(picker.findViewById(R.id.btnOk));
        // The picker dialog may be no wider than the 720-pixel screen.
        assertTrue(picker.getWindow().getDecorView().getWidth() <= 720);
        assertTrue("the wheels have room for their digits", picker.findViewById(R.id.pvDay).getWidth() >= 100);
        assertTrue(((TextView) picker.findViewById(R.id.tvQueriBazi)).getText().toString().contains("年"));
    }

    @Test
    public void notesFromEarlyAndLateTodayAreBothShownAsToday() {
        // Today's date in the yyyy年MM月dd日 form; the first and the last minute of the day are
        // appended to it in turn.
        String today = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
        for (String time : new String[] {"00:00", "23:59"}) {
            // Both ends of the day must be shown as 今天 followed by the time, with the rest of the
            // stored text left as written.
            String shown = DateNoteCalculateUtils.showDateText(RuntimeEnvironment.getApplication(), today + time + "*false&今日*0#1#0");
            assertTrue(shown, shown.startsWith("今天" + time));
        }
    }

    /** Opens the reminder editor's date picker on the given day, in lunar or solar mode. */
    private static Dialog pickerOn(CalendarTimeSetFragmentActivity set, Calendar day, boolean lunar) {
        // Calls isOK as a confirmed pick would, so the picker opens on this day in the given mode.
        set.isOK(R.id.rlStartDate, day.getTime(), lunar); // as if picked before
        set.findViewById(R.id.calendar_set_time_time_layout).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /** Turns a wheel of the picker to the row at the given place, as a finger does. */
    private static void turn(Dialog picker, int wheel, int row) {
        NumberPicker p = picker.findViewById(wheel);
        // Calls the wheel's change listener with its current value and the new row. This does not
        // set the wheel's own value.
        shadowOf(p).getOnValueChangeListener().onValueChange(p, p.getValue(), row);
    }

    @Test
    public void lunarDatePickerKeepsALeapMonthWhenAnotherDayIsPicked() {
        CalendarTab.instence = Robolectric.buildActivity(CalendarTab.class).get();
        CalendarTimeSetFragmentActivity set = Robolectric.buildActivity(CalendarTimeSetFragmentActivity.class).setup().get();
        Calendar day = Calendar.getInstance();
        day.set(2023, Calendar.APRIL, 1, 8, 0); // 闰二月十一
        // Opens the picker in lunar mode on that day.
        Dialog picker = pickerOn(set, day, true);
        turn(picker, R.id.pvDay, 14); // 十五
        picker.findViewById(R.id.btnOk).performClick();
        String shown = ((TextView) set.findViewById(R.id.calendar_set_time_date_tv)).getText().toString();
        assertTrue(shown, shown.startsWith("2023年闰二月十五"));
    }

    @Test
    public void datePickerMovedFromThe31stToFebruaryKeepsFebruaryWhenTheHourChanges() {
        CalendarTab.instence = Robolectric.buildActivity(CalendarTab.class).get();
        CalendarTimeSetFragmentActivity set = Robolectric.buildActivity(CalendarTimeSetFragmentActivity.class).setup().get();
        Calendar day = Calendar.getInstance();
        day.set(2023, Calendar.JANUARY, 31, 8, 0);
        Dialog picker = pickerOn(set, day, false);
        turn(picker, R.id.pvMonth, 1); // 02月
        turn(picker, R.id.pvHour, 9); // 09点
        picker.findViewById(R.id.btnOk).performClick();
        // Moving from the 31st to February leaves day 28 in that year, and the later hour turn
        // must not change the month. The text therefore shows February 28 at 09:00.
        assertEquals("2023年02月28日09:00", ((TextView) set.findViewById(R.id.calendar_set_time_date_tv)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void moreMenuShowsBirthdaysNewFolderAndRecycleBin() {
        CalendarTab.instence = Robolectric.buildActivity(CalendarTab.class).get();
        CalendarNoteActivity screen = Robolectric.buildActivity(CalendarNoteActivity.class).setup().visible().get();
        screen.findViewById(R.id.calendar_note_more_img).performClick();
        ShadowLooper.idleMainLooper();
        // The menu is a PopupWindow, read as the latest one the application shadow recorded.
        View menu = shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
        String[] words = {"生日", "新建文件夹", "回收站"};
        for (int item = 0; item < words.length; item++) { // the menu numbers its items 0, 1, 2
            View entry = menu.findViewById(item);
            assertInWindow(entry);
            assertEquals(View.VISIBLE, entry.getVisibility());
            TextView word = (TextView) ((ViewGroup) entry).getChildAt(1); // picture, then word
            assertEquals(words[item], word.getText().toString());
        }
        // Item id 2 is the recycle bin entry; its click starts CalendarNoteRecycleActivity.
        menu.findViewById(2).performClick();
        assertEquals(CalendarNoteRecycleActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A folder opened from the list as the list opens it: its ⋯ 删除文件夹 asks the question above the two choices and
     * 取消/确定 under them, all in reach, and 确定 deletes the folder and closes it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void deletingAFolderAsksAboveItsChoicesAndOkClosesIt() {
        CalendarTab.instence = Robolectric.buildActivity(CalendarTab.class).get();
        CalendarNoteDataBean folder = new CalendarNoteDataBean();
        // An IsFolder of "1" marks the record as a folder; it is stored before the folder screen
        // is opened with it in the folder extra.
        folder.setIsFolder("1");
        folder.setCreateTime(System.currentTimeMillis() + "");
        folder.setFolderName("工作");
        MyNoteDataHelper.newinstance(RuntimeEnvironment.getApplication()).addNote(folder);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FolderCalendarNoteFragmentActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("folder", folder);
        FolderCalendarNoteFragmentActivity screen = Robolectric.buildActivity(FolderCalendarNoteFragmentActivity.class, open).setup().visible().get();
        screen.findViewById(R.id.calendar_note_more_img).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView().findViewById(3).performClick(); // 删除文件夹
        ShadowLooper.idleMainLooper();

        Dialog ask = ShadowDialog.getLatestDialog();
        TextView question = ask.findViewById(R.id.tips_single);
        assertEquals(screen.getString(R.string.delete_folder), question.getText().toString());
        ListView choices = ask.findViewById(R.id.list);
        assertEquals(2, choices.getChildCount());
        View cancel = ask.findViewById(R.id.singleCancel), ok = ask.findViewById(R.id.singleOk);
        UserCanReach.assertReachable(question, choices.getChildAt(1), cancel, ok);
        View radio = choices.getChildAt(1).findViewById(R.id.time_radioBtn), label = choices.getChildAt(1).findViewById(R.id.time_tv);
        // The label must start at or after the radio button's right edge and overlap it
        // vertically, so the two sit side by side.
        assertTrue("label beside its button", label.getLeft() >= radio.getRight() && label.getTop() < radio.getBottom() && radio.getTop() < label.getBottom());
        int[] q = new int[2], c = new int[2], k = new int[2];
        question.getLocationInWindow(q);
        choices.getChildAt(1).getLocationInWindow(c);
        ok.getLocationInWindow(k);
        // Compares the top y of each view in window coordinates: the question lies above the
        // second choice, and the choice above 确定.
        assertTrue("question, choices, then buttons", q[1] < c[1] && c[1] < k[1]);
        Finger.tap(ok);
        assertTrue(screen.isFinishing());
    }

    /** A folder holding the given note, opened from the list as the list opens it. */
    private static FolderCalendarNoteFragmentActivity openFolderWithANote(String name, String tip) {
        CalendarTab.instence = Robolectric.buildActivity(CalendarTab.class).get();
        Context app = RuntimeEnvironment.getApplication();
        // Takes the owner from PreferenceUtils, or basicUser when no id is set. Both the folder
        // and its note are stored with that owner.
        String user = PreferenceUtils.getInstance(app).getUserId().isEmpty() ? "basicUser" : PreferenceUtils.getInstance(app).getUserId();
        CalendarNoteDataBean folder = new CalendarNoteDataBean();
        folder.setIsFolder("1");
        folder.setCreateTime(System.currentTimeMillis() + "");
        folder.setFolderName(name);
        folder.setRecordUserID(user);
        MyNoteDataHelper.newinstance(app).addNote(folder);
        CalendarNoteDataBean note = new CalendarNoteDataBean();
        note.setTip(tip);
        // One millisecond later than the folder, so the two records get different creation times.
        note.setCreateTime(System.currentTimeMillis() + 1 + "");
        note.setFolderName(name);
        // The note is tied to the folder by the same folder name, with DetailFile as its file
        // type.
        note.setFileType("DetailFile");
        note.setRecordUserID(user);
        MyNoteDataHelper.newinstance(app).addNote(note);
        Intent open = new Intent(app, FolderCalendarNoteFragmentActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("folder", folder);
        FolderCalendarNoteFragmentActivity screen = Robolectric.buildActivity(FolderCalendarNoteFragmentActivity.class, open).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** ⋯ 删除文件夹 on an open folder: the dialog with its two choices. */
    private static Dialog deleteFolderDialog(FolderCalendarNoteFragmentActivity screen) {
        screen.findViewById(R.id.calendar_note_more_img).performClick();
        ShadowLooper.idleMainLooper();
        // Item id 3 of the ⋯ menu is 删除文件夹.
        shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView().findViewById(3).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private static CalendarNoteDataBean stored(String tip) {
        Context app = RuntimeEnvironment.getApplication();
        // Searches only the current user id's notes and returns the first with the tip, or null
        // when none has it.
        for (CalendarNoteDataBean b : MyNoteDataHelper.newinstance(app).QueryAllNoteData(PreferenceUtils.getInstance(app).getUserId())) {
            if (tip.equals(b.getTip())) return b;
        }
        return null;
    }

    /** Puts a client in OkHttpUtils whose note server (IosSet.ashx) answers with the code, or fails at -1; returns the one it replaced. */
    private static Object noteServer(OkHttpClient[] made, int code) throws Exception {
        // The client is kept in made[0] so the caller can wait on its dispatcher. A code of -1
        // throws an IOException, as an unreachable server does; any other code gives a response
        // with that code and an empty body.
        made[0] = new OkHttpClient.Builder().addInterceptor(chain -> {
            // Requests to any path other than IosSet.ashx go on unchanged.
            if (!chain.request().url().encodedPath().endsWith("/IosSet.ashx")) return chain.proceed(chain.request());
            if (code < 0) throw new IOException("the note server can't be reached");
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("Error")
                    .body(ResponseBody.create("", MediaType.get("text/plain"))).build();
        }).build();
        return swapClient(made[0]);
    }

    /**
     * Replaces the static mOkHttpClient of OkHttpUtils by reflection and returns the previous
     * client. Callers hand that client back here in finally.
     */
    private static Object swapClient(Object client) throws Exception {
        Field f = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
        f.setAccessible(true);
        Object was = f.get(null);
        f.set(null, client);
        return was;
    }

    private static void awaitCalls(OkHttpClient client) throws InterruptedException {
        // Polls at most 250 times at 20 ms, about five seconds, and stops once the dispatcher has
        // no running calls. It returns without failing if calls are still running.
        for (int i = 0; i < 250 && client.dispatcher().runningCallsCount() > 0; i++) Thread.sleep(20);
    }

    /** 删除文件夹, 仅删除文件夹, 取消; then 删除文件夹 again and 确定 on the choice it shows: the folder's note is recycled, not moved. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void deletingAFolderAfterACancelledChoiceDoesWhatItShows() {
        FolderCalendarNoteFragmentActivity screen = openFolderWithANote("工作", "写周报");
        Dialog ask = deleteFolderDialog(screen);
        ListView choices = ask.findViewById(R.id.list);
        // Picks the first choice, 仅删除文件夹, then cancels, so that choice must not be applied.
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        ask.findViewById(R.id.singleCancel).performClick();

        ask = deleteFolderDialog(screen);
        choices = ask.findViewById(R.id.list);
        ShadowLooper.idleMainLooper();
        // On reopening, the dialog shows the second choice checked.
        assertTrue(((RadioButton) choices.getChildAt(1).findViewById(R.id.time_radioBtn)).isChecked());
        // 确定 applies the shown choice: the note is marked recycled with IsRecycle "1" and keeps
        // its folder name.
        ask.findViewById(R.id.singleOk).performClick();
        assertEquals("1", stored("写周报").getIsRecycle());
        assertEquals("工作", stored("写周报").getFolderName());
        MyNoteDataHelper.newinstance(RuntimeEnvironment.getApplication()).delNote(stored("写周报")); // the bin stays empty for later tests
    }

    /** A signed-in user deletes a folder while the note server can't be reached: the request ends and says the network is busy. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void deletingAFolderWhileTheNoteServerIsUnreachableEnds() throws Exception {
        OkHttpClient[] server = new OkHttpClient[1];
        // With -1, every IosSet.ashx call throws.
        Object real = noteServer(server, -1);
        try {
            // A non-empty user id makes the deletion run as a signed-in user.
            PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).setUserId("李四");
            FolderCalendarNoteFragmentActivity screen = openFolderWithANote("旅行", "交电费");
            deleteFolderDialog(screen).findViewById(R.id.singleOk).performClick();
            awaitCalls(server[0]);
            // Zero running calls after the wait shows the failed request ended instead of hanging.
            assertEquals("the request still runs", 0, server[0].dispatcher().runningCallsCount());
            // The error toast is posted to the main looper, so that work is run before the toast
            // is read.
            ShadowLooper.idleMainLooper();
            assertEquals(screen.getString(R.string.err_net_busy), ShadowToast.getTextOfLatestToast());
        } finally {
            swapClient(real);
            PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).setUserId("");
        }
    }

    /** In 繁體 the folder's note is moved back to the home entry (shown translated): it is on the home list again, not in a folder of that name. */
    @Test
    public void noteMovedBackHomeInTraditionalChineseGoesHome() {
        // Sets language 2 in the config preferences before the folder screen is built; the home
        // entry then reads 记事首頁.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("language", 2).commit();
        FolderCalendarNoteFragmentActivity screen = openFolderWithANote("家务", "买牛奶");
        ListView list = screen.findViewById(R.id.dslvList);
        int first = list.getHeaderViewsCount();
        // Taps the move control in the first note row below the headers.
        list.getAdapter().getView(first, null, list).findViewById(R.id.calendar_note_moveing_layout).performClick();
        ShadowLooper.idleMainLooper();
        Dialog move = ShadowDialog.getLatestDialog();
        // The first target in the move dialog is the home entry, shown with its translated label.
        assertEquals("记事本（记事首頁）", ((TextView) ((ListView) move.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.time_tv)).getText().toString());
        move.findViewById(R.id.singleOk).performClick();
        // Moving home stores basic_Name as both the folder name and the file type, not the
        // translated label.
        assertEquals("basic_Name", stored("买牛奶").getFolderName());
        assertEquals("basic_Name", stored("买牛奶").getFileType());
    }

    /** The note page, in the main tabs as its onResume expects, is pulled down to sync and left before the note server answers with an error: no crash. */
    @Test
    public void syncAnswerAfterTheNotePageIsLeftDoesNotCrash() throws Exception {
        WeatherServerStandIn.start();
        OkHttpClient[] server = new OkHttpClient[1];
        Object real = noteServer(server, 500);
        try {
            CalendarTab tab = Robolectric.buildActivity(CalendarTab.class).setup().get();
            CalendarNoteFragment page = new CalendarNoteFragment();
            // The page is added over the tab's content view and commitNow attaches it at once, so
            // its view exists before the pull.
            tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            PreferenceUtils.getInstance(tab).setUserId("李四");
            SwipeRefreshLayout pull = page.getView().findViewById(R.id.swipeRefreshLayout);
            // The refresh listener is read from SwipeRefreshLayout's private mListener field and
            // called directly, which is the same call a pull-down makes.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
            // The page is removed before the server's 500 arrives, so the error is handled after
            // the page is gone.
            tab.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
            awaitCalls(server[0]);
            ShadowLooper.idleMainLooper();
            // The failure toast still shows, taken from the tab's resources, and nothing throws
            // for the removed page.
            assertEquals(tab.getString(R.string.send_server_failed), ShadowToast.getTextOfLatestToast());
        } finally {
            swapClient(real);
            WeatherServerStandIn.stop();
            PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).setUserId("");
        }
    }

    /** A signed-in user adds a note, then pulls the list to sync while the note server can't be reached, and again while it lists no notes but drops the upload: the note stays marked to be sent. */
    @Test
    public void noteAddedWhileTheNoteServerFailsStaysMarkedToBeSent() throws Exception {
        OkHttpClient[] server = new OkHttpClient[1];
        Object real = noteServer(server, -1);
        Context app = RuntimeEnvironment.getApplication();
        try {
            CalendarTab.instence = Robolectric.buildActivity(CalendarTab.class).get();
            PreferenceUtils.getInstance(app).setUserId("李四");
            CalendarNoteActivity screen = Robolectric.buildActivity(CalendarNoteActivity.class).setup().get();
            ((EditText) screen.findViewById(R.id.note_input_tips_ed)).setText("交水费");
            screen.findViewById(R.id.calendar_note_edit_finish_btn).performClick();
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) listener.get(screen.findViewById(R.id.swipeRefreshLayout));
            pull.onRefresh();
            awaitCalls(server[0]);
            ShadowLooper.idleMainLooper();
            // ConfigId.NEEDSENDTOSERVER is a static flag that must be set once the fetch fails.
            assertTrue("marked after the failed fetch", ConfigId.NEEDSENDTOSERVER);

            server[0] = new OkHttpClient.Builder().addInterceptor(chain -> {
                if (!chain.request().url().encodedPath().endsWith("/IosSet.ashx")) return chain.proceed(chain.request());
                // A form body with more than one field is treated as the upload and fails. A
                // smaller form is answered as the fetch, listing no commemoration days and no
                // records.
                if (((FormBody) chain.request().body()).size() > 1) throw new IOException("the upload's connection drops");
                return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create("{\"CommemorateDayData\":[],\"RecordData\":[]}", MediaType.get("text/plain"))).build();
            }).build();
            swapClient(server[0]);
            pull.onRefresh();
            awaitCalls(server[0]);
            ShadowLooper.idleMainLooper();
            // Waits again after idling, because the fetch's answer is handled on the main looper
            // and can start the upload.
            awaitCalls(server[0]);
            assertTrue("marked after the failed upload", ConfigId.NEEDSENDTOSERVER);
        } finally {
            swapClient(real);
            // Resets the static flag and deletes the added note so later tests do not start with
            // them.
            ConfigId.NEEDSENDTOSERVER = false;
            if (stored("交水费") != null) MyNoteDataHelper.newinstance(app).delNote(stored("交水费"));
            PreferenceUtils.getInstance(app).setUserId("");
        }
    }
}

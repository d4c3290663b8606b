/*
 * Drives the worship altar (AcWorship) and the screens it opens by building each next activity
 * from the intent the previous one started. Each test first waits for WorshipData's page list to
 * be non-empty. It then checks what is stored after each step: the god chosen, the wish and the
 * comment-board setting. idle() advances the main looper's clock so delayed tasks run, and
 * finger() sends a real down/up pair through the activity to prove a view can be reached by touch.
 */
package predictor.calendar.ui.worship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;
import predictor.calendar.ui.custom.danmu.DanmuCommentBean;
import predictor.calendar.ui.custom.danmu.MyDanmuAdapter;

@RunWith(RobolectricTestRunner.class)
public class AcWorshipTest {
    /**
     * The application context, used to read and write WorshipData and guide flags.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Advances the main looper's clock by the given seconds, running every task due within that
     * time.
     */
    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Opened as the 黄历 tab opens it, with the altar page the Application made: 观世音菩萨 is placed, 敬香, then 祈福. */
    @Test
    public void guanyinChosenThenIncenseThenPrayer() throws Exception {
        // Any media source gets 1000 ms duration and zero preparation delay, so sound played on
        // the altar has known info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Waits up to 500 rounds of 20 ms, about 10 seconds, for the page data to appear before
        // the altar is built.
        for (int i = 0; i < 500 && WorshipData.getWorshipPageData(context).isEmpty(); i++) Thread.sleep(20);
        AcWorship altar = Robolectric.buildActivity(AcWorship.class).setup().get();
        idle(1);
        altar.findViewById(R.id.ib_god2).performClick();
        // The selection screen is built from the intent the altar started, so it gets the seat and
        // page extras.
        Activity select = Robolectric.buildActivity(AcSelectGod.class, shadowOf(altar).getNextStartedActivity()).setup().get();
        select.findViewById(R.id.rl_content1).performClick();
        Activity introduce = Robolectric.buildActivity(AcGodIntroduce.class, shadowOf(select).getNextStartedActivity()).setup().get();
        introduce.findViewById(R.id.tv_consecrate).performClick();
        Activity wish = Robolectric.buildActivity(AcAddWish.class, shadowOf(introduce).getNextStartedActivity()).setup().get();
        wish.findViewById(R.id.btn_ok).performClick();
        // Confirms the dialog that the wish screen's OK opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle(1);
        // The first page's god2 seat now stores god_gsy.
        assertEquals("god_gsy", WorshipData.getWorshipPageData(context).get(0).getGod(context, "god2"));

        // Finishing and rebuilding the altar shows that the choice survives a new activity
        // instance.
        altar.finish();
        AcWorship again = Robolectric.buildActivity(AcWorship.class).setup().get();
        idle(1);
        ViewPager pages = again.findViewById(R.id.vp_view);
        // Jumps to page 0 with no animation so the fragment at index 0 is the current one.
        pages.setCurrentItem(0, false);
        idle(1);
        ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.ib_censer).performClick();
        idle(1);
        again.findViewById(R.id.ib_pray).performClick();
        // Six seconds of looper time let the delayed work after 祈福 run before the toast is read.
        idle(6);
        // The toast is pray_today_count formatted with 1, the first prayer of the day.
        assertEquals(context.getString(R.string.pray_today_count, 1), ShadowToast.getTextOfLatestToast());
    }
    /** A first visit walks the guide overlays: 主神位, the offered 财神, 恭请供奉, then the wish typed in the guide is kept. */
    @Test
    public void firstVisitGuidesLeadToAGodAndAWish() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        for (int i = 0; i < 500 && WorshipData.getWorshipPageData(context).isEmpty(); i++) Thread.sleep(20);
        AcWorship altar = Robolectric.buildActivity(AcWorship.class).setup().get();
        idle(1);
        // On a first visit the first guide overlay is VISIBLE over the altar.
        ViewGroup guide1 = altar.findViewById(R.id.worship_guide1);
        assertEquals(View.VISIBLE, guide1.getVisibility());
        // Each guide is passed by clicking a child of its overlay rather than the regular control
        // underneath.
        guide1.getChildAt(0).performClick();
        Activity select = Robolectric.buildActivity(AcSelectGod.class, shadowOf(altar).getNextStartedActivity()).setup().get();
        ((ViewGroup) ((ViewGroup) select.findViewById(R.id.worship_guide2)).getChildAt(0)).getChildAt(0).performClick();
        Activity introduce = Robolectric.buildActivity(AcGodIntroduce.class, shadowOf(select).getNextStartedActivity()).setup().get();
        ((ViewGroup) introduce.findViewById(R.id.worship_guide3)).getChildAt(0).performClick();
        // The wish screen comes from the intent the third guide started.
        Activity wish = Robolectric.buildActivity(AcAddWish.class, shadowOf(introduce).getNextStartedActivity()).setup().get();
        ((EditText) wish.findViewById(R.id.et_text2)).setText("愿家人平安");
        ((ViewGroup) wish.findViewById(R.id.worship_guide4)).getChildAt(0).performClick();
        idle(1);
        WorshipPageInfo page = WorshipData.getWorshipPageData(context).get(0);
        // Following the guides places god_csy in seat god2 and stores the wish text typed into the
        // guide screen.
        assertEquals("god_csy", page.getGod(context, "god2"));
        assertEquals("愿家人平安", page.getWish(context));
    }

    /** 上一位, 下一位 and 祈福 say what they do: at the first seat 上一位 says so, and 祈福 before incense asks for incense. */
    @Test
    public void seatArrowsAndPraySayWhatTheyDo() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        for (int i = 0; i < 500 && WorshipData.getWorshipPageData(context).isEmpty(); i++) Thread.sleep(20);
        AcWorship altar = Robolectric.buildActivity(AcWorship.class).setup().get();
        idle(1);
        ImageButton previous = altar.findViewById(R.id.ib_arrow_left), next = altar.findViewById(R.id.ib_arrow_right), pray = altar.findViewById(R.id.ib_pray);
        // Each arrow and the pray button are checked by the drawable resource each was created
        // from.
        assertEquals(R.drawable.placeholder_prev_god, shadowOf(previous.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.placeholder_next_god, shadowOf(next.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.placeholder_qifu, shadowOf(pray.getDrawable()).getCreatedFromResId());
        ((ViewPager) altar.findViewById(R.id.vp_view)).setCurrentItem(0, false);
        // At page 0, 上一位 has no earlier seat, so it shows a toast.
        previous.performClick();
        assertEquals("已经是第一个神位", ShadowToast.getTextOfLatestToast());
        pray.performClick();
        // 祈福 before any incense shows the pray_add_smoke_first text.
        assertEquals(context.getString(R.string.pray_add_smoke_first), ShadowToast.getTextOfLatestToast());
    }

    /** 留言 opens the input, an empty 发送 is refused, a comment sent crosses the board; the switch hides the board and shows it, and a next visit keeps it hidden. */
    @Test
    public void commentBoardTakesACommentAndTheSwitchHidesIt() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        for (int i = 0; i < 500 && WorshipData.getWorshipPageData(context).isEmpty(); i++) Thread.sleep(20);
        AcWorship altar = Robolectric.buildActivity(AcWorship.class).setup().get();
        idle(1);
        View input = altar.findViewById(R.id.edit_send_layout), send = altar.findViewById(R.id.comment_send_img);
        // Clicking send_layout opens the input row, checked as VISIBLE after a looper idle.
        altar.findViewById(R.id.send_layout).performClick();
        idle(1);
        assertEquals(View.VISIBLE, input.getVisibility());
        // Sending with an empty field shows comment_no_content_main and leaves the input open.
        send.performClick();
        idle(1);
        assertEquals(context.getString(R.string.comment_no_content_main), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, input.getVisibility());
        ((EditText) altar.findViewById(R.id.edit_comment_text)).setText("愿家人平安");
        ViewGroup board = altar.findViewById(R.id.danmu_view);
        List<String> crossed = new ArrayList<>(); // a comment crosses the board and leaves it as its animation ends
        // Records the danmu_tv_item text of each child view added to the board. The listener is
        // set before sending, so the sent comment is caught as it enters.
        board.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) { crossed.add(((TextView) child.findViewById(R.id.danmu_tv_item)).getText().toString()); }
            public void onChildViewRemoved(View parent, View child) {}
        });
        send.performClick();
        idle(1);
        assertEquals(View.VISIBLE, board.getVisibility());
        assertEquals(Arrays.asList("愿家人平安"), crossed);
        // A successful send closes the input row.
        assertEquals(View.GONE, input.getVisibility());

        ImageView boardSwitch = altar.findViewById(R.id.iv_comment);
        // The first click hides the board and shows list_1. The second click shows it again with
        // list_0.
        boardSwitch.performClick();
        assertEquals(View.GONE, board.getVisibility());
        assertEquals(R.drawable.list_1, shadowOf(boardSwitch.getDrawable()).getCreatedFromResId());
        boardSwitch.performClick();
        assertEquals(View.VISIBLE, board.getVisibility());
        assertEquals(R.drawable.list_0, shadowOf(boardSwitch.getDrawable()).getCreatedFromResId());
        // A third click hides the board again before finishing, and the new instance below starts
        // with the board GONE, so the hidden state outlives the activity.
        boardSwitch.performClick();
        altar.finish();
        AcWorship again = Robolectric.buildActivity(AcWorship.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.danmu_view).getVisibility());
    }

    /** A comment sent while the board is hidden crosses it once the board is shown again. */
    @Test
    public void aCommentSentWhileHiddenCrossesTheBoardShownAgain() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        for (int i = 0; i < 500 && WorshipData.getWorshipPageData(context).isEmpty(); i++) Thread.sleep(20);
        AcWorship altar = Robolectric.buildActivity(AcWorship.class).setup().get();
        idle(1);
        View boardSwitch = altar.findViewById(R.id.iv_comment);
        // The board is hidden before the comment is sent.
        boardSwitch.performClick();
        ((EditText) altar.findViewById(R.id.edit_comment_text)).setText("愿家人平安");
        altar.findViewById(R.id.comment_send_img).performClick();
        // Two seconds let the send's delayed work run while the board is hidden.
        idle(2);
        ViewGroup board = altar.findViewById(R.id.danmu_view);
        List<String> crossed = new ArrayList<>();
        // The listener is set only now, so it records only views added after the board is shown
        // again.
        board.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) { crossed.add(((TextView) child.findViewById(R.id.danmu_tv_item)).getText().toString()); }
            public void onChildViewRemoved(View parent, View child) {}
        });
        boardSwitch.performClick();
        idle(1);
        // The comment sent while hidden crosses exactly once after the board is shown.
        assertEquals(Arrays.asList("愿家人平安"), crossed);
    }

    /** A finger on the view's centre, after scrolling it into sight as a user would: true when the view took it. */
    private static boolean finger(Activity screen, View v) {
        // immediate=true asks ancestors to scroll v's full bounds on screen without animation.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Centre in window coordinates. For example, a 200×100 view at (40,300) gives x=140 and
        // y=350.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        boolean[] hit = {false};
        // The listener returns false, so the view's own touch handling, such as its click, still
        // runs after the flag is set.
        v.setOnTouchListener((w, e) -> { hit[0] = true; return false; });
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, so it reads as a tap.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Removing the listener leaves v's own handling in place for later use.
        v.setOnTouchListener(null);
        shadowOf(Looper.getMainLooper()).idle();
        return hit[0];
    }

    /** A returning user (the first-use guide seen before) reaches the altar by finger: the censer asks for a god first, the main seat opens 选择神明. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void returningUserReachesTheGodSeatAndCenserByFinger() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        for (int i = 0; i < 500 && WorshipData.getWorshipPageData(context).isEmpty(); i++) Thread.sleep(20);
        // Marking guide1 as seen before the altar is built keeps its overlay from covering the
        // seats.
        WorshipGuide.setIsShowGuide(context, "guide1", false);
        AcWorship altar = Robolectric.buildActivity(AcWorship.class).setup().get();
        idle(1);
        ViewPager pages = altar.findViewById(R.id.vp_view);
        // Reads the current page's fragment view, since the censer and seat are inside it rather
        // than directly in the activity.
        View page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView();
        assertEquals(true, finger(altar, page.findViewById(R.id.ib_censer)));
        // Touching the censer before any god is placed shows this toast.
        assertEquals("请先恭请神明", ShadowToast.getTextOfLatestToast());
        assertEquals(true, finger(altar, page.findViewById(R.id.ib_god2)));
        // Touching the main seat starts another screen.
        assertNotNull(shadowOf(altar).getNextStartedActivity());
    }

    /** Without immersive mode (no status-bar spacer) the saved altar preview keeps the page's top rows. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void thePreviewKeepsTheTopOfTheAltar() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        for (int i = 0; i < 500 && WorshipData.getWorshipPageData(context).isEmpty(); i++) Thread.sleep(20);
        WorshipGuide.setIsShowGuide(context, "guide1", false);
        AcWorship altar = Robolectric.buildActivity(AcWorship.class).setup().get();
        idle(1);
        ViewPager pages = altar.findViewById(R.id.vp_view);
        WorshipFragment fragment = (WorshipFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
        View page = fragment.getView();
        // The expected preview height is the page's height minus the tab_bg strip. For example, a
        // page 1100 px tall with a 100 px tab_bg gives 1000.
        int shown = page.getHeight() - page.findViewById(R.id.tab_bg).getHeight();
        fragment.screenshot();
        idle(1);
        Bitmap preview = null;
        // Polls up to 100 rounds of 20 ms for a cached preview whose height equals shown.
        for (int i = 0; i < 100 && (preview == null || preview.getHeight() != shown); i++) {
            Thread.sleep(20);
            preview = fragment.getPageInfo().getPreviewImageCache(context);
        }
        assertEquals(shown, preview.getHeight());
    }

    /** A message-board entry that comes without a colour scrolls by in white instead of stopping the board. */
    @Test
    public void aCommentWithoutAColourShowsInWhite() {
        // The entry gets content but no colour.
        DanmuCommentBean.CurrentCommentBean entry = new DanmuCommentBean.CurrentCommentBean();
        entry.setComment_Content("心想事成");
        // Passing null as the second argument makes the adapter build a new view.
        TextView item = new MyDanmuAdapter(context).getView(entry, null).findViewById(R.id.danmu_tv_item);
        assertEquals("心想事成", item.getText().toString());
        // The text colour falls back to the white color resource.
        assertEquals(context.getResources().getColor(R.color.white), item.getCurrentTextColor());
    }
}

/*
 * Tests the invite pages and the share sheet they open. Each test opens ClickGate, builds its page
 * visible on a 720x1280 px screen (w360dp-h640dp at xhdpi, two pixels per dp) unless it sets other
 * qualifiers, then taps through buttons and sheet rows. It checks texts, toasts, started Intents,
 * and that views lie inside the window. Sheets and their follow-up dialogs are read with
 * ShadowDialog.getLatestDialog after the main looper is idled, so the dialog read after each tap
 * is the one that tap opened.
 */
package predictor.calendar.ui.share_friend.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Shadows;
import androidx.test.core.app.ApplicationProvider;

import butterknife.internal.ClickGate;
import predictor.calendar.Finger;
import predictor.calendar.R;
import predictor.calendar.ui.UserCanReach;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.share_friend.EtInviteCodeActivity;
import predictor.calendar.ui.share_friend.ShareCourseActivity;
import predictor.calendar.ui.share_friend.ShareFaceActivity;
import predictor.calendar.ui.share_friend.ShareContentModel;
import predictor.calendar.ui.share_friend.ShareFriendActivity;

/** The invite sheet as 分享 on the invite page opens it: its four ways and 取消 lie inside a 720x1280 screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShareDialogTest {

    @Test
    public void inviteSheetShowsItsWaysAndCancel() {
        ClickGate.open();
        ShareFriendActivity page = Robolectric.buildActivity(ShareFriendActivity.class).setup().visible().get();
        TextView reward = page.findViewById(R.id.top_layout_title);
        // getDutyMoneyForId(6) gives the invite reward; Math.abs makes it positive whatever sign
        // it is stored with, so the title shows a positive count of 星币.
        assertEquals(String.format("每邀请一个好友，就赚%d星币", Math.abs(SkuUtils2.getDutyMoneyForId(6))), reward.getText().toString());
        // UserCanReach checks that every given view lies where a user can reach it on this screen.
        UserCanReach.assertReachable(page.findViewById(R.id.img_back), reward, page.findViewById(R.id.tv_code),
                page.findViewById(R.id.btn_copy), page.findViewById(R.id.btn_share));
        Finger.tap(page.findViewById(R.id.btn_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.btn_share).performClick();
        // The sheet is shown through the main looper, so the looper is idled before the latest
        // dialog is read.
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        View window = sheet.getWindow().getDecorView();
        // 1280 px is the screen height at 640dp xhdpi, and the sheet must not be taller.
        assertTrue(window.getHeight() <= 1280);
        RecyclerView ways = sheet.findViewById(R.id.pop_rv);
        // The first page of the sheet offers four ways.
        assertEquals(4, ways.getAdapter().getItemCount());
        for (View v : new View[] {ways, sheet.findViewById(R.id.pop_btn)}) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            // Each view needs a height, and its bottom (window top offset plus height) must lie
            // within the window; the message names the view and its numbers when this fails.
            assertTrue(v + " " + v.getHeight() + " at " + at[1] + " in " + window.getHeight(), v.getHeight() > 0 && at[1] + v.getHeight() <= window.getHeight());
        }
        // Idling again lets the RecyclerView lay out its children before they are measured.
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < ways.getChildCount(); i++) {
            View way = ways.getChildAt(i), icon = way.findViewById(R.id.share_img);
            TextView word = way.findViewById(R.id.share_name);
            assertTrue(word.length() > 0);
            // Within each way row the label must start at or below the icon's bottom and end
            // inside the row.
            assertTrue("the word lies below its icon", word.getTop() >= icon.getBottom() && word.getBottom() <= way.getHeight());
        }
        sheet.findViewById(R.id.pop_btn).performClick();
        // 取消 dismisses the sheet.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void inviteCodePageAsksForTheCodeBeforeSending() {
        ClickGate.open();
        Intent asked = new Intent(ApplicationProvider.getApplicationContext(), EtInviteCodeActivity.class).putExtra("shareModel", new ShareContentModel());
        EtInviteCodeActivity page = Robolectric.buildActivity(EtInviteCodeActivity.class, asked).setup().visible().get();
        TextView reward = page.findViewById(R.id.text_center);
        // The code page shows the same reward as the invite page, in its own wording; the
        // ShareContentModel extra is a blank one.
        assertEquals(String.format("您也可以邀请好友领取%d星币", Math.abs(SkuUtils2.getDutyMoneyForId(6))), reward.getText().toString());
        View code = page.findViewById(R.id.et_share_code), send = page.findViewById(R.id.btn_et_code);
        UserCanReach.assertReachable(page.findViewById(R.id.img_back), code, send, reward, page.findViewById(R.id.btn_et_share));
        // Tapping send with nothing typed must produce a toast asking for the code.
        Finger.tap(send); // nothing typed yet
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        // The button stays enabled after the refusal so the user can try again.
        assertTrue(send.isEnabled());
    }

    /** 更多 on the invite sheet: 面对面 opens its page with 返回 and 分享 in reach; 微信群's 查看教程 opens the course with its two buttons. */
    @Test
    public void moreWaysOpenFaceToFaceAndTheCourse() {
        ClickGate.open();
        ShareFriendActivity page = Robolectric.buildActivity(ShareFriendActivity.class).setup().visible().get();
        page.findViewById(R.id.btn_share).performClick();
        ShadowLooper.idleMainLooper();
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.pop_rv)).getChildAt(3).findViewById(R.id.item).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView more = ShadowDialog.getLatestDialog().findViewById(R.id.pop_rv);
        // Row 3 of the second sheet is 面对面, which starts ShareFaceActivity from the invite page.
        more.getChildAt(3).findViewById(R.id.item).performClick();
        Intent face = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(ShareFaceActivity.class.getName(), face.getComponent().getClassName());
        ShareFaceActivity facePage = Robolectric.buildActivity(ShareFaceActivity.class, face).setup().visible().get();
        UserCanReach.assertReachable(facePage.findViewById(R.id.img_back), facePage.findViewById(R.id.face_btn_share));

        page.findViewById(R.id.btn_share).performClick();
        ShadowLooper.idleMainLooper();
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.pop_rv)).getChildAt(2).findViewById(R.id.item).performClick();
        ShadowLooper.idleMainLooper();
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_to_course));
        Intent course = Shadows.shadowOf(page).getNextStartedActivity();
        // A null Intent means the course button started nothing.
        assertTrue("查看教程 opens nothing", course != null);
        ShareCourseActivity coursePage = Robolectric.buildActivity(ShareCourseActivity.class, course).setup().visible().get();
        UserCanReach.assertReachable(coursePage.findViewById(R.id.img_back), coursePage.findViewById(R.id.course_btn_agin),
                coursePage.findViewById(R.id.course_btn_ok));
    }

    /** Sending a typed code while signed out says to sign in, and 提交 can be tapped again. */
    @Test
    public void aCodeSentSignedOutAsksToSignIn() {
        ClickGate.open();
        Intent asked = new Intent(ApplicationProvider.getApplicationContext(), EtInviteCodeActivity.class).putExtra("shareModel", new ShareContentModel());
        EtInviteCodeActivity page = Robolectric.buildActivity(EtInviteCodeActivity.class, asked).setup().visible().get();
        ((EditText) page.findViewById(R.id.et_share_code)).setText("K7Q2M9");
        View send = page.findViewById(R.id.btn_et_code);
        Finger.tap(send);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // The button stays enabled so the code can be sent again once signed in.
        assertTrue(send.isEnabled());
    }

    /** On a 240 px wide screen 微信邀请 opens its dialog with a width, 8/9 of the screen. */
    @Test
    @Config(qualifiers = "w320dp-h480dp-ldpi")
    public void theWeChatDialogHasAWidthOnANarrowScreen() {
        ClickGate.open();
        ShareFriendActivity page = Robolectric.buildActivity(ShareFriendActivity.class).setup().visible().get();
        page.findViewById(R.id.btn_share).performClick();
        ShadowLooper.idleMainLooper();
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.pop_rv)).getChildAt(0).findViewById(R.id.item).performClick();
        ShadowLooper.idleMainLooper();
        // 320dp at ldpi (0.75 px per dp) is 240 px wide; 8/9 of 240 is 213.33, which becomes 213
        // when cut to an int.
        assertEquals(213, ShadowDialog.getLatestDialog().getWindow().getDecorView().getWidth());
    }
}

package predictor.calendar.ui.kaiyuncard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class AcKaiYunCardMainTest {

    /** The cards come only from the card server, which does not answer here. */
    @Test
    public void withoutTheServerTheCardsReportTheFailedRequest() throws Exception {
        UserInfo user = new UserInfo(); // the cards are drawn signed in
        user.User = "13800000000";
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
        Robolectric.buildActivity(AcKaiYunCardMain.class).setup();
        for (int i = 0; i < 300 && !"网络连接异常".equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals("网络连接异常", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opened as the almanac's 开运 entry opens it (no extras), signed in: 我的开运卡 and the six card kinds carry
     * their words and lie in the window; 我的开运卡 opens the list, which says it has no card, with 编辑 in its title
     * bar.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theKindsAndMyCardsShowTheirWordsAndTheEmptyListSaysSo() {
        UserInfo user = new UserInfo();
        user.User = "13800000000";
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
        AcKaiYunCardMain main = Robolectric.buildActivity(AcKaiYunCardMain.class).setup().get();
        int[] targets = {R.id.img_my, R.id.img_yinyuan, R.id.img_wangcai, R.id.img_jiating, R.id.img_shiye, R.id.img_xueye, R.id.img_husheng};
        String[] words = {"我的开运卡", "姻缘", "旺财", "家庭", "事业", "学业", "护身"};
        for (int i = 0; i < targets.length; i++) {
            assertInWindow(main.findViewById(targets[i]));
            assertEquals(words[i], main.findViewById(targets[i]).getContentDescription());
        }

        main.findViewById(R.id.img_my).performClick();
        AcKaiYunCardMy my = Robolectric.buildActivity(AcKaiYunCardMy.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView empty = (TextView) ((ViewGroup) my.findViewById(R.id.ll_empty)).getChildAt(0);
        assertEquals("暂无开运卡", empty.getText().toString());
        assertInWindow(empty);
        assertInWindow(my.findViewById(R.id.tv_edit));
        assertEquals(View.GONE, my.findViewById(R.id.rl_delete).getVisibility());
    }

    /** Has a size and lies inside the 720x1280 window. */
    private static void assertInWindow(View v) {
        int[] p = new int[2];
        v.getLocationInWindow(p);
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(p[0] >= 0 && p[1] >= 0 && p[0] + v.getWidth() <= 720 && p[1] + v.getHeight() <= 1280);
    }
}

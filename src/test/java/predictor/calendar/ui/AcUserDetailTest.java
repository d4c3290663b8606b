package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.ui.my_tab.VIPSettingFragmentTest;
import predictor.user.UserUtils;
import standin.WeatherServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class AcUserDetailTest {
    @Before
    public void userServer() throws Exception {
        WeatherServerStandIn.start();
    }

    @After
    public void stop() {
        WeatherServerStandIn.stop();
    }

    @Test
    public void aNewBirthdayIsSavedOnTheServer() throws Exception {
        VIPSettingFragmentTest.signIn("张三", "abc12345");
        AcUserDetail detail = Robolectric.buildActivity(AcUserDetail.class).setup().get();
        detail.findViewById(R.id.rlBirthday).performClick();
        View pop = shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView();
        // the user turns the year wheel from 1990 to 1992 and confirms
        NumberPicker year = pop.findViewById(R.id.pvYear);
        year.setValue(1992 - 1905);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, 1990 - 1905, 1992 - 1905);
        pop.findViewById(R.id.btnOk).performClick();
        assertEquals("资料修改成功", AcChangePasswordTest.awaitToast(null));

        Date saved = UserUtils.GetUserInfo("张三", "abc12345", detail).userInfo.solarBirthday;
        assertEquals(92, saved.getYear());
        assertEquals(((TextView) detail.findViewById(R.id.tvBirthday)).getText().toString(), DateSelectorTime.GetDesDate(saved));
    }
}

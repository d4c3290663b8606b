package predictor.calendar.ui.meihua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import predictor.calendar.R;
import predictor.calendar.ui.meihua.adapter.MyMeiHuaAdapter;
import predictor.calendar.ui.meihua.dialog.DialogNoBirthday;
import predictor.calendar.ui.meihua.model.MeiHuaHistory;

/** 梅花易数：起卦由服务器算；未填生日时点起卦，只弹出补填生日的提示；生日选农历年 1989→1990（有闰月）后确定 */
@RunWith(RobolectricTestRunner.class)
public class AcMeiHuaMainTest {
    @Test
    public void noBirthdayAsksForIt() {
        AcMeiHuaMain meihua = Robolectric.buildActivity(AcMeiHuaMain.class).setup().get();
        meihua.findViewById(R.id.ll_start).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(meihua.getSupportFragmentManager().getFragments().get(0) instanceof DialogNoBirthday);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pickers' real wheel, not the shadow's
    public void lunarBirthdayYearScrollsIntoALeapYear() {
        AcMeiHuaMain meihua = Robolectric.buildActivity(AcMeiHuaMain.class).setup().get();
        meihua.findViewById(R.id.tv_date).performClick();
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        View year = picker.findViewById(R.id.pv_year);
        year.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)); // the wheel turns one year on
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        year.computeScroll(); // the frame that settles the wheel
        ShadowLooper.idleMainLooper();
        picker.findViewById(R.id.btn_ok).performClick();
        assertEquals("1990年十二月初五 00:00子时", ((TextView) meihua.findViewById(R.id.tv_date)).getText().toString());
    }

    /** 我的梅花易数: a row reused for an entry without its date shows no date, not the previous entry's. */
    @Test
    public void aReusedHistoryRowDoesNotKeepThePreviousDate() {
        List<MeiHuaHistory> list = new ArrayList<>();
        for (String date : new String[] {"2023-05-01 10:00:00", null}) {
            MeiHuaHistory h = new MeiHuaHistory();
            h.Name = "乾为天";
            h.OrderDate = date;
            list.add(h);
        }
        MyMeiHuaAdapter adapter = new MyMeiHuaAdapter(RuntimeEnvironment.getApplication(), list);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        TextView time = row.itemView.findViewById(R.id.tv_time);
        assertEquals("2023/05/01", time.getText().toString());
        adapter.onBindViewHolder(row, 1);
        assertEquals("", time.getText().toString());
    }
}

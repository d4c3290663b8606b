package predictor.calendar.ui.ceres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.Finger;
import predictor.calendar.R;
import predictor.calendar.ui.UserCanReach;
import predictor.calendar.ui.ceres.adapter.CeresMyAdapter;
import predictor.calendar.ui.ceres.model.CeresHistoryModel;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CeresMainActivityTest {

    /** Opened from the 星座 grid (财富谷神星): the form is on the page; a finger picks 女, refuses an order without a birthday and opens 巴菲特's example. */
    @Test
    public void theFormIsReachedByFinger() {
        CeresMainActivity main = Robolectric.buildActivity(CeresMainActivity.class).setup().get();
        Finger.tap(main.findViewById(R.id.tv_female));
        assertTrue(main.findViewById(R.id.tv_female).isSelected());
        assertFalse(main.findViewById(R.id.tv_male).isSelected());
        Finger.assertReachable(main.findViewById(R.id.tv_birthday));
        Finger.assertReachable(main.findViewById(R.id.tv_location));
        Finger.tap(main.findViewById(R.id.tv_ok));
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());

        Finger.tap(main.findViewById(R.id.tv_example));
        CeresResultActivity result = Robolectric.buildActivity(CeresResultActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("出生时间：1930年08月30日 15:00出生", ((TextView) result.findViewById(R.id.tv_birthday)).getText().toString());
    }

    /** 我的谷神星 opens from its page with 返回 clear of 全选 and 管理 on the title bar. */
    @Test
    public void myReportsOpenWithTheirTitleBar() {
        CeresMainActivity main = Robolectric.buildActivity(CeresMainActivity.class).setup().get();
        Finger.tap(main.findViewById(R.id.img_history));
        CeresMyActivity my = Robolectric.buildActivity(CeresMyActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        Finger.assertReachable(my.findViewById(R.id.tv_manager));
        Finger.tap(my.findViewById(R.id.img_back));
        assertTrue(my.isFinishing());
    }

    /** 出生地点 opens the area sheet: 取消/确定 stand in a row above the wheels; 取消 closes it (the area list itself comes from the server). */
    @Test
    public void theAreaSheetCloses() {
        CeresMainActivity main = Robolectric.buildActivity(CeresMainActivity.class).setup().visible().get();
        Finger.tap(main.findViewById(R.id.tv_location));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View cancel = sheet.findViewById(R.id.tv_cancel), ok = sheet.findViewById(R.id.tv_ok);
        UserCanReach.assertReachable(cancel, ok, sheet.findViewById(R.id.main_wheel_center));
        assertEquals(cancel.getTop(), ok.getTop());
        cancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
    }

    /** 我的谷神星: a row reused for an entry that lacks its dates shows them blank, not the previous entry's. */
    @Test
    public void aReusedRowDoesNotKeepThePreviousEntrysDates() {
        CeresMyActivity my = Robolectric.buildActivity(CeresMyActivity.class).setup().get();
        CeresHistoryModel dated = new CeresHistoryModel();
        dated.setAddTime("2023-05-01 10:00:00");
        dated.setBirthDay("1990-05-01 08:30:00");
        my.getList().add(dated);
        my.getList().add(new CeresHistoryModel());
        CeresMyAdapter.ViewHolder row = my.myAdapter.onCreateViewHolder((RecyclerView) my.findViewById(R.id.recycler_view), 0);
        my.myAdapter.onBindViewHolder(row, 0);
        assertEquals("2023.05.01", ((TextView) row.itemView.findViewById(R.id.tv_add_time)).getText().toString());

        my.myAdapter.onBindViewHolder(row, 1);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_add_time)).getText().toString());
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_birthday)).getText().toString());
    }
}

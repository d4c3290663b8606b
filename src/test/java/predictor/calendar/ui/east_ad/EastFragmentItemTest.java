package predictor.calendar.ui.east_ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class EastFragmentItemTest {

    @Test
    public void withoutNetworkTheNewsPageOffersARetry() throws Exception {
        FragmentActivity ac = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf((ConnectivityManager) ac.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        EastFragmentItem item = new EastFragmentItem("toutiao");
        ac.getSupportFragmentManager().beginTransaction().add(android.R.id.content, item).commitNow();
        TextView loading = item.getView().findViewById(R.id.tv_loading);
        for (int i = 0; i < 100 && !loading.getText().toString().startsWith("网络"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("网络未连接，请点击重试", loading.getText().toString());
    }
}

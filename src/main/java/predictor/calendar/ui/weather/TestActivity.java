/*
 * Shows a ViewPager backed by TestAdapter and, whenever a page becomes current, requests native
 * ads and hands the first ad returned to the adapter for that page. initData creates the adapter
 * before it calls initMore, and this order matters because the load callback ignores its results
 * while the adapter is null. The pager opens on page 51 of the adapter's pages.
 */
package predictor.calendar.ui.weather;

import android.os.Bundle;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.misssriver.BaseReiverActivity;

public class TestActivity extends BaseReiverActivity {

    /**
     * Assigned by TestActivity_ViewBinding from the layout's viewPager view.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private TestAdapter testAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    public void initMore(final int postion) {

        String pkg = getPackageName();
        String apId = "PLACEMENT_ID_PRIMARY";

        // Only the package name predictor.calendar, compared ignoring case, gets the primary
        // placement; any other package gets the secondary one.
        if (pkg.equalsIgnoreCase("predictor.calendar")) {
            apId = "PLACEMENT_ID_PRIMARY";
        } else {
            apId = "PLACEMENT_ID_SECONDARY";
        }
        NativeUnifiedAD ad = new NativeUnifiedAD(TestActivity.this, apId, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                Log.e("TestActivity", list.size() + "");
                // Only the first ad of the batch is used; any others are dropped.
                if (list != null && list.size() > 0 && testAdapter != null) {
                    final NativeUnifiedADData data = list.get(0);
                    Log.e("TestActivity", data.getTitle() + "");
                    // setData changes page views and notifies the pager, so it is posted to the UI
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            testAdapter.setData(data, postion);
                        }
                    });
                }

            }

            @Override
            public void onNoAD(AdError adError) {
                Log.d("testAdapter", "onNoAd error code: " + adError.getErrorCode() + ", error msg: " + adError.getErrorMsg());
            }
        });
        // Asks for two ads; they arrive asynchronously in the listener above, tagged with the
        // position captured when the request was made.
        ad.loadData(2);


    }

    @Override
    protected void initData() {
        testAdapter = new TestAdapter(this);
        viewPager.setAdapter(testAdapter);
        // Jumps to page 51 without animation; the change listener is added afterwards, so the ad
        // for this first page is requested explicitly on the next line.
        viewPager.setCurrentItem(51, false);
        initMore(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                initMore(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.test_ac;
    }
}

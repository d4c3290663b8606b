/*
 * Shows a scrolling page with a list of entries and a title bar whose background fades in as the
 * page scrolls. The list field is handed to TodayTopAdapter. Tapping an entry opens
 * ConstellationIntroductionActivity for that name through the "constellation" extra. The back
 * arrow is routed through onClick by view id.
 */
package predictor.calendar.ui.today_constellation

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import predictor.calendar.R
import predictor.calendar.databinding.ActivityTodayConstellationBinding
import predictor.calendar.ui.today_constellation.adapter.TodayTopAdapter
import predictor.calendar.ui.today_constellation.model.TodayTopModel
import predictor.kotlin_base.BaseActivity
import predictor.util.DisplayUtil

class TodayConstellationActivity : BaseActivity<ActivityTodayConstellationBinding>(), View.OnClickListener {

    lateinit var todayTopAdapter: TodayTopAdapter
    val list = ArrayList<TodayTopModel>()

    override fun init() {
        setWindowStatusBarColor(Color.TRANSPARENT)
        binding?.imgBack?.setOnClickListener(this)
        (binding?.viewTitle?.layoutParams as RelativeLayout.LayoutParams).height = DisplayUtil.getStatusHeight(this)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        // Turned off so the list moves with the enclosing NestedScrollView instead of scrolling on
        // its own, which keeps scrollY in the listener below meaningful.
        binding?.recyclerView?.isNestedScrollingEnabled = false
        todayTopAdapter = TodayTopAdapter(this@TodayConstellationActivity, list)
        todayTopAdapter.onClickListener = object : TodayTopAdapter.OnClickListener {
            override fun onClick(constellation: String) {
                startActivity(Intent(this@TodayConstellationActivity,
                        ConstellationIntroductionActivity::class.java).apply { putExtra("constellation", constellation) })
            }
        }
        binding?.recyclerView?.adapter = todayTopAdapter
        val dip2px = DisplayUtil.dip2px(this@TodayConstellationActivity, 100f)
        // Title bar fades in over the first 100dp of scrolling
        binding?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, _ ->
            binding?.rlTitle?.setBackgroundColor(Color.argb(Math.min((scrollY * 255f / dip2px).toInt(), 255), 175, 82, 222))
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_back -> this.onBackPressed()
        }
    }

}

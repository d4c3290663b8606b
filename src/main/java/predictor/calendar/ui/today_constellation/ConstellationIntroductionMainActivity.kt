/*
 * Lists the constellations in a three-column grid and opens the detail screen for the one tapped.
 */
package predictor.calendar.ui.today_constellation

import android.content.Intent
import android.graphics.Color
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import predictor.calendar.databinding.ActivityConstellationIntroductionMainBinding
import predictor.calendar.ui.today_constellation.adapter.ConstellationMainListAdapter
import predictor.kotlin_base.BaseActivity
import predictor.util.DisplayUtil
import star.goodhope.main.home.today_constellation.ConstellationIntroductionDialog

class ConstellationIntroductionMainActivity : BaseActivity<ActivityConstellationIntroductionMainBinding>() {

    override fun init() {
        setWindowStatusBarColor(Color.TRANSPARENT)
        (binding.viewTitle.layoutParams as RelativeLayout.LayoutParams).topMargin = DisplayUtil.getStatusHeight(this)
        // The back arrow behaves like the system back button.
        binding.imgBack.setOnClickListener { this@ConstellationIntroductionMainActivity.onBackPressed() }
        binding.recycleView.layoutManager = GridLayoutManager(this@ConstellationIntroductionMainActivity, 3)
        // The adapter takes the dialog's OnClickListener type as its tap callback. Each tap starts
        // ConstellationIntroductionActivity with the tapped name under the "constellation" extra,
        // which is the key that activity's init reads. An unknown name there falls into its
        // archive lookup.
        binding.recycleView.setAdapter(ConstellationMainListAdapter(this@ConstellationIntroductionMainActivity, object : ConstellationIntroductionDialog.OnClickListener {
            override fun onClick(constellation: String) {
                startActivity(Intent(this@ConstellationIntroductionMainActivity,
                        ConstellationIntroductionActivity::class.java).apply { putExtra("constellation", constellation) })
            }
        }))
    }

}

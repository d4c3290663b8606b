/*
 * Shows one DetailModel received through the intent: its title, a banner image and a list rendered
 * by DetailAdapter, under a title bar pushed down by the status bar height.
 */
package predictor.calendar.ui.lilith

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import predictor.calendar.databinding.ActivityLilithDetailBinding
import predictor.calendar.ui.lilith.adapter.DetailAdapter
import predictor.calendar.ui.lilith.model.DetailModel
import predictor.kotlin_base.BaseActivity
import predictor.util.DisplayUtil

class LilithDetailActivity : BaseActivity<ActivityLilithDetailBinding>() {

    var detailModel: DetailModel? = null

    override fun init() {
        // If the extra is absent the model stays null, the title shows nothing and DetailAdapter
        // receives null.
        detailModel = intent.getSerializableExtra("detailModel") as DetailModel?
        setWindowStatusBarColor(0)
        val layoutParams = binding.rlTitle.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = DisplayUtil.getStatusHeight(this)

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvTitle.text = detailModel?.title

        // bannerUrl is joined onto the API base URL, so it is treated as a path on that host.
        Glide.with(this).load(LilithAPI.BaseUrl + detailModel?.bannerUrl).into(binding.imgBanner)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = DetailAdapter(this, detailModel)

    }


}

/*
 * Shows one result passed in the launching intent: gender, reformatted birth time, place,
 * paragraph-split explanation and a star chart image. Tapping a row opens JunoDetailActivity with
 * the same model, the row position and the example flag. isExample chooses between a bundled
 * example image with a notice dialog and loading the chart from the model's server path. The
 * content section is hidden when OnLineUtils.isOpenContent() is false.
 */
package predictor.calendar.ui.juno

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import predictor.calendar.R
import predictor.calendar.databinding.ActivityJunoResultBinding
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.juno.adapter.JunoResultAdapter
import predictor.calendar.ui.juno.model.JunoResultModel
import predictor.kotlin_base.BaseActivity
import predictor.util.DisplayUtil

class JunoResultActivity : BaseActivity<ActivityJunoResultBinding>() {

    private var junoResultModel: JunoResultModel? = null
    private var isExample = false
    /**
     * The first format parses birthDay and the second formats it for display.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日 HH:mm出生")

    override fun init() {
        isExample = intent.getBooleanExtra("isExample", false)
        // Null when the extra is absent. The null-safe reads below then show "null" text.
        junoResultModel = intent.getSerializableExtra("junoResultModel") as JunoResultModel?
        setWindowStatusBarColor(0)
        val layoutParams = binding.rlTitle.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = DisplayUtil.getStatusHeight(this)
        binding.recyclerView.setNestedScrollingEnabled(false)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.adapter = JunoResultAdapter(this, object : JunoResultAdapter.OnClickListener {
            override fun onClickListener(position: Int) {
                val intent = Intent(this@JunoResultActivity, JunoDetailActivity::class.java)
                intent.putExtra("junoResultModel", junoResultModel)
                intent.putExtra("index", position)
                intent.putExtra("isExample", isExample)
                startActivity(intent)
            }
        })
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        // Any value other than 1, including a null model, shows the female label.
        binding.tvGender.text = if (junoResultModel?.gender == 1) "性别：男" else "性别：女"
        // birthDay must match the first pattern, otherwise parse throws. For example, 1990-05-01
        // 08:30:00 is shown as 1990年05月01日 08:30出生.
        binding.tvBirthday.text = "出生时间：" + simpleDateFormat2.format(simpleDateFormat.parse(junoResultModel?.birthDay))
        binding.tvLocation.text = "出生地点：" + junoResultModel?.place
        binding.tvExplain.text = "　　" + junoResultModel?.descript?.replace("#", "\n　　")
        if (isExample) {
            binding.imgStar.setImageResource(R.drawable.juno_result_example_star)
            binding.llExample.visibility = View.VISIBLE
            binding.rlExplain.visibility = View.GONE
            val builder = AlertDialog.Builder(this)
            builder.setTitle("示例")
            builder.setMessage("本示例使用的是已故美国电影女明星玛丽莲·梦露的信息，从她的婚神星位置，再结合全盘信息，我们可以看出她一生恋爱与婚姻方面的点点滴滴。")
            // The handler is empty, so the button only closes the dialog.
            builder.setPositiveButton("确定") { dialog, which -> }
            builder.create().show()
        } else {
            // The model's astrolabePath is appended directly to the server base to form the image
            // address.
            Glide.with(this).load("http://api.starjuno.example" + junoResultModel?.astrolabePath).into(binding.imgStar)
            binding.llExample.visibility = View.GONE
            binding.rlExplain.visibility = View.VISIBLE
        }
        if (!OnLineUtils.isOpenContent()) {
            binding.rlContent.visibility = View.GONE
        }
    }
}

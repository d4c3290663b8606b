/*
 * Shows a reading result one section at a time across pages 0 to 7, using the junoResultModel,
 * index and isExample Intent extras. init wires the prev and next buttons to change the shared
 * index field and then call updateInfo. updateInfo sets the title, the button labels and the tip
 * naming the next section. It then renders the section text through showContent, which wraps the
 * text in inline-styled HTML and loads it into the WebView. Stepping past either end closes the
 * screen instead of wrapping around.
 */
package predictor.calendar.ui.juno

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import com.bumptech.glide.Glide

import predictor.calendar.databinding.ActivityJunoDetailBinding
import predictor.calendar.ui.juno.model.JunoResultModel
import predictor.kotlin_base.BaseActivity
import predictor.util.DisplayUtil

class JunoDetailActivity : BaseActivity<ActivityJunoDetailBinding>() {
    /**
     * Current page: 0 is the face page, and 1 to 7 map to the sections in updateInfo's when.
     */
    var index: Int = 0
    private var junoResultModel: JunoResultModel? = null
    private var isExample = false

    override fun init() {
        // The cast is nullable, so a missing extra leaves the model null. Every later read goes
        // through ?., so each section then renders empty.
        junoResultModel = intent.getSerializableExtra("junoResultModel") as JunoResultModel?
        index = intent.getIntExtra("index", 0)
        isExample = intent.getBooleanExtra("isExample", false)

        // The status bar is made transparent and the title row is pushed down by the status bar
        // height, so the title doesn't sit under the bar.
        setWindowStatusBarColor(Color.TRANSPARENT)
        val paramsTitle = binding.rlTitle.layoutParams as LinearLayout.LayoutParams
        paramsTitle.topMargin = DisplayUtil.getStatusHeight(this)
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.tvNext.setOnClickListener(View.OnClickListener {
            // On page 7, next closes the screen instead of advancing, which matches the 返回首页 label
            // that page sets.
            if (index == 7) {
                finish()
                return@OnClickListener
            }
            index++
            updateInfo(index)
        })
        binding.tvPrev.setOnClickListener(View.OnClickListener {
            // On page 0, prev closes the screen, which matches its 首页 label.
            if (index == 0) {
                finish()
                return@OnClickListener
            }
            index--
            updateInfo(index)
        })
        updateInfo(index)
    }

    /**
     * Builds the page HTML: a zero-margin body, a div that fixes line height, size and colour, an
     * optional question paragraph, then the description.
     */
    private fun showContent(model: JunoResultModel.ItemModel?) {
        val sb = StringBuffer(
            "<style>\n" +
                "body {\n" +
                "  margin: 0px;\n" +
                "  padding: 0px\n" +
                "}\n" +
                "</style>" +
                "<div style = 'line-height:28px;font-size:16px;color:rgba(215, 201, 227, 1)'>"
        )
        // isEmpty is true for null, so a null model or a null question adds no paragraph.
        if (!TextUtils.isEmpty(model?.question)) {
            sb.append("<p>").append(model?.question).append("</p>")
        }
        // 段首及每个换行后缩进两个全角空格
        sb.append(("<p>　　" + (model?.describe ?: "") + "</p>").replace("<br/>", "<br/>　　"))
        sb.append("</div>")
        // 0 is fully transparent ARGB, so the activity background shows through behind the text.
        binding.webView.setBackgroundColor(0) // 设置背景色
        binding.webView.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null)
    }

    /**
     * Redraws the screen for the given page, so it must set every label and visibility that
     * differs between pages. Page 0 and pages 1 to 7 take separate branches.
     */
    private fun updateInfo(index: Int) {
        if (index == 0) {
            binding.tvPrev.setText("首页")
            binding.tvNext.setText("下一项")
            binding.tvTips.visibility = View.VISIBLE
            binding.tvTitle.setText("身材相貌")
            binding.tvTips.setText("下一项是 性格特点")
            // Example results hide the face image and tag. Otherwise the image is loaded from
            // BaseUrl plus the model's face mainImagePath, and the tag shows the face title.
            if (isExample) {
                binding.imgPicture.visibility = View.GONE
                binding.tvTag.visibility = View.GONE
            } else {
                binding.imgPicture.visibility = View.VISIBLE
                binding.tvTag.visibility = View.VISIBLE
                Glide.with(this)
                    .load(JunoAPI.BaseUrl + junoResultModel?.face?.mainImagePath)
                    .into(binding.imgPicture)
                    binding.tvTag.setText(junoResultModel?.face?.title)
            }
            // Wraps face.describe in an ItemModel so page 0 goes through the same showContent path
            // as the other sections.
            showContent(JunoResultModel.ItemModel(junoResultModel?.face?.describe))
            // Resets the scroll so a new page doesn't open at the previous page's offset.
            binding.scrollView.scrollTo(0, 0)
        } else {
            // These are the shared defaults for pages 1 to 7; page 7 then overrides the next label
            // and the tip.
            binding.tvPrev.setText("上一项")
            binding.tvNext.setText("下一项")
            binding.imgPicture.visibility = View.GONE
            binding.tvTag.visibility = View.GONE
            binding.tvTips.visibility = View.VISIBLE
            when (index) {
                1 -> {
                    binding.tvTitle.setText("性格特点")
                    showContent(junoResultModel?.characterAnalysis)
                    binding.tvTips.setText("下一项是 恋爱历史")
                }

                2 -> {
                    binding.tvTitle.setText("恋爱历史")
                    showContent(junoResultModel?.loveHistory)
                    binding.tvTips.setText("下一项是 情绪价值")
                }

                3 -> {
                    binding.tvTitle.setText("情绪价值")
                    showContent(junoResultModel?.emotionalValue)
                    binding.tvTips.setText("下一项是 邂逅方式")
                }

                4 -> {
                    binding.tvTitle.setText("邂逅方式")
                    showContent(junoResultModel?.encounterMethods)
                    binding.tvTips.setText("下一项是 经济条件")
                }

                5 -> {
                    binding.tvTitle.setText("经济条件")
                    showContent(junoResultModel?.condition)
                    binding.tvTips.setText("下一项是 结婚情况")
                }

                6 -> {
                    binding.tvTitle.setText("结婚情况")
                    showContent(junoResultModel?.marriageSituation)
                    binding.tvTips.setText("下一项是 婚后情况")
                }

                // The last page has no next section to name, so the tip becomes INVISIBLE and
                // keeps its layout space, and next reads as a return.
                7 -> {
                    binding.tvNext.setText("返回首页")
                    binding.tvTips.visibility = View.INVISIBLE
                    binding.tvTitle.setText("婚后情况")
                    showContent(junoResultModel?.postmaritalSituation)
                }

                else -> {}
            }
            // This resets scroll for pages 1 to 7 so each new section starts at the top, as page 0
            // does above.
            binding.scrollView.scrollTo(0, 0)
        }
    }
}

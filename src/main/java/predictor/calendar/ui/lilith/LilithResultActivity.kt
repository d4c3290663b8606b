/*
 * Shows a saved result record that arrives in the launching Intent: a header image, gender, birth
 * time and birth place, plus five buttons. Each button opens a detail screen about one area of
 * that record. When the Intent marks the record as a sample, a one-time explanatory dialog is
 * shown first. The record is read once in init and kept in a field. Each click handler reads from
 * that field when it runs, copies one area's banner, title and three title/body pairs into a
 * DetailModel, and passes it to LilithDetailActivity under the key "detailModel".
 */
package predictor.calendar.ui.lilith

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import predictor.calendar.R
import predictor.calendar.databinding.ActivityLilithResultBinding
import predictor.calendar.ui.lilith.model.DetailModel
import predictor.calendar.ui.lilith.model.LilithResultModel
import predictor.kotlin_base.BaseActivity
import predictor.util.DisplayUtil

class LilithResultActivity : BaseActivity<ActivityLilithResultBinding>() {

    /**
     * Set once in init from the "lilithResultModel" extra. Every access uses safe calls, so a
     * missing extra shows no data instead of throwing.
     */
    private var lilithResultModel: LilithResultModel? = null
    /**
     * Read from the "isExample" extra, which defaults to false. It only decides whether the
     * explanatory dialog appears.
     */
    private var isExample = false

    /**
     * Reads both extras before any view setup, because the dialog and every label below depend on
     * them.
     */
    override fun init() {
        setWindowStatusBarColor(Color.TRANSPARENT)
        isExample = intent.getBooleanExtra("isExample", false)
        lilithResultModel = intent.getSerializableExtra("lilithResultModel") as LilithResultModel?

        (binding.rlTitle.layoutParams as LinearLayout.LayoutParams).topMargin =
            DisplayUtil.getStatusHeight(this)
        binding.imgBack.setOnClickListener { onBackPressed() }

        // Only sample records get this dialog. Real results open straight to the data.
        if (isExample) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("示例")
            builder.setMessage("本示例使用的是美国著名的流行歌手迈克尔·杰克逊。迈克尔·杰克逊的一生辉煌无比，音乐事业和表演成果至今都深深地影响着全球。我们从他的莉莉丝星和马斯洛原型分析，可以看到他卓越的才能和不为人知的情感历程。")
            // The empty listener still closes the dialog, because AlertDialog buttons dismiss it
            // by default.
            builder.setPositiveButton("确定") { _, _ -> }
            builder.create().show()
        }

        // imageUrl is treated as a relative path and appended to a fixed host prefix before Glide
        // loads it into the header image.
        Glide.with(this).load("http://api.example" + lilithResultModel?.imageUrl).into(binding.imgStar)
        // Only gender == 1 selects the first label. Any other value, or a missing record, shows
        // the second label.
        binding.tvGender.text = String.format("性别：%s", if (lilithResultModel?.gender == 1) "男" else "女")
        binding.tvBirthday.text = String.format("出生时间：%s", lilithResultModel?.birthDay)
        binding.tvLocation.text = String.format("出生地点：%s", lilithResultModel?.place)

        // The DetailModel is built when the button is clicked, not in init, so it uses whatever
        // the record field holds at that moment. Its items are shown as three title/body pairs in
        // the order they are added here.
        binding.imgPhysiologicalDesire.setOnClickListener {
            val model = DetailModel()
            model.bannerUrl = lilithResultModel?.physiologicalDesire?.imagePath
            model.title = "生理欲望"
            model.titleBgColor = R.drawable.shape_lilith_detail_title_bg_1
            // A fresh list is assigned just before the adds, so the !! calls that follow cannot
            // fail.
            model.list = ArrayList()
            model.list!!.add(
                DetailModel.ItemModel(
                    lilithResultModel?.physiologicalDesire?.freeYourselfDesireTitle,
                    lilithResultModel?.physiologicalDesire?.freeYourselfDesire
                )
            )
            model.list!!.add(
                DetailModel.ItemModel(
                    lilithResultModel?.physiologicalDesire?.interveneTitle,
                    lilithResultModel?.physiologicalDesire?.intervene
                )
            )
            model.list!!.add(
                DetailModel.ItemModel(
                    lilithResultModel?.physiologicalDesire?.strivelessTitle,
                    lilithResultModel?.physiologicalDesire?.striveless
                )
            )
            // A new Intent is created for each click, and the model travels as the "detailModel"
            // extra. That is the key LilithDetailActivity has to read.
            val intent = Intent(this, LilithDetailActivity::class.java)
            intent.putExtra("detailModel", model)
            startActivity(intent)
        }
        // This handler follows the same pattern for the security area, using title background 2.
        binding.imgSecureDesire.setOnClickListener {
            val model = DetailModel()
            model.bannerUrl = lilithResultModel?.secureDesire?.imagePath
            model.title = "安全欲望"
            model.titleBgColor = R.drawable.shape_lilith_detail_title_bg_2
            model.list = ArrayList()
            model.list!!.add(
                DetailModel.ItemModel(
                    lilithResultModel?.secureDesire?.spendMoneyTitle,
                    lilithResultModel?.secureDesire?.spendMoney
                )
            )
            model.list!!.add(
                DetailModel.ItemModel(
                    lilithResultModel?.secureDesire?.makeMoneyTitle,
                    lilithResultModel?.secureDesire?.makeMoney
                )
            )
            model.list!!.add(
                DetailModel.ItemModel(
                    lilithResultModel?.secureDesire?.senseSecurityTitle,
                    lilithResultModel?.secureDesire?.senseSecurity
                )
            )
            val intent = Intent(this, LilithDetailActivity::class.java)
            intent.putExtra("detailModel", model)
            startActivity(intent)
        }
        // The drawable numbers do not follow button order: this social handler uses background 4,
        // while the next one uses 3.
        binding.imgSocialDesire.setOnClickListener {
            val model = DetailModel()
            model.bannerUrl = lilithResultModel?.socialDesire?.imagePath
            model.title = "社交欲望"
            model.titleBgColor = R.drawable.shape_lilith_detail_title_bg_4
            model.list = ArrayList()
            model.list!!.add(
                DetailModel.ItemModel(
                    lilithResultModel?.socialDesire?.charactersTitle,
                    lilithResultModel?.socialDesire?.characters
                )
            )
            model.list!!.add(
                DetailModel.ItemModel(
                    lilithResultModel?.socialDesire?.likeMeTitle,
                    lilithResultModel?.socialDesire?.likeMe
                )
            )
            model.list!!.add(
                DetailModel.ItemModel(
                    lilithResultModel?.socialDesire?.focusTitle,
                    lilithResultModel?.socialDesire?.focus
                )
            )
            val intent = Intent(this, LilithDetailActivity::class.java)
            intent.putExtra("detailModel", model)
            startActivity(intent)
        }
        // The respect area uses background 3. Its pairs are added in field order, worship respect
        // first and disliked colleagues last.
        binding.imgRespectingDesire.setOnClickListener {
            val model = DetailModel()
            model.bannerUrl = lilithResultModel?.respectingDesire?.imagePath
            model.title = "尊重欲望"
            model.titleBgColor = R.drawable.shape_lilith_detail_title_bg_3
            model.list = ArrayList()
            model.list!!.add(
                DetailModel.ItemModel(
                    lilithResultModel?.respectingDesire?.worshipRespectTitle,
                    lilithResultModel?.respectingDesire?.worshipRespect
                )
            )
            model.list!!.add(
                DetailModel.ItemModel(
                    lilithResultModel?.respectingDesire?.obedienceTitle,
                    lilithResultModel?.respectingDesire?.obedience
                )
            )
            model.list!!.add(
                DetailModel.ItemModel(
                    lilithResultModel?.respectingDesire?.dislikedColleaguesTitle,
                    lilithResultModel?.respectingDesire?.dislikedColleagues
                )
            )
            val intent = Intent(this, LilithDetailActivity::class.java)
            intent.putExtra("detailModel", model)
            startActivity(intent)
        }
        // The self-fulfillment area uses background 5, and its pairs run from talent potential to
        // the big-deal entry. This is the last of the five handlers.
        binding.imgSelfFulfillment.setOnClickListener {
            val model = DetailModel()
            model.bannerUrl = lilithResultModel?.selfFulfillment?.imagePath
            model.title = "自我实现"
            model.titleBgColor = R.drawable.shape_lilith_detail_title_bg_5
            model.list = ArrayList()
            model.list!!.add(
                DetailModel.ItemModel(
                    lilithResultModel?.selfFulfillment?.talentPotentialTitle,
                    lilithResultModel?.selfFulfillment?.talentPotential
                )
            )
            model.list!!.add(
                DetailModel.ItemModel(
                    lilithResultModel?.selfFulfillment?.humanRadianceTitle,
                    lilithResultModel?.selfFulfillment?.humanRadiance
                )
            )
            model.list!!.add(
                DetailModel.ItemModel(
                    lilithResultModel?.selfFulfillment?.bigDealTitle,
                    lilithResultModel?.selfFulfillment?.bigDeal
                )
            )
            val intent = Intent(this, LilithDetailActivity::class.java)
            intent.putExtra("detailModel", model)
            startActivity(intent)
        }
    }
}

/*
 * Shows a four-column grid of feature tiles, a row of fixed entry buttons, an ad view and a VIP
 * entry, and routes each tap to an activity or a web page. onViewCreated builds the tile list from
 * modelList and hands it, with itemOnClick, to StarModelAdapter. It also sizes adView from the
 * screen width and registers the fragment as click listener for the fixed buttons. Tile taps go
 * through itemOnClick, which checks login and then chooses a target by umengString before falling
 * back to the tile's startClass, while button taps go through onClick. onResume re-reads VIP
 * status on every resume to hide or show the VIP entry.
 */
package predictor.calendar.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import java.net.URLEncoder
import predictor.calendar.R
import predictor.calendar.databinding.FragmentStarBinding
import predictor.calendar.model.StarModel
import predictor.calendar.model.WebModel
import predictor.calendar.ui.adapter.StarModelAdapter
import predictor.calendar.ui.appearance.AcAppearanceMain
import predictor.calendar.ui.astrolabe_analysis.AstrolabeAnalysisMainActivity
import predictor.calendar.ui.ceres.CeresMainActivity
import predictor.calendar.ui.comprehensive_2023.Comprehensive2023MainActivity
import predictor.calendar.ui.decennium.AcDecenniumMain
import predictor.calendar.ui.find.AcWebView
import predictor.calendar.ui.firdaria.FirdariaMainActivity
import predictor.calendar.ui.juno.JunoMainActivity
import predictor.calendar.ui.life.AcLifeWebView
import predictor.calendar.ui.lifetime_comprehensive.LifetimeComprehensiveMainActivity
import predictor.calendar.ui.lifetime_marriage.LifetimeMarriageMainActivity
import predictor.calendar.ui.lifetime_money.LifetimeMoneyMainActivity
import predictor.calendar.ui.lilith.LilithMainActivity
import predictor.calendar.ui.lotus.LotusMainActivity
import predictor.calendar.ui.love_2023.Love2023MainActivity
import predictor.calendar.ui.marks_chart.MarksChartMainActivity
import predictor.calendar.ui.marriage_object.MarriageObjectMainActivity
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.money_2023.Money2023MainActivity
import predictor.calendar.ui.new_dream.AcNewDreamMain
import predictor.calendar.ui.vip.AcVIPCenterActivity
import predictor.calendar.ui.vip.VIPUtils
import predictor.calendar.ui.wallpaper.WallpaperMainActivity
import predictor.calendar.ui.wish_tree.AcWishTreeMain
import predictor.calendar.ui.year_fortune.YearFortuneMainActivity
import predictor.myview.BaseFragment
import predictor.user.UserLocal
import predictor.util.DisplayUtil
import predictor.util.MoneyUI
import predictor.util.MyUtil

class StarFragment : BaseFragment(), View.OnClickListener {
    override fun lazyLoad() {
    }

    /**
     * Handles taps from StarModelAdapter. When no user is logged in, a tile that needs login shows
     * the login dialog and stops. Otherwise a few umengString keys get their own routing, and
     * every other tile opens its startClass.
     */
    private val itemOnClick: StarModelAdapter.OnClickListener = object : StarModelAdapter.OnClickListener {
        override fun onClick(starModel: StarModel) {
            val info = UserLocal.ReadUser(mActivity)
            if (starModel.isNeedLogin && !UserLocal.IsLogin(mActivity)) {
                MoneyUI.ShowToLoginDialog(mActivity)
                return
            }
            var intent: Intent? = null
            // Built on every tap, even for tiles that never use it. It is URL-encoded as UTF-8 so
            // it can be appended as a query parameter; if info is null, string concatenation turns
            // each safe call into the text null.
            val token = URLEncoder.encode(MoneyServer2.Crypt("user=" + info?.User + "&password=" + info?.Password), "UTF-8")

            // These keys are checked before startClass because they open a web page that carries
            // the token. For example, the home_lucky_carp tile lists AcWebView as its class but
            // reaches it here with tag and url extras.
            if (starModel.umengString == "god_beast") {

                intent = Intent(context, AcWebView::class.java)
                intent.putExtra("tag", WebModel.god_beast.name)
                intent!!.putExtra("url", "https://pet-web.example/?token=$token")
            } else if (starModel.umengString == "home_lucky_carp") {

                intent = Intent(context, AcWebView::class.java)
                intent.putExtra("tag", WebModel.koi.name)
                intent!!.putExtra("url", "https://carp-web.example/?token=$token")
            } else if (starModel.umengString == "cibeifangsheng") {
                // Returns early because AcLifeWebView.open launches the page itself, so no intent
                // is built.
                AcLifeWebView.open(mActivity, false)
                return
            } else if (starModel.startClass != null) {
                intent = Intent(context, starModel.startClass)
            }
            if (intent != null) {
                startActivity(intent)
            }
        }
    }
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentStarBinding

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns false for every key code, so no key press is handled here.
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentStarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val lkmLayoutGridManager = GridLayoutManager(mActivity, 4)
        binding.recycleView.layoutManager = lkmLayoutGridManager
        // Keeps the grid out of nested scrolling, so a scrolling parent moves it as a whole.
        binding.recycleView.isNestedScrollingEnabled = false
        // modelList is a computed getter, so this builds a fresh list whose tiles depend on the
        // channel check made at this moment.
        val userModels = modelList
        val lkmListAdapter = StarModelAdapter(mActivity, userModels, itemOnClick)
        binding.recycleView.adapter = lkmListAdapter


        // The cast requires adView's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        val layoutParams = binding.adView.layoutParams as LinearLayout.LayoutParams
        val displaySize = DisplayUtil.getDisplaySize(mActivity)
        // Scales a 720-wide design height of 304 to the screen. For example, width 1080 gives
        // 1080/720*304 = 456, and width 1081 gives 456.42, which rounds up to 457.
        layoutParams.height = Math.ceil((displaySize.width / 720f * 304).toDouble()).toInt()
        binding.adView.layoutParams = layoutParams

        // The fragment listens to all seven fixed buttons, and onClick tells them apart by
        // comparing the clicked view with each binding field.
        binding.lifetimeComprehensive.setOnClickListener(this)
        binding.lifetimeMarriage.setOnClickListener(this)
        binding.lifetimeMoney.setOnClickListener(this)
        binding.money2023.setOnClickListener(this)
        binding.comprehensive2023.setOnClickListener(this)
        binding.love2023.setOnClickListener(this)
        binding. llVip.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, not only the first, so a VIP status change made elsewhere shows
        // up when the user returns.
        val vip = VIPUtils.getInstance(mActivity).ifVip
        if (vip){
            binding.llVip.setVisibility(View.GONE)
        }else{
            binding.llVip.setVisibility(View.VISIBLE)
        }


    }

    /**
     * 初始化数据
     *
     * @return
     */
    private val modelList: ArrayList<StarModel>
        /**
         * Rebuilt on each read. Every tile requires login; the sixth argument marks a tile as new,
         * and the five-argument calls leave that false.
         */
        private get() {
            val userModels = ArrayList<StarModel>()
            userModels.add(StarModel(R.drawable.main_star_analysis_icon, "星盘研究", "home_star_analysis", AstrolabeAnalysisMainActivity::class.java, true, true))
            userModels.add(StarModel(R.drawable.main_fortune_analysis_icon, "星座2025", "home_fortune_analysis", YearFortuneMainActivity::class.java, true, true))
            userModels.add(StarModel(R.drawable.home_ic_lotus, "好运莲莲", "good_luck", LotusMainActivity::class.java, true, true))
            // On the HW channel marks_chart takes fourth place; on other channels the dream tile
            // does, and marks_chart is appended at the end, so it appears exactly once either way.
            if (MyUtil.isHWChannel(mActivity)) {
                userModels.add(StarModel(R.drawable.home_ic_marks_chart, "恋爱合盘", "marks_chart", MarksChartMainActivity::class.java, true, false))
            } else {
                userModels.add(StarModel(R.drawable.home_ic_dream, "老师解梦", "home_dream", AcNewDreamMain::class.java, true))
            }
            // Its class is not used to launch it, because itemOnClick catches the cibeifangsheng
            // key and calls AcLifeWebView.open directly.
            userModels.add(StarModel(R.drawable.home_ic_release_new, "鱼儿护生", "cibeifangsheng", AcLifeWebView::class.java, true, true))
            userModels.add(StarModel(R.drawable.home_ic_firdaria, "星座年轮", "home_firdaria", FirdariaMainActivity::class.java, true, false))
            userModels.add(StarModel(R.drawable.home_ic_marriage_object, "结婚对象", "home_marriage_object", MarriageObjectMainActivity::class.java, true, false))
            userModels.add(StarModel(R.drawable.home_ic_appearance, "星座颜值", "home_appearance", AcAppearanceMain::class.java, true, true))
            userModels.add(StarModel(R.drawable.home_decennium, "未来的我", "home_future_me", AcDecenniumMain::class.java, true))
            userModels.add(StarModel(R.drawable.main_wish_tree_icon, "许愿树", "home_wish_tree", AcWishTreeMain::class.java, true))
            // The home_lucky_carp key sends this tile through itemOnClick's special branch, which
            // adds the tag and the tokenized url.
            userModels.add(StarModel(R.drawable.main_lucky_carp_icon, "幸运锦鲤", "home_lucky_carp", AcWebView::class.java, true))
            userModels.add(StarModel(R.drawable.home_wallpaper_icon, "福气壁纸", "home_wallpaper", WallpaperMainActivity::class.java, true, false))

            userModels.add(StarModel(R.drawable.home_ic_juno, "姻缘婚神星", "home_juno", JunoMainActivity::class.java, true, true))
            userModels.add(StarModel(R.drawable.home_ic_ceres, "财富谷神星", "home_ceres", CeresMainActivity::class.java, true, false))
            userModels.add(StarModel(R.drawable.home_ic_lilith, "欲望莉莉丝", "home_lilith", LilithMainActivity::class.java, true, false))

            // Mirrors the HW check above, so non-HW channels get marks_chart last.
            if (!MyUtil.isHWChannel(mActivity)) {
                userModels.add(StarModel(R.drawable.home_ic_marks_chart, "恋爱合盘", "marks_chart", MarksChartMainActivity::class.java, true, false))
            }
            return userModels
        }

    /**
     * Compares the clicked view with each bound button in turn; a view matching none of them is
     * ignored.
     */
    override fun onClick(v: View?) {
        if (v == binding.lifetimeComprehensive) {
            val intent: Intent = Intent(mActivity, LifetimeComprehensiveMainActivity::class.java)
            startActivity(intent)
        } else if (v == binding.lifetimeMarriage) {
            val intent: Intent = Intent(mActivity, LifetimeMarriageMainActivity::class.java)
            startActivity(intent)
        } else if (v == binding.lifetimeMoney) {
            val intent: Intent = Intent(mActivity, LifetimeMoneyMainActivity::class.java)
            startActivity(intent)
        } else if (v == binding.money2023) {
            val intent: Intent = Intent(mActivity, Money2023MainActivity::class.java)
            startActivity(intent)
        } else if (v == binding.comprehensive2023) {
            val intent: Intent = Intent(mActivity, Comprehensive2023MainActivity::class.java)
            startActivity(intent)
        } else if (v == binding.love2023) {
            val intent: Intent = Intent(mActivity, Love2023MainActivity::class.java)
            startActivity(intent)
        } else if (v == binding.llVip) {
            // Only the VIP entry requires login here; the six other buttons open their activities
            // without a check.
            if (!UserLocal.IsLogin(mActivity)) {
                MoneyUI.ShowToLoginDialog(mActivity)
                return
            }
            val intent: Intent = Intent(mActivity, AcVIPCenterActivity::class.java)
            startActivity(intent)
        }
    }

    companion object {
        /**
         * fragment工厂方法
         *
         * @return
         */
        fun newInstance(): StarFragment {
            // Created without an arguments bundle; all setup happens in onCreateView and
            // onViewCreated.
            val fragment = StarFragment()
            return fragment
        }
    }


}

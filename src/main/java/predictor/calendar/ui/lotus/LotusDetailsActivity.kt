/*
 * Shows one or more lotus seeds in a swipeable pager and lets the user pay for a price option,
 * either planting a new seed or buying nutrient for an existing one. init reads the intent extras
 * and builds the pager through initViewPager, and every page selection calls initDetail, which
 * rebuilds the price grid and its adapter. The OK button hands the adapter's selected price to
 * plantLotusSeed or buyNutrient, depending on the id extra. Both post a signed JSON request, and
 * on their insufficient-balance code they open a recharge dialog that retries the same call. The
 * money field, refreshed in onResume, supplies the balance passed to that dialog.
 */
package predictor.calendar.ui.lotus

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import java.io.IOException
import java.io.Serializable

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import predictor.calendar.https.OkHttpUtils
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.lotus.adapter.LotusPriceAdapter
import predictor.calendar.ui.lotus.fragment.LotusDetailsFragment
import predictor.calendar.ui.lotus.model.PriceModel
import predictor.calendar.ui.lotus.model.SeedDetailModel
import predictor.calendar.ui.lotus.model.SeedModel.LotusSeedModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.money.RechargeDialog
import predictor.calendar.ui.vip.AcVIPCenterActivity
import predictor.calendar.ui.vip.VIPUtils
import predictor.calendar.databinding.ActivityLotusDetailsBinding
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.DisplayUtil
import predictor.util.MoneyUI
import predictor.util.ToastUtil

class LotusDetailsActivity : BaseActivity<ActivityLotusDetailsBinding>(), View.OnClickListener {
    /**
     * Target item id from the intent. A value of 0 selects planting in onClick; any other value
     * selects buyNutrient and is sent as its Id.
     */
    private var id: Int? = null
    /**
     * Holds one fragment per entry of lotusSeedList, in the same order, so pager index n maps to
     * lotusSeedList[n].
     */
    private val fragmentList = ArrayList<LotusDetailsFragment>()
    private var lotusSeedList: ArrayList<LotusSeedModel>? = null
    /**
     * Detail model from the intent. Its prices fill the price grid on every page, and it is
     * forwarded to LotusEditWishActivity after planting.
     */
    private var seedDetailModel: SeedDetailModel? = null
    /**
     * Recreated by each initDetail call, so a price selection does not survive a page change.
     */
    private var adapter: LotusPriceAdapter? = null
    /**
     * Index of the page to open first. The pager callbacks below declare a parameter with the same
     * name that shadows it.
     */
    private var position = 0
    /**
     * User balance from the last getTotal answer, 0 until one arrives; it is only passed to the
     * recharge dialog.
     */
    private var money = 0

    override fun init() {
        setWindowStatusBarColor(Color.TRANSPARENT)
        // getIntExtra returns 0 when the extra is absent, so a caller that omits id gets the
        // planting flow.
        id = intent.getIntExtra("id", 0)
        position = intent.getIntExtra("position", 0)
        // A missing extra yields null here, and initViewPager then falls back to seedDetailModel.
        lotusSeedList = intent.getSerializableExtra("lotusSeedList") as ArrayList<LotusSeedModel>?
        seedDetailModel = intent.getSerializableExtra("seedDetailModel") as SeedDetailModel?
        val lp = binding.imgBack.layoutParams as RelativeLayout.LayoutParams
        // Moves the back button down by the status bar height so it sits below the transparent
        // status bar.
        lp.topMargin = DisplayUtil.getStatusHeight(this)

        binding.imgBack.setOnClickListener(this)
        binding.imgClose.setOnClickListener(this)
        binding.tvPlant.setOnClickListener(this)
        binding.tvOk.setOnClickListener(this)
        cloudAnimation()

        initViewPager()
    }

    override fun onClick(v: View) {
        if (v === binding.imgBack) {
            onBackPressed()
        } else if (v === binding.imgClose) {
            // The plant button and the price panel are toggled as a pair, so only one of them is
            // visible after either click.
            binding.tvPlant.visibility = View.VISIBLE
            binding.llPrice.visibility = View.GONE
        } else if (v === binding.tvPlant) {
            binding.tvPlant.visibility = View.GONE
            binding.llPrice.visibility = View.VISIBLE
        } else if (v === binding.tvOk) {
            // id is assigned from getIntExtra in init, so after init it is never null and this
            // reduces to id != 0. Both branches require a selected price; the !! throws if the
            // adapter has no selectModel.
            if ((id == null) || (id != 0)) {
                buyNutrient(adapter?.selectModel!!)
            } else {
                plantLotusSeed(adapter?.selectModel!!)
            }
        }
    }

    private fun initViewPager() {
        // Without a list, a single-entry list is built from the detail model so the pager still
        // has one page. storeImageUrl is filled from imageUrl as well.
        if (lotusSeedList == null && seedDetailModel != null) {
            lotusSeedList = ArrayList()
            val model = LotusSeedModel()
            model.id = seedDetailModel!!.id
            model.name = seedDetailModel!!.name
            model.categoryId = seedDetailModel!!.categoryId
            model.imageUrl = seedDetailModel!!.imageUrl
            model.storeImageUrl = seedDetailModel!!.imageUrl
            model.lotusFunction = seedDetailModel!!.lotusFunction
            model.lotusUse = seedDetailModel!!.lotusUse
            lotusSeedList!!.add(model)
        }
        // When neither extra is present, the pager stays empty and no detail is shown.
        if (lotusSeedList == null) {
            return
        }
        // Cleared before refilling so the fragment list matches lotusSeedList entry for entry.
        fragmentList.clear()
        for (model in lotusSeedList!!) {
            fragmentList.add(LotusDetailsFragment.newInstance(model))
        }
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                // When OnLineUtils.isOpenContent() is false, only the first four seeds can be
                // paged. For example, 7 seeds give 4 pages and 3 seeds give 3.
                return if (!OnLineUtils.isOpenContent()) {
                    Math.min(fragmentList.size, 4)
                } else fragmentList.size
            }

            // Returns the prebuilt instance rather than creating a fragment, so pages are the ones
            // made in the loop above.
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The page index works as a list index because the fragments were built in list
                // order and getCount never exceeds the list size.
                initDetail(lotusSeedList?.get(position))
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.viewPager.setCurrentItem(position, false)
        // Called directly because no selection callback fires when position is 0, the pager's
        // starting item. For other positions the listener may run initDetail as well.
        initDetail(lotusSeedList?.get(position))
    }

    private fun initDetail(lotusSeedModel: LotusSeedModel?) {
        binding.tvLotusName.text = lotusSeedModel?.name
        // Lays out the price options four per row.
        binding.recyclerView.layoutManager =
            GridLayoutManager(this, 4)
        // Prices come from seedDetailModel, not from the page's seed, so every page shows the same
        // price list. A null prices list is passed through as it is.
        adapter = LotusPriceAdapter(this, seedDetailModel?.prices)
        binding.recyclerView.adapter = adapter
        binding.tvUse.text = lotusSeedModel?.lotusUse
        binding.tvFunction.text = lotusSeedModel?.lotusFunction
        // VIP users never see the VIP upsell row.
        if (VIPUtils.getInstance(this).ifVip) {
            binding.llVip.visibility = View.GONE
        } else {
            binding.llVip.visibility = View.VISIBLE
        }
        // This listener is replaced on each page change, and it only opens the VIP center.
        binding.tvVip.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    this,
                    AcVIPCenterActivity::class.java
                )
            )
        }
    }

    private fun cloudAnimation() {
        // Posted so it runs after layout, when imgCloud.width has been measured; before that the
        // width would be 0.
        binding.imgCloud.post {
            // Slides the cloud left by its width minus the screen width, so its right edge reaches
            // the screen's right edge. For example, a 3000px cloud on a 1080px screen moves from 0
            // to -1920px.
            val translateAnimation = TranslateAnimation(
                0F, -binding.imgCloud.width
                    .toFloat() + DisplayUtil.getDisplaySize(
                    this
                ).width, 0F, 0F
            )
            translateAnimation.duration = 30000
            translateAnimation.repeatCount = Animation.INFINITE
            // Reverse mode with infinite repeat makes the cloud drift back and forth, taking 30
            // seconds each way.
            translateAnimation.repeatMode = Animation.REVERSE
            binding.imgCloud.startAnimation(translateAnimation)
        }
    }

    /**
     * Plants the seed shown on the current page at the given price. A logged-out user gets no
     * request and no feedback.
     */
    fun plantLotusSeed(priceModel: PriceModel) {
        if (!UserLocal.IsLogin(this)) {
            return
        }
        val model = UserLocal.ReadUser(this) ?: return
        // The Authorization token is the stored user name and password passed through
        // MoneyServer2.Crypt, prefixed with "token ".
        val str = "user=" + model.User + "&password=" + model.Password
        val token = "token " + MoneyServer2.Crypt(str)
        val jsonObject = JSONObject()
        // Uses the current page's seed id, falling back to the detail model's id when the list has
        // no entry at that index.
        jsonObject.put("LotusSeedId", lotusSeedList?.getOrNull(binding.viewPager.currentItem)?.id ?: seedDetailModel?.id)
        jsonObject.put("PriceId", priceModel.id)
        // The loading dialog is dismissed on both the failure path and the response path below.
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader(
            "https://api.app-backend.example/api/Home/PlantLotusSeed",
            jsonObject.toString(),
            "Authorization",
            token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val body = response.body
                    // The body is read on the OkHttp callback thread, since string() does I/O;
                    // only the resulting text crosses over to the UI thread.
                    val s = body?.string()
                    runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            // A null body makes s!! throw, and the catch below turns that into the
                            // maintenance toast. Malformed JSON or a null coin ends there too.
                            val jsonObject = JSONObject(s!!)
                            val code = jsonObject.optString("ResultCode")
                            // Data is forwarded as the id extra of LotusEditWishActivity, and is 0
                            // when the key is absent.
                            val data = jsonObject.optInt("Data", 0)
                            val message = jsonObject.optString("Message", "")
                            if ("0" == code) {
                                // Non-VIP users see a coin toast for priceModel.coin.
                                if (!VIPUtils.getInstance(this@LotusDetailsActivity).ifVip) {
                                    MoneyUI.ShowImageToast(priceModel.coin!!)
                                }
                                ToastUtil.makeText("添加成功")
                                // RESULT_OK tells the caller a seed was planted before this screen
                                // is replaced by the wish editor.
                                setResult(Activity.RESULT_OK)
                                val intent =
                                    Intent(this@LotusDetailsActivity, LotusEditWishActivity::class.java)
                                intent.putExtra("id", data)
                                intent.putExtra("seedDetailModel", seedDetailModel as Serializable?)
                                startActivity(intent)
                                finish()
                            } else if ("10005" == code) {
                                //余额不足
                                MoneyUI.ShowRechargeDialog(
                                    money,
                                    priceModel.coin!!,
                                    this@LotusDetailsActivity,
                                    object : RechargeDialog.OnPlayListener {
                                        // After a successful recharge the same plant request is
                                        // sent again at the same price. A cancelled or failed
                                        // recharge does nothing further.
                                        override fun onSuccess(isSuccess: Boolean) {
                                            if (isSuccess) {
                                                plantLotusSeed(priceModel)
                                            }
                                        }
                                    })
                            } else {
                                ToastUtil.makeText(message)
                            }
                        } catch (e: java.lang.Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }

    /**
     * Spends the given price on nutrient for the item identified by id. Unlike plantLotusSeed, it
     * shows no loading dialog, its insufficient-balance code is 10003 rather than 10005, and
     * success only finishes, without a result code.
     */
    fun buyNutrient(priceModel: PriceModel) {
        if (!UserLocal.IsLogin(this)) {
            return
        }
        val model = UserLocal.ReadUser(this) ?: return
        val str = "user=" + model.User + "&password=" + model.Password
        val token = "token " + MoneyServer2.Crypt(str)
        val jsonObject = JSONObject()
        // Id carries the intent's id, which is non-zero on this path.
        jsonObject.put("Id", id)
        jsonObject.put("PriceId", priceModel.id)
        OkHttpUtils.postForJsonHeader(
            "https://api.app-backend.example/api/Home/BuyNutrient",
            jsonObject.toString(),
            "Authorization",
            token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val body = response.body
                    val str = body?.string()
                    runOnUiThread {
                        try {
                            val jsonObject = JSONObject(str!!)
                            val code = jsonObject.optString("ResultCode")
                            // Data is read and discarded; this flow does not use it.
                            jsonObject.optString("Data", "")
                            val message = jsonObject.optString("Message", "")
                            if ("0" == code) {
                                if (!VIPUtils.getInstance(this@LotusDetailsActivity).ifVip) {
                                    MoneyUI.ShowImageToast(priceModel.coin!!)
                                }
                                // Finishes without setResult, so the caller receives the default
                                // RESULT_CANCELED.
                                finish()
                            } else if ("10003" == code) {
                                //余额不足
                                MoneyUI.ShowRechargeDialog(
                                    money,
                                    priceModel.coin!!,
                                    this@LotusDetailsActivity,
                                    object : RechargeDialog.OnPlayListener {
                                        // Retries with the same price after a successful recharge.
                                        override fun onSuccess(isSuccess: Boolean) {
                                            if (isSuccess) {
                                                buyNutrient(priceModel)
                                            }
                                        }
                                    })
                            } else {
                                ToastUtil.makeText(message)
                            }
                        } catch (e: java.lang.Exception) {
                            // Catches the same cases as in plantLotusSeed: a null body, bad JSON
                            // or a null coin.
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume keeps money current after returning from a recharge or from
        // the VIP center.
        getTotal()
    }

    private fun getTotal() {
        // Runs asynchronously. money keeps its old value until the callback runs, and a null
        // status leaves it unchanged.
        MoneyServer2.GetUserHistoryInfo(1, false, this) { status ->
            if (status != null) {
                money = status.Integration
            }
        }
    }
}

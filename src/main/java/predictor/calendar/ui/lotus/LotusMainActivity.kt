/*
 * Drives the lotus pond home screen: a looping background video, a drifting cloud, floating wish
 * flowers, a frog that plays a sound and fetches a short message, and a pager with one page per
 * lotus the user owns plus a trailing empty slot. Each time the screen resumes, it reloads the
 * user's lotuses from the server and rebuilds the pager, and updateView then refreshes the arrows,
 * progress and watering text for selectPosition. All network calls follow one pattern: check
 * login, build an Authorization token from the stored user and password, then move to the UI
 * thread to parse a JSON envelope in which ResultCode "0" means success. The list, selectPosition
 * and isAdd fields are shared by click handlers, server callbacks and the pager listener, so most
 * actions first check that the selected entry exists.
 */
package predictor.calendar.ui.lotus

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import predictor.calendar.R
import predictor.calendar.databinding.ActivityGoodLuckMainBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.lotus.dialog.LotusExpireDialog
import predictor.calendar.ui.lotus.dialog.LotusIntroduceDialog
import predictor.calendar.ui.lotus.dialog.LotusRenewDialog
import predictor.calendar.ui.lotus.dialog.LotusWishDialog
import predictor.calendar.ui.lotus.fragment.LotusHomeFragment
import predictor.calendar.ui.lotus.model.HistoryModel
import predictor.calendar.ui.lotus.model.SeedDetailModel
import predictor.calendar.ui.lotus.model.WishModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.DisplayUtil
import predictor.util.ToastUtil

/**
 * Four buttons (tvAddingNutrients, tvAddingNutrients2, tvAdd and tvAddLotus) are routed through
 * onClick below; every other view gets its own lambda in init.
 */
class LotusMainActivity : BaseActivity<ActivityGoodLuckMainBinding>(), View.OnClickListener {

    //     @param selectPosition 选中的position
    private var selectPosition = 0

    //     @param list 首页列表，末尾可能带一个空位
    private var list: ArrayList<HistoryModel?>? = null

    //     @param isAdd 是否添加好了荷花
    private var isAdd = false

    /**
     * Opens the wish list. An OK result can move selectPosition, and that position is applied when
     * onResume reloads the home list.
     */
    private var myResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Opens the seed screen to add a lotus. An OK result sets isAdd, so the next reload jumps back
     * to the first page.
     */
    private var addResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Looping background music. It is created only while music is enabled, paused in onPause and
     * released in onDestroy.
     */
    private var bgMediaPlayer: MediaPlayer? = null
    /**
     * Frog sound, created on the first tap and reused for every later one.
     */
    private var frogMediaPlayer: MediaPlayer? = null

    /**
     * Wires all listeners, registers both result launchers, starts the cloud and the first
     * floating wish, and installs the pager adapter. The home list itself is not loaded here;
     * onResume loads it.
     */
    override fun init() {
        setWindowStatusBarColor(Color.TRANSPARENT)

        // Starting page chosen by the caller. It only takes effect once getMyHome builds the pager
        // and calls setCurrentItem.
        selectPosition = intent.getIntExtra("selectPosition", 0)

        val rlTitleParams = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        // Pushes the title bar below the status bar, which is made transparent just above.
        rlTitleParams.topMargin = DisplayUtil.getStatusHeight(this)

        val uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.lotus_video)

        val videoViewParams = binding.videoView.layoutParams
        val size = DisplayUtil.getDisplaySize(this)
        // Keeps the video at a 900:750 width-to-height ratio; for example, a 1080 px wide screen
        // gives a 900 px tall video view.
        videoViewParams.height = (size.width * (750f / 900)).toInt()
        binding.videoView.layoutParams = videoViewParams

        // The view keeps a still background image until the first frame renders. onPause sets that
        // image again, so the cover shows while paused and is removed once playback renders again.
        binding.videoView.setOnInfoListener { _: MediaPlayer?, what: Int, _: Int ->
            //开始渲染画面，去除背景图
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                binding.videoView.background = null
            }
            // Returning true marks every info event as handled.
            true
        }

        //循环播放
        binding.videoView.setOnCompletionListener { mp ->
            mp.seekTo(0)
            // Loops by hand: whenever playback completes, it seeks to the start and starts again.
            binding.videoView.start()
        }

        // Only sets the source; playback starts in onResume.
        binding.videoView.setVideoURI(uri)

        binding.imgBack.setOnClickListener { onBackPressed() } //返回键

        binding.tvIntroduceTop.setOnClickListener {
            LotusIntroduceDialog().show(
                supportFragmentManager,
                "LotusIntroduceDialog"
            )
        } //说明


        binding.imgFrog.setOnClickListener {
            //开心菊蛙
            playFrogCall()
            frogAnimation()

            // Counts frog taps through LotusUtils. isShowFrogClickTip then decides, from that
            // stored state, whether the tap hint stays visible.
            LotusUtils.addFrogClickTime()

            //处理新手点击引导
            if (LotusUtils.isShowFrogClickTip()) {
                binding.tvClickTip.visibility = View.VISIBLE
            } else {
                binding.tvClickTip.visibility = View.GONE
            }
        }

        binding.tvRanking.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    LotusRankingListActivity::class.java
                )
            )
        } //排行榜
        binding.tvAddingNutrients.setOnClickListener(this) //补充营养
        binding.tvAddingNutrients2.setOnClickListener(this) //补充营养
        // Uses the launcher so that a position chosen on the wish list can come back as a result.
        binding.tvWishList.setOnClickListener { myResultLauncher?.launch(Intent(this, LotusMyWishActivity::class.java)) } //我的心愿列表
        binding.tvAddLotus.setOnClickListener(this) //添加荷花
        binding.tvIntroduce.setOnClickListener { //简介
            // With no real lotus on the selected page (no list yet, an empty list, or the trailing
            // null slot), the user is sent to add one instead.
            if (list == null || list!!.size == 0 || list!![selectPosition] == null) {
                ToastUtil.makeText("请先添加莲花")
                addResultLauncher?.launch(
                    Intent(
                        this,
                        LotusSeedActivity::class.java
                    )
                )
            } else {
                getLotusDetail(false)
            }
        }

        binding.tvWish.setOnClickListener { //心愿
            if (list == null || list!!.size == 0) return@setOnClickListener
            // The trailing empty slot has no model, so a wish tap there does nothing.
            val model = list!![selectPosition] ?: return@setOnClickListener
            // A wishId of 0 means no wish is attached yet, so the seed detail is fetched and the
            // edit screen opened. Otherwise the stored wish is loaded.
            if (model.wishId == 0) {
                getLotusDetail(true)
            } else {
                getWish(model)
            }
        }

        binding.imgNext.setOnClickListener {
            // Clamps to the last index, which is the empty slot when the list is not empty; with 3
            // lotuses (size 4), the furthest reachable page is index 3.
            val position = min(selectPosition + 1, list!!.size - 1)
            selectPosition = position
            // Setting currentItem also fires onPageSelected, which stores the same position again
            // and refreshes the view.
            binding.viewPager.currentItem = position
        } //下一页

        binding.imgPrev.setOnClickListener {
            // Clamps at the first page.
            val position = max(selectPosition - 1, 0)
            selectPosition = position
            binding.viewPager.currentItem = position
        } //上一页


        binding.tvWater.setOnClickListener { //给自己的荷花浇水
            if (list == null || list!!.size == 0 || list!![selectPosition] == null) {
                ToastUtil.makeText("请先添加莲花")
                addResultLauncher?.launch(
                    Intent(
                        this, LotusSeedActivity::class.java
                    )
                )
            } else {
                // Today's watering count as last reported by the server. 100 is the cap, matching
                // the "full" text in updateView.
                val waterNum = list!![selectPosition]!!.waterNum!!
                if (waterNum >= 100) {
                    ToastUtil.makeText("我已经喝饱了，请明天再来吧")
                    return@setOnClickListener
                }

                playFrogCall()
                frogAnimation()

                // The model object itself is passed on, so the save callback can write the new
                // count straight into this list entry.
                val model = list!![selectPosition]!!
                saveWater(model)

                getOneWord()
            }
        }

        // 添加荷花
        binding.tvAdd.setOnClickListener(this)

        myResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Position chosen on the wish list. The reload in onResume picks it up, since the
                // result is delivered before the activity resumes.
                selectPosition = result.data!!.getIntExtra("position", 0)
            }
        }

        addResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only sets a flag. getMyHome resets to page 0 on the next resume and clears the
                // flag.
                isAdd = true
            }
        }

        binding.imgMusic.setOnClickListener {
            // The button's selected state is the music on/off flag. It is persisted so the next
            // visit starts the same way.
            binding.imgMusic.isSelected = !binding.imgMusic.isSelected
            LotusUtils.savePlayMusic(binding.imgMusic.isSelected)

            if (binding.imgMusic.isSelected) {
                if (bgMediaPlayer != null) {
                    // Resumes the existing player instead of creating a second one.
                    bgMediaPlayer!!.start()
                } else {
                    playBgMusic()
                }
            } else {
                if (bgMediaPlayer != null) bgMediaPlayer!!.pause()
            }
        }

        cloudAnimation()

        // Starts the floating-wish chain; each drift schedules the next request.
        getRandomWish()

        // Restores the saved music preference. The player is only created here when music is on.
        if (LotusUtils.isPlayMusic()) {
            binding.imgMusic.isSelected = true
            playBgMusic()
        } else {
            binding.imgMusic.isSelected = false
        }

        if (LotusUtils.isShowFrogClickTip()) {
            binding.tvClickTip.visibility = View.VISIBLE
        } else {
            binding.tvClickTip.visibility = View.GONE
        }

        // The adapter reads fragmentList directly, so initViewPager must refill that list before
        // calling notifyDataSetChanged.
        binding.viewPager.adapter =
            object : FragmentStatePagerAdapter(supportFragmentManager) {
                override fun getCount(): Int {
                    return fragmentList.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragmentList[position]
                }

                override fun getItemPosition(`object`: Any): Int {
                    // POSITION_NONE makes the pager drop and rebuild every page on each
                    // notifyDataSetChanged, so a reload shows fresh fragments instead of cached
                    // ones.
                    return PagerAdapter.POSITION_NONE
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
                // Swipes and programmatic page changes both land here, which keeps selectPosition
                // in step with the pager.
                selectPosition = position
                updateView()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }


    /**
     * 获取荷花详情
     * @param isEditWish 是否编辑心愿
     */
    private fun getLotusDetail(isEditWish: Boolean) {
        // Returns silently when not logged in or when no stored user can be read; the caller gets
        // no feedback in that case.
        if (!UserLocal.IsLogin(this)) return
        val loc = UserLocal.ReadUser(this) ?: return
        val name = loc.User
        val password = loc.Password
        val para = "user=$name&password=$password"
        // The Authorization value is "token " followed by MoneyServer2.Crypt of the user/password
        // query string. Every request in this class builds it the same way.
        val token = "token " + MoneyServer2.Crypt(para)
        // The home id and seed id are read when the request is made, so swiping to another page
        // mid-request does not change which lotus the result opens.
        val homeId = list!![selectPosition]?.id
        OkHttpUtils.get(
            "https://api.lotus.example/api/LotusSeed/LotusSeedDetail?id=" + list!![selectPosition]?.lotusSeedId,
            "Authorization",
            token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { ToastUtil.makeText("网络连接异常") }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val result = response.body?.string()
                    // OkHttp calls back on a background thread, so parsing and all view work move
                    // to the UI thread.
                    runOnUiThread {
                        try {
                            // A null or malformed body throws here and ends in the maintenance
                            // toast.
                            val json = JSONObject(result)
                            val resultCode = json.optString("ResultCode")
                            val data = json.optString("Data", "")
                            val message = json.optString("Message", "")
                            if (resultCode == "0") {
                                // Data is itself a JSON string inside the envelope, so it is
                                // parsed a second time into the seed model.
                                val seedDetailModel = Gson().fromJson(data, SeedDetailModel::class.java)
                                // isEditWish picks the target screen. Both screens receive the
                                // same seed model and home id.
                                if (isEditWish) {
                                    //编辑心愿
                                    val intent =
                                        Intent(
                                            this@LotusMainActivity,
                                            LotusEditWishActivity::class.java
                                        )
                                    intent.putExtra("seedDetailModel", seedDetailModel)
                                    intent.putExtra("id", homeId)
                                    startActivity(intent)
                                } else {
                                    //简介
                                    val intent =
                                        Intent(
                                            this@LotusMainActivity,
                                            LotusDetailsActivity::class.java
                                        )
                                    intent.putExtra("seedDetailModel", seedDetailModel)
                                    intent.putExtra("id", homeId)
                                    startActivity(intent)
                                }
                            } else {
                                ToastUtil.makeText(message)
                            }
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            }
        )
    }

    private val fragmentList = ArrayList<LotusHomeFragment>()
    /**
     * Builds one fragment per entry, including the trailing null slot, so the empty slot is a real
     * pager page.
     */
    private fun initViewPager(list: ArrayList<HistoryModel?>?) {
        fragmentList.clear()
        for (model in list!!) {
            fragmentList.add(LotusHomeFragment.newInstance(model))
        }
        // Must come after the fragment list is refilled, because getCount and getItem read it.
        binding.viewPager.adapter?.notifyDataSetChanged()

        // An empty list has no pages, so no current item is set, and updateView then shows the add
        // button.
        if (list.size > 0) {
            binding.viewPager.setCurrentItem(selectPosition, false)
        }
        // Called directly because onPageSelected does not fire when setCurrentItem leaves the page
        // unchanged, for example a reload that stays on page 0.
        updateView()
    }

    private fun playBgMusic() {
        // Creates a new looping player. Callers reach this only at startup or when bgMediaPlayer
        // is still null.
        bgMediaPlayer = MediaPlayer.create(this, R.raw.lotus_bg_music)
        bgMediaPlayer!!.isLooping = true
        bgMediaPlayer!!.start()
    }

    private fun playFrogCall() {
        if (frogMediaPlayer == null) {
            frogMediaPlayer = MediaPlayer.create(this, R.raw.frog3)
        }
        frogMediaPlayer!!.start()
    }

    /**
     * 给自己的荷花浇水
     * @param model id HomeId
     */
    private fun saveWater(model: HistoryModel) {
        // Records one watering (WaterNum 1) for the lotus with this HomeId.
        if (!UserLocal.IsLogin(this)) return
        val loc = UserLocal.ReadUser(this) ?: return
        val name = loc.User
        val password = loc.Password
        val para = "user=$name&password=$password"
        val token = "token " + MoneyServer2.Crypt(para)
        val jsonObject = JSONObject()
        jsonObject.put("HomeId", model.id)
        jsonObject.put("WaterNum", 1)

        OkHttpUtils.postForJsonHeader(
            "https://api.lotus.example/api/Ranking/SaveWater",
            jsonObject.toString(),
            "Authorization", token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { ToastUtil.makeText("网络连接异常") }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            val json = JSONObject(result)
                            val resultCode = json.optString("ResultCode")
                            // Data is today's new total, not an increment. It replaces waterNum,
                            // so the 100 cap check on the next tap uses the server value.
                            val num = json.optInt("Data", 0)
                            val message = json.optString("Message", "")
                            if (resultCode == "0") {
                                model.waterNum = num
                                // Refreshes the watering text for whichever lotus is selected when
                                // the answer arrives.
                                this@LotusMainActivity.updateView()

                                ToastUtil.makeText("诚心浇水成功")
                            } else {
                                ToastUtil.makeText(message)
                            }
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            }
        )
    }

    /**
     * 飘入小荷花
     */
    private fun drift(wishModel: WishModel) {
        // Adds a flower image for the given wish, animates it for 40 seconds and removes it when
        // the fade ends. Ten seconds after starting, it requests the next random wish, so with
        // steady responses up to about four flowers float at once.
        val imageView = ImageView(this)
        imageView.setImageResource(R.drawable.lotus_dialog_lotus)
        binding.rlFlower.addView(imageView)

        val paramsImageView = imageView.layoutParams as RelativeLayout.LayoutParams
        // The three casts refer to the same LayoutParams object. Together they pin the image to
        // the bottom right with a 50 dp bottom margin.
        paramsImageView.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        val paramsImageView2 = imageView.layoutParams as RelativeLayout.LayoutParams
        paramsImageView2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        val paramsImageView3 = imageView.layoutParams as RelativeLayout.LayoutParams
        paramsImageView3.bottomMargin = DisplayUtil.dip2px(this, 50f)

        val screenWidth = DisplayUtil.getDisplaySize(this).width
        //缩放
        val propertyValuesHolderX =
            PropertyValuesHolder.ofFloat("scaleX", *floatArrayOf(1f, 0.8f, 0.3f))
        // Together with the scaleX holder above, shrinks the flower from full size to 30% over the
        // 40 seconds.
        val propertyValuesHolderY =
            PropertyValuesHolder.ofFloat("scaleY", *floatArrayOf(1f, 0.8f, 0.3f))
        val objectAnimatorScale =
            ObjectAnimator.ofPropertyValuesHolder(imageView, propertyValuesHolderX, propertyValuesHolderY)
        objectAnimatorScale.duration = 40 * 1000.toLong()
        objectAnimatorScale.start()

        //移动
        val duration = 40 * 1000.toLong()

        // Rises from its starting point by exactly the video view's height, at constant speed.
        val animator1 = ObjectAnimator.ofFloat(
            imageView, "translationY", -DisplayUtil.dip2px(this, 0f).toFloat(),
            -binding.videoView.height.toFloat()
        )
        animator1.duration = duration
        animator1.interpolator = LinearInterpolator()
        animator1.start()

        // Sways left through keyframes spread evenly over the duration. On a 1080 px screen it
        // passes -324, -648, -378, -702 and -540 px and ends at -648 px.
        val animator2 = ObjectAnimator.ofFloat(
            imageView,
            "translationX",
            *floatArrayOf(
                0f,
                -0.3f * screenWidth,
                -0.6f * screenWidth,
                -0.35f * screenWidth,
                -0.65f * screenWidth,
                -0.5f * screenWidth,
                -0.6f * screenWidth
            )
        )
        animator2.duration = duration
        animator2.interpolator = LinearInterpolator()
        animator2.start()

        //淡出
        val objectAnimatorAlpha = ObjectAnimator.ofFloat(
            imageView, "alpha", 1f,
            *floatArrayOf(1f, 1f, 0f)
        )
        // Keyframes 1, 1, 1, 0 keep the flower opaque for the first two thirds and fade it over
        // the last third, about 13 seconds.
        objectAnimatorAlpha.duration = duration
        objectAnimatorAlpha.start()
        // Removal is tied to the alpha animator ending, which shares the same 40-second duration
        // as the movement.
        objectAnimatorAlpha.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.rlFlower.removeView(imageView)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        //旋转
        val objectAnimator6 =
            ObjectAnimator.ofFloat(imageView, "rotation", *floatArrayOf(0f, 5f, 0f, -5f))
        // Rocks 5 degrees each way, 3 seconds per pass, reversing with no end.
        objectAnimator6.repeatMode = ValueAnimator.REVERSE
        objectAnimator6.repeatCount = ValueAnimator.INFINITE
        objectAnimator6.duration = 3000
        objectAnimator6.start()
        imageView.setOnClickListener { //去许愿
            val lotusWishDialog = LotusWishDialog.newInstance(wishModel, 0)
            lotusWishDialog.setOnWishListener(object : LotusWishDialog.OnWishListener {
                override fun onMakeWish() {
                    // Making a wish from a floating flower reuses the add-lotus path, with its
                    // list checks and size limit.
                    binding.tvAddLotus.performClick()
                }
            })
            lotusWishDialog.show(
                supportFragmentManager,
                "lotusWishDialog"
            )
        }


        //延时10秒再飘荷花
        binding.rlFlower.postDelayed({ getRandomWish() }, 10 * 1000.toLong())
    }

    /**
     * Reloads the lotus list. It is called from onResume and after a successful nutrient purchase.
     */
    private fun getMyHome() {
        if (!UserLocal.IsLogin(this)) return
        val loc = UserLocal.ReadUser(this) ?: return
        val name = loc.User
        val password = loc.Password
        val para = "user=$name&password=$password"
        val token = "token " + MoneyServer2.Crypt(para)
        OkHttpUtils.get(
            "https://api.lotus.example/api/Home/MyHome",
            "Authorization",
            token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { ToastUtil.makeText("网络连接异常") }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            val json = JSONObject(result)
                            val resultCode = json.optString("ResultCode")
                            val data = json.optString("Data", "")
                            val message = json.optString("Message", "")
                            if (resultCode == "0") {
                                // Gson can yield null for empty Data; that case is replaced by an
                                // empty list just below.
                                list = Gson().fromJson(
                                    data,
                                    object : TypeToken<ArrayList<HistoryModel?>?>() {}.type
                                )
                                if (list == null) {
                                    list = ArrayList()
                                }

                                // After a new lotus was added, the view jumps back to the first
                                // page once.
                                if (isAdd) {
                                    isAdd = false
                                    selectPosition = 0
                                }

                                // Appends the empty slot only when there is at least one lotus.
                                // For example, 3 lotuses become 4 pages, the last being the slot,
                                // while an empty list stays empty.
                                if (list!!.size > 0) {
                                    list!!.add(null)
                                }
                                initViewPager(list)

                                // Runs after list is assigned, because dialogTip reads it.
                                dialogTip()
                            } else {
                                ToastUtil.makeText(message)
                            }
                        } catch (e: Exception) {
                            Log.e("Exception", Log.getStackTraceString(e))
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            }
        )
    }

    /**
     *  飘荡心愿
     */
    private fun getRandomWish() {
        // Fetches one random wish and floats it. A network failure, a non-zero result code or a
        // null wish ends the chain, because only drift schedules the next call.
        if (!UserLocal.IsLogin(this)) return
        val loc = UserLocal.ReadUser(this) ?: return
        val name = loc.User
        val password = loc.Password
        val para = "user=$name&password=$password"
        val token = "token " + MoneyServer2.Crypt(para)
        OkHttpUtils.get(
            "https://api.lotus.example/api/Wish/RandomWish",
            "Authorization",
            token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { ToastUtil.makeText("网络连接异常") }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            val json = JSONObject(result)
                            val resultCode = json.optString("ResultCode")
                            val data = json.optString("Data", "")
                            json.optString("Message", "")
                            if (resultCode == "0") {
                                val wishModel =
                                    Gson().fromJson(data, WishModel::class.java)
                                if (wishModel != null) {
                                    drift(wishModel)
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("Exception", Log.getStackTraceString(e))
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            }
        )
    }

    /**
     * For a real lotus, shows page arrows, position, progress and watering text. With no list, an
     * empty list, or the empty slot selected, it hides them instead.
     */
    private fun updateView() {
        if (list != null && list!!.size != 0 && list!![selectPosition] != null) {
            if (selectPosition == 0) {
                binding.imgPrev.visibility = View.GONE
            } else {
                binding.imgPrev.visibility = View.VISIBLE
            }

            if (selectPosition == list!!.size - 1) {
                binding.imgNext.visibility = View.GONE
            } else {
                binding.imgNext.visibility = View.VISIBLE
            }

            //显示
            val model = list!![selectPosition] ?: return
            // Clamps currentDays inside the model itself, so the stored entry and the progress bar
            // never go past expireDays; for example, 32 of 30 days becomes 30/30.
            if (model.currentDays!! > model.expireDays!!) {
                model.currentDays = model.expireDays
            }
            binding.llProgress.visibility = View.VISIBLE
            binding.imgNext.visibility = View.VISIBLE
            binding.tvAdd.visibility = View.GONE
            binding.tvPosition.visibility = View.VISIBLE
            binding.tvTimes.visibility = View.VISIBLE
            binding.tvWish.visibility = View.VISIBLE
            // The total leaves out the empty slot: with 3 lotuses the list holds 4 entries, and
            // page one reads "1/3".
            binding.tvPosition.text =
                String.format("%d/%d", selectPosition + 1, list!!.size - 1) //position
            binding.progressBar.max = model.expireDays!!
            binding.progressBar.progress = model.currentDays!!
            binding.tvProgress.text =
                String.format("绽放天数 %d/%d", model.currentDays!!, model.expireDays!!)
            // Counts of 0 and 100 get fixed texts; any other count is shown as a number.
            if (model.waterNum == 0) {
                binding.tvTimes.text = "今天还未浇水"
            } else if (model.waterNum == 100) {
                binding.tvTimes.text = "今天已浇满水"
            } else {
                binding.tvTimes.text = String.format("今天已浇水 %d 次", model.waterNum)
            }
        } else {
            binding.llProgress.visibility = View.GONE
            binding.imgNext.visibility = View.GONE
            binding.tvAdd.visibility = View.VISIBLE
            binding.tvPosition.visibility = View.GONE
            binding.tvTimes.visibility = View.GONE
            binding.tvWish.visibility = View.INVISIBLE
            binding.imgNext.visibility = View.GONE
            binding.imgPrev.visibility = View.GONE

            // On the trailing empty slot, the add button is hidden and only the previous arrow is
            // shown.
            if (list!!.size != 0 && list!![selectPosition] == null) {
                binding.tvAdd.visibility = View.GONE
                binding.imgPrev.visibility = View.VISIBLE
            }
        }
    }

    //本地提醒
    private fun dialogTip() {
        // Shows a reminder listing lotuses close to expiry. It runs only before 10 o'clock and
        // only when LotusUtils reports no earlier reminder, and the record is saved only when a
        // dialog is actually shown.
        val calendar = Calendar.getInstance()
        // An hour of 9 (up to 9:59) still passes; 10 and later return.
        if (calendar[Calendar.HOUR_OF_DAY] > 9) return //10点及以后不提醒

        if (LotusUtils.isAlreadyDialogTip()) return
        val strBuf = StringBuffer()
        var i = 0
        for (model in list!!) {
            if (model == null) continue
            // Fewer than 4 days left counts; for example, 30 expire days with 27 current days
            // gives 3, so that lotus is listed.
            if (model.expireDays!! - model.currentDays!! < 4) {
                i++
                if (i == 11) {
                    // The 11th match does not add its name. Instead, the "etc." marker is inserted
                    // before the trailing space and the loop stops, so at most ten names appear.
                    strBuf.insert(strBuf.length - 1, "等")
                    break
                }
                strBuf.append(model.lotusSeedName).append(" ")
            }
        }
        if (strBuf.length > 0) {
            val lotusExpireDialog = LotusExpireDialog.newInstance(strBuf.toString())
            lotusExpireDialog.setOnDialogClickListener(object :
                LotusExpireDialog.OnDialogClickListener {
                override fun onClick() {
                    // The dialog's button opens the wish list through the same launcher as the
                    // wish list button.
                    binding.tvWishList.performClick()
                }
            })
            lotusExpireDialog.show(
                supportFragmentManager,
                "lotus_expire"
            )

            LotusUtils.saveDialogTipDate()
        }
    }

    /**
     * 开心菊蛙、获取一言
     */
    private fun frogAnimation() {
        // Plays a 400 ms squash and stretch on the frog (90%, then 120%, then back), followed by a
        // new message request.
        val propertyValuesHolderX = PropertyValuesHolder.ofFloat(
            "scaleX", 1.0f, 0.9f, 1.2f, 1.0f
        )
        val propertyValuesHolderY = PropertyValuesHolder.ofFloat(
            "scaleY", 1.0f, 0.9f, 1.2f, 1.0f
        )
        val objectAnimatorScale =
            ObjectAnimator.ofPropertyValuesHolder(binding.imgFrog, propertyValuesHolderX, propertyValuesHolderY)
        objectAnimatorScale.duration = 400
        objectAnimatorScale.start()

        getOneWord()
    }

    /**
     * 云朵动画
     */
    private fun cloudAnimation() {
        // Posted so that the cloud image has been measured before its width is read.
        binding.imgCloud.post {
            // Slides left by how much wider the cloud is than the screen, then back. For example,
            // a 1500 px cloud on a 1080 px screen moves 420 px, which lines up its right edge with
            // the screen's.
            val animation = TranslateAnimation(
                0f,
                -binding.imgCloud.width.toFloat() + DisplayUtil.getDisplaySize(this).width, 0f, 0f
            )
            animation.duration = 30000L
            // -1 is Animation.INFINITE; with REVERSE, the cloud ping-pongs every 30 seconds.
            animation.repeatCount = -1
            animation.repeatMode = Animation.REVERSE
            binding.imgCloud.startAnimation(animation)
        }
    }

    private fun getOneWord() {
        if (!UserLocal.IsLogin(this)) return
        val loc = UserLocal.ReadUser(this) ?: return
        val name = loc.User
        val password = loc.Password
        val para = "user=$name&password=$password"
        val token = "token " + MoneyServer2.Crypt(para)
        OkHttpUtils.get(
            "https://api.lotus.example/api/Home/Message",
            "Authorization",
            token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { ToastUtil.makeText("网络连接异常") }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            val json = JSONObject(result)
                            val resultCode = json.optString("ResultCode")
                            val data = json.optString("Data", "")
                            val message = json.optString("Message", "")
                            if (resultCode == "0") {
                                // On success, Data becomes the frog's message text.
                                binding.tvWord.text = data
                            } else {
                                ToastUtil.makeText(message)
                            }
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            }
        )
    }


    /**
     * Loads the wish attached to a lotus. An empty result or an id of 0 opens the editor;
     * otherwise the wish is shown in a dialog together with the lotus seed id.
     */
    private fun getWish(historyModel: HistoryModel) {
        if (list == null || list!!.size == 0) return

        if (!UserLocal.IsLogin(this)) return
        val loc = UserLocal.ReadUser(this) ?: return

        val name = loc.User
        val password = loc.Password
        val para = "user=$name&password=$password"
        val token = "token " + MoneyServer2.Crypt(para)
        OkHttpUtils.get(
            "https://api.lotus.example/api/Wish/One?id="
                    + historyModel.wishId,
            "Authorization",
            token,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { ToastUtil.makeText("网络连接异常") }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            val json = JSONObject(result)
                            val resultCode = json.optString("ResultCode")
                            val data = json.optString("Data", "")
                            val message = json.optString("Message", "")
                            if (resultCode == "0") {
                                val wishModel =
                                    Gson().fromJson(
                                        data,
                                        WishModel::class.java
                                    )
                                // A missing wish, or one with id 0, is treated as no wish, so the
                                // editor opens for this home id.
                                if (wishModel == null || wishModel.id == 0) {
                                    val intent =
                                        Intent(
                                            this@LotusMainActivity,
                                            LotusEditWishActivity::class.java
                                        )
                                    intent.putExtra("id", historyModel.id)
                                    intent.putExtra("wishModel", wishModel)
                                    startActivity(intent)
                                } else {
                                    LotusWishDialog.newInstance(wishModel, historyModel.lotusSeedId!!)
                                        .show(supportFragmentManager, "lotusWishDialog")
                                }
                            } else {
                                ToastUtil.makeText(message)
                            }
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()

        // Reloads the home list every time the screen comes back, so results from the other
        // screens appear.
        getMyHome()

        if (!binding.videoView.isPlaying) {
            // Also starts the video on first show, because init only sets its URI.
            binding.videoView.start()
        }

        if (LotusUtils.isPlayMusic()) {
            // Only resumes an existing player. When none exists yet, init or the music button
            // creates it.
            if (bgMediaPlayer != null) bgMediaPlayer!!.start()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
        // Restores the cover image. The info listener clears it once rendering starts again.
        binding.videoView.setBackgroundResource(R.drawable.good_luck_video_icon)

        if (bgMediaPlayer != null) bgMediaPlayer!!.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Either player can be null if music was never on or the frog was never tapped.
        if (bgMediaPlayer != null) bgMediaPlayer!!.release()
        if (frogMediaPlayer != null) frogMediaPlayer!!.release()
    }

    override fun onClick(v: View) {
        if (v === binding.tvAddingNutrients || v === binding.tvAddingNutrients2) { //补充营养
            if (list == null || list!!.size == 0 || list!![selectPosition] == null) {
                ToastUtil.makeText("请先添加莲花")
                addResultLauncher?.launch(
                    Intent(
                        this,
                        LotusSeedActivity::class.java
                    )
                )
            } else {
                // The renew dialog gets the selected lotus. A successful purchase reloads the list
                // so the new days show.
                val lotusRenewDialog = LotusRenewDialog.newInstance(list!![selectPosition])
                lotusRenewDialog.setOnBuyListener(object :
                    LotusRenewDialog.OnBuyListener {
                    override fun onSuccess() {
                        getMyHome()
                    }
                })
                lotusRenewDialog.show(
                    supportFragmentManager,
                    "lotusRenewDialog"
                )
            }
        } else if (v === binding.tvAdd || v === binding.tvAddLotus) { //添加荷花
            // Ignores taps until the first load has finished.
            if (list == null) return
            // The size includes the empty slot, so 99 lotuses plus the slot already reach 100 and
            // block adding.
            if (list!!.size >= 100) {
                ToastUtil.makeText("好运荷花池里面已经种满莲花，不能再添加了“")
                return
            }
            addResultLauncher?.launch(
                Intent(
                    this,
                    LotusSeedActivity::class.java
                )
            )
        }
    }
}

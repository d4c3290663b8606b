/*
 * Drives the question home screen: login-gated entries open the question or chat activities with a
 * numeric type extra, while three independent OkHttp GET requests fill the screen. The public
 * index feed builds a cloud adapter, an endlessly auto-scrolling vertical pager of recent
 * questions and five visitor counters. The two authorized calls, made only when a user is stored,
 * set the chat button label and can reveal the chat history icon. Each callback reads the body on
 * OkHttp's thread and applies results on the UI thread, turning parse errors into a toast. The
 * loads run from init and again on the first resume that finds a logged-in user while userModel is
 * still null.
 */
package predictor.calendar.ui.new_question

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.Serializable
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import predictor.calendar.R
import predictor.calendar.adview.FixedSpeedScroller
import predictor.calendar.databinding.QuestionFragmentBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.new_question.model.IndexModel
import predictor.calendar.ui.new_question.model.MentorHistoryModel
import predictor.calendar.ui.new_question.model.MentorIndexModel
import predictor.calendar.ui.new_question.star.adapter.TestAdapter
import predictor.kotlin_base.BaseFragment
import predictor.user.UserInfo
import predictor.user.UserLocal
import predictor.util.DisplayUtil
import predictor.util.MoneyUI
import predictor.util.ToastUtil

class QuestionFragment : BaseFragment<QuestionFragmentBinding>(),
    View.OnClickListener {
    /**
     * Holds the user read at the end of the last onResume; null means none was stored then, which
     * is what lets the next resume notice a fresh login.
     */
    var userModel: UserInfo? = null
    /**
     * Row views for the vertical pager, rebuilt by each updateInfo; the pager adapter reads this
     * list live, so clearing and refilling it changes what every later position maps to.
     */
    private val views = ArrayList<View>()
    override fun init() {
        // Adds the status bar height to whatever top margin the layout already gives the title
        // bar, so the bar sits below the status bar.
        val lp = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        lp.topMargin += DisplayUtil.getStatusHeight(
            mActivity
        )
        binding.imgHistory.setOnClickListener(this)
        // The five service entries share one pattern: without login the login dialog is shown,
        // otherwise QuestionMainActivity starts with type 1 to 5 for that entry.
        binding.llTouzi.setOnClickListener {
            if (!UserLocal.IsLogin(mActivity)) {
                MoneyUI.ShowToLoginDialog(mActivity)
            } else {
                val intent = Intent(
                    mActivity,
                    QuestionMainActivity::class.java
                )
                intent.putExtra("type", 1)
                startActivity(intent)
            }
        }
        binding.llTarot.setOnClickListener {
            if (!UserLocal.IsLogin(mActivity)) {
                MoneyUI.ShowToLoginDialog(mActivity)
            } else {
                val intent = Intent(
                    mActivity,
                    QuestionMainActivity::class.java
                )
                intent.putExtra("type", 2)
                startActivity(intent)
            }
        }
        binding.llPray.setOnClickListener {
            if (!UserLocal.IsLogin(mActivity)) {
                MoneyUI.ShowToLoginDialog(mActivity)
            } else {
                val intent = Intent(
                    mActivity,
                    QuestionMainActivity::class.java
                )
                intent.putExtra("type", 3)
                startActivity(intent)
            }
        }
        binding.llCoin.setOnClickListener {
            if (!UserLocal.IsLogin(mActivity)) {
                MoneyUI.ShowToLoginDialog(mActivity)
            } else {
                val intent = Intent(
                    mActivity,
                    QuestionMainActivity::class.java
                )
                intent.putExtra("type", 4)
                startActivity(intent)
            }
        }
        binding.llDream.setOnClickListener {
            if (!UserLocal.IsLogin(mActivity)) {
                MoneyUI.ShowToLoginDialog(mActivity)
            } else {
                val intent = Intent(
                    mActivity,
                    QuestionMainActivity::class.java
                )
                intent.putExtra("type", 5)
                startActivity(intent)
            }
        }
        // The chat button passes type 6 to QuestionChatActivity, while the chat history icon below
        // opens the same activity with no type extra.
        binding.tvChat.setOnClickListener {
            if (!UserLocal.IsLogin(mActivity)) {
                MoneyUI.ShowToLoginDialog(mActivity)
            } else {
                val intent = Intent(
                    mActivity,
                    QuestionChatActivity::class.java
                )
                intent.putExtra("type", 6)
                startActivity(intent)
            }
        }
        binding.imgChatHistory.setOnClickListener {
            if (!UserLocal.IsLogin(mActivity)) {
                MoneyUI.ShowToLoginDialog(mActivity)
            } else {
                val intent = Intent(
                    mActivity,
                    QuestionChatActivity::class.java
                )
                startActivity(intent)
            }
        }
        // The three loads are asynchronous and independent, so their callbacks may finish in any
        // order; loadIndexData and loadChatData return at once when no user is stored, while
        // loadData always sends its request.
        loadData()
        loadChatData()
        loadIndexData()
    }

    override fun onResume() {
        super.onResume()
        // The check uses the user from the previous resume. The index, chat history and free-use
        // data are reloaded once after the user goes from unread to logged in, and then userModel
        // is refreshed.
        if (userModel == null && UserLocal.IsLogin(mActivity)) {
            loadData()
            loadChatData()
            loadIndexData()
        }
        // On the first resume after init with a user stored, userModel is still null here, so the
        // three loads run a second time right after the ones started by init.
        userModel = UserLocal.ReadUser(mActivity)
    }

    /**
     * Sends the Authorization header "token " plus MoneyServer2.Crypt of the user and password
     * query string, and skips the request entirely when ReadUser yields null.
     */
    private fun loadIndexData() {
        val userInfo = UserLocal.ReadUser(mActivity) ?: return
        val ckParams =
            "user=" + userInfo.User + "&password=" + userInfo.Password
        val headValue = "token " + MoneyServer2.Crypt(
            ckParams
        )
        OkHttpUtils.get(
            MentorAPI.indexData,
            "Authorization",
            headValue,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {}

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // The body is read on OkHttp's thread before switching threads; a null body
                    // leaves resJson null, and the JSONObject constructor then throws into the
                    // catch below.
                    val resJson = response.body?.string()
                    mActivity.runOnUiThread {
                        try {
                            NetWorkLoadDialog.dis()
                            val jRoot = JSONObject(resJson)
                            val ResultCode = jRoot.optString("ResultCode")
                            val Data = jRoot.optString("Data", "")
                            val Message = jRoot.optString("Message", "")
                            // A missing ResultCode reads as an empty string, so it fails this test
                            // and the toast shows Message, which is itself empty when absent.
                            if (ResultCode == "0") {
                                // If Data is empty Gson returns null, and reading freeTimes then
                                // throws, which ends in the maintenance toast.
                                val indexModel =
                                    Gson().fromJson(
                                        Data,
                                        MentorIndexModel::class.java
                                    )
                                // Only a count of exactly zero picks the plain label; any other
                                // value, negative included, picks the free-use label.
                                if (indexModel.freeTimes == 0) {
                                    binding.tvChat.text = "立即体验"
                                } else {
                                    binding.tvChat.text = "立即免费体验"
                                }
                            } else {
                                ToastUtil.makeText(Message)
                            }
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                            Log.e("loadData", Log.getStackTraceString(e))
                        }
                    }
                }
            })
    }

    /**
     * Fetches the public index without an auth header; a network failure is logged and shown as a
     * connection toast on the UI thread.
     */
    private fun loadData() {
        OkHttpUtils.get(
            QuestionAPI.index,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    mActivity.runOnUiThread {
                        Log.e("loadData", Log.getStackTraceString(e))
                        ToastUtil.makeText("网络连接异常")
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val resJson = response.body?.string()
                    mActivity.runOnUiThread {
                        try {
                            val jRoot = JSONObject(resJson)
                            val ResultCode = jRoot.optString("ResultCode")
                            val Data = jRoot.optString("Data", "")
                            val Message = jRoot.optString("Message", "")
                            if (ResultCode == "0") {
                                val indexModel =
                                    Gson().fromJson(
                                        Data,
                                        IndexModel::class.java
                                    )
                                updateInfo(indexModel)
                            } else {
                                ToastUtil.makeText(Message)
                            }
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                            Log.e("loadData", Log.getStackTraceString(e))
                        }
                    }
                }
            })
    }

    /**
     * Runs on the UI thread inside loadData's try block, so a null questions list or fewer than
     * five types throws back there and shows the maintenance toast, after any earlier steps here
     * have already updated the screen.
     */
    fun updateInfo(indexModel: IndexModel) {
        binding.soulPlanetView.setAdapter(
            TestAdapter(
                indexModel.clouds,
                object : TestAdapter.OnClickListener {
                    override fun onClick(cloudModel: IndexModel.CloudModel?) {
                        if (!UserLocal.IsLogin(mActivity)) {
                            MoneyUI.ShowToLoginDialog(mActivity)
                        } else {
                            val intent = Intent(
                                mActivity,
                                QuestionMainActivity::class.java
                            )
                            intent.putExtra("question", cloudModel?.content)
                            // The cast picks the Serializable overload of putExtra so a null type
                            // can still be passed.
                            intent.putExtra("type", cloudModel?.type as Serializable?)
                            startActivity(intent)
                        }
                    }
                })
        )
        // 底部滚动条数据
        views.clear()
        // The !! makes a null questions list throw here, before the pager adapter and counters are
        // set.
        for (i in indexModel.questions!!.indices) {
            val v: View =
                LayoutInflater.from(mActivity)
                    .inflate(R.layout.auto_scroll_text_fragment, null)
            val tv_title = v.findViewById<TextView>(R.id.tv_title)
            val tv_time = v.findViewById<TextView>(R.id.tv_time)
            tv_title.setText(indexModel.questions!![i].title)
            tv_time.setText(indexModel.questions!![i].timeString)
            // Each row's listener captures its own index, so tapping it opens QuestionMainActivity
            // with that row's title as the question and no type extra.
            v.setOnClickListener {
                if (!UserLocal.IsLogin(mActivity)) {
                    MoneyUI.ShowToLoginDialog(mActivity)
                } else {
                    val intent = Intent(
                        mActivity,
                        QuestionMainActivity::class.java
                    )
                    intent.putExtra("question", indexModel.questions!![i].title)
                    startActivity(intent)
                }
            }
            views.add(v)
        }
        // A new adapter is installed on every updateInfo, replacing the one from any earlier load.
        binding.verticalPager.setAdapter(object : PagerAdapter() {
            private var mChildCount = 0
            override fun instantiateItem(
                container: ViewGroup,
                position: Int
            ): Any {
                // Positions wrap onto the row list; with 3 rows, position 7 shows views[7 % 3],
                // which is views[1].
                val view = views[position % views.size]
                // The same row can be requested for two positions, so it is detached from its
                // current parent before being added again; adding a view that still has a parent
                // would throw.
                if (view.parent != null) {
                    container.removeView(view)
                }
                container.addView(view, 0)
                return view
            }

            // Reporting Int.MAX_VALUE items lets the auto-scroll keep advancing forward through
            // the wrapped rows, and an empty list shows nothing.
            override fun getCount(): Int {
                if (views.size > 0) {
                    return Int.MAX_VALUE
                }
                return 0
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }

            // Nothing is removed here; rows stay in the container until instantiateItem detaches
            // and re-adds them.
            override fun destroyItem(
                container: ViewGroup, position: Int,
                `object`: Any
            ) {
            }

            override fun notifyDataSetChanged() {
                // With rows present mChildCount becomes Int.MAX_VALUE, so every item queried after
                // this call is reported as POSITION_NONE until that count runs down.
                mChildCount = count
                super.notifyDataSetChanged()
            }

            override fun getItemPosition(`object`: Any): Int {
                //在notifyDataSetChanged时返回None,重新更新
                if (mChildCount > 0) {
                    mChildCount--
                    return POSITION_NONE
                }
                return super.getItemPosition(`object`)
            }
        })
        // The custom scroller is installed before startScroll so the first automatic page change
        // already uses the 800 duration.
        setViewPagerSpeed(AUTO_SCROLL)
        binding.verticalPager.setNoScroll(true)
        startScroll()

        // 服务列表访问人数
        binding.tvTouziPeople.text = indexModel.types?.get(0)?.visitor.toString() + "人在问"
        binding.tvTarotPeople.text = indexModel.types?.get(1)?.visitor.toString() + "人在问"
        binding.tvPrayPeople.text = indexModel.types?.get(2)?.visitor.toString() + "人在问"
        binding.tvCoinPeople.text = indexModel.types?.get(3)?.visitor.toString() + "人在问"
        binding.tvDreamPeople.text = indexModel.types?.get(4)?.visitor.toString() + "人在问"
    }

    /**
     * Kept as one field so removeCallbacks in stopScroll matches the exact instance posted;
     * running it calls startScroll, which posts it again, giving a loop every 3000 ms.
     */
    private val scrollRunnable = Runnable { this.startScroll() }

    private fun startScroll() {
        // Clearing the pending runnable first keeps only one loop alive even though every
        // updateInfo calls startScroll again.
        stopScroll()
        var curItem =
            binding.verticalPager.currentItem + 1
        if (curItem > Int.MAX_VALUE) {
            curItem = 0
        }

        // The move animates unless the target is item 0; from item 4 the pager scrolls smoothly to
        // item 5, then the next step is queued.
        binding.verticalPager.setCurrentItem(curItem, curItem != 0)
        binding.verticalPager.postDelayed(scrollRunnable, 3000)
    }

    private fun stopScroll() {
        binding.verticalPager.removeCallbacks(scrollRunnable)
    }

    /**
     * Passed to setmDuration on the replacement scroller; its unit is whatever FixedSpeedScroller
     * expects.
     */
    private val AUTO_SCROLL = 800
    //     设置变速器
    private fun setViewPagerSpeed(speed: Int) {
        // Replaces ViewPager's private mScroller field through reflection; if the field lookup or
        // assignment throws, the trace is printed and the pager keeps its default scroller.
        try {
            val field =
                ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            val scroller =
                FixedSpeedScroller(context, LinearInterpolator())
            field[binding.verticalPager] = scroller
            scroller.setmDuration(speed)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        // Only the history image is handled here; the !! throws if a null view is passed.
        if (v!!.id == R.id.img_history) {
            if (!UserLocal.IsLogin(mActivity)) {
                MoneyUI.ShowToLoginDialog(mActivity)
            } else {
                startActivity(Intent(mActivity, QuestionMainActivity::class.java))
            }
        }
    }

    /**
     * Uses the same Authorization header as loadIndexData and likewise returns early when no user
     * is stored.
     */
    private fun loadChatData() {
        val userInfo = UserLocal.ReadUser(mActivity) ?: return
        val ckParams =
            "user=" + userInfo.User + "&password=" + userInfo.Password
        val headValue = "token " + MoneyServer2.Crypt(
            ckParams
        )
        OkHttpUtils.get(
            MentorAPI.historys,
            "Authorization",
            headValue,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    mActivity.runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val resJson = response.body?.string()
                    mActivity.runOnUiThread(Runnable {
                        try {
                            val jRoot = JSONObject(resJson)
                            val ResultCode = jRoot.optString("ResultCode")
                            val Data = jRoot.optString("Data", "")
                            val Message = jRoot.optString("Message", "")
                            // Both result codes are parsed as a list of history entries; any other
                            // code shows the server message.
                            if (ResultCode == "0" || ResultCode == "33333") {
                                val topicList = Gson().fromJson<ArrayList<MentorHistoryModel>>(
                                    Data, object : TypeToken<ArrayList<MentorHistoryModel>?>() {}.type
                                )
                                // The icon is only ever switched to visible, never hidden; an
                                // empty Data string makes Gson return null, so reading size throws
                                // and the maintenance toast appears instead.
                                if (topicList.size != 0) {
                                    binding.imgChatHistory.visibility = View.VISIBLE
                                }
                            } else {
                                ToastUtil.makeText(Message)
                            }
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    })
                }
            })
    }
}

/*
 * Shows one SeedModel's seeds in one or two grids and, when a seed is tapped, fetches its details
 * and opens LotusDetailsActivity. The model comes in through newInstance's argument Bundle, is
 * read in onCreate and is laid out by init. Every grid click goes to getDetail with that seed's
 * index in the full LotusSeed list. getDetail signs the request from the stored user, parses the
 * reply on the UI thread and launches the detail screen through activityResultLauncher.
 */
package predictor.calendar.ui.lotus.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody

import org.json.JSONObject

import predictor.calendar.databinding.FragmentLotusSeedBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.lotus.LotusDetailsActivity
import predictor.calendar.ui.lotus.adapter.LotusSeedAdapter
import predictor.calendar.ui.lotus.adapter.LotusSeedTwoAdapter
import predictor.calendar.ui.lotus.model.SeedDetailModel
import predictor.calendar.ui.lotus.model.SeedModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.kotlin_base.BaseFragment
import predictor.user.UserLocal
import predictor.util.ToastUtil

class LotusSeedFragment : BaseFragment<FragmentLotusSeedBinding>() {
    /**
     * Stays null if the fragment was built without arguments; init and getDetail's reply handler
     * both read it.
     */
    private var seedModel: SeedModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The key must match the one newInstance writes; a missing key yields null.
            seedModel = requireArguments().getSerializable("seedModel") as SeedModel?
        }
    }

    override fun init() {
        // Category 0: the first four seeds in a two-column grid, the rest in a three-column grid
        if (seedModel?.CategoryId == 0) {
            binding!!.recyclerViewTwo.setVisibility(View.VISIBLE)
            binding!!.recyclerViewTwo.layoutManager = GridLayoutManager(
                mActivity, 2
            )
            // subList(0, 4) is a view of the first four seeds, so category 0 needs at least four;
            // with fewer, subList throws IndexOutOfBoundsException.
            binding!!.recyclerViewTwo
                .adapter = LotusSeedTwoAdapter(
                mActivity, seedModel?.LotusSeed!!.subList(0, 4),
                object : LotusSeedTwoAdapter.OnItemClickListener {
                    override fun onItemClick(model: SeedModel.LotusSeedModel, position: Int) {
                        getDetail(model, position)
                    }
                })

            // When this check is false, the lower grid gets no layout manager or adapter, so only
            // the first four seeds appear.
            if (OnLineUtils.isOpenContent()) {
                binding!!.recyclerView.layoutManager = GridLayoutManager(
                    mActivity, 3
                )
                binding!!.recyclerView
                    .adapter = LotusSeedAdapter(
                    mActivity, seedModel?.LotusSeed
                        !!.subList(4, seedModel?.LotusSeed!!.size),
                    object : LotusSeedAdapter.OnItemClickListener {
                        // For example, position 2 (the third cell of the lower grid) becomes index
                        // 6 in the full list.
                        override fun onItemClick(model: SeedModel.LotusSeedModel, position: Int) {
                            // offset by the four seeds shown in the upper grid
                            getDetail(model, position + 4)
                        }
                    })
            }
        } else {
            // Other categories hide the upper grid and show every seed in three columns, so click
            // positions already match the full list.
            binding!!.recyclerViewTwo.setVisibility(View.GONE)
            binding!!.recyclerView.layoutManager = GridLayoutManager(
                mActivity, 3
            )
            binding!!.recyclerView
                .adapter = LotusSeedAdapter(
                mActivity, seedModel?.LotusSeed,
                object : LotusSeedAdapter.OnItemClickListener {
                    override fun onItemClick(model: SeedModel.LotusSeedModel, position: Int) {
                        getDetail(model, position)
                    }
                })
        }

        // When the detail screen finishes with RESULT_OK, the host activity passes RESULT_OK to
        // its own caller and closes; any other result leaves this screen open.
        activityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        mActivity.setResult(Activity.RESULT_OK)
                        mActivity.finish()
                    }
                })
    }

    /**
     * Stays null until init registers it; getDetail launches through ?.launch, so a launch before
     * init does nothing.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Returns silently when no user is logged in or no stored user can be read; otherwise requests
     * the seed's details by id and passes position through unchanged.
     */
    private fun getDetail(lotusSeed: SeedModel.LotusSeedModel, position: Int) {
        if (!UserLocal.IsLogin(mActivity)) {
            return
        }
        val user = UserLocal.ReadUser(mActivity) ?: return

        val userName: String = user.User
        val userPass: String = user.Password
        val sb = StringBuilder()
        sb.append("user=")
        sb.append(userName)
        sb.append("&password=")
        sb.append(userPass)

        // The header value is "token " followed by MoneyServer2.Crypt applied to a string of the
        // form user=<User>&password=<Password>.
        val sign = "token " + MoneyServer2.Crypt(sb.toString())
        OkHttpUtils.get("https://api.seedservice.example/api/LotusSeed/LotusSeedDetail?id=" + lotusSeed.id,
            "Authorization",
            sign,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    mActivity.runOnUiThread {
                        ToastUtil.makeText("网络连接异常")
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val body: ResponseBody? = response.body
                    // The body is read before the hop to the UI thread, so the network read stays
                    // off it; a missing body leaves json null, and the !! below turns that into an
                    // exception that the catch handles.
                    val json: String? = body?.string()

                    mActivity.runOnUiThread {
                        try {
                            val jsonObject = JSONObject(json!!)
                            val resultCode: String = jsonObject.optString("ResultCode")
                            // optString returns the value's text even when Data is a JSON object,
                            // which Gson then parses; an empty Data gives Gson an empty string,
                            // and the model is null.
                            val dataJson: String = jsonObject.optString("Data", "")
                            val message: String = jsonObject.optString("Message", "")
                            // Only ResultCode "0" counts as success; any other code shows the
                            // server's Message text.
                            if (resultCode == "0") {
                                val seedDetailModel: SeedDetailModel? = Gson().fromJson(
                                    dataJson,
                                    SeedDetailModel::class.java
                                )

                                val intent = Intent(
                                    mActivity,
                                    LotusDetailsActivity::class.java
                                )
                                intent.putExtra("seedDetailModel", seedDetailModel)
                                // The full list is sent, not the sublist, so position indexes it
                                // directly.
                                intent.putExtra("lotusSeedList", seedModel?.LotusSeed)
                                intent.putExtra("position", position)

                                activityResultLauncher?.launch(intent)
                            } else {
                                ToastUtil.makeText(message)
                            }
                        } catch (e: Exception) {
                            // A null body, malformed JSON or a Gson error all end here with one
                            // fixed toast.
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }


    companion object {
        /**
         * Stores the model under the key onCreate reads, so it comes back whenever the fragment is
         * recreated from its arguments.
         */
        fun newInstance(seedModel: SeedModel?): LotusSeedFragment {
            val fragment = LotusSeedFragment()
            val args = Bundle()
            args.putSerializable("seedModel", seedModel)
            fragment.setArguments(args)
            return fragment
        }
    }
}

/*
 * A dialog fragment that shows one lotus wish: author avatar and name, the date it was added, the
 * wish text and a like count. newInstance puts the wish and seed id into the arguments, onCreate
 * reads them back, and onViewCreated fills the views through init. If the current user owns the
 * wish, the action button fetches seed detail over the network and opens LotusEditWishActivity.
 * Otherwise the button closes the dialog and calls the host's OnWishListener. The like button
 * posts a toggle and then updates the shared wishModel in place, so the view and the model stay in
 * step.
 */
package predictor.calendar.ui.lotus.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.bumptech.glide.Glide
import com.google.gson.Gson
import java.io.IOException
import java.text.SimpleDateFormat
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import predictor.calendar.databinding.DialogLotusWishBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.BaseDialogFragment
import predictor.calendar.ui.lotus.LotusEditWishActivity
import predictor.calendar.ui.lotus.model.SeedDetailModel
import predictor.calendar.ui.lotus.model.WishModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.user.UserLocal
import predictor.util.ToastUtil

class LotusWishDialog: BaseDialogFragment() {

    companion object {

        /**
         * The values go into the arguments bundle rather than fields, so they are restored if the
         * fragment is recreated. The keys must match the ones read in onCreate.
         */
        fun newInstance(wishModel: WishModel, lotusSeedId: Int): LotusWishDialog {

            val fragment = LotusWishDialog()
            val args = Bundle()
            args.putSerializable("wishModel", wishModel)
            args.putInt("lotusSeedId", lotusSeedId)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: DialogLotusWishBinding
    private var wishModel: WishModel? = null
    private var lotusSeedId: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments exist, getInt returns 0 for a missing key. lotusSeedId is null only when
        // there are no arguments at all.
        wishModel = arguments?.getSerializable("wishModel") as WishModel?
        lotusSeedId = arguments?.getInt("lotusSeedId")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The no-title feature is requested before the view is inflated. The transparent window
        // background lets the layout's own shape show instead of the default dialog frame.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogLotusWishBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init();
    }

    /**
     * The first pattern parses addTime as the server sends it, and the second formats that date
     * for display in tvAddTime.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日")

    /**
     * If wishModel is null or its id is 0, nothing is bound, so the layout keeps its default text
     * and no click listeners are set.
     */
    private fun init() {
        if (wishModel != null) {
            val it = wishModel!!
            if (it.id != 0) { //id为0时不做展示
                // Ownership is decided by comparing the wish's userCode with the locally stored
                // user's User field. That choice sets the title, the button action and which text
                // field is shown.
                if (it.userCode == UserLocal.ReadUser(mActivity)?.User) {
                    binding.tvTitle.text = "你的莲花愿望"
                    binding.tvMakeWish.text = "修改愿望"
                    binding.tvMakeWish.setOnClickListener {
                        getLotusDetail()
                    }
                    binding.tvSeedName.visibility = View.GONE
                    // The owner sees wishForMe, falling back to wishForOther when wishForMe is
                    // null or empty.
                    if (TextUtils.isEmpty(it.wishForMe)) {
                        binding.tvWish.text = it.wishForOther
                    } else {
                        binding.tvWish.text = it.wishForMe
                    }
                } else {
                    binding.tvTitle.text = "捞到一个莲花愿望"
                    binding.tvMakeWish.text = "我也要许愿"
                    binding.tvMakeWish.setOnClickListener {
                        dismiss()
                        onWishListener?.onMakeWish()
                    }
                    binding.tvSeedName.text = it.lotusSeed
                    binding.tvSeedName.visibility = View.VISIBLE
                    binding.tvWish.text = it.wishContent
                }
                // The like state and count are read from the model here. like() later changes the
                // same model object, so these values stay consistent.
                binding.tvLike.isSelected = it.isLike!!
                binding.tvLike.text = String.format("%d人祝福", it.likeNum)
                binding.tvLike.setOnClickListener { like() }
                Glide.with(mActivity).load(it.avatar).into(binding.imgHead)
                binding.tvName.text = it.name
                try {
                    // If addTime is missing or in another format, the exception is swallowed and
                    // tvAddTime keeps its layout text.
                    binding.tvAddTime.text = simpleDateFormat2.format(simpleDateFormat.parse(it.addTime))
                } catch (e: Exception) {
                }
                binding.imgClose.setOnClickListener { dismiss() }
            }
        }
    }

    /**
     * Returns without feedback when no user is logged in. The Authorization header is "token "
     * followed by MoneyServer2.Crypt applied to the user and password query string. This header is
     * built the same way as in like().
     */
    private fun getLotusDetail() {
        if (!UserLocal.IsLogin(mActivity)) {
            return
        }
        val info = UserLocal.ReadUser(mActivity) ?: return
        val nameandpsw = "user=" + info.User + "&password=" + info.Password
        val access_token = MoneyServer2.Crypt(nameandpsw)
        val auth = "token $access_token"
        OkHttpUtils.get("https://api.lotus.example/api/LotusSeed/LotusSeedDetail?id=" + lotusSeedId, "Authorization", auth, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mActivity.runOnUiThread { ToastUtil.makeText("网络连接异常") }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read on OkHttp's callback thread; only view changes and toasts are
                // posted to the UI thread.
                val res = response.body?.string()
                mActivity.runOnUiThread {
                    try {
                        // A body that is not valid JSON, or a Data value that Gson cannot map,
                        // ends in the catch block with the maintenance toast.
                        val json = JSONObject(res)
                        val ResultCode = json.optString("ResultCode")
                        val Data = json.optString("Data", "")
                        val Message = json.optString("Message", "")
                        // On success, the edit activity receives the wish, its homeId as "id" and
                        // the parsed seed detail. The dialog is then dismissed.
                        if (ResultCode == "0") {
                            val seedDetailModel = Gson().fromJson(Data, SeedDetailModel::class.java)
                            val intent = Intent(mActivity, LotusEditWishActivity::class.java)
                            intent.putExtra("wishModel", wishModel)
                            intent.putExtra("id", wishModel?.homeId)
                            intent.putExtra("seedDetailModel", seedDetailModel)
                            startActivity(intent)
                            dismiss()
                        } else {
                            ToastUtil.makeText(Message)
                        }
                    } catch (e1: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })
    }

    /**
     * Sends the wish id to the like endpoint. When ResultCode is "0", the local isLike flag is
     * flipped and likeNum is adjusted without reloading the wish.
     */
    private fun like() {
        if (!UserLocal.IsLogin(mActivity)) {
            return
        }
        val info = UserLocal.ReadUser(mActivity) ?: return
        val nameandpsw = "user=" + info.User + "&password=" + info.Password
        val access_token = MoneyServer2.Crypt(nameandpsw)
        val auth = "token $access_token"
        val json = JSONObject()
        json.put("Id", wishModel?.id)
        OkHttpUtils.postForJsonHeader("https://api.lotus.example/api/Like/Userlikes", json.toString(), "Authorization", auth, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mActivity.runOnUiThread { ToastUtil.makeText("网络连接异常") }
            }

            override fun onResponse(call: Call, response: Response) {
                val res = response.body?.string()
                mActivity.runOnUiThread {
                    try {
                        val jsonObject = JSONObject(res)
                        val resultCode = jsonObject.optString("ResultCode")
                        // Data chooses the direction of the count change: 0 decrements and any
                        // other value increments. For example, likeNum 5 with Data 1 becomes 6,
                        // and with Data 0 becomes 4. isLike is flipped regardless of Data.
                        val Data = jsonObject.optInt("Data", 0)
                        val Message = jsonObject.optString("Message", "")
                        if (resultCode == "0") {
                            if (wishModel != null) {
                                val it = wishModel!!
                                it.isLike = !it.isLike!!
                            }
                            binding.tvLike.isSelected = wishModel?.isLike!!
                            if (Data == 0) {
                                if (wishModel != null) {
                                    val it = wishModel!!
                                    it.likeNum = it.likeNum!! - 1
                                }
                            } else {
                                if (wishModel != null) {
                                    val it = wishModel!!
                                    it.likeNum = it.likeNum!! + 1
                                }
                            }
                            // The text is rebuilt with the same pattern as init, so the label
                            // reads the same after a toggle.
                            binding.tvLike.text = String.format("%d人祝福", wishModel?.likeNum)
                        } else {
                            ToastUtil.makeText(Message)
                        }
                    } catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })
    }

    /**
     * Set by the host. Only the non-owner button uses it, and if it is unset that button just
     * dismisses the dialog.
     */
    private var onWishListener: OnWishListener? = null
    fun setOnWishListener(onWishListener: OnWishListener) { this.onWishListener = onWishListener }

    interface OnWishListener {
        fun onMakeWish()
    }
}

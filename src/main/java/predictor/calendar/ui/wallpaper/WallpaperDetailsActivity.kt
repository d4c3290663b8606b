/*
 * Shows one wallpaper, chosen by the id and image path passed in the intent, and lets the user
 * preview it, buy it with coins, set it as desktop or lock-screen wallpaper, or save it to the
 * album. init shows a preview image and calls getWallpaperDetails, whose authorized GET fills
 * wallpaperObject. initData then loads the full bitmap and picks the button state. The button
 * label decides between buying and setting: a purchase marks the bean bought and broadcasts it on
 * EventBus, while setting goes through a dialog and selectionFunction. EventBus registration, held
 * from onStart until onDestroy, lets VIP changes and purchases refresh the same state.
 */
package predictor.calendar.ui.wallpaper

import android.Manifest
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.efs.sdk.base.core.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import predictor.calendar.AcApp
import predictor.calendar.R
import predictor.calendar.databinding.ActivityWallpaperDetailsBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.money.RechargeDialog
import predictor.calendar.ui.vip.VIPUtils
import predictor.calendar.ui.wallpaper.dialog.ImplicationOfWallpaperDialog
import predictor.calendar.ui.wallpaper.dialog.ProblemWallpaperDialog
import predictor.calendar.ui.wallpaper.dialog.SetWallpaperDialog
import predictor.calendar.ui.wallpaper.model.WallPaperModel
import predictor.kotlin_base.BaseActivity
import predictor.user.UserInfo
import predictor.user.UserLocal
import predictor.util.DisplayUtil
import predictor.util.IOUtils
import predictor.util.MoneyUI
import predictor.util.ToastUtil
import predictor.util.permission.PermissionUtils

/**
 * The activity is its own click listener; onClick dispatches on the clicked view's id.
 */
class WallpaperDetailsActivity : BaseActivity<ActivityWallpaperDetailsBinding>(), View.OnClickListener{

    override fun init() {
        // The cast requires the title view to sit in a RelativeLayout; a top margin equal to the
        // status bar height keeps the title below the status bar.
        val param: RelativeLayout.LayoutParams = binding.viewTitle.layoutParams as RelativeLayout.LayoutParams
        val status = DisplayUtil.getStatusHeight(this)
        param.topMargin = status
        setWindowStatusBarColor(0)
        // FLAG_SECURE stops the window content from appearing in screenshots and on non-secure
        // displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        binding.imgBack.setOnClickListener(this)
        binding.tvBuySetBtn.setOnClickListener(this)
        binding.llLockPreviewIcon.setOnClickListener(this)
        binding.llDesktopPreview.setOnClickListener(this)
        binding.llImplicationOfWp.setOnClickListener(this)
        binding.ivSetupProblemIcon.setOnClickListener(this)

        // This preview uses the "img" extra; initData later replaces it with the bitmap from the
        // bean's imageUrl.
        Glide.with(this)
            .load("http://api.wallpaper.example" + intent.getStringExtra("img"))
            .into(binding.ivWallpaperImg)

        getWallpaperDetails()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_back -> onBackPressed()
            R.id.tv_buy_set_btn -> btnOnClick()
            R.id.ll_lock_preview_icon -> lock()
            R.id.ll_desktop_preview -> desktop()
            // name and description stay empty strings until the details request succeeds, so the
            // dialog shows empty text if opened earlier.
            R.id.ll_implication_of_wp -> implication(name, description)
            R.id.iv_setup_problem_icon -> setupProblem()
        }
    }

    private fun setupProblem(){
        val instance = ProblemWallpaperDialog.getInstance()
        instance.setOnClickListener(SetupProblemClickListener(instance, this))
        instance.show(supportFragmentManager, "")
    }

    /*--- 购买/设置壁纸按钮 --*/
    private fun btnOnClick() {
        // The button's current text is the state: it matches the label that setBtn writes for a
        // usable wallpaper, so both strings must change together.
        if ("设为壁纸" == binding.tvBuySetBtn.text) {
            setWallpaper()
        } else {
            buyWallpaper()
        }
    }

    /*-- 购买/设置壁纸按钮 --*/
    private fun setBtn(isBuy: Boolean) {
        // isBuy true means usable (VIP, free or bought): the button is deselected, the
        // setup-problem icon appears and the text turns dark. Otherwise the label shows the coin
        // price, e.g. coin 30 puts 30 into the purchase text.
        binding.tvBuySetBtn.setSelected(!isBuy)
        binding.ivSetupProblemIcon.visibility = if (isBuy) View.VISIBLE else View.GONE
        binding.tvBuySetBtn.setText(if (isBuy) "设为壁纸" else "购买壁纸（" + wallpaperObject?.coin + "星币）")
        binding.tvBuySetBtn.setTextColor(Color.parseColor(if (isBuy) "#333333" else "#FFFFFF"))
    }



    /*--- 进入后获取详细信息 ---*/
    var wallpaperObject: WallPaperModel.WallpaperBean? = null
    /**
     * The Authorization header is "token " plus MoneyServer2.Crypt of the stored user and
     * password, the same scheme used by buyWallpaper and applyWallpaper. A missing "id" extra is
     * sent as 0.
     */
    private fun getWallpaperDetails() {
        val loginInfo: UserInfo = UserLocal.ReadUser(AcApp.getInstance())
        val rowinput: String = "user=" + loginInfo.User + "&password=" + loginInfo.Password
        val json: String = MoneyServer2.Crypt(rowinput);
        val str: String = "token " + json

        val params = HashMap<String, String>()
        val headTokens = HashMap<String, String>()
        headTokens["Authorization"] = str

        params["id"] = intent.getIntExtra("id", 0).toString()

        NetWorkLoadDialog.show(this)
        OkHttpUtils.get("https://api.wallpaper.example/api/Home/GetWallpaper", params, headTokens,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread{
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }
                override fun onResponse(call: Call, response: Response) {
                    // The body is read on the OkHttp callback thread, before switching to the UI
                    // thread, so the blocking read stays off the main thread.
                    val str = response.body?.string()
                    runOnUiThread{
                        try {
                            NetWorkLoadDialog.dis()
                            // A null or malformed body makes JSONObject throw; the catch below
                            // shows the maintenance toast, and the loading dialog has already been
                            // dismissed.
                            val jsonObject = JSONObject(str)
                            val resultCode: String = jsonObject.optString("ResultCode")
                            val data: String = jsonObject.optString("Data", "")
                            val message: String = jsonObject.optString("Message", "")
                            // ResultCode "0" is success and Data is parsed into a WallpaperBean;
                            // any other code shows the server's Message.
                            if (resultCode == "0") {
                                wallpaperObject = Gson().fromJson(data, object : TypeToken<WallPaperModel.WallpaperBean>(){}.type)
                                initData()
                            } else {
                                ToastUtil.makeText(message)
                            }
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }

    /**
     * null until Glide delivers the full image; selectionFunction does nothing while it is null.
     */
    var bitmap: Bitmap? = null
    var name: String = ""
    var description: String = ""
    /**
     * Needs wallpaperObject set. It runs after details load, after a purchase, on VIP updates and
     * on buySuccess events, and each run reloads the bitmap and recomputes the button.
     */
    private fun initData() {
        wallpaperObject!!.let{

            loadAndRetrieveBitmap(this, "http://api.wallpaper.example" + it.imageUrl) { resource ->
                bitmap = resource
                binding.ivWallpaperImg.setImageBitmap(resource)
            }

            name = it.name.toString()
            description = it.description.toString()

            // VIP users always get the usable button. Otherwise it is disabled only when neither
            // isFree nor isBuy is true, and null counts as not true. Example: non-VIP, isFree
            // null, isBuy true gives a usable button.
            var isbtn = true
            if (!VIPUtils.getInstance(this@WallpaperDetailsActivity).ifVip) {
                if (it.isFree != true && it.isBuy != true){
                    isbtn = false;
                }
            }
            setBtn(isbtn)
        }
    }

    /*--- 预览 & 设为壁纸 ---*/
    private fun desktop() {
        // Does nothing before details load; passes false for the lock flag, while lock() passes
        // true.
        wallpaperObject?.let{
            PreviewWallpaperActivity.start(this, it, false)
        }
    }

    private fun implication(name: String?, description: String?){
        ImplicationOfWallpaperDialog.getInstance(name, description).show(supportFragmentManager, "")
    }

    private fun lock() {
        wallpaperObject?.let{
            PreviewWallpaperActivity.start(this, it, true)
        }
    }

    /*--- 选择设定 ---*/
    var dialog: SetWallpaperDialog? = null
    /**
     * The dialog is kept in a field so setDesktop, setLock and saveToAlbum can dismiss it after
     * they succeed.
     */
    private fun setWallpaper() {
        dialog = SetWallpaperDialog.getInstance("", "")
        dialog?.setOnClickListener(object : SetWallpaperDialog.OnClickListener{
            override fun desktop() {
                selectionFunction("桌面")
            }
            override fun dock() {
                selectionFunction("锁屏")
            }
            override fun download() {
                selectionFunction("下载")
            }
        })

        dialog?.let{
            it.show(supportFragmentManager, "")
        }
    }

    /**
     * Returns before anything else while the bitmap is missing, so no apply request goes out.
     * Otherwise the apply request is sent and the local action runs at once, without waiting for
     * the server's reply. An unrecognized type only sends the request.
     */
    fun selectionFunction(type: String){
        if (bitmap == null) return
        wallpaperObject?.let {
            it.id?.let {
                applyWallpaper(it) // 先申请壁纸
            }
        }

        when(type){
            "桌面" -> setDesktop()
            "锁屏" -> setLock()
            "下载" -> getPermissionSave()
        }
    }

    /*--- 设为桌面 ---*/
    private fun setDesktop(){
        NetWorkLoadDialog.show(this)
        val myWallpaperManager: WallpaperManager = WallpaperManager.getInstance(this)
        try {
            // On API 24+, FLAG_SYSTEM targets only the home screen, with backup allowed. Older
            // versions have just one setBitmap, which sets the system wallpaper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                myWallpaperManager.setBitmap(
                    bitmap,
                    null,
                    true,
                    WallpaperManager.FLAG_SYSTEM
                )
            } else {
                myWallpaperManager.setBitmap(bitmap)
            }
            dialog?.dismiss()
            NetWorkLoadDialog.dis()
            ToastUtil.makeText("设为桌面成功")
        } catch (e: IOException) {
            e.printStackTrace()
            NetWorkLoadDialog.dis()
            ToastUtil.makeText("设为桌面失败")
        }
    }

    /**--- 设为锁屏 ---*/
    private fun setLock(){
        NetWorkLoadDialog.show(this)
        val myWallpaperManager: WallpaperManager = WallpaperManager.getInstance(this)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // This call returns the id of the new wallpaper, which is logged.
                val virtualId = myWallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                Log.e("设为锁屏成功", "下标：$virtualId")
            } else {
                // Before API 24 there is no lock-screen target, so this branch sets the ordinary
                // wallpaper. Offset steps of zero and desired dimensions equal to the bitmap size
                // are used.
                myWallpaperManager.setWallpaperOffsetSteps(0f, 0f)
                myWallpaperManager.suggestDesiredDimensions(bitmap!!.width, bitmap!!.height)
                myWallpaperManager.setBitmap(bitmap)
            }
            dialog?.dismiss()
            NetWorkLoadDialog.dis()
            ToastUtil.makeText("设为锁屏成功")
        } catch (e: Exception) {
            Log.e("设为锁屏失败", e.message)
            NetWorkLoadDialog.dis()
            ToastUtil.makeText("设为锁屏失败")
        }
    }

    /*--- 请求权限来保存壁纸 ---*/
    private val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun getPermissionSave() {
        // From Android 10, saving goes ahead without requesting the storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // 适配android10
            saveToAlbum()
        } else{
            for (e in permissions) {
                // If IsShowPermissions returns false for any listed permission, the method returns
                // without requesting or saving.
                if (!PermissionUtils.IsShowPermissions(this, e)) return
            }

            runOnUiThread {
                // saveToAlbum runs from the permission callback.
                PermissionUtils.requestPermissions(
                    this,
                    permissions,
                    false
                ) { saveToAlbum() }
            }
        }
    }

    /*--- 更新图像到相册 ---*/
    private fun saveToAlbum(){
        // addBitmapToAlbum runs synchronously on the calling thread, between showing and
        // dismissing the loading dialog.
        NetWorkLoadDialog.show(this)
        IOUtils.addBitmapToAlbum(this, bitmap)
        NetWorkLoadDialog.dis()

        dialog?.dismiss()
        ToastUtil.makeText("本地下载成功")
    }

    override fun onDestroy() {
        super.onDestroy()
        // runCatching swallows any exception thrown while unregistering.
        runCatching{
            EventBus.getDefault().unregister(this)
        }
    }


    /*--- 购买失败提示余额 ---*/
    private fun getMoneyBalance(needMoney: Int) {
        // A successful recharge calls buyWallpaper again, so the purchase is retried after each
        // successful top-up.
        MoneyUI.ShowRechargeDialog(0, needMoney, this, object : RechargeDialog.OnPlayListener {
            override fun onSuccess(isSuccess: Boolean) {
                if (isSuccess) buyWallpaper()
            }
        })
    }


    /*-- 购买壁纸 --*/
    private fun buyWallpaper() {
        val loginInfo: UserInfo = UserLocal.ReadUser(AcApp.getInstance())
        val rowinput: String = "user=" + loginInfo.User + "&password=" + loginInfo.Password
        val json: String = MoneyServer2.Crypt(rowinput);
        val str: String = "token " + json

        val requestJson = JSONObject()
        requestJson.put("id", wallpaperObject?.id)

        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForJsonHeader("https://api.wallpaper.example/api/Home/BuyWallpaper", requestJson.toString(), "Authorization", str,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread{
                        ToastUtil.makeText("网络连接异常")
                        NetWorkLoadDialog.dis()
                    }
                }
                override fun onResponse(call: Call, response: Response) {
                    val str = response.body?.string()
                    runOnUiThread{
                        try {
                            NetWorkLoadDialog.dis()
                            val jsonObject = JSONObject(str)
                            val resultCode: String = jsonObject.optString("ResultCode")
                            val message: String = jsonObject.optString("Message", "")
                            // Success sets isBuy, and initData flips the button to the set state.
                            // The bean is also posted on EventBus, and this activity receives it
                            // too through buySuccess while registered, so initData runs again.
                            if (resultCode == "0") {
                                ToastUtil.makeText("购买成功")
                                wallpaperObject?.let { item ->
                                    item.isBuy = true
                                    initData()
                                }
                                EventBus.getDefault().post(wallpaperObject)
                            } else if ("66666" == resultCode) {
                                wallpaperObject?.let { item ->
                                    item.coin?.let {it2 ->
                                        getMoneyBalance(it2) }
                                }

                            } else {
                                ToastUtil.makeText(message)
                            }
                        } catch (e: Exception) {
                            ToastUtil.makeText("服务器正在维护")
                        }
                    }
                }
            })
    }


    override fun onStart() {
        super.onStart()
        // EventBus throws when an already registered subscriber registers again, for example on a
        // second onStart, since unregistering happens only in onDestroy; runCatching swallows that
        // exception.
        runCatching {
            EventBus.getDefault().register(this)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(s: String) {
        // Only "update_vip_info" is handled; it reruns initData so the button reflects the new VIP
        // status.
        when (s) {
            "update_vip_info" -> {
                initData()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buySuccess(wallpaper: WallPaperModel.WallpaperBean) {
        wallpaperObject = wallpaper
        initData()
    }

    /**
     * The request is sent without a loading dialog; ApplyWallpaperCallback handles the reply, and
     * the caller does not wait for it.
     */
    private fun applyWallpaper(int: Int){
        val loginInfo: UserInfo = UserLocal.ReadUser(AcApp.getInstance())
        val rowinput: String = "user=" + loginInfo.User + "&password=" + loginInfo.Password
        val json: String = MoneyServer2.Crypt(rowinput);
        val str: String = "token " + json

        val requestJson = JSONObject()
        requestJson.put("id", int)

        OkHttpUtils.postForJsonHeader("https://api.wallpaper.example/api/Home/ApplyWallpaper", requestJson.toString(), "Authorization", str, ApplyWallpaperCallback())
    }

    /**
     * Glide decodes the image as a Bitmap and hands it to a BitmapTarget built with the callback,
     * which stores the bitmap and shows it.
     */
    private fun loadAndRetrieveBitmap(context: Context, imageUrl: String, onBitmapLoaded: (Bitmap) -> Unit) {
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .into(BitmapTarget(onBitmapLoaded))
    }

    /**
     * The back image in the title bar also comes here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        supportFinishAfterTransition()
    }

}

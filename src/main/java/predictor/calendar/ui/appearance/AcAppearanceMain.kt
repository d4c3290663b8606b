/*
 * Lets the user take or choose a face photo, prepares it, uploads it for analysis and opens the
 * check screen with the id the server returns. init fills the example labels and landmark overlay
 * from a sample result bundled as a raw JSON resource. onResume refreshes the coin balance and the
 * VIP, free-use and price fields from the server. A click on the start button or picture goes
 * through an optional permission notice and the source dialog, then onActivityResult decodes,
 * rotates and saves the image, opens the crop screen, and after cropping hands the shared face
 * image file to detect. isVip, times and coin written by loadData decide in detect whether the
 * charge toast shows, and money from getMoneyBalance feeds the recharge dialog.
 */
package predictor.calendar.ui.appearance

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.abs
import org.json.JSONObject
import predictor.calendar.R
import predictor.calendar.databinding.AcAppearanceMainBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.appearance.model.ResultModel
import predictor.calendar.ui.dialog.DialogFragmentPermissions
import predictor.calendar.ui.dialog.NetWorkLoadDialog
import predictor.calendar.ui.facemeasure.utils.FaceFileUtils
import predictor.calendar.ui.facemeasure.utils.ProcessingUtils
import predictor.calendar.ui.facemeasure.view.AcPictureCutClass
import predictor.calendar.ui.money.MoneyServer2
import predictor.calendar.ui.money.RechargeDialog
import predictor.calendar.ui.new_face.dialog.DialogSelectImage
import predictor.calendar.ui.vip.AcVIPCenterActivity
import predictor.calendar.ui.vip.VIPUtils
import predictor.kotlin_base.BaseActivity
import predictor.user.UserLocal
import predictor.util.DisplayUtil
import predictor.util.IOUtils
import predictor.util.MoneyUI
import predictor.util.ToastUtil
import predictor.util.permission.PermissionUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class AcAppearanceMain : BaseActivity<AcAppearanceMainBinding>(), View.OnClickListener {
    /**
     * VIP uses left, from the Times field of the index response; stays 0 until loadData succeeds.
     */
    private var times: Int = 0
    /**
     * Price of one test in coins; shown on the start button, and abs(coin) is used for the charge
     * toast and recharge dialog.
     */
    private var coin: Int = 0
    private var isVip: Boolean = false
    /**
     * Coin balance from getMoneyBalance; 0 until that callback delivers a value.
     */
    var money = 0
    /**
     * Sample result parsed in init and handed to the example screen; the many !! reads in init
     * depend on the parse succeeding.
     */
    private var resultModel: ResultModel?=null
    /**
     * Request code for the crop screen; when it returns OK, onActivityResult sends the face image
     * file to detect.
     */
    val CUT_IMAGE = 110
    val CHECK_IMAGE = 120

    override fun init() {
        setWindowStatusBarColor(Color.TRANSPARENT)
        // Offsets the title row by the status bar height so it starts below the now transparent
        // status bar.
        val params = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = DisplayUtil.getStatusHeight(this)
        binding.imgBack.setOnClickListener { onBackPressed() }
        // Checked once in init, so the VIP banner does not change on later resumes.
        if (!VIPUtils.getInstance(this).ifVip) {
            binding.llVip.visibility=View.VISIBLE
            binding.llVip.setOnClickListener{
                startActivity(Intent(this,AcVIPCenterActivity::class.java))
            }
        }else{
            binding.llVip.visibility=View.GONE
        }

        binding.tvStart.setOnClickListener(this)
        binding.imgPicture.setOnClickListener(this)
        binding.tvHistory.setOnClickListener{
            startActivity(Intent(this,AcAppearanceHistory::class.java))
        }
        binding.tvExample.setOnClickListener{
            // The example screen gets the bundled sample with isExample true, unlike the path
            // after detect, which passes only a server id.
            val intent=Intent(this,AcAppearanceResult::class.java)
            intent.putExtra("resultModel",resultModel)
            intent.putExtra("isExample",true)
            startActivity(intent)
        }
        // The detail indices used below (1, 2, 3, 5, 6, 9, 10, 13, 14) assume the sample file's
        // order and at least 15 entries; a shorter list throws during init.
        val body=IOUtils.inputStreamToString(resources.openRawResource(R.raw.appearance_example))
        resultModel=Gson().fromJson(body, ResultModel::class.java)
        // gender 1 gives the male label; every other value gives the female label.
        binding.tvGender.text=String.format("性别：%s",if (resultModel!!.faceEvaluating!!.gender==1) "男" else "女")
        binding.tvAge.text=String.format("年龄：%d岁",resultModel!!.faceEvaluating!!.age)
        binding.tvFrown.text=resultModel!!.faceEvaluating!!.details!![5].content+"抬头纹"
        binding.tvLeftEyelid.text=resultModel!!.faceEvaluating!!.details!![1].content
        binding.tvCrowFeet.text=resultModel!!.faceEvaluating!!.details!![6].content+"眼部细纹"
        binding.tvLeftEyeBag.text=resultModel!!.faceEvaluating!!.details!![3].content+"眼袋"
        // Both eye bag labels read the same entry, 3.
        binding.tvRightEyeBag.text=resultModel!!.faceEvaluating!!.details!![3].content+"眼袋"
        binding.tvLegalStripe.text=resultModel!!.faceEvaluating!!.details!![9].content+"法令纹"
        binding.tvRightEyelid.text=resultModel!!.faceEvaluating!!.details!![2].content
        binding.tvRightPore.text="右脸毛孔"+resultModel!!.faceEvaluating!!.details!![13].content
        binding.tvRightSkin.text=resultModel!!.faceEvaluating!!.details!![10].content
        binding.tvBottomPore.text="下巴毛孔"+resultModel!!.faceEvaluating!!.details!![14].content

        // Measures tvFrown at exact screen width and at most screen height so its measuredHeight
        // is known before layout for the overlay call below.
        binding.tvFrown.measure(View.MeasureSpec.makeMeasureSpec(DisplayUtil.getDisplaySize(this).width,View.MeasureSpec.EXACTLY),View.MeasureSpec.makeMeasureSpec(DisplayUtil.getDisplaySize(this).height,View.MeasureSpec.AT_MOST))


        // Overlay uses the sample landmarks, 237dp converted to pixels, 474f and the measured
        // label height.
        binding.lineView.setFaceResultModel(resultModel!!.faceEvaluating!!.landmark,DisplayUtil.dip2px(this,237f),474f,binding.tvFrown.measuredHeight,false)
    }

    /**
     * Both refreshes run on every return to this screen, for example after the VIP center or a
     * recharge.
     */
    override fun onResume() {
        super.onResume()
        getMoneyBalance()
        loadData()
    }
    private fun loadData() {
        // Without a stored user nothing is requested and times, coin and isVip keep their last
        // values (initially 0, 0, false).
        val user = UserLocal.ReadUser(this) ?: return
        // The Authorization value is "token " plus Crypt of the user and password query string;
        // detect builds the same header.
        val token = "token " + MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        val url = "https://api.facescore.example/api/Main/Index"
        OkHttpUtils.get(url, "Authorization", token, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { ToastUtil.makeText("网络连接异常") }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // The body is read on the OkHttp callback thread before switching to the UI
                // thread; a missing or malformed body fails in the JSON parse and ends in the
                // maintenance toast.
                val bodys = response?.body?.string()
                runOnUiThread {
                    try {
                        val `object` = JSONObject(bodys)
                        val code = `object`.getString("ResultCode")
                        // org.json getString turns a numeric ResultCode 0 into "0", so both forms
                        // match.
                        if ("0" == code) {
                            // getString on a nested object returns its JSON text, which is parsed
                            // again here.
                            val data = `object`.getString("Data")
                            val data_o = JSONObject(data)
                            isVip = data_o.getBoolean("IsVip")
                            times = data_o.getInt("Times")
                            coin = data_o.getInt("Coin")
                            // The free label needs both VIP and uses left; e.g. isVip true with
                            // times 0 shows the coin price instead.
                            if (isVip && times > 0) {
                                binding.tvFreeTimes.visibility = View.VISIBLE
                                binding.tvFreeTimes.text = String.format("VIP剩余次数：%d次", times)
                                binding.tvStart.text = "开始测试（VIP免费）"
                            } else {
                                binding.tvFreeTimes.visibility = View.GONE
                                // %s with an Int prints the number, e.g. 20 gives the price text
                                // with 20.
                                binding.tvStart.text = String.format("开始测试（%s星币）", coin)
                            }
                        } else {
                            ToastUtil.makeText("" + `object`.getString("Message"))
                        }
                    } catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })
    }
    /**
     * Only the camera path asks for a permission; the gallery path asks for none.
     */
    private val permissions = arrayOf(Manifest.permission.CAMERA)
    private fun showSelectImage() {
        val dialog = DialogSelectImage.getInstance()
        dialog.setOnClickListener { isCarm ->
            if (isCarm) {
                // If the check is false for any permission, the dialog callback returns without
                // requesting it or opening the camera.
                for (s in permissions) {
                    if (!PermissionUtils.IsShowPermissions(this, s)) return@setOnClickListener
                }
                PermissionUtils.requestPermissions(this, permissions, false) {
                    val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // The camera writes its photo to the shared face image file, the same path the
                    // camera and crop branches of onActivityResult read.
                    val file: File = FaceFileUtils.getInstance(this@AcAppearanceMain).CreateFile(FaceFileUtils.getInstance(this@AcAppearanceMain).getFilePath(), FaceFileUtils.FaceMeasureImgName)
                    var uri: Uri
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(this@AcAppearanceMain, packageName + ".fileProvider", file)
                    } else uri = Uri.fromFile(file)
                    camera.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    startActivityForResult(camera, CAMERA_REQUEST_CODE)
                }

            } else {
                // CATEGORY_OPENABLE limits results to URIs that can be opened as streams, which
                // the three openInputStream calls rely on.
                val albumIntent = Intent(Intent.ACTION_GET_CONTENT)
                albumIntent.addCategory(Intent.CATEGORY_OPENABLE)
                albumIntent.type = "image/*"
                startActivityForResult(albumIntent, GALLERY_REQUEST_CODE)
            }
        }
        dialog.show(supportFragmentManager,"")
    }
    companion object {
        /**
         * Kept distinct from CUT_IMAGE (110) so onActivityResult can tell the three results apart.
         */
        private val CAMERA_REQUEST_CODE = 4354
        private val GALLERY_REQUEST_CODE = 4355
    }
    private fun getMoneyBalance() {
        // Runs asynchronously; on a null result money keeps its old value, so the recharge dialog
        // may see 0.
        MoneyServer2.GetUserHistoryInfo(1, false, this) { historyInfo ->
            if (historyInfo != null) {
                money = historyInfo.Integration
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored and any earlier face image file stays as it was.
        if (resultCode== Activity.RESULT_OK){
            if (requestCode== GALLERY_REQUEST_CODE){
                if (data==null) return
                val uri=data.data
                val a= arrayOf("_data")
                val cursor= contentResolver.query(uri!!,a,null,null,null)!!
                //指针移到第一项，因为就查出一项
                cursor.moveToFirst()
                try {
                    // The URI is opened three times because each read consumes its stream: once
                    // for the decode options, once to decode, once for the rotation degree.
                    val option=contentResolver.openInputStream(uri).use { ProcessingUtils.getInstance(this).getBitmapOptions(it,false) }
                    var bitmap= contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it,null,option) }
                    try {
                        val degree=contentResolver.openInputStream(uri).use { ProcessingUtils.getInstance(this).readPictureDegree(it) }
                        // A failed rotation read is swallowed and the unrotated bitmap is saved
                        // instead.
                        bitmap=ProcessingUtils.getInstance(this).rotaPicture(degree,bitmap)
                    }catch (e:Exception){}
                    ProcessingUtils.getInstance(this).compressBmpToFile(bitmap,0)
                }catch (e:Exception){
                    e.printStackTrace()
                    return
                }finally {
                    // Runs on both the success and the early-return error path.
                    cursor.close()
                }
                // The crop screen opens only after the copy above succeeded.
                val intent = Intent(this, AcPictureCutClass::class.java)
                intent.putExtra("isman", true)
                intent.putExtra("isNewFace", true)
                startActivityForResult(intent, CUT_IMAGE)
            }else if (requestCode== CAMERA_REQUEST_CODE){
                // Unlike the gallery branch, the degree is read from the file path and a rotation
                // error aborts the whole branch before the crop screen.
                val path = FaceFileUtils.getInstance(this).getFilePath() + FaceFileUtils.FaceMeasureImgName
                try {
                    val option = FileInputStream(File(path)).use { ProcessingUtils.getInstance(this).getBitmapOptions(it, false) }
                    var bitmap = FileInputStream(File(path)).use { BitmapFactory.decodeStream(it, null, option) }
                    val degree = ProcessingUtils.getInstance(this).readPictureDegree(path);
                    bitmap = ProcessingUtils.getInstance(this).rotaPicture(degree, bitmap);
                    ProcessingUtils.getInstance(this).compressBmpToFile(bitmap, 0);
                } catch (e: java.lang.Exception) {
                    e.printStackTrace();
                    return
                }
                val intent = Intent(this, AcPictureCutClass::class.java)
                intent.putExtra("isNewFace", true);
                intent.putExtra("isman", true);
                startActivityForResult(intent,CUT_IMAGE)

            }else if (requestCode==CUT_IMAGE){
                // After cropping, the file at the shared face image path is what gets uploaded.
                val path = FaceFileUtils.getInstance(this).getFilePath() + FaceFileUtils.FaceMeasureImgName
                detect(File(path))
            }
        }

    }
    fun detect(file: File) {
        // Without a stored user nothing is posted and no loading dialog appears.
        val user = UserLocal.ReadUser(this) ?: return
        val token = "token " + MoneyServer2.Crypt("user=" + user.User + "&password=" + user.Password)
        val url = "https://api.facescore.example/api/Main/Detect"
        val params: HashMap<String, File> = HashMap()
        params["file"] = file
        // Shown before the request; the failure callback and the start of the UI-thread response
        // block both dismiss it.
        NetWorkLoadDialog.show(this)
        OkHttpUtils.postForm(url, "Authorization", token, params, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    ToastUtil.makeText("网络连接异常")
                    NetWorkLoadDialog.dis()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val bodys = response?.body?.string()
                runOnUiThread {
                    try {
                        NetWorkLoadDialog.dis()
                        val `object` = JSONObject(bodys)
                        val code = `object`.getString("ResultCode")
                        val msg=`object`.optString("Message")
                        if ("0" == code) {
                            // On code "0" Data is the integer id of the new test, passed to the
                            // check screen.
                            val id = `object`.getInt("Data")
                            //跳转到评测页面
                            val intent = Intent(this@AcAppearanceMain, AcAppearanceCheck::class.java)
                            intent.putExtra("id", id)
                            startActivity(intent)
                            // Reloads the VIP state after a test has been run.
                            VIPUtils.getInstance(this@AcAppearanceMain).loadVIP()
                            // isVip, times and coin come from the last loadData response. Without
                            // VIP or with no VIP uses left the test was paid in coins, so the
                            // charge toast is shown.
                            if (!isVip || times==0){
                                // abs shows a negative coin value as a positive amount, e.g. coin
                                // -20 shows 20.
                                MoneyUI.ShowImageToast(abs(coin))
                            }
                        }
                        else if ("66666"==code){
                            // Code "66666" opens the recharge dialog with the current balance and
                            // price; a successful recharge calls detect again with the same file,
                            // showing the loading dialog again.
                            MoneyUI.ShowRechargeDialog(money, abs(coin),this@AcAppearanceMain,object :RechargeDialog.OnPlayListener{
                                override fun onSuccess(isSuccess: Boolean) {
                                    if (isSuccess){
                                       detect(file)
                                    }
                                }
                            })
                        }
                        else {
                            // Any other code shows the server Message; optString gives "" when it
                            // is missing.
                            val builder = AlertDialog.Builder(this@AcAppearanceMain)
                            builder.setMessage("" + msg)
                            builder.setPositiveButton("确定", null)
                            builder.create().show()
                        }

                    } catch (e: Exception) {
                        ToastUtil.makeText("服务器正在维护")
                    }
                }
            }
        })
    }
    override fun onClick(view: View) {
        when (view.id) {
            // The picture and the start button share one flow.
            R.id.img_picture, R.id.tv_start -> {
                // The notice appears only while getIsShow is true for the "appearance" key; the
                // source dialog then opens only when the user answers true.
                if (DialogFragmentPermissions.getIsShow(this, "appearance")) {
                    val dialog = DialogFragmentPermissions.getInstance("appearance")
                    dialog.setOnClickLisenter {
                        if (it) {
                            showSelectImage()
                        }
                    }
                    dialog.show(supportFragmentManager,"")
                }else{
                    showSelectImage()
                }
            }
        }
    }
}

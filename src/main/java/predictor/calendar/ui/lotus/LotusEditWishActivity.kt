/*
 * Lets the user create or edit a lotus wish and post it to a server. init reads a home id, an
 * optional WishModel and an optional SeedDetailModel from the intent, wires every listener, and
 * then picks the starting mode by calling performClick on one of the toggles. The own/other toggle
 * decides which of the two wish fields gets the typed text. The selected state of the public
 * toggle means the wish is hidden. The birthday and its lunar and unknown-hour flags live in
 * fields, which the picker fills and saveWish reads.
 */
package predictor.calendar.ui.lotus

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import predictor.calendar.databinding.ActivityLotusEditWishBinding
import predictor.calendar.https.OkHttpUtils
import predictor.calendar.ui.lotus.dialog.LotusFunctionDialog
import predictor.calendar.ui.lotus.model.SeedDetailModel
import predictor.calendar.ui.lotus.model.WishModel
import predictor.calendar.ui.money.MoneyServer2
import predictor.kotlin_base.BaseActivity
import predictor.myview.DateSelectorTimeUnKnowHour
import predictor.user.UserLocal
import predictor.util.DateUtils
import predictor.util.DateUtilsUnknowHour
import predictor.util.MyUtil
import predictor.util.ToastUtil

//编辑或新增祝福语界面
class LotusEditWishActivity : BaseActivity<ActivityLotusEditWishBinding>() {
    /**
     * getIntExtra falls back to 0 when the extra is missing. The value is sent as HomeId only when
     * a new wish is saved.
     */
    private var id: Int? = null //家的Id
    private var wishModel: WishModel? = null
    private var seedDetailModel: SeedDetailModel? = null
    /**
     * Null means no birthday: the picker sets it, parsing the incoming wish sets it, and
     * tvClearBirthday resets it. saveWish omits BirthDay while it is null.
     */
    private var birthday: Date? = null
    /**
     * One pattern both parses the incoming birthDay and formats the outgoing BirthDay, so a loaded
     * date goes back to the server in the same text form.
     */
    private val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss") //日期格式
    /**
     * These two flags start as lunar with a known hour. They are handed to the picker, so it
     * reopens in the mode the user last chose.
     */
    private var isLunar = true //关联选择生日
    private var isUnknownHour = false

    override fun init() {
        id = intent.getIntExtra("id", 0)
        wishModel = intent.getSerializableExtra("wishModel") as WishModel?
        seedDetailModel = intent.getSerializableExtra("seedDetailModel") as SeedDetailModel?
        setWindowStatusBarColor(Color.TRANSPARENT)
        binding.imgBack.setOnClickListener { onBackPressed() } //返回上一页
        binding.tvClearName.setOnClickListener { binding.edtName.setText("") } //清除名字
        binding.tvOwn.setOnClickListener { //为自己祈福
            binding.tvOwn.isSelected = true
            binding.tvOther.isSelected = false

            binding.edtName.hint = "您的名字"
            binding.tvBirthday.hint = "请选择您的出生时间"

            // A seed's default wish text takes priority over the wish model's. Switching mode
            // replaces whatever is typed in edtWish.
            if (seedDetailModel == null) {
                binding.edtWish.setText(wishModel?.wishForMe)
            } else {
                binding.edtWish.setText(seedDetailModel?.wishForMe)
            }
            binding.edtWish.hint = "许愿莲花，纯洁无瑕，象征着高尚与清净。希望通过这朵莲花，传达我对美好未来的追求与渴望。愿我的家人身体健康，事业顺利；愿我的亲朋好友们幸福安康，笑口常开；愿这个世界和平美好，万物复苏；愿我的内心永远宁静致远，远离烦恼与忧愁。"
        }
        binding.tvOther.setOnClickListener { //为亲友祈福
            binding.tvOwn.isSelected = false
            binding.tvOther.isSelected = true

            binding.edtName.hint = "您亲友的名字"
            binding.tvBirthday.hint = "请选择您亲友的出生时间"
            if (seedDetailModel == null) {
                binding.edtWish.setText(wishModel?.wishForOther)
            } else {
                binding.edtWish.setText(seedDetailModel?.wishForOther)
            }
            binding.edtWish.hint = "许愿莲花，纯洁无瑕，象征着高尚与清净。希望通过这朵莲花，传达我对美好未来的追求与渴望。愿我的家人身体健康，事业顺利；愿我的亲朋好友们幸福安康，笑口常开；愿这个世界和平美好，万物复苏；愿我的内心永远宁静致远，远离烦恼与忧愁。"
        }
        // Selected means hidden, so the label reads "不公开" and saveWish sends Ispublic "false".
        binding.tvPublic.setOnClickListener {
            binding.tvPublic.isSelected = !binding.tvPublic.isSelected
            if (binding.tvPublic.isSelected) {
                binding.tvPublic.text = "不公开"
            } else {
                binding.tvPublic.text = "公开显示"
            }
        }

        binding.tvBirthday.setOnClickListener {
            showBirthdayDialog()
        }

        binding.edtWish.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // This runs after every change, including the setText calls made by the mode
                // switches, so the counter follows programmatic text as well.
                binding.tvNumber.text = String.format("%d/90", editable?.length) //更新字数
            }
        })
        binding.tvOk.setOnClickListener { //保存
            saveWish()
        }

        binding.tvClearBirthday.setOnClickListener {
            birthday = null
            binding.tvBirthday.text = ""
        }
        binding.tvClearWish.setOnClickListener {
            binding.edtWish.setText("")
        }
        // A non-null wishModel with a nonzero id means edit mode. A missing model or id 0 means a
        // new wish in own mode, with the seed name from seedDetailModel.
        if (wishModel != null) {
            //编辑已有的许愿
            if (wishModel?.id != 0) {
                // An empty wishForMe is read as a wish made for someone else. performClick may
                // fill edtWish with seed text, so the setText after it puts back this wish's own
                // text.
                if (TextUtils.isEmpty(wishModel?.wishForMe)) {
                    binding.tvOther.performClick()
                    binding.edtWish.setText(wishModel?.wishForOther)
                } else {
                    binding.tvOwn.performClick()
                    binding.edtWish.setText(wishModel?.wishForMe)
                }
                binding.edtName.setText(wishModel?.name)
                // A parse failure is swallowed, which leaves birthday null and the label empty.
                // The loaded date is always described in solar form, whatever isLunar holds.
                try {
                    wishModel?.birthDay?.let {
                        birthday = simpleDateFormat.parse(it)
                        binding.tvBirthday.text = DateUtils.getDesDate(this, birthday).toString()
                    }
                } catch (e: Exception) {
                }
                binding.tvSeedName.text = wishModel?.lotusSeed

                // The stored flag is inverted for the toggle: ispublic true leaves tvPublic
                // unselected and labelled "公开显示".
                binding.tvPublic.isSelected=!wishModel?.ispublic!!
                if (binding.tvPublic.isSelected) {
                    binding.tvPublic.text = "不公开"
                } else {
                    binding.tvPublic.text = "公开显示"
                }
            } else {
                //新增许愿
                binding.tvOwn.performClick()
                binding.tvSeedName.text = seedDetailModel?.name
            }
        } else {
            //新增许愿
            binding.tvOwn.performClick()
            binding.tvSeedName.text = seedDetailModel?.name
        }

        // The dialog shows the seed's function and use when a seed is present, otherwise those of
        // the wish model.
        binding.tvFunction.setOnClickListener {
            if (seedDetailModel != null) {
                LotusFunctionDialog.newInstance(
                    seedDetailModel?.lotusFunction,
                    seedDetailModel?.lotusUse
                ).show(supportFragmentManager, "dialog")
            } else {
                LotusFunctionDialog.newInstance(
                    wishModel?.lotusFunction,
                    wishModel?.lotusUse
                ).show(supportFragmentManager, "dialog")
            }
        }
    }

    private fun showBirthdayDialog() {
        //日历点击事件，选择日期
        val calender = DateSelectorTimeUnKnowHour(this)
        // The picker opens at the current birthday and modes. The listener copies the picker's
        // final lunar and unknown-hour flags back into the fields.
        calender.show(binding.tvBirthday.id, birthday, isLunar, isUnknownHour)
        calender.setTitle(MyUtil.TranslateChar("选择出生日期", this))
        calender.setOnCalenderListener { _, date ->
            birthday = date
            isLunar = calender.isLunar
            isUnknownHour = calender.isUnknownHour
            // The label format follows the calendar that was chosen: lunar text from DateUtils,
            // solar text from DateUtilsUnknowHour, each told whether the hour is unknown.
            if (isLunar) {
                binding.tvBirthday.text = DateUtils.getDesLunarDate(this, date, isUnknownHour).toString()
            } else {
                binding.tvBirthday.text =
                    DateUtilsUnknowHour.getDesDate(this, date, isUnknownHour).toString()

            }

        }
    }

    //保存
    private fun saveWish() {
        // If name, wish and birthday are all empty, the screen just closes without a request,
        // which works like a cancel.
        if (binding.edtName.text.toString().trim().isEmpty() &&
            binding.edtWish.text.toString().trim().isEmpty() &&
            birthday == null
        ) {
            finish()
            return
        }

        // When the user is not logged in, or no stored user can be read, nothing happens and the
        // screen stays open.
        if (!UserLocal.IsLogin(this)) return
        val userInfo = UserLocal.ReadUser(this) ?: return
        // The Authorization header is "token " followed by MoneyServer2.Crypt applied to the user
        // and password query string.
        val code = "token " + MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password)
        var url = "https://api.wish-service.example/api/"
        val params = JSONObject()
        //编辑许愿或者增加许愿
        if (wishModel != null && wishModel?.id != 0) {
            //说明是编辑许愿
            params.put("Id", wishModel?.id)
            url += "Wish/EditWish"
        } else {
            //说明是新增
            params.put("HomeId", id)
            url += "Wish/SaveWish"
        }
        params.put("Name", binding.edtName.text?.trim().toString())
        //      为自己祈福、为亲友祈福时传的参只有其中之一，另一个，字段带并写空，ispublic为true代表全体可见，为false代表不公开显示
        params.put("Ispublic", if (binding.tvPublic.isSelected) "false" else  "true") //是否公开
        // Exactly one wish field carries the text and the other is an empty string. For example,
        // own mode with "平安" sends WishForMe "平安" and WishForOther "".
        if (binding.tvOwn.isSelected) {
            params.put("WishForMe", binding.edtWish.text?.trim().toString())
            params.put("WishForOther", "")
        } else {
            params.put("WishForOther", binding.edtWish.text?.trim().toString())
            params.put("WishForMe", "")
        }
        birthday?.let {
            params.put("BirthDay", simpleDateFormat.format(it))
        }

        OkHttpUtils.postForJsonHeader(url, params.toString(), "Authorization", code,
            object : Callback {
                // OkHttp callbacks run off the main thread, so every toast and finish goes through
                // runOnUiThread.
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { ToastUtil.makeText("网络连接异常") }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // The body is read on the callback thread before the switch to the UI thread,
                    // because reading the stream there would block the UI.
                    val result = response.body?.string()
                    runOnUiThread {
                        try {
                            // A body that does not parse as a JSON object lands in the catch and
                            // shows the maintenance toast.
                            val jo = JSONObject(result)
                            val resultCode = jo.optString("ResultCode")
                            jo.optInt("Data", 0)
                            val message = jo.optString("Message", "")
                            // ResultCode is compared as the string "0". On success the screen
                            // closes; otherwise the server's Message is shown, which is empty if
                            // the server sent none.
                            if (resultCode == "0") {
                                finish()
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
}

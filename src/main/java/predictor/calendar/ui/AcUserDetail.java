/*
 * Shows the logged-in user's profile and lets the user edit it. `loadData` runs on every resume
 * and fills the views from the locally stored `UserInfo`, so values edited in `AcEditUserDetails`
 * appear on return. Gender, marriage and birthday are edited in place. `ModifyUser` uploads them
 * through `UpLoadUserInfo` only when their combined text differs from the `oldUserInfo` snapshot.
 * A new portrait follows a longer path: the path returned by `AcGetImage` goes to an image check
 * on a worker thread, then `MyHandler` starts `UpLoadUserInfo(true)`, and on success that task
 * posts `ID_IMG_COMPLETE` back to the handler. A successful password change instead logs the user
 * out and returns to the login screen.
 */
package predictor.calendar.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;

import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.imgcheck.ImgCheckUtil;
import predictor.calendar.ui.dailyluck.DailyLuckData;
import predictor.calendar.ui.dialog.DialogFragmentPermissions;
import predictor.calendar.ui.my_tab.AcEditUserDetails;
import predictor.calendar.ui.note.utils.DialogUtils;
import predictor.ui.imagecheck.ImageDownLoader;
import predictor.ui.imagecheck.ShowImageActivity;
import predictor.user.PortraitUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import predictor.util.DateUtils;
import predictor.util.MyUtil;
import predictor.util.UserLoginResultCodeUtils;
import predictor.util.permission.PermissionUtils;

public class AcUserDetail extends BaseActivity implements android.view.View.OnClickListener {
    /**
     * Created in `onCreate` on the main thread, so its messages are handled there.
     */
    private ShowHeadHandler showHeadHandler;
    /**
     * Profile being shown and edited; it stays null until `loadData` finds a logged-in user, and
     * the upload task reads and writes it.
     */
    private UserInfo userInfo;
    private TextView  tv_cancellation;
    private CheckBox cbApply;
    private TextView txtName, tvUser;
    private TextView tvPassword;  //改密码
    private TextView tvNikeName; // 昵称
    private TextView tvGender;//性别
    private TextView tvBirthday; //生日
    private TextView tvMarriage;//婚否

    private TextView txtQQ;
    private TextView txtEmail;
    private TextView txtAddress;
    private TextView txtMobile;

    private LinearLayout llNikeName;
    //修改姓名
    private LinearLayout llName;
    ///修改Mobile
    private LinearLayout llMobile;
    ///修改Email
    private LinearLayout llEmail;
    ///修改QQ
    private LinearLayout llQQ;
    ///修改Address
    private LinearLayout llAddress;

    private LinearLayout rlPortrait;
    private ImageView imgHead;

    /**
     * Birthday chosen in the selector, or the stored solar birthday after `loadData`; `ModifyUser`
     * copies it into `userInfo`.
     */
    private Date birthDay; //新生日

    private LinearLayout rlGender; //性别
    private LinearLayout rlMarriage; //是否结婚
    private LinearLayout rlBirthday;

    /**
     * Gender, marriage and birthday texts joined with no separator, as last loaded or last saved;
     * `IsChange` compares the current texts against it.
     */
    private String oldUserInfo;// 旧的 生日 性别 婚否 信息
    private DateSelectorTime dateSelectorTime;

    /**
     * Request code for the password screen; an OK result logs the user out.
     */
    private static final int CHANGE_PWD = 0X0a;
    /**
     * Request code for picking a portrait; the result intent carries the cropped image path as
     * "outputPath".
     */
    public static final int CHANGE_HEAD = 0X64;
    /**
     * Message codes for `MyHandler`: image rejected, image accepted so start the upload, and
     * upload finished.
     */
    private static final int ID_IMG_CHECK = 0X1012;
    private static final int ID_IMG_EXCUTE = 0X1013;
    private static final int ID_IMG_COMPLETE = 0X1014;
    /**
     * Bound to the main thread because it is built in `onCreate`, so worker threads can post UI
     * work through it.
     */
    private MyHandler mImgHandler;
    /**
     * Local path of the cropped portrait, set in `onActivityResult` and read by the check thread,
     * the upload task and the completion message.
     */
    private String cropImgPath;

    private static String[] cameras = {Manifest.permission.CAMERA};

    /**
     * View lookup must run before `initView`, which attaches listeners to the views found here.
     * Data loading waits for `onResume`.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_user_detail);
        showHeadHandler = new ShowHeadHandler();
        mImgHandler = new MyHandler();
        initTitle();
        findView();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up fields changed in `AcEditUserDetails`, which is
        // started without a result callback.
        loadData();
    }

    private void initTitle(){
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.tv_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout is handed to the shared exit dialog along with the current user.
                DialogUtils.ExitDialogForRefresh(AcUserDetail.this, userInfo);
            }
        });

    }

    private void findView() {
        llName = (LinearLayout) findViewById(R.id.llName);
        llMobile = (LinearLayout) findViewById(R.id.llMobile);
        llEmail = (LinearLayout) findViewById(R.id.llEmail);
        llQQ = (LinearLayout) findViewById(R.id.llQQ);
        imgHead = (ImageView) findViewById(R.id.imgHead);
        tvUser = (TextView) findViewById(R.id.tvUser);
        tvNikeName = (TextView) findViewById(R.id.tvNikeName);
        txtName = (TextView) this.findViewById(R.id.tvName);
        tvPassword = (TextView) findViewById(R.id.tvPassword);
        rlGender = (LinearLayout) findViewById(R.id.rlGender);
        rlMarriage = (LinearLayout) findViewById(R.id.rlMarriage);
        rlBirthday = (LinearLayout) findViewById(R.id.rlBirthday);
        tvGender = (TextView) findViewById(R.id.tvGender);
        tvBirthday = (TextView) findViewById(R.id.tvBirthday);
        tvMarriage = (TextView) findViewById(R.id.tvMarriage);
        txtQQ = (TextView) findViewById(R.id.txtQQ);
        txtEmail = (TextView) findViewById(R.id.txtEmail);
        llAddress = (LinearLayout) findViewById(R.id.llAddress);
        txtAddress = (TextView) findViewById(R.id.txtAddress);
        txtMobile = (TextView) findViewById(R.id.txtMobile);
        cbApply = (CheckBox) findViewById(R.id.cbApply);
        // The checkbox starts from the stored flag, and `onDestroy` writes its final state back.
        cbApply.setChecked(UserLocal.IsApply(this));
        rlPortrait = (LinearLayout) findViewById(R.id.rlPortrait);
        tv_cancellation=findViewById(R.id.tv_cancellation);
        tv_cancellation.setOnClickListener(this);
        llNikeName=(LinearLayout) findViewById(R.id.llNikeName);
        llNikeName.setOnClickListener(this);
    }

    private void initView() {
        dateSelectorTime = new DateSelectorTime(this);
        // When a date is confirmed, the chosen hour is merged into the date. The birthday text is
        // then refreshed before `ModifyUser`, because `ModifyUser` detects a change by reading
        // that text.
        dateSelectorTime.setCalenderListner(new DateSelectorTime.CalenderListner() {

            @Override
            public void isOK(int type, Date time, int hour) {
                birthDay = time;
                birthDay.setHours(hour);
                tvBirthday.setText(DateSelectorTime.GetDesDate(birthDay));
                ModifyUser();
            }
        });
        rlPortrait.setOnClickListener(this);
        tvPassword.setOnClickListener(this);
        rlGender.setOnClickListener(this);
        llQQ.setOnClickListener(this);
        llAddress.setOnClickListener(this);
        llMobile.setOnClickListener(this);
        rlMarriage.setOnClickListener(this);
        rlBirthday.setOnClickListener(this);
        llEmail.setOnClickListener(this);
        llName.setOnClickListener(this);
        tvUser.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the account name copies it to the clipboard.
                copy(tvUser.getText().toString(), AcUserDetail.this);
            }
        });
        // Accounts signed in through a platform login get no password-change entry.
        if (AcUserLogin.isPlatformLogin(this))
            tvPassword.setVisibility(View.GONE);
    }

    /**
     * When no user is logged in, `userInfo` keeps any earlier value, and the method returns early
     * only if it is still null.
     */
    private void loadData() {

        if (UserLocal.IsLogin(this))
            userInfo = UserLocal.ReadUser(this);
        if (userInfo == null)
            return;
        // The portrait URL has its old host-and-port rewritten to the current login host before
        // loading. The time-based signature gives each load a new Glide cache key, so a portrait
        // changed at the same URL is fetched again.
        Glide.with(this)                    //配置上下文
                .asBitmap()
                .load(userInfo.PortraitUrl.replace("www.old-host.example:2048","login.new-host.example"))      //设置图片路径
                .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imgHead.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        tvUser.setText(userInfo.User);
        tvNikeName.setText(userInfo.NickName);
        txtName.setText(userInfo.RealName);
        String[] item = getResources().getStringArray(R.array.gender_array);
        // Codes above 1 are clamped to the second array entry. For example, Gender 2 shows
        // `item[1]` and Gender 0 shows `item[0]`.
        String sex = item[userInfo.Gender > 1 ? 1 : userInfo.Gender];
        tvGender.setText(sex);
        item = getResources().getStringArray(R.array.marriage_array);
        String marry = item[userInfo.Marriage > 1 ? 1 : userInfo.Marriage];
        tvMarriage.setText(marry);
        birthDay = userInfo.solarBirthday;
        tvBirthday.setText(DateSelectorTime.GetDesDate(birthDay));
        txtQQ.setText(userInfo.QQ);
        txtEmail.setText(userInfo.Email);
        txtAddress.setText(userInfo.Address);
        txtMobile.setText(userInfo.Mobile);
        // The snapshot is taken from the displayed texts, not the raw fields, so it matches
        // exactly what `IsChange` later rebuilds.
        oldUserInfo = tvGender.getText().toString().trim() + tvMarriage.getText().toString().trim() + tvBirthday.getText().toString().trim();
    }

    private void copy(String content, Context context) {
        try {
            ClipboardManager cmb = (ClipboardManager) context
                    .getSystemService(CLIPBOARD_SERVICE);
            // The same text serves as both the clip label and its content. Any failure is reported
            // in a toast instead of being thrown.
            cmb.setPrimaryClip(ClipData.newPlainText(content, content));
            Toast.makeText(this, "复制成功！", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "复制失败！\n" + e.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the gender list as a dialog. A pick updates the label and then calls `ModifyUser`,
     * which uploads only if the combined text changed.
     */
    public void GetGender() {
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setItems(R.array.gender_array, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String[] item = getResources()
                        .getStringArray(R.array.gender_array);
                // The text is trimmed so it matches the trimmed values in the `oldUserInfo`
                // snapshot.
                tvGender.setText(item[which].trim());
                ModifyUser();
            }
        });
        build.create().show();

    }

    /**
     * Same flow as `GetGender`, but for marital status. Here the picked text is stored untrimmed.
     */
    public void GetMarriage() {
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setItems(R.array.marriage_array, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String[] item = getResources()
                        .getStringArray(R.array.marriage_array);
                tvMarriage.setText(item[which]);
                ModifyUser();
            }
        });
        build.create().show();

    }

    /**
     * Text fields are not edited here. Each one opens `AcEditUserDetails` with a boolean extra
     * naming the field and its current text as "content". Gender, marriage and birthday are edited
     * in place.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancellation) {//注销帐号
            // The cancellation notice only shows information. Its button has no action.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this, 0x00000005);
            dialog.setTitle(MyUtil.TranslateChar("提示", this));
            dialog.setMessage(MyUtil.TranslateChar("帐号注销将是永久性删除，并且无法找回，请慎重操作。如果您的确是要永久注销帐号，请联系我们的客服并提供相应资料帮您注销。客服电话：10000000000或10000000001。" +
                    "我们将在7个工作日为您办理完成。", this));
            dialog.setPositiveButton(MyUtil.TranslateChar("确定", this), null);
            dialog.create().show();
        } else if (v.getId() == R.id.tvPassword) {
            Intent intent = new Intent(this, AcChangePassword.class);
            intent.putExtra("userInfo", userInfo);
            // Started for a result so that `onActivityResult` can log out once the password has
            // changed.
            startActivityForResult(intent, CHANGE_PWD);
        } else if (v.getId() == R.id.llName) {
            Intent intent = new Intent(this, AcEditUserDetails.class);
            intent.putExtra("isRealName", true);
            intent.putExtra("content", txtName.getText().toString());
            startActivity(intent);
        } else if (v.getId() == R.id.llNikeName) {
            Intent intent = new Intent(this, AcEditUserDetails.class);
            intent.putExtra("isNickName", true);
            intent.putExtra("content", tvNikeName.getText().toString());
            startActivity(intent);
        } else if (v.getId() == R.id.rlGender) {
            GetGender();
        } else if (v.getId() == R.id.rlBirthday) {
            // The selector opens at the current birthday and its hour.
            dateSelectorTime.ShowPop(R.id.rlBirthday, birthDay,
                    birthDay.getHours());
        } else if (v.getId() == R.id.rlMarriage) {
            GetMarriage();
        } else if (v.getId() == R.id.rlPortrait) {
            //选择照片
            tipsGetPermissions();
        } else if (v.getId() == R.id.llMobile) {
            Intent intent = new Intent(this, AcEditUserDetails.class);
            intent.putExtra("isMobile", true);
            intent.putExtra("content", txtMobile.getText().toString());
            startActivity(intent);
        } else if (v.getId() == R.id.llEmail) {
            Intent intent = new Intent(this, AcEditUserDetails.class);
            intent.putExtra("isEmail", true);
            intent.putExtra("content", txtEmail.getText().toString());
            startActivity(intent);
        } else if (v.getId() == R.id.llQQ) {
            Intent intent = new Intent(this, AcEditUserDetails.class);
            intent.putExtra("isQQ", true);
            intent.putExtra("content", txtQQ.getText().toString());
            startActivity(intent);
        } else if (v.getId() == R.id.llAddress) {
            Intent intent = new Intent(this, AcEditUserDetails.class);
            intent.putExtra("isAddress", true);
            intent.putExtra("content", txtAddress.getText().toString());
            startActivity(intent);
        }
    }

    private void tipsGetPermissions() {
        // The explanation dialog appears only when `getIsShow` reports it is due for the "user"
        // key. The picker opens only if the user confirms; otherwise it opens at once.
        if (DialogFragmentPermissions.getIsShow(this, "user")) {
            DialogFragmentPermissions dialog = DialogFragmentPermissions.getInstance("user");
            dialog.setOnClickLisenter(new DialogFragmentPermissions.OnClickLisenter() {
                @Override
                public void onClick(boolean confirm) {
                    if (confirm)
                        showPortraitDialog();
                }
            });
            dialog.show(getSupportFragmentManager(), "");
        } else {
            showPortraitDialog();
        }
    }

    private void showPortraitDialog() {
        Intent intent = new Intent(this, AcGetImage.class);
        startActivityForResult(intent, CHANGE_HEAD);
    }

    private void getPermissions() {
        PermissionUtils.requestPermissions(this, cameras, false,
                new PermissionUtils.onPermissionInterface() {
                    @Override
                    public void onCompleted(boolean enable) {
                        if (!enable) return;
                        Intent intent = new Intent(AcUserDetail.this, ShowImageActivity.class);
                        startActivityForResult(intent, CHANGE_HEAD);
                    }
                });
    }

    /**
     * Nothing is uploaded unless the gender, marriage or birthday text changed and any email text
     * is well formed. The displayed texts are mapped back to codes: a text equal to the second
     * array entry becomes 1, and anything else becomes 0.
     */
    public void ModifyUser() {
        if (!IsChange()) {
            return;
        }
        if (!IsInputOK())
            return;
        userInfo.solarBirthday = birthDay;
        // Both forms of the birthday are stored: the solar date as chosen, and a lunar date
        // derived from it.
        userInfo.Birthday = DateUtils.toLunarDate(birthDay);
        String[] marry = getResources().getStringArray(R.array.marriage_array);
        if (tvMarriage.getText().equals(marry[1]))
            userInfo.Marriage = 1;
        else
            userInfo.Marriage = 0;
        String[] sex = getResources().getStringArray(R.array.gender_array);
        if (tvGender.getText().equals(sex[1]))
            userInfo.Gender = 1;
        else
            userInfo.Gender = 0;

        // `false` means no new portrait, so `doInBackground` sends a null image path.
        new UpLoadUserInfo(false).execute();
    }

    /**
     * Saves `userInfo` to the server in the background while a progress dialog is shown. It also
     * refreshes the daily-luck member built from the same profile. With `isUpdateHead` set, it
     * includes the cropped image and signals completion to `MyHandler`.
     */
    class UpLoadUserInfo extends AsyncTask<Void, Void, Void> {
        private ProgressDialog dialog;
        /**
         * Result from `UserUtils.ModifyUser`. The value 1 means success, and other values become a
         * message through `UserLoginResultCodeUtils`.
         */
        private int code;
        private boolean isUpdateHead;

        public UpLoadUserInfo(boolean isUpdateHead) {
            this.isUpdateHead = isUpdateHead;
        }

        @Override
        protected void onPreExecute() {
            dialog = ProgressDialog.show(AcUserDetail.this,
                    "",
                    "正在保存数据");
        }

        @Override
        protected void onPostExecute(Void v) {
            // On success, a server re-read is started on another thread and the edited profile is
            // also written locally right away. The snapshot is then reset, so picking the same
            // values again does not upload again.
            if (code == 1) {
                updateUserInfo();
                Toast.makeText(AcUserDetail.this, R.string.user_info_modify_ok,
                        Toast.LENGTH_LONG).show();
                userInfo.PortraitUrl = userInfo.PortraitUrl.replace("www.old-host.example:2048","login.new-host.example");
                UserLocal.WriteUser(userInfo, AcUserDetail.this);

                oldUserInfo = tvGender.getText().toString().trim() + tvMarriage.getText().toString().trim() + tvBirthday.getText().toString().trim();
                if(isUpdateHead){
                    // The completion message lets the handler record the portrait state and show
                    // the local cropped image.
                    mImgHandler.obtainMessage(ID_IMG_COMPLETE).sendToTarget();
                }
            } else {
                Toast.makeText(AcUserDetail.this,
                        UserLoginResultCodeUtils.GetDes(code, AcUserDetail.this),
                        Toast.LENGTH_SHORT).show();
            }

            // The dialog is dismissed last, after either the success or the failure branch.
            if (dialog != null)
                dialog.dismiss();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // 1 为修改成功
            if(isUpdateHead){
                code = UserUtils.ModifyUser(cropImgPath, userInfo, AcUserDetail.this);
            }else {
                code = UserUtils.ModifyUser(null, userInfo, AcUserDetail.this);
            }

            // 更新日运用户信息
            DailyLuckData.Member member = new DailyLuckData.Member();
            member.id = userInfo.User;
            //判断呢称是否是当前为空
            if (userInfo.NickName == null || "".equals(userInfo.NickName)) {
                member.name = userInfo.User;
            } else {
                member.name = userInfo.NickName;
            }
            member.gender = userInfo.Gender;
            member.birthday = userInfo.solarBirthday;
            // Uses the same host rewrite as the portrait loaded in `loadData`.
            member.portraitUrl = userInfo.PortraitUrl.replace("www.old-host.example:2048","login.new-host.example");
            member.isLunar = true;
            member.isPush = true;
            DailyLuckData.addOrUpdateMember(AcUserDetail.this, member);
            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

    }


    /**
     * Sends the cropped image to the image check on a worker thread while a progress dialog that
     * cannot be cancelled is shown. A result of "0" sends `ID_IMG_CHECK` with the rejection text,
     * and any other result sends `ID_IMG_EXCUTE` to start the upload.
     */
    private void updateHeadPortrait() {
        try {
            final ProgressDialog imgDialog = new ProgressDialog(this);
            imgDialog.setMessage("正在校验图片……");
            imgDialog.setCancelable(false);
            imgDialog.show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String result = ImgCheckUtil.getInstence().postUserImg(cropImgPath, "");

                    // The dialog is dismissed on both branches before the handler is told, so it
                    // is gone before any toast or upload dialog appears.
                    if (result.equals("0")) {
                        imgDialog.dismiss();
                        mImgHandler.obtainMessage(ID_IMG_CHECK, getResources().getString(R.string.img_check_pic_error)).sendToTarget();
                    } else {
                        imgDialog.dismiss();
                        mImgHandler.obtainMessage(ID_IMG_EXCUTE).sendToTarget();
                    }
                }
            }).start();
        } catch (Exception e) {
        }
    }

    /**
     * Reads the stored credentials and fetches the profile again from the server on a new thread.
     * If a profile comes back, its portrait host is rewritten and it replaces the local copy. If
     * the user is not logged in, nothing happens.
     */
    private void updateUserInfo() {
        if (!UserLocal.IsLogin(this))
            return;
        final UserInfo userInfo = UserLocal.ReadUser(this);
        new Thread(new Runnable() {

            @Override
            public void run() {
                UserInfo uload = UserUtils.GetUserInfo(userInfo.User,
                        userInfo.Password, AcUserDetail.this).userInfo;
                if (uload != null) {
                    uload.PortraitUrl = uload.PortraitUrl.replace("www.old-host.example:2048","login.new-host.example");
                    UserLocal.WriteUser(uload, AcUserDetail.this);
                }
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a password change, the cached portrait and the login flag are cleared, with any
        // error ignored. The login screen is then opened with CLEAR_TOP, and this screen finishes.
        if (requestCode == CHANGE_PWD && resultCode == RESULT_OK) {
            try {
                UserLocal.DeletePortrait(userInfo.User);
                UserLocal.WriteLogin(false, this);
            } catch (Exception e) {

            }
            Intent intent = new Intent(this, AcUserLogin.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (requestCode == CHANGE_HEAD && resultCode == RESULT_OK) {
            // The picker returns the cropped file path as "outputPath". The path is stored in the
            // field because the check thread and upload task read it later.
            cropImgPath = data.getStringExtra("outputPath");
            updateHeadPortrait();
        }
    }

    /**
     * Asks whether to save. Save runs `ModifyUser`, and cancel closes the screen without saving.
     */
    public void ShowConfirmDialog() {
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setTitle(R.string.save);
        build.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                ModifyUser();
            }
        });
        build.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        build.setMessage(R.string.is_save_info);
        build.create().show();
    }

    public boolean IsInputOK() {
        String email = txtEmail.getText().toString().trim();
        if (!email.equals("") && !email.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
            Toast.makeText(this, R.string.email_malformat, Toast.LENGTH_SHORT).show();
            return false;

        }
        return true;
    }

    /**
     * Returns false only when the trimmed gender, marriage and birthday texts, joined together,
     * equal `oldUserInfo` exactly.
     */
    public boolean IsChange() {
        if ((tvGender.getText().toString().trim() + tvMarriage.getText().toString().trim() + tvBirthday.getText().toString().trim()).equals(oldUserInfo))
            return false;
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stores the checkbox's final state, which `findView` reads back the next time the screen
        // opens.
        UserLocal.WriteApply(cbApply.isChecked(), this);
    }

    /**
     * Runs the steps of the portrait flow on the main thread, in the order the messages arrive
     * from worker threads and the upload task.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == ID_IMG_CHECK) {
                Toast.makeText(AcUserDetail.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
            } else if (msg.what == ID_IMG_EXCUTE) {
                new UpLoadUserInfo(true).execute();
            } else if (msg.what == ID_IMG_COMPLETE) {
                // Once the upload has succeeded, records the portrait state for this user. It then
                // sets an OK result for the caller and shows the local cropped file, with the
                // default icon as the placeholder.
                PortraitUtils.WriteCheckPortrait(userInfo.User, false, AcUserDetail.this);
                setResult(RESULT_OK);
                ImageDownLoader.showLocationImage(cropImgPath, imgHead, R.drawable.user_icon);
            }
        }
    }

    class LoadHeadThred extends Thread {
        public void run() {
            super.run();
            Bitmap bm = BitmapFactory.decodeFile(UserLocal.GetUserPortraitFileName(userInfo.User));
            if (bm == null)
                bm = UserUtils.GetUserPortrait(userInfo, AcUserDetail.this);
            if (bm != null) {
                Message msg = new Message();
                msg.obj = bm;
                showHeadHandler.sendMessage(msg);
            }
        }
    }

    class ShowHeadHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            imgHead.setImageBitmap((Bitmap) msg.obj);
        }
    }


}

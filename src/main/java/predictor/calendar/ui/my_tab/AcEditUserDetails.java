/*
 * Lets the user edit one profile field, chosen by whichever boolean extra is true first in the
 * order nickname, real name, QQ, email, address, mobile. The "content" extra pre-fills the box.
 * Saving checks that the text is non-empty (and is a valid email for that field), copies it into
 * the UserInfo read from UserLocal, and runs UpLoadUserInfo. That task sends the user to the
 * server and updates the daily-luck member in the background; on success it stores the user
 * locally and sets RESULT_OK, and the screen closes whether or not the upload succeeded.
 */
package predictor.calendar.ui.my_tab;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.DateSelectorTime;
import predictor.calendar.ui.dailyluck.DailyLuckData;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import predictor.util.ToastUtil;
import predictor.util.UserLoginResultCodeUtils;

/**
 * 编辑姓名、邮箱
 */
public class AcEditUserDetails extends BaseActivity implements View.OnClickListener {
    /**
     * Set once from intent extras in onCreate; the if-else chains give the earlier flag priority
     * when several are true.
     */
    private boolean isNickName,isRealName,isQQ,isEmail,isAddress,isMobile;
    private TextView tv_title,tv_cancel,tv_save,tv_tips;
    private EditText edt_name;
    private String content;
    /**
     * Read from UserLocal when save is pressed, then shared with UpLoadUserInfo, which uploads it
     * and later stores it.
     */
    private UserInfo userInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_edit_user_details);
        setWindowStatusBarColor(Color.WHITE);
        Intent intent = getIntent();
        isNickName = intent.getBooleanExtra("isNickName",false);
        isRealName = intent.getBooleanExtra("isRealName",false);
        isQQ = intent.getBooleanExtra("isQQ",false);
        isEmail = intent.getBooleanExtra("isEmail",false);
        isAddress = intent.getBooleanExtra("isAddress",false);
        isMobile = intent.getBooleanExtra("isMobile",false);
        content = intent.getStringExtra("content");
        initView();
    }

    private void initView() {
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        tv_title = (TextView) findViewById(R.id.tv_title);
        edt_name = (EditText) findViewById(R.id.edt_name);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        tv_save = (TextView) findViewById(R.id.tv_save);
        tv_save.setOnClickListener(this);
        // Length limits are 24 characters for QQ, email and mobile and 48 for address. Nickname
        // and real name get no filter here, and the tips line stays visible only for those two.
        if(isNickName){
            edt_name.setHint("请输入一个昵称");
            tv_title.setText("设置昵称");
        }else if(isRealName){
            edt_name.setHint("请输入真名");
            tv_title.setText("设置真名");
        }else if(isQQ){
            edt_name.setHint("请输入QQ");
            edt_name.setInputType(InputType.TYPE_CLASS_NUMBER);
            tv_title.setText("设置QQ");
            edt_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
            tv_tips.setVisibility(View.GONE);
        }else if(isEmail){
            edt_name.setHint("请输入邮箱");
            tv_title.setText("设置邮箱");
            edt_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
            tv_tips.setVisibility(View.GONE);
        }else if(isAddress){
            edt_name.setHint("请输入地址");
            tv_title.setText("设置地址");
            tv_tips.setVisibility(View.GONE);
            edt_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(48)});
        }else if(isMobile){
            edt_name.setHint("请输入手机");
            tv_title.setText("设置手机");
            edt_name.setInputType(InputType.TYPE_CLASS_NUMBER);
            edt_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
            tv_tips.setVisibility(View.GONE);
        }

        // Puts the cursor at the end of the pre-filled text so the user can keep typing.
        if(!TextUtils.isEmpty(content)){
            edt_name.setText(content);
            edt_name.setSelection(content.length());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                finish();
                break;

            case R.id.tv_save:
                // Trimmed, so input of only spaces counts as empty and is rejected below.
                String name = edt_name.getText().toString().trim();
                if(TextUtils.isEmpty(name)){
                    if(isNickName){
                        ToastUtil.makeText("请输入一个昵称");
                    }else if(isRealName){
                        ToastUtil.makeText("请输入真名");
                    }else if(isQQ){
                        ToastUtil.makeText("请输入QQ");
                    }else if(isEmail){
                        ToastUtil.makeText("请输入邮箱");
                    }else if(isAddress){
                        ToastUtil.makeText("请输入地址");
                    }else if(isMobile){
                        ToastUtil.makeText("请输入手机");
                    }
                    return;
                }

                if(isEmail){
                    if(!IsEmailInputOK()){
                        return;
                    }
                }

                // A fresh copy of the saved user is read on every save, and only the edited field
                // is replaced before the upload.
                userInfo = UserLocal.ReadUser(this);
                if(isNickName){
                    userInfo.NickName = name;
                }else if(isRealName){
                    userInfo.RealName = name;
                }else if(isQQ){
                    userInfo.QQ = name;
                }else if(isEmail){
                    userInfo.Email = name;
                }else if(isAddress){
                    userInfo.Address = name;
                }else if(isMobile){
                    userInfo.Mobile = name;
                }

                new UpLoadUserInfo().execute();
                break;
        }
    }

    public boolean IsEmailInputOK()
    {
        if(!edt_name.getText().toString().trim().equals(""))
        {
            if(!edt_name.getText().toString().trim().matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*"))
            {
                Toast.makeText(this, R.string.email_malformat, Toast.LENGTH_SHORT).show();
                return false;
            }else{
                return true;
            }
        }
        return true;
    }

    /**
     * 上传用户信息到服务器
     */
    class UpLoadUserInfo extends AsyncTask<Void, Void, Void> {
        private ProgressDialog dialog;
        /**
         * Result from UserUtils.ModifyUser, set in doInBackground. 1 means success;
         * UserLoginResultCodeUtils turns any other value into a message.
         */
        private int code;

        @Override
        protected void onPreExecute() {
            dialog = ProgressDialog.show(AcEditUserDetails.this, "", "正在保存数据");
        }

        @Override
        protected void onPostExecute(Void result) {
            if (code == 1) {
                // The portrait URL's host is rewritten before the user is saved locally, the same
                // rewrite applied to the member's portrait in doInBackground.
                userInfo.PortraitUrl = userInfo.PortraitUrl.replace("www.old-host.example:2048","login.new-host.example");
                UserLocal.WriteUser(userInfo, AcEditUserDetails.this);
                setResult(RESULT_OK);
            } else {
                Toast.makeText(AcEditUserDetails.this, UserLoginResultCodeUtils.GetDes(code, AcEditUserDetails.this), Toast.LENGTH_SHORT).show();
            }
            // The dialog is dismissed and the activity finished in both outcomes, so a failed save
            // still closes the screen after the toast.
            if (dialog != null)
                dialog.dismiss();
            finish();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            // 开始上传数据
            code = UserUtils.ModifyUser(null, userInfo, AcEditUserDetails.this);

            //同时将用户信息同步为每日运势的成员
            DailyLuckData.Member member = new DailyLuckData.Member();
            // The member entry is written whatever result code the upload returned. Its id is the
            // user account, its name is the nickname (or the account when the nickname is null or
            // empty), and its birthday is the current date when none is set.
            member.id = userInfo.User;
            if(userInfo.NickName == null || "".equals(userInfo.NickName)){
                member.name = userInfo.User;
            } else{
                member.name = userInfo.NickName;
            }
            member.gender = userInfo.Gender;
            member.birthday = DateSelectorTime.toSolarDate(userInfo.Birthday == null ? new Date() : userInfo.Birthday);
            member.portraitUrl = userInfo.PortraitUrl.replace("www.old-host.example:2048","login.new-host.example");
            // Both flags are set to true for every member built here.
            member.isLunar = true;
            member.isPush = true;
            DailyLuckData.addOrUpdateMember(AcEditUserDetails.this, member);

            return null;
        }

    }
}

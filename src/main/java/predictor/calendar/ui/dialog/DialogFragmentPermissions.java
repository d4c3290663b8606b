/*
 * Shows a full-screen consent dialog that lists the permissions a feature will request and reports
 * the user's choice. getInstance puts a mode string in the arguments. onCreate reads it back, and
 * onViewCreated binds the views in initView before loadData shows or hides the permission rows and
 * texts for that mode. OK and Cancel both dismiss the dialog and report true or false through
 * OnClickLisenter. On OK, the mode's flag in the "protocol" SharedPreferences file is set to
 * false, and getIsShow reads that flag so callers can skip the dialog next time. Static helpers
 * open the agreement, privacy and sensitive-information pages in AcWebView.
 */
package predictor.calendar.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.calendar.ui.find.AcWebView;
import predictor.myview.NoPaddingTextView;
import predictor.ui.CommonData;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class DialogFragmentPermissions extends BaseDialogFragment  implements View.OnClickListener {
    /**
     * Serves as both the SharedPreferences file name and the key prefix, so the mode "face" is
     * stored under "protocol_face".
     */
    private static final String protocol="protocol";
    private TextView tv_privacy, tv_user, tv_cancel, tv_tips, tv_ok, tv_camera;
    /**
     * Mode string taken from the arguments; it picks the branch in loadData and names the
     * preference key written on OK.
     */
    private String modelName;
    private ImageView img_agree, img_icon;
    private LinearLayout ll_agree;
    private NoPaddingTextView tv_welcome1, tv_welcome2;
    private RelativeLayout rl_position, rl_storage, rl_telephone, rl_microphone,rl_camera;
    private NoPaddingTextView tv_model_name;

    /**
     * The mode goes into the arguments Bundle so that it is restored along with the fragment after
     * recreation.
     */
    public  static DialogFragmentPermissions getInstance(String modelName){
        DialogFragmentPermissions fragment=new DialogFragmentPermissions();
        Bundle bundle=new Bundle();
        bundle.putString("modelName",modelName);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments!=null){
            // Without arguments, modelName stays null.
            modelName=arguments.getString("modelName");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The size is set here, after super.onStart has shown the dialog, so that the window fills
        // the screen in both directions.
        getDialog().getWindow().setLayout( WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The title feature has to be dropped before the dialog's content view is set, which
        // happens after onCreateView returns the inflated view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_fragment_permissions, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because loadData writes to the fields it assigns.
        initView(view);
        loadData();
    }

    /**
     * Each mode starts from the visibility the layout was inflated with and changes only the rows
     * it needs; an unlisted mode leaves the layout untouched. Every mode except "main" hides the
     * agreement row and preselects img_agree, so OK passes the check in onClick at once. In "main"
     * the user must tick img_agree first.
     */
    private void loadData() {
        if (modelName.equals("main")) {
            rl_position.setVisibility(View.GONE);
            rl_storage.setVisibility(View.GONE);
            rl_telephone.setVisibility(View.GONE);
            tv_tips.setVisibility(View.GONE);
            // The label and launcher icon come from the hosting package's ApplicationInfo, so the
            // main dialog shows whichever app build runs it.
            tv_model_name.setText(mActivity.getApplicationInfo().loadLabel(mActivity.getPackageManager()));
            img_icon.setImageResource(mActivity.getApplicationInfo().icon);
        } else if (modelName.equals("lie")) {
            ll_agree.setVisibility(View.GONE);
            img_agree.setSelected(true);
            tv_tips.setText("为了让您正常使用测谎仪相关功能，需向您申请以下权限：");
            img_icon.setImageResource(R.drawable.home_ic_xlchy);
            tv_model_name.setText("测谎仪");
            rl_microphone.setVisibility(View.VISIBLE);
            rl_camera.setVisibility(View.VISIBLE);
        } else if (modelName.equals("face")) {
            ll_agree.setVisibility(View.GONE);
            img_agree.setSelected(true);
            tv_tips.setText("为了让您正常使用智能面相相关功能，需向您申请以下权限：");
            tv_model_name.setText("智能面相");
            img_icon.setImageResource(R.drawable.home_ic_face_new_);
            rl_camera.setVisibility(View.VISIBLE);
            tv_camera.setText("通过照片进行智能分析");
        }else if (modelName.equals("feedback")) {
            // This mode sets no title or icon, so the layout's defaults stay.
            ll_agree.setVisibility(View.GONE);
            img_agree.setSelected(true);
            tv_tips.setText("为了让您正常使用问题反馈相关功能，需向您申请以下权限：");
            rl_camera.setVisibility(View.VISIBLE);
            rl_storage.setVisibility(View.VISIBLE);
            tv_camera.setText("上传用户照片需要此权限");
        }else if (modelName.equals("palm")) {
            ll_agree.setVisibility(View.GONE);
            img_agree.setSelected(true);
            tv_tips.setText("为了让您正常使用智能手相相关功能，需向您申请以下权限：");
            tv_model_name.setText("智能手相");
            img_icon.setImageResource(R.drawable.home_ic_new_palm);
            rl_camera.setVisibility(View.VISIBLE);
            tv_camera.setText("通过照片进行智能分析");
        } else if (modelName.equals("user")) {
            tv_tips.setText("为了让您正常使用个人设置相关功能，需向您申请以下权限：");
            ll_agree.setVisibility(View.GONE);
            img_agree.setSelected(true);
            rl_camera.setVisibility(View.VISIBLE);
            tv_model_name.setText(mActivity.getApplicationInfo().loadLabel(mActivity.getPackageManager()));
            tv_camera.setText("上传用户照片需要此权限");
        } else if (modelName.equals("phone")) {
            // This flag is cleared as soon as the mode is shown rather than on OK, so
            // getIsShow(context, "phone") returns false afterwards even if the user cancels.
            setIsShow(mActivity, "phone", false);
            ll_agree.setVisibility(View.GONE);
            img_agree.setSelected(true);
            tv_model_name.setText(mActivity.getApplicationInfo().loadLabel(mActivity.getPackageManager()));
            rl_telephone.setVisibility(View.VISIBLE);
        } else if (modelName.equals("storage")) {
            ll_agree.setVisibility(View.GONE);
            img_agree.setSelected(true);
            tv_model_name.setText(mActivity.getApplicationInfo().loadLabel(mActivity.getPackageManager()));
            rl_storage.setVisibility(View.VISIBLE);
        }
    }

    private void initView(View view) {
        tv_tips = view.findViewById(R.id.tv_tips);
        ll_agree = view.findViewById(R.id.ll_agree);
        tv_camera = view.findViewById(R.id.tv_camera);
        tv_user = view.findViewById(R.id.tv_user);
        tv_user.setOnClickListener(this);
        tv_privacy = view.findViewById(R.id.tv_privacy);
        tv_privacy.setOnClickListener(this);
        rl_position = view.findViewById(R.id.rl_position);
        rl_storage = view.findViewById(R.id.rl_storage);
        rl_telephone = view.findViewById(R.id.rl_telephone);
        rl_microphone = view.findViewById(R.id.rl_microphone);
        rl_camera = view.findViewById(R.id.rl_camera);
        img_agree = view.findViewById(R.id.img_agree);
        img_agree.setOnClickListener(this);
        tv_ok = view.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);
        img_icon = view.findViewById(R.id.img_icon);
        tv_model_name = view.findViewById(R.id.tv_model_name);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_agree:
                // img_agree works as a checkbox, and its selected state records the agreement.
                if (img_agree.isSelected()) {
                    img_agree.setSelected(false);
                } else {
                    img_agree.setSelected(true);
                }
                break;
            case R.id.tv_cancel:
                // Cancel reports false and leaves the stored flag alone, so getIsShow keeps
                // returning true and the dialog can appear again.
                dismiss();
                if (onClickLisenter!=null)
                    onClickLisenter.onClick(false);
                break;
            case R.id.tv_ok:
                if (img_agree.isSelected()) {
                    dismiss();
                    if (onClickLisenter!=null) {
                        // The flag is written only when a listener is attached. With no listener,
                        // OK just closes the dialog and getIsShow still returns true.
                        setIsShow(mActivity,modelName,false);
                        onClickLisenter.onClick(true);
                    }
                } else {
                    // Shows a short toast asking the user to tick the agreement first, and the
                    // dialog stays open.
                    ToastUtil.makeText(mActivity, MyUtil.TranslateChar("请先勾选同意", mActivity), Toast.LENGTH_SHORT);
                }
                break;
            case R.id.tv_privacy://隐私政策
                openUrl(mActivity,false);
                break;
            case R.id.tv_user:
                openUrl(mActivity,true);
                break;
        }
    }

    /**
     * Static so that other screens can open the same pages with only a Context. The page depends
     * on whether the package is one of two named builds, on CommonData.isTrandition() and on
     * isUserAgreement. Outside those two builds, the channel check in MyUtil chooses a channel
     * page, and that page is the same in both isTrandition branches. For example, a package
     * outside the two with the check true and isUserAgreement true opens the same agreement page
     * whether isTrandition is true or false.
     */
    public static void openUrl(Context mActivity,boolean isUserAgreement) {
        if (mActivity.getPackageName().equals("predictor.xcalendar")||mActivity.getPackageName().equals("predictor.tw.ui")){
            if (CommonData.isTrandition()){
                if (isUserAgreement){
                    AcWebView.open(mActivity, MyUtil.TranslateChar("用户协议",mActivity),"http://cms.publisher.example/news/1412.cshtml");
                }else {
                    AcWebView.open(mActivity, MyUtil.TranslateChar("隐私政策",mActivity),"http://cms.publisher.example/news/1414.cshtml");
                }
            }else {
                if (isUserAgreement){
                    AcWebView.open(mActivity, MyUtil.TranslateChar("用户协议",mActivity),"http://cms.publisher.example/news/1408.cshtml");
                }else {
                    AcWebView.open(mActivity, MyUtil.TranslateChar("隐私政策",mActivity),"http://cms.publisher.example/news/1410.cshtml");
                }
            }
        }else {
            if (CommonData.isTrandition()){
                if (isUserAgreement){
                    if (MyUtil.isVIVOChannel(mActivity)){
                        AcWebView.open(mActivity, MyUtil.TranslateChar("用户协议",mActivity),"http://cms.publisher.example/news/1759.cshtml");
                    }else {
                        AcWebView.open(mActivity, MyUtil.TranslateChar("用户协议",mActivity),"http://cms.publisher.example/news/1411.cshtml");
                    }
                }else {
                    if (MyUtil.isVIVOChannel(mActivity)){
                        AcWebView.open(mActivity, MyUtil.TranslateChar("隐私政策",mActivity),"http://cms.publisher.example/news/1758.cshtml");
                    }else {
                        AcWebView.open(mActivity, MyUtil.TranslateChar("隐私政策",mActivity),"http://cms.publisher.example/news/1413.cshtml");
                    }
                }
            }else {
                if (isUserAgreement){
                    if (MyUtil.isVIVOChannel(mActivity)){
                        AcWebView.open(mActivity, MyUtil.TranslateChar("用户协议",mActivity),"http://cms.publisher.example/news/1759.cshtml");
                    }else {
                        AcWebView.open(mActivity, MyUtil.TranslateChar("用户协议",mActivity),"http://cms.publisher.example/news/1407.cshtml");
                    }
                }else {
                    if (MyUtil.isVIVOChannel(mActivity)){
                        AcWebView.open(mActivity, MyUtil.TranslateChar("隐私政策",mActivity),"http://cms.publisher.example/news/1758.cshtml");
                    }else {
                        AcWebView.open(mActivity, MyUtil.TranslateChar("隐私政策",mActivity),"http://cms.publisher.example/news/1409.cshtml");
                    }
                }
            }
        }
    }
    /**
     * Picks one of two statement pages by CommonData.isTrandition(); the title goes through
     * MyUtil.TranslateChar.
     */
    public static void openInformationUrl(Context mActivity) {
        if (CommonData.isTrandition()){
            AcWebView.open(mActivity, MyUtil.TranslateChar("个人敏感信息声明",mActivity),"http://www.publisher-site.example/IndividualSensitivePrivacyPolicyCN_TW.htm");
        }else {
            AcWebView.open(mActivity, MyUtil.TranslateChar("个人敏感信息声明",mActivity),"http://www.publisher-site.example/IndividualSensitivePrivacyPolicyCN.htm");
        }
    }
    /**
     * Defaults to true, so a mode counts as needing the dialog until setIsShow stores false under
     * "protocol_" plus the mode name.
     */
    public static boolean getIsShow(Context mActivity,String modelName) {
        SharedPreferences sp = mActivity.getSharedPreferences(protocol, Context.MODE_PRIVATE);
        return sp.getBoolean(protocol+"_"+modelName,true);
    }
    private static void setIsShow(Context mActivity,String modelName,boolean is) {
        SharedPreferences sp = mActivity.getSharedPreferences(protocol, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(protocol+"_"+modelName, is);
        // commit writes synchronously, so a getIsShow call made right afterwards sees the new
        // value.
        editor.commit();
    }


    /**
     * The single receiver of the user's decision; it may be null, and each call site checks for
     * that.
     */
    private OnClickLisenter onClickLisenter;
    public void setOnClickLisenter(OnClickLisenter onClickLisenter) {
        this.onClickLisenter = onClickLisenter;
    }
    public interface OnClickLisenter {
         /**
          * Receives true after OK with the agreement ticked, and false after Cancel.
          */
         void onClick(boolean is);
    }

}

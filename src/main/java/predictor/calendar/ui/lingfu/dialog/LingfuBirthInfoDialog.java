/*
 * Collects names, genders and birth dates for one or two people in a fixed-width dialog with no
 * title, and an integer id passed through getInstance picks the labels and which sections show.
 * initView reads a JSON BirthInfoBean from the "lingfu_birth_info" SharedPreferences file, under a
 * key built from the id and the isUnline flag, and fills the widgets and date fields from it.
 * Tapping a birthday opens a date selector whose result updates those fields and the shown text.
 * Tapping OK makes saveBirthInfo write every field back under the same key, then calls the
 * listener's ok(). Load and save build the key the same way, so an entry saved for one id and flag
 * comes back the next time the dialog opens with them.
 */
package predictor.calendar.ui.lingfu.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.Date;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.calendar.ui.lingfu.model.BirthInfoBean;
import predictor.myview.DateSelectorTimeUnKnowHour;
import predictor.util.DateUtils;
import predictor.util.DateUtilsUnknowHour;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class LingfuBirthInfoDialog extends BaseDialogFragment implements View.OnClickListener {
    private EditText edtMyName,edtOtherName;
    private RadioButton rdbtMyMale,rdbtMyFemale;
    private RadioButton rdbtOtherMale,rdbtOtherFemale;
    private TextView tvMyBirthday,tvOtherBirthday;
    private LinearLayout ll_other_content,llMyBirthday;
    private TextView tvMyNameLabel;
    private TextView tvMyGenderLabel;
    private TextView tvOk,tvTips;
    /**
     * Set through setDialogListener. It must be set before OK is tapped, because the OK branch of
     * onClick calls it directly.
     */
    private DialogListener dialogListener;
    /**
     * Read from the arguments in onCreate. It chooses between the two preference keys: for
     * example, id 200009 uses "200009isUnline" when true and "200009" when false.
     */
    private boolean isUnline;
    /**
     * Copied from the arguments in onViewCreated and reused by saveBirthInfo, so the save goes to
     * the same key that initView read.
     */
    private int id;
    /**
     * Both start as true, so with no saved birthday the selector first opens in unknown-hour mode.
     * initView overwrites them from the saved bean only in the cases that restore dates.
     */
    private boolean myBirthdayUnknownHour=true;
    private boolean otherBirthdayUnknownHour=true;

    /**
     * Puts the id and the isUnline flag into the arguments bundle. onCreate and onViewCreated read
     * both values back from that bundle.
     */
    public static LingfuBirthInfoDialog getInstance(int id, boolean isUnline) {
        LingfuBirthInfoDialog fragment = new LingfuBirthInfoDialog();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putBoolean("isUnline", isUnline);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read here, before onViewCreated calls initView, which needs it to pick the
            // preference key.
            isUnline=bundle.getBoolean("isUnline");
        }
    }
    @Override
    public void onStart(){
        super.onStart();
        // The dialog window exists by onStart, so the width is applied here. The attributes are
        // fetched, the width is replaced with DisplayUtil.dip2px(mActivity, 284), and the
        // attributes are written back with setAttributes.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        mActivity.getResources().getDisplayMetrics();
        params.width = DisplayUtil.dip2px(mActivity,284);

        window.setAttributes(params);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows. The title feature is dropped before the dialog's content is set, as Android
        // requires.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_lingfu_birth_info, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        edtMyName= (EditText) view.findViewById(R.id.edt_my_name);
        tvMyNameLabel =  view.findViewById(R.id.tv_my_name_label);
        llMyBirthday =  view.findViewById(R.id.ll_my_birthday);
        edtOtherName= (EditText) view.findViewById(R.id.edt_other_name);
        tvMyBirthday = view.findViewById(R.id.tv_my_birthday);
        tvOtherBirthday = view.findViewById(R.id.tv_other_birthday);
        rdbtMyMale= (RadioButton) view.findViewById(R.id.rdbt_my_male);
        rdbtMyFemale= (RadioButton) view.findViewById(R.id.rdbt_my_female);
        rdbtOtherMale= (RadioButton) view.findViewById(R.id.rdbt_other_male);
        rdbtOtherFemale= (RadioButton) view.findViewById(R.id.rdbt_other_female);
        tvTips =view.findViewById(R.id.tv_tips);
        tvOk=view.findViewById(R.id.tv_ok);
        ll_other_content=view.findViewById(R.id.ll_other_content);
        tvMyGenderLabel=view.findViewById(R.id.tv_my_gender_label);
        // Read before initView, which switches on it, and kept in the field for saveBirthInfo.
        id = getArguments().getInt("id");
        initView(id);
        // All three views route to onClick, which tells them apart by view id.
        tvMyBirthday.setOnClickListener(this);
        tvOtherBirthday.setOnClickListener(this);
        tvOk.setOnClickListener(this);



    }

    /**
     * Loads the saved bean and sets up the layout; the id decides which sections show and which
     * fields are restored.
     */
    private void initView(int id){
        String strData="";
        SharedPreferences prefrences = mActivity.getSharedPreferences("lingfu_birth_info", Context.MODE_PRIVATE);
        if (isUnline){
            strData=prefrences.getString(String.valueOf(id)+"isUnline", "");
        }else {
            strData=prefrences.getString(String.valueOf(id), "");
        }
        BirthInfoBean infoBean = null;
        // A missing key gives the empty default, so nothing is parsed and a fresh BirthInfoBean is
        // used. The null check below also covers a parse that returns null.
        if(!TextUtils.isEmpty(strData)){
            Gson g = new Gson();
            infoBean = g.fromJson(strData, BirthInfoBean.class);
        }
        if (infoBean==null){
            infoBean = new BirthInfoBean();
        }

        // The four name-only ids hide the second person and the birthday row, set the labels, hint
        // and tip through MyUtil.TranslateChar, and restore only name and gender. 200009 and
        // 200010 show both people with their birthdays. Any other id shows one person with a
        // birthday.
        switch (id){

            case 200044://寻找的人的名字：
                ll_other_content.setVisibility(View.GONE);
                tvMyNameLabel.setText(MyUtil.TranslateChar("寻找的人的名字：",mActivity));
                edtMyName.setHint(MyUtil.TranslateChar("请输入寻找的人的名字",mActivity));
                llMyBirthday.setVisibility(View.GONE);
                tvMyGenderLabel.setText(MyUtil.TranslateChar("寻找的人的性别：",mActivity));
                tvTips.setText(MyUtil.TranslateChar("*请输入要寻找的人的名字",mActivity));

                edtMyName.setText(infoBean.myName);
                // Gender is stored as 1 for male, and any other value checks the female button.
                // saveBirthInfo writes 0 whenever male is not checked.
                if (infoBean.myGendet==1){
                    rdbtMyMale.setChecked(true);
                }else {
                    rdbtMyFemale.setChecked(true);
                }
                break;
            case  200005://欠债人的名字：
                ll_other_content.setVisibility(View.GONE);
                tvMyNameLabel.setText(MyUtil.TranslateChar("欠债人的名字：",mActivity));
                edtMyName.setHint(MyUtil.TranslateChar("请输入欠债人的名字",mActivity));
                llMyBirthday.setVisibility(View.GONE);
                tvMyGenderLabel.setText(MyUtil.TranslateChar("欠债人的性别：",mActivity));
                tvTips.setText(MyUtil.TranslateChar("*请输入欠债人的名字",mActivity));



                edtMyName.setText(infoBean.myName);
                if (infoBean.myGendet==1){
                    rdbtMyMale.setChecked(true);
                }else {
                    rdbtMyFemale.setChecked(true);
                }
                break;
            case 200013://分手对象的名字：
                ll_other_content.setVisibility(View.GONE);
                tvMyNameLabel.setText(MyUtil.TranslateChar("分手对象的名字：",mActivity));
                edtMyName.setHint(MyUtil.TranslateChar("请输入分手对象的名字",mActivity));
                llMyBirthday.setVisibility(View.GONE);
                tvMyGenderLabel.setText(MyUtil.TranslateChar("分手对象的性别：",mActivity));
                tvTips.setText(MyUtil.TranslateChar("*请输入分手对象的名字",mActivity));


                edtMyName.setText(infoBean.myName);
                if (infoBean.myGendet==1){
                    rdbtMyMale.setChecked(true);
                }else {
                    rdbtMyFemale.setChecked(true);
                }
                break;
            case 200046://宠物的名字：
                ll_other_content.setVisibility(View.GONE);
                tvMyNameLabel.setText(MyUtil.TranslateChar("宠物的名字：",mActivity));
                edtMyName.setHint(MyUtil.TranslateChar("请输入宠物的名字",mActivity));
                llMyBirthday.setVisibility(View.GONE);
                tvMyGenderLabel.setText(MyUtil.TranslateChar("宠物的性别：",mActivity));
                tvTips.setText(MyUtil.TranslateChar("*请输入宠物的名字",mActivity));


                edtMyName.setText(infoBean.myName);
                if (infoBean.myGendet==1){
                    rdbtMyMale.setChecked(true);
                }else {
                    rdbtMyFemale.setChecked(true);
                }
                break;
            case 200009://双方姓名与出生时间
            case 200010://双方姓名与出生时间
                ll_other_content.setVisibility(View.VISIBLE);
                tvTips.setText(MyUtil.TranslateChar("*请输入双方姓名与出生时间",mActivity));


                edtMyName.setText(infoBean.myName);
                if (infoBean.myGendet==1){
                    rdbtMyMale.setChecked(true);
                }else {
                    rdbtMyFemale.setChecked(true);
                }
                edtOtherName.setText(infoBean.otherName);
                if (infoBean.otherGendet==1){
                    rdbtOtherMale.setChecked(true);
                }else {
                    rdbtOtherFemale.setChecked(true);
                }
                // Restores the date, lunar flag and unknown-hour flag into the fields that onClick
                // seeds the selectors from and that saveBirthInfo writes back.
                myBirthday=infoBean.myDate;
                myIsLunar=infoBean.myIsLunar;
                myBirthdayUnknownHour=infoBean.myBirthdayUnknownHour;

                otherBirthday=infoBean.otherDate;
                otherIsLunar=infoBean.otherIsLunar;
                otherBirthdayUnknownHour=infoBean.otherBirthdayUnknownHour;
                // The lunar flag picks between the lunar and the plain description from
                // DateUtilsUnknowHour, and each is given the unknown-hour flag.
                tvMyBirthday.setText(myIsLunar?
                        DateUtilsUnknowHour.getDesLunarDate(AcApp.getInstance().getApplicationContext(),myBirthday,myBirthdayUnknownHour):
                        DateUtilsUnknowHour.getDesDate(AcApp.getInstance().getApplicationContext(),myBirthday,myBirthdayUnknownHour));
                tvOtherBirthday.setText(otherIsLunar?
                        DateUtilsUnknowHour.getDesLunarDate(AcApp.getInstance().getApplicationContext(),otherBirthday,otherBirthdayUnknownHour):
                        DateUtilsUnknowHour.getDesDate(AcApp.getInstance().getApplicationContext(),otherBirthday,otherBirthdayUnknownHour));
                break;

            default:
                ll_other_content.setVisibility(View.GONE);
                tvTips.setText(MyUtil.TranslateChar("*请输入你的姓名与出生时间",mActivity));


                edtMyName.setText(infoBean.myName);
                if (infoBean.myGendet==1){
                    rdbtMyMale.setChecked(true);
                }else {
                    rdbtMyFemale.setChecked(true);
                }
                // Only the first person's birthday is restored here. The second person's fields
                // keep their initial values: null date, not lunar, unknown hour true.
                myBirthday=infoBean.myDate;
                myIsLunar=infoBean.myIsLunar;
                myBirthdayUnknownHour=infoBean.myBirthdayUnknownHour;
                tvMyBirthday.setText(myIsLunar?
                        DateUtilsUnknowHour.getDesLunarDate(AcApp.getInstance().getApplicationContext(),myBirthday,myBirthdayUnknownHour):
                        DateUtilsUnknowHour.getDesDate(AcApp.getInstance().getApplicationContext(),myBirthday,myBirthdayUnknownHour));
                break;
        }
    }
    /**
     * Builds the bean from every widget and field, whichever sections initView hid. So in the
     * name-only cases, the birthday fields and the second person are also written with their
     * current values.
     */
    private void saveBirthInfo(){
        BirthInfoBean birthInfoBean = new BirthInfoBean();
        birthInfoBean.otherName=edtOtherName.getText().toString();
        // Male checked becomes 1, otherwise 0, which matches the ==1 test in initView.
        birthInfoBean.otherGendet=rdbtOtherMale.isChecked()?1:0;
        birthInfoBean.otherDate=otherBirthday;
        birthInfoBean.otherIsLunar=otherIsLunar;
        birthInfoBean.otherBirthdayUnknownHour=otherBirthdayUnknownHour;

        birthInfoBean.myName=edtMyName.getText().toString();
        birthInfoBean.myGendet=rdbtMyMale.isChecked()?1:0;
        birthInfoBean.myDate=myBirthday;
        birthInfoBean.myIsLunar=myIsLunar;
        birthInfoBean.myBirthdayUnknownHour=myBirthdayUnknownHour;
        SharedPreferences prefrences = mActivity.getSharedPreferences("lingfu_birth_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefrences.edit();
        Gson g = new Gson();
        // Uses the same key rule as initView, so the next open with this id and flag reads this
        // entry back.
        if (isUnline){
            editor.putString(String.valueOf(id)+"isUnline", g.toJson(birthInfoBean));
        }else {
            editor.putString(String.valueOf(id),g.toJson(birthInfoBean));
        }
        // commit writes synchronously before onClick calls the listener, so the stored data is
        // already in place when ok() runs.
        editor.commit();
    }
    /**
     * The current selections, shared by initView, the selector callbacks and saveBirthInfo. The
     * dates stay null until they are restored from a saved bean or picked.
     */
    private boolean otherIsLunar;
    private Date myBirthday;
    private Date otherBirthday;
    private boolean myIsLunar;
    @Override
    public void onClick(View view) {
        // The start date a selector falls back to when no birthday has been chosen yet.
        Date startLimitDate = DateUtils.getDefaultBirthday();
        switch (view.getId()) {
            case R.id.tv_my_birthday:
                final DateSelectorTimeUnKnowHour dateSelectorTime = new DateSelectorTimeUnKnowHour(mActivity);
                // The selector opens on the current birthday, or on the fallback, in the current
                // lunar and unknown-hour modes.
                dateSelectorTime.show(view.getId(), myBirthday!=null?myBirthday:startLimitDate,myIsLunar,myBirthdayUnknownHour);
                dateSelectorTime.setOnCalenderListener(new DateSelectorTimeUnKnowHour.OnCalenderListener() {
                    @Override
                    public void onCalender(int id, Date date) {
                        // Stores the picked date with the selector's lunar and unknown-hour state
                        // at callback time, then rebuilds the text the same way initView does.
                        myBirthday=date;
                        myIsLunar=dateSelectorTime.isLunar();
                        myBirthdayUnknownHour=dateSelectorTime.isUnknownHour();
                        tvMyBirthday.setText(myIsLunar?
                                DateUtilsUnknowHour.getDesLunarDate(AcApp.getInstance().getApplicationContext(),myBirthday,myBirthdayUnknownHour):
                                DateUtilsUnknowHour.getDesDate(AcApp.getInstance().getApplicationContext(),myBirthday,myBirthdayUnknownHour));
                    }
                });
                break;
            case R.id.tv_other_birthday:
                final DateSelectorTimeUnKnowHour otherdateSelectorTime = new DateSelectorTimeUnKnowHour(mActivity);
                otherdateSelectorTime.show(view.getId(), otherBirthday!=null?otherBirthday:startLimitDate,otherIsLunar,otherBirthdayUnknownHour);
                otherdateSelectorTime.setOnCalenderListener(new DateSelectorTimeUnKnowHour.OnCalenderListener() {
                    @Override
                    public void onCalender(int id, Date date) {
                        // Same as the first person's callback, but it updates only the second
                        // person's fields and text.
                        otherBirthday= date;
                        otherIsLunar=otherdateSelectorTime.isLunar();
                        otherBirthdayUnknownHour=otherdateSelectorTime.isUnknownHour();
                        tvOtherBirthday.setText(otherIsLunar?
                                DateUtilsUnknowHour.getDesLunarDate(AcApp.getInstance().getApplicationContext(),otherBirthday,otherBirthdayUnknownHour):
                                DateUtilsUnknowHour.getDesDate(AcApp.getInstance().getApplicationContext(),otherBirthday,otherBirthdayUnknownHour));

                    }
                });
                break;
            case R.id.tv_ok:
                // Saving comes first so the listener sees the updated preferences; this branch
                // does not call dismiss.
                saveBirthInfo();
                dialogListener.ok();
                break;
        }
    }

    /**
     * Must be called before OK is tapped.
     */
    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Called from the OK branch after the data has been saved.
     */
    public interface DialogListener{
        void ok();
    }


}

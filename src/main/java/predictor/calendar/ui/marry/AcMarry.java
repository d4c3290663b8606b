/*
 * Collects a name, birthday and blood type for each of a man and a woman, then starts
 * AcMarryResult with them as extras. onCreate binds the views, sets defaults and registers
 * listeners. Date pickers and list dialogs write their choices back into the Date, lunar-flag and
 * BloodType fields. The OK button reads those fields only after isOK accepts both names. Both
 * blood explain images open AcMarryBlood.
 */
package predictor.calendar.ui.marry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.match.SuperLoveMatch;
import predictor.myview.DateSelectorTime;
import predictor.myview.ListViewDialog;
import predictor.util.DateUtils;
import predictor.util.MyUtil;

public class AcMarry extends BaseActivity {


    private ImageButton ib_ok;
    private EditText et_male_name, et_female_name;
    private TextView tv_male_birthday, tv_male_blood, tv_female_birthday, tv_female_blood;
    private ImageView iv_blood_explain1, iv_blood_explain2;

    /**
     * bloods and bloodTypes are parallel arrays: a dialog position indexes both, so their order
     * must match. The last label maps to UNKNOW.
     */
    private String[] bloods = {"A型", "B型", "O型", "AB型", "不清楚"};
    private SuperLoveMatch.BloodType[] bloodTypes = {SuperLoveMatch.BloodType.A, SuperLoveMatch.BloodType.B,
            SuperLoveMatch.BloodType.O, SuperLoveMatch.BloodType.AB, SuperLoveMatch.BloodType.UNKNOW};
    /**
     * Both fields start as the same Date instance from getDefaultBirthday. The pickers replace
     * these references and never modify the Date itself.
     */
    private Date maleBirthday, femaleBirthday;
    /**
     * These flags record whether each birthday was last picked in lunar mode. They choose the
     * display format and are passed back to the picker so it reopens in that mode. They default to
     * false, so the initial text uses the solar format.
     */
    private boolean isLunar1, isLunar2;
    private SuperLoveMatch.BloodType maleBlood, femaleBlood;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_marry);
        getTitleBar().setTitle(R.drawable.nav_title_wed);

        ib_ok = (ImageButton) findViewById(R.id.ib_ok);
        et_male_name = (EditText) findViewById(R.id.et_male_name);
        tv_male_birthday = (TextView) findViewById(R.id.tv_male_birthday);
        tv_male_blood = (TextView) findViewById(R.id.tv_male_blood);
        et_female_name = (EditText) findViewById(R.id.et_female_name);
        tv_female_birthday = (TextView) findViewById(R.id.tv_female_birthday);
        tv_female_blood = (TextView) findViewById(R.id.tv_female_blood);
        iv_blood_explain1 = (ImageView) findViewById(R.id.iv_blood_explain1);
        iv_blood_explain2 = (ImageView) findViewById(R.id.iv_blood_explain2);

        View.OnClickListener l = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(AcMarry.this, AcMarryBlood.class));
            }
        };

        iv_blood_explain1.setOnClickListener(l);
        iv_blood_explain2.setOnClickListener(l);

        // Both text views start with the default birthday in solar format, since neither flag has
        // been set yet.
        maleBirthday = femaleBirthday = DateUtils.getDefaultBirthday();
        tv_male_birthday.setText(MyUtil.TranslateChar(isLunar1 ? predictor.util.DateUtils.getDesLunarDate(this, maleBirthday)
                : predictor.util.DateUtils.getDesDate(this, maleBirthday), this));
        tv_female_birthday.setText(MyUtil.TranslateChar(isLunar1 ? predictor.util.DateUtils.getDesLunarDate(this, femaleBirthday)
                : predictor.util.DateUtils.getDesDate(this, femaleBirthday), this));

        // Index 0 is used for the label and for the stored type, so the display and the value
        // agree from the start.
        tv_male_blood.setText(MyUtil.TranslateChar(bloods[0], this));
        maleBlood = bloodTypes[0];
        tv_female_blood.setText(MyUtil.TranslateChar(bloods[0], this));
        femaleBlood = bloodTypes[0];

        tv_male_birthday.setOnClickListener(new View.OnClickListener() {
            private DateSelectorTime dateSelectorTime;

            @Override
            public void onClick(View v) {
                // A new picker is built on each click and kept in a field, so the callback can
                // read isLunar() from the same instance that produced the date.
                dateSelectorTime = new DateSelectorTime(AcMarry.this);
                dateSelectorTime.setOnCalenderListener(new DateSelectorTime.OnCalenderListener() {

                    @Override
                    public void onCalender(int timetype, Date date) {
                        AcMarry.this.maleBirthday = date;
                        isLunar1 = dateSelectorTime.isLunar();
                        tv_male_birthday.setText(MyUtil.TranslateChar(isLunar1 ? predictor.util.DateUtils.getDesLunarDate(AcMarry.this, date)
                                        : predictor.util.DateUtils.getDesDate(AcMarry.this, date),
                                AcMarry.this));
                    }

                });

                // The picker opens on the currently stored birthday and in its last mode.
                dateSelectorTime.show(v.getId(), maleBirthday, isLunar1);
            }

        });

        tv_female_birthday.setOnClickListener(new View.OnClickListener() {
            private DateSelectorTime dateSelectorTime;

            @Override
            public void onClick(View v) {
                // This mirrors the male picker, but writes to femaleBirthday and isLunar2.
                dateSelectorTime = new DateSelectorTime(AcMarry.this);
                dateSelectorTime.setOnCalenderListener(new DateSelectorTime.OnCalenderListener() {

                    @Override
                    public void onCalender(int timetype, Date date) {
                        AcMarry.this.femaleBirthday = date;
                        isLunar2 = dateSelectorTime.isLunar();
                        tv_female_birthday.setText(MyUtil.TranslateChar(isLunar2 ? predictor.util.DateUtils.getDesLunarDate(AcMarry.this, date)
                                        : predictor.util.DateUtils.getDesDate(AcMarry.this, date),
                                AcMarry.this));
                    }
                });

                dateSelectorTime.show(v.getId(), femaleBirthday, isLunar2);
            }
        });

        tv_male_blood.setOnClickListener(new View.OnClickListener() {
            private ListViewDialog dialog;

            @Override
            public void onClick(View v) {
                // The dialog is built lazily on the first click, then reused, so its data and
                // listener are set only once.
                if (dialog == null) {
                    dialog = new ListViewDialog(AcMarry.this);
                    dialog.setData(Arrays.asList(bloods));
                    dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent,
                                                View view, int position, long id) {
                            tv_male_blood.
                                    setText(MyUtil.TranslateChar(bloods[position], AcMarry.this));
                            // The clicked position indexes both parallel arrays. For example,
                            // position 3 shows "AB型" and stores BloodType.AB.
                            maleBlood = bloodTypes[position];
                        }
                    });
                }
                dialog.show();
            }
        });

        tv_female_blood.setOnClickListener(new View.OnClickListener() {
            private ListViewDialog dialog;

            @Override
            public void onClick(View v) {
                if (dialog == null) {
                    dialog = new ListViewDialog(AcMarry.this);
                    dialog.setData(Arrays.asList(bloods));
                    dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent,
                                                View view, int position, long id) {
                            tv_female_blood.
                                    setText(MyUtil.TranslateChar(bloods[position], AcMarry.this));
                            femaleBlood = bloodTypes[position];
                        }
                    });
                }
                dialog.show();
            }
        });

        ib_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because && short-circuits, the female name is not checked when the male name
                // fails, so only one toast appears at a time.
                if (isOK(et_male_name) && isOK(et_female_name)) {
                    String n1 = et_male_name.getEditableText().toString().trim();
                    String n2 = et_female_name.getEditableText().toString().trim();
                    Intent i = new Intent(AcMarry.this, AcMarryResult.class);
                    i.putExtra("maleName", n1);
                    i.putExtra("femaleName", n2);
                    // Date and the BloodType enum are both Serializable, so they travel through
                    // the Serializable putExtra overload.
                    i.putExtra("maleBirthday", maleBirthday);
                    i.putExtra("femaleBirthday", femaleBirthday);
                    i.putExtra("maleBloodType", maleBlood);
                    i.putExtra("femaleBloodType", femaleBlood);
                    startActivity(i);
                }
            }
        });
    }


    /**
     * Trims the text, then applies two checks in order: at least two characters, then all Chinese.
     * For example, "李" fails the length check, "Li Lei" fails the character check, and "李雷"
     * passes. Each failure shows its own toast and returns false.
     */
    public boolean isOK(EditText et) {
        String s = et.getEditableText().toString().trim();
        // This check runs first and covers empty input, which isAllChineseWords would otherwise
        // accept, since its loop never runs.
        if (s.length() < 2) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!isAllChineseWords(s)) {
            Toast.makeText(this, "请输入汉字", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    /**
     * Returns false at the first character outside the accepted range. An inner space, as in "李
     * 雷", also fails.
     */
    public boolean isAllChineseWords(String s) {
        for (int i = 0; i < s.length(); i++) {
            if (!isChineseWord(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public boolean isChineseWord(char c) {
        // The test compares single UTF-16 chars against a range inside the CJK Unified Ideographs
        // block. Characters stored as surrogate pairs, and other CJK blocks, are rejected.
        return c >= 0x4E00 && c <= 0x9FBB;
    }
}

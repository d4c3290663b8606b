/*
 * Collects a male and a female birth date, each picked in a DateSelectorTime dialog in lunar or
 * solar mode, and opens AcBabyResult with them. One shared click listener opens the pickers,
 * clears entries and submits. Picking or clearing a date writes the Date field first and the label
 * text second. The text watcher on both labels then refreshes the hint from the two fields.
 * Submitting needs at least one date and passes each one present, converted by
 * DateUtils.toLunarDate whatever mode it was picked in.
 */
package predictor.calendar.ui.baby;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.DateSelectorTime;
import predictor.util.DateUtils;

public class AcBabyInput extends BaseActivity {
    private ImageView transBaby, transBabyW;
    private TextView tv_male, tv_female;
    private ImageButton ib_male_delete, ib_female_delete;
    private Button btn_ok;
    private TextView tv_tip;
    /**
     * Null means not chosen; these fields, not the label text, decide the hint and what gets sent.
     */
    private Date maleDate, femaleDate;
    /**
     * Preselected in a picker while that person has no date yet.
     */
    private Date defaultDate;
    private boolean isLunarMale = true;//남생년월일이 농력인가 아닌가
    private boolean isLunarFemale = true;//아생년월일이 농력인가 아닌가
    /**
     * Public so another screen can use the same names to pair these two images in a shared-element
     * transition.
     */
    public final static String VIEW_NAME_MAN_IMAGE = "view_name_man_image";
    public final static String VIEW_NAME_WOMAN_IMAGE = "view_name_woman_image";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_baby_input);
        getTitleBar().setTitle(R.drawable.nav_title_prediction);

        Calendar cal = Calendar.getInstance();
        // Month 0 is January, so the default is 1 January 1990 at midnight.
        cal.set(1990, 0, 1, 0, 0, 0);
        defaultDate = cal.getTime();

        transBaby = (ImageView) findViewById(R.id.transBaby);
        transBabyW = (ImageView) findViewById(R.id.transBabyW);

        ViewCompat.setTransitionName(transBaby, VIEW_NAME_MAN_IMAGE);
        ViewCompat.setTransitionName(transBabyW, VIEW_NAME_WOMAN_IMAGE);

        tv_female = (TextView) findViewById(R.id.btn_female);
        tv_male = (TextView) findViewById(R.id.btn_male);
        ib_female_delete = (ImageButton) findViewById(R.id.ib_female_delete);
        ib_male_delete = (ImageButton) findViewById(R.id.ib_male_delete);
        btn_ok = (Button) findViewById(R.id.btn_ok);
        tv_female.setOnClickListener(clickListener);
        tv_male.setOnClickListener(clickListener);
        ib_female_delete.setOnClickListener(clickListener);
        ib_male_delete.setOnClickListener(clickListener);
        btn_ok.setOnClickListener(clickListener);

        tv_tip = (TextView) findViewById(R.id.tv_tip);
        // Both labels share one watcher; onCreate does not set the hint, so it shows the layout's
        // text until a label first changes.
        tv_male.addTextChangedListener(textWatcher);
        tv_female.addTextChangedListener(textWatcher);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Fires on any label change, including the null text written by the delete buttons.
            updateTipText();
        }
    };
    /**
     * Maps the two fields to one hint: both set clears it, none set asks for birthdays, only male
     * reports the female date missing, and only female reports the male date missing.
     */
    private void updateTipText(){
        if (femaleDate != null && maleDate != null) {
            tv_tip.setText("");
        } else if (femaleDate == null && maleDate == null) {
            tv_tip.setText(R.string.baby_need_birthday);
        } else if (femaleDate == null && maleDate != null) {
            tv_tip.setText(R.string.baby_no_female);
        } else if (femaleDate != null && maleDate == null) {
            tv_tip.setText(R.string.baby_no_male);
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {

        // Holds the open picker so that a new tap dismisses it before another opens; both
        // callbacks read the lunar flag through this field.
        private DateSelectorTime dateSelectorTime;

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_female:
                    if (dateSelectorTime != null) {
                        dateSelectorTime.dismiss();
                    }
                    dateSelectorTime = new DateSelectorTime(AcBabyInput.this);
                    // Opens on the saved date, or on 1990-01-01 if there is none, in the mode last
                    // used for this person, which is lunar on first use.
                    dateSelectorTime.show(v.getId(), femaleDate == null ? defaultDate : femaleDate, isLunarFemale);
                    dateSelectorTime.setOnCalenderListener(new DateSelectorTime.OnCalenderListener() {
                        @Override
                        public void onCalender(int id, Date date) {
                            // The field is set before setText so that the watcher, triggered by
                            // setText, already sees the new date.
                            femaleDate = date;
                            isLunarFemale = dateSelectorTime.isLunar();
                            tv_female.setText(
                                    isLunarFemale ? DateUtils.getDesLunarDate(AcBabyInput.this, femaleDate)
                                            : DateUtils.getDesDate(AcBabyInput.this, femaleDate));
                        }
                    });
                    break;
                case R.id.btn_male:
                    if (dateSelectorTime != null) {
                        dateSelectorTime.dismiss();
                    }
                    dateSelectorTime = new DateSelectorTime(AcBabyInput.this);
                    dateSelectorTime.show(v.getId(), maleDate == null ? defaultDate : maleDate, isLunarMale);
                    dateSelectorTime.setOnCalenderListener(new DateSelectorTime.OnCalenderListener() {
                        @Override
                        public void onCalender(int id, Date date) {
                            // Same order as the female branch: field, then lunar flag, then label.
                            maleDate = date;
                            isLunarMale = dateSelectorTime.isLunar();
                            tv_male.setText(isLunarMale ? DateUtils.getDesLunarDate(AcBabyInput.this, maleDate)
                                    : DateUtils.getDesDate(AcBabyInput.this, maleDate));
                        }
                    });
                    break;
                case R.id.ib_female_delete:
                    // Clearing the field before the text matters for the same reason, because
                    // setText(null) also fires the watcher.
                    femaleDate = null;
                    tv_female.setText(null);
                    break;
                case R.id.ib_male_delete:
                    maleDate = null;
                    tv_male.setText(null);
                    break;
                case R.id.btn_ok:
                    // One date is enough; a missing date is simply left out of the extras, so
                    // AcBabyResult receives only the keys that are present.
                    if (femaleDate == null && maleDate == null) {
                        Toast.makeText(AcBabyInput.this, R.string.baby_need_birthday, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(AcBabyInput.this, AcBabyResult.class);
                    if (maleDate != null) {
                        // Sent as a lunar date even when it was picked in solar mode; the lunar
                        // flags only affect the picker's mode and the label.
                        intent.putExtra("male", DateUtils.toLunarDate(maleDate));
                    }
                    if (femaleDate != null) {
                        intent.putExtra("female", DateUtils.toLunarDate(femaleDate));
                    }
                    startActivity(intent);
                    break;
            }
        }
    };


}

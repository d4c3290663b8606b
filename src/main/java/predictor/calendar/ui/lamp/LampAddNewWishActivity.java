/*
 * Edits one lamp wish (a name, a birth date picked in a dialog, and a wish text) and hands the
 * values back to the caller as a RESULT_OK intent. onCreate binds the views with ButterKnife.
 * getFrom then fills the fields from an optional "mylamp" entity, and viewSet adjusts the title
 * bar and installs the character counter. The chosen date lives in lampWishDate, whose seconds
 * field doubles as an unknown-hour marker (56 for unknown, 20 for known): showDateDialog writes it
 * and getFrom reads it back. The back button and the confirm button both return the same three
 * extras, "user", "birth" and "wish".
 */
package predictor.calendar.ui.lamp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.lamp.model.MyLampItemEntity;
import predictor.myview.DateSelectorTimeUnKnowHour;
import predictor.util.DateUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class LampAddNewWishActivity extends BaseActivity {

    @BindView(R.id.lamp_add_wish_back)
    ImageView lampAddWishBack;
    @BindView(R.id.lamp_add_wish_title_layout)
    FrameLayout lampAddWishTitleLayout;
    @BindView(R.id.lamp_add_wish_user)
    EditText lampAddWishUser;
    @BindView(R.id.lamp_add_wish_date)
    TextView lampAddWishDate;
    @BindView(R.id.lamp_add_wish_wish)
    EditText lampAddWishWish;
    @BindView(R.id.text_length)
    TextView textLength;
    /**
     * Null until a date is parsed from the incoming entity or picked in the dialog. It is sent as
     * the "birth" extra, so the result can carry a null birth.
     */
    private Date lampWishDate;
    private DateSelectorTimeUnKnowHour dateSelectorTime;
    /**
     * Mirrors the seconds marker of lampWishDate and decides whether the dialog opens with the
     * unknown-hour option set.
     */
    private boolean isUnknownHour = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lamp_wish_add_wish_layout);
        ButterKnife.bind(this);
        // getFrom runs before viewSet attaches the TextWatcher, so getFrom has to set the counter
        // text itself.
        getFrom();
        viewSet();
    }

    private void getFrom() {
        // The entity is optional; with no "mylamp" extra every field stays empty and lampWishDate
        // stays null.
        Serializable serializableExtra = getIntent().getSerializableExtra("mylamp");
        if (serializableExtra != null) {
            MyLampItemEntity lampEntity = (MyLampItemEntity) serializableExtra;
            lampAddWishUser.setText(lampEntity.getMyLampUser());
            lampAddWishWish.setText(lampEntity.getMyLampUserWish());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            try {
                // Expects the stored birth as "yyyy-MM-dd HH:mm:ss". A missing or malformed value
                // is only logged, which leaves lampWishDate null and the date label unset.
                lampWishDate = simpleDateFormat.parse(lampEntity.getMyLampUserBirth());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (lampWishDate != null) {
                Calendar caWish = Calendar.getInstance();
                caWish.setTime(lampWishDate);
                // Seconds of 56 mean the hour was left unknown, e.g. "1990-05-01 00:00:56" sets
                // isUnknownHour to true and "1990-05-01 08:00:20" sets it to false.
                isUnknownHour = caWish.get(Calendar.SECOND) == 56;
                lampAddWishDate.setText(String.format("%s(农历)", DateUtils.getDesLunarDate(context, lampWishDate, isUnknownHour)));
            }
            // Counts the trimmed wish, so "  hi  " shows 2/90.
            textLength.setText(String.format("%d/90", lampAddWishWish.getText().toString().trim().length()));
        }
    }



    private void viewSet() {
        lampAddWishBack.setColorFilter(getResources().getColor(R.color.black));
        // In immersive mode the title bar draws under the status bar, so its height and top
        // padding each grow by the status bar height to keep the content below it.
        if (BaseActivity.isImmersive) {//处理沉浸式
            int statuBarH = DisplayUtil.getStatusHeight(LampAddNewWishActivity.this);
            ViewGroup.LayoutParams layoutParam = lampAddWishTitleLayout.getLayoutParams();
            layoutParam.height += statuBarH;
            lampAddWishTitleLayout.setLayoutParams(layoutParam);
            lampAddWishTitleLayout.setPadding(lampAddWishTitleLayout.getPaddingLeft(), lampAddWishTitleLayout.getPaddingTop() + statuBarH, lampAddWishTitleLayout.getPaddingRight(), lampAddWishTitleLayout.getPaddingBottom());
        }
        lampAddWishWish.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-reads and trims the EditText text, giving the same count that getFrom shows.
                int length = lampAddWishWish.getText().toString().trim().length();
                textLength.setText(String.format("%d/90", length));
            }
        });
    }

    private void showDateDialog() {
        dateSelectorTime = new DateSelectorTimeUnKnowHour(this);
        // With no date yet, the dialog opens at DateUtils.getDefaultBirthday() with unknown hour
        // preset. Otherwise it reopens at the current choice and its unknown-hour state.
        dateSelectorTime.show(lampAddWishDate.getId(), lampWishDate == null ? DateUtils.getDefaultBirthday() : lampWishDate, true, lampWishDate == null || isUnknownHour);
        dateSelectorTime.setTitle(MyUtil.TranslateChar("请选择生辰", LampAddNewWishActivity.this));
        dateSelectorTime.setOnCalenderListener(new DateSelectorTimeUnKnowHour.OnCalenderListener() {
            @Override
            public void onCalender(int which, Date date) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Writes the unknown-hour marker into the seconds so it survives in the saved date
                // and getFrom can recover it later.
                if (dateSelectorTime.isUnknownHour()) {
                    calendar.set(Calendar.SECOND, 56);
                } else {
                    calendar.set(Calendar.SECOND, 20);
                }
                lampWishDate = calendar.getTime();

                isUnknownHour = dateSelectorTime.isUnknownHour();
                // The label is built from the picker's own date rather than the marked copy, with
                // the flag passed separately.
                lampAddWishDate.setText(String.format("%s(农历)", DateUtils.getDesLunarDate(context, date, isUnknownHour)));
                try {
                    if (lampWishDate != null) {
                        HashMap<String, String> map = new HashMap<>();
                        // Only the year of the chosen birth is reported to Umeng analytics. Any
                        // failure there is swallowed, so the selection still stands.
                        map.put("lamp_birthday", (new SimpleDateFormat("yyyy年", Locale.getDefault())).format(lampWishDate));
                        MobclickAgent.onEvent(LampAddNewWishActivity.this, "lamp_event_birthday_id", map);
                    }
                } catch (Exception e) {
                    //ignore
                }
            }
        });
    }

     @Override
    public boolean onKeyDown(int key, android.view.KeyEvent event) {
        switch (key) {
            case KeyEvent.KEYCODE_BACK:
                // Routes the hardware back key through the back button's click handler, so both
                // paths return the current fields as a result.
                lampAddWishBack.performClick();//直接调用返回键的点击事件
                return false;
        }
        return super.onKeyDown(key, event);
    }

    @OnClick({R.id.lamp_add_wish_back, R.id.lamp_add_wish_date, R.id.lamp_wish_add_wish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Leaving by the back button still returns RESULT_OK with the edited fields, exactly
            // as the confirm button does.
            case R.id.lamp_add_wish_back:
                Intent intent = new Intent();
                intent.putExtra("user", lampAddWishUser.getText().toString());
                intent.putExtra("birth", lampWishDate);
                intent.putExtra("wish", lampAddWishWish.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.lamp_add_wish_date:
                showDateDialog();
                break;
            case R.id.lamp_wish_add_wish_btn:
                Intent intent1 = new Intent();
                intent1.putExtra("user", lampAddWishUser.getText().toString());
                intent1.putExtra("birth", lampWishDate);
                intent1.putExtra("wish", lampAddWishWish.getText().toString());
                setResult(Activity.RESULT_OK, intent1);
                finish();
                break;
        }
    }

}

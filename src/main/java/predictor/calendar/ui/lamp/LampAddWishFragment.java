/*
 * Fragment form for a lamp wish made either for oneself (type 0) or for a friend or relative (type
 * 1). It takes a name, a birth date and a wish and returns them to the host activity. The type and
 * an optional MyLampItemEntity travel in the arguments bundle and are read in onCreate.
 * onViewCreated then runs ViewSet, which sets hints and the wish counter, before initData fills
 * the fields. The stored user name carries a "#me" or "#other" suffix: initData uses it to show an
 * entry only on the matching tab, and the submit button appends it again. The birth date uses the
 * same seconds marker for an unknown hour as the activity version.
 */
package predictor.calendar.ui.lamp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.lamp.model.MyLampItemEntity;
import predictor.myview.DateSelectorTimeUnKnowHour;
import predictor.util.DateUtils;
import predictor.util.MyUtil;

public class LampAddWishFragment extends BaseFragment {

    @BindView(R.id.lamp_frg_add_wish_user)
    EditText lampFrgAddWishUser;
    @BindView(R.id.lamp_frg_add_wish_date)
    TextView lampFrgAddWishDate;
    @BindView(R.id.lamp_frg_add_wish_wish)
    EditText lampFrgAddWishWish;
    @BindView(R.id.lamp_frg_text_length)
    TextView lampFrgTextLength;

    private Date lampWishDate;
    private DateSelectorTimeUnKnowHour dateSelectorTime;
    private boolean isUnknownHour = false;
    private Unbinder unbinder;

    private int type;//0是给自己，1是给亲友
    private MyLampItemEntity lampItem;

    public LampAddWishFragment() {
    }

    /**
     * Only fills the arguments bundle; type and lampItem keep their defaults until onCreate reads
     * them back.
     */
    public LampAddWishFragment(int type, MyLampItemEntity lampItem) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("lampItem", lampItem);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The values come back from the arguments, so a page the system rebuilds keeps them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            lampItem = (MyLampItemEntity) bundle.getSerializable("lampItem");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lamp_add_wish_fragment_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes no key, which leaves back handling to the host.
        return false;
    }
    @Override
    public void onNewIntent(Intent intent) {

    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewSet must come first, so that its TextWatcher updates the counter when initData sets
        // the wish text.
        ViewSet();
        initData();
    }

    private void initData() {
        if (lampItem != null) {
            // Any type other than 0 falls to the friend template. A template is offered only when
            // the entity has no stored wish.
            switch (type) {
                case 0:
                    if(lampItem.getMyLampUserWish()==null||lampItem.getMyLampUserWish().equalsIgnoreCase("")) {
                        lampFrgAddWishWish.setText(lampItem.getMyLampDescropeEntity().getLampWishForMe());
                    }
                    break;
                default:
                    if(lampItem.getMyLampUserWish()==null||lampItem.getMyLampUserWish().equalsIgnoreCase("")) {
                        lampFrgAddWishWish.setText(lampItem.getMyLampDescropeEntity().getLampWishForOther());
                    }
                    break;
            }
            if (lampItem.getMyLampUser() != null && lampItem.getMyLampUser().length() > 0) {
                // Entries are matched to the tab by suffix. On type 1, an owner tagged "#me" or
                // untagged is skipped; on type 0, one tagged "#other" is skipped. So "Ann#other"
                // fills only the friend tab and "Bob" only the self tab. In either skipped case
                // the template text from above stays.
                if ((lampItem.getMyLampUser().contains("#me") || !lampItem.getMyLampUser().contains("#")) && type == 1)
                    return;
                else if (lampItem.getMyLampUser().contains("#other") && type == 0)
                    return;
                else {
                    // Shows the part before the first "#", e.g. "Ann#other" gives "Ann"; an
                    // untagged name is shown as is.
                    lampFrgAddWishUser.setText(lampItem.getMyLampUser().contains("#")? lampItem.getMyLampUser().split("#", -1)[0]: lampItem.getMyLampUser());
                    // Replaces any template set above with the stored wish.
                    lampFrgAddWishWish.setText(lampItem.getMyLampUserWish());
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    try {
                        lampWishDate = simpleDateFormat.parse(lampItem.getMyLampUserBirth());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (lampWishDate != null) {
                        Calendar caWish = Calendar.getInstance();
                        caWish.setTime(lampWishDate);
                        // Seconds of 56 mark a birth with an unknown hour, as written by
                        // showDateDialog.
                        isUnknownHour = caWish.get(Calendar.SECOND) == 56;
                        lampFrgAddWishDate.setText(String.format("%s(农历)", DateUtils.getDesLunarDate(context, lampWishDate, isUnknownHour)));
                    }
                    lampFrgTextLength.setText(String.format("%d/90", lampFrgAddWishWish.getText().toString().trim().length()));
                }
            }
        }
    }

    private void ViewSet() {
        // Only the friend tab changes the hints; type 0 keeps the layout's defaults.
        if (type == 1) {
            lampFrgAddWishUser.setHint(getResources().getString(R.string.lamp_add_wish_user_hint_other));
            lampFrgAddWishDate.setHint(getResources().getString(R.string.lamp_add_wish_date_hint_other));
        }
        lampFrgAddWishWish.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = lampFrgAddWishWish.getText().toString().trim().length();
                lampFrgTextLength.setText(String.format("%d/90", length));
            }
        });
    }

    private void showDateDialog() {
        dateSelectorTime = new DateSelectorTimeUnKnowHour(mActivity);
        // Opens at DateUtils.getDefaultBirthday() with unknown hour preset when no date is set,
        // including after the birth was cleared. Otherwise it opens at the current choice.
        dateSelectorTime.show(lampFrgAddWishDate.getId(), lampWishDate == null ? DateUtils.getDefaultBirthday() : lampWishDate, true, lampWishDate == null || isUnknownHour);
        dateSelectorTime.setTitle(MyUtil.TranslateChar("请选择生辰", mActivity));
        dateSelectorTime.setOnCalenderListener(new DateSelectorTimeUnKnowHour.OnCalenderListener() {
            @Override
            public void onCalender(int which, Date date) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Stores 56 seconds for an unknown hour and 20 otherwise, so initData can read the
                // flag back from the saved date.
                if (dateSelectorTime.isUnknownHour()) {
                    calendar.set(Calendar.SECOND, 56);
                } else {
                    calendar.set(Calendar.SECOND, 20);
                }
                lampWishDate = calendar.getTime();

                isUnknownHour = dateSelectorTime.isUnknownHour();
                lampFrgAddWishDate.setText(String.format("%s(农历)", DateUtils.getDesLunarDate(context, date, isUnknownHour)));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings together with the view. The null check and reset keep
        // a repeat call from reaching unbind twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.lamp_frg_add_wish_date, R.id.lamp_frg_wish_add_wish_btn,R.id.clear_u_name,R.id.clear_u_birth,R.id.clear_u_wish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lamp_frg_add_wish_date:
                showDateDialog();
                break;
            case R.id.lamp_frg_wish_add_wish_btn:
                // Both checks test the raw text, so a name or wish made only of spaces passes.
                if (TextUtils.isEmpty(lampFrgAddWishUser.getText().toString())) {
                    Toast.makeText(mActivity, "请输入姓名！", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(lampFrgAddWishWish.getText().toString())) {
                    Toast.makeText(mActivity, "请输入愿望！", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // The birth year is reported to Umeng analytics only for a self wish with
                        // a date set, while the self/friend choice is reported every time.
                        // Failures are swallowed, so the result is still returned.
                        if (lampWishDate != null && type == 0) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("lamp_birthday", (new SimpleDateFormat("yyyy年", Locale.getDefault())).format(lampWishDate));
                            MobclickAgent.onEvent(mActivity, "lamp_event_birthday_id", map);
                        }

                        HashMap<String, String> map1 = new HashMap<>();
                        if (type == 0)
                            map1.put("lamp_type", "为自己祈愿");
                        else
                            map1.put("lamp_type", "为亲友祈愿");
                        MobclickAgent.onEvent(mActivity, "lamp_oneself_or_friends", map1);
                    }catch (Exception e){
                        //ignore
                    }
                    Intent intent = new Intent();
                    // Appends "#other" for type 1 and "#me" otherwise, e.g. "Ann" on the friend
                    // tab goes back as "Ann#other"; initData relies on this suffix.
                    intent.putExtra("user", lampFrgAddWishUser.getText().toString() + (type == 1?"#other":"#me"));
                    intent.putExtra("birth", lampWishDate);
                    intent.putExtra("wish", lampFrgAddWishWish.getText().toString());
                    // The result is set on the host activity, which is then finished, so the whole
                    // screen closes.
                    mActivity.setResult(Activity.RESULT_OK, intent);
                    mActivity.finish();
                }

                break;
            case R.id.clear_u_birth:
                lampFrgAddWishDate.setText("");
                // Clearing the date also drops lampWishDate. "birth" is then returned as null, and
                // the next dialog starts from the default birthday.
                lampWishDate = null;
                break;
            case R.id.clear_u_name:
                lampFrgAddWishUser.setText("");
                break;
            case R.id.clear_u_wish:
                lampFrgAddWishWish.setText("");
                break;
        }
    }

}

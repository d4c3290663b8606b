/*
 * Shows the current wish of a worship page and lets the user restart or end it. The page's
 * WorshipPageInfo arrives as a serialized fragment argument and is read back in onCreate; every
 * later step uses it, so onViewCreated needs it to be present. The wish text and date appear only
 * when the second god slot is filled. Both buttons first ask for confirmation in a WorshipDialog.
 * Restarting opens AcAddWish with the page and its three god images, while ending archives the
 * wish, reports each filled god to the server, clears the page's stored state and closes the
 * activity.
 */
package predictor.calendar.ui.worship;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseFragment;
import predictor.user.UserLocal;
import predictor.util.MyUtil;

public class WishFragment extends BaseFragment {
    private LinearLayout ll_tab;
    private View mainView;
    private TextView tv_text;
    private Button btn_1;
    private Button btn_2;
    private TextView tv_time;
    /**
     * Page whose gods, wish, dates and pray-day counts are read and written through a context.
     */
    private WorshipPageInfo pageInfo;

    public void onNewIntent(Intent intent) {

    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return false;
    }

    public WishFragment() {
    }

    /**
     * Stores the page under the worshipPageInfo key that onCreate reads back; fragment arguments
     * are restored by the framework when the fragment is recreated.
     */
    public static WishFragment newInstance(WorshipPageInfo worshipPageInfo) {
        WishFragment fragment = new WishFragment();
        Bundle args = new Bundle();
        args.putSerializable("worshipPageInfo", worshipPageInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageInfo = (WorshipPageInfo) getArguments().getSerializable("worshipPageInfo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.ac_wish_fragment_wish, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainView = view;

        ll_tab =  mainView.findViewById(R.id.ll_tab);
        btn_1 = (Button) mainView.findViewById(R.id.btn_1);
        btn_2 = (Button) mainView.findViewById(R.id.btn_2);

        btn_1.setOnClickListener(onClickListener);
        btn_2.setOnClickListener(onClickListener);

        tv_text = mainView.findViewById(R.id.tv_text);
        tv_time = mainView.findViewById(R.id.tv_time);

        // The second god slot decides whether a wish exists: a null or empty value hides the tab
        // bar and blanks both texts.
        String god2 = pageInfo.getGod(mActivity, WorshipPageInfo.God.god2.name());
        if (god2 == null || "".equals(god2)) {
            tv_text.setText("");
            tv_time.setText("");
            ll_tab.setVisibility(View.GONE);
        } else {
            ll_tab.setVisibility(View.VISIBLE);
            tv_text.setText(pageInfo.getWish(mActivity));

            // When no wish date is stored, today's date is shown instead.
            Date date = pageInfo.getWishDate(mActivity);
            if (date == null) date = new Date();
            // The pattern keeps the label characters as literals around the year, month and day
            // fields, and the formatted text goes through MyUtil.TranslateChar before display.
            SimpleDateFormat sdf = new SimpleDateFormat("祈福时间：yyyy年MM月dd日", Locale.getDefault());
            tv_time.setText(MyUtil.TranslateChar(sdf.format(date), mActivity));
        }

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_1:
                    // Restarting resets the prayed-day count to zero, so confirmation is asked
                    // first; the negative button has no handler and only closes the dialog.
                    final WorshipDialog worshipDialoga = new WorshipDialog((Activity) getContext());
                    worshipDialoga.setMessage(MyUtil.TranslateChar("如果您重新祈愿，祈愿天数会从0计算起，是否继续？",getContext()))
                            .setPositiveButton(MyUtil.TranslateChar("确定",getContext()), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    worshipDialoga.dismiss();
                                    // All three slots are read, even empty ones, and passed as the
                                    // godImage1 to godImage3 extras along with the page itself.
                                    String god1 = pageInfo.getGod(getContext(), WorshipPageInfo.God.god1.name());
                                    String god2 = pageInfo.getGod(getContext(), WorshipPageInfo.God.god2.name());
                                    String god3 = pageInfo.getGod(getContext(), WorshipPageInfo.God.god3.name());

                                    Intent intent1 = new Intent(getContext(), AcAddWish.class);
                                    intent1.putExtra("WorshipPageInfo", pageInfo);
                                    intent1.putExtra("godImage1", god1);
                                    intent1.putExtra("godImage2", god2);
                                    intent1.putExtra("godImage3", god3);
                                    getContext().startActivity(intent1);
                                    // The hosting activity is closed once AcAddWish has been
                                    // started.
                                    mActivity.finish();
                                }
                            }).setNegativeButton(MyUtil.TranslateChar("取消",getContext()), null)
                            .show();
                    break;
                case R.id.btn_2:
                    final WorshipDialog worshipDialogb = new WorshipDialog((Activity) getContext());
                    worshipDialogb.setMessage(MyUtil.TranslateChar("结束愿望将恭送本页面所有的神明，但神台的供品将会保留",getContext()))
                            .setPositiveButton(MyUtil.TranslateChar("确定",getContext()), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    worshipDialogb.dismiss();
                                    // Saved before any field is cleared, so the history entry
                                    // receives the page while its gods and wish are still set.
                                    WishHistoryData.addWishInfoLocal(getContext(), pageInfo);

                                    String god1 = pageInfo.getGod(getContext(), WorshipPageInfo.God.god1.name());
                                    String god2 = pageInfo.getGod(getContext(), WorshipPageInfo.God.god2.name());
                                    String god3 = pageInfo.getGod(getContext(), WorshipPageInfo.God.god3.name());

                                    // For each filled slot, the matching static flag on
                                    // WorshipFragment is set, and for a logged-in user the god's
                                    // key is posted to the server as godid with no callback. Any
                                    // exception from building or sending is swallowed, so the
                                    // remaining slots and the local reset still run.
                                    if (god1 != null && !"".equals(god1)) {
                                        WorshipFragment.isHideGod1Anim = true;

                                        if(UserLocal.IsLogin(mActivity))
                                        {
                                            try
                                            {
                                                JSONObject jsonObject1=new JSONObject();
                                                jsonObject1.put("godid",GodInfo.getGodKeyForImage(god1,mActivity));

                                                OkHttpUtils.postForJson("http://api.pray.example/api/God/LessenGodNumber",jsonObject1.toString(),null);
                                            }catch (Exception ex)
                                            {

                                            }
                                        }
                                    }
                                    // Same steps for the second slot.
                                    if (god2 != null && !"".equals(god2)) {
                                        WorshipFragment.isHideGod2Anim = true;
                                        if(UserLocal.IsLogin(mActivity))
                                        {
                                            try
                                            {
                                                JSONObject jsonObject1=new JSONObject();
                                                jsonObject1.put("godid",GodInfo.getGodKeyForImage(god2,mActivity));

                                                OkHttpUtils.postForJson("http://api.pray.example/api/God/LessenGodNumber",jsonObject1.toString(),null);
                                            }catch (Exception ex)
                                            {

                                            }
                                        }

                                    }
                                    // Same steps for the third slot.
                                    if (god3 != null && !"".equals(god3)) {

                                        WorshipFragment.isHideGod3Anim = true;

                                        if(UserLocal.IsLogin(mActivity))
                                        {
                                            try
                                            {
                                                JSONObject jsonObject1=new JSONObject();
                                                jsonObject1.put("godid",GodInfo.getGodKeyForImage(god3,mActivity));

                                                OkHttpUtils.postForJson("http://api.pray.example/api/God/LessenGodNumber",jsonObject1.toString(),null);
                                            }catch (Exception ex)
                                            {

                                            }
                                        }
                                    }

                                    // Empties all three god slots and the wish, removes the
                                    // reminder time, replaces the set of prayed days with an empty
                                    // one, zeroes their total and clears the incense flag.
                                    pageInfo.setGod(getContext(), WorshipPageInfo.God.god1.name(), "");
                                    pageInfo.setGod(getContext(), WorshipPageInfo.God.god2.name(), "");
                                    pageInfo.setGod(getContext(), WorshipPageInfo.God.god3.name(), "");
                                    pageInfo.setWish(getContext(), "");
                                    pageInfo.setRemindTime(getContext(), null);
                                    pageInfo.setPrayDay(getContext(), new HashSet<String>());
                                    pageInfo.setPrayDayTotal(getContext(), 0);
                                    pageInfo.setIsIncense(getContext(), false);

                                    // Closes the hosting activity once the local state has been
                                    // cleared.
                                    mActivity.finish();
                                }
                            }).setNegativeButton(MyUtil.TranslateChar("取消",getContext()), null)
                            .show();
                    break;
            }
        }
    };
}

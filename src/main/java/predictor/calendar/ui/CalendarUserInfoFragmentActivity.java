/*
 * Shows the user tab of the calendar: today's Gregorian and lunar date, a logged-in or logged-out
 * header, and entries that open settings, login, user details, daily luck, festivals, comments and
 * sharing. Each onResume re-reads the stored login and reloads note data. It also loads the
 * portrait on a worker thread that passes the bitmap to a main-thread handler, and refreshes
 * weather once when the static refreshWeather flag is set. Every ButterKnife click arrives at
 * submit, which branches on view id. Settings opens with request code 101, and a return with
 * result 1 reloads holidays and redraws the almanac.
 */
package predictor.calendar.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.Date;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.data.ShareHoliday;
import predictor.calendar.docket.AcFestivalList;
import predictor.calendar.share.GoToShare;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.dailyluck.AcDailyLuck;
import predictor.calendar.ui.note.service.Service1;
import predictor.calendar.ui.note.view.CalendarNoteFragmentActivity;
import predictor.myview.RoundImageView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.CommentExitUtil;
import predictor.util.MyUtil;
import predictor.util.UserUtils;

public class CalendarUserInfoFragmentActivity extends BaseFragmentActivity {
    @Bind(R.id.calendar_user_setting_llNotLogin)
    RelativeLayout calendar_user_setting_llNotLogin;
    @Bind(R.id.calendar_user_setting_llHadLogin)
    LinearLayout calendar_user_setting_llHadLogin;
    @Bind(R.id.calendar_user_setting_llDailyLuck)
    LinearLayout calendar_user_setting_llDailyLuck;
    @Bind(R.id.calendar_user_setting_llFestival)
    LinearLayout calendar_user_setting_llFestival;
    @Bind(R.id.calendar_user_text_date_lunar)
    TextView calendar_user_text_date_lunar;
    @Bind(R.id.calendar_user_setting_tvUser)
    TextView calendar_user_setting_tvUser;
    @Bind(R.id.calendar_user_setting_btnToLogin)
    Button calendar_user_setting_btnToLogin;
    @Bind(R.id.calendar_user_setting_imgHead)
    RoundImageView calendar_user_setting_imgHead;
    @Bind(R.id.calendar_user_setting_btn)
    ImageButton calendar_user_setting_btn;
    @Bind(R.id.calendar_user_text_date)
    TextView calendar_user_text_date;
    @Bind(R.id.calendar_user_setting_llComment)
    LinearLayout calendar_user_setting_llComment;
    /**
     * It is static so other screens can set it, and onResume clears it before refreshing, so each
     * setting causes exactly one weather refresh.
     */
    public static boolean refreshWeather = false;//为true时在onResume中刷新天气
    /**
     * Static copy of the logged-in user name, empty when logged out, and rewritten by every
     * refreshUserInfo call.
     */
    public static String userId = "";
    private UserInfo userInfo;
    /**
     * Formats the Gregorian date as year, month and day with Chinese unit characters.
     * SimpleDateFormat is not thread-safe, and it is used here only from initDateText on the main
     * thread.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Created in onCreate on the main thread, so bitmaps sent from LoadHeadThred are handled on
     * that thread.
     */
    private ShowHeadHandler showHeadHandler;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_user_info_fragment_view);
        // Must follow setContentView, because binding looks up each view in the inflated layout
        // and fails on any missing id.
        ButterKnife.bind(this);
        showHeadHandler = new ShowHeadHandler();
        // The date texts are filled once here from the current time and are not refreshed in
        // onResume.
        initDateText(new Date());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume so that a login or logout done in another activity shows up on
        // return.
        refreshUserInfo();
        if (refreshWeather) {
            refreshWeather=false;
            // Relies on the static AcMainCalender.instance and CalendarFragment.instence already
            // being set.
            AcMainCalender.instance.getWeatherForResume();
            CalendarFragment.instence.updWeather();
        }
        // Runs on every resume. Repeated startService calls reach the already running service
        // instead of creating a second one.
        startService(new Intent(CalendarUserInfoFragmentActivity.this, Service1.class));
    }

    private void refreshUserInfo() {
        if (UserLocal.IsLogin(CalendarUserInfoFragmentActivity.this)) {
            userInfo = UserLocal.ReadUser(CalendarUserInfoFragmentActivity.this);
            calendar_user_setting_llHadLogin.setVisibility(View.VISIBLE);
            calendar_user_setting_btnToLogin.setVisibility(View.GONE);
            calendar_user_setting_tvUser.setText(userInfo.User);
            userId = userInfo.User;
            refreshUserState(userId);

            // Decoding runs off the main thread, and the thread reads the userInfo field assigned
            // a few lines above.
            LoadHeadThred th = new LoadHeadThred();
            th.start();
            try {
                System.out.println("=======" + userInfo.PortraitUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Cleared so the static userId reflects the logged-out state before note data is
            // reloaded.
            userId = "";
            refreshUserState(userId);
            calendar_user_setting_llHadLogin.setVisibility(View.GONE);
            calendar_user_setting_btnToLogin.setVisibility(View.VISIBLE);
        }
    }

    private void refreshUserState(String userId) {
        // Requires CalendarNoteFragmentActivity.instance to exist, otherwise this call throws a
        // NullPointerException.
        CalendarNoteFragmentActivity.instance.loadData();
    }

    private void initDateText(Date date) {
        XDate xd = new XDate(date);
        String chineseYera = XEightUtils.getChineseYear(xd, CalendarUserInfoFragmentActivity.this);//公历日期所对应的农历年
        calendar_user_text_date.setText(sdf.format(date));
        // The lunar year, month and day are joined with the 年 and 月 characters, then passed
        // through MyUtil.TranslateChar with this context before display.
        calendar_user_text_date_lunar.setText(MyUtil.TranslateChar(
                chineseYera + "年" + xd.getLunarMonth() + "月" + xd.getLunarDay(), CalendarUserInfoFragmentActivity.this));
    }

    @OnClick({R.id.llShare, R.id.calendar_user_setting_btn,
            R.id.calendar_user_setting_btnToLogin, R.id.calendar_user_setting_llHadLogin,
            R.id.calendar_user_setting_llDailyLuck, R.id.calendar_user_setting_llFestival,
            R.id.calendar_user_setting_llComment})
    public void submit(View view) {
        // Each case maps one bound view id to its action, and only the ids listed in @OnClick
        // reach this method.
        switch (view.getId()) {
            case R.id.llShare://分享
                CalendarTab.instence.clickBtnOne();
                Date curDate=new Date();
                // Builds the almanac data for the current moment from the raw lookup tables, then
                // GoToShare runs with the tab activity as its context.
                SuperDay sd = new SuperDay(curDate,
                        R.raw.baby_god_direction, R.raw.baby_god_location, R.raw.ji_shen_direction,
                        R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12, R.raw.star9, R.raw.hour_yi_ji, this);

                new GoToShare(CalendarTab.instence,sd).execute();
                break;
            case R.id.calendar_user_setting_btn://设置项
                // Request code 101 is the value onActivityResult checks to detect the return from
                // settings.
                startActivityForResult(new Intent(CalendarUserInfoFragmentActivity.this, AcSetting.class), 101);
                break;
            case R.id.calendar_user_setting_btnToLogin://登录
                startActivity(new Intent(CalendarUserInfoFragmentActivity.this, AcUserLogin.class));
                break;
            case R.id.calendar_user_setting_llHadLogin://查看用户信息
                startActivity(new Intent(CalendarUserInfoFragmentActivity.this, AcUserDetail.class));
                break;
            case R.id.calendar_user_setting_llDailyLuck://每日运势
                startActivity(new Intent(CalendarUserInfoFragmentActivity.this, AcDailyLuck.class));
                break;
            case R.id.calendar_user_setting_llFestival://节假日
                startActivity(new Intent(CalendarUserInfoFragmentActivity.this, AcFestivalList.class));
                break;
            case R.id.calendar_user_setting_llComment://去评论
                new CommentExitUtil(CalendarUserInfoFragmentActivity.this).GiveComment(CalendarUserInfoFragmentActivity.this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload happens only on a return from settings with result code 1. Any other result
        // is passed to super only.
        if (requestCode == 101 && resultCode == 1) {
            AcApp application = (AcApp) getApplication();
            // Holidays are reloaded for the area code now stored in ShareConfig. CalendarInfo is
            // then cleared and the almanac fragment notified, so it redraws with the new list.
            AcApp.hList = ShareHoliday.getHolidays(CalendarUserInfoFragmentActivity.this,
                    ShareConfig.getAreaCode(CalendarUserInfoFragmentActivity.this));
            CalendarInfo.clear();
            AcMainCalender.almanacFragment.notifyDataSetChanged();
        }
    }

    /**
     * Tries the portrait file saved under the user name first and falls back to
     * UserUtils.GetUserPortrait. If both return null, no message is sent and the head image keeps
     * what it showed before.
     */
    class LoadHeadThred extends Thread {
        @Override
        public void run() {
            super.run();
            Bitmap bmp = BitmapFactory.decodeFile(UserLocal.GetUserPortraitFileName(userInfo.User));
            if (bmp == null) {
                bmp = UserUtils.GetUserPortrait(userInfo, CalendarUserInfoFragmentActivity.this);
            }
            if (bmp != null) {
                Message msg = new Message();
                msg.obj = bmp;
                // The bitmap goes through the handler because views may only be changed on the
                // main thread.
                showHeadHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Overrides dispatchMessage, so after the normal dispatch it sets the head image from every
     * message it receives. msg.obj must be a Bitmap, which LoadHeadThred, its only sender here,
     * guarantees.
     */
    class ShowHeadHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            calendar_user_setting_imgHead.setImageBitmap((Bitmap) msg.obj);
        }
    }

}

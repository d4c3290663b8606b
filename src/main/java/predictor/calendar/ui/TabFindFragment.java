/*
 * Shows a discovery tab with two grids of entries from ContentProvider, a header with the user's
 * name and portrait, and a row of shortcut buttons that open other activities. lazyLoad, and
 * onStart when the fragment is visible, bind the grids. onResume reloads the user header and
 * starts a background thread that decodes the portrait and passes the Bitmap to a main-thread
 * Handler. Grid taps are routed by grid id and then by position. onActivityResult handles two
 * request codes: 101 from settings reloads holiday data, and 10 from the overlay permission screen
 * opens the note screen once a delayed check confirms the permission.
 */
package predictor.calendar.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.data.ShareHoliday;
import predictor.calendar.dockets.AcFestivalList;
import predictor.calendar.ui.baby.AcBabyInput;
import predictor.calendar.ui.dailyluck.AcDailyLuck;
import predictor.calendar.ui.dayun.AcAnimal;
import predictor.calendar.ui.discoverytool.AcCaledarConversion;
import predictor.calendar.ui.discoverytool.AcDateCalculation;
import predictor.calendar.ui.discoverytool.AcExtrapolation;
import predictor.calendar.ui.dream.AcSolveDream;
import predictor.calendar.ui.eye.AcPartInput;
import predictor.calendar.ui.facemeasure.utils.FaceUIUtils;
import predictor.calendar.ui.facemeasure.view.AcFaceMainClass;
import predictor.calendar.ui.find.AcWeb;
import predictor.calendar.ui.find.AdverGridAdapter;
import predictor.calendar.ui.find.ContentProvider;
import predictor.calendar.ui.find.CustomeGridView;
import predictor.calendar.ui.heart.view.HeartEnterAc;
import predictor.calendar.ui.lingfu.AcLingfuListClass;
import predictor.calendar.ui.marry.AcMarry;
import predictor.calendar.ui.new_bazi.AcFateInput;
import predictor.calendar.ui.note.view.CalendarNoteActivity;
import predictor.calendar.ui.number.AcNumberPredictor;
import predictor.calendar.ui.prophecy.AcProphecyMain;
import predictor.calendar.ui.relative.RelativeCalculateAc;
import predictor.calendar.ui.word.AcWordInput;
import predictor.myview.RoundImageView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.permission.PermissionUtils;

public class TabFindFragment extends predictor.myview.BaseFragment implements AdapterView.OnItemClickListener
{
    public static boolean refreshWeather = false;
    public static boolean refreshCircle = false;
    CustomeGridView toolGrid, webGridTwo;
    LinearLayout web_layout;
    LinearLayout title_layout;

    /**
     * Kept in a field so the delayed runnable in onActivityResult can dismiss it. It is only
     * created for one distribution channel, so it may still be null when that runnable checks it.
     */
    private ProgressDialog dialog = null;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root's layout_ attributes are not
        // resolved against the container.
        return inflater.inflate(R.layout.calendar_user_info_fragment_view, null);
    }

    private ScrollView scrollView;
    private View view_division;

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        scrollView = view.findViewById(R.id.scrollView);
        view_division = view.findViewById(R.id.view_division);

        calendar_user_setting_btn = view.findViewById(R.id.calendar_user_setting_btn);
        calendar_user_setting_llDailyLuck = view.findViewById(R.id.calendar_user_setting_llDailyLuck);
        calendar_user_setting_llFestival = view.findViewById(R.id.calendar_user_setting_llFestival);
        cal_find_zeri = view.findViewById(R.id.cal_find_zeri);
        cal_find_note = view.findViewById(R.id.cal_find_note);

        calendar_user_setting_imgHead = view.findViewById(R.id.calendar_user_setting_imgHead);
        calendar_user_setting_tvUser = view.findViewById(R.id.calendar_user_setting_tvUser);
        title_layout = view.findViewById(R.id.title_layout);

        toolGrid = view.findViewById(R.id.toolGrid);
        webGridTwo = view.findViewById(R.id.webGridTwo);
        web_layout = view.findViewById(R.id.web_layout);

        // Each view gets its own listener instance. They all share one switch on the view id in
        // onclick.
        cal_find_zeri.setOnClickListener(new onclick());
        cal_find_note.setOnClickListener(new onclick());
        calendar_user_setting_btn.setOnClickListener(new onclick());
        calendar_user_setting_llDailyLuck.setOnClickListener(new onclick());
        calendar_user_setting_llFestival.setOnClickListener(new onclick());
        calendar_user_setting_imgHead.setOnClickListener(new onclick());

        // The handler is created on the main thread and so is bound to the main looper. It must
        // exist before onResume starts LoadHeadThred, which posts to it.
        showHeadHandler = new ShowHeadHandler();

        // Adds the status bar height to both the title height and its top padding. The bar's
        // background then reaches under the status bar while its content moves down. For example,
        // a status bar of 24px turns a height of 120 into 144 and a top padding of 0 into 24.
        int statusHeight = DisplayUtil.getStatusHeight(mActivity);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) title_layout.getLayoutParams();
        lp.height += statusHeight;
        title_layout.setLayoutParams(lp);
        title_layout.setPadding(title_layout.getPaddingLeft(),
                title_layout.getPaddingTop() + statusHeight, title_layout.getPaddingRight(),
                title_layout.getPaddingBottom());

    }

    /**
     * Any exception from setData is discarded here, so a failed bind leaves the grids as they
     * were.
     */
    @Override protected void lazyLoad() {
        try {
            setData();
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // setData replaces both adapters on each call, so running it from both lazyLoad and
        // onStart only rebuilds the same content.
        if (getUserVisibleHint()) {//如果视图可见，就加载数据
            setData();
        }
    }

    /**
     * Builds new adapters on every call. The fragment listens to both grids, and onItemClick tells
     * them apart by parent id. The item order in each ContentProvider list must match the position
     * cases there.
     */
    private void setData() {
        AdverGridAdapter adapter = new AdverGridAdapter(ContentProvider.getToollist(mActivity), mActivity);
        toolGrid.setAdapter(adapter);

        AdverGridAdapter adapter1 = new AdverGridAdapter(ContentProvider.getWeblistTwo(mActivity), mActivity);
        webGridTwo.setAdapter(adapter1);
        toolGrid.setOnItemClickListener(this);
        webGridTwo.setOnItemClickListener(this);

    }

    private void setAdScale(float adRateX, float adRateY) {
        final int wWidth = DisplayUtil.getDisplaySize(mActivity).width;
    }

    @Override public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from login or profile screens refreshes the name
        // and portrait.
        refreshUserInfo();
    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private UserInfo userInfo;

    /**
     * When logged in, shows the nickname, or the account name if the nickname is null or empty. It
     * then starts the portrait thread. The userInfo field must be assigned before that start,
     * because the thread reads it. If reading the user throws, the trace is printed and the header
     * keeps its old text. When logged out, it shows the login prompt and the default icon.
     */
    private void refreshUserInfo() {

        if (UserLocal.IsLogin(mActivity)) {
            try {
                userInfo = UserLocal.ReadUser(mActivity);
                if (userInfo.NickName != null && !userInfo.NickName.equals("")) {
                    calendar_user_setting_tvUser.setText(userInfo.NickName);
                } else {
                    calendar_user_setting_tvUser.setText(userInfo.User);
                }
                refreshUserState();
                new LoadHeadThred().start();// 加载头像
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            calendar_user_setting_tvUser.setText(getResources().getString(R.string.if_login));
            refreshUserState();
            calendar_user_setting_imgHead.setImageResource(R.drawable.user_icon);
        }
    }

    /**
     * Returning false leaves every key event to the host.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }


    @Override public void onActivityResult(final int requestCode, final int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only result code 1 from the settings screen (request 101) counts. It reloads the holiday
        // list for the current area code into AcApp.hList, clears CalendarInfo, and asks
        // CalendarFragment to redraw its week bar. A failure in that last call is ignored.
        if (requestCode == 101 && resultCode == 1) {
            if (mActivity != null) {
                AcApp application = (AcApp) mActivity.getApplication();
                AcApp.hList = ShareHoliday.getHolidays(mActivity, ShareConfig.getAreaCode(mActivity));
                CalendarInfo.clear();
                try {
                    CalendarFragment.instence.updWeekbar();
                } catch (Exception e) {
                }
            }
        }
        // A null channel is replaced with an empty string so the equalsIgnoreCase calls below
        // cannot throw.
        String channel = MyUtil.getUMENGChannel(mActivity);
        if (channel == null)
            channel = "";
        // The spinner cannot be cancelled by the user. It only appears for request 10 on API 23+
        // and one specific channel.
        if (requestCode == 10 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && channel.equalsIgnoreCase("xiaomi")) {
            dialog = ProgressDialog.show(mActivity, "提示", "系统权限获取中,请稍候！", true, false);
        }
        // The runnable is posted for every result, but it only acts on request 10 on API 23+. It
        // runs after 15000 ms for the matching channel and after 10 ms otherwise. canDrawOverlays
        // is therefore checked at that later moment, not right when the result arrives.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                if (requestCode == 10 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On both branches the spinner is dismissed if it is showing. A denied
                    // permission only produces the "not authorised" toast, and the note screen
                    // stays closed.
                    if (Settings.canDrawOverlays(mActivity)) {
                        startActivity(new Intent(mActivity, CalendarNoteActivity.class));
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } else {
                        FaceUIUtils.getInstance(mActivity).showToast("您尚未授权成功！");
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                    }
                }
            }
        }, channel.equalsIgnoreCase("xiaomi") ? 15000 : 10);
    }

    private class onclick implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.calendar_user_setting_btn://设置界面
                    // Request code 101 links this launch to the holiday refresh in
                    // onActivityResult.
                    startActivityForResult(new Intent(mActivity, AcSetting.class), 101);
                    break;
                case R.id.calendar_user_setting_imgHead://点击进入用户信息界面
                    // Tapping the portrait opens the profile screen for a logged-in user and the
                    // login screen otherwise.
                    if (UserLocal.IsLogin(mActivity)) {
                        startActivity(new Intent(mActivity, AcUserDetail.class));//个人信息
                    } else {
                        startActivity(new Intent(mActivity, AcUserLogin.class));//个人登陆
                    }
                    break;
                case R.id.calendar_user_setting_llDailyLuck:
                    startActivity(new Intent(mActivity, AcDailyLuck.class));//每日运势
                    break;
                case R.id.calendar_user_setting_llFestival:
                    startActivity(new Intent(mActivity, AcFestivalList.class));//节日
                    break;
                case R.id.cal_find_zeri:
                    startActivity(new Intent(mActivity, AcProgramList.class));//择日
                    break;
                case R.id.cal_find_note:
                    // On API 23+ the note screen needs the draw-over-other-apps permission. Below
                    // API 23 it is opened straight away.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (Settings.canDrawOverlays(mActivity)) {
                            startActivity(new Intent(mActivity, CalendarNoteActivity.class));
                        } else {
                            // Offers cancel, or a jump to the system overlay settings page for
                            // this package.
                            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                            builder.setMessage("记事需要获取您的悬浮窗权限，现在去设置？").setTitle("提示")
                                    .setIcon(R.drawable.icon_jili)
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intent3 = new Intent();
                                    // The package URI opens this app's own entry.
                                    intent3.setAction(
                                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                                    intent3.setData(
                                            Uri.parse("package:" + mActivity.getPackageName()));
                                    // Request code 10 is matched in onActivityResult, which
                                    // rechecks the permission after a delay.
                                    startActivityForResult(intent3, 10);
                                }
                            });
                            builder.create().show();
                        }
                    } else {
                        startActivity(new Intent(mActivity, CalendarNoteActivity.class));
                    }
                    break;
            }
        }
    }

    /**
     * Grid positions map directly to activities or web pages. A position with no case does
     * nothing, so adding items to a ContentProvider list needs a new case here.
     */
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId())
        {
            case R.id.toolGrid:
                switch (position)
                {
                    case 0://历法推算
                        startActivity(new Intent(mActivity, AcCaledarConversion.class));
                        break;
                    case 1://日期计算
                        startActivity(new Intent(mActivity, AcDateCalculation.class));
                        break;
                    case 2://公历推算
                        startActivity(new Intent(mActivity, AcExtrapolation.class));
                        break;
                    case 3:
                        startActivity(new Intent(mActivity, AcFateInput.class));
                        break;
                    case 4://易经卜卦
                        startActivity(new Intent(mActivity, AcProphecyMain.class));
                        break;
                    case 5://面相分析
                        startActivity(new Intent(mActivity, AcFaceMainClass.class));
                        break;
                    case 6://解梦
                        startActivity(new Intent(mActivity, AcSolveDream.class));
                        break;
                    case 7://转运灵符
                        startActivity(new Intent(mActivity, AcLingfuListClass.class));
                        break;
                    case 8:
                        startActivity(new Intent(mActivity, RelativeCalculateAc.class));
                        break;
                    case 9://当年生肖
                        startActivity(new Intent(mActivity, AcAnimal.class));
                        break;
                    case 10:
                        startActivity(new Intent(mActivity, AcPartInput.class));
                        break;
                    case 11://心灵测试
                        // The heart test needs both microphone and camera, and it only opens when
                        // the permission callback reports success. The cast requires the host
                        // activity to be a BaseActivity.
                        PermissionUtils.requestPermissions((BaseActivity) mActivity, hearts, false,
                                new PermissionUtils.onPermissionInterface() {
                                    @Override public void onCompleted(boolean hasPermission) {
                                        if (!hasPermission) return;
                                        startActivity(
                                                new Intent(mActivity, HeartEnterAc.class));
                                    }
                                });
                        break;
                    case 12://数字预测
                        startActivity(new Intent(mActivity, AcNumberPredictor.class));
                        break;
                    case 13://姻缘合婚
                        startActivity(new Intent(mActivity, AcMarry.class));
                        break;
                    case 14:
                        startActivity(new Intent(mActivity, AcWordInput.class));
                        break;
                    case 15://宝宝起名
                        startActivity(new Intent(mActivity, AcBabyInput.class));
                        break;
                }
                break;
            case R.id.webGridTwo:
                // Each position opens a fixed address in AcWeb. Positions 1 and 6 open the same
                // address.
                switch (position)
                {
                    case 0:
                        AcWeb.open(mActivity, "http://pay.service-one.example/OnlineEight?AppOnly=APP_ONLY_ID");
                        break;
                    case 1:
                        AcWeb.open(mActivity, "http://www.service-two.example/SangeWenTi/Sangewenti?AppOnly=APP_ONLY_ID");
                        break;
                    case 2:
                        AcWeb.open(mActivity, "http://pay.service-one.example/Tenfortunes?AppOnly=APP_ONLY_ID");
                        break;
                    case 3:
                        AcWeb.open(mActivity, "http://pay.service-one.example/Business?AppOnly=APP_ONLY_ID");
                        break;
                    case 4:
                        AcWeb.open(mActivity, "http://pay.service-one.example/Prediction?AppOnly=APP_ONLY_ID");
                        break;
                    case 5:
                        AcWeb.open(mActivity, "http://pay.service-one.example/EightDivorce?AppOnly=APP_ONLY_ID");
                        break;
                    case 6:
                        AcWeb.open(mActivity, "http://www.service-two.example/SangeWenTi/Sangewenti?AppOnly=APP_ONLY_ID");
                        break;
                    case 7:
                        AcWeb.open(mActivity, "http://www.service-two.example/Oneiromancy/Oneiromancy?AppOnly=APP_ONLY_ID");
                        break;
                }
                break;
        }
    }

    /**
     * The permission set requested before the heart test at tool position 11.
     */
    private static String[] hearts = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    private static String[] cameras = {Manifest.permission.CAMERA};

    //刷新用户状态
    private void refreshUserState() {

    }

    private ShowHeadHandler showHeadHandler;

    ImageButton calendar_user_setting_btn;
    LinearLayout calendar_user_setting_llDailyLuck, calendar_user_setting_llFestival, cal_find_zeri, cal_find_note;
    RoundImageView calendar_user_setting_imgHead;
    TextView calendar_user_setting_tvUser;
    // 加载头像的线程
    class LoadHeadThred extends Thread
    {
        /**
         * Runs off the main thread. It first decodes the locally stored portrait file for the
         * user. If that gives null, it asks UserUtils for the portrait instead. Only a non-null
         * bitmap is posted, so if no portrait is found the header keeps its current image.
         */
        @Override public void run() {
            super.run();
            Bitmap bm = BitmapFactory.decodeFile(UserLocal.GetUserPortraitFileName(userInfo.User));
            if (bm == null) {
                bm = UserUtils.GetUserPortrait(userInfo, mActivity);
            }
            if (bm != null) {
                Message msg = new Message();
                msg.obj = bm;
                showHeadHandler.sendMessage(msg);
            }
        }
    }

    class ShowHeadHandler extends Handler
    {
        /**
         * Overrides dispatchMessage instead of handleMessage. It sets the image from msg.obj for
         * every message, so only Bitmap messages may be sent to it.
         */
        @Override public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            calendar_user_setting_imgHead.setImageBitmap((Bitmap) msg.obj);
        }
    }
}

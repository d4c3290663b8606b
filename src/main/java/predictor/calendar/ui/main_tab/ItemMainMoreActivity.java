/*
 * Shows a four-column grid of feature entries loaded from NewCalendarMoreModel.GetList and opens
 * the screen that matches a tapped entry's id. onCreate sets the layout, binds the views, sizes
 * the header around the status bar in initTitle, and then builds the grid and its click handler in
 * initData. The note entry (id "1") on API 23 and above first checks the draw-over-other-apps
 * permission and, if it is missing, offers a dialog that leads to the system settings page. The
 * left toolbar icon closes the screen.
 */
package predictor.calendar.ui.main_tab;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.dockets.AcFestivalList;
import predictor.calendar.ui.AcProgramList;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.baby.AcBabyInput;
import predictor.calendar.ui.dailyluck.AcDailyLuck;
import predictor.calendar.ui.dayun.AcAnimal;
import predictor.calendar.ui.discoverytool.AcCaledarConversion;
import predictor.calendar.ui.discoverytool.AcDateCalculation;
import predictor.calendar.ui.discoverytool.AcExtrapolation;
import predictor.calendar.ui.dream.AcSolveDream;
import predictor.calendar.ui.eye.AcPartInput;
import predictor.calendar.ui.facemeasure.view.AcFaceMainClass;
import predictor.calendar.ui.heart.view.HeartEnterAc;
import predictor.calendar.ui.lingfu.AcLingfuListClass;
import predictor.calendar.ui.main_tab.model.NewCalendarMoreModel;
import predictor.calendar.ui.marry.AcMarry;
import predictor.calendar.ui.new_bazi.AcFateInput;
import predictor.calendar.ui.note.view.CalendarNoteActivity;
import predictor.calendar.ui.number.AcNumberPredictor;
import predictor.calendar.ui.pray_tab.adapter.PrayItemAdapter;
import predictor.calendar.ui.pray_tab.model.ItemModel;
import predictor.calendar.ui.prophecy.AcProphecyMain;
import predictor.calendar.ui.relative.RelativeCalculateAc;
import predictor.calendar.ui.word.AcWordInput;
import predictor.util.DisplayUtil;

public class ItemMainMoreActivity extends BaseActivity {

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.btn_to_everyday)
    TextView btnToEveryday;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.rv_more)
    RecyclerView rvMore;
    /**
     * Set in initData before the click listener is attached; the listener uses it as the context
     * for every launch.
     */
    private ItemMainMoreActivity mActivity;
    private PrayItemAdapter adapter;
    private List<ItemModel> list;

    private static String[] hearts = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_main_more);
        // Must follow setContentView, because binding looks the views up in the inflated layout,
        // and must come before initTitle and initData, which use topLayout, titleLayout and
        // rvMore.
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    private void initData() {
        mActivity = this;
        // The adapter holds this same list, so the ids in these items decide which case of the
        // switch below runs.
        list = NewCalendarMoreModel.GetList(this);
        adapter = new PrayItemAdapter(this, list);
        //此处填写的是GridLayoutManager里的列数
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rvMore.setLayoutManager(manager);
        rvMore.setAdapter(adapter);
        adapter.setItemClickListener(new PrayItemAdapter.ItemClickListener() {
            @Override
            public void set(ItemModel itemModel) {
                // Ids are compared as strings; an id outside "1" to "20" matches no case, and the
                // tap does nothing.
                switch (itemModel.id) {
                    case "1"://记事
                        // Settings.canDrawOverlays only exists from API 23 (M), so older devices
                        // skip the check and open the note screen directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // With the permission already granted, the else branch opens the note
                            // screen without a dialog.
                            if (!Settings.canDrawOverlays(mActivity)) {//检查权限
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                                builder.setMessage("记事需要获取您的悬浮窗权限，现在去设置？").setTitle("提示").setIcon(R.drawable.icon_jili)
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                            @Override

                                            public void onClick(
                                                    @NonNull DialogInterface dialogInterface, int i) {
                                                // Cancel only closes the dialog; the note screen is
                                                // not opened.
                                                dialogInterface.dismiss();
                                            }
                                        })
                                        .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(
                                                    @NonNull DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                //去设置权限
                                                Intent intent = new Intent();
                                                intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                                                // The "package:" URI points the settings page at
                                                // this app's own entry instead of the full list of
                                                // apps.
                                                intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                                                // Uses request code 10. The note screen is not
                                                // started here, so after granting the permission the
                                                // user taps the entry again to open it.
                                                startActivityForResult(intent, 10);
                                            }
                                        });
                                builder.create().show();
                            } else {
                                mActivity.startActivity(new Intent(mActivity, CalendarNoteActivity.class));
                            }
                        } else {
                            mActivity.startActivity(new Intent(mActivity, CalendarNoteActivity.class));
                        }
                        break;
                    case "2":
                        mActivity.startActivity(new Intent(mActivity, AcProgramList.class));
                        break;
                    case "3":
                        mActivity.startActivity(new Intent(mActivity, AcFestivalList.class));
                        break;
                    case "4":
                        mActivity.startActivity(new Intent(mActivity, AcDailyLuck.class));
                        break;
                    case "5":
                        mActivity.startActivity(new Intent(mActivity, AcCaledarConversion.class));
                        break;
                    case "6":
                        mActivity.startActivity(new Intent(mActivity, AcDateCalculation.class));
                        break;
                    case "7":
                        mActivity.startActivity(new Intent(mActivity, AcExtrapolation.class));
                        break;
                    case "8":
                        mActivity.startActivity(new Intent(mActivity, AcFateInput.class));
                        break;
                    case "9":
                        mActivity.startActivity(new Intent(mActivity, AcProphecyMain.class));
                        break;
                    case "10":
                        // ItemMainMoreActivity.this is the same instance as mActivity, so this
                        // launch behaves like the other cases.
                        startActivity(new Intent(ItemMainMoreActivity.this, AcFaceMainClass.class));
                        break;
                    case "11":
                        mActivity.startActivity(new Intent(mActivity, AcSolveDream.class));
                        break;
                    case "12":
                        mActivity.startActivity(new Intent(mActivity, AcLingfuListClass.class));
                        break;
                    case "13":
                        mActivity.startActivity(new Intent(mActivity, RelativeCalculateAc.class));
                        break;
                    case "14":
                        mActivity.startActivity(new Intent(mActivity, AcAnimal.class));
                        break;
                    case "15":
                        mActivity.startActivity(new Intent(mActivity, AcPartInput.class));
                        break;
                    case "16":
                        mActivity.startActivity(new Intent(mActivity, HeartEnterAc.class));
                        break;
                    case "17":
                        mActivity.startActivity(new Intent(mActivity, AcNumberPredictor.class));
                        break;
                    case "18":
                        mActivity.startActivity(new Intent(mActivity, AcMarry.class));
                        break;
                    case "19":
                        mActivity.startActivity(new Intent(mActivity, AcWordInput.class));
                        break;
                    case "20":
                        mActivity.startActivity(new Intent(mActivity, AcBabyInput.class));
                        break;
                }
            }
        });
    }


    /**
     * Makes room for the status bar: topLayout grows to the 48dp bar height plus the status bar
     * height, and titleLayout keeps 48dp but is pushed down by a top margin equal to the status
     * bar height. For example, if dip2px gives 144 px and the status bar is 72 px, topLayout
     * becomes 216 px and the title occupies its lower 144 px.
     */
    private void initTitle() {
        // A new LinearLayout.LayoutParams is built from the current params so the existing width
        // carries over; only the height is then changed.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(topLayout.getLayoutParams());
        params1.height = DisplayUtil.dip2px(this, 48f) + DisplayUtil.getStatusHeight(this);
        topLayout.setLayoutParams(params1);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(titleLayout.getLayoutParams());
        params.height = DisplayUtil.dip2px(this, 48f);
        params.topMargin = DisplayUtil.getStatusHeight(this);
        titleLayout.setLayoutParams(params);

    }

    /**
     * Bound to the left toolbar icon; finishing returns to the previous screen.
     */
    @OnClick(R.id.toolbar_left)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Hosts a two-page lamp screen, a lamp page and a my-lamps page, in a ViewPager kept in step with
 * a two-button radio tab bar. On each resume it warns a logged-in user about lamps whose closing
 * date is near. Page swipes click the matching radio button, and radio checks set the pager page,
 * so the two controls stay in step in either direction. The warning fetches the user's lamp list
 * off the main thread and picks lamps within seven days of closing that were not flagged before.
 * It records their ids in preferences so each is announced once, and shows one dialog naming them
 * all.
 */
package predictor.calendar.ui.lamp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerFragmentAdapter;
import predictor.calendar.ui.lamp.dialog.LampDescripeDialog;
import predictor.calendar.ui.lamp.dialog.LampExpireDialog;
import predictor.calendar.ui.lamp.http.LampApiService;
import predictor.calendar.ui.lamp.http.VipRetrofit;
import predictor.calendar.ui.lamp.model.LampListResultEntity;
import predictor.calendar.ui.lamp.model.MyLampItemEntity;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;

import retrofit2.Response;

/**
 * 许愿灯二级页面
 */
public class LampActivity extends BaseActivity {
    @BindView(R.id.lamp_2_0_main_back)
    ImageView lamp20MainBack;
    @BindView(R.id.lamp_2_0_title_layout)
    FrameLayout lamp20TitleLayout;
    @BindView(R.id.lamp_2_0_main_viewPager)
    ViewPager lamp20MainViewPager;
    @BindView(R.id.lamp_2_0_rb_lamp)
    RadioButton lamp20RbLamp;
    @BindView(R.id.lamp_2_0_rb_mylamp)
    RadioButton lamp20RbMylamp;
    @BindView(R.id.lamp_2_0_main_ll_tab)
    RadioGroup lamp20MainLlTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lamp_layout_2_0);
        ButterKnife.bind(this);
        viewSet();

    }

    /**
     * Must run after ButterKnife.bind, since every view field used here is filled by it.
     */
    private void viewSet() {

        lamp20MainBack.setColorFilter(getResources().getColor(R.color.black));
        // In immersive mode the title bar draws under the status bar, so its height and its top
        // padding both grow by the status bar height, keeping the title content below the bar at
        // its usual size.
        if (isImmersive) {
            int statusBarHeight = DisplayUtil.getStatusHeight(this);
            ViewGroup.LayoutParams params = lamp20TitleLayout.getLayoutParams();
            params.height += statusBarHeight;
            lamp20TitleLayout.setLayoutParams(params);
            lamp20TitleLayout.setPadding(lamp20TitleLayout.getPaddingLeft(),
                    lamp20TitleLayout.getPaddingTop() + statusBarHeight,
                    lamp20TitleLayout.getPaddingRight(),
                    lamp20TitleLayout.getPaddingBottom());
        }
        // Page order matters: index 0 is the lamp page and index 1 the my-lamps page, matching the
        // radio children and the indices passed to setCurrentItem elsewhere.
        List<Fragment> list = new ArrayList<>();
        list.add(new LampControlFragment());
        list.add(new MyLampFragment());
        // A limit equal to the page count, here 2, keeps both fragments alive instead of
        // rebuilding one on each swipe.
        lamp20MainViewPager.setOffscreenPageLimit(list.size());
        lamp20MainViewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), list));

        ViewPagerSet();
        RadioGroupSet();
    }

    private void ViewPagerSet() {
        lamp20MainViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Assumes the radio group's children are in page order; the click checks the
                // button, which fires the checked-change listener below, and its setCurrentItem
                // targets the page already shown.
                lamp20MainLlTab.getChildAt(position).performClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void RadioGroupSet() {
        lamp20MainLlTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Bolds the checked tab, unbolds the other and moves the pager with animation; any
                // other id is ignored.
                switch (checkedId) {
                    case R.id.lamp_2_0_rb_lamp:
                        lamp20RbLamp.setChecked(true);
                        lamp20RbLamp.setTypeface(Typeface.DEFAULT_BOLD);
                        lamp20RbMylamp.setTypeface(Typeface.DEFAULT);
                        lamp20MainViewPager.setCurrentItem(0, true);
                        break;
                    case R.id.lamp_2_0_rb_mylamp:
                        lamp20RbMylamp.setChecked(true);
                        lamp20RbMylamp.setTypeface(Typeface.DEFAULT_BOLD);
                        lamp20RbLamp.setTypeface(Typeface.DEFAULT);
                        lamp20MainViewPager.setCurrentItem(1, true);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.lamp_2_0_main_back, R.id.lamp_2_0_main_tips_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lamp_2_0_main_back:
                finish();
                break;
            case R.id.lamp_2_0_main_tips_btn:
                // The tips dialog is created with a null argument and shown under an empty tag.
                LampDescripeDialog lampDescripeDialog = LampDescripeDialog.newInstance(null);
                lampDescripeDialog.show(getSupportFragmentManager(),"");
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Without a login nothing below runs, including the position extra check at the end, so
        // for a logged-out user that extra is not applied.
        if(!UserLocal.IsLogin(this))return;
        // Holds the rows of the latest response; it is created on each resume and cleared before
        // refilling.
        final List<MyLampItemEntity> lists=new ArrayList<>();
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the dialog can be shown; errors and completion are ignored.
        VipRetrofit.get(LampApiService.class).GetAllLampData("GetAllPrayLampData", UserLocal.ReadUser(LampActivity.this).User)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<LampListResultEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<LampListResultEntity> response) {
                        // Any exception while handling the response is caught here, so such a
                        // response shows no dialog.
                        try{
                            // Unsuccessful responses, and bodies or row lists that are null, show
                            // nothing.
                            if(response.isSuccessful()){
                                lists.clear();
                                if(response.body()!=null&&response.body().getRows()!=null){
                                    lists.addAll(response.body().getRows());
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                    // Collects names each prefixed with 、, so lamps A and B give
                                    // "、A、B", and substring(1) below trims the leading mark to
                                    // "A、B"; an empty string means no lamp qualified.
                                    String lampName="";
                                    for(MyLampItemEntity item:lists){
                                        // A row whose date fails to parse is skipped by this inner
                                        // catch without stopping the loop.
                                        try{
                                            Date myDate = format.parse(item.getMyLampClosingDate());
                                            long dayBetweenClosingDate = LampUtil.getDayBetweenClosingDate(myDate, true);
                                            // A lamp qualifies at seven days or fewer to closing,
                                            // as counted by LampUtil.getDayBetweenClosingDate, and
                                            // only if its id has not been flagged before. The id
                                            // is saved before the dialog shows, so each lamp is
                                            // announced once even if the dialog is dismissed.
                                            if(dayBetweenClosingDate <= 7&&!isAlreadyRemind(item.getID())){
                                                lampName=lampName+"、"+item.getMyLampName();
                                                saveLampId(item.getID());
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                    if(lampName.length()==0)return;
                                    String content="您的"+lampName.substring(1)+"即将用完灯油而熄灭。如需继续点灯，可在我的许愿灯下找到相应的许愿灯进行添加灯油。";
                                    showExpirDialog(content);
                                }
                            }
                        }catch (Exception e){}
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Callers pass position 1 to open on the my-lamps page without animation; a missing extra
        // reads as -1 and leaves the page as it is. This check repeats on every resume.
        int position = getIntent().getIntExtra("position", -1);
        if(position==1){
            lamp20MainViewPager.setCurrentItem(1,false);
        }
    }
    /**
     * The dialog's isAgain value is ignored, and either way the pager jumps to the my-lamps page.
     */
    private void showExpirDialog(String content){
        LampExpireDialog oilNotEnoughDialog = LampExpireDialog.newInstance(content);
        oilNotEnoughDialog.setOnClick(new LampExpireDialog.OnClick() {
            @Override
            public void onClick(boolean isAgain) {
                lamp20MainViewPager.setCurrentItem(1,false);
            }
        });
        oilNotEnoughDialog.show(getSupportFragmentManager(), "LampExpireDialog");
    }
    /**
     * Uses the id's decimal text as key and the id as value in a private file; isAlreadyRemind
     * treats any stored value other than -1 as already reminded.
     */
    private void saveLampId(int id){
        SharedPreferences.Editor editor = getSharedPreferences("lamp_expire_id", Context.MODE_PRIVATE).edit();
        editor.putInt(""+id,id);
        editor.commit();
    }
    private boolean isAlreadyRemind(int id){
        return getSharedPreferences("lamp_expire_id", Context.MODE_PRIVATE).getInt(""+id,-1)!=-1;
    }
}

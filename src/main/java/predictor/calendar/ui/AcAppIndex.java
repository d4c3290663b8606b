/*
 * Builds a home page of calendar cards, binding each card view by id and filling it with fixed
 * sample content. The same four-item list feeds the good-spirit, bad-spirit, suitable and
 * unsuitable cards, other cards get hard-coded strings, and the star sign card gets the current
 * date. Most cards are switched to the non-tip color scheme with setTipColor(false) or
 * setColorTheme(false). A title-bar setup with a drawer-opening menu button and drawer and menu
 * listeners are defined alongside.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.myview.CalAstroView;
import predictor.myview.CalBasicView;
import predictor.myview.CalChongShaView;
import predictor.myview.CalLunalView;
import predictor.myview.CalTimeLuckView;
import predictor.myview.CalYiJiView;
import predictor.myview.TitleBarView2;

/**
 * 应用首页
 */

public class AcAppIndex extends Activity implements View.OnClickListener {

    /**
     * Both listener classes below reset clickId to 0; nothing else in this class writes it.
     */
    private int clickId;
    private DrawerLayout drawerLayout;
    private TitleBarView2 title;
    private LinearLayout llContent;

    private CalTimeLuckView calTime;//时辰运势
    private CalLunalView calLunal;//历法类型
    private CalBasicView calXiongShen;//凶神
    private CalBasicView calJiShen;//吉神
    private CalBasicView calBazi;//八字
    private CalChongShaView calChongSha;//冲煞和生肖
    private CalBasicView calTaishen;//胎神
    private CalBasicView calHuangheidao;//黄黑道
    private CalBasicView calShengxiao;//生肖
    private CalYiJiView calYi;//今日宜
    private CalYiJiView calJi;//今日忌
    private CalAstroView calAstro;//星座

    private DateSelector dateSelector;

    /**
     * findView must run before InitView, since InitView uses every card field and llContent that
     * findView assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_app_index);
        findView();
        InitView();
    }

    private void initTitle() {
        title = (TitleBarView2) findViewById(R.id.title);
        title.setImgLeftIcon(R.drawable.ic_menu_white);
        title.setTxtLeft(R.string.page_index_name);
        // The menu button opens the drawer from the start edge, which is the left side in
        // left-to-right layouts.
        title.setbtnLeftOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
        title.addRightBtn(R.drawable.ic_today, null);
        title.addRightBtn(R.drawable.ic_calendar, null);
    }

    private void findView() {
        llContent = (LinearLayout) findViewById(R.id.llContent);

        calTime = (CalTimeLuckView) findViewById(R.id.calTime);
        calLunal = (CalLunalView) findViewById(R.id.calLunal);
        calXiongShen = (CalBasicView) findViewById(R.id.calXiongShen);
        calJiShen = (CalBasicView) findViewById(R.id.calJiShen);
        calBazi = (CalBasicView) findViewById(R.id.calBazi);
        calChongSha = (CalChongShaView) findViewById(R.id.calChongSha);
        // The field calTaishen binds the view id calTaiShen; the capitalisation differs between
        // field and id.
        calTaishen = (CalBasicView) findViewById(R.id.calTaiShen);
        calHuangheidao = (CalBasicView) findViewById(R.id.calHuangheidao);
        calShengxiao = (CalBasicView) findViewById(R.id.calShengxiao);
        calYi = (CalYiJiView) findViewById(R.id.calYi);
        calJi = (CalYiJiView) findViewById(R.id.calJi);
        calAstro = (CalAstroView) findViewById(R.id.calAstro);

    }

    private void InitView() {
        llContent.setBackgroundColor(getResources().getColor(R.color.layout_stroke_green));

        calTime.setTipColor(false);
        calLunal.setTipColor(false);
        // These four strings are shared by the auspicious and inauspicious spirit cards and the
        // suitable and unsuitable activity cards.
        List<String> strList = new ArrayList<>();
        strList.add("月德合");
        strList.add("月刑");
        strList.add("明日");
        strList.add("天恩");
        calJiShen.setItemStr(strList);
        calJiShen.setTipColor(false);
        calXiongShen.setItemStr(strList);
        calXiongShen.setTipColor(false);
        calYi.setTipColor(false);
        calYi.setYiJiStr(strList);
        calJi.setTipColor(false);
        calJi.setYiJiStr(strList);

        calTaishen.setItemStr("厨灶侧外西南");
        calTaishen.setTipColor(false);

        // The four stem-branch pairs are joined with newlines into one string.
        calBazi.setItemStr("乙未\n丙戌\n丁巳\n庚子");
        calBazi.setTipColor(false);

        calHuangheidao.setItemStr("明堂");
        calHuangheidao.setTipColor(false);

        calShengxiao.setItemStr("狗 马");
        calShengxiao.setTipColor(false);

        calChongSha.setAnimal("蛇","猪");
        calChongSha.setColorTheme(false);
        calChongSha.setDirectionAndAge("东",45);

        // The star sign card is the only one given the current date rather than fixed text.
        calAstro.setAstroView(new Date(),false);
    }
    @Override
    public void onClick(View view) {

    }

    /**
     * Resets clickId to 0 and closes all open drawers.
     */
    class MenuItemOnclick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            clickId = 0;
            view.getId();
            drawerLayout.closeDrawers();
        }
    }

    /**
     * Of the drawer callbacks, only onDrawerOpened acts, resetting clickId to 0.
     */
    class MyDrawListner implements DrawerLayout.DrawerListener {

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(View drawerView) {
            clickId = 0;
        }

        @Override
        public void onDrawerClosed(View drawerView) {

        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }
    }
}

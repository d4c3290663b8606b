/*
 * Reads lamp descriptions from a raw XML resource and sorts each one into five category lists by
 * its numeric type code. Each list then gets its own page in a five-page pager. A "#"-separated
 * type code puts one entry into several lists. A radio group of tabs, a sliding indicator and the
 * pager are kept in step. Tab clicks move the pager, swipes call performClick on the tab at the
 * same index, and the checked-change listener resets every tab to 16sp before enlarging the chosen
 * one to 18sp.
 */
package predictor.calendar.ui.lamp;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.adapter.ViewPagerFragmentAdapter;
import predictor.calendar.ui.lamp.model.LampDescropeEntity;
import predictor.calendar.ui.lamp.parse.ParseLamp;
import predictor.util.DisplayUtil;

public class LampControlFragment extends BaseFragment {

    @BindView(R.id.lamp_control_tab)
    RadioGroup lampControlTab;
    @BindView(R.id.lamp_control_indicator)
    FrameLayout lampControlIndicator;
    @BindView(R.id.lamp_control_vp)
    ViewPager lampControlVp;
    @BindView(R.id.lamp_control_hot)
    RadioButton lampControlHot;
    @BindView(R.id.lamp_control_marriage)
    RadioButton lampControlMarriage;
    @BindView(R.id.lamp_control_life)
    RadioButton lampControlLife;
    @BindView(R.id.lamp_control_career)
    RadioButton lampControlCareer;
    @BindView(R.id.lamp_control_money)
    RadioButton lampControlMoney;
    /**
     * These five lists are filled in onViewCreated and handed to the pages in viewSet, in the
     * order of the type codes 0 to 4.
     */
    private List<LampDescropeEntity> lampHot = new ArrayList<>();
    private List<LampDescropeEntity> lampMarriage = new ArrayList<>();
    private List<LampDescropeEntity> lampLife = new ArrayList<>();
    private List<LampDescropeEntity> lampCareer = new ArrayList<>();
    private List<LampDescropeEntity> lampMoney = new ArrayList<>();
    /**
     * Kept from onCreateView so onDestroyView can clear the bound view fields.
     */
    private Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lamp_control_fragment,container,false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lists live on the fragment, so clearing them before each parse stops a recreated
        // view from getting duplicate entries.
        lampHot.clear();
        lampMarriage.clear();
        lampLife.clear();
        lampCareer.clear();
        lampMoney.clear();
        List<LampDescropeEntity> list = new ParseLamp(getResources().openRawResource(R.raw.new_pray_lamp_xml)).GetList();
        for (int i = 0; i < list.size(); i++) {
            LampDescropeEntity entity = list.get(i);
            // A code such as "0#3" splits into "0" and "3", putting the entry in lampHot and
            // lampMoney. Integer.parseInt throws NumberFormatException on a piece that is not a
            // number, and nothing here catches it.
            if (entity.getLampType().contains("#")){
                String[] ss = entity.getLampType().split("#");
                for (String s : ss) {
                    addToList(Integer.parseInt(s), entity);
                }
            }else {
                addToList(Integer.parseInt(entity.getLampType()), entity);
            }
        }
        viewSet();
    }

    /**
     * Codes 3 and 4 go to money and career in that order, and codes outside 0 to 4 fall through
     * with no list.
     */
    private void addToList(int type,LampDescropeEntity entity){
        switch (type){
            case 0:
                lampHot.add(entity);
                break;
            case 1:
                lampMarriage.add(entity);
                break;
            case 2:
                lampLife.add(entity);
                break;
            case 3:
                lampMoney.add(entity);
                break;
            case 4:
                lampCareer.add(entity);
                break;
        }
    }

    private void viewSet(){
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) lampControlIndicator.getLayoutParams();
        // The indicator is one tab wide: a 1080px screen with five tabs gives 216px.
        layoutParams.width = DisplayUtil.getDisplaySize(mActivity).width / lampControlTab.getChildCount();
        lampControlIndicator.setLayoutParams(layoutParams);

        for (int i = 0; i < lampControlTab.getChildCount(); i++) {
            // The loop index is copied to a final local so each tab's listener captures its own
            // page number.
            final int index = i;
            lampControlTab.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lampControlVp.setCurrentItem(index, true);
                }
            });
        }

        List<Fragment> fragmentList = new ArrayList<>();
        // Each page number equals the type code of its list, so page 3 is money and page 4 is
        // career.
        fragmentList.add(LampFragment.getInstance(0,lampHot));
        fragmentList.add(LampFragment.getInstance(1,lampMarriage));
        fragmentList.add(LampFragment.getInstance(2,lampLife));
        fragmentList.add(LampFragment.getInstance(3,lampMoney));
        fragmentList.add(LampFragment.getInstance(4,lampCareer));
        // A limit of 5 keeps every page alive, so swiping between categories never rebuilds one.
        lampControlVp.setOffscreenPageLimit(fragmentList.size());
        lampControlVp.setAdapter(
                new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList));
    ViewPagerSet();
    RadioGroupSet();
    }

    private void ViewPagerSet(){
        lampControlVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) lampControlIndicator.getLayoutParams();
                // The margin follows the swipe: with 216px tabs, position 2 and offset 0.5 give
                // 540px.
                layoutParams.leftMargin =
                    (int) ((position + positionOffset) * lampControlIndicator.getWidth());
                lampControlIndicator.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {
                // performClick checks the tab at this index, which fires the checked-change
                // listener below.
                lampControlTab.getChildAt(position).performClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void RadioGroupSet(){
        lampControlTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every tab is reset to 16sp first, so only the tab chosen in the switch ends up
                // at 18sp.
                initRb();
                switch (checkedId) {
                    case R.id.lamp_control_hot:
                        lampControlHot.setChecked(true);
                        lampControlHot.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        lampControlVp.setCurrentItem(0, true);
                        break;
                    case R.id.lamp_control_marriage:
                        lampControlMarriage.setChecked(true);
                        lampControlMarriage.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        lampControlVp.setCurrentItem(1, true);
                        break;
                    case R.id.lamp_control_life:
                        lampControlLife.setChecked(true);
                        lampControlLife.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        lampControlVp.setCurrentItem(2, true);
                        break;
                    case R.id.lamp_control_money:
                        lampControlMoney.setChecked(true);
                        lampControlMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        lampControlVp.setCurrentItem(3, true);
                        break;
                    case R.id.lamp_control_career:
                        lampControlCareer.setChecked(true);
                        lampControlCareer.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        lampControlVp.setCurrentItem(4, true);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so nothing may touch them until the view is
        // created again.
        unbinder.unbind();
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Sets all five tabs back to the unselected 16sp size.
     */
    private void initRb(){
        lampControlHot.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        lampControlLife.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        lampControlMarriage.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        lampControlMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        lampControlCareer.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
    }
}

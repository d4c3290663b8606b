/*
 * Looks up auspicious days for the event named in the ElectionalData passed by the intent and
 * shows them in a grid. A worker thread gathers the birth dates of the people involved and picks
 * the marriage chooser or the common chooser based on program. It wraps each result in a
 * ChooseDayDate, then posts message 1 (days found) or 0 (none) to a handler on the UI thread. The
 * handler closes the progress dialog and either builds the grid or shows a toast and finishes. The
 * title-bar menu switches between card and list layout and between date and score order by
 * changing chooseDayDates in place.
 */
package predictor.calendar.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.data.ElectionalData;
import predictor.chooseday.ChooseCommonDate;
import predictor.chooseday.ChooseMarryDate;
import predictor.myview.ListViewPopupWindow;
import predictor.myview.TitleBarView2;
import predictor.myview.ViewMovePopupWindow;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class AcLuckDays extends BaseActivity
{
    /**
     * Shared request object; getElectionalData writes the tapped day into it before each result
     * screen is opened.
     */
    private ElectionalData electionalData;
    private String program = "";
    private Date BaziMan;//八字中男命日期
    private Date BaziWoman;//八字中女命日期
    private Date StartDate;
    private Date EndDate;
    private TitleBarView2 title;
    /**
     * Only the marriage path sets this, so on the common path it stays null when handed to the
     * adapter and the result screen.
     */
    private ChooseMarryDate choose;
    /**
     * Stays null when no day is found; filled on the worker thread and read on the UI thread only
     * after message 1.
     */
    private List<ChooseDayDate> chooseDayDates;//选日数据集合
    private List<Date> people;//相关人物
    private LuckDayAdapter adapter;
    /**
     * Values equal the popup menu positions 0 and 1, so the value also serves as the key that
     * highlights the current choice.
     */
    private int displayType = 0;//0,1    卡片显示/列表显示
    /**
     * Values equal the popup menu positions 2 and 3; orderType % 2 picks the comparator in
     * setOrder.
     */
    private int orderType = 2;//2,3   时间排序/分数排序
    private GridView gvLuckDays;
    private ProgressDialog dialog;
    private Handler handler;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_luck_days);
        // The intent must carry an "electionalData" extra, because the next line reads its fields
        // without a null check.
        electionalData = (ElectionalData) getIntent().getSerializableExtra("electionalData");
        program = electionalData.program;
        StartDate = electionalData.startDate;
        EndDate = electionalData.endDate;
        BaziMan = electionalData.baziMan;
        BaziWoman = electionalData.baziWoman;
        InitTitle();
        // Created on the UI thread before the worker starts, so the worker's messages always run
        // on the UI thread.
        handler = new MyHandler();
        // Dismissed in MyHandler whichever result message arrives.
        dialog = ProgressDialog.show(this, "", getString(R.string.quering_now));
        new MyThread().start();
    }

    private class MyThread extends Thread{

        @Override
        public void run() {
            super.run();
            // Takes the marriage path when program equals the literal event name or its
            // MyUtil.TranslateChar form.
            if("嫁娶".equals(program)||MyUtil.TranslateChar("嫁娶",AcLuckDays.this).equals(program))
            {
                // Adds the man's father, man's mother, woman's father and woman's mother in that
                // order, skipping any that are null, then any extra people.
                people = new ArrayList<Date>();
                if(electionalData.baziManFather!=null)
                {
                    people.add(electionalData.baziManFather);
                }
                if(electionalData.baziManMother!=null)
                {
                    people.add(electionalData.baziManMother);
                }
                if(electionalData.baziWomanFather!=null)
                {
                    people.add(electionalData.baziWomanFather);
                }
                if(electionalData.baziWomanMother!=null)
                {
                    people.add(electionalData.baziWomanMother);
                }
                if(electionalData.peoples!=null)
                {
                    people.addAll(electionalData.peoples);
                }
                MarryChoose();
            }else
            {
                people = new ArrayList<Date>();
                if(electionalData.baziDate!=null)
                {
                    // The list is empty at this point, so inserting at index 0 leaves the main
                    // birth date first, ahead of the extra people.
                    people.add(0,electionalData.baziDate);
                }
                if(electionalData.peoples!=null)
                {
                    people.addAll(electionalData.peoples);
                }
                CommonChoose();
            }
        }
    }

    private void MarryChoose()
    {
        // An empty people list is passed as null; the woman's date is passed before the man's.
        choose = new ChooseMarryDate(this.StartDate,this.EndDate,this.BaziWoman,this.BaziMan,(people!=null&&people.size()>0)?people:null, R.raw.choose_marry_day_standare,AcLuckDays.this);
        List<ChooseCommonDate.ChooseDayInfo> chooseGoodDay = choose.getChooseGoodDay(R.raw.god12, R.raw.yellow_black_day, R.raw.yi_ji_content, R.raw.new_yi_ji,AcLuckDays.this);
        // A null or empty result leaves chooseDayDates null, which leads to message 0 below.
        if(chooseGoodDay!=null&&chooseGoodDay.size()>0){
            chooseDayDates = new ArrayList<ChooseDayDate>();
            for (ChooseCommonDate.ChooseDayInfo chooseDayInfo : chooseGoodDay) {
                chooseDayDates.add(new ChooseDayDate(AcLuckDays.this,chooseDayInfo));
            }
        }
        if(chooseDayDates!=null&&chooseDayDates.size()>0)
        {
            handler.sendEmptyMessage(1);
        }else
        {
            handler.sendEmptyMessage(0);
        }
    }

    private void CommonChoose(){
        // Any exception here is logged and the method goes on, so the user gets the no-result
        // toast unless the list was already built.
        try{
            List<ChooseCommonDate.ChooseDayInfo> chooseGoodDay;
            ChooseCommonDate chooser = new ChooseCommonDate(StartDate, EndDate, (people != null && people.size() > 0) ? people : null, program, R.raw.choose_common_day_standare, AcLuckDays.this);
            chooseGoodDay = chooser.getChooseGoodDay(R.raw.god12, R.raw.yellow_black_day, R.raw.yi_ji_content, R.raw.new_yi_ji, AcLuckDays.this);
            if(chooseGoodDay!=null&&chooseGoodDay.size()>0){
                chooseDayDates = new ArrayList<ChooseDayDate>();
                for (ChooseCommonDate.ChooseDayInfo chooseDayInfo : chooseGoodDay) {
                    chooseDayDates.add(new ChooseDayDate(AcLuckDays.this,chooseDayInfo));
                }
            }
        }catch (Exception e)
        {

            e.printStackTrace();
        }

        if(chooseDayDates!=null&&chooseDayDates.size()>0)
        {
            handler.sendEmptyMessage(1);
        }else
        {
            handler.sendEmptyMessage(0);
        }
    }

    private class MyHandler extends Handler
    {
        @Override
        public void dispatchMessage(Message msg) {
            // Closes the progress dialog before handling either outcome.
            dialog.dismiss();
            super.dispatchMessage(msg);
            switch (msg.what)
            {
                case 0:
                    // Inserts the program name into the not-found message, then closes the screen
                    // because there is nothing to show.
                    Toast.makeText(AcLuckDays.this,String.format(getString(R.string.can_not_queryed_date),program),Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case 1:
                    InitView();
                    break;

            }
        }
    }
    /**
     * Plays the collect animation from the given view to the second-to-last child of the title
     * bar's right button container.
     */
    public void startCollectAnimator(View view)
    {
        LinearLayout llRight = (LinearLayout) title.findViewById(R.id.llRight);
        new ViewMovePopupWindow(this, R.drawable.list_ic_collection_1, view, llRight.getChildAt(llRight.getChildCount()-2)).start();
    }
    private void InitView()
    {
        gvLuckDays = (GridView) findViewById(R.id.gvLuckDays);
        // The adapter gets the same list object, so the in-place sort in setOrder shows up after
        // notifyDataSetChanged.
        adapter = new LuckDayAdapter(this,chooseDayDates,choose,BaziWoman);
        gvLuckDays.setAdapter(adapter);
        gvLuckDays.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(AcLuckDays.this,AcLuckDayResult.class);
                intent.putExtra("electionalData",getElectionalData(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Changes the shared electionalData and returns that same object; putExtra serializes it as it
     * is at that moment.
     */
    public ElectionalData getElectionalData(int position)
    {
        electionalData.superDay = chooseDayDates.get(position).superDay;
        electionalData.chooseDayInfo = chooseDayDates.get(position).chooseDayInfo;
        electionalData.chooseMarryDate = choose;
        return electionalData;
    }
    private void InitTitle()
    {
        title = (TitleBarView2) findViewById(R.id.title);
        title.setImgLeftIcon(R.drawable.ic_arrow);
        title.setTxtLeft(MyUtil.TranslateChar(program,this));
        title.setbtnLeftOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.addRightBtn(R.drawable.nav_ic_collection,MyUtil.TranslateChar("收藏夹",this),new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(AcLuckDays.this, AcElectionalCollectList.class);
                startActivity(intent);
            }
        });
        // The popup is built once on first tap and kept by this listener; its four rows map to
        // positions 0 to 3.
        title.addRightBtn(R.drawable.ic_more_horiz_white, new View.OnClickListener() {
            private ListViewPopupWindow listViewPopupWindow;
            @Override
            public void onClick(View v) {
                if(listViewPopupWindow==null)
                {
                    listViewPopupWindow = new ListViewPopupWindow(AcLuckDays.this);
                    List<String> dataList = Arrays.asList(MyUtil.TranslateChar("卡片显示",AcLuckDays.this), MyUtil.TranslateChar("列表显示",AcLuckDays.this)
                            ,MyUtil.TranslateChar("按时间排序",AcLuckDays.this),MyUtil.TranslateChar("按分数排序",AcLuckDays.this));
                    listViewPopupWindow.setData(dataList);
                    listViewPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if(position==0||position==1)
                            {
                                displayType = position;
                                setDisplay();
                            }else if(position==2||position==3){
                                orderType = position;
                                setOrder();
                            }
                        }
                    });
                }
                // Rebuilt on every open so the current display row and order row are both shown in
                // red.
                SparseArray<ListViewPopupWindow.StyleInfo> styleInfoMap = new SparseArray<ListViewPopupWindow.StyleInfo>();
                styleInfoMap.append(displayType,new ListViewPopupWindow.StyleInfo(getResources().getColor(R.color.red_txt)));
                styleInfoMap.append(orderType,new ListViewPopupWindow.StyleInfo(getResources().getColor(R.color.red_txt)));
                listViewPopupWindow.setStyleInfo(styleInfoMap);
                // A y offset equal to minus the anchor height makes the popup open over the anchor
                // button instead of below it.
                listViewPopupWindow.showAsDropDown(v, 0, 0-v.getHeight());
            }
        });
    }

    private void setOrder()
    {
        // orderType 2 gives type 0, sorting by date ascending; orderType 3 gives type 1, sorting
        // by mark descending, because rhs is compared to lhs.
        final int type = orderType%2;
        Collections.sort(chooseDayDates, new Comparator<ChooseDayDate>() {
            @Override
            public int compare(ChooseDayDate lhs,ChooseDayDate rhs) {
                if(type==0)
                    return lhs.chooseDayInfo.date.compareTo(rhs.chooseDayInfo.date);
                 else
                return Integer.valueOf(rhs.chooseDayInfo.getMark()).compareTo(Integer.valueOf(lhs.chooseDayInfo.getMark()));
            }
        });
        adapter.notifyDataSetChanged();
    }

    private void setDisplay()
    {
        // displayType 0 gives two columns with 4dp vertical spacing (cards); 1 gives one column
        // with no spacing (list).
        int type = displayType%2;
        int numColumns = type==0?2:1;
        // The adapter and the grid both get the column count so that item layout and grid layout
        // agree.
        adapter.setNumColumns(numColumns);
        gvLuckDays.setNumColumns(numColumns);
        gvLuckDays.setVerticalSpacing(DisplayUtil.dip2px(this, type==0?4.0F:0.0F));
        adapter.notifyDataSetChanged();
    }
    private int getNumColumnsCompat(GridView gridView) {
        return gridView.getNumColumns();
    }
    @Override
    public void onResume() {
        super.onResume();
        // The adapter is null until the first successful query; once it exists, the items are
        // redrawn each time the screen comes back to the front.
        if(adapter!=null)
            adapter.notifyDataSetChanged();
    }


    /**
     *     选日数据类,用于列表显示
     */
    public class ChooseDayDate{
        /**
         * Pairs a chosen day's scoring info with the full SuperDay details that the list shows.
         */
        public SuperDay superDay;
        public ChooseCommonDate.ChooseDayInfo chooseDayInfo;
        public ChooseDayDate(Context mContext, ChooseCommonDate.ChooseDayInfo chooseDayInfo) {
            this.chooseDayInfo = chooseDayInfo;
            // Builds the SuperDay right away from many raw resource tables; this runs on the
            // worker thread, so the cost is paid while the progress dialog is shown.
            this.superDay = new SuperDay(chooseDayInfo.date,
                    R.raw.yi_ji_content, R.raw.new_yi_ji,
                    R.raw.baby_god_direction,R.raw.baby_god_location, R.raw.ji_shen_direction,//胎神
                    R.raw.na_yin,R.raw.yellow_black_day,R.raw.god12,R.raw.star9,//日期基本信息
                    R.raw.hour_yi_ji,R.raw.wu_hou_72,R.raw.moon,R.raw.gong12,R.raw.jin_fu_jing, mContext);//其他信息
        }

        /**
         * Uses a SuperDay that is already built instead of computing one from resources.
         */
        public ChooseDayDate(ChooseCommonDate.ChooseDayInfo chooseDayInfo, SuperDay superDay) {
            this.chooseDayInfo = chooseDayInfo;
            this.superDay = superDay;
        }
    }
}

/*
 * Shows a splash screen while a background thread prepares data shared through the application
 * object, then moves on to the next screen. onCreate builds the handler, syncs feedback, starts
 * the loader thread and then starts TodayService without waiting for the loader. The thread may
 * load the traditional/simplified dictionary, copies the base database, reads note points,
 * festivals and the 24 solar terms into the application object, waits one second and posts a
 * message. The handler then picks where to go next and closes the splash.
 */
package predictor.calender;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.umeng.fb.FeedbackAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.ui.AcLeadPage;
import predictor.calendar.ui.AcMainCalender;
import predictor.calendar.ui.BaseActivity;
import predictor.calender.data.ParseJieQi24;
import predictor.calender.data.ShareConfig;
import predictor.calender.docket.CalendarCardPoint;
import predictor.calender.docket.DocketDataBaseUtil;
import predictor.calender.docket.MyFestival;
import predictor.calender.docket.TodayService;
import predictor.ui.CommonData;
import predictor.util.ShotScreen;
import predictor.utilies.Translation;
import predictor.utilies.Utilities;

/**
 * 进入程序界面logo
 */
public class AcLogo extends BaseActivity {


    /**
     * Created in onCreate on the main thread, so its messages are handled on the main thread even
     * though the loader thread posts them.
     */
    private MyHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_logo);
        // Must be assigned before init(), because the loader thread sends its final message
        // through this field.
        handler = new MyHandler();
        initFedBack();
        init();
        Intent todayIntent = new Intent(AcLogo.this, TodayService.class);
        startService(todayIntent);

    }

    private void initFedBack() {
        // Removes the feedback welcome entry before syncing with the feedback service.
        FeedbackAgent agent = new FeedbackAgent(this);
        agent.removeWelcomeInfo();
        agent.sync();
    }

    private void init() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A dictionary failure is swallowed in its own try, so the database copy below
                    // still runs.
                    if (CommonData.isTrandition()) {
                        try {
                            Translation.InitDictionary(R.raw.fan, R.raw.jian, AcLogo.this);
                        } catch (Exception e) {

                        }
                    }
                    // Only one raw resource is copied here; CopyDB takes an array of resource ids.
                    int baseDBId[] = new int[]{R.raw.one_calendar1};
                    Utilities.CopyDB(baseDBId, AcLogo.this);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                AcApp app = (AcApp) getApplication();
                // listPointsToMap returns null for a null or empty list, so the application can be
                // given a null point map.
                List<CalendarCardPoint> points = DocketDataBaseUtil.getMyNotPoints(AcLogo.this);
                Map<String, List<CalendarCardPoint>> mapPoint = listPointsToMap(points);
                app.setMapPoint(mapPoint);
                // The same unsorted list is used both for the date map and as the sorted list;
                // LoadFestival is the path that sorts it first.
                List<MyFestival> listFes = DocketDataBaseUtil.getFestival(AcLogo.this, null);
                ParseJieQi24 parseJieQi24=new ParseJieQi24(getResources().openRawResource(R.raw.jieqi24));
                app.setMapTerm(parseJieQi24.GetList());
                app.setDateMapFes(ListToDateMap(listFes));
                app.setSortListFes(listFes);
                ShotScreen.makeRootDirectory();
                ShareConfig.initSortProgram(AcLogo.this);
                try {
                    // This pause comes after all loading, so the splash stays for load time plus
                    // one second; an interrupt only cuts the wait short.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The message code is not read by MyHandler, which acts on any message.
                handler.sendEmptyMessage(0);
            }
        }).start();
    }

    /**
     * 将list装换为map
     *
     * @param points
     * @return 以dateStr日期为key,List<CalendarCardPoint>为value 的map
     */
    private Map<String, List<CalendarCardPoint>> listPointsToMap(List<CalendarCardPoint> points) {
        // Groups points by dateStr and keeps their input order in each list: A(d1), B(d2), C(d1)
        // gives {d1:[A,C], d2:[B]}. It returns null rather than an empty map when there are no
        // points.
        if (points != null && points.size() > 0) {
            Map<String, List<CalendarCardPoint>> map = new HashMap<String, List<CalendarCardPoint>>();
            for (CalendarCardPoint point : points) {
                if (map.containsKey(point.dateStr)) {
                    map.get(point.dateStr).add(point);
                } else {
                    List<CalendarCardPoint> list = new ArrayList<CalendarCardPoint>();
                    list.add(point);
                    map.put(point.dateStr, list);
                }
            }

            return map;
        }
        return null;
    }

    /**
     * 按日期存储节日
     *
     * @param list
     * @return
     */
    private Map<String, List<MyFestival>> ListToDateMap(List<MyFestival> list) {
        // The key is "solar-" plus solar when solar is non-empty, otherwise "lunar-" plus lunar.
        // The prefix keeps a solar and a lunar date with the same text in separate lists. A null
        // lunar becomes the key "lunar-null" by string concatenation.
        Map<String, List<MyFestival>> map = new HashMap<String, List<MyFestival>>();
        for (MyFestival fes : list) {
            if (fes.solar != null && !"".equals(fes.solar)) {
                if (map.containsKey("solar-" + fes.solar)) {
                    map.get("solar-" + fes.solar).add(fes);
                } else {
                    List<MyFestival> fess = new ArrayList<MyFestival>();
                    fess.add(fes);
                    map.put("solar-" + fes.solar, fess);
                }
            } else {
                if (map.containsKey("lunar-" + fes.lunar)) {
                    map.get("lunar-" + fes.lunar).add(fes);
                } else {
                    List<MyFestival> fess = new ArrayList<MyFestival>();
                    fess.add(fes);
                    map.put("lunar-" + fes.lunar, fess);
                }
            }
        }
        return map;
    }

    /**
     * Builds three levels, kind as text, then "solar" or "lunar", then the date, then the
     * festivals. Solar wins whenever it is non-empty, the same rule ListToDateMap uses. For
     * example, two festivals of kind 2 with the same solar date X end up as {"2": {"solar": {X:
     * [f1, f2]}}}, and any missing level is created on first use.
     */
    private Map<String, Map<String, Map<String, List<MyFestival>>>> ListToMap(
            List<MyFestival> list) {
        Map<String, Map<String, Map<String, List<MyFestival>>>> map = new HashMap<String, Map<String, Map<String, List<MyFestival>>>>();
        for (MyFestival fes : list) {
            if (map.keySet().contains(fes.kind + "")) {
                if (fes.solar != null && !"".equals(fes.solar)) {
                    if (map.get(fes.kind + "").keySet().contains("solar")) {
                        if (map.get(fes.kind + "").get("solar").keySet().contains(fes.solar)) {
                            map.get(fes.kind + "").get("solar").get(fes.solar).add(fes);
                        } else {
                            List<MyFestival> fess = new ArrayList<MyFestival>();
                            fess.add(fes);
                            map.get(fes.kind + "").get("solar").put(fes.solar, fess);
                        }
                    } else {
                        Map<String, List<MyFestival>> dateKindMap = new HashMap<String, List<MyFestival>>();
                        List<MyFestival> fess = new ArrayList<MyFestival>();
                        fess.add(fes);
                        dateKindMap.put(fes.solar, fess);
                        map.get(fes.kind + "").put("solar", dateKindMap);
                    }
                } else {
                    if (map.get(fes.kind + "").keySet().contains("lunar")) {
                        if (map.get(fes.kind + "").get("lunar").keySet().contains(fes.lunar)) {
                            map.get(fes.kind + "").get("lunar").get(fes.lunar).add(fes);
                        } else {
                            List<MyFestival> fess = new ArrayList<MyFestival>();
                            fess.add(fes);
                            map.get(fes.kind + "").get("lunar").put(fes.lunar, fess);
                        }
                    } else {
                        Map<String, List<MyFestival>> dateKindMap = new HashMap<String, List<MyFestival>>();
                        List<MyFestival> fess = new ArrayList<MyFestival>();
                        fess.add(fes);
                        dateKindMap.put(fes.lunar, fess);
                        map.get(fes.kind + "").put("lunar", dateKindMap);
                    }
                }
            } else {
                Map<String, Map<String, List<MyFestival>>> kindMap = new HashMap<String, Map<String, List<MyFestival>>>();
                Map<String, List<MyFestival>> dateKindMap = new HashMap<String, List<MyFestival>>();
                List<MyFestival> fess = new ArrayList<MyFestival>();
                fess.add(fes);
                if (fes.solar != null && !"".equals(fes.solar)) {
                    dateKindMap.put(fes.solar, fess);
                    kindMap.put("solar", dateKindMap);
                } else {
                    dateKindMap.put(fes.lunar, fess);
                    kindMap.put("lunar", dateKindMap);
                }
                map.put(fes.kind + "", kindMap);
            }
        }
        return map;
    }

    /**
     * Routes after loading. A first launch goes to the lead page, then the start-calendar setting
     * chooses between AcAppMain and AcMainCalender.
     */
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            Intent intent;
            if(ShareConfig.isFirstEnter(AcLogo.this)){
                intent=new Intent(AcLogo.this, AcLeadPage.class);
            }else if(ShareConfig.getStartCal(AcLogo.this)){
                intent=new Intent(AcLogo.this, AcAppMain.class);
            }else{
                intent = new Intent(AcLogo.this, AcMainCalender.class);
            }
            startActivity(intent);
            // Finishing removes the splash, so Back from the next screen does not return to it.
            finish();

        }

    }

    /**
     * Loads festivals and stores both the kind map and the date map before sorting. This way the
     * lists inside those maps keep database order, while the sorted list is stored on the
     * application and saved back to the database.
     */
    class LoadFestival extends Thread {
        @Override
        public void run() {
            super.run();
            AcApp app = (AcApp) getApplication();
            List<MyFestival> listFes = DocketDataBaseUtil.getFestival(
                    AcLogo.this, null);
            app.setMapFes(ListToMap(listFes));
            app.setDateMapFes(ListToDateMap(listFes));
            // Sorting here also reorders the list objects already handed to setSortListFes
            // callers, since it sorts in place before the call.
            Collections.sort(listFes, new FestivalCompare());
            app.setSortListFes(listFes);
            DocketDataBaseUtil.SaveMyFestival(AcLogo.this, listFes);

        }

    }

}

/*
 * Shows a dialog that summarises a date-selection query: the queried date range, either one birth
 * date or the two partners' birth dates, the parents' birth dates and any participants' birth
 * dates. The constructor inflates the layout and looks up every view, so setData can be called
 * afterwards to fill each section from an ElectionalData object. Each birth entry is a date
 * formatted with simpleDateFormat, followed by the two-hour period label from getTime, and shown
 * in a row built by getTextView. The close button dismisses the dialog, and the other button
 * forwards its clicks to a listener set from outside.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.data.ElectionalData;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class ElectionalInfoDialog extends Dialog {

    private LayoutInflater inflater;
    private TextView tv_timeRange;
    private LinearLayout ll_bazi_main;
    private LinearLayout ll_bazi;
    private LinearLayout ll_parent_main;
    private LinearLayout ll_parent;
    private LinearLayout ll_people_main;
    private LinearLayout ll_people;
    private ImageButton ib_close;
    private Button button;
    /**
     * Set through setOnClickListener and called from the main button's click handler; it may stay
     * null, and then clicks on that button do nothing.
     */
    private View.OnClickListener onClickListener;
    /**
     * Shared by every date line; the pattern gives year, month and day with Chinese unit
     * characters and no time part, which getTime supplies separately.
     */
    private SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    /**
     * Indexed by hour of day, 0 to 23: each two-hour period covers an odd hour and the even hour
     * after it, so hours 1 and 2 share the second label and hours 23 and 0 share the first. For
     * example, 13:30 gives index 13, the same period as hour 14.
     */
    private final String[] timeListDes={"子时","丑时", "丑时", "寅时", "寅时", "卯时", "卯时", "辰时", "辰时",
        "巳时", "巳时", "午时", "午时","未时", "未时","申时", "申时","酉时", "酉时",
        "戌时", "戌时","亥时","亥时","子时"};

    public ElectionalInfoDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.electional_info_dialog_layout, null);
        // The content width is 90% of the display width, for example 972 px on a 1080 px wide
        // display; the height wraps the content.
        setContentView(view,new LinearLayout.LayoutParams((int)(DisplayUtil.getDisplaySize(activity).width*0.9), LinearLayout.LayoutParams.WRAP_CONTENT));

        tv_timeRange=(TextView)view.findViewById(R.id.tv_timeRange);

        ll_bazi=(LinearLayout)view.findViewById(R.id.ll_bazi);
        ll_bazi_main=(LinearLayout)view.findViewById(R.id.ll_bazi_main);
        ll_people=(LinearLayout)view.findViewById(R.id.ll_people);
        ll_people_main=(LinearLayout)view.findViewById(R.id.ll_people_main);
        ll_parent=(LinearLayout)view.findViewById(R.id.ll_parent);
        ll_parent_main=(LinearLayout)view.findViewById(R.id.ll_parent_main);

        ib_close=(ImageButton)view.findViewById(R.id.ib_close);
        ib_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        button=(Button)view.findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after construction still takes
                // effect.
                if(onClickListener!=null){
                    onClickListener.onClick(v);
                }
            }
        });
    }

    public void setOnClickListener(View.OnClickListener onClickListener ){
        this.onClickListener=onClickListener;
    }

    /**
     * Fills every section from data; startDate and endDate are always formatted, so both must be
     * set. Each section clears its old rows first, so the dialog can be refilled with new data.
     */
    public void setData(ElectionalData data){
        String timeRange=getTimeRange(data.startDate,data.endDate);
        tv_timeRange.setText(MyUtil.TranslateChar(timeRange,getContext()));

        setBazi(data);
        setParent(data);
        setPeople(data);
    }

    /**
     * Hides the parent section when all four parent dates are null; otherwise it shows the section
     * and adds a row for each non-null date, in the order man's father, man's mother, woman's
     * father, woman's mother.
     */
    private void setParent(ElectionalData data) {
        if(data.baziManFather==null&&data.baziManMother==null
                &&data.baziWomanFather==null&&data.baziWomanMother==null){
            ll_parent_main.setVisibility(View.GONE);
        }else {
            ll_parent_main.setVisibility(View.VISIBLE);
            ll_parent.removeAllViews();
            if (data.baziManFather != null) {
                String baziStr="男方父亲生日："+simpleDateFormat.format(data.baziManFather)+" "+getTime(data.baziManFather);
                ll_parent.addView(getTextView(baziStr));
            }
            if (data.baziManMother != null) {
                String baziStr="男方母亲生日："+simpleDateFormat.format(data.baziManMother)+" "+getTime(data.baziManMother);
                ll_parent.addView(getTextView(baziStr));
            }
            if (data.baziWomanFather != null) {
                String baziStr="女方父亲生日："+simpleDateFormat.format(data.baziWomanFather)+" "+getTime(data.baziWomanFather);
                ll_parent.addView(getTextView(baziStr));
            }
            if (data.baziWomanMother != null) {
                String baziStr="女方母亲生日："+simpleDateFormat.format(data.baziWomanMother)+" "+getTime(data.baziWomanMother);
                ll_parent.addView(getTextView(baziStr));
            }
        }
    }

    /**
     * Participants are listed in list order and numbered from 1; a null or empty list hides the
     * whole section.
     */
    private void setPeople(ElectionalData data) {
        if(data.peoples==null||data.peoples.size()==0){
            ll_people_main.setVisibility(View.GONE);
        }else {
            ll_people_main.setVisibility(View.VISIBLE);
            ll_people.removeAllViews();
            for(int i=0;i<data.peoples.size();i++){
                Date date=data.peoples.get(i);
                String baziStr="参与人员"+(i+1)+"："+simpleDateFormat.format(date)+" "+getTime(date);
                ll_people.addView(getTextView(baziStr));
            }
        }
    }

    /**
     * For the wedding program, matched in its plain form or in the form MyUtil.TranslateChar
     * returns, two rows are shown for the man's and the woman's birth dates, so both must be
     * non-null. For any other program a single row is added from baziDate, or ll_bazi is hidden
     * when that date is null.
     */
    private void setBazi(ElectionalData data) {
        ll_bazi_main.removeAllViews();
        if("嫁娶".equals(data.program)||MyUtil.TranslateChar("嫁娶",getContext()).equals(data.program)){
            String bazi1="男方："+simpleDateFormat.format(data.baziMan)+" "+getTime(data.baziMan);
            String bazi2="女方："+simpleDateFormat.format(data.baziWoman)+" "+getTime(data.baziWoman);

            ll_bazi_main.addView(getTextView(bazi1));
            ll_bazi_main.addView(getTextView(bazi2));
        }else {
            if(data.baziDate==null){
                ll_bazi.setVisibility(View.GONE);
            }else {
                String bazi="生日："+simpleDateFormat.format(data.baziDate)+" "+getTime(data.baziDate);
                ll_bazi_main.addView(getTextView(bazi));
            }
        }
    }

    /**
     * Builds one row: full width, a 12 dp bottom margin converted to pixels, grey text at 16 sp,
     * and the text passed through MyUtil.TranslateChar like the dialog's other displayed strings.
     */
    private TextView getTextView(String str) {
        TextView textView=new TextView(getContext());
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin= DisplayUtil.dip2px(getContext(),12.0F);
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(0xff757575);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        textView.setText(MyUtil.TranslateChar(str, getContext()));
        return textView;
    }

    /**
     * Reads the hour of day in the default time zone, from 0 to 23, and uses it directly as the
     * index into timeListDes.
     */
    private String getTime(Date date) {
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date);
        return timeListDes[calendar.get(Calendar.HOUR_OF_DAY)];
    }

    /**
     * Joins the two formatted dates with a hyphen; only the day part is shown, so two dates on the
     * same day give the same text on both sides.
     */
    private String getTimeRange(Date timeStart,Date timeEnd){
        String result="";
        result=simpleDateFormat.format(timeStart)+"-";
        result+=simpleDateFormat.format(timeEnd);
        return result;
    }
}

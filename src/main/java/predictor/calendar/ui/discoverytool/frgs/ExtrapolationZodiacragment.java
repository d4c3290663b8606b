/*
 * Takes a typed birth year, rotates a carousel to that year's zodiac position, and shows the
 * animal name with a note built from a date in that year. inputYear is shared state. The text
 * watcher sets it only for valid input, while the carousel listener and onResume read it. The
 * carousel's selection listener calls setZodiacImg, which sets the name text and has chunJieDate
 * write psTv. liChunDate builds the same note from the 立春 solar term date instead.
 */
package predictor.calendar.ui.discoverytool.frgs;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.SolarTermsData;
import predictor.calendar.SolarTermsUtils;
import predictor.calendar.XDate;
import predictor.calendar.ui.discoverytool.widget.carrouse.CarrouselLayout;
import predictor.calendar.ui.discoverytool.widget.carrouse.OnCarrouselItemSelectedListener;

public class ExtrapolationZodiacragment extends Fragment{
    private int[] zodiacImgResId;
    private String[] zodiacName;
    private CarrouselLayout carrouse;
    private TextView zodiacNameTv,psTv;
    private EditText edt;
    /**
     * Starts as the current year, set at the end of onViewCreated, and changes only when a valid
     * year is typed.
     */
    private int inputYear;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate (R.layout.fgm_extrapolation_zodiac,container,false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        obtainZodiacIconArray();
        zodiacName = getResources().getStringArray(R.array.zodiac_name);
        zodiacNameTv = (TextView) view.findViewById (R.id.zodiac_name_textview);
        psTv = (TextView) view.findViewById (R.id.ps_textview);
        edt = (EditText) view.findViewById (R.id.year_of_birth_edt);
        carrouse = (CarrouselLayout) view.findViewById(R.id.carrousel);
        carrouse.setOnCarrouselItemSelectedListener( new OnCarrouselItemSelectedListener() {
            @Override
            public void selected(View selectedView, int selectedItempositon) {
              // Pairs whatever position the carousel lands on with the last valid inputYear, so
              // turning the carousel by hand keeps the year unchanged.
              setZodiacImg(inputYear,selectedItempositon);
            }
        });
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length check runs first, so parsing only happens for four or more
                // characters. Shorter text such as "19", or a year outside 1900–2111, falls
                // through to the red error note.
                if (s.length()>=4 && Integer.parseInt(String.valueOf(s)) >= 1900 && Integer.parseInt(String.valueOf(s)) <= 2111){
                    inputYear = Integer.parseInt(String.valueOf(s));
                    if (inputYear >=1900){
                        // Maps the year to a carousel index. For example, 1900 gives 0 and 2024
                        // gives 124 % 12 = 4.
                        int animalYear = (inputYear - 1900) % 12;
                        zodiacNameTv.setText("");
                        try {
                            // Any exception from setSelectItem is swallowed, so a failed rotation
                            // leaves the current view unchanged.
                            carrouse.setSelectItem(animalYear);//根据应该显示的动物位置显示轮播图
                        }catch (Exception e){}
                    }
                    // The return skips the error text. For a valid year, psTv is set on the
                    // selection path instead.
                    return;
                }

                psTv.setText(getString(R.string.txt_ps_year_error));
                psTv.setTextColor(Color.RED);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Set after both listeners are registered, giving onResume a default year before any
        // input.
        inputYear = Calendar.getInstance ().get(Calendar.YEAR);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Re-selects the position for inputYear on every resume, with (inputYear-1900)%12 as
            // in the text watcher.
            carrouse.setSelectItem((inputYear-1900)%12);
        }catch (Exception e){}
    }

    private void setZodiacImg(int year , int position){
        // Shifts the position back by one, cyclically, to get the index used for the note: 0
        // becomes 11 and 5 becomes 4. The name text uses the unshifted position, while chunJieDate
        // gets the shifted index.
        int animal = position == 0?11:position-1;
        zodiacNameTv.setText(zodiacName[position]);
        chunJieDate(year,animal);
    }

    private int[] obtainZodiacIconArray(){
        if (zodiacImgResId!=null)return zodiacImgResId;
        TypedArray ta = getResources ().obtainTypedArray (R.array.zodiac_icon);
        zodiacImgResId = new int[ta.length ()];
        for (int i = 0;i<ta.length ();i++){
            zodiacImgResId[i]=ta.getResourceId (i,0);
        }
        ta.recycle();
        return zodiacImgResId;
    }

    public void liChunDate(int year, int animalYear) {
        // 获取指定年的第一個交节气索引位
        int startIndex = SolarTermsUtils.getStartIndex(year);
        // Scans forward from the year's first solar-term index and stops at the first entry named
        // 立春. If none is found, psTv is left unchanged.
        for (int i = startIndex; i < SolarTermsData.X_SOLARTERM_ARRAY.length; i++) {
            if (SolarTermsData.X_SOLARTERM_ARRAY[i].name.equals("立春")) {
                // 格式化节气的日期
                Date startIndexXJ = SolarTermsData.X_SOLARTERM_ARRAY[i].getSolarDate(true);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日");
                String item = sdf.format(startIndexXJ);
                // Appends %s to the resource format string and passes two arguments, the formatted
                // date and the animal name at animalYear.
                psTv.setText(String.format(getString(R.string.txt_ps_input_year)+"%s",item ,zodiacName[animalYear]));
                psTv.setTextColor(Color.parseColor("#909090"));
                break;
            }
        }
    }

    public void chunJieDate(int year, int animalYear) {
        Calendar calendar = Calendar.getInstance();
        // Calendar month 1 is February, so this sets February 1 of the chosen year with the
        // current time of day. xdate1 is built from it only to read isLeapMonth.
        calendar.set(year, 1, 1);//设置春节年月日
        XDate xdate1 = new XDate(calendar.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日");
        // Formats the date returned by XDate.getSolarDate for the year with month 1, day 1, hour 0
        // and the leap flag from xdate1, as "yyyy年M月d日".
        String item = sdf.format(XDate.getSolarDate(year, 1, 1, 0, xdate1.isLeapMonth()));
        psTv.setText(String.format(getString(R.string.txt_ps_input_year)+"%s",item ,zodiacName[animalYear]));
        psTv.setTextColor(Color.parseColor("#909090"));
    }
}

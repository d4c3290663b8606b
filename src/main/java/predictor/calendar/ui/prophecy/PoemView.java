/*
 * Shows one drawn lot's result in an inflated layout: setData fills the level, title, poem and
 * number fields, hiding level and title when they are empty. The poem text has its spaces stripped
 * and each "#" turned into a gap, and converString then breaks it into lines; transition turns the
 * lot number into Chinese numerals. Taps go out through OnclickJieqianListner: the jieqian button
 * passes the MyMarkInfo currently shown, and the close image asks the listener to dismiss.
 */
package predictor.calendar.ui.prophecy;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;

public class PoemView extends LinearLayout {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView btnJieqian;
    private TextView tvNumber;
    private TextView tvLevel;
    /**
     * Holds the last record given to setData; the jieqian button does nothing until it is set.
     */
    private MyMarkInfo markInfo;
    private OnclickJieqianListner onclickJieqianListner;
    private ImageView img_close;

    public PoemView(Context context) {
        super(context);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.poem_result_view, this);
        tvLevel = (TextView) findViewById(R.id.tvLevel);
        tvNumber = (TextView) findViewById(R.id.tvNumber);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvContent = (TextView) findViewById(R.id.tvContent);
        btnJieqian = (TextView) findViewById(R.id.btnJieqian);
        btnJieqian.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (markInfo != null) {
                    if (onclickJieqianListner != null) {
                        onclickJieqianListner.clickJieqian(markInfo);
                    }
                }
            }
        });
        img_close = (ImageView) findViewById(R.id.img_close);
        img_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickJieqianListner.onDissmiss();
            }
        });
    }

    public void setOnClickJeiqianListner(OnclickJieqianListner onclickJieqianListner) {
        this.onclickJieqianListner = onclickJieqianListner;
    }

    public void setData(MyMarkInfo info) {
        this.markInfo = info;
        // Visibility is reset first because the same view may be filled again with a record whose
        // level is present after one that hid it.
        tvLevel.setVisibility(View.VISIBLE);
        if (info.level != null && !info.level.equals("")) {
            tvLevel.setText(("  •  " + info.level+"签" ));
        } else {
            tvLevel.setVisibility(GONE);
        }
        tvTitle.setVisibility(View.VISIBLE);
        if (info.name != null && !info.name.equals("")) {
            tvTitle.setText(info.name);
        } else {
            tvTitle.setVisibility(GONE);
        }

        // Removes full-width and ordinary spaces, turns each "#" into two spaces, then lets
        // converString choose the line breaks.
        tvContent.setText(converString(info.poem.trim().replaceAll("　| ", "").replaceAll("#", "  ")));
        tvNumber.setText("第" + transition(info.number + "") + "签");
    }

    /**
     * Walks the digits from the left and pairs each with the unit for its place; zero digits add
     * nothing. A digit character maps into FirstArry by subtracting 49, so '1' lands on index 0.
     * For example, "7" gives "七" and "35" gives "三十五".
     */
    public static String transition(String integerNum) {//阿拉伯数字转中文
        int local = 0;
        String WeiArry[] = {"", "十", "百", "千", "万", "十万", "百万", "千万", "亿", "十亿"};
        String FirstArry[] = {"一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String IntegerNum = integerNum;
        char dealArray[] = IntegerNum.toCharArray();
        int len = dealArray.length;
        String temp = "";
        // A two-digit number drops its leading one, so "12" yields "十二" rather than "一十二", while
        // "20" yields "二十".
        if (len == 2) {
            //需要考虑十位特殊情况
            for (int j = len - 1; j >= 0; j--) {
                if (dealArray[local] != '0') {
                    if (local == 0 && dealArray[local] == '1') {
                        temp = temp + WeiArry[j];
                    } else {
                        temp = temp + FirstArry[dealArray[local] - 49] + WeiArry[j];
                    }
                }
                local++;
            }
        } else {
            for (int i = len - 1; i >= 0; i--) {
                if (dealArray[local] != '0') {
                    temp = temp + FirstArry[dealArray[local] - 49] + WeiArry[i];
                }
                local++;
            }
        }
        return temp;
    }


    public static String converString(String str) {
        str = str.trim();
        int len = str.length();
        // Three cases by trimmed length. Up to 16 characters stays on one line. At 48 or more, a
        // line break goes after each "。" and the final break is dropped. Anything in between is
        // cut at the middle, so 30 characters become two trimmed lines of 15.
        if (len <= 16) {
            return str;
        } else if (len >= 48) {
            str = str.replaceAll("。", "。\n");
            if (str.endsWith("\n")) {
                str = str.substring(0, str.length() - 1);
            }
            return str;
        } else {
            return str.substring(0, (len / 2)).trim() + "\n" + str.substring((len / 2), len).trim();
        }
    }

    /**
     * Callback for the two buttons; clickJieqian receives the record shown at the moment of the
     * tap.
     */
    public interface OnclickJieqianListner {
        void clickJieqian(MyMarkInfo info);

        void onDissmiss();
    }
}

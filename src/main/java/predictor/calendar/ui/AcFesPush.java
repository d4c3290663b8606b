/*
 * Shows one festival passed in the intent as a serialized MyFestival under "fes": its picture
 * looked up by drawable name, its name and explanation, and a line with today's solar and lunar
 * month and day from XDate. The More button opens AcWeb at an encyclopedia page for the festival
 * name. The site and language variant are chosen from the festival's area code.
 */
package predictor.calendar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.ui.find.AcWeb;
import predictor.util.MyUtil;

public class AcFesPush extends BaseActivity
{
    private TextView tvFes, tvExplain, tvDate;
    private ImageView imgFes;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_fes_push);
        initView();
    }

    private void initView()
    {
        final MyFestival fes = (MyFestival) getIntent().getSerializableExtra("fes");

        imgFes = (ImageView) findViewById(R.id.imgFes);
        tvFes = (TextView) findViewById(R.id.tvFes);
        tvExplain = (TextView) findViewById(R.id.tvExplain);
        tvDate = (TextView) findViewById(R.id.tvDate);

        // Resolves the image at runtime from the drawable name stored in fes.image.
        int res = this.getResources().getIdentifier(fes.image, "drawable", getPackageName());
        imgFes.setImageResource(res);
        tvFes.setText(fes.name);
        // Two ideographic spaces indent the first line of the explanation.
        tvExplain.setText("　　" + fes.elseStr);

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
        Date today = new Date();
        XDate xDate = new XDate(today);

        // Built from the current clock, not from the festival's own date.
        String strDate = "公历" + dateFormat.format(today) + ",农历";
        strDate += xDate.getLunarMonth() + "月" + xDate.getLunarDay() + "日";
        tvDate.setText(MyUtil.TranslateChar(strDate, this).replace("歷", "曆"));

        Button btnMore = (Button) findViewById(R.id.btnMore);
        btnMore.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String fesName = fes.name;
                // Cuts the name at the first "(", so "A(B)" becomes "A"; a name without "(" is
                // kept whole.
                int taoisism = fesName.indexOf("(");
                if (taoisism >= 0)
                    fesName = fesName.substring(0, taoisism);
                Intent intent = new Intent(AcFesPush.this, AcWeb.class);
                // A null area is set to empty so the equals chain can run, and it then falls to
                // the default page. MY and SG use the same variant, and unknown codes get the same
                // page as CN.
                if (fes.area == null)
                    fes.area = "";
                if (fes.area.equals("CN"))
                    intent.putExtra("url", "https://baike.baidu.com/item/" + URLEncoder.encode(fesName));
                else if (fes.area.equals("TW"))
                    intent.putExtra("url", "https://zh.m.wikipedia.org/zh-tw/" + URLEncoder.encode(fesName));
                else if (fes.area.equals("HK"))
                    intent.putExtra("url", "https://zh.m.wikipedia.org/zh-hk/" + URLEncoder.encode(fesName));
                else if (fes.area.equals("MY"))
                    intent.putExtra("url", "https://zh.m.wikipedia.org/zh-sg/" + URLEncoder.encode(fesName));
                else if (fes.area.equals("SG"))
                    intent.putExtra("url", "https://zh.m.wikipedia.org/zh-sg/" + URLEncoder.encode(fesName));
                else
                    intent.putExtra("url", "https://baike.baidu.com/item/" + URLEncoder.encode(fesName));

                startActivity(intent);
            }
        });
    }
}

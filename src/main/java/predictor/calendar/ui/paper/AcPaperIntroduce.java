/*
 * Shows the general introduction page. onCreate reads the raw "paper" resource, runs its bytes
 * through X.Decode and parses them with ParsePaper. The first entry's function text is split on
 * '#' into four sections, after conversion to traditional characters when CommonData asks for it.
 * InitView puts each section into its own TextView and makes the goods image open the shop page in
 * AcWebView. The title bar shows the page title image and a share button.
 */
package predictor.calendar.ui.paper;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.paper.jarclass.PaperInfo;
import predictor.calendar.ui.paper.jarclass.ParsePaper;
import predictor.calendar.ui.find.AcWebView;
import predictor.myview.TitleBarView;
import predictor.calendar.R;

import java.io.InputStream;
import java.util.List;

import predictor.ui.CommonData;
import predictor.utilies.Translation;
import predictor.utilies.X;

/**
 * 这个是里面说明信息
 */
public class AcPaperIntroduce extends BaseActivity {

    private TextView tvStart, tvHistory, tvUse, tvEnd;
    private ImageView imgGoods;
    private String[] titles;
    public String fuUrl = "https://shop.example/shop/shop_index.htm?shop_id=1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_paper_introduce);

        TitleBarView titleBar = getTitleBar();
        titleBar.setTitle(R.drawable.nav_title_lingfuge);
        titleBar.addRightButton(titleBar.getShareButton());

        InputStream in = getResources().openRawResource(R.raw.paper);
        byte[] s = X.Decode(in, this);
        ParsePaper pp = new ParsePaper(s);
        // Only the first parsed entry is used, so the list must not be empty.
        List<PaperInfo> list = pp.GetList(true);

        if (CommonData.isTrandition()) {
            // The whole string is converted before it is split, so the conversion sees the '#'
            // separators.
            titles = Translation.ToTradition(list.get(0).function).split("#");
        } else {
            titles = list.get(0).function.split("#");
        }
        InitView();
    }

    /**
     * Needs titles to hold at least four parts; fewer parts throw ArrayIndexOutOfBoundsException.
     * Parts after the fourth are ignored.
     */
    public void InitView() {
        tvStart = (TextView) findViewById(R.id.tvStart);
        tvStart.setText(titles[0]);
        tvHistory = (TextView) findViewById(R.id.tvHistory);
        tvHistory.setText(titles[1]);
        tvUse = (TextView) findViewById(R.id.tvUse);
        tvUse.setText(titles[2]);
        tvEnd = (TextView) findViewById(R.id.tvEnd);
        tvEnd.setText(titles[3]);
        imgGoods = (ImageView) findViewById(R.id.imgGoods);
        imgGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AcWebView.open(context, fuUrl);
            }
        });

    }

}

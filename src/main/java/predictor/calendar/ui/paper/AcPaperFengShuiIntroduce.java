/*
 * Shows the detail page for one PaperInfo passed in the launching Intent under "data". onCreate
 * binds the views, reads that extra and then calls initUI. initUI fills in the title, a caption
 * made from the title, and an image looked up by drawable name. setTextSpan builds the explanation
 * text with a blue clickable four-character span whose tap calls GoShop, which opens fuUrl in
 * AcWebView. When the extra is missing, initUI changes nothing and the layout's defaults stay on
 * screen.
 */
package predictor.calendar.ui.paper;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.paper.jarclass.PaperInfo;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.R;

import predictor.utilies.Translation;

/**
 * 风水物品介绍
 */
public class AcPaperFengShuiIntroduce extends BaseActivity {

    /**
     * Shop page opened by GoShop; the title passed to GoShop does not change it.
     */
    public String fuUrl = "https://shop.example/shop/shop_index.htm?shop_id=1";

    TextView fengshui_tips;
    TextView fengshui_bottom_text;
    TextView fengshui_info;
    ImageView fengshui_img_one;
    ImageView fengshui_img_two;
    ImageView fengshui_img_three;

    private PaperInfo paperInfo = null;
    /**
     * Holds the most recently built explanation text with its click and colour spans; setTextSpan
     * rebuilds it on every call.
     */
    SpannableString msp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_paper_fengshui_introduce);

        fengshui_tips = (TextView) findViewById(R.id.fengshui_tips);
        fengshui_bottom_text = (TextView) findViewById(R.id.fengshui_bottom_text);
        fengshui_info = (TextView) findViewById(R.id.fengshui_info);

        fengshui_img_one = (ImageView) findViewById(R.id.fengshui_img_one);
        fengshui_img_two = (ImageView) findViewById(R.id.fengshui_img_two);
        fengshui_img_three = (ImageView) findViewById(R.id.fengshui_img_three);

        getTitleBar().setTitle(R.drawable.nav_title_lingfuge);

        Intent mIntent = getIntent();
        // The extra is read twice, once to test and once to cast; paperInfo stays null when the
        // extra is absent.
        if (mIntent.getSerializableExtra("data") != null) {
            paperInfo = (PaperInfo) mIntent.getSerializableExtra("data");
        }
        initUI();
    }

    private void initUI(){
        if(paperInfo != null){

            fengshui_tips.setText(paperInfo.title);
            // The span end depends on whether the explanation holds a '#'. setTextSpan also checks
            // for '#', and then shows the text as two tab-indented paragraphs.
            if(paperInfo.explain.contains("#")) {
                setTextSpan(paperInfo, false, paperInfo.explain.length() + 4);
            }
            else {
                setTextSpan(paperInfo, false, paperInfo.explain.length());
            }

            setImg(paperInfo.introduceImg);

            if(paperInfo.title.contains("穿心煞")){
                fengshui_img_two.setVisibility(View.VISIBLE);
                fengshui_img_three.setVisibility(View.VISIBLE);
            }
            else {
                fengshui_img_two.setVisibility(View.GONE);
                fengshui_img_three.setVisibility(View.GONE);
            }
            // Drops the first and last characters of the title, so the title needs at least two
            // characters; a five-character title keeps characters 1 to 3, and a fixed suffix is
            // then appended for the caption.
            String tempString_1 = paperInfo.title.substring(1, paperInfo.title.length()-1);
            String tempString_2 = tempString_1+"示意图";
            fengshui_bottom_text.setText(tempString_2);
        }
    }

    private void setImg(String imgName){
        // getIdentifier returns 0 when no drawable has this name, and setImageResource(0) then
        // leaves the view with no image.
        int img = getResources().getIdentifier(imgName, "drawable", getPackageName());
        fengshui_img_one.setImageResource(img);
    }

    private void setTextSpan(PaperInfo mInfo, boolean isTrandition, int end){
        String mString = "";

        if(paperInfo.explain.contains("#")) {
            // Only the text before the first '#' and the text after it are used; each part starts
            // with four tab characters.
            mString="\t\t\t\t"+paperInfo.explain.split("#")[0]+"\n\t\t\t\t"+paperInfo.explain.split("#")[1];
        }else{
            mString="\t\t\t\t"+paperInfo.explain;
        }

        if(isTrandition){
            msp = new SpannableString(Translation.ToTradition(mString));
        }else{
            msp = new SpannableString(mString);
        }

        // The span covers indices end-4 to end of the tab-prefixed string. With a 20-character
        // explanation and no '#', end is 20 and the span covers indices 16 to 19. end must be at
        // least 4 and no larger than the string length, or setSpan throws.
        msp.setSpan(new ClickableSpan() {

            public void onClick(View view) {
                GoShop(paperInfo.title);

            }
        }, end-4, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.link_fengshui_blue)), end-4, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        fengshui_info.setText(msp);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        fengshui_info.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void GoShop(String _title){
        AcWebView.open(context, fuUrl);
    }

}

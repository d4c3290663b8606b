/*
 * Builds a dialog that shows zodiac sign details for a given date. The constructor inflates the
 * layout, fills it, and wraps it in a MyDialog sized to the screen width minus 60dp by 500dp. The
 * sign index comes from the month and day checked against the CalAstroView.arr boundary table.
 * That index picks the sign name, the image base name and the date range from CalAstroView arrays,
 * and the name keys the text loaded from a raw resource. isRed picks the red or green variant of
 * colors, shapes and image suffix. Tapping the backdrop or the close button dismisses the dialog.
 */
package predictor.myview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.data.ParseAstroList;
import predictor.calendar.ui.AstroInfo;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.ShotScreen;

public class PopAstro {
    /**
     * Created in the constructor; ShowPop and DismisPop rely on it being set.
     */
    private MyDialog mPop;
	private Activity ac;
	private boolean isRed;
	
	public PopAstro(Date date, Activity ac, boolean isRed){
		this.ac = ac;
		this.isRed = isRed;
		InitMenuPop(date);	
	}

    private void InitMenuPop(Date date){
        // Only the constructor calls this, on a fresh instance, so the dialog is always built
        // here.
        if(mPop == null){
        	Click click = new Click();
            RelativeLayout root = (RelativeLayout) ac.getLayoutInflater().inflate(R.layout.pop_astro, null);
            // The fixed id lets Click recognise the backdrop; it must match the check in onClick.
            root.setId(1000);
            LinearLayout contentLayout = (LinearLayout) root.findViewById(R.id.llContent);
            ImageButton btnClose = (ImageButton) root.findViewById(R.id.btnClose);
            
            root.setOnClickListener(click);
            // A listener makes the content clickable, so taps inside it are consumed there and do
            // not reach the root; Click ignores its id.
            contentLayout.setOnClickListener(click);
            btnClose.setOnClickListener(click);

            initView(root, date);

			mPop = new MyDialog(ac);
			// Example: a 1080px-wide screen at density 3 gives a 1080 - 180 = 900 by 1500 pixel
			// dialog.
			ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ShotScreen.getScreenWidth(ac) - DisplayUtil.dip2px(ac, 60f) , DisplayUtil.dip2px(ac, 500f));
			mPop.setContentView(root, param);
        }
    }

	private void initView(View root, Date date) {
    	// The raw resource is parsed again each time a popup is built.
    	Map<String, AstroInfo> map = new ParseAstroList(ac.getResources().openRawResource(R.raw.astro)).GetAstroMap();
    	
    	TextView tvTip = (TextView) root.findViewById(R.id.tvTip);
    	TextView tvIntroduce = (TextView) root.findViewById(R.id.tvIntroduce);
    	ImageView imgAstro = (ImageView) root.findViewById(R.id.imgAstro);
    	TextView tvAstro = (TextView) root.findViewById(R.id.tvAstro);
    	TextView tvAstroTime = (TextView) root.findViewById(R.id.tvAstroTime);
    	TextView tvGilr = (TextView) root.findViewById(R.id.tvGilr);
    	TextView tvBoy = (TextView) root.findViewById(R.id.tvBoy);
    	TextView tvGirlTrait = (TextView) root.findViewById(R.id.tvGirlTrait);
    	TextView tvGirlFoible = (TextView) root.findViewById(R.id.tvGirlFoible);
    	TextView tvGirlLove = (TextView) root.findViewById(R.id.tvGirlLove);
    	TextView tvBoyTrait = (TextView) root.findViewById(R.id.tvBoyTrait);
    	TextView tvBoyFoible = (TextView) root.findViewById(R.id.tvBoyFoible);
    	TextView tvBoyLove = (TextView) root.findViewById(R.id.tvBoyLove);
    	ImageView tipPoint = (ImageView) root.findViewById(R.id.tipPoint);

        //init color
        if(isRed){
            tipPoint.setBackgroundResource(R.drawable.red_circle_bg_shape);
            tvAstro.setTextColor(ac.getResources().getColor(R.color.red_txt));
            tvAstroTime.setTextColor(ac.getResources().getColor(R.color.red_txt));
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        }else{
            tipPoint.setBackgroundResource(R.drawable.green_circle_bg_shape);
            tvAstro.setTextColor(ac.getResources().getColor(R.color.green_txt));
            tvAstroTime.setTextColor(ac.getResources().getColor(R.color.green_txt));
            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }
    	tvTip.setText(R.string.astro);

    	Calendar cal = Calendar.getInstance();
    	cal.setTime(date);
    	// Calendar.MONTH is zero-based, hence the +1 to get the 1-12 month getAstro expects.
    	int astroID = getAstro(cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
		int imgID;
		if(isRed){
			// The drawable name is the base name plus a color suffix; getIdentifier returns 0 when
			// no drawable has that name.
			imgID = ac.getResources().getIdentifier(CalAstroView.astroimg[astroID] + "_re", "drawable", ac.getPackageName());
		}else{
			imgID = ac.getResources().getIdentifier(CalAstroView.astroimg[astroID] + "_gr", "drawable", ac.getPackageName());
		}
    	imgAstro.setImageResource(imgID);
    	tvAstro.setText(MyUtil.TranslateChar(CalAstroView.astro[astroID], ac));
    	
    	// Keys are the untranslated sign names, so TranslateChar is applied only to the displayed
    	// text.
    	AstroInfo info = map.get(CalAstroView.astro[astroID]);
    	tvIntroduce.setText(MyUtil.TranslateChar(info.introduce, ac));
    	// The label prefixes are joined before translation, so they are translated along with the
    	// text.
    	tvGirlTrait.setText(MyUtil.TranslateChar("特点：" + info.girl.trait, ac));
    	tvGirlFoible.setText(MyUtil.TranslateChar("弱点：" + info.girl.foible, ac));
    	tvGirlLove.setText(MyUtil.TranslateChar("爱情：" + info.girl.love, ac));
    	tvBoyTrait.setText(MyUtil.TranslateChar("特点：" + info.boy.trait, ac));
    	tvBoyFoible.setText(MyUtil.TranslateChar("弱点：" + info.boy.foible, ac));
    	tvBoyLove.setText(MyUtil.TranslateChar("爱情：" + info.boy.love, ac));
    	
    	tvAstroTime.setText(MyUtil.TranslateChar(CalAstroView.starDesDate[astroID], ac));
        tvBoy.setText(String.format(ac.getString(R.string.astro_boy), MyUtil.TranslateChar(CalAstroView.astro[astroID], ac)));
        tvGilr.setText(String.format(ac.getString(R.string.astro_girl), MyUtil.TranslateChar(CalAstroView.astro[astroID], ac)));
	}

	//根据日期得到星座ID
	private static int getAstro(int month,int day)
	{
		int ast;
		int[] arr=CalAstroView.arr;
		// arr[month-1] is the first day of that month belonging to the next sign. If arr[2] were
		// 21, March 20 would give 2 and March 21 would give 3. Results run from 0 to 12, so every
		// CalAstroView array indexed with this value needs 13 entries.
		ast= (day < arr[month-1]) ? month-1 : month;
		return ast;
	}
    public void ShowPop() {
        mPop.show();
    }

    public void DismisPop() {
        mPop.dismiss();
    }

    /**
     * Shared click handler for the backdrop, content and close button; it acts only on the
     * backdrop id and the close button.
     */
    class Click implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == 1000 || id == R.id.btnClose) {
                DismisPop();
            }
        }
    }
}

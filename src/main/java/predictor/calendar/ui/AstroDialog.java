/*
 * Builds a popup that shows the star sign for a CalendarInfo's solar month and day, with its
 * introduction and its trait, weakness and love texts for girls and boys. getAstro turns the date
 * into a sign index using the day thresholds in FlipViewAdapter.arr. The same index picks the
 * name, date range and image from FlipViewAdapter, and the name is the key into the detail map
 * parsed from the astro raw resource. isRed picks a red or green theme for the dot, the texts and
 * the tip.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.data.ParseAstroList;
import predictor.calendar.ui.adapter.FlipViewAdapter;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/**
 * 星座 性格  爱情  弹出
 */
public class AstroDialog extends Dialog {

    public AstroDialog(final Activity context, CalendarInfo param) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_astro, null);

        // The width is the screen width less 32dp, and the height is a fixed 500dp.
        setContentView(view, new LinearLayout.LayoutParams(DisplayUtil.getDisplaySize(context).width - DisplayUtil.dip2px(context, 32), DisplayUtil.dip2px(context, 500)));
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        ImageButton btnClose = (ImageButton) view.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AstroDialog.this.dismiss();
            }
        });

        // The raw resource is parsed on each construction. Its keys are matched against the sign
        // names in FlipViewAdapter.astro.
        Map<String, AstroInfo> detailMap = new ParseAstroList(context.getResources().openRawResource(R.raw.astro)).GetAstroMap();
        //控件
        TextView tvTip = (TextView) view.findViewById(R.id.tvTip);
        TextView tvIntroduce = (TextView) view.findViewById(R.id.tvIntroduce);
        ImageView imgAstro = (ImageView) view.findViewById(R.id.imgAstro);
        TextView tvAstro = (TextView) view.findViewById(R.id.tvAstro);
        TextView tvAstroTime = (TextView) view.findViewById(R.id.tvAstroTime);

        TextView tvGilr = (TextView) view.findViewById(R.id.tvGilr);
        TextView tvBoy = (TextView) view.findViewById(R.id.tvBoy);

        TextView tvGirlTrait = (TextView) view.findViewById(R.id.tvGirlTrait);
        TextView tvGirlFoible = (TextView) view.findViewById(R.id.tvGirlFoible);
        TextView tvGirlLove = (TextView) view.findViewById(R.id.tvGirlLove);
        TextView tvBoyTrait = (TextView) view.findViewById(R.id.tvBoyTrait);
        TextView tvBoyFoible = (TextView) view.findViewById(R.id.tvBoyFoible);
        TextView tvBoyLove = (TextView) view.findViewById(R.id.tvBoyLove);

        ImageView tipPoint = (ImageView) view.findViewById(R.id.tipPoint);

        if (param.isRed) {
            tipPoint.setBackgroundResource(R.drawable.red_circle_bg_shape);
            tvAstro.setTextColor(context.getResources().getColor(R.color.red_txt));
            tvAstroTime.setTextColor(context.getResources().getColor(R.color.red_txt));
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            tipPoint.setBackgroundResource(R.drawable.green_circle_bg_shape);
            tvAstro.setTextColor(context.getResources().getColor(R.color.green_txt));
            tvAstroTime.setTextColor(context.getResources().getColor(R.color.green_txt));
            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }
        // The tip label, and every other displayed text, passes through MyUtil.TranslateChar with
        // the context.
        tvTip.setText(MyUtil.TranslateChar("星座", context));

        // solarMonth is taken as 1 to 12, because getAstro indexes arr with month minus 1.
        int astro = getAstro(param.solarMonth, param.solarDay);
        imgAstro.setImageResource(param.isRed ? FlipViewAdapter.astroImageR[astro] : FlipViewAdapter.astroImageG[astro]);
        tvAstro.setText(MyUtil.TranslateChar(FlipViewAdapter.astro[astro], context));

        // The map must hold an entry for this name, because info is dereferenced below with no
        // null check.
        AstroInfo info = detailMap.get(FlipViewAdapter.astro[astro]);

        tvIntroduce.setText(MyUtil.TranslateChar(info.introduce, context));
        tvGirlTrait.setText(MyUtil.TranslateChar("特点：" + info.girl.trait, context));
        tvGirlFoible.setText(MyUtil.TranslateChar("弱点：" + info.girl.foible, context));
        tvGirlLove.setText(MyUtil.TranslateChar("爱情：" + info.girl.love, context));
        tvBoyTrait.setText(MyUtil.TranslateChar("特点：" + info.boy.trait, context));
        tvBoyFoible.setText(MyUtil.TranslateChar("弱点：" + info.boy.foible, context));
        tvBoyLove.setText(MyUtil.TranslateChar("爱情：" + info.boy.love, context));

        tvAstroTime.setText(MyUtil.TranslateChar(FlipViewAdapter.starDesDate[astro], context));

        tvBoy.setText(String.format("%1$s男生", MyUtil.TranslateChar(FlipViewAdapter.astro[astro], context)));
        tvGilr.setText(String.format("%1$s女生", MyUtil.TranslateChar(FlipViewAdapter.astro[astro], context)));
    }

    /**
     * A day before the month's threshold in arr belongs to index month minus 1, and any later day
     * to index month. Month 3 gives 2 for a day below arr[2] and 3 from arr[2] on. December days
     * at or past arr[11] give 12, so the FlipViewAdapter arrays indexed with the result need an
     * entry at index 12.
     */
    private static int getAstro(int month, int day) {
        int[] arr = FlipViewAdapter.arr;
        return day < arr[month - 1] ? month - 1 : month;
    }
}

/*
 * Fills a card about the present hour. It shows a clock hand rotated to the current time, the
 * hour's name with its time range and a good or bad mark, and three lines about the day. It also
 * owns a CardLuckTimeShowDialogView, which setData loads with the same day and isBuy flag. Taps on
 * the card open that dialog through the outside OnCardClickListner, and the dialog's close button
 * asks the same listener to close it.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import predictor.calendar.HourUtils;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.YellowBlack;
import predictor.util.MyUtil;

public class CardLuckTimeView extends LinearLayout implements CardViewInterface {
    private ImageView imgHand;
    private TextView tvTime, tvXingshen, tvNayin, tvShengxiao;
    public CardLuckTimeShowDialogView cardShowDialogView;
    private OnCardClickListner onCardClickListner;

    public CardLuckTimeView(Context context) {
        super(context);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.card_luck_time, this);
        imgHand = (ImageView) findViewById(R.id.imgHand);
        tvTime = (TextView) findViewById(R.id.tvTime);
        tvXingshen = (TextView) findViewById(R.id.tvXingshen);
        tvNayin = (TextView) findViewById(R.id.tvNayin);
        tvShengxiao = (TextView) findViewById(R.id.tvShengxiao);
        cardShowDialogView = new CardLuckTimeShowDialogView(getContext());
        cardShowDialogView.setOnBtnClickListner(new OnBtnClickListner() {
            @Override
            public void btnClick() {
                if (onCardClickListner != null) {
                    onCardClickListner.closeDialog();
                }
            }
        });
        clickToPage();
    }

    private void clickToPage() {
        LinearLayout llClick = findViewById(R.id.llClick);
        llClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCardClickListner != null) {
                    onCardClickListner.OnCardClick(cardShowDialogView,R.layout.card_luck_time);
                }
            }
        });
    }

    public void setOnCardClickListner(OnCardClickListner onCardClickListner) {
        this.onCardClickListner = onCardClickListner;
    }

    @Override
    public void setData(SuperDay sd, boolean isBuy) {
        imgHand.setImageBitmap(getRoatateBmp());
        List<HourUtils.HourInfo> list = sd.getHours(getContext());
        int i = 0;
        boolean isGoodTime = false;
        for (int ii = 0; ii < list.size(); ii++) {
            HourUtils.HourInfo item = list.get(ii);
            // Finds the first hour entry whose name contains the second character of the current
            // hour's name. If none matches, index 0 and a bad mark are kept.
            if (item.chineseHour.contains(sd.getCurrentHour().charAt(1) + "")) {
                isGoodTime = item.isGoodTime;
                i = ii;
                break;
            }
        }
        // Each entry spans two hours, and entry 0 starts at 23:00 of the day before. Index 1 gives
        // i = 2, so begin is 1:00 and end is 2:59. Index 0 gives -1, so begin becomes 23:00 and
        // end is 0:59.
        i = i * 2;
        String begin, end;
        i = i - 1;
        begin = (i < 0) ? "23:00" : i + ":00";
        i = i + 1;
        end = i + ":59";
        tvTime.setText(MyUtil.TranslateChar(sd.getCurrentHour() + "时(" + begin + "-" + end + ") " + (isGoodTime ? "吉" : "凶"), getContext()));
        String yellowBlack = sd.getDayYellowBlack(getContext());
        tvXingshen.setText(MyUtil.TranslateChar("星神：" + yellowBlack + (YellowBlack.IsGoodYellowBlack(yellowBlack) ? "黄道" : "黑道"), getContext()));
        tvNayin.setText(MyUtil.TranslateChar("五行：" + sd.getNaYin(getContext()), getContext()));
        tvShengxiao.setText(MyUtil.TranslateChar("生肖：冲" + sd.getCongAnimal2(), getContext()));
        cardShowDialogView.loadDataView(sd, isBuy);
    }

    private Bitmap getRoatateBmp() {
        Date date = new Date();
        int hour = date.getHours();// 24小时制
        int minute = date.getMinutes();
        // The hand moves on a 24-hour dial at 15 degrees per hour and 0.25 degrees per minute. So
        // 14:30 turns the hand 210 + 7.5 = 217.5 degrees.
        float degreeHand = hour * 15 + minute * 0.25f;
        Bitmap bmpHand = BitmapFactory.decodeResource(getResources(), R.drawable.ic_clock_s_hand);
        return convert(bmpHand, degreeHand);
    }

    private Bitmap convert(Bitmap bitmap, float degree) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Canvas canvas = new Canvas();
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // createBitmap with the rotation matrix returns a new bitmap sized to hold the rotated
        // image. Passing true filters the pixels so the turned hand is smoothed.
        Bitmap rotaBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        canvas.drawBitmap(rotaBitmap, new Rect(0, 0, rotaBitmap.getWidth(), rotaBitmap.getHeight()), new Rect(0, 0, width, height), null);
        return rotaBitmap;
    }
}

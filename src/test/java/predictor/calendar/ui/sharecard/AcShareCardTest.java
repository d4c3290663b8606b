/*
 * Builds share cards for chosen days and checks their text and drawn logo. open makes a SuperDay
 * for a date from the app's raw almanac tables, then passes it to AcShareCard with the program 祭祀,
 * the date, an empty people list and a card kind. It idles the main looper before returning. The
 * marriage test starts instead from AcInputName, whose btn_ok Intent carries the typed names to
 * the card, and polls until a background task fills the text. The logo test runs with native
 * graphics so the drawn bitmap holds real pixels.
 */
package predictor.calendar.ui.sharecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.SuperDay;

@RunWith(RobolectricTestRunner.class)
public class AcShareCardTest {

    private static AcShareCard open(String day, String kind) throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // Locale.US keeps the parse of the pattern independent of the device locale.
        Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(day);
        // SuperDay takes the date, fourteen raw resource ids in the constructor's order, and a
        // Context.
        SuperDay sd = new SuperDay(d, R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction,
                R.raw.baby_god_location, R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12,
                R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, c);
        Intent i = new Intent(c, AcShareCard.class);
        i.putExtra("type", "祭祀");
        // The SuperDay travels as an Intent extra, so it is Serializable or Parcelable.
        i.putExtra("superDay", sd);
        i.putExtra("date", d);
        i.putExtra("people", new ArrayList<Date>());
        i.putExtra("kind", kind);
        AcShareCard ac = Robolectric.buildActivity(AcShareCard.class, i).setup().visible().get();
        // Work the card posts to the main looper runs before the caller reads the views.
        ShadowLooper.idleMainLooper();
        return ac;
    }

    /** As the chosen-day result screen shares a day: its program, the day and the people. */
    @Test
    public void theDaysCardNamesTheDayAndItsHours() throws Exception {
        // An empty kind still yields the day's text.
        String text = ((TextView) open("2024-02-10 09:00", "").findViewById(R.id.tv_content)).getText().toString();
        assertTrue(text, text.contains("祭祀宜选于农历") && text.contains("即公元2024年2月10日行事"));
        // "时 " marks the list of hours.
        assertTrue(text, text.contains("时 "));
        text = ((TextView) open("2026-11-28 09:00", "").findViewById(R.id.tv_content)).getText().toString();
        // A second day checks the lunar year, month and day written in Chinese numerals.
        assertTrue(text, text.contains("农历二零二六年十月二十，"));
    }

    /** 嫁娶: the names typed on AcInputName reach the marriage card, which its background task fills in. */
    @Test
    public void theMarriageCardShowsTheCouplesBook() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("2026-12-18 09:00");
        Intent i = new Intent(c, AcInputName.class).putExtra("type", "嫁娶").putExtra("kind", "婚嫁").putExtra("date", d)
                .putExtra("people", new ArrayList<Date>()).putExtra("baziMan", new Date(87, 7, 1)).putExtra("baziWoman", new Date(89, 2, 5));
        AcInputName names = Robolectric.buildActivity(AcInputName.class, i).setup().get();
        ((android.widget.EditText) names.findViewById(R.id.et_man)).setText("张三");
        ((android.widget.EditText) names.findViewById(R.id.et_woman)).setText("李娜");
        names.findViewById(R.id.btn_ok).performClick();
        // btn_ok starts the card, whose Intent is taken from the shadow.
        Intent next = org.robolectric.Shadows.shadowOf(names).getNextStartedActivity();
        AcShareCard card = Robolectric.buildActivity(AcShareCard.class, next).setup().visible().get();
        String text = "";
        // Polls up to 300 times with 50 ms sleeps, about 15 s, until the woman's line appears;
        // each pass idles the main looper so the task's result can reach the view.
        for (int n = 0; n < 300 && !text.contains("李娜 坤"); n++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            text = ((TextView) card.findViewById(R.id.tv_content)).getText().toString();
        }
        // The man's line comes first, the woman's after it.
        assertTrue(text, text.startsWith("张三 乾") && text.contains("李娜 坤"));
    }

    /** The kinds AcProgramList hands on (常用, 婚嫁) draw their logo on the card. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void commonAndMarriageCardsDrawTheirLogo() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // Each pair is a card kind and the name of the logo drawable expected for it.
        String[][] kinds = {{"常用", "zeri_page_other"}, {"婚嫁", "zeri_page_wedding"}};
        for (String[] k : kinds) {
            ImageView card = open("2026-12-20 09:00", k[0]).findViewById(R.id.iv_image);
            Bitmap drawn = ((BitmapDrawable) card.getDrawable()).getBitmap();
            // getIdentifier finds the drawable by name at run time.
            Bitmap logo = BitmapFactory.decodeResource(c.getResources(), c.getResources().getIdentifier(k[1], "drawable", c.getPackageName()));
            // the logo sits in the box (130,68)-(216,154) of the 720x1280 card
            assertEquals(k[0], logo.getPixel(logo.getWidth() / 2, logo.getHeight() / 2), drawn.getPixel(173, 111));
        }
    }
}

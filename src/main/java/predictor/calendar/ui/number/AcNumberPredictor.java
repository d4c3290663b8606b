/*
 * Takes a phone, QQ or licence-plate number typed by the user, keeps only its digits, and shows a
 * dialog with the reading for those digits and a count of their five elements. The number type and
 * sex picked in list dialogs are held as indexes in the fields type and sex: choose writes them
 * and predict reads type for the prompt and the result title. The reading comes from the raw
 * resource number_81, looked up by RawItems.find with the index from getNumberIndex. Every string
 * shown on screen first passes through MyUtil.TranslateChar.
 */
package predictor.calendar.ui.number;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.RawItems;
import predictor.calendar.ui.BaseActivity;
import predictor.util.MyUtil;

/**
 * 号码测吉凶：手机、QQ或车牌号码的后四位数字除以八十取余数（整除为八十），查八十一数理；
 * 另按河图数列出各位数字的五行（一二木、三四火、五六土、七八金、九零水）。
 */
public class AcNumberPredictor extends BaseActivity {
    /**
     * Indexed by the field type; an entry is both a dialog item and the prefix of the empty-input
     * prompt and the result text.
     */
    private static final String[] TYPES = {"手机号码", "QQ号码", "车牌号码"};
    private static final String[] SEXES = {"男", "女"};
    /**
     * Indexed by digit value, so charAt(0) serves '0' and charAt(9) serves '9'; both give 水, and
     * for example digit 7 gives charAt(7), which is 金.
     */
    private static final String ELEMENTS = "水木木火火土土金金水";

    private EditText et_number;
    private TextView tx_number_type, tx_sex;
    /**
     * Both start at 0, so onCreate labels the first entries of TYPES and SEXES until the user
     * picks something else.
     */
    private int type = 0, sex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_number_predictor);
        et_number = (EditText) findViewById(R.id.et_number);
        tx_number_type = (TextView) findViewById(R.id.tx_number_type);
        tx_sex = (TextView) findViewById(R.id.tx_sex);
        TextView tx_time = (TextView) findViewById(R.id.tx_time);
        // The pattern gives year, month and day with no leading zeros on month or day.
        tx_time.setText(MyUtil.TranslateChar("测算日期：" + new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(new Date()), this));
        tx_number_type.setText(MyUtil.TranslateChar(TYPES[type], this));
        tx_sex.setText(MyUtil.TranslateChar(SEXES[sex], this));
        findViewById(R.id.imgbtn_number_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose("号码类型", TYPES, tx_number_type, true);
            }
        });
        findViewById(R.id.rl_sex).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose("性别", SEXES, tx_sex, false);
            }
        });
        ((Button) findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                predict();
            }
        });
    }

    /**
     * The tapped position is stored in type when isType is true and in sex otherwise, and target
     * then shows that item. The dialog lists the untranslated items, but the label written to
     * target is translated.
     */
    private void choose(String title, final String[] items, final TextView target, final boolean isType) {
        new AlertDialog.Builder(this).setTitle(MyUtil.TranslateChar(title, this))
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (isType)
                            type = which;
                        else
                            sex = which;
                        target.setText(MyUtil.TranslateChar(items[which], AcNumberPredictor.this));
                    }
                }).show();
    }

    /** 后四位数字对应的数理（1到80） */
    private static int getNumberIndex(String digits) {
        // Input longer than four digits keeps only its last four, and shorter input is used whole.
        // Because predict passes only the characters 0-9 and never an empty string, parseInt gets
        // at most 9999 and cannot fail.
        String last = digits.length() > 4 ? digits.substring(digits.length() - 4) : digits;
        // A remainder of 0 becomes 80, so the result is always 1 to 80. For example, 13800138000
        // keeps "8000", and 8000 % 80 = 0 gives 80, while "1234" gives 1234 - 15*80 = 34.
        int r = Integer.parseInt(last) % 80;
        return r == 0 ? 80 : r;
    }

    private void predict() {
        // Removes every character that is not 0-9, so input with spaces, dashes or letters, as on
        // a plate, keeps its digits in order.
        String digits = et_number.getText().toString().replaceAll("[^0-9]", "");
        // If nothing is left the user is prompted and the method returns, so getNumberIndex never
        // parses an empty string.
        if (digits.length() == 0) {
            Toast.makeText(this, MyUtil.TranslateChar("请输入" + TYPES[type], this), Toast.LENGTH_SHORT).show();
            return;
        }
        int index = getNumberIndex(digits);
        Map<String, String> item = RawItems.find(this, R.raw.number_81, "Number", String.valueOf(index));
        // count has one slot per element in the order of order, 木火土金水. Each digit goes through
        // ELEMENTS to an element, and indexOf in order gives its slot. For example, "1234" gives
        // 木木火火, which is {2,2,0,0,0}.
        int[] count = new int[5];
        String order = "木火土金水";
        for (char c : digits.toCharArray())
            count[order.indexOf(ELEMENTS.charAt(c - '0'))]++;
        StringBuilder wuxing = new StringBuilder();
        for (int i = 0; i < 5; i++)
            wuxing.append(order.charAt(i)).append(count[i]).append(i < 4 ? "　" : "");
        // Shows the trimmed text as typed, not the digit-only string, so the user sees their own
        // formatting.
        String msg = TYPES[type] + "：" + et_number.getText().toString().trim() + "\n"
                + "数理" + index + "（" + item.get("Name") + "）：" + item.get("Luck") + "\n" + item.get("Des") + "\n"
                + "五行：" + wuxing;
        new AlertDialog.Builder(this).setTitle(MyUtil.TranslateChar("号码吉凶", this))
                .setMessage(MyUtil.TranslateChar(msg, this))
                .setPositiveButton(MyUtil.TranslateChar("确定", this), null).show();
    }
}

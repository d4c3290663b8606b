/*
 * Lets the user build a chain of relatives from buttons and shows what the person at the end of
 * the chain is called, using names looked up in JSON loaded from a raw resource. Each relative
 * button appends display text to TvSb through setTextTv. Every click then rebuilds JsonSb as
 * comma-terminated keys from TvSb, reduces them with getJsonQueryStr, and resolves them in
 * CalculateResult and getJson. relative_hucha toggles isChange between this forward lookup and a
 * reversed one built with getChangeStr and suffix rules. initData must have loaded jsonData before
 * the first click.
 */
package com.example.mylibrary.relative;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.util.MyUtil;
import com.example.mylibrary.view.TitleBarView;
import com.predictor.mylibrary.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RelativeCalculateAc extends BaseActivity implements View.OnClickListener {

    /**
     * Prefix for the three debug lines printed to standard output at the end of onClick.
     */
    private String TAG = "RELATIVE_TAG\t\t";
    private TextView relative_input;
    private EditText relative_result;
    private TextView relative_hucha;
    private TextView relative_equas;
    private TextView relative_cancel;
    private TextView relative_h;
    private TextView relative_w;
    private TextView relative_f;
    private TextView relative_m;
    private TextView relative_ob;
    private TextView relative_xb;
    private TextView relative_os;
    private TextView relative_xs;
    private TextView relative_s;
    private TextView relative_d;
    private ImageView relative_back;


    private String jsonData = "";

    /**
     * Both are measured once after layout: textWidth is the pixel width of one character, and both
     * feed the font-size rule in SetTextSize.
     */
    private float textViewWidth = 0;
    private float textWidth = 0;

    /**
     * True while the forward chain is shown; false after relative_hucha produced the reversed
     * lookup, which also changes how CalculateResult trims keys.
     */
    private boolean isChange = true;

    /**
     * Allows SetTextSize to shrink the input text; the back button clears it so removing entries
     * never shrinks the font further.
     */
    private boolean isLittleTv = true;

    /**
     * Picks the pronoun shown in reversed mode; set by getIfMan.
     */
    private boolean isMan = true;

    /**
     * JsonSb holds one comma-terminated key per segment of TvSb; TvSb holds the displayed chain
     * and always starts with its one-character seed.
     */
    private StringBuffer JsonSb;
    private StringBuffer TvSb;

    /**
     * Collects the lookup output in CalculateResult, and getJson reads its length to decide on the
     * warning, so it is reset before each lookup. Inside onClick a local String of the same name
     * hides this field.
     */
    StringBuffer result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.relative_calculate_view);
        initTitle();
        initUI();
        initData();
    }

    private void initData() {
        // The whole raw resource is read into one string; getJson parses it again for every
        // lookup.
        jsonData = StreamUtils.getInstance().get(getApplicationContext(), R.raw.relative_data);
    }

    private void initUI() {
        relative_input = (TextView) findViewById(R.id.relative_input);
        relative_result = (EditText) findViewById(R.id.relative_result);

        relative_hucha = (TextView) findViewById(R.id.relative_hucha);
        relative_equas = (TextView) findViewById(R.id.relative_equas);
        relative_cancel = (TextView) findViewById(R.id.relative_cancel);

        relative_h = (TextView) findViewById(R.id.relative_h);
        relative_w = (TextView) findViewById(R.id.relative_w);
        relative_f = (TextView) findViewById(R.id.relative_f);
        relative_m = (TextView) findViewById(R.id.relative_m);
        relative_ob = (TextView) findViewById(R.id.relative_ob);
        relative_xb = (TextView) findViewById(R.id.relative_xb);
        relative_os = (TextView) findViewById(R.id.relative_os);
        relative_xs = (TextView) findViewById(R.id.relative_xs);
        relative_s = (TextView) findViewById(R.id.relative_s);
        relative_d = (TextView) findViewById(R.id.relative_d);

        relative_back = (ImageView) findViewById(R.id.relative_back);

        /** 按钮设置点击事件*/
        relative_equas.setOnClickListener(this);
        relative_hucha.setOnClickListener(this);
        relative_cancel.setOnClickListener(this);

        relative_back.setOnClickListener(this);

        relative_d.setOnClickListener(this);
        relative_s.setOnClickListener(this);
        relative_xs.setOnClickListener(this);
        relative_os.setOnClickListener(this);
        relative_xb.setOnClickListener(this);
        relative_ob.setOnClickListener(this);
        relative_m.setOnClickListener(this);
        relative_f.setOnClickListener(this);
        relative_w.setOnClickListener(this);
        relative_h.setOnClickListener(this);

        // Same seed state that the cancel button restores.
        JsonSb = new StringBuffer();
        JsonSb.append("");

        TvSb = new StringBuffer();
        TvSb.append("我");

        // Posted so the width is read after layout, since getWidth returns 0 before the view is
        // measured.
        relative_input.post(new Runnable() {
            @Override
            public void run() {
                textViewWidth = relative_input.getWidth();
                textWidth = StreamUtils.getInstance().getTextViewLength(relative_input, "我");
            }
        });
    }

    private void initTitle() {
        // 设置标题栏
        TitleBarView titleBarView = this.getTitleBar();
        titleBarView.setTitle(R.drawable.nav_title_qinqijisuanqi);
        titleBarView.addRightButton(titleBarView.getShareButton());
    }

    private String TV(int sourceRes) {
        return getResources().getString(sourceRes);
    }

    private String Tr_TV(String key) {
        return MyUtil.TranslateChar(key, RelativeCalculateAc.this);
    }

    /**
     * Locks the buttons whenever the chain can't be resolved (too long, same sex, missing key);
     * cancel or back re-enables them.
     */
    private void setEnable() {
        StreamUtils.getInstance().setEnableTrue(RelativeCalculateAc.this, relative_d, relative_s, relative_xs, relative_os, relative_xb, relative_ob, relative_m, relative_f, relative_w, relative_h, relative_hucha, relative_equas);
    }

    private void setUnable() {
        StreamUtils.getInstance().setEnableFalse(RelativeCalculateAc.this, relative_d, relative_s, relative_xs, relative_os, relative_xb, relative_ob, relative_m, relative_f, relative_w, relative_h, relative_hucha, relative_equas);
    }

    @Override
    public void onClick(View v) {
        String result = "";
        // Every button except relative_hucha edits or resets the chain, while relative_hucha
        // toggles the lookup direction. relative_equas has no branch of its own, so clicking it
        // only re-runs the display and lookup below.
        if (v.getId() != R.id.relative_hucha) {
            if (v.getId() == R.id.relative_cancel) {
                JsonSb = new StringBuffer();
                JsonSb.append("");
                TvSb = new StringBuffer();
                TvSb.append("我");
                setEnable();
                // Restores the starting size; SetTextSize then adjusts it in 10px steps.
                relative_input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
                relative_equas.setTextColor(getResources().getColor(R.color.white));
                isChange = true;
                isLittleTv = true;
            } else if (v.getId() == R.id.relative_back) {
                // Cuts the last three characters. The seed alone is never removed, because the
                // length must exceed 3.
                if (TvSb.length() > 3) {
                    TvSb.delete(TvSb.length() - 3, TvSb.length());
                }
                // A disabled relative_f shows that setUnable ran, so stepping back also clears a
                // warning state.
                if (!relative_f.isEnabled()) {
                    setEnable();
                    relative_equas.setTextColor(getResources().getColor(R.color.white));
                }
                isChange = true;
                isLittleTv = false;
            } else if (v.getId() == R.id.relative_h) {
                setTextTv("h");
            } else if (v.getId() == R.id.relative_w) {
                setTextTv("w");
            } else if (v.getId() == R.id.relative_f) {
                setTextTv("f");
            } else if (v.getId() == R.id.relative_m) {
                setTextTv("m");
            } else if (v.getId() == R.id.relative_ob) {
                setTextTv("ob");
            } else if (v.getId() == R.id.relative_xb) {
                setTextTv("xb");
            } else if (v.getId() == R.id.relative_os) {
                setTextTv("os");
            } else if (v.getId() == R.id.relative_xs) {
                setTextTv("xs");
            } else if (v.getId() == R.id.relative_s) {
                setTextTv("s");
            } else if (v.getId() == R.id.relative_d) {
                setTextTv("d");
            }
        } else {
            if (isChange) {
                isChange = false;
                // JsonSb still holds the keys built from the current TvSb on the previous click,
                // because this branch leaves TvSb unchanged. The keys are reduced, passed through
                // getChangeStr, and reduced again.
                result = getJsonQueryStr(JsonSb.toString());
                String firstResult = StreamUtils.getInstance().getChangeStr(result);
                result = getJsonQueryStr(firstResult);
                // These rules append a '#'-separated alternative path that CalculateResult also
                // looks up. For example, "f,s," loses its last two characters and gains "d,",
                // giving "f,s,#f,d,"; likewise "f,os," gives "f,os,#f,xs,h,".
                if (result.endsWith("s,") && !result.endsWith("os,") && !result.endsWith("xs,")) {
                    result = result + "#" + result.substring(0, result.length() - 2) + "d,";
                } else if (result.endsWith("ob,") || result.endsWith("xb,")) {
                    result = result + "#" + result + "w,";
                } else if (result.endsWith("os,") || result.endsWith("xs,")) {
                    result = result + "#" + result.substring(0, result.length() - 3) + "xs,h,";
                } else if (result.endsWith("f,")) {
                    result = result + "#" + result.substring(0, result.length() - 2) + "m,";
                } else if (result.endsWith("m,")) {
                    result = result + "#" + result.substring(0, result.length() - 2) + "f,";
                } else if (result.endsWith("s,h,") && !result.endsWith("os,h,") && !result.endsWith("xs,h,")) {
                    result = result.substring(0, result.length() - 4) + "d,h,";
                } else if (result.endsWith("xb,h,") || result.endsWith("ob,h,")) {
                    result = result.substring(0, result.length() - 4) + "s,h,";
                } else if (result.endsWith("xs,w,") || result.endsWith("os,w,")) {
                    result = result.substring(0, result.length() - 4) + "b,w,";
                }
            } else {
                // A second press returns to the forward lookup of the same chain.
                isChange = true;
            }
        }
        // The size change is queued with post, so it sees the text set below.
        SetTextSize();
        // More than 31 characters after trimming counts as too long: the buttons lock and the
        // warning replaces the result.
        if (TvSb.toString().trim().length() > 31) {
            setUnable();
            relative_result.setText(TV(R.string.warn_to_old));
            return;
        }
        if (!isChange) {
            // In reversed mode the input shows a pronoun, chosen from the chain's last characters,
            // instead of the chain itself.
            getIfMan();
            relative_input.setText((isMan ? TV(R.string.relative_he) : TV(R.string.relative_she)) + TV(R.string.relative_change));
        } else {
            relative_input.setText(TvSb.toString().trim());
        }
        // A same-sex chain stops the lookup with its own warning.
        if (StreamUtils.getInstance().isSameSex(TvSb.toString())) {
            setUnable();
            relative_result.setText(TV(R.string.warn_ww));
            return;
        }
        // Rebuilt on every click so JsonSb matches TvSb after add, back or cancel; each segment
        // between separator characters maps to one key plus a comma.
        JsonSb = new StringBuffer();
        String[] temp = TvSb.toString().split("的");
        for (int i = 0; i < temp.length; i++) {
            JsonSb.append(
                    StreamUtils.getInstance().getRelativeChar(temp[i]) + ",");
        }
        // The local result is non-empty only right after a reversed computation; otherwise the
        // forward keys are reduced here.
        String chaJsonSb = result.equalsIgnoreCase("") ? getJsonQueryStr(JsonSb.toString()) : result;
        String resultJsonSb = CalculateResult(chaJsonSb);
        // getJson ends each name with "/", so the trailing one is cut before display.
        relative_result.setText(resultJsonSb.endsWith("/") ? resultJsonSb.substring(0, resultJsonSb.length() - 1) : resultJsonSb);
        System.out.println(TAG + JsonSb.toString().trim());
        System.out.println(TAG + "\t" + getJsonQueryStr(JsonSb.toString()));
        System.out.println(TAG + "\t" + result);
    }

    private void getIfMan() {
        // Chains shorter than three characters, such as the bare seed, default to male; otherwise
        // the last three characters are searched for the listed words.
        if (TvSb.toString().length() < 3)
            isMan = true;
        else {
            String temp = TvSb.toString().substring(TvSb.toString().length() - 3, TvSb.toString().length());
            if (temp.contains("儿子") || temp.contains("爸爸") || temp.contains("哥哥") || temp.contains("弟弟") || temp.contains("丈夫"))
                isMan = true;
            else
                isMan = false;
        }
    }

    private void setTextTv(String startWord) {
        // Adding an entry always returns to forward mode and allows shrinking again.
        isChange = true;
        isLittleTv = true;
        TvSb.append(StreamUtils.getInstance().getRelativeString(startWord));
    }

    /**
     * Rebuilds the key list one key at a time, asking getCalculateChar about the prefix so far
     * after each key. Unless it answers "none", the last two keys are replaced by its answer. For
     * example, "a,b," with answer "c" splits to [a, b], becomes [c, ""] and rejoins to "c,".
     */
    private String getJsonQueryStr(String originStr) {
        String[] temp = originStr.toString().split(",");
        String resultStr = "";
        for (int i = 0; i < temp.length; i++) {
            resultStr = resultStr + temp[i] + ",";
            String changeTv = StreamUtils.getInstance().getCalculateChar(resultStr);
            if(!changeTv.equalsIgnoreCase("none")){
                // split drops trailing empty strings, so the last element is the key just added
                // and the one before it is its predecessor.
                String[] tempChange = resultStr.split(",");
                tempChange[tempChange.length-2] = changeTv;
                tempChange[tempChange.length-1] = "";
                resultStr = "";
                for (int j = 0; j < tempChange.length; j++) {
                    if (!tempChange[j].equalsIgnoreCase(""))
                        resultStr = resultStr + tempChange[j] + ",";
                    else
                        resultStr = resultStr + "";
                }
            }
        }
        return resultStr;
    }

    private void SetTextSize() {
        relative_input.post(new Runnable() {
            @Override
            public void run() {
                // The threshold is two lines of characters: a 600px view with 60px characters
                // gives 10*2 = 20. At or above it, with shrinking allowed, the font drops 10px per
                // click. Otherwise it grows 10px at a time while still below one character's
                // measured width.
                if (relative_input.length() >= (int) (textViewWidth / textWidth) * 2 && isLittleTv == true) {
                    relative_input.setTextSize(TypedValue.COMPLEX_UNIT_PX, relative_input.getTextSize() - 10);
                } else if (relative_input.getText().toString().contains(TV(R.string.relative_change))) {
                    // keep the size while the reversed relation is shown
                } else if (relative_input.getTextSize() < textWidth) {
                    relative_input.setTextSize(TypedValue.COMPLEX_UNIT_PX, relative_input.getTextSize() + 10);
                }
            }
        });
    }

    private String clearStart(String ks) {
        // Drops at most one leading comma, while clearEnd drops every trailing one.
        if (ks.startsWith(","))
            ks = ks.substring(1, ks.length());
        return ks;
    }

    private String clearEnd(String ks) {
        while (ks.endsWith(",")) {
            ks = ks.substring(0, ks.length() - 1);
        }
        return ks;
    }

    private String CalculateResult(String ks) {
        ks = clearStart(ks);
        // In reversed mode, a key string containing an empty entry (",,") loses its last two
        // characters before trailing commas are stripped.
        if (!isChange && ks.length() > 2 && ks.contains(",,"))
            ks = ks.substring(0, ks.length() - 2);
        ks = clearEnd(ks);
        // Reset before the lookups so getJson can tell whether an earlier alternative has already
        // produced text.
        result = new StringBuffer();
        if (ks.contains("#")) {
            // Each alternative from the reversal rules is trimmed of stray commas, looked up in
            // turn, and appended.
            String[] temp = ks.split("#");
            for (int i = 0; i < temp.length; i++) {
                temp[i] = clearStart(temp[i]);
                temp[i] = clearEnd(temp[i]);
                result.append(
                        getJson(temp[i]));
            }
        } else {
            result.append(getJson(ks));
        }
        // The joined text is passed through MyUtil.TranslateChar before display.
        return Tr_TV(result.toString().trim());
    }

    /**
     * 从Json获取
     */
    private StringBuffer getJson(String mChar) {
        JSONObject jsonObject = null;
        StringBuffer temp = new StringBuffer();
        try {
            jsonObject = new JSONObject(jsonData);
            JSONArray jsonArray = jsonObject.getJSONArray(mChar);
            // Every name in the array is followed by "/", so ["x","y"] gives "x/y/".
            for (int i = 0; i < jsonArray.length(); i++)
                temp.append(jsonArray.get(i) + "/");
        } catch (JSONException e) {
            // On a missing key or bad JSON, the warning and lock apply only if nothing was
            // gathered yet, so a failed second alternative leaves the first answer shown.
            if (result.length() == 0) {
                temp.append(TV(R.string.warn_to_old));
                setUnable();
            }
            e.printStackTrace();
        }
        return temp;
    }
}

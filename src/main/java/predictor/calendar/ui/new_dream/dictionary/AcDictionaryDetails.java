/*
 * Shows one dream dictionary entry fetched by numeric id. onCreate reads the id from the intent,
 * and getDictionaryDetail requests it with an Authorization header built from the stored user's
 * credentials. The response's Data is parsed into DreamDetailsModel on the UI thread. loadData
 * then renders the title, the content with the title's first occurrence highlighted, and one tag
 * per related entry. Tapping a tag fetches that entry's id into this same activity, replacing what
 * is shown.
 */
package predictor.calendar.ui.new_dream.dictionary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.share.AcShareImage;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.new_dream.AcNewDreamMain;
import predictor.calendar.ui.new_dream.NewDreamAPI;
import predictor.calendar.ui.new_dream.dictionary.adapter.DreamSearchAdapter;
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ScreenCaptureUtil;
import predictor.util.ToastUtil;

public class AcDictionaryDetails extends BaseActivity implements View.OnClickListener {

    private String key;
    private int value;
    private TextView tv_title;
    private ImageView img_master, img_share;
    private NestedScrollView scroll_view;
    private TextView tv_relevant;
    private ImageView img_back;
    private TextView tv_content;
    private FlexboxLayout flex_box;
    private DreamSearchAdapter dreamSearchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_dirctionary_details);
        setWindowStatusBarColor(Color.WHITE);
        setLightMode(this);
        // value falls back to 0 if the extra is missing. key from the intent is overwritten with
        // the loaded title in loadData.
        value = getIntent().getIntExtra("value", 0);
        key = getIntent().getStringExtra("key");
        initView();
        getDictionaryDetail(value);
    }

    private List<SearchModel> searchModelList = new ArrayList<>();
    private DreamDetailsModel dreamDetailsModel;

    /**
     * Runs only after a successful response has set dreamDetailsModel. It scrolls back to the top
     * because the same views are reused when a related tag is followed.
     */
    private void loadData() {
        scroll_view.scrollTo(0, 0);
        tv_title.setText(MyUtil.TranslateChar(dreamDetailsModel.Title, this));
        key = dreamDetailsModel.Title;
        // Removes every full-width space, turns each # into a line break with a two-space
        // full-width indent, and indents the first paragraph too. For example, 'A#B' becomes
        // indent+A, newline, indent+B. The model's Content is changed in place.
        dreamDetailsModel.Content = "　　" + dreamDetailsModel.Content.replaceAll("　", "").replaceAll("#", "\n　　");
        SpannableString spannableString = new SpannableString(dreamDetailsModel.Content);
        // Only the first occurrence of the title is coloured, and no span is set when the content
        // does not contain the title.
        int s_index = dreamDetailsModel.Content.indexOf(key);
        if (s_index != -1) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0091FF"));
            spannableString.setSpan(colorSpan, s_index, s_index + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tv_content.setText(spannableString);

        // The previous entry's tags are removed before the new ones are added. The heading for
        // related entries is shown only when at least one relation exists.
        flex_box.removeAllViews();
        if (dreamDetailsModel.Relations != null) {
            for (DreamDetailsModel.Relation relation : dreamDetailsModel.Relations) {
                TextView textView = new TextView(this);
                textView.setText("#" + relation.Key);
                textView.setTextSize(16);
                textView.setOnClickListener(new FlexOnClickListener(relation.Value));
                textView.setTextColor(Color.parseColor("#0079FF"));
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = DisplayUtil.dip2px(this, 20);
                layoutParams.bottomMargin = DisplayUtil.dip2px(this, 20);
                flex_box.addView(textView, layoutParams);
            }
        }
        if (dreamDetailsModel.Relations == null || dreamDetailsModel.Relations.size() == 0) {
            tv_relevant.setVisibility(View.GONE);
        } else {
            tv_relevant.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds one related entry's id so its tag reloads the page for that entry.
     */
    class FlexOnClickListener implements View.OnClickListener {

        private int value;

        public FlexOnClickListener(int value) {
            this.value = value;
        }

        @Override
        public void onClick(View v) {
            getDictionaryDetail(value);
        }
    }

    /**
     * Returns silently when no login is recorded, leaving the page empty. If a login is recorded
     * but no user can be read, a login dialog is shown instead.
     */
    private void getDictionaryDetail(int value) {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        UserInfo mUserInfo = UserLocal.ReadUser(this);
        if (mUserInfo == null) {
            MoneyUI.ShowToLoginDialog(context);
            return;
        }
        // The header value is 'token ' followed by MoneyServer2.Crypt applied to
        // 'user=<name>&password=<password>' from the stored user.
        String token = "token " + MoneyServer2.Crypt("user=" + mUserInfo.User + "&" + "password=" + mUserInfo.Password);
        HashMap<String, String> headMap = new HashMap<>();
        String Authorization = "Authorization";
        headMap.put(Authorization, token);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", value + "");
        // The loading dialog is closed in both callbacks. Because those callbacks update views,
        // each one posts its work through runOnUiThread.
        NetWorkLoadDialog.show((FragmentActivity) context);
        OkHttpUtils.get(NewDreamAPI.DictionaryDetail, hashMap, headMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, before the hop to the UI thread, because an OkHttp body
                // can be read only once and reading it does I/O.
                final String result = response.body().string();
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject jsonObject = new JSONObject(result);
                            // getString throws when ResultCode is missing, which ends up as the
                            // maintenance toast below. "0" means Data holds the entry's JSON; any
                            // other code shows the server's Message.
                            String ResultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.optString("Message");
                            String Data = jsonObject.optString("Data");
                            if ("0".equals(ResultCode)) {
                                dreamDetailsModel = new Gson().fromJson(Data, DreamDetailsModel.class);
                                loadData();
                            } else {
                                ToastUtil.makeText("" + Message);
                            }
                        } catch (Exception e) {
                            ToastUtil.makeText("服务器正在维护");
                            Log.e("onResponse", Log.getStackTraceString(e));
                        }
                    }
                });
            }
        });
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        img_master = findViewById(R.id.img_master);
        img_master.setOnClickListener(this);
        img_share = findViewById(R.id.img_share);
        img_share.setOnClickListener(this);
        scroll_view = findViewById(R.id.scroll_view);
        scroll_view.setOnClickListener(this);
        tv_relevant = findViewById(R.id.tv_relevant);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_content = findViewById(R.id.tv_content);
        flex_box = findViewById(R.id.flex_box);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            // Opens AcNewDreamMain with the extra index set to 1.
            case R.id.img_master:
                Intent intent = new Intent(this, AcNewDreamMain.class);
                intent.putExtra("index", 1);
                startActivity(intent);
                break;
            case R.id.img_share:
                share();
                break;
        }
    }

    /**
     * Hides the back and share icons during the capture and skips the status bar height. The
     * bitmap is passed through AcShareImage's static field, and the share screen is started
     * without a request code.
     */
    private void share() {
        img_back.setVisibility(View.INVISIBLE);
        img_share.setVisibility(View.INVISIBLE);
        Bitmap bitmap = ScreenCaptureUtil.activityToBitmap(activity, DisplayUtil.getStatusHeight(this), 0);
        img_back.setVisibility(View.VISIBLE);
        img_share.setVisibility(View.VISIBLE);
        Intent intent = new Intent(activity, AcShareImage.class);
        AcShareImage.srcBitmap = bitmap;
        startActivity(intent);
    }

}

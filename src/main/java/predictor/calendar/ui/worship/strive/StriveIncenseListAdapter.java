/*
 * Lists gods in a RecyclerView for a contest in which users try to claim one of three ranked
 * incense sticks per god. The per-god results are turned by checkStates into a state map keyed by
 * god key, which onBindViewHolder reads to choose the row layout. While the contest is open, a row
 * shows a claim button whose look follows the current user's state. Once it is over, a row shows
 * the three slots filled from the matching result. A claim posts to the server, stores the
 * returned rank in the state map, shows a reward dialog through MyOnPayEvent and saves the updated
 * result list through the host activity. goBack then makes sure a worship page exists for the god
 * and finishes the host with that page's index.
 */
package predictor.calendar.ui.worship.strive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.worship.GodInfo;
import predictor.calendar.ui.worship.WorshipData;
import predictor.calendar.ui.worship.WorshipFragment;
import predictor.calendar.ui.worship.WorshipPageInfo;
import predictor.calendar.ui.worship.dialog.StriveIncenseDialog;
import predictor.calendar.ui.worship.dialog.TipsDialog;
import predictor.myview.RoundImageView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.ImageUtil;
import predictor.util.MoneyUI;
import predictor.util.NetworkDetectorUtil;
import predictor.util.ToastUtil;

/**
 * The context is cast to AcStriveIncenseMain in the click, network and dialog paths, so the
 * adapter can only be hosted by that activity.
 */
public class StriveIncenseListAdapter extends RecyclerView.Adapter<StriveIncenseListAdapter.ViewHolder> {

    private Context context;
    private ArrayList<GodInfo> arrayList;
    /**
     * Chosen once at construction, this flag switches every row between the claim layout and the
     * finished-contest layout showing three slots.
     */
    private boolean isOver;
    /**
     * Holds one entry per god with up to three claimants; an entry is matched to a row when its
     * GodId equals the row's GodInfo key.
     */
    private ArrayList<StriveIncenseResult> striveResults;
    private int borderColor = Color.parseColor("#f1e1ca");
    /**
     * Maps god key to 0 (not claimed), 1 to 3 (rank held by this user) or 4 (all three ranks taken
     * by others); a god with no entry is treated like 0 in both binding and goBack.
     */
    private HashMap<String, Integer> states = new HashMap<>();
    /**
     * Set only by checkStates when a user is logged in; while it is null, no slot is highlighted
     * as the user's own.
     */
    private UserInfo userInfo;

    public StriveIncenseListAdapter(Context context, ArrayList<GodInfo> arrayList, boolean isOver, ArrayList<StriveIncenseResult> striveResults) {
        this.context = context;
        this.arrayList = arrayList;
        this.isOver = isOver;
        this.striveResults = striveResults;
        // States are computed before the first bind, so the initial rows already show claimed or
        // sold-out buttons.
        checkStates();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_strive_incense, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final GodInfo godInfo = arrayList.get(position);

        holder.tv_god_name.setText(godInfo.name);
        holder.tv_god_name2.setText(godInfo.name);
        holder.tv_introduce.setText(godInfo.introduce);
        // The button is reset to enabled, red and the default label on every bind because holders
        // are recycled; without this, a disabled grey button from a sold-out row would reappear on
        // an unrelated god.
        holder.tv_strive_incense.setEnabled(true);
        holder.tv_strive_incense.setBackgroundResource(R.drawable.shape_bg_red_radius_3dp);
        holder.tv_strive_incense.setText("抢头香");

        // Finished contest: the large image, the button and the introduction are hidden, and the
        // three-slot panel is shown.
        if (isOver) {
            holder.img_god.setVisibility(View.GONE);
            holder.img_god2.setVisibility(View.VISIBLE);
            holder.img_god2.setImageBitmap(GodInfo.getGodImageBitmap(context, godInfo.image));
            holder.tv_strive_incense.setVisibility(View.GONE);
            holder.tv_god_name.setVisibility(View.GONE);
            holder.tv_god_name2.setVisibility(View.VISIBLE);
            holder.tv_introduce.setVisibility(View.GONE);
            holder.ll_top.setVisibility(View.VISIBLE);
            // All three slots are first reset to the default head, the vacant-rank text and grey
            // colours, so a god with no result entry, or a recycled row, shows empty slots.
            holder.img_top1.setImageResource(R.drawable.worship_default_head);
            holder.img_top2.setImageResource(R.drawable.worship_default_head);
            holder.img_top3.setImageResource(R.drawable.worship_default_head);
            holder.tv_top1.setText("头柱香从缺");
            holder.tv_top2.setText("二柱香从缺");
            holder.tv_top3.setText("三柱香从缺");
            holder.tv_username1.setText("无人抢得");
            holder.tv_username2.setText("无人抢得");
            holder.tv_username3.setText("无人抢得");
            holder.tv_top1.setTextColor(Color.parseColor("#8d8d8d"));
            holder.tv_top2.setTextColor(Color.parseColor("#8d8d8d"));
            holder.tv_top3.setTextColor(Color.parseColor("#8d8d8d"));
            holder.tv_username1.setTextColor(Color.parseColor("#535353"));
            holder.tv_username2.setTextColor(Color.parseColor("#535353"));
            holder.tv_username3.setTextColor(Color.parseColor("#535353"));
            holder.ll_round_bg1.setBackgroundResource(R.drawable.shape_portrait_round_bg4);
            holder.ll_round_bg2.setBackgroundResource(R.drawable.shape_portrait_round_bg4);
            holder.ll_round_bg3.setBackgroundResource(R.drawable.shape_portrait_round_bg4);
            // Every result is scanned rather than stopping at the first match, so if two entries
            // share a GodId, the later one's values overwrite the earlier one's.
            for (StriveIncenseResult result : striveResults) {
                if (godInfo.key.equals(result.GodId)) {
                    // The portrait load is requested even when the slot has no user code; the
                    // default head is passed as a fallback.
                    ImageUtil.loadImageHeadAsync(result.PortraitUrl1, holder.img_top1, R.drawable.worship_default_head);
                    if (result.UserCode1 != null) {
                        holder.tv_top1.setText("头柱香");
                        // An empty or null nickname falls back to the raw user code.
                        holder.tv_username1.setText(!TextUtils.isEmpty(result.NickName1) ? result.NickName1 : result.UserCode1);
                        // Highlight colours and the round background mark the slot held by the
                        // logged-in user; the other slots keep the grey defaults set above.
                        if (userInfo != null && userInfo.User.equals(result.UserCode1)) {
                            holder.tv_top1.setTextColor(Color.parseColor("#c39963"));
                            holder.tv_username1.setTextColor(Color.parseColor("#936130"));
                            holder.ll_round_bg1.setBackgroundResource(R.drawable.shape_portrait_round_bg);
                        }
                    }
                    ImageUtil.loadImageHeadAsync(result.PortraitUrl2, holder.img_top2, R.drawable.worship_default_head);
                    if (result.UserCode2 != null) {
                        holder.tv_top2.setText("二柱香");
                        holder.tv_username2.setText(!TextUtils.isEmpty(result.NickName2) ? result.NickName2 : result.UserCode2);
                        if (userInfo != null && userInfo.User.equals(result.UserCode2)) {
                            holder.tv_top2.setTextColor(Color.parseColor("#c39963"));
                            holder.tv_username2.setTextColor(Color.parseColor("#936130"));
                            holder.ll_round_bg2.setBackgroundResource(R.drawable.shape_portrait_round_bg);
                        }
                    }
                    ImageUtil.loadImageHeadAsync(result.PortraitUrl3, holder.img_top3, R.drawable.worship_default_head);
                    if (result.UserCode3 != null) {
                        holder.tv_top3.setText("三柱香");
                        holder.tv_username3.setText(!TextUtils.isEmpty(result.NickName3) ? result.NickName3 : result.UserCode3);
                        if (userInfo != null && userInfo.User.equals(result.UserCode3)) {
                            holder.tv_top3.setTextColor(Color.parseColor("#c39963"));
                            holder.tv_username3.setTextColor(Color.parseColor("#936130"));
                            holder.ll_round_bg3.setBackgroundResource(R.drawable.shape_portrait_round_bg);
                        }
                    }
                }
            }
        } else {
            holder.img_god.setVisibility(View.VISIBLE);
            holder.img_god.setImageBitmap(GodInfo.getGodImageBitmap(context, godInfo.image));
            holder.img_god2.setVisibility(View.GONE);
            holder.tv_strive_incense.setVisibility(View.VISIBLE);
            holder.tv_introduce.setVisibility(View.VISIBLE);
            holder.tv_god_name2.setVisibility(View.GONE);
            holder.tv_god_name.setVisibility(View.VISIBLE);
            holder.ll_top.setVisibility(View.GONE);
            // Ranks 1 to 3 turn the button blue with the claimed label but leave it enabled, so a
            // tap reaches goBack and returns to the worship page; state 4 disables it; state 0 or
            // no entry keeps the red default.
            if (states.containsKey(godInfo.key)) {
                int value = states.get(godInfo.key);
                if (value == 1 || value == 2 || value == 3) {
                    holder.tv_strive_incense.setBackgroundResource(R.drawable.shape_bg_blue_radius_3dp);
                    holder.tv_strive_incense.setText("已抢到");
                } else if (value == 4) {
                    holder.tv_strive_incense.setBackgroundResource(R.drawable.shape_bg_gray_radius_3dp);
                    holder.tv_strive_incense.setText("已抢完");
                    holder.tv_strive_incense.setEnabled(false);
                }
            }
        }

        holder.tv_strive_incense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goBack runs first: if the user already holds a rank for this god it finishes the
                // activity and no new claim is sent.
                if (goBack(godInfo)) {
                    return;
                }

                // The confirmation dialog is shown unless the stored preference has turned it off;
                // a claim starts only after the user confirms.
                if (isTips()) {
                    TipsDialog tipsDialog = TipsDialog.getInstance(godInfo.name);
                    tipsDialog.setOnClick(new TipsDialog.OnClick() {
                        @Override
                        public void onClick(boolean confirm) {
                            if (confirm) {
                                startStriveIncense(godInfo);
                            }
                        }
                    });
                    tipsDialog.show(((AcStriveIncenseMain) context).getSupportFragmentManager(), "TipsDialog");
                } else {
                    startStriveIncense(godInfo);
                }
            }
        });

        // Tapping the row body in an open contest only navigates back when a rank is already held;
        // for states 0 and 4 goBack does nothing. In a finished contest, taps on the row are
        // ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isOver) {
                    goBack(godInfo);
                }
            }
        });
    }

    /**
     * Returns false without side effects unless the stored state is 1 to 3. When it is, the
     * worship page whose god2 slot matches this god's image is flagged as incensed, or created if
     * none exists, and the host activity finishes with RESULT_OK and that page's index.
     */
    private boolean goBack(GodInfo godInfo) {
        if (states.containsKey(godInfo.key)) {
            int value = states.get(godInfo.key);
            if (value != 0 && value != 4) {
                Intent intent = new Intent();
                List<WorshipPageInfo> pages = WorshipData.getWorshipPageData(context);
                int index = -1;
                // Each page whose god2 matches is flagged, and index ends on the last match.
                for (int i = 0; i < pages.size(); i++) {
                    if (godInfo.image.equals(pages.get(i).getGod(context, WorshipPageInfo.God.god2.name()))) {
                        pages.get(i).setIsIncense(context, true);
                        index = i;
                    }
                }
                // No page holds this god yet, so one is set up with default remind time, wish and
                // prayer-day count.
                if (index == -1) {
                    List<WorshipPageInfo> pageInfos = WorshipData.getWorshipPageData(context);
                    WorshipPageInfo tempWorship = pageInfos.get(pageInfos.size() - 1);
                    WorshipPageInfo model;
                    // The last stored page is reused only when there is more than one page and its
                    // god2 slot is empty; otherwise a new page gets a timestamp-based id.
                    if (tempWorship != null && pageInfos.size() > 1 && tempWorship.getGod(context, WorshipPageInfo.God.god2.name()).equalsIgnoreCase("")) {
                        model = pageInfos.get(pageInfos.size() - 1);
                    } else {
                        model = new WorshipPageInfo();
                        model.id = String.valueOf(System.currentTimeMillis());
                    }
                    model.setGod(context, WorshipPageInfo.God.god2.name(), godInfo.image);
                    // The reminder time is parsed from the literal 21:00 with the HH:mm pattern,
                    // so the ParseException branch cannot be hit by this input.
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    try {
                        model.setRemindTime(context, format.parse("21:00"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    model.setWish(context, "祈祷今年万事如意，合家平安，幸福美满，身体健康，财源广进，学业进步，事业有成！");
                    model.setPrayDayTotal(context, 7);
                    model.setIsIncense(context, true);
                    // The new or reused page gets the largest int as its sort value, the same
                    // value addEmpty uses for the blank page.
                    model.sort = Integer.MAX_VALUE;
                    WorshipData.addOrUpdatePageData(context, model);
                    try {
                        JSONObject json = new JSONObject();
                        json.put("godid", godInfo.key);
                        // A request to the god count endpoint is sent with a null callback, and
                        // any exception is swallowed so navigation still happens.
                        OkHttpUtils.postForJson("http://api.example/api/God/AddGodNumber", json.toString(), null);
                    } catch (Exception e) {
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("center", godInfo.name);
                    // An analytics event records the god's name as the prayed-to center.
                    MobclickAgent.onEvent(context, "worship_god_pray", map);
                    // A blank page is appended after the god's page.
                    addEmpty();
                    // Taken from pages, the list read before the god page and the blank page were
                    // added: with three pages read, the caller receives index 2.
                    index = pages.size() - 1;
                }
                intent.putExtra("position", index);
                ((AcStriveIncenseMain)context).setResult(Activity.RESULT_OK, intent);
                ((AcStriveIncenseMain)context).finish();
                // True tells the click listener the claim flow is over because the activity is
                // finishing.
                return true;
            }
        }
        return false;
    }

    /**
     * Adds a page with no god and sets the static flag WorshipFragment reads to delay its page
     * upload.
     */
    private void addEmpty() {
        WorshipPageInfo model = new WorshipPageInfo();
        model.id = String.valueOf(System.currentTimeMillis());
        model.sort = Integer.MAX_VALUE;
        WorshipData.addOrUpdatePageData(context, model);
        WorshipFragment.isUploadPageDelay = true;
    }

    /**
     * Reads the cached result list from the worship_config preferences. An empty string, a Gson
     * parse error or a null parse result all yield a new empty list, so callers never get null.
     */
    public ArrayList<StriveIncenseResult> getStriveIncense() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("worship_config", Context.MODE_PRIVATE);
        String json = sharedPreferences.getString("strive_incense_result", "");
        ArrayList<StriveIncenseResult> arrayList;
        if (TextUtils.isEmpty(json)) {
            arrayList = new ArrayList<>();
        } else {
            try {
                arrayList = new Gson().fromJson(json, new TypeToken<ArrayList<StriveIncenseResult>>() {
                }.getType());
            } catch (Exception e) {
                arrayList = new ArrayList<>();
            }
        }
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    /**
     * Requires login; otherwise the login dialog is shown. The order is: daily limit check,
     * network check, then the claim request, whose response sets the god's state and records a won
     * rank.
     */
    private void startStriveIncense(final GodInfo godInfo) {
        if (UserLocal.IsLogin(context)) {

            UserInfo userInfo = UserLocal.ReadUser(context);
            String userCode = userInfo.User;
            ArrayList<StriveIncenseResult> arrayList = getStriveIncense();
            int value = 0;
            // Counts cached results in which this user holds any of the three slots; each result
            // counts once, even if the user appears in more than one slot.
            for (StriveIncenseResult result : arrayList) {
                if (userCode.equals(result.UserCode1) || userCode.equals(result.UserCode2) || userCode.equals(result.UserCode3)) {
                    value++;
                }
            }
            // With five counted results, for example five gods each showing this user, the toast
            // is shown and no request is sent.
            if (value >= 5) {
                ToastUtil.makeText(context, "每天只能抢5次头香", Toast.LENGTH_LONG);
                return;
            }

            try {
                // The connectivity check returns before any request is built, so offline taps only
                // show the no-network toast.
                if (!NetworkDetectorUtil.isNetworkConnected(context)) {
                    ToastUtil.makeText(context, context.getString(R.string.no_net), Toast.LENGTH_SHORT);
                    return;
                }
                JSONObject json = new JSONObject();
                UserInfo mUser = UserLocal.ReadUser(context);
                json.put("UserCode", mUser.User);
                json.put("GodId", godInfo.key);
                OkHttpUtils.postForJson("http://api.example/api/Incense/StriveIncense", json.toString(), new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("StriveIncenseList", e.getMessage());
                        ((AcStriveIncenseMain)context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(context, context.getString(R.string.no_net), Toast.LENGTH_SHORT);
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            final String result = response.body().string();
                            final JSONObject json = new JSONObject(result);
                            // Any ResultCode other than "1" shows the server's ResultInfo and
                            // leaves the state map untouched.
                            if (!json.getString("ResultCode").equals("1")) {
                                ((AcStriveIncenseMain)context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            ToastUtil.makeText(context, json.getString("ResultInfo"), Toast.LENGTH_SHORT);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                return;
                            }
                            // Data carries the rank won: 1 to 3 are the three sticks, any other
                            // value means all ranks are gone.
                            final int top = json.getInt("Data");
                            ((AcStriveIncenseMain)context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Handler handler = new Handler();
                                    // The reward dialog is opened before states.put runs; the put
                                    // happens before the user can tap the dialog, so the goBack it
                                    // triggers sees the new rank.
                                    if (top == 1) {
                                        new MyOnPayEvent("头柱香", "strive_incense_01", godInfo).onPaySuccess();
                                        states.put(godInfo.key, 1);
                                    } else if (top == 2) {
                                        new MyOnPayEvent("二柱香", "strive_incense_02", godInfo).onPaySuccess();
                                        states.put(godInfo.key, 2);
                                    } else if (top == 3) {
                                        new MyOnPayEvent("三柱香", "strive_incense_03", godInfo).onPaySuccess();
                                        states.put(godInfo.key, 3);
                                    } else {
                                        // A missed claim marks the god as sold out, which disables
                                        // its button on the next bind.
                                        states.put(godInfo.key, 4);
                                        ToastUtil.makeText(context, "很遗憾没有抢到头柱香，明天可继续参与抢头柱香！", Toast.LENGTH_LONG);
                                    }
                                    // Rebinds all rows so the button shows the new state right
                                    // away.
                                    notifyDataSetChanged();
                                    if (top == 1 || top == 2 || top == 3) {
                                        try {
                                            HashMap<String, String> map = new HashMap<>();
                                            map.put("god_name", godInfo.name);
                                            MobclickAgent.onEvent(context, "worship_strive_incense", map);
                                        } catch (Exception e) {
                                        }
                                        // The cached result list is only updated for a won rank; a
                                        // miss changes just the in-memory state.
                                        updateStrivenIncense(godInfo.key, top);
                                    }
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("StriveIncenseList", e.getMessage());
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("StriveIncenseList", e.getMessage());
            }
        } else {
            MoneyUI.ShowToLoginDialog(context);
        }
    }

    /**
     * Loads results through the host activity, writes the current user's portrait and code into
     * the slot for the given rank on the entry with this GodId (or on a new entry appended when
     * none matches), then saves the whole list as JSON. The adapter's own striveResults list is
     * not changed here.
     */
    private void updateStrivenIncense(String godId, int top) {
        ArrayList<StriveIncenseResult> arrayList = ((AcStriveIncenseMain)context).getStriveIncense();
        for (StriveIncenseResult result : arrayList) {
            // Only the first entry with this GodId is updated before saving and returning.
            if (result.GodId.equals(godId)) {
                if (top == 1) {
                    result.PortraitUrl1 = UserLocal.ReadUser(context).PortraitUrl;
                    result.UserCode1 = UserLocal.ReadUser(context).User;
                } else if (top == 2) {
                    result.PortraitUrl2 = UserLocal.ReadUser(context).PortraitUrl;
                    result.UserCode2 = UserLocal.ReadUser(context).User;
                } else if (top == 3) {
                    result.PortraitUrl3 = UserLocal.ReadUser(context).PortraitUrl;
                    result.UserCode3 = UserLocal.ReadUser(context).User;
                }
                ((AcStriveIncenseMain)context).saveStriveIncense(new Gson().toJson(arrayList));
                return;
            }
        }
        // No entry existed for this god, so one is created with only the won slot filled.
        StriveIncenseResult result = new StriveIncenseResult();
        result.GodId = godId;
        if (top == 1) {
            result.PortraitUrl1 = UserLocal.ReadUser(context).PortraitUrl;
            result.UserCode1 = UserLocal.ReadUser(context).User;
        } else if (top == 2) {
            result.PortraitUrl2 = UserLocal.ReadUser(context).PortraitUrl;
            result.UserCode2 = UserLocal.ReadUser(context).User;
        } else if (top == 3) {
            result.PortraitUrl3 = UserLocal.ReadUser(context).PortraitUrl;
            result.UserCode3 = UserLocal.ReadUser(context).User;
        }
        arrayList.add(result);
        ((AcStriveIncenseMain)context).saveStriveIncense(new Gson().toJson(arrayList));
    }

    /**
     * Without a login it returns early. The map is never cleared, so a god that drops out of a
     * later result list keeps its earlier state.
     */
    private void checkStates() {
        if (!UserLocal.IsLogin(context)) {
            return;
        }
        userInfo = UserLocal.ReadUser(context);
        String userCode = userInfo.User;
        // The checks run in order, so the user's own rank takes precedence: a user holding slot 2
        // in an entry where all three slots are filled gets state 2, not 4.
        if (striveResults != null && striveResults.size() > 0) {
            for (StriveIncenseResult result : striveResults) {
                if (result.UserCode1 != null && result.UserCode1.equals(userCode)) {
                    states.put(result.GodId, 1); // 已抢到头香
                } else if (result.UserCode2 != null && result.UserCode2.equals(userCode)) {
                    states.put(result.GodId, 2); // 已抢到二柱香
                } else if (result.UserCode3 != null && result.UserCode3.equals(userCode)) {
                    states.put(result.GodId, 3); // 已抢到三柱香
                } else if (result.UserCode1 != null && result.UserCode2 != null && result.UserCode3 != null) {
                    states.put(result.GodId, 4); // 已抢完
                } else {
                    states.put(result.GodId, 0); // 未抢过
                }
            }
        }
    }

    /**
     * The key defaults to true, so the confirmation dialog shows until something stores false.
     */
    private boolean isTips() {
        SharedPreferences sp = context.getSharedPreferences("worship_config", Context.MODE_PRIVATE);
        return sp.getBoolean("strive_incense_tips", true);
    }

    @Override
    public int getItemCount() {

        // A null god list is shown as an empty list instead of throwing.
        return arrayList == null ? 0 : arrayList.size();
    }

    /**
     * Every child view is looked up once per holder, and onBindViewHolder only changes their
     * contents and visibility.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rl_item;
        public ImageView img_god;
        public ImageView img_god2;
        public TextView tv_god_name;
        public TextView tv_god_name2;
        public TextView tv_introduce;
        public TextView tv_strive_incense;
        public LinearLayout ll_top;
        public RoundImageView img_top1;
        public RoundImageView img_top2;
        public RoundImageView img_top3;
        public TextView tv_top1;
        public TextView tv_top2;
        public TextView tv_top3;
        public TextView tv_username1;
        public TextView tv_username2;
        public TextView tv_username3;
        public LinearLayout ll_round_bg1;
        public LinearLayout ll_round_bg2;
        public LinearLayout ll_round_bg3;

        public ViewHolder(View itemView) {
            super(itemView);

            rl_item = itemView.findViewById(R.id.rl_item);
            img_god = itemView.findViewById(R.id.img_god);
            img_god2 = itemView.findViewById(R.id.img_god2);
            tv_god_name = itemView.findViewById(R.id.tv_god_name);
            tv_god_name2 = itemView.findViewById(R.id.tv_god_name2);
            tv_introduce = itemView.findViewById(R.id.tv_introduce);
            tv_strive_incense = itemView.findViewById(R.id.tv_strive_incense);
            ll_top = itemView.findViewById(R.id.ll_top);
            img_top1 = itemView.findViewById(R.id.img_top1);
            img_top2 = itemView.findViewById(R.id.img_top2);
            img_top3 = itemView.findViewById(R.id.img_top3);
            tv_top1 = itemView.findViewById(R.id.tv_top1);
            tv_top2 = itemView.findViewById(R.id.tv_top2);
            tv_top3 = itemView.findViewById(R.id.tv_top3);
            tv_username1 = itemView.findViewById(R.id.tv_username1);
            tv_username2 = itemView.findViewById(R.id.tv_username2);
            tv_username3 = itemView.findViewById(R.id.tv_username3);
            ll_round_bg1 = itemView.findViewById(R.id.ll_round_bg1);
            ll_round_bg2 = itemView.findViewById(R.id.ll_round_bg2);
            ll_round_bg3 = itemView.findViewById(R.id.ll_round_bg3);
        }
    }

    /**
     * Replaces the results, recomputes states on top of the existing map and rebinds every row.
     */
    public void setStriveResults(ArrayList<StriveIncenseResult> results) {
        this.striveResults = results;
        checkStates();
        notifyDataSetChanged();
    }

    /**
     * Implements the pay callback interface, but onPaySuccess is called directly after a won
     * claim; the reward amount comes from the price configured for the rank's SKU.
     */
    public class MyOnPayEvent implements MoneyUI.OnPayEvent {

        public String sku;
        public String top;
        public GodInfo godInfo;
        public int value;

        public MyOnPayEvent(String top, String sku, GodInfo godInfo) {
            this.sku = sku;
            this.top = top;
            this.godInfo = godInfo;
            // Kept for the dialog text; onPaySuccess looks the price up again and sends its
            // absolute value, so a price of -100 posts 100 but the dialog shows -100.
            value = SkuUtils2.GetPriceBySKU(sku, context);
        }

        @Override
        public void onPaySuccess() {
            // A virtue award request is posted with the user code, the amount and a text naming
            // the rank. It has no callback, and exceptions are ignored so the dialog still
            // appears.
            int v = SkuUtils2.GetPriceBySKU(sku, context);
            try {
                JSONObject json = new JSONObject();
                json.put("UserCode", UserLocal.ReadUser(context).User);
                json.put("Virtue", Math.abs(v));
                json.put("Explain", "祈福参拜抢得" + top);
                Log.e("json", json.toString());
                OkHttpUtils.postForJson("http://api.example/api/Virtue/AddVirtue", json.toString(), null);
            } catch (Exception e) {
            }

            // %1$s takes the rank name and %1$d the stored value.
            StriveIncenseDialog dialog = StriveIncenseDialog.getInstance(String.format("恭喜您！抢到了%1$s！", top), String.format("您将心想事成，并将获得%1$d功绩值！", value));
            dialog.setOnClick(new StriveIncenseDialog.OnClick() {
                @Override
                public void onClick(boolean confirm) {
                    // Both buttons call goBack, since confirm is ignored; by then the state holds
                    // the new rank, so the activity finishes with the god's page index.
                    goBack(godInfo);
                }
            });
            dialog.show(((AcStriveIncenseMain)context).getSupportFragmentManager(), "StriveIncenseDialog");
        }

        /**
         * Left empty because no payment flow drives this object; only onPaySuccess is called.
         */
        @Override
        public void onPayError(String msg) {

        }

        @Override
        public void onRecharge() {

        }

        @Override
        public void onHasPay() {

        }

        @Override
        public void onCancel() {

        }
    }

}

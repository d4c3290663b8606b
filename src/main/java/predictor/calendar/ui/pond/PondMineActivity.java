/*
 * Lists the logged-in user's own wishes and lets the user bless, hide or show, share, save as an
 * image, redeem or delete each one through GET requests to a remote handler. Each resume first
 * fetches the wishes the user has already blessed (getPickLamp), then the user's own wishes
 * (getMinePond), and marks the matches as picked before giving the list to the adapter. Network
 * callbacks run off the main thread and switch back with runOnUiThread for view work. Sharing and
 * saving use a capture of the share layout that initShare prepares in layoutBitmap, and
 * getShareBitmap captures it on demand when no capture exists. A successful re-put, or a RESULT_OK
 * from the settings screen, finishes this screen with RESULT_OK.
 */
package predictor.calendar.ui.pond;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.share.AcShareDialog;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.calendar.ui.pond.adapter.PondMineAdapter;
import predictor.calendar.ui.pond.gif.ImgUtils;
import predictor.calendar.ui.pond.model.PondEventBus;
import predictor.calendar.ui.pond.model.PondNetCoinModel;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ScreenCaptureUtil;
import predictor.util.ToasUtils;

public class PondMineActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.pond_mine_btn)
    TextView pondMineBtn;
    @BindView(R.id.pond_mine_rv)
    RecyclerView pondMineRv;
    @BindView(R.id.layout_notdata)
    LinearLayout layoutNotdata;
    @BindView(R.id.top_img_mine)
    ImageView topImgMine;
    @BindView(R.id.layout_share)
    RelativeLayout layoutShare;
    @BindView(R.id.layout_title)
    FrameLayout layoutTitle;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;

    /**
     * The share card views are looked up by id in initData, not bound by ButterKnife, so they
     * exist only after initData has run.
     */
    private CircleImageView share_user_img;
    private ImageView pond_share_cion;
    private TextView share_name;
    private TextView pond_share_context;
    private PondMineAdapter adapter;
    /**
     * Backing list for the adapter; getMinePond replaces it with a new parsed list, so the adapter
     * must be handed the new reference through setData each time.
     */
    private List<PondNetCoinModel> models;
    /**
     * Wishes the user has already blessed, used only by parsePick to set isPick on matching IDs in
     * models.
     */
    private List<PondNetCoinModel> pickList;
    /**
     * Cached capture of the share layout; null means no capture has been taken for the current
     * share model yet.
     */
    private Bitmap layoutBitmap;
    /**
     * Model most recently passed to initShare; Glide callbacks compare against it to drop results
     * that belong to an earlier wish.
     */
    private PondNetCoinModel shareModel;
    private final int requestCode_share = 100;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pond_mine_activity);
        // Binding must run before initTitle and initData, because both read ButterKnife-bound
        // fields such as layoutTitle and pondMineRv.
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the settings, redeem
        // or share screens.
        getPickLamp();
    }

    private void initData() {
        share_user_img = findViewById(R.id.share_user_img);
        pond_share_cion = findViewById(R.id.pond_share_cion);
        share_name = findViewById(R.id.share_name);
        pond_share_context = findViewById(R.id.pond_share_context);
        models = new ArrayList<>();
        pickList = new ArrayList<>();
        // The adapter starts with the same list object as models, but later loads swap models out,
        // so updates are pushed with setData.
        adapter = new PondMineAdapter(activity, models);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        pondMineRv.setLayoutManager(manager);
        pondMineRv.setAdapter(adapter);

        adapter.setItemClickListener(new PondMineAdapter.ItemClickListener() {
            @Override
            public void set(final PondNetCoinModel model) {
                // initShare runs before the dialog opens, so the portrait load and the screen
                // capture can finish while the user reads the dialog.
                initShare(model);
                final PondDialog pondDialog = new PondDialog(activity, 2);
                pondDialog.show();
                pondDialog.setDataType_2(model);
                pondDialog.setShareClickListener(new PondDialog.ItemClickListener() {
                    @Override
                    public void set() {
                        startShare(model);
                    }
                });
                pondDialog.setImgClickListener(new PondDialog.ItemClickListener() {
                    @Override
                    public void set() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                saveImg(layoutBitmap);
                            }
                        });
                    }
                });
                pondDialog.setLockClickListener(new PondDialog.ItemClickListener() {
                    @Override
                    public void set() {
                        // Toggles between 2 (hidden) and 1 (public); any value other than 2,
                        // including 0, becomes 2. The model changes before the server replies, and
                        // putHide switches the entry back in models when the server returns a code
                        // other than 1.
                        if (model.isHide == 2) {
                            model.isHide = 1;
                        } else {
                            model.isHide = 2;
                        }
                        putHide(pondDialog, model.ID, model.isHide);
                    }
                });
                pondDialog.setRedClickListener(new PondDialog.ItemClickListener() {
                    @Override
                    public void set() {
                        // Blessing from the dialog passes the dialog, so setPick can update its
                        // pick state and count after success.
                        setPick(model, true, pondDialog);
                    }
                });
            }
        });

        adapter.setRedeemClickListener(new PondMineAdapter.ItemClickListener() {
            @Override
            public void set(PondNetCoinModel mainPondModel) {
                // A wish with payType 1 and Isgouqi 0 is re-put straight away with againPut; for
                // example payType 2, or Isgouqi 1, opens PondRedeemActivity with the wish ID as
                // pond_id instead.
                if (mainPondModel.payType == 1 && mainPondModel.Isgouqi == 0) {
                    againPut(mainPondModel.ID);
                } else {
                    Intent intent = new Intent(activity, PondRedeemActivity.class);
                    intent.putExtra("pond_id", mainPondModel.ID);
                    startActivity(intent);
                }
            }
        });

        adapter.setShareClickListener(new PondMineAdapter.ItemClickListener() {
            @Override
            public void set(final PondNetCoinModel mainPondModel) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Blessing from the list row passes no dialog (isDalog false, dialog
                        // null), so only the adapter refreshes after success.
                        setPick(mainPondModel, false, null);
                    }
                });
            }
        });

        adapter.settOShareClickListener(new PondMineAdapter.ItemClickListener() {
            @Override
            public void set(final PondNetCoinModel mainPondModel) {
                // Performs the same steps as the item click above: prepare the share capture, then
                // open a type-2 dialog wired with share, save, lock and bless actions.
                initShare(mainPondModel);
                final PondDialog pondDialog = new PondDialog(activity, 2);
                pondDialog.show();
                pondDialog.setDataType_2(mainPondModel);
                pondDialog.setShareClickListener(new PondDialog.ItemClickListener() {
                    @Override
                    public void set() {
                        startShare(mainPondModel);
                    }
                });
                pondDialog.setImgClickListener(new PondDialog.ItemClickListener() {
                    @Override
                    public void set() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                saveImg(layoutBitmap);
                            }
                        });
                    }
                });
                pondDialog.setLockClickListener(new PondDialog.ItemClickListener() {
                    @Override
                    public void set() {
                        if (mainPondModel.isHide == 2) {
                            mainPondModel.isHide = 1;
                        } else {
                            mainPondModel.isHide = 2;
                        }
                        // Sends the already toggled value; putHide treats 2 as hiding and any
                        // other value as making the wish public.
                        putHide(pondDialog, mainPondModel.ID, mainPondModel.isHide);
                    }
                });
                pondDialog.setRedClickListener(new PondDialog.ItemClickListener() {
                    @Override
                    public void set() {
                        setPick(mainPondModel, true, pondDialog);
                    }
                });
            }
        });
        adapter.setOnLongClickListener(new PondMineAdapter.OnLongClickListener() {
            @Override
            public void set(final PondNetCoinModel model, final int position) {
                // Long press asks for confirmation before deleting; the dialog strings pass
                // through MyUtil.TranslateChar with the current context.
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                builder.setTitle(MyUtil.TranslateChar("提示", context));
                builder.setMessage(MyUtil.TranslateChar("是否删除该愿望", context));
                builder.setPositiveButton(MyUtil.TranslateChar("确定", context), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The wish is removed from the list only after the server reports success
                        // in delete, not when the button is pressed.
                        delete(model, position);
                        dialog.cancel();
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(MyUtil.TranslateChar("取消", context), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });
    }

    private void getPickLamp() {
        // Without a logged-in user, neither the picks nor the wishes load, so the list keeps
        // whatever it showed before.
        if (!UserLocal.IsLogin(activity)) {
            return;
        }
        OkHttpUtils.get("http://wish.example:8099/TreviHandler.ashx?type=getMyDenediction&userCode=" + UserLocal.ReadUser(activity).User, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed pick request still loads the wishes, only without picked marks from
                // this request.
                getMinePond();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Stays null when the result code is not 1 or parsing throws, and in that case the
                // previous pickList is kept.
                List<PondNetCoinModel> parsed = null;
                try {
                    String str = response.body().string();
                    JSONObject obj = new JSONObject(str);
                    if (obj.getString("ResultCode").equals("1")) {
                        String Rows = obj.getString("Rows");
                        parsed = new Gson().fromJson(Rows, new TypeToken<ArrayList<PondNetCoinModel>>() {
                        }.getType());
                    }
                } catch (Exception e) {
                }
                // Copied into a final local so the UI-thread Runnable can read it.
                final List<PondNetCoinModel> result = parsed;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            pickList.clear();
                            // pickList is replaced on the UI thread before getMinePond is called,
                            // so parsePick in the next request sees the new picks.
                            pickList = result;
                        }
                        // Chaining here fixes the order: picks first, then wishes, so each load of
                        // wishes can be marked against the latest picks.
                        getMinePond();
                    }
                });
            }
        });
    }

    private void getMinePond() {
        if (!UserLocal.IsLogin(activity)) {
            return;
        }
        OkHttpUtils.get("http://wish.example:8099/TreviHandler.ashx?type=GetTrevi&userCode=" + UserLocal.ReadUser(this).User, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String str = response.body().string();
                    JSONObject obj = new JSONObject(str);
                    // Result code 1 shows the list with parsed Rows, 0 shows the empty-data
                    // layout, and any other code shows a retry message.
                    if (obj.getString("ResultCode").equals("1")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                layoutNotdata.setVisibility(View.GONE);
                                pondMineRv.setVisibility(View.VISIBLE);
                            }
                        });
                        String Rows = obj.getString("Rows");
                        // Empties the old list object before models points at the newly parsed
                        // one.
                        models.clear();
                        models = new Gson().fromJson(Rows, new TypeToken<ArrayList<PondNetCoinModel>>() {
                        }.getType());
                        // Marks picks on the background thread before the list reaches the
                        // adapter, so rows show their blessed state on the first draw.
                        parsePick(models);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (adapter != null) {
                                    adapter.setData(models);
                                }
                            }
                        });
                    } else if (obj.getString("ResultCode").equals("0")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                layoutNotdata.setVisibility(View.VISIBLE);
                                pondMineRv.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        ToasUtils.show(PondMineActivity.this, "请稍后再试");
                    }
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                    showError();
                }
            }
        });
    }

    private void parsePick(List<PondNetCoinModel> list) {
        // Does nothing when either list is null; it only ever sets isPick to true and never clears
        // it.
        if (pickList != null && list != null) {
            for (PondNetCoinModel model : pickList) {
                for (PondNetCoinModel inModel : list) {
                    // Matches on ID with a nested loop over both lists; for example picks with IDs
                    // 3 and 7 against wishes 1, 3 and 5 mark only wish 3, and every duplicate ID
                    // in the wish list is marked.
                    if (model.ID == inModel.ID) {
                        inModel.isPick = true;
                    }
                }
            }
        }
    }

    /**
     * Sends a benedictionTrevi request for the wish; on result code 1 the local model is updated
     * to match rather than reloading the list. Any other code, or an exception, leaves everything
     * unchanged and shows nothing.
     */
    public void setPick(final PondNetCoinModel model, final boolean isDalog, final PondDialog dialog) {
        if (!UserLocal.IsLogin(activity)) {
            return;
        }
        Map<String, String> parmas = new HashMap<>();
        parmas.put("type", "benedictionTrevi");
        parmas.put("userCode", UserLocal.ReadUser(activity).User);
        parmas.put("TreviId", model.ID + "");
        OkHttpUtils.get("http://wish.example:8099/TreviHandler.ashx", parmas, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToasUtils.show(activity, "祝福失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String str = response.body().string();
                    JSONObject object = new JSONObject(str);
                    if (object.getString("ResultCode").equals("1")) {
                        model.isPick = true;
                        // Count goes up by one locally, for example from 4 to 5, to mirror the
                        // server after a successful blessing.
                        model.benediction += 1;
                        // The user's portrait goes into the first empty of the three avatar slots;
                        // when the user has no portrait, or all three slots are filled, the slots
                        // stay as they were.
                        if (!TextUtils.isEmpty(UserLocal.ReadUser(activity).PortraitUrl)) {
                            if (TextUtils.isEmpty(model.benedictionUrl1)) {
                                model.benedictionUrl1 = UserLocal.ReadUser(activity).PortraitUrl;
                            } else if (TextUtils.isEmpty(model.benedictionUrl2)) {
                                model.benedictionUrl2 = UserLocal.ReadUser(activity).PortraitUrl;
                            } else if (TextUtils.isEmpty(model.benedictionUrl3)) {
                                model.benedictionUrl3 = UserLocal.ReadUser(activity).PortraitUrl;
                            }
                        }
                        // The dialog is touched only when isDalog is true, because the list-row
                        // path passes a null dialog.
                        if (isDalog) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.isPick(model.isPick);
                                    dialog.setNum(model);
                                }
                            });
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Refreshes every row because the changed model is the same object
                                // the adapter displays.
                                adapter.notifyDataSetChanged();
                                ToasUtils.show(activity, "祝福成功");
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                }
            }
        });
    }

    private void saveImg(Bitmap desBitmap) {
        ImgUtils imgUtils = new ImgUtils(activity);
        // Uses the capture from initShare when it exists, otherwise captures the share layout now
        // through getShareBitmap.
        imgUtils.saveBitmap2(activity, desBitmap != null ? desBitmap : getShareBitmap());
    }

    private Bitmap getShareBitmap() {
        // Captures lazily and caches the result until initShare resets layoutBitmap for another
        // wish.
        if (layoutBitmap == null) {
            layoutBitmap = ScreenCaptureUtil.convertViewToBitmap(layoutShare);
        }
        return layoutBitmap;
    }

    private void showError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToasUtils.show(activity, "请求错误，请稍后再试");
            }
        });
    }

    // Glide加载完毕后再截图
    private void initShare(final PondNetCoinModel model) {
        // shareModel is set first so any Glide callback still pending for an earlier wish sees a
        // different model and does nothing.
        shareModel = model;
        // Clearing the cache stops sharing or saving from reusing the capture of a previously
        // shown wish.
        layoutBitmap = null;
        // Removes the previous portrait so a capture taken before the new one loads doesn't show
        // the wrong user's image.
        share_user_img.setImageBitmap(null);
        // Falls back to the user code when the nickname is null or empty.
        if (UserLocal.ReadUser(this).NickName != null && !UserLocal.ReadUser(this).NickName.equals("")) {
            share_name.setText(MyUtil.TranslateChar(UserLocal.ReadUser(this).NickName, activity));
        } else {
            share_name.setText(MyUtil.TranslateChar(UserLocal.ReadUser(this).User, activity));
        }
        pond_share_context.setText(MyUtil.TranslateChar(model.Trevi, activity));
        // The front image loads without a callback, so only the portrait load decides when the
        // capture is taken.
        Glide.with(activity).load(model.frontImageRes).into(pond_share_cion);
        Glide.with(activity)
                .asBitmap()
                .load(model.PortraitUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (shareModel != model) {
                            return;
                        }
                        // The portrait is placed first, so the capture taken on the next line
                        // includes it.
                        share_user_img.setImageBitmap(resource);
                        layoutBitmap = ScreenCaptureUtil.convertViewToBitmap(layoutShare);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // If the portrait fails to load, the card is still captured without it, so
                        // sharing does not depend on a working portrait URL.
                        if (shareModel == model) {
                            layoutBitmap = ScreenCaptureUtil.convertViewToBitmap(layoutShare);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    private void startShare(PondNetCoinModel model) {
        // The bitmap is handed over through the static field AcShareDialog.srcBitmap, not through
        // the intent; onActivityResult acts only on request code 1003, so returning from sharing
        // changes nothing here.
        AcShareDialog.srcBitmap = getShareBitmap();
        Intent intent = new Intent(activity, AcShareDialog.class);
        intent.setAction("action_image");
        intent.putExtra("Pond", true);
        startActivityForResult(intent, requestCode_share);
    }

    private void initTitle() {
        // Pushes the title bar down by the status bar height, for example a 72-pixel status bar
        // gives a 72-pixel top margin; the cast requires the title's parent to be a
        // RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutTitle.getLayoutParams();
        int statusHeigh = DisplayUtil.getStatusHeight(activity);
        lp.topMargin = statusHeigh;
        layoutTitle.setLayoutParams(lp);
    }

    /**
     * Sends hideTrevi with the already toggled value; 2 means hidden and 1 means public, as the
     * success messages show.
     */
    private void putHide(final PondDialog pondDialog, final int TreviId, final int isHide) {
        if (!UserLocal.IsLogin(activity)) {
            return;
        }
        Map<String, String> parmas = new HashMap<>();
        parmas.put("type", "hideTrevi");
        parmas.put("TreviId", TreviId + "");
        parmas.put("isHide", isHide + "");
        OkHttpUtils.get("http://wish.example:8099/TreviHandler.ashx", parmas, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String str = response.body().string();
                    JSONObject obj = new JSONObject(str);
                    if (!obj.getString("ResultCode").equals("1")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Switches the matching entry in models back (2 becomes 1,
                                // anything else becomes 2), undoing the change the dialog listener
                                // made before the request.
                                for (PondNetCoinModel m : models) {
                                    if (m.ID == TreviId) {
                                        m.isHide = isHide == 2 ? 1 : 2;
                                    }
                                }
                                ToasUtils.show(activity, "请求错误，请稍后再试");
                            }
                        });
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog's lock state is updated only after the server accepts the
                            // change.
                            pondDialog.setLock(isHide);
                        }
                    });
                    if (isHide == 2) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToasUtils.show(activity, "愿望已隐藏");
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToasUtils.show(activity, "愿望已公开");
                            }
                        });
                    }

                } catch (Exception e) {
                }
            }
        });
    }


    /**
     * Asks the server to put the wish up again; on result code 1 this screen closes with
     * RESULT_OK.
     */
    private void againPut(int TreviId) {
        if (!UserLocal.IsLogin(activity)) {
            return;
        }
        Map<String, String> parmas = new HashMap<>();
        parmas.put("type", "againTrevi");
        parmas.put("userCode", UserLocal.ReadUser(this).User);
        parmas.put("TreviId", TreviId + "");
        OkHttpUtils.get("http://wish.example:8099/TreviHandler.ashx", parmas, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String str = response.body().string();
                    JSONObject obj = new JSONObject(str);
                    if (!obj.getString("ResultCode").equals("1")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToasUtils.show(activity, "请求错误，请稍后再试");
                            }
                        });
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });

                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Posts a sticky PondEventBus(true) on a new thread; being sticky, the event still reaches
     * subscribers that register after it was posted.
     */
    private void delListent() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().postSticky(new PondEventBus(true));
            }
        }).start();

    }

    private void delete(final PondNetCoinModel model, final int position) {
        if (!UserLocal.IsLogin(activity)) {
            return;
        }
        // The wish ID goes straight into the query string; the position argument is not used by
        // the request.
        OkHttpUtils.get("http://wish.example:8099/TreviHandler.ashx?type=deleteTrevi&TreviId=" + model.ID, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String str = response.body().string();
                    JSONObject obj = new JSONObject(str);
                    if (!obj.getString("ResultCode").equals("1")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToasUtils.show(activity, "请求错误，请稍后再试");
                            }
                        });
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (adapter != null) {
                                // Removes by object identity and equals, not by position, so it
                                // removes the model instance shown in the dialog even if the list
                                // has shifted.
                                models.remove(model);
                                adapter.setData(models);
                                ToasUtils.show(activity, "愿望已删除");
                            }
                            // The deletion event is posted even when the adapter is null, as long
                            // as the server reported success.
                            delListent();

                        }
                    });
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                    showError();
                }
            }
        });
    }

    @OnClick({R.id.img_back, R.id.pond_mine_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.pond_mine_btn:
                // Opens PondSetActivity with request code 1003, which onActivityResult watches
                // for.
                startActivityForResult(new Intent(activity,PondSetActivity.class),1003);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes a RESULT_OK from PondSetActivity on to this screen's caller and closes; other
        // results and request codes are ignored.
        if(resultCode == RESULT_OK && requestCode == 1003){
            setResult(RESULT_OK);
            finish();
        }
    }
}

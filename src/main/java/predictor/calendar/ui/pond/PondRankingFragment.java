/*
 * Shows a ranked list of pond entries in a RecyclerView and lets a logged-in user bless an entry,
 * either from the list row or from a detail dialog. The list is reloaded on every resume, and also
 * when the fragment becomes visible after onViewCreated has run. Each reload first has getPickLamp
 * fetch the entries this user already blessed into pickList, then chains to getNew or getHot
 * depending on the "type" argument. Those two calls mark matching rows through parsePick and copy
 * them into hotList, the list the adapter shares. Network callbacks run off the main thread, so
 * every view update here is posted with runOnUiThread.
 */
package predictor.calendar.ui.pond;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.pond.adapter.PondRankingAdapter;
import predictor.calendar.ui.pond.model.PondEventBus;
import predictor.calendar.ui.pond.model.PondNetCoinModel;
import predictor.user.UserLocal;
import predictor.util.ToasUtils;

/**
 * A successful blessing in setPick edits the row model in place, refreshes the adapter and posts a
 * sticky PondEventBus.
 */
public class PondRankingFragment extends BaseFragment {


    @BindView(R.id.pond_type_rv)
    RecyclerView pondTypeRv;

    /**
     * The one list instance handed to the adapter; getHot and getNew clear and refill it instead
     * of reassigning it, so the adapter keeps seeing the same object.
     */
    private List<PondNetCoinModel> hotList;
    private PondRankingAdapter adapter;
    /**
     * Read from the same "type" argument as Type but defaulting to 0; a value of 1 loads through
     * getNew, anything else through getHot.
     */
    private int type;
    /**
     * Defaults to -1 when the argument is absent and is only passed to the adapter.
     */
    private int Type;
    /**
     * Set in onViewCreated so setUserVisibleHint, which can be called before any view exists, only
     * fetches once the adapter and RecyclerView are set up.
     */
    private boolean isOnCreate;
    /**
     * IDs of entries the current user has already blessed; getPickLamp replaces it and parsePick
     * reads it.
     */
    private List<PondNetCoinModel> pickList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = LayoutInflater.from(mActivity).inflate(R.layout.pond_ranking_fragment, container, false);
        ButterKnife.bind(this, view);
        // initData needs pondTypeRv, so it must run after ButterKnife.bind has filled the field.
        initData();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isOnCreate = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume lets the list show blessings made while another screen was in
        // front.
        getPickLamp();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isOnCreate) {
            getPickLamp();
        }
    }

    /**
     * Returns without any request when the user is not logged in, so neither ranking list loads in
     * that case. A network failure still chains to the ranking request, so the list loads even
     * when the picked list cannot be fetched.
     */
    private void getPickLamp() {
        if (!UserLocal.IsLogin(mActivity)) return;
        OkHttpUtils.get("http://pond.example:8099/TreviHandler.ashx?"
                + "type=getMyDenediction"
                + "&userCode=" + UserLocal.ReadUser(mActivity).User
            , new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (type == 1) {
                        getNew();
                    } else {
                        getHot();
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String body = response.body().string();
                        JSONObject jsonObject = new JSONObject(body);
                        String resultCode = jsonObject.getString("ResultCode");
                        // This early return still runs the finally block, so the ranking list
                        // loads and is marked against the previous pickList.
                        if (!resultCode.equals("1")) return;
                        String rows = jsonObject.getString("Rows");

                        // If Gson then throws on the Rows text, pickList has already been emptied
                        // and no rows get marked as picked.
                        pickList.clear();
                        pickList = new Gson().fromJson(rows, (new TypeToken<ArrayList<PondNetCoinModel>>() {
                        }).getType());

                    } catch (Exception e) {

                    } finally {
                        // Runs on success, on a non-"1" result and on any parse exception, so the
                        // ranking request always follows a response.
                        if (type == 1) {
                            getNew();
                        } else {
                            getHot();
                        }
                    }
                }
            });
    }


    /**
     * Requires fragment arguments: with none, getArguments() returns null and the first line
     * throws.
     */
    private void initData() {

        Type = getArguments().getInt("type", -1);
        hotList = new ArrayList<>();
        pickList = new ArrayList<>();
        type = getArguments().getInt("type");
        // The adapter holds hotList by reference, which is why later loads mutate that list
        // instead of creating a new one.
        adapter = new PondRankingAdapter(mActivity, hotList,Type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        pondTypeRv.setLayoutManager(layoutManager);
        pondTypeRv.setAdapter(adapter);

        // The row's pick button blesses directly, with no dialog to update.
        adapter.setPickClickListener(new PondRankingAdapter.OnItemClick() {
            @Override
            public void onItemClick(PondNetCoinModel wish) {
                setPick(wish, false, null);
            }
        });
        // A row click opens PondDialog in mode 3 with the row's current pick state; its red button
        // blesses through setPick and passes the dialog so its state and count are refreshed too.
        adapter.setItemClickListener(new PondRankingAdapter.OnItemClick() {
            @Override
            public void onItemClick(PondNetCoinModel wish) {
                PondDialog pondDialog = new PondDialog(mActivity, 3);
                pondDialog.isPick(wish.isPick);
                pondDialog.show();
                pondDialog.setDataType_3(wish);
                pondDialog.setRedClickListener(new PondDialog.ItemClickListener() {
                    @Override
                    public void set() {
                        setPick(wish, true, pondDialog);
                    }
                });
            }
        });
    }

    /**
     * @param pondNetCoinModel 点灯数据
     * @param isDalog          是否来自dalog点灯
     */
    public void setPick(PondNetCoinModel pondNetCoinModel, boolean isDalog, final PondDialog dialog) {
        // Silently returns when not logged in; otherwise sends the blessing request with the row's
        // ID and the user's code.
        if (!UserLocal.IsLogin(mActivity)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "benedictionTrevi");
        params.put("userCode", UserLocal.ReadUser(mActivity).User);
        params.put("TreviId", pondNetCoinModel.ID + "");
        OkHttpUtils.get("http://pond.example:8099/TreviHandler.ashx"
            , params, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToasUtils.show(mActivity, "祝福失败");
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    try {
                        String body = response.body().string();
                        JSONObject jsonObject = new JSONObject(body);
                        String resultCode = jsonObject.getString("ResultCode");
                        // Any ResultCode other than "1" leaves the model unchanged and shows no
                        // toast.
                        if (!resultCode.equals("1")) return;

                        // Edits the same object held in hotList, so notifyDataSetChanged shows the
                        // new state; for example benediction 5 becomes 6.
                        pondNetCoinModel.isPick = true;
                        pondNetCoinModel.benediction = pondNetCoinModel.benediction + 1;


                        // Puts the user's portrait into the first empty slot of three; with url1
                        // set and url2 empty, url2 receives it. If the user has no portrait or all
                        // three slots are filled, the slots stay as they are.
                        if (!TextUtils.isEmpty(UserLocal.ReadUser(mActivity).PortraitUrl)) {
                            if (TextUtils.isEmpty(pondNetCoinModel.benedictionUrl1)) {
                                pondNetCoinModel.benedictionUrl1 = UserLocal.ReadUser(mActivity).PortraitUrl;
                            } else if (TextUtils.isEmpty(pondNetCoinModel.benedictionUrl2)) {
                                pondNetCoinModel.benedictionUrl2 = UserLocal.ReadUser(mActivity).PortraitUrl;
                            } else if (TextUtils.isEmpty(pondNetCoinModel.benedictionUrl3)) {
                                pondNetCoinModel.benedictionUrl3 = UserLocal.ReadUser(mActivity).PortraitUrl;
                            }
                        }


                        // The dialog is non-null only on the item-click path, which passes true;
                        // the pick-button path passes false and null.
                        if (isDalog) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.isPick(pondNetCoinModel.isPick);
                                    dialog.setNum(pondNetCoinModel);

                                }
                            });
                        }
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs after the model edits above, so the list redraws with the
                                // new count and pick flag.
                                adapter.notifyDataSetChanged();
                                ToasUtils.show(mActivity, "祝福成功");
                                delListent();
                            }
                        });
                    } catch (Exception e) {
                        Log.e("Exception", e.toString());
                    }

                }
            });
    }

    /**
     * Posts a sticky PondEventBus(true) on a separate thread; because it is sticky, a subscriber
     * that registers later still receives the latest event.
     */
    private void delListent() {

        new Thread(new Runnable() {
            @Override
            public void run() {

                EventBus.getDefault().postSticky(new PondEventBus(true));
            }
        }).start();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * @desc describe 热门
     */
    private void getHot() {
        // Loads the top list; when not logged in, or on a network failure or a non-"1" ResultCode,
        // hotList keeps its previous contents.
        if (!UserLocal.IsLogin(mActivity)) return;
        OkHttpUtils.get("http://pond.example:8099/TreviHandler.ashx?"
                + "type=getDenedictionTop"
            , new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    try {
                        String body = response.body().string();
                        JSONObject jsonObject = new JSONObject(body);
                        String resultCode = jsonObject.getString("ResultCode");
                        if (!resultCode.equals("1")) return;
                        String rows = jsonObject.getString("Rows");
                        final List<PondNetCoinModel> rowsList = new Gson().fromJson(rows, (new TypeToken<ArrayList<PondNetCoinModel>>() {
                        }).getType());
                        // Marks picked rows on the network thread before the list is handed to the
                        // main thread.
                        parsePick(rowsList);

                        if (adapter != null) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The clear and addAll run on the main thread, so the
                                    // adapter's list only changes where the adapter reads it.
                                    hotList.clear();
                                    hotList.addAll(rowsList);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    } catch (Exception e) {
                        Log.e("Exception", e.toString());
                    }

                }
            });
    }

    private void getNew() {
        // Same flow as getHot with a different request type; chosen by getPickLamp when type is 1.
        if (!UserLocal.IsLogin(mActivity)) return;
        OkHttpUtils.get("http://pond.example:8099/TreviHandler.ashx"
                + "?type=getDenedictionJITianTop"
            , new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    try {
                        String body = response.body().string();
                        JSONObject jsonObject = new JSONObject(body);
                        String resultCode = jsonObject.getString("ResultCode");
                        if (!resultCode.equals("1")) return;
                        String rows = jsonObject.getString("Rows");

                        final List<PondNetCoinModel> rowsList = new Gson().fromJson(rows, (new TypeToken<ArrayList<PondNetCoinModel>>() {
                        }).getType());
                        parsePick(rowsList);
                        if (adapter != null) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hotList.clear();
                                    hotList.addAll(rowsList);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    } catch (Exception e) {
                        Log.e("Exception", e.toString());
                    }

                }
            });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key, so this fragment consumes none of them.
        return false;
    }

    /**
     * Sets isPick on every row whose ID equals a picked ID, comparing each pair with a nested
     * loop; it never clears the flag. With picked IDs {3, 7} and rows {1, 3, 5}, only row 3 is
     * marked.
     */
    private void parsePick(List<PondNetCoinModel> dataList) {
        if (pickList == null || dataList == null) return;
        for (PondNetCoinModel pick : pickList) {
            for (PondNetCoinModel data : dataList) {
                if (pick.ID == data.ID) data.isPick = true;
            }
        }
    }

    /**
     * Ignores new intents.
     */
    @Override
    public void onNewIntent(Intent intent) {

    }

}

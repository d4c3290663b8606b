/*
 * Shows a virtue leaderboard, daily or overall according to the "type" argument, along with the
 * signed-in user's own standing. Each onResume runs initData, which starts two HTTP requests,
 * builds a fresh list and adapter for the RecyclerView, and fills in the user's name and portrait
 * from UserLocal. getVirtueTopData puts the first three rows into the header slots held in the
 * parallel arrays and hands the remaining rows to the adapter. getUserTop fills in the user's
 * rank, count and level. Both callbacks parse a JSON body carrying ResultCode and Rows, and they
 * touch views only through runOnUiThread.
 */
package predictor.calendar.ui.pray_tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.daily_practice.DailyApi;
import predictor.calendar.ui.daily_practice.model.DasilyModelTop;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.calendar.ui.pray_tab.adapter.PrayTopAdapter;
import predictor.calendar.ui.pray_tab.model.VirtueTopPrayTab;
import predictor.myview.BaseFragment;
import predictor.user.UserLocal;

public class PrayTopFragment extends BaseFragment {

    @BindView(R.id.mine_top_img)
    ImageView mineTopImg;
    @BindView(R.id.mine_top_num)
    TextView mineTopNum;
    @BindView(R.id.mine_img)
    CircleImageView mineImg;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_gong_num)
    TextView mineGongNum;
    @BindView(R.id.rv_pray_top)
    RecyclerView rvPrayTop;
    @BindView(R.id.img_level)
    ImageView img_level;
    /**
     * The four arrays are parallel: indexes 0, 1 and 2 hold the views of the header slots for
     * ranks one, two and three; initView fills them and getVirtueTopData writes to them.
     */
    private ImageView[] img_tops = new ImageView[3];
    private TextView[] tv_top_names = new TextView[3];
    private TextView[] tv_top_virtues = new TextView[3];
    private ImageView[] img_levels = new ImageView[3];

    /**
     * Recreated on every initData; the UI-thread runnables notify whichever adapter this field
     * holds when they run.
     */
    private PrayTopAdapter adapter;
    /**
     * Backs the adapter; after a successful response it holds every row past the third.
     */
    private List<VirtueTopPrayTab> virtueTopPrayTabs;
    private String type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_pray_top, group, false);
        // ButterKnife.bind assigns the seven annotated fields through PrayTopFragment_ViewBinding;
        // the header arrays carry no annotations, so initView looks them up afterwards.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        img_tops[0] = view.findViewById(R.id.img_top_1);
        img_tops[1] = view.findViewById(R.id.img_top_2);
        img_tops[2] = view.findViewById(R.id.img_top_3);
        tv_top_names[0] = view.findViewById(R.id.tv_top_1_name);
        tv_top_names[1] = view.findViewById(R.id.tv_top_2_name);
        tv_top_names[2] = view.findViewById(R.id.tv_top_3_name);
        tv_top_virtues[0] = view.findViewById(R.id.tv_top_1_virtues);
        tv_top_virtues[1] = view.findViewById(R.id.tv_top_2_virtues);
        tv_top_virtues[2] = view.findViewById(R.id.tv_top_3_virtues);
        img_levels[0] = view.findViewById(R.id.img_level_1);
        img_levels[1] = view.findViewById(R.id.img_level_2);
        img_levels[2] = view.findViewById(R.id.img_level_3);
    }

    /**
     * Left empty because loading runs from onResume, so the board is fetched again each time the
     * fragment resumes.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        // A new list on every call, so rows from an earlier load do not carry over into the new
        // adapter.
        virtueTopPrayTabs = new ArrayList<>();
        // The arguments must carry a "type" string; "day" selects the daily board, and any other
        // value selects the overall board for both requests and the adapter.
        type = getArguments().getString("type");
        if (type.equals("day")) {
            getVirtueTopData(true);
            getUserTop(true);
        } else {
            getVirtueTopData(false);
            getUserTop(false);
        }
        adapter = new PrayTopAdapter(mActivity, virtueTopPrayTabs, type);
        rvPrayTop.setLayoutManager(new LinearLayoutManager(mActivity));
        rvPrayTop.setAdapter(adapter);
        // Shows the nickname when it is present and non-empty, otherwise the account name held in
        // User.
        if (UserLocal.ReadUser(mActivity).NickName != null && !UserLocal.ReadUser(mActivity).NickName.equals("")) {
            mineName.setText(UserLocal.ReadUser(mActivity).NickName);
        } else
            mineName.setText(UserLocal.ReadUser(mActivity).User);
        Glide.with(mActivity).load(UserLocal.ReadUser(mActivity).PortraitUrl).into(mineImg);
    }

    private void getVirtueTopData(boolean isToday) {
        // A ResultCode other than "1", an empty or null row list, a failed call or any exception
        // during parsing leaves the views unchanged, because onFailure is empty and the catch
        // block swallows errors.
        OkHttpUtils.get(isToday ? DailyApi.URL_Today_Virtue_Top : DailyApi.URL_Total_Virtue_Top, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String string = response.body().string();
                    JSONObject obj = new JSONObject(string);
                    String code = obj.getString("ResultCode");
                    if (!code.equals("1"))
                        return;
                    // Rows is read back as JSON text, and Gson parses it into the row list.
                    final List<VirtueTopPrayTab> list = new Gson().fromJson(obj.getString("Rows"), new TypeToken<ArrayList<VirtueTopPrayTab>>() {
                    }.getType());
                    if (list == null || list.size() == 0)
                        return;
                    // Filled on the UI thread; the header loop below then trims it before the
                    // adapter is notified.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            virtueTopPrayTabs.clear();
                            virtueTopPrayTabs.addAll(list);
                            // The first three entries go to the header and are removed from the list
                            for (int i = 0; i < 3; i++) {
                                // With fewer than three rows the loop stops early: for two rows,
                                // slots one and two are filled and slot three keeps whatever it
                                // showed before.
                                if (list.size() < i + 1)
                                    break;
                                // Reading from list rather than virtueTopPrayTabs matters: addAll
                                // copied the rows, so the removals below do not shift the indexes
                                // of list.
                                VirtueTopPrayTab temp = list.get(i);
                                Glide.with(mActivity).load(temp.PortraitUrl).into(img_tops[i]);
                                if (!TextUtils.isEmpty(temp.NickName))
                                    tv_top_names[i].setText(temp.NickName);
                                else
                                    tv_top_names[i].setText(temp.UserCode);
                                // The daily board shows VirtuesSum with no level icon; the overall
                                // board shows VirtuesValue together with the drawable that
                                // EverydayPracticeUtils.getLevelRes picks for that value.
                                if (isToday) {
                                    img_levels[i].setVisibility(View.GONE);
                                    tv_top_virtues[i].setText(temp.VirtuesSum + "");
                                } else {
                                    tv_top_virtues[i].setText(temp.VirtuesValue + "");
                                    img_levels[i].setVisibility(View.VISIBLE);
                                    img_levels[i].setImageResource(EverydayPracticeUtils.getLevelRes(temp.VirtuesValue));
                                }
                                // Removing index 0 once per filled slot drops the header rows;
                                // with five rows, three passes leave rows four and five for the
                                // adapter.
                                virtueTopPrayTabs.remove(0);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }

    private void getUserTop(boolean isToday) {
        // The user's account name is appended to the daily or total endpoint to request that
        // user's own standing.
        OkHttpUtils.get(isToday ? DailyApi.URL_Get_Today_Top + UserLocal.ReadUser(mActivity).User : DailyApi.URL_Get_Total_Top + UserLocal.ReadUser(mActivity).User, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String string = response.body().string();
                    JSONObject obj = new JSONObject(string);
                    String code = obj.getString("ResultCode");
                    if (!code.equals("1"))
                        return;
                    final List<DasilyModelTop> listName = new ArrayList<>();
                    listName.clear();
                    List<DasilyModelTop> dasilyModelTopelslist =
                            new Gson().fromJson(obj.getString("Rows"), new TypeToken<ArrayList<DasilyModelTop>>() {
                            }.getType());
                    // Only the first returned row is used; an empty Rows list leaves the user area
                    // as it was.
                    if (dasilyModelTopelslist.size() > 0) {
                        final DasilyModelTop modelTop = dasilyModelTopelslist.get(0);
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Unlike the header, the user's count shows VirtuesValue on both
                                // boards; only the level icon differs, and it is hidden on the
                                // daily board.
                                if (isToday) {
                                    img_level.setVisibility(View.GONE);
                                } else {
                                    img_level.setVisibility(View.VISIBLE);
                                    img_level.setImageResource(EverydayPracticeUtils.getLevelRes(modelTop.VirtuesValue));
                                }
                                mineGongNum.setText(modelTop.VirtuesValue + "");
                            }
                        });
                        // A Top of 0 means the user is not on the board; the label changes, the
                        // count is shown and the medal image hidden.
                        if (modelTop.Top == 0)
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mineGongNum.setVisibility(View.VISIBLE);
                                    mineTopImg.setVisibility(View.GONE);
                                    mineTopNum.setText("未上榜");
                                }
                            });
                        else
                            switch (modelTop.Top) {
                                case 1:
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mineTopImg.setImageResource(R.drawable.daily_img_one);
                                            mineGongNum.setVisibility(View.GONE);
                                            mineTopImg.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    break;
                                case 2:
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mineTopImg.setImageResource(R.drawable.daily_img_two);
                                            mineGongNum.setVisibility(View.GONE);
                                            mineTopImg.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    break;
                                case 3:
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mineTopImg.setImageResource(R.drawable.daily_img_three);
                                            mineGongNum.setVisibility(View.GONE);
                                            mineTopImg.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    break;
                                default:
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mineGongNum.setVisibility(View.VISIBLE);
                                            mineTopImg.setVisibility(View.GONE);
                                            mineTopNum.setText(modelTop.Top + "");
                                        }
                                    });
                                    break;
                            }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Returns false for every key, so this fragment handles no key presses itself.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

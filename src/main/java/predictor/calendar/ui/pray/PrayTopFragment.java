/*
 * Shows a virtue leaderboard and the current user's own place on it, choosing the daily or the
 * overall board from the "type" argument. Each onResume runs initData, which replaces the backing
 * list, starts two asynchronous GET requests (one for the board rows, one for the user's own
 * entry) and builds a new PrayTopAdapter over that list. Both callbacks run off the UI thread.
 * Each reads a JSON envelope whose "ResultCode" must be "1" and decodes "Rows" with Gson. They
 * then post every view change and list change through runOnUiThread.
 */
package predictor.calendar.ui.pray;

import android.os.Bundle;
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
import predictor.calendar.ui.pray.adapter.PrayTopAdapter;
import predictor.calendar.ui.pray.model.VirtueTopPrayTab;
import predictor.myview.BaseFragment;
import predictor.user.UserLocal;
import predictor.util.MyUtil;

/**
 * Only the "day" value of type picks the daily endpoints and hint. Any other value picks the
 * overall ones.
 */
public class PrayTopFragment extends BaseFragment {
    @BindView(R.id.top_hiti)
    TextView topHiti;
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

    @BindView(R.id.mine_top_img)
    ImageView mineTopImg;

    private String type;//传递过来的类型，day是当日排行，其余是总排行
    private PrayTopAdapter adapter;
    /**
     * This is the same list object the adapter holds, so it is refilled in place rather than
     * reassigned once the adapter exists.
     */
    private List<VirtueTopPrayTab> virtueTopPrayTabs;

    /**
     * Left empty; loading happens in onResume instead.
     */
    @Override
    protected void lazyLoad() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pray_top, container, false);
        // The @BindView fields are filled here, so they are non-null by the time onResume calls
        // initData.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, coming back to the fragment sends both requests again
        // and replaces the list and adapter.
        initData();
    }

    private void initData() {
        virtueTopPrayTabs = new ArrayList<>();
        // The arguments must hold a "type" string. A null value would make type.equals throw.
        type = getArguments().getString("type");
        if (type.equals("day")) {
            topHiti.setText(MyUtil.TranslateChar("今日排行只显示今天获得功德值最高的前100名", getActivity()));
            getVirtueTopData(DailyApi.URL_Today_Virtue_Top);
            // The user's own-rank URL is the endpoint with the locally stored User value appended.
            String url = DailyApi.URL_Get_Today_Top + UserLocal.ReadUser(getActivity()).User;
            getUserTop(url);
        } else {
            topHiti.setText(MyUtil.TranslateChar("总排行只显示功德值最高的前100名", getActivity()));
            getVirtueTopData(DailyApi.URL_Total_Virtue_Top);
            String url = DailyApi.URL_Get_Total_Top + UserLocal.ReadUser(getActivity()).User;
            getUserTop(url);
        }
        // The adapter is created after the requests are sent. Their results are posted to the UI
        // thread and cannot run before initData returns, so adapter is set by then.
        adapter = new PrayTopAdapter(getActivity(), virtueTopPrayTabs, type);
        rvPrayTop.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPrayTop.setAdapter(adapter);
        // The name falls back to the User value when NickName is null or empty.
        if (UserLocal.ReadUser(getActivity()).NickName == null || UserLocal.ReadUser(getActivity()).NickName.equals("")) {
            mineName.setText(UserLocal.ReadUser(getActivity()).User);
        } else {
            mineName.setText(UserLocal.ReadUser(getActivity()).NickName);

        }
        Glide.with(getActivity()).load(UserLocal.ReadUser(getActivity()).PortraitUrl).into(mineImg);
    }

    /**
     * A failed call, a ResultCode other than "1", empty rows or any parse exception each leave the
     * list as it was, which after initData is empty.
     */
    private void getVirtueTopData(String url) {
        OkHttpUtils.get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read on OkHttp's callback thread, never on the UI thread.
                    String result = response.body().string();
                    JSONObject json = new JSONObject(result);
                    if (!json.getString("ResultCode").equals("1")) {
                        return;
                    }
                    String rows = json.getString("Rows");
                    final List<VirtueTopPrayTab> list = new Gson().fromJson(rows, new TypeToken<ArrayList<VirtueTopPrayTab>>() {
                    }.getType());
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    // The list is refilled and the notify sent together on the UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            virtueTopPrayTabs.clear();
                            virtueTopPrayTabs.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Only the first decoded row is used. Its VirtuesValue is always shown, and its Top decides
     * between a medal image and a plain number.
     */
    private void getUserTop(String url) {
        OkHttpUtils.get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    JSONObject js = new JSONObject(result);
                    if (!js.getString("ResultCode").equals("1")) {
                        return;
                    }
                    String rows = js.getString("Rows");
                    List<DasilyModelTop> list = new ArrayList<DasilyModelTop>();
                    list.clear();
                    list = new Gson().fromJson(rows, new TypeToken<ArrayList<DasilyModelTop>>() {
                    }.getType());
                    if (list.size() > 0) {
                        final DasilyModelTop modelTop = list.get(0);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // This runs before the rank check, so the value is written even
                                // for ranks 1–3, where the view is then hidden.
                                mineGongNum.setText(modelTop.VirtuesValue + "");
                            }
                        });
                        // A Top of 0 means the user is not on the board. The mineTopNum text
                        // changes here, mineGongNum is shown and mineTopImg is hidden.
                        if (modelTop.Top == 0) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mineGongNum.setVisibility(View.VISIBLE);
                                    mineTopImg.setVisibility(View.GONE);
                                    mineTopNum.setText("未上榜");
                                }
                            });
                        } else {
                            // For example, Top 2 shows daily_img_two and hides mineGongNum. Top 57
                            // hides the image and sets mineTopNum to "57". Ranks 1–3 do not change
                            // mineTopNum's text.
                            switch (modelTop.Top) {
                                case 1:
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mineTopImg.setImageResource(R.drawable.daily_img_one);
                                            mineGongNum.setVisibility(View.GONE);
                                            mineTopImg.setVisibility(View.VISIBLE);
                                        }
                                    });

                                    break;
                                case 2:
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mineTopImg.setImageResource(R.drawable.daily_img_two);
                                            mineGongNum.setVisibility(View.GONE);
                                            mineTopImg.setVisibility(View.VISIBLE);
                                        }
                                    });

                                    break;
                                case 3:
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mineTopImg.setImageResource(R.drawable.daily_img_three);
                                            mineGongNum.setVisibility(View.GONE);
                                            mineTopImg.setVisibility(View.VISIBLE);
                                        }
                                    });

                                    break;
                                default:
                                    getActivity().runOnUiThread(new Runnable() {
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

                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

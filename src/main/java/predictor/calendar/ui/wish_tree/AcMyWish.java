/*
 * Lists the logged-in user's wishes and lets the user delete several at once. Each time the screen
 * resumes, getMyDenediction fetches a second list of wishes, and then, whether that request
 * succeeds or fails, getMyWish fetches the user's own wishes. parseWish marks old free wishes as
 * expired and marks wishes that also appear in the second list as loved, and the main thread then
 * swaps them into the list the adapter shares. The manage button switches the adapter into
 * selection mode; a second press sends one delete request per selected wish and reports RESULT_OK
 * once all of them succeed.
 */
package predictor.calendar.ui.wish_tree;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.wish_tree.adapter.MyWishAdapter;
import predictor.calendar.ui.wish_tree.model.Wish;
import predictor.calendar.ui.wish_tree.model.WishType;
import predictor.calendar.ui.wish_tree.util.ParseWishType;
import predictor.user.UserLocal;
import predictor.util.ToastUtil;

public class AcMyWish extends BaseActivity implements View.OnClickListener {

    private RecyclerView recyclerview;
    private ImageView img_back;
    /**
     * Must match the format of Wish.time; a time string in another format fails to parse, and that
     * wish is never marked expired.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, three days; the product fits in an int, so the int
     * arithmetic does not overflow before widening to long.
     */
    private long spaceTime = 3 * 24 * 60 * 60 * 1000;
    /**
     * Same instance the adapter holds, so it is changed in place with clear, addAll and remove
     * rather than replaced.
     */
    private List<Wish> list = new ArrayList<>();
    private MyWishAdapter myWishAdapter;
    private List<WishType> wishTypes;
    private TextView tv_finish;
    private boolean isManager;
    private TextView tv_manager;
    /**
     * Written by getMyDenediction on a network thread and read by parseWish; it keeps its previous
     * contents when that request fails or returns a ResultCode other than "1".
     */
    private List<Wish> myBenedictionWishList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_my_wish);
        initView();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, e.g. after AcFinishWish, so the flags and
        // deletions shown are current.
        getMyDenediction();
    }

    /**
     * The two requests are chained so parseWish already has the second list when it marks loved
     * wishes; when no user is logged in, neither request runs and the list stays empty.
     */
    private void getMyDenediction() {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        OkHttpUtils.get("http://wish.calendar-app.example:8099/WishHandler.ashx?type=getMyDenediction" +
                "&userCode=" + UserLocal.ReadUser(this).User, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On network failure the wish list still loads, only without loved marks from this
                // round.
                getMyWish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String resultCode = jsonObject.getString("ResultCode");
                    if (resultCode.equals("1")) {
                        String rows = jsonObject.getString("Rows");
                        List<Wish> tempList = new Gson().fromJson(rows, new TypeToken<ArrayList<Wish>>() {
                        }.getType());
                        myBenedictionWishList = tempList;
                    }
                } catch (Exception e) {
                }
                // Runs after every received response, including unparsable ones, because the try
                // block swallows parse errors.
                getMyWish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            setResult(resultCode);
        }
    }

    private void loadData(){
        wishTypes = ParseWishType.GetList(this);
        // The adapter gets the wish types as well as the wishes; a row click opens AcFinishWish
        // with the wish as a serializable extra.
        myWishAdapter = new MyWishAdapter(this, list, wishTypes, new MyWishAdapter.OnItemClick() {

            @Override
            public void onItemClick(Wish wish) {
                Intent intent=new Intent(AcMyWish.this,AcFinishWish.class);
                intent.putExtra("wish",wish);
                startActivity(intent);
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(myWishAdapter);
    }

    private void getMyWish() {
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "GetWish");
        params.put("userCode", UserLocal.ReadUser(this).User);
        OkHttpUtils.get("http://wish.calendar-app.example:8099/WishHandler.ashx", params, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String resultCode = jsonObject.getString("ResultCode");
                    if (resultCode.equals("1")) {
                        String rows = jsonObject.getString("Rows");
                        final List<Wish> tempList = new Gson().fromJson(rows, new TypeToken<ArrayList<Wish>>() {
                        }.getType());
                        // Runs on the network thread and only sets flags on items of tempList,
                        // which is not yet shown.
                        parseWish(tempList);

                        // The adapter's list is replaced and refreshed on the main thread, since
                        // this callback runs on a network thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                list.clear();
                                list.addAll(tempList);
                                myWishAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * A payType 1 wish whose time is more than spaceTime in the past gets isExpire: four days ago
     * gives 345,600,000 > 259,200,000, so it expires, but two days ago does not. Any wish whose ID
     * matches an item in myBenedictionWishList gets isLove. Both flags are only ever set to true
     * here, never cleared.
     */
    private void parseWish(List<Wish> wishList) {
        for (Wish wish : wishList) {
            if(wish.payType == 1) {
                try {
                    Date wishDate = simpleDateFormat.parse(wish.time);
                    long wishTime = wishDate.getTime();
                    Date currentDate = new Date();
                    if (currentDate.getTime() - wishTime > spaceTime) {
                        wish.isExpire = true;
                    }
                } catch (Exception e) {
                }
            }

            for (Wish myWishTemp : myBenedictionWishList) {
                if (myWishTemp.ID == wish.ID) {
                    wish.isLove = true;
                }
            }
        }
    }

    private void initView(){
        tv_finish = findViewById(R.id.tv_finish);
        tv_finish.setOnClickListener(this);

        tv_manager = findViewById(R.id.tv_manager);
        tv_manager.setOnClickListener(this);

        img_back = findViewById(R.id.img_back);
        // Tints the back icon with a fixed ARGB colour.
        img_back.setColorFilter(Color.parseColor("#FFA42213"));
        img_back.setOnClickListener(this);
        recyclerview = findViewById(R.id.recyclerview);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                onBackPressed();
                break;
            // Leaves manage mode without deleting anything and restores the title and back button.
            case R.id.tv_finish:
                isManager = false;
                tv_manager.setText("管理");
                tv_finish.setVisibility(View.GONE);
                img_back.setVisibility(View.VISIBLE);
                myWishAdapter.setManager(false);
                break;
            case R.id.tv_manager:
                if (myWishAdapter != null) {
                    if (isManager) {
                        // A second press deletes the adapter's selected wishes, then leaves manage
                        // mode the same way as tv_finish.
                        deleteWish(myWishAdapter.getDeleteList());
                        isManager = false;
                        tv_manager.setText("管理");
                        tv_finish.setVisibility(View.GONE);
                        img_back.setVisibility(View.VISIBLE);
                        myWishAdapter.setManager(false);
                    } else {
                        isManager = true;
                        tv_manager.setText("删除");
                        tv_finish.setVisibility(View.VISIBLE);
                        img_back.setVisibility(View.GONE);
                        myWishAdapter.setManager(true);
                    }
                }
                break;
        }
    }


    /**
     * Posted to the main thread because callers run on network threads; the reload brings back
     * from the server any row removed locally whose deletion failed.
     */
    private void showDeleteFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.makeText(AcMyWish.this, "删除失败", Toast.LENGTH_SHORT);
                getMyWish();
            }
        });
    }

    /**
     * Number of delete requests not yet confirmed; each success decrements it on the main thread,
     * so the success toast and RESULT_OK appear only when all succeed, e.g. with 3 selected it
     * goes 3, 2, 1, 0 on the third success.
     */
    private int count=0;
    private void deleteWish(List<Wish> selectList) {
        if (selectList == null || selectList.size() == 0) {
            return;
        }
        count=selectList.size();
        for (Wish wish : selectList) {
            // The row is removed from the local list before the server answers; list.remove
            // matches the item using Wish's equals.
            list.remove(wish);
            // One request per wish, so responses may arrive in any order.
            OkHttpUtils.get("http://wish.calendar-app.example:8099/WishHandler.ashx?type=deleteWish&wishId=" + wish.ID, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    showDeleteFailed();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        final String json = response.body().string();
                        JSONObject jsonObject = new JSONObject(json);
                        String resultCode = jsonObject.getString("ResultCode");
                        if (resultCode.equals("1")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    count--;
                                    if(count==0){
                                        ToastUtil.makeText(AcMyWish.this,"删除成功",Toast.LENGTH_SHORT);
                                        setResult(RESULT_OK);
                                    }
                                }
                            });
                        } else {
                            // A ResultCode other than "1" counts as a failure; count is not
                            // decremented, so this batch never reaches the success branch.
                            showDeleteFailed();
                        }
                    } catch (Exception e) {
                        showDeleteFailed();
                    }
                }
            });
        }
    }
}

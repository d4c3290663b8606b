/*
 * Shows the wish types from ParseWishType as a list split into four category tabs, and opens
 * AcSelectWishType for the type the user taps. loadData reads the full list once and groups it by
 * the integer type field into hashMap. It then simulates a click on the first tab, so the adapter
 * starts with category 0's items. Each tab click marks that tab selected and swaps the adapter's
 * items for the matching group. A RESULT_OK from the selection screen is passed on as this
 * activity's own result.
 */
package predictor.calendar.ui.wish_tree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.wish_tree.adapter.MakeWishAdapter;
import predictor.calendar.ui.wish_tree.dialog.WishNoImgDescripeDialog;
import predictor.calendar.ui.wish_tree.model.WishType;
import predictor.calendar.ui.wish_tree.util.ParseWishType;

public class AcMakeWish extends BaseActivity implements View.OnClickListener {

    private RecyclerView recyclerview;
    private ImageView img_back;
    private List<WishType> list;
    private MakeWishAdapter makeWishAdapter;

    private TextView tv_marry;
    private TextView tv_money;
    private TextView tv_life;
    private TextView tv_cause;
    private TextView tv_explain;
    /**
     * Groups of wish types keyed by WishType.type, built by pareType and read by the tab clicks
     * with the keys 0 to 3.
     */
    private HashMap<Integer, List<WishType>> hashMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_make_wish);
        initView();
        // loadData must run after initView because it uses recyclerview and tv_marry, which
        // initView looks up.
        loadData();
    }

    private void loadData(){
        list = ParseWishType.GetList(this);
        pareType(list);
        // The adapter first gets the whole list; the performClick below replaces it with group 0
        // before anything is drawn.
        makeWishAdapter = new MakeWishAdapter(this, list, new MakeWishAdapter.OnItemClick() {
            @Override
            public void onItemClick(WishType wishType) {
                Intent intent=new Intent(AcMakeWish.this, AcSelectWishType.class);
                intent.putExtra("wishType",wishType);
                // The request code is not checked in onActivityResult, so every result is handled
                // the same way.
                startActivityForResult(intent, 300);
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(makeWishAdapter);
        // performClick calls onClick synchronously, so the first tab is selected and its group is
        // shown before onCreate returns.
        tv_marry.performClick();
    }

    /**
     * Builds one list per distinct type value and keeps source order within each group, e.g. types
     * [0, 1, 0] for items a, b, c give {0: [a, c], 1: [b]}. It replaces any earlier map, and an
     * empty source list leaves the map empty.
     */
    private void pareType(List<WishType> list) {
        hashMap = new HashMap<>();
        for (WishType wishType : list) {
            if (hashMap.containsKey(wishType.type)) {
                List<WishType> wishTypes = hashMap.get(wishType.type);
                wishTypes.add(wishType);
            } else {
                List<WishType> wishTypes = new ArrayList<>();
                wishTypes.add(wishType);
                hashMap.put(wishType.type,wishTypes);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            // Only success is forwarded so the caller can refresh; the returned data Intent is not
            // passed on, and other results leave this activity's result unchanged.
            setResult(resultCode);
        }
    }

    private void initView(){
        tv_marry = findViewById(R.id.tv_marry);
        tv_money = findViewById(R.id.tv_money);
        tv_life = findViewById(R.id.tv_life);
        tv_cause = findViewById(R.id.tv_cause);
        tv_marry.setOnClickListener(this);
        tv_money.setOnClickListener(this);
        tv_life.setOnClickListener(this);
        tv_cause.setOnClickListener(this);

        tv_explain = findViewById(R.id.tv_explain);
        tv_explain.setOnClickListener(this);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        recyclerview = findViewById(R.id.recyclerview);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_explain:
                // Opens a text-only dialog with a title and numbered rules; the tag names the
                // fragment in the fragment manager.
                WishNoImgDescripeDialog.newInstance("许愿说明" ,
                        "1.许愿牌分免费、尊享版、豪华版，免费许愿牌每天只能领取一次。\n" +
                                "2.免费的许愿牌挂在许愿树的底部，被替换下来的几率很大，需要定期重新挂上去，" +
                                "购买尊享版或则豪华版的许愿牌，永久的挂在树上，祝您尽早的实现愿望。\n" +
                                "3.豪华版的许愿牌挂在顶部，尊享的许愿牌挂在中间，免费的许愿牌挂在许愿树的底部，" +
                                "许愿牌在顶部更容易引人瞩目，受到他人的祝福，祝您的愿望更早实现。"
                ).show(getSupportFragmentManager(),"WishNoImgDescripeDialog");
                break;
            case R.id.tv_marry:
                updateCurrent(v);
                makeWishAdapter.setList(hashMap.get(0));
                break;
            case R.id.tv_money:
                updateCurrent(v);
                makeWishAdapter.setList(hashMap.get(1));
                break;
            case R.id.tv_life:
                updateCurrent(v);
                makeWishAdapter.setList(hashMap.get(2));
                break;
            case R.id.tv_cause:
                updateCurrent(v);
                makeWishAdapter.setList(hashMap.get(3));
                break;
        }
    }

    /**
     * Clears the selected state on all four tabs before selecting the clicked view, so exactly one
     * tab shows as selected.
     */
    private void updateCurrent(View view){
        tv_marry.setSelected(false);
        tv_money.setSelected(false);
        tv_life.setSelected(false);
        tv_cause.setSelected(false);
        view.setSelected(true);
    }
}

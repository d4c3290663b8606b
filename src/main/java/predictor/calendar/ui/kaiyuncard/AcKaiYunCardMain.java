/*
 * Shows the card catalogue as a three-column grid, split across six category buttons. On start it
 * fetches all categories from the server, using a token built from the stored user. Once the
 * response succeeds it simulates a tap on the first category button so the grid fills. Tapping a
 * category swaps the adapter's list for that category's cards. Tapping a card fades and scales the
 * item and slides two cloud images in from the sides, and the end of the right cloud's slide opens
 * AcKaiYunDetails; an introduction dialog opens on the first visit only.
 */
package predictor.calendar.ui.kaiyuncard;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.kaiyuncard.adapter.ListAdapert;
import predictor.calendar.ui.kaiyuncard.dialog.DialogIntroduce;
import predictor.calendar.ui.kaiyuncard.model.AllCardModel;
import predictor.calendar.ui.kaiyuncard.model.KaiYunCard;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

//开运卡片主页面
public class AcKaiYunCardMain extends BaseActivity implements View.OnClickListener {

	private RecyclerView recycle_view;
	private ListAdapert listAdapert;
	private ImageView img_right_cloud,img_left_cloud,img_back,img_introduce,img_my;
	/**
	 * Category buttons, all sharing onClickListener; index 0 is the one clicked after loading.
	 */
	private ImageView[]imageViewTypes=new ImageView[6];
	/**
	 * Initial empty list for the adapter; category taps replace it through setList.
	 */
	private List<KaiYunCard> list=new ArrayList<>();
	/**
	 * Category button currently marked selected, null until the first tap.
	 */
	private View selectType;
	/**
	 * Set on the OkHttp callback thread and read on the UI thread. It is null until a successful
	 * load, and until then every category shows an empty list.
	 */
	private List<AllCardModel> allCardModels;
	private NetWorkLoadDialog netWorkLoadDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ac_kai_yun_card_main);
		setWindowStatusBarColor(Color.TRANSPARENT);
		initView();
		loadData();
	}

	private void loadData() {
		// getAll returns at once while the request runs in the background, so the introduction
		// dialog can appear before the cards arrive.
		getAll();
		boolean isShow=KaiYunCardUtils.getShowIntroduce();
		if(isShow){
			// performClick goes through onClick, which shows DialogIntroduce.
			img_introduce.performClick();
			//只弹第一次
			KaiYunCardUtils.setShowIntroduce(false);
		}
	}

	//获取所有卡片
	private void getAll(){
		// Without a login, the login dialog is shown and no request is made, which leaves every
		// category empty.
		if(!UserLocal.IsLogin(this)){
			MoneyUI.ShowToLoginDialog(this);
			return;
		}
		UserInfo userInfo = UserLocal.ReadUser(this);
		// The Authorization header is "token " followed by MoneyServer2.Crypt of the user and
		// password joined as query parameters.
		String token = "token " + MoneyServer2.Crypt("user="+userInfo.User+"&password="+userInfo.Password);
		showLoadDialog();
		OkHttpUtils.get(KaiYunAPI.getAll,"Authorization" ,token, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ToastUtil.makeText("网络连接异常");
						disLoadDialog();
					}
				});
			}
			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// The loading dialog is hidden on the UI thread before the body is read, whatever
				// the result.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						disLoadDialog();
					}
				});
				try {
					String json = response.body().string();
					JSONObject jsonObject = new JSONObject(json);
					String ResultCode = jsonObject.getString("ResultCode");
					final String Message = jsonObject.getString("Message");
					String Data = jsonObject.getString("Data");
					// Only ResultCode "0" counts as success; any other code shows Message. Missing
					// keys or bad JSON throw, and that shows the maintenance toast.
					if ("0".equals(ResultCode)) {//成功
						allCardModels = new Gson().fromJson(Data, new TypeToken<ArrayList<AllCardModel>>(){}.getType());
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Clicking the first category both marks it selected and loads its
								// cards; nothing happens for an empty list.
								if(allCardModels!=null&&allCardModels.size()!=0){
									imageViewTypes[0].performClick();
								}
							}
						});
					} else {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								ToastUtil.makeText("请求失败："+Message);
							}
						});
					}
				} catch (Exception e){
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ToastUtil.makeText("服务器正在维护");
						}
					});
				}
			}
		});
	}
	//显示加载页
	private void showLoadDialog() {
		netWorkLoadDialog = NetWorkLoadDialog.getInstance();
		netWorkLoadDialog.show(getSupportFragmentManager(),"");
	}
	//隐藏加载页
	private void disLoadDialog() {
		// Any exception thrown by dismiss is ignored.
		if (netWorkLoadDialog!=null){
			try {
				netWorkLoadDialog.dismiss();
			} catch (Exception e) {
			}
		}
	}
	private void initView() {
		img_left_cloud=findViewById(R.id.img_left_cloud);
		img_right_cloud=findViewById(R.id.img_right_cloud);
		img_back=findViewById(R.id.img_back);
		img_introduce=findViewById(R.id.img_introduce);
		img_my=findViewById(R.id.img_my);

		recycle_view=findViewById(R.id.recycle_view);
		imageViewTypes[0] = findViewById(R.id.img_yinyuan);
		imageViewTypes[1] = findViewById(R.id.img_wangcai);
		imageViewTypes[2] = findViewById(R.id.img_jiating);
		imageViewTypes[3] = findViewById(R.id.img_shiye);
		imageViewTypes[4] = findViewById(R.id.img_xueye);
		imageViewTypes[5] = findViewById(R.id.img_husheng);
		for (ImageView textView : imageViewTypes) {
			textView.setOnClickListener(onClickListener);
		}
		img_back.setOnClickListener(this);
		img_introduce.setOnClickListener(this);
		img_my.setOnClickListener(this);

		listAdapert = new ListAdapert(this,list);
		listAdapert.setOnClickListener(new ListAdapert.OnClickListener() {
			@Override
			public void onItemClick(KaiYunCard kaiYunModel,View click_view) {
				clickAnimation(kaiYunModel,click_view);
			}
		});
		recycle_view.setLayoutManager(new GridLayoutManager(this,3));
		recycle_view.setAdapter(listAdapert);
	}

	private void clickAnimation(KaiYunCard kaiYunModel,View click_view) {
		// The item's overlay view is made visible, then fades from 0.8 to 0 alpha while growing to
		// 1.2 times its size around its centre over 250 ms. fillAfter keeps that final state.
		click_view.setVisibility(View.VISIBLE);
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.8f, 0f);
		alphaAnimation.setDuration(250);
		ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setDuration(250);
		AnimationSet animationSet = new AnimationSet(false);
		animationSet.setFillAfter(true);
		animationSet.addAnimation(alphaAnimation);
		animationSet.addAnimation(scaleAnimation);
		click_view.startAnimation(animationSet);

		img_left_cloud.setVisibility(View.VISIBLE);
		// The clouds start one screen width beyond the left and right edges and slide to their
		// laid-out spots over 500 ms.
		TranslateAnimation animation=new TranslateAnimation(-DisplayUtil.getDisplaySize(this).width,0,0,0);
		animation.setDuration(500);
		img_left_cloud.startAnimation(animation);

		img_right_cloud.setVisibility(View.VISIBLE);
		TranslateAnimation animation2=new TranslateAnimation(DisplayUtil.getDisplaySize(this).width,0,0,0);
		animation2.setDuration(500);
		img_right_cloud.startAnimation(animation2);
		// Only the end of the right cloud's slide hides the overlay and opens the details screen;
		// both slides last 500 ms.
		animation2.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				click_view.setVisibility(View.GONE);
				Intent intent=new Intent(AcKaiYunCardMain.this, AcKaiYunDetails.class);
				intent.putExtra("kaiYunModel",kaiYunModel);
				// Details are always opened from this screen with isPay false.
				intent.putExtra("isPay",false);
				startActivity(intent); overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The clouds are hidden again on return, so the next card tap starts from a clear screen.
		img_right_cloud.setVisibility(View.INVISIBLE);
		img_left_cloud.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onClick( View v) {
		switch (v.getId()){
			case R.id.img_back:
				onBackPressed();
				break;
			case R.id.img_introduce:
				DialogIntroduce.getInstance().show(getSupportFragmentManager(),"");
				break;
			case R.id.img_my:
				Intent intent=new Intent(this, AcKaiYunCardMy.class);
				startActivity(intent);
				break;
		}
	}

	View.OnClickListener onClickListener =new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(selectType!=null){
				selectType.setSelected(false);
			}
			v.setSelected(true);
			selectType=v;
			// The grid scrolls back to the top before the new list is set.
			recycle_view.scrollToPosition(0);

			switch (v.getId()){
				case R.id.img_yinyuan:
					// Each button maps to a category id: yinyuan 4, wangcai 1, jiating 3, shiye 2,
					// xueye 6, husheng 5.
					listAdapert.setList(getCardListForId(allCardModels,4));
					break;
				case R.id.img_wangcai:
					listAdapert.setList(getCardListForId(allCardModels,1));
					break;
				case R.id.img_jiating:
					listAdapert.setList(getCardListForId(allCardModels,3));
					break;
				case R.id.img_shiye:
					listAdapert.setList(getCardListForId(allCardModels,2));
					break;
				case R.id.img_xueye:
					listAdapert.setList(getCardListForId(allCardModels,6));
					break;
				case R.id.img_husheng:
					listAdapert.setList(getCardListForId(allCardModels,5));
					break;
			}
		}
	};
	/**
	 * Returns the Cards list of the first model whose Id equals id, which is the same list object
	 * the model holds. It returns a new empty list when the models are null or no id matches.
	 */
	private List<KaiYunCard>getCardListForId(List<AllCardModel>allCardModels,int id){
		if(allCardModels==null){
			return new ArrayList<>();
		}
		for (AllCardModel cardModel : allCardModels) {
			if(cardModel.Id==id){
				return cardModel.Cards;
			}
		}
		return new ArrayList<>();
	}
}

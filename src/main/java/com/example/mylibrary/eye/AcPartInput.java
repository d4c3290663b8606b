/*
 * Lets the user pick one of twelve body signs or omens and a time period, then shows the matching
 * reading. Tapping a sign row sets rawID to that sign's raw resource, shows its tip and
 * introduction, and disables that row. The OK button then parses that resource with ParsePartList
 * and shows the entry whose hour matches the selected time. Choosing a new time or a new sign
 * hides the result and brings back OK, so a shown result always matches the current selections.
 */
package com.example.mylibrary.eye;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.util.MyUtil;
import com.example.mylibrary.view.TimeSelectorDialog;
import com.example.mylibrary.view.TitleBarView;
import com.predictor.mylibrary.R;

import java.io.InputStream;
import java.util.List;

import predictor.part.ParsePartList;
import predictor.part.PartInfo;
import predictor.utilies.X;

public class AcPartInput extends BaseActivity {

	private LinearLayout ll_introduce;
	private LinearLayout ll_selectTime;
	private LinearLayout ll_result;
	/**
	 * The twelve tappable sign rows, all wired to onClickListener and re-enabled together by
	 * updateButton.
	 */
	private LinearLayout ll_eye;
	private LinearLayout ll_sneez;
	private LinearLayout ll_muscle;
	private LinearLayout ll_heart;
	private LinearLayout ll_earHot;
	private LinearLayout ll_earRing;
	private LinearLayout ll_face;
	private LinearLayout ll_dog;
	private LinearLayout ll_bird;
	private LinearLayout ll_close;
	private LinearLayout ll_fire;
	private LinearLayout ll_fuming;

	private TextView tip_introduce;

	private TextView tv_introduce;

	private TextView tv_time;

	private TextView tv_result;

	private Button btn_ok;
	
	/**
	 * Raw resource id of the selected sign; 0 means nothing has been chosen yet and makes OK do
	 * nothing.
	 */
	private int rawID = 0;

	/**
	 * Holds the selected time period; its string is read both for the label and, untranslated, for
	 * the hour match in updateResult.
	 */
	private TimeSelectorDialog timeSelectorDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_part_input);

		TitleBarView titbar = getTitleBar();
		titbar.setTitle(R.drawable.nav_title_saccade);
		titbar.addRightButton(titbar.getShareButton());

		ll_introduce = (LinearLayout) findViewById(R.id.ll_introduce);
		ll_eye = (LinearLayout) findViewById(R.id.ll_eye);
		ll_sneez = (LinearLayout) findViewById(R.id.ll_sneez);
		ll_muscle = (LinearLayout) findViewById(R.id.ll_muscle);
		ll_heart = (LinearLayout) findViewById(R.id.ll_heart);
		ll_earHot = (LinearLayout) findViewById(R.id.ll_earHot);
		ll_earRing = (LinearLayout) findViewById(R.id.ll_earRing);
		ll_face = (LinearLayout) findViewById(R.id.ll_face);
		ll_dog = (LinearLayout) findViewById(R.id.ll_dog);
		ll_bird = (LinearLayout) findViewById(R.id.ll_bird);
		// The ll_close field is bound to the view id ll_cloces, the same id the click handler
		// checks.
		ll_close = (LinearLayout) findViewById(R.id.ll_cloces);
		ll_fire = (LinearLayout) findViewById(R.id.ll_fire);
		ll_fuming = (LinearLayout) findViewById(R.id.ll_fuming);

		ll_eye.setOnClickListener(onClickListener);
		ll_sneez.setOnClickListener(onClickListener);
		ll_muscle.setOnClickListener(onClickListener);
		ll_heart.setOnClickListener(onClickListener);
		ll_earHot.setOnClickListener(onClickListener);
		ll_earRing.setOnClickListener(onClickListener);
		ll_face.setOnClickListener(onClickListener);
		ll_dog.setOnClickListener(onClickListener);
		ll_bird.setOnClickListener(onClickListener);
		ll_close.setOnClickListener(onClickListener);
		ll_fire.setOnClickListener(onClickListener);
		ll_fuming.setOnClickListener(onClickListener);

		tv_time = (TextView) findViewById(R.id.tv_time);

		tip_introduce = (TextView) findViewById(R.id.tip_introduce);

		tv_introduce = (TextView) findViewById(R.id.tv_introduce);

		timeSelectorDialog = new TimeSelectorDialog(AcPartInput.this);
		// The dialog already has a selection, so its string is shown before the user ever opens
		// it.
		String str = timeSelectorDialog.getSelectedItemString();
		str = MyUtil.TranslateChar(str, this);
		tv_time.setText(str);

		// This listener uses ll_result and btn_ok, which are looked up further down; that is fine
		// because it can only run after onCreate has finished.
		timeSelectorDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						tv_time.setText(MyUtil
								.TranslateChar(timeSelectorDialog.getSelectedItemString(), AcPartInput.this));
						// 对话框选择时间后不停留在结果页面
						ll_result.setVisibility(View.GONE);
						btn_ok.setVisibility(View.VISIBLE);
						
						ll_introduce.setVisibility(View.VISIBLE);
					}

				});

		ll_selectTime = (LinearLayout) findViewById(R.id.ll_selectTime);
		ll_selectTime.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				timeSelectorDialog.show();
			}

		});

		ll_result = (LinearLayout) findViewById(R.id.ll_result);
		ll_result.setVisibility(View.GONE);

		tv_result = (TextView) findViewById(R.id.tv_result);

		btn_ok = (Button) findViewById(R.id.btn_ok);
		btn_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Ignores taps until a sign row has set rawID.
				if (rawID == 0) {
					return;
				}
				
				// After the result is shown, OK is hidden and stays hidden until a time or sign
				// change brings it back.
				ll_introduce.setVisibility(View.GONE);
				updateResult();
				ll_result.setVisibility(View.VISIBLE);
				btn_ok.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * 更新结果
	 */
	private void updateResult() {
		// Reads the selected sign's raw resource through X.Decode and ParsePartList, then shows
		// the explain text of the first entry whose hour string occurs inside the selected time
		// string. If nothing matches, tv_result keeps its previous text.
		String val = "";

		InputStream is = this.getResources().openRawResource(rawID);
		is = X.Decode(is, this);
		
		ParsePartList parser = new ParsePartList(is);
		List<PartInfo> list = parser.GetList();

		String time = timeSelectorDialog.getSelectedItemString();

		for (int i = 0; i < list.size(); i++) {
			// 对时间所选区域判断
			if (time.contains(list.get(i).hour)) {
				val = list.get(i).explain;
				// Each '#' becomes a line break and trim drops breaks at the ends; for example,
				// "a#b#" becomes "a\nb".
				val = val.replace("#", "\n").trim();
				// 替换乱码字符
				val = val.replaceAll("\ue000|\ue004|\ue001", " ");
				// 翻译解析内容
				val = MyUtil.TranslateChar(val, this);
				tv_result.setText(val);
				break;
			}
		}
	}

	/**
	 * Shared by all twelve sign rows. It re-enables every row through updateButton before
	 * disabling the tapped one, so exactly one row, the current choice, is disabled. The id chain
	 * maps each row to a raw resource and a pair of tip and introduction strings.
	 */
	private View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Resources res = getResources();
			updateButton();
			v.setEnabled(false);
			
			int id = v.getId();
			if (id == R.id.ll_eye) {
				rawID = R.raw.eye;
				String tipString = res.getString(R.string.ac_part_input_eye_tip);
				String introString = res.getString(R.string.ac_part_input_eye_introduce);
				updUI(tipString, introString);
			}else if (id == R.id.ll_sneez) {
				rawID = R.raw.sneeze;
				String tipString = res.getString(R.string.ac_part_input_sneeze_tip);
				String introString = res.getString(R.string.ac_part_input_sneeze_introduce);
				updUI(tipString, introString);
			}else if (id == R.id.ll_muscle) {
				rawID = R.raw.muscle;
				String tipString = res.getString(R.string.ac_part_input_meat_tip);
				String introString = res.getString(R.string.ac_part_input_meat_introduce);
				updUI(tipString, introString);
			}else if (id == R.id.ll_heart) {
				rawID = R.raw.heart;
				String tipString = res.getString(R.string.ac_part_input_heart_tip);
				String introString = res.getString(R.string.ac_part_input_heart_introduce);
				updUI(tipString, introString);
			}else if (id == R.id.ll_earHot) {
				rawID = R.raw.ear_hot;
				String tipString = res.getString(R.string.ac_part_input_ear_tip);
				String introString = res.getString(R.string.ac_part_input_ear_introduce);
				updUI(tipString, introString);
			}else if (id == R.id.ll_earRing) {
				rawID = R.raw.ear_ring;
				String tipString = res.getString(R.string.ac_part_input_ear_ring_tip);
				String introString = res.getString(R.string.ac_part_input_ear_ring_introduce);
				updUI(tipString, introString);
			}else if (id == R.id.ll_face) {
				rawID = R.raw.face;
				String tipString = res.getString(R.string.ac_part_input_face_tip);
				String introString = res.getString(R.string.ac_part_input_face_introduce);
				updUI(tipString, introString);
			}else if (id == R.id.ll_dog) {
				rawID = R.raw.part_dog;
				String tipString = res.getString(R.string.ac_part_input_dog_tip);
				String introString = res.getString(R.string.ac_part_input_dog_introduce);
				updUI(tipString, introString);
			}else if (id == R.id.ll_bird) {
				rawID = R.raw.bird;
				String tipString = res.getString(R.string.ac_part_input_bird_tip);
				String introString = res.getString(R.string.ac_part_input_bird_introduce);
				updUI(tipString, introString);
			}else if (id == R.id.ll_cloces) {
				rawID = R.raw.clothes;
				String tipString = res.getString(R.string.ac_part_input_clothes_tip);
				String introString = res.getString(R.string.ac_part_input_clothes_introduce);
				updUI(tipString, introString);
			}else if (id == R.id.ll_fire) {
				rawID = R.raw.fire;
				String tipString = res.getString(R.string.ac_part_input_fire_tip);
				String introString = res.getString(R.string.ac_part_input_fire_introduce);
				updUI(tipString, introString);
			}else if (id == R.id.ll_fuming) {
				rawID = R.raw.condron;
				String tipString = res.getString(R.string.ac_part_input_caldron_tip);
				String introString = res.getString(R.string.ac_part_input_caldron_introduce);
				updUI(tipString, introString);
			}
			// Runs on every tap, so a result for a previous sign stays hidden until OK is pressed
			// again.
			ll_result.setVisibility(View.GONE);
			btn_ok.setVisibility(View.VISIBLE);
		}
	};


	/**
	 * 显示所选部位的提示和介绍
	 * @param tipString 提示
	 * @param introString 介绍
	 */
	private void updUI(String tipString, String introString) {
		// The introduction panel stays visible until OK replaces it with the result.
		ll_introduce.setVisibility(View.VISIBLE);
		
		tip_introduce.setText(tipString);
		tv_introduce.setText(introString);
	}

	/**
	 * Must be called before the newly chosen row is disabled; otherwise the previously chosen row
	 * would stay disabled.
	 */
	private void updateButton() {
		ll_eye.setEnabled(true);
		ll_sneez.setEnabled(true);
		ll_muscle.setEnabled(true);
		ll_heart.setEnabled(true);
		ll_earHot.setEnabled(true);
		ll_earRing.setEnabled(true);
		ll_face.setEnabled(true);
		ll_dog.setEnabled(true);
		ll_bird.setEnabled(true);
		ll_close.setEnabled(true);
		ll_fire.setEnabled(true);
		ll_fuming.setEnabled(true);
	}
}

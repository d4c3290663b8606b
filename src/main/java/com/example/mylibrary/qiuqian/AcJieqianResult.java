/*
 * Shows one drawn lot from the MyMarkInfo passed in the intent: its name, poem, explanations,
 * story, questions, level image and number, with text converted to traditional characters when
 * that setting is on. onCreate reads the intent extras, then findView binds the views, then
 * initView fills them, so markInfo must be set before the views are filled. The save button opens
 * a tag-input dialog whose OK stores a history key and the tag locally. The history button opens
 * AcMarkHistory, and the link image opens a web page built from the lot's type and number.
 */
package com.example.mylibrary.qiuqian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.view.AcWebView;
import com.example.mylibrary.view.MyDialog;
import com.example.mylibrary.view.TitleBarView;
import com.predictor.mylibrary.R;

import java.util.HashMap;
import java.util.Map;

import predictor.ui.CommonData;
import predictor.user.UserLocal;
import predictor.utilies.Translation;

/**
 * 显示结签
 */
public class AcJieqianResult extends BaseActivity implements View.OnClickListener {
	private TextView tvName,tvPoem,tvPoemExplain,tvExplain,tvStory, tvNumber;
	private LinearLayout llQuess,llPoemExplain,llExplain,llStory,llQuestions;
	private Button btnSave,btnHistory;
	private ImageView imgLevel;
	/**
	 * Read from the "markInfo" extra; setData, initView and onClick all dereference it, so the
	 * extra must be present.
	 */
	private MyMarkInfo markInfo;
	private String from;
	private ImageView jieqian_link;

	private MyDialog dialog;
	/**
	 * Static, so it is shared by every instance; it maps a trimmed level string to a drawable id,
	 * and initLevelMap re-puts the same keys on each initView, which only overwrites them.
	 */
	public final static Map<String, Integer> levelMap = new HashMap<String, Integer>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_jieqian_result);
		TitleBarView titleBar = getTitleBar();
		titleBar.setTitle(R.drawable.nav_title_divination);
		titleBar.addRightButton(titleBar.getShareButton());
		from = getIntent().getStringExtra("from");
		// Both extras are read before initView, because initView and setData read markInfo
		// straight away.
		markInfo = (MyMarkInfo)getIntent().getSerializableExtra("markInfo");
		findView();
		initView();
	}

	private void findView() {
		jieqian_link = (ImageView) findViewById(R.id.jieqian_link);

		tvName = (TextView)findViewById(R.id.tvName);
		tvPoem = (TextView) findViewById(R.id.tvPoem);
		tvPoemExplain = (TextView) findViewById(R.id.tvPoemExplain);
		tvExplain = (TextView) findViewById(R.id.tvExplain);
		tvStory = (TextView) findViewById(R.id.tvStory);
		llQuess = (LinearLayout) findViewById(R.id.llQuess);
		btnSave = (Button) findViewById(R.id.btnSave);
		btnHistory = (Button)findViewById(R.id.btnHistory);
		imgLevel = (ImageView) findViewById(R.id.imgLevel);
		llPoemExplain = (LinearLayout) findViewById(R.id.llPoemExplain);
		llExplain = (LinearLayout) findViewById(R.id.llExplain);
		llStory = (LinearLayout) findViewById(R.id.llStory);
		llQuestions = (LinearLayout) findViewById(R.id.llQuestion);
		tvNumber = (TextView) findViewById(R.id.tvNumber);

		jieqian_link.setOnClickListener(this);
	}

	private void initView() {
		initLevelMap();
		dialog = new MyDialog(this);
		final MarkTagInputView view = new MarkTagInputView(this);
		dialog.setContentView(view);
		view.setOnButtonListner(new MarkTagInputView.OnButtonListner() {
			@Override
			public void clickOk(String text) {
				//标记辅助状态，是否需要自动同步
				PreferenceMarkHistory.setIsAutoSync(AcJieqianResult.this, true);
				//保存信息到本地
				PreferenceMarkHistory.saveHistory(AcJieqianResult.this,new MarkInfoKey(markInfo.number,markInfo.type,markInfo.level,text),UserLocal.IsLogin(AcJieqianResult.this));
				
				Toast.makeText(AcJieqianResult.this, R.string.prophecy_save_suc, Toast.LENGTH_SHORT).show();
				// A tag is stored only if it is not already in the saved tag list, so typing a
				// known tag twice adds no duplicate.
				if(!PreferenceMarkHistory.getTags(AcJieqianResult.this).contains(text))
					PreferenceMarkHistory.saveTag(AcJieqianResult.this,text);
				dialog.dismiss();
			}

			
			@Override
			public void clickCancel() {
				dialog.dismiss();
			}
		});
		setData();
		 String poemExplain = markInfo.poemExplain;
		// A null or empty field hides the whole section; the text is still set to the translated
		// "无".
		if(poemExplain==null||"".equals(poemExplain)){
			llPoemExplain.setVisibility(View.GONE);

			tvPoemExplain.setText(fanyi("无"));
		}else{
			llPoemExplain.setVisibility(View.VISIBLE);;
			// "#" becomes ":" after translation, and the two full-width spaces indent the first
			// line.
			tvPoemExplain.setText("　　"+fanyi(poemExplain).replaceAll("#", ":"));
		}

		String explain = markInfo.explain;
		if(explain==null||"".equals(explain)){
			tvExplain.setText(fanyi("无"));
			llExplain.setVisibility(View.GONE);
		}else{
			llExplain.setVisibility(View.VISIBLE);
			// "#" becomes a line break; text that starts with "1" or "一" reads as a numbered list,
			// so it gets no indent.
			String replace = fanyi(explain.replaceAll("#", "\n"));
			if(replace.startsWith("1")||replace.startsWith("一"))
				tvExplain.setText(replace);
			else
				tvExplain.setText("　　"+replace);
		}

		String story = markInfo.story;
		if(story==null||"".equals(story)){
			llStory.setVisibility(View.GONE);
			tvStory.setText(fanyi("无"));
		}else{
			llStory.setVisibility(View.VISIBLE);
			tvStory.setText("　　"+fanyi(story).replaceAll("#", "\n"));
		}

		if(markInfo.queList==null||markInfo.queList.size()==0){
			llQuestions.setVisibility(View.GONE);
		}else{
			llQuestions.setVisibility(View.VISIBLE);
			String type = markInfo.type;
			// The third argument is true for every type except "GY".
			llQuess.addView(new MyQuestionItemView(this, markInfo.queList, !"GY".equals(type)));
		}
		btnSave.setOnClickListener(this);
		btnHistory.setOnClickListener(this);

		//是否是保存过后跳转到这界面
		boolean flag = "sign".equals(from);

		String level = markInfo.level;
		// Hidden unless the trimmed level maps to a non-zero id; for example, " 中吉 " trims to
		// "中吉", which is in levelMap, so its image is shown.
		imgLevel.setVisibility(View.GONE);//先默认不显示
		if(level!=null){
			Integer resId = levelMap.get(level.trim());
			if(resId!=null&&resId!=0){
				imgLevel.setVisibility(View.VISIBLE);
				imgLevel.setImageResource(resId);
			}
		}
		// The number goes through PoemView.transition as a string and is wrapped as "第…签".
		tvNumber.setText("第"+PoemView.transition(""+markInfo.number)+"签");
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id==R.id.btnSave)
			dialog.show();
		else if(id==R.id.btnHistory)
			startActivity(new Intent(this,AcMarkHistory.class));

		else if(id == R.id.jieqian_link) {
			// Type and number are sent as query parameters of the opened page.
			AcWebView.open(context, "http://www.fortune-sign.example/Solutionsign/Solutionsign.aspx?Type="+markInfo.type+"&Number="+markInfo.number);
		}
	}

	/**
	 * "YL" always hides the name, "MZ" always shows it, and other types show it only when it is
	 * non-empty. In every case the poem is trimmed, full-width spaces are dropped, each "#"
	 * becomes two spaces, and the result is split by converString; poem must not be null.
	 */
	public void setData() {
		if("YL".equals(markInfo.type)){
			tvName.setVisibility(View.GONE);
			tvPoem.setText(converString(markInfo.poem.trim().replace("　", "").replaceAll("#", "  ")));
		}else if ("MZ".equals(markInfo.type)) {
			tvName.setVisibility(View.VISIBLE);
			tvName.setText(markInfo.name);
			tvPoem.setText(converString(markInfo.poem.trim().replace("　", "").replaceAll("#", "  ")));
		}else {
			tvName.setVisibility(View.VISIBLE);
			if(markInfo.name !=null && !markInfo.name.equals("")) {
				tvName.setText(markInfo.name);
			} else{
				tvName.setVisibility(View.GONE);
			}
			
			tvPoem.setText(converString(markInfo.poem.trim().replace("　", "").replaceAll("#", "  ")));
		}
	}

	/**
	 * 按长度给诗句分行：短句不变，长句按句号换行，其余从中间分成两行
	 */
	private String converString(String s) {
		String list;
		s = s.trim();
		// For example, 10 characters stay unchanged, 17 split after character 8 (8 and 9
		// characters), and 50 break after each "。".
		if(s.length()<=16)
			list = s;
		else if (s.length()>=48) {
			list = s.replaceAll("。", "。\n");
			// A poem that ends with "。" would otherwise end with an empty line.
			if(list.endsWith("\n"))
				list = list.substring(0, list.length() - 1);
		}else{
			list = s.substring(0,s.length()/2).trim() 
					+ "\n" +
					s.substring(s.length()/2,s.length()).trim();
		}
		return list;
	}

	private void initLevelMap() {
		levelMap.put("大吉",R.drawable.dajiqian);
		levelMap.put("上",R.drawable.shangqian);
		levelMap.put("上吉",R.drawable.shangjiqian);
		levelMap.put("上平",R.drawable.shangpinqian);
		levelMap.put("上上",R.drawable.shangshangqian);
		levelMap.put("上上大吉",R.drawable.shangshangdajiqian);
		levelMap.put("下",R.drawable.xiaqian);
		levelMap.put("下吉",R.drawable.xiajiqian);
		levelMap.put("下平",R.drawable.xiapingqian);
		levelMap.put("下下",R.drawable.xiaxiaqian);
		levelMap.put("中",R.drawable.zhongqian);
		levelMap.put("中吉",R.drawable.zhongjiqian);
		levelMap.put("中平",R.drawable.zhongpingqian);
		levelMap.put("中上",R.drawable.zhongshangqian);
	}
	private String fanyi(String str){
		// When CommonData.isTrandition() is true, the text goes through Translation.ToTradition;
		// otherwise it is returned unchanged.
		if(CommonData.isTrandition())
			return Translation.ToTradition(str);
		else
			return str;
	}
}

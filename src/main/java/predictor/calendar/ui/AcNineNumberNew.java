/*
 * Shows the nine-palace reading for the SuperDay passed in the Intent as a 3×3 number grid plus
 * nine title and content text pairs. onCreate reads the extras, binds the views in iniiUI, then
 * initData fills the grid adapter with the day's star values and writes each entry of the
 * nine-palace data map into the next text pair, styling each content with formatContent. Tapping
 * the back image calls onBackPressed.
 */
package predictor.calendar.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.ui.main_tab.NewAlmanacUtils;
import predictor.calendar.ui.main_tab.adapter.JiuGongFeiXingAdapterNew;

public class AcNineNumberNew extends BaseActivity implements View.OnClickListener {

	private SuperDay spDay = null;
	private boolean isRed = false;
	private ImageView img_back;
	/**
	 * Fixed at nine slots, filled in iniiUI from tv_title_1..9 and tv_content_1..9 in order; the
	 * k-th entry of the data map lands in slot k.
	 */
	private TextView[] tv_titles =new TextView[9];
	private TextView[] tv_contents =new TextView[9];
	private RecyclerView recycle_view_jiugong;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_nine_number_view_new);
		getIntentData();
		iniiUI();
		initData();
	}

	private void getIntentData() {
		SuperDay day = (SuperDay) getIntent().getSerializableExtra("date");
		if (day != null)
			spDay = day;
		isRed = getIntent().getBooleanExtra("isred", false);
	}

	private void initData() {
		if (spDay != null) {
			// Three columns lay the nine values back out as rows: the nested loops read row-major,
			// so values[i*3+j] is cell (i, j), and cell (1, 2) becomes item 5, second row third
			// column.
			recycle_view_jiugong.setLayoutManager(new GridLayoutManager(this, 3));
			JiuGongFeiXingAdapterNew adapter = new JiuGongFeiXingAdapterNew(this);
			recycle_view_jiugong.setAdapter(adapter);

			List<Integer> values = new ArrayList<>();
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 3; j++) {
					values.add(Integer.valueOf(spDay.getStar9(this)[i][j].value));
				}
			}
			adapter.setNumbers(values);
		}

		// Entries are written in the map's iteration order; the loop assumes at most nine entries,
		// since a tenth would index past the view arrays.
		Map<String, String> data = NewAlmanacUtils.getJgfxData(spDay, this);
		Iterator<Map.Entry<String, String>> iterator = data.entrySet().iterator();
		int index = 0;
		while (iterator.hasNext()) {
			Map.Entry<String, String> next = iterator.next();
			String key = next.getKey();
			String value = next.getValue();
			tv_titles[index].setText(key);
			tv_contents[index].setText(formatContent(value));
			index++;
		}
	}

	// Replaces the digit at position 2 with its quoted Chinese numeral and colours it red
	private SpannableString formatContent(String data) {
		// String.replace swaps every occurrence of that digit, not only the one at index 2. The
		// span covers indices 2 to 4, the opening quote, numeral and closing quote of the
		// three-character replacement. Example: "ab5cd5" becomes "ab“五”cd“五”" with only the first
		// quoted numeral coloured.
		String bigNumber = String.valueOf(data.charAt(2));
		data = data.replace(bigNumber, getBigNumber(bigNumber));
		SpannableString ssb = new SpannableString(data);
		ssb.setSpan(   new ForegroundColorSpan(Color.parseColor("#FFD70000")),   2,   5,
				Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		return ssb;
	}

	/**
	 * Maps a single digit 1 to 9 to its Chinese numeral in curly quotes, three characters long;
	 * any other input returns the initial value unchanged.
	 */
	private String getBigNumber(String num) {
		String bigNum = "";
		switch (num) {
			case "1":
				bigNum = "“一”";
				break;
			case "2":
				bigNum = "“二”";
				break;
			case "3":
				bigNum = "“三”";
				break;
			case "4":
				bigNum = "“四”";
				break;
			case "5":
				bigNum = "“五”";
				break;
			case "6":
				bigNum = "“六”";
				break;
			case "7":
				bigNum = "“七”";
				break;
			case "8":
				bigNum = "“八”";
				break;
			case "9":
				bigNum = "“九”";
				break;
		}
		return bigNum;
	}

	private void iniiUI() {
		tv_titles[0] = (TextView) findViewById(R.id.tv_title_1);
		tv_titles[1] = (TextView) findViewById(R.id.tv_title_2);
		tv_titles[2] = (TextView) findViewById(R.id.tv_title_3);
		tv_titles[3] = (TextView) findViewById(R.id.tv_title_4);
		tv_titles[4] = (TextView) findViewById(R.id.tv_title_5);
		tv_titles[5] = (TextView) findViewById(R.id.tv_title_6);
		tv_titles[6] = (TextView) findViewById(R.id.tv_title_7);
		tv_titles[7] = (TextView) findViewById(R.id.tv_title_8);
		tv_titles[8] = (TextView) findViewById(R.id.tv_title_9);

		tv_contents[0] = (TextView) findViewById(R.id.tv_content_1);
		tv_contents[1] = (TextView) findViewById(R.id.tv_content_2);
		tv_contents[2] = (TextView) findViewById(R.id.tv_content_3);
		tv_contents[3] = (TextView) findViewById(R.id.tv_content_4);
		tv_contents[4] = (TextView) findViewById(R.id.tv_content_5);
		tv_contents[5] = (TextView) findViewById(R.id.tv_content_6);
		tv_contents[6] = (TextView) findViewById(R.id.tv_content_7);
		tv_contents[7] = (TextView) findViewById(R.id.tv_content_8);
		tv_contents[8] = (TextView) findViewById(R.id.tv_content_9);

		// The back image is the only view routed to onClick.
		img_back = (ImageView) findViewById(R.id.img_back);
		img_back.setOnClickListener(this);
		recycle_view_jiugong = (RecyclerView) findViewById(R.id.recycle_view_jiugong);

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.img_back:
				onBackPressed();
				break;
		}
	}
}

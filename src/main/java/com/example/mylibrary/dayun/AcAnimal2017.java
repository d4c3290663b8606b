/*
 * Shows a grid of the twelve zodiac animals and, on a tap, opens AcAnimal2017Detail with that
 * animal's parsed data. onCreate reads the "from" extra first, because getData uses it to pick
 * which raw XML resource to load. It then parses that resource into the animals list and builds
 * the grid from animalsObj. The grid position is used as an index into animals and into getBmf, so
 * the grid order and the order of animal elements in the XML must match.
 */
package com.example.mylibrary.dayun;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.util.MyUtil;
import com.example.mylibrary.view.TitleBarView;
import com.predictor.mylibrary.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.utilies.X;

public class AcAnimal2017 extends BaseActivity{

	/**
	 * Filled once in onCreate by getData, in the document order of the animal elements; the click
	 * handler reads it by grid position.
	 */
	private List<Animal> animals;
	/**
	 * Origin tag from the launching Intent, never null after onCreate; it both selects the XML
	 * resource and is forwarded to the detail screen.
	 */
	private String from = "";
	/**
	 * Rows of {zodiac name, drawable id}; getGridData reads index 0 as a String and index 1 as the
	 * image.
	 */
	private Object[][] animalsObj = null;
	private GridView gv_animal;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_animal2017);

		TitleBarView titlebar = getTitleBar();
		titlebar.setTitle(R.drawable.nav_title_symboli);

		from = getIntent().getStringExtra("from");
		// A missing extra falls back to "pig", which getData treats like any value other than
		// "dog".
		if (from == null) {
			from = "pig";
		}

		// Must run after from is set, since getData chooses the resource from it.
		animals = getData();

		gv_animal = (GridView) findViewById(R.id.gv_animal);
		gv_animal.setVerticalSpacing(0);
		gv_animal.setHorizontalSpacing(0);
		// Built before the adapter because getGridData reads this array; its row order is the
		// order of the grid cells.
		animalsObj = new Object[][] {
				new Object[] { "鼠", R.drawable.shengxiao_2018_mouse },
				new Object[] { "牛", R.drawable.shengxiao_2018_cattle },
				new Object[] { "虎", R.drawable.shengxiao_2018_tiger },
				new Object[] { "兔", R.drawable.shengxiao_2018_rabbit },
				new Object[] { "龙", R.drawable.shengxiao_2018_drogen },
				new Object[] { "蛇", R.drawable.shengxiao_2018_snake },
				new Object[] { "马", R.drawable.shengxiao_2018_horse },
				new Object[] { "羊", R.drawable.shengxiao_2018_sheep },
				new Object[] { "猴", R.drawable.shengxiao_2018_monkey },
				new Object[] { "鸡", R.drawable.shengxiao_2018_chicken },
				new Object[] { "狗", R.drawable.shengxiao_2018_dog },
				new Object[] { "猪", R.drawable.shengxiao_2018_pig } };
		// The "image" and "text" keys bind to iv_image and tv_text in that order, so they must
		// match the keys getGridData writes.
		SimpleAdapter adapter = new SimpleAdapter(this, 
				getGridData(), R.layout.animal2018_gridview_item,
				new String[] { "image", "text" }, new int[] { R.id.iv_image,
						R.id.tv_text });
		gv_animal.setAdapter(adapter);
		
		gv_animal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(AcAnimal2017.this, AcAnimal2017Detail.class);
				intent.putExtra("from", from);
				// Assumes the parsed list has at least as many entries as the grid, in the same
				// order; Animal is Serializable, so it can travel as an extra.
				intent.putExtra("data", animals.get(position));
				// The tag comes only from the grid position, not from the animal's data.
				intent.putExtra("bmfType", getBmf(position));
				startActivity(intent);
			}
		});
	}

	/**
	 * Builds one map per animalsObj row; for example, the first row yields the text "属鼠运势" passed
	 * through MyUtil.TranslateChar, and the image R.drawable.shengxiao_2018_mouse.
	 */
	private List<Map<String, Object>> getGridData() {
		List<Map<String, Object>> list = new ArrayList<>();
		Map<String, Object> map;
		for (Object[] objArr : animalsObj) {
			map = new HashMap<>();
			map.put("text", MyUtil.TranslateChar("属"+(String)objArr[0]+"运势", this));
			map.put("image", objArr[1]);
			list.add(map);
		}
		return list;
	}

	/**
	 * Parses the chosen raw XML with SAX into a list of Animal. Any failure while opening or
	 * parsing is logged, and the list built so far is returned, possibly empty.
	 */
	private List<Animal> getData() {
		final List<Animal> list = new ArrayList<>();
		InputStream raw = null;
		InputStream is = null;

		try {
			// One-element arrays let the anonymous handler replace the current animal, birth and
			// month, since captured locals must stay effectively final.
			final Animal[] animal = new Animal[1];
			final Animal.Birth[] birth = new Animal.Birth[1];
			final Animal.Month[] month = new Animal.Month[1];
			Resources r = getResources();
			// For example, from "dog" in any case loads animal_2018, while the default "pig" or
			// any other value loads animal_2019. The parser then reads the stream returned by
			// X.Decode, not the raw resource itself.
			raw = r.openRawResource(from.equalsIgnoreCase("dog") ?
					R.raw.animal_2018 : R.raw.animal_2019);
			is = X.Decode(raw, this);

			// Only start tags are handled, so all data comes from attributes, and the "births" and
			// "months" wrappers match but do nothing. Nesting is tracked only by order: a birth or
			// month attaches to whichever animal element started most recently.
			DefaultHandler handler = new DefaultHandler() {
				@Override
				public void startElement(String uri, String localName,
						String qName, Attributes attributes)
						throws SAXException {
					super.startElement(uri, localName, qName, attributes);
					// Errors are caught per element: an attribute that fails Integer.parseInt is
					// logged, the object keeps the fields set before the failure, and parsing
					// continues with the next element.
					try {
						if (qName.equalsIgnoreCase("animal")) {
							animal[0] = new Animal();
							// Added to the list before its attributes are read, so it stays in the
							// list even if a later attribute fails.
							list.add(animal[0]);

							animal[0].name = attributes.getValue("name");
							animal[0].grade = Integer.parseInt(attributes.getValue("grade"));
							animal[0].mark = Integer.parseInt(attributes.getValue("mark"));

						} else if (qName.equalsIgnoreCase("auspicious")) {
							animal[0].auspicious.lucky = attributes.getValue("lucky");
							animal[0].auspicious.ominous = attributes.getValue("ominous");
							
						} else if (qName.equalsIgnoreCase("luck")) {
							animal[0].luck.money = attributes.getValue("money");
							animal[0].luck.cause = attributes.getValue("cause");
							animal[0].luck.love = attributes.getValue("love");
							animal[0].luck.health = attributes.getValue("health");
							animal[0].luck.moneyIndex = Integer.parseInt(attributes.getValue("moneyIndex"));
							animal[0].luck.causeIndex = Integer.parseInt(attributes.getValue("causeIndex"));
							animal[0].luck.loveIndex = Integer.parseInt(attributes.getValue("loveIndex"));
							animal[0].luck.healthIndex = Integer.parseInt(attributes.getValue("healthIndex"));
							
						} else if (qName.equalsIgnoreCase("births")) {
						} else if (qName.equalsIgnoreCase("birth")) {
							birth[0] = new Animal.Birth();
							animal[0].births.add(birth[0]);

							birth[0].year = Integer.parseInt(attributes.getValue("year"));
							birth[0].ageString = attributes.getValue("ageString");
							birth[0].ganzhi = attributes.getValue("ganzhi");
							birth[0].birthTime = attributes.getValue("birthTime");
							birth[0].explain = attributes.getValue("explain");
							
						} else if (qName.equalsIgnoreCase("months")) {
						} else if (qName.equalsIgnoreCase("month")) {
							month[0] = new Animal.Month();
							animal[0].months.add(month[0]);

							month[0].monthName = attributes.getValue("monthName");
							month[0].ganzhiMonth = attributes.getValue("ganzhiMonth");
							month[0].timeRange = attributes.getValue("timeRange");
							month[0].ganzhi = attributes.getValue("ganzhi");
							month[0].tiangan = attributes.getValue("tiangan");
							month[0].tezheng = attributes.getValue("tezheng");
							month[0].dizhi = attributes.getValue("dizhi");
							month[0].taisuiyun = attributes.getValue("taisuiyun");
							month[0].explain = attributes.getValue("explain");
							month[0].formula = attributes.getValue("formula");
							
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			};

			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = spf.newSAXParser();
			sp.parse(is, handler);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Both streams are closed whether or not parsing throws; closeQuietly skips null for a
			// failure before a stream was opened.
			closeQuietly(is);
			closeQuietly(raw);
		}

		return list;
	}

	/**
	 * Logs instead of propagating a close failure, so one failed close does not stop the next.
	 */
	private void closeQuietly(InputStream in) {
		if (in == null) {
			return;
		}
		try {
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Maps a grid position to a fixed tag for the detail screen, with several tags shared by
	 * neighbouring positions: 1 and 2, 4 and 5, 7 and 8, 10 and 11. Position 0 and any value
	 * outside 1..11 fall to the default; for example, position 5 returns "pxps#3" and position 0
	 * returns "qsgy#0".
	 */
	private String getBmf(int position){
		String bmfType = "";
		switch (position) {
		case 1:
		case 2:
			bmfType = "xkzps#1";
			break;
		case 3:
			bmfType = "wsps#2";
			break;
		case 4:
		case 5:
			bmfType = "pxps#3";
			break;
		case 6:
			bmfType = "dszps#4";
			break;
		case 7:
		case 8:
			bmfType = "drrl#5";
			break;
		case 9:
			bmfType = "bdzps#6";
			break;
		case 10:
		case 11:
			bmfType = "amtf#7";
			break;
		default:
			bmfType = "qsgy#0";
			break;
		}
		return bmfType;
	}
}

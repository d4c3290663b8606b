/*
 * Shows a grid of twelve zodiac-sign tiles and opens a detail screen for the tapped sign. onCreate
 * first parses a bundled XML resource into a list of Animal objects, then fills the static tile
 * table, then builds the adapter from that table. The order matters because getGridData iterates
 * the tile table, which is null until onCreate assigns it. A tap uses the grid position as an
 * index into both the parsed list and getBmf, so the XML must list the signs in the same order as
 * the tiles.
 */
package predictor.calendar.ui.dayun;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.io.IOException;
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

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.util.MyUtil;

/**
 *
 * 属相界面
 */
public class AcAnimal extends BaseActivity {
    /**
     * Parsed once in onCreate and indexed by grid position. It needs at least twelve entries, or
     * animals.get(position) throws for the missing tiles.
     */
    private List<Animal> animals;
    private GridView gv_animal;
    private String from="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_animal2017);

        getTitleBar().setTitle(R.drawable.nav_title_symboli);

        // A caller that sends no "from" extra gets "tiger". The value is forwarded unchanged to
        // the detail screen.
        from=getIntent().getStringExtra("from");
        if (from==null)from="tiger";

        // Parsing runs synchronously on the UI thread before the grid is built.
        animals=getData();

        gv_animal=(GridView) findViewById(R.id.gv_animal);

        // Zero spacing lets the item layouts sit edge to edge.
        gv_animal.setVerticalSpacing(0);
        gv_animal.setHorizontalSpacing(0);

        {
            //2018年属相
            animalsObj=new Object[][]{
                    {"鼠",R.drawable.shengxiao_2018_mouse},
                    {"牛",R.drawable.shengxiao_2018_cattle},
                    {"虎",R.drawable.shengxiao_2018_tiger},
                    {"兔",R.drawable.shengxiao_2018_rabbit},
                    {"龙",R.drawable.shengxiao_2018_drogen},
                    {"蛇",R.drawable.shengxiao_2018_snake},
                    {"马",R.drawable.shengxiao_2018_horse},
                    {"羊",R.drawable.shengxiao_2018_sheep},
                    {"猴",R.drawable.shengxiao_2018_monkey},
                    {"鸡",R.drawable.shengxiao_2018_chicken},
                    {"狗",R.drawable.shengxiao_2018_dog},
                    {"猪",R.drawable.shengxiao_2018_pig},
            };
        }
        // Each row map's "image" value, a drawable id, goes to iv_image and its "text" value goes
        // to tv_text.
        SimpleAdapter adapter=new SimpleAdapter(AcAnimal.this, getGridData(),
                R.layout.animal2018_gridview_item,
                new String[] { "image", "text" },
                new int[] { R.id.iv_image, R.id.tv_text });
        gv_animal.setAdapter(adapter);
        gv_animal.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent intent=new Intent(AcAnimal.this,AcAnimalDetail.class);
                intent.putExtra("from", from);
                // The position doubles as the list index, so tile 0 (鼠) opens the first animal
                // element in the XML.
                intent.putExtra("data",animals.get(position));
                intent.putExtra("bmfType",getBmf(position));
                startActivity(intent);

            }
        });

    }
    /**
     * Assigned in onCreate before getGridData runs. Each row is {sign character, drawable id}.
     */
    private Object[][] animalsObj=null;

    /**
     * Builds one adapter row per tile, in tile order. For the first tile the caption is built from
     * "属" + "鼠" + "运势" and then passed through MyUtil.TranslateChar.
     */
    private List<Map<String, Object>> getGridData() {
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        for (Object[] obj : animalsObj) {
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("text", MyUtil.TranslateChar("属"+(String) obj[0]+"运势",this));

            map.put("image", obj[1]);
            items.add(map);
        }

        return items;
    }
    /**
     * The SAX handler keeps the most recently opened animal, month and birth. Each child element
     * writes into the current animal. If the whole parse fails, the list built so far is returned,
     * and it may be empty.
     */
    private List<Animal> getData(){
        List<Animal> list= new ArrayList<Animal>();
        InputStream in=null;
        try {

            SAXParserFactory factory=SAXParserFactory.newInstance();
            SAXParser parser=factory.newSAXParser();
            in=getResources().openRawResource(R.raw.animal_2024);
            parser.parse(in, new DefaultHandler(){
                Animal animal;
                Animal.Month month;
                Animal.Birth birth;

                @Override
                public void startElement(String uri, String localName,
                                         String qName, Attributes attributes)
                        throws SAXException {
                    super.startElement(uri, localName, qName, attributes);
                    try {
                        // Element names are compared case-insensitively. The animal is added to
                        // the list before its attributes are read, so a bad grade value still
                        // leaves the animal in the list with its name set.
                        if(qName.equalsIgnoreCase("animal")){
                            animal=new Animal();
                            list.add(animal);

                            animal.name=attributes.getValue("name");
                            animal.grade=Integer.parseInt(attributes.getValue("grade"));
                            animal.mark=Integer.parseInt(attributes.getValue("mark"));
                        }
                        else if(qName.equalsIgnoreCase("auspicious")){
                            animal.auspicious.lucky=attributes.getValue("lucky");
                            animal.auspicious.ominous=attributes.getValue("ominous");
                        }
                        else if(qName.equalsIgnoreCase("luck")){
                            animal.luck.money=attributes.getValue("money");
                            animal.luck.cause=attributes.getValue("cause");
                            animal.luck.love=attributes.getValue("love");
                            animal.luck.health=attributes.getValue("health");
                            animal.luck.moneyIndex=Integer.parseInt(attributes.getValue("moneyIndex"));
                            animal.luck.causeIndex=Integer.parseInt(attributes.getValue("causeIndex"));
                            animal.luck.loveIndex=Integer.parseInt(attributes.getValue("loveIndex"));
                            animal.luck.healthIndex=Integer.parseInt(attributes.getValue("healthIndex"));
                        }
                        else if(qName.equalsIgnoreCase("births")){
                        }
                        else if(qName.equalsIgnoreCase("birth")){
                            // Births and months are appended in document order, so the detail
                            // screen sees them in XML order.
                            birth=new Animal.Birth();
                            animal.births.add(birth);
                            birth.year=Integer.parseInt(attributes.getValue("year"));
                            birth.ageString=attributes.getValue("ageString");
                            birth.ganzhi=attributes.getValue("ganzhi");
                            birth.birthTime=attributes.getValue("birthTime");
                            birth.explain=attributes.getValue("explain");
                        }
                        else if(qName.equalsIgnoreCase("months")){
                        }
                        else if(qName.equalsIgnoreCase("month")){
                            month=new Animal.Month();
                            animal.months.add(month);
                            month.monthName=attributes.getValue("monthName");
                            month.ganzhiMonth=attributes.getValue("ganzhiMonth");
                            month.timeRange=attributes.getValue("timeRange");
                            month.ganzhi=attributes.getValue("ganzhi");
                            month.tiangan=attributes.getValue("tiangan");
                            month.tezheng=attributes.getValue("tezheng");
                            month.dizhi=attributes.getValue("dizhi");
                            month.taisuiyun=attributes.getValue("taisuiyun");
                            month.explain=attributes.getValue("explain");
                            month.formula=attributes.getValue("formula");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not parsing succeeded.
            if (in!=null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return list;
    }
    /**
     * Maps a grid position to a code string. Positions 7 and 8 both give "drrl#5", and positions 4
     * and 5 both give "pxps#3". Position 0 matches no case and falls to the default, "qsgy#0".
     */
    private String getBmf(int type){
        String result="";
        switch (type) {
            case 5:
                result="pxps#3";
                break;
            case 6:
                result="dszps#4";
                break;
            case 7:
            case 8:
                result="drrl#5";
                break;
            case 9:
                result="bdzps#6";
                break;
            case 3:
                result="wsps#2";
                break;
            case 4:
                result="pxps#3";
                break;
            case 1:
            case 2:

                result="xkzps#1";
                break;
            case 10:
            case 11:

                result="amtf#7";
                break;
            case 12:

                result="qsgy#0";
                break;
            default:
                result="qsgy#0";
                break;
        }
        return result;
    }
}

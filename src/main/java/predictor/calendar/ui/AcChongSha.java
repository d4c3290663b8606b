/*
 * Builds a screen that shows, for each of the twelve zodiac animals, its clash partner, harm
 * partner, three-harmony and six-harmony groups, a direction, and a birth-year and age table.
 * onCreate reads the date, the theme flag and an optional SuperDay from the intent. It then runs
 * initAnimal, initView and initData in that order, because the ChongShaData getters read animalMap
 * and isRed, and initData fills lists that initView has already bound to adapters. Once the grid
 * is laid out, a posted task calls the grid's click listener for the animal matching the day's
 * branch. That call marks the animal selected and fills the detail views through setData, which
 * uses changeImage and flipImage to orient paired images.
 */
package predictor.calendar.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.AnimalUtils;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.adapter.AgeAdapter;
import predictor.calendar.ui.adapter.ChongShaAdapter;
import predictor.calendar.ui.dayun.AcAnimal;
import predictor.myview.GrapeGridview;
import predictor.myview.TitleBarView2;
import predictor.util.MyUtil;

public class AcChongSha extends BaseActivity {

    /**
     * Extra key for the XDate to describe; when it is missing, onCreate falls back to the current
     * date.
     */
    public static final String INTENT_DATE = "predictor.calendar.XDate";
    /**
     * Extra key for the theme flag; the default false selects the green drawables and green text
     * colour.
     */
    public static final String INTENT_ISRED = "predictor.calendar.ui.AcChongSha.isRed";
    /**
     * Extra key for an optional SuperDay; without it setData never writes the sha-age text views.
     */
    public static final String INTENT_SUPERDAY = "predictor.calendar.SuperDay";
    private TitleBarView2 titleBarView2;
    /**
     * Date whose day branch decides which animal is preselected in initData.
     */
    private XDate xDate;
    /**
     * Set once in onCreate before initView and initData, and read by both of them and by every
     * ChongShaData getter, so it must not change afterwards.
     */
    private boolean isRed;
    private GrapeGridview gv_Animal;
    /**
     * One entry per animal in animalMap order; the same list object is held by the adapter, so it
     * is filled in place rather than replaced.
     */
    private List<ChongShaData> data;
    private ChongShaAdapter adapter;
    /**
     * Insertion-ordered map whose position also drives grid order and the direction index given to
     * getSha.
     */
    private Map<String, AnimalImage> animalMap;
    private TextView tv_chong_title;
    private ImageView iv_chong_img1;
    private ImageView iv_chong_img2;
    private ImageView iv_hai_img1;
    private ImageView iv_hai_img2;
    /**
     * Runs for real taps and also programmatically from the task posted in initData.
     */
    private AdapterView.OnItemClickListener gridviewOnClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Selection flags are updated before notifyDataSetChanged so the adapter redraws the
            // highlight from them.
            setSelect(position);
            setData(data.get(position));
            adapter.notifyDataSetChanged();
        }

        // Clears every other flag, so exactly one entry stays selected; for example, position 2
        // leaves only data.get(2).isSelect true.
        private void setSelect(int position) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).isSelect = i == position;
            }
        }
    };
    private TextView tv_sha_title;
    private TextView tv_sha_content;
    private TextView tv_age_title;
    private GrapeGridview gv_age;
    private AgeAdapter ageAdapter;
    private List<ChongShaData.Age> ages;
    private TextView tv_sha_age;
    private TextView tv_sha_age_content;
    private TextView tv_sanhe_content;
    private ImageView iv_sanhe_img1;
    private ImageView iv_sanhe_img2;
    private ImageView iv_sanhe_img3;
    private TextView tv_liuhe_content;
    private ImageView iv_liuhe_img1;
    private ImageView iv_liuhe_img2;
    private SuperDay spDay;
    private TextView tv_hai_title;
    private TextView tv_liuhe_title;
    private TextView tv_sanhe_title;
    /**
     * Link to AcAnimal; it is hidden when either of the two checks in onCreate says so.
     */
    private ImageView url_link_animal_2019;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_chong_sha);

        Intent intent = getIntent();
        Serializable serializable = intent.getSerializableExtra(INTENT_DATE);
        // A missing extra yields today's date, so the screen always has a date to work from.
        xDate = serializable==null? new XDate(new Date()): (XDate) serializable;
        isRed = intent.getBooleanExtra(INTENT_ISRED, false);
        Serializable sp = intent.getSerializableExtra(INTENT_SUPERDAY);
        spDay = sp==null? null: (SuperDay) sp;
        titleBarView2 = findViewById(R.id.title);
        titleBarView2.setTxtLeft(R.string.chongsha_animal);
        titleBarView2.setbtnLeftOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Order matters here: initData needs animalMap from initAnimal, and it needs the data
        // list, adapter and gv_Animal created by initView.
        initAnimal();
        initView();
        initData();

        url_link_animal_2019 = findViewById(R.id.url_link_animal_2019);
        url_link_animal_2019.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AcChongSha.this, AcAnimal.class));
            }
        });
        // The two checks are independent, and either one alone hides the link.
        if(!OnLineUtils.isOpenContent()){
            url_link_animal_2019.setVisibility(View.GONE);
        }
		if(MyUtil.isAnZhiChannel(this)){
            url_link_animal_2019.setVisibility(View.GONE);
		}
    }

    /**
     * Creates empty lists and binds them to their adapters here; initData and setData later fill
     * these same list objects and notify the adapters.
     */
    private void initView() {
        data = new ArrayList<>();
        gv_Animal = findViewById(R.id.gv_Animal);
        adapter = new ChongShaAdapter(this, data, isRed);
        gv_Animal.setAdapter(adapter);
        gv_Animal.setOnItemClickListener(gridviewOnClick);

        ages = new ArrayList<>();
        gv_age = findViewById(R.id.gv_age);
        ageAdapter = new AgeAdapter(this,ages);
        gv_age.setAdapter(ageAdapter);

        tv_sha_age = findViewById(R.id.tv_sha_age);
        tv_sha_age_content = findViewById(R.id.tv_sha_age_content);

        tv_chong_title = findViewById(R.id.tv_chong_title);
        iv_chong_img1 = findViewById(R.id.iv_chong_img1);
        iv_chong_img2 = findViewById(R.id.iv_chong_img2);
        iv_hai_img1 = findViewById(R.id.iv_hai_img1);
        iv_hai_img2 = findViewById(R.id.iv_hai_img2);
        tv_sha_title = findViewById(R.id.tv_sha_title);
        tv_sha_content = findViewById(R.id.tv_sha_content);
        tv_age_title = findViewById(R.id.tv_age_title);

        iv_sanhe_img1 = findViewById(R.id.iv_sanhe_img1);
        iv_sanhe_img2 = findViewById(R.id.iv_sanhe_img2);
        iv_sanhe_img3 = findViewById(R.id.iv_sanhe_img3);
        tv_sanhe_content = findViewById(R.id.tv_sanhe_content);

        tv_liuhe_content = findViewById(R.id.tv_liuhe_content);
        iv_liuhe_img1 = findViewById(R.id.iv_liuhe_img1);
        iv_liuhe_img2 = findViewById(R.id.iv_liuhe_img2);

        tv_hai_title =  findViewById(R.id.tv_hai_title);
        tv_liuhe_title = findViewById(R.id.tv_liuhe_title);
        tv_sanhe_title = findViewById(R.id.tv_sanhe_title);

        // The same theme-dependent circle drawable is applied to all seven dots.
        int bg = isRed? R.drawable.red_circle_bg_shape:R.drawable.green_circle_bg_shape;
        ((ImageView)findViewById(R.id.dot1)).setImageResource(bg);
        ((ImageView)findViewById(R.id.dot2)).setImageResource(bg);
        ((ImageView)findViewById(R.id.dot3)).setImageResource(bg);
        ((ImageView)findViewById(R.id.dot4)).setImageResource(bg);
        ((ImageView)findViewById(R.id.dot5)).setImageResource(bg);
        ((ImageView)findViewById(R.id.dot6)).setImageResource(bg);
        ((ImageView)findViewById(R.id.dot7)).setImageResource(bg);

        // One colour, chosen by isRed, is shared by all the section titles and the sha-age line
        // below.
        int color = isRed? getResources().getColor(R.color.red_txt) : getResources().getColor(R.color.green_txt);

        tv_chong_title.setTextColor(color);
        tv_sha_title.setTextColor(color);
        tv_age_title.setTextColor(color);
		tv_hai_title.setTextColor(color);
		tv_liuhe_title.setTextColor(color);
		tv_sanhe_title.setTextColor(color);
        tv_sha_age.setTextColor(color);
    }

    /**
     * Fills the detail area from one entry; only the lists are copied, and every other value is
     * read straight from the entry's nested objects.
     */
    private void setData(ChongShaData d){
        tv_chong_title.setText(MyUtil.TranslateChar(d.chongAnimal.title,this));
        // In each image pair the first image is passed false and the second true, and changeImage
        // decides from that flag and the drawable id whether to mirror the image.
        iv_chong_img1.setImageBitmap(changeImage(d.chongAnimal.img1,false));
        iv_chong_img2.setImageBitmap(changeImage(d.chongAnimal.img2,true));

        iv_hai_img1.setImageBitmap(changeImage(d.haiAnimal.img1,false));
        iv_hai_img2.setImageBitmap(changeImage(d.haiAnimal.img2,true));

        tv_sha_title.setText(MyUtil.TranslateChar(d.shaAnimal.title,this));
        tv_sha_content.setText(MyUtil.TranslateChar(d.shaAnimal.content,this));
        tv_age_title.setText(MyUtil.TranslateChar("属" + d.animal + "人年龄",this));

        tv_sanhe_content.setText(MyUtil.TranslateChar(d.sanheAnimal.content,this));
        // Three-harmony images are set as plain resources and are never mirrored.
        iv_sanhe_img1.setImageResource(d.sanheAnimal.img1);
        iv_sanhe_img2.setImageResource(d.sanheAnimal.img2);
        iv_sanhe_img3.setImageResource(d.sanheAnimal.img3);

        tv_liuhe_content.setText(MyUtil.TranslateChar(d.liuheAnimal.content,this));
        iv_liuhe_img1.setImageBitmap(changeImage(d.liuheAnimal.img1,false));
        iv_liuhe_img2.setImageBitmap(changeImage(d.liuheAnimal.img2,true));

        // The contents are copied into the list shared with ageAdapter instead of swapping the
        // reference, so the adapter sees the new rows.
        ages.clear();
        ages.addAll(d.ages);
        ageAdapter.notifyDataSetChanged();

        // The sha-age block depends only on spDay, not on the chosen animal, so without spDay the
        // earlier text is left in place.
        if(spDay!=null) {
            int[] age = spDay.getShaAge();
            String content, title;
            // Relies on getShaAge returning at least one value; for example, {5, 17} gives content
            // "5岁与17岁", while {5} gives "5岁" and uses the single-age format string.
            if(age.length>1) {
                content = age[0] + "岁与" + age[1] + "岁";
                title = String.format(getResources().getString(R.string.sha_age_explain_two), age[0], age[1]);
            }else{
                content = age[0] + "岁";
                title = String.format(getResources().getString(R.string.sha_age_explain), age[0]);
            }
            // The result is the prefix, the value from getZhenCong, then the age text.
            String cong = "正冲" + spDay.getZhenCong() + content;
            tv_sha_age.setText(MyUtil.TranslateChar(cong, this));
            tv_sha_age_content.setText(MyUtil.TranslateChar(title, this));
        }
    }

    /**
     * Takes the second character of the Chinese day string, maps it to an animal name, and builds
     * one ChongShaData per map entry.
     */
    private void initData() {
        String animal = AnimalUtils.getAnimal(String.valueOf(XEightUtils.getChineseDay(xDate).charAt(1)));

        int i = 0;
        for (Map.Entry<String, AnimalImage> entry : animalMap.entrySet()) {
            ChongShaData d = new ChongShaData();
            d.animal = entry.getKey();
            d.animal_img = isRed? entry.getValue().red : entry.getValue().green;

            d.chongAnimal = d.getChong(d.animal);
            d.haiAnimal = d.getHai(d.animal);
            d.sanheAnimal = d.getSanhe(d.animal);
            d.liuheAnimal = d.getLiuhe(d.animal);
            // i is the map position, so directions cycle every four animals; for example, rat (0),
            // dragon (4) and monkey (8) all get sha[0].
            d.shaAnimal = d.getSha(i);
            d.ages = d.getAge(d.animal);

            // Map keys are unique, so at most one entry is flagged as today's animal.
            d.isToday = animal.trim().equals(d.animal.trim());
            data.add(d);
            i++;
        }
        // Posting defers the simulated click until the grid's message queue runs, after it has
        // been attached; each matching entry's index is passed as both position and id.
        gv_Animal.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < data.size(); i++){
                    if(data.get(i).isToday)
                        gridviewOnClick.onItemClick(gv_Animal,gv_Animal.getChildAt(i),i,i);
                }
            }
        });
    }

    /**
     * Twelve animals in traditional order from rat to pig. The first drawable argument is the red
     * variant and the second the green one, and only the rat and pig ids are the ones changeImage
     * treats differently.
     */
    private void initAnimal() {
        animalMap = new LinkedHashMap<>();
        animalMap.put("鼠", new AnimalImage(R.drawable.l_ic_rat_re,R.drawable.l_ic_rat_gr));
        animalMap.put("牛", new AnimalImage(R.drawable.r_ic_ox_re,R.drawable.r_ic_ox_gr));
        animalMap.put("虎", new AnimalImage(R.drawable.r_ic_tiger_re,R.drawable.r_ic_tiger_gr));
        animalMap.put("兔", new AnimalImage(R.drawable.r_ic_rabbit_re,R.drawable.r_ic_rabbit_gr));
        animalMap.put("龙", new AnimalImage(R.drawable.r_ic_dragon_re,R.drawable.r_ic_dragon_gr));
        animalMap.put("蛇", new AnimalImage(R.drawable.r_ic_snake_re,R.drawable.r_ic_snake_gr));
        animalMap.put("马", new AnimalImage(R.drawable.r_ic_horse_re,R.drawable.r_ic_horse_gr));
        animalMap.put("羊", new AnimalImage(R.drawable.r_ic_sheep_re,R.drawable.r_ic_sheep_gr));
        animalMap.put("猴", new AnimalImage(R.drawable.r_ic_monkey_re,R.drawable.r_ic_monkey_gr));
        animalMap.put("鸡", new AnimalImage(R.drawable.r_ic_rooster_re,R.drawable.r_ic_rooster_gr));
        animalMap.put("狗", new AnimalImage(R.drawable.r_ic_dog_re,R.drawable.r_ic_dog_gr));
        animalMap.put("猪", new AnimalImage(R.drawable.l_ic_pig_re,R.drawable.l_ic_pig_gr));
    }

    /**
     * Pair of drawable ids for one animal, one per theme.
     */
    public class AnimalImage{
        public int red;
        public int green;

        public AnimalImage(int red, int green) {
            this.red = red;
            this.green = green;
        }
    }

    /**
     * Inner, non-static class, so its getters read the activity's isRed, animalMap and resources.
     * Each getter stores its result in the matching field and also returns it.
     */
    public class ChongShaData{
        public String animal;
        public int animal_img;
        public Chong chongAnimal;
        public Hai haiAnimal;
        public Sanhe sanheAnimal;
        public Liuhe liuheAnimal;
        public Sha shaAnimal;
        /**
         * Four directions indexed by position modulo four in getSha.
         */
        private final String[] sha = {"南","东","北","西"};
        public List<Age> ages;
        public boolean isSelect;
        /**
         * Set once in initData when the entry's animal equals the day's animal; the posted task
         * uses it to pick the entry to select.
         */
        public boolean isToday;

        /**
         * Formats the chongsha string with the animal and its clash partner, and picks both theme
         * images; the partner name returned by AnimalUtils must be a key of animalMap.
         */
        public Chong getChong(String animal){
            String chongAnimal = AnimalUtils.getCong(animal);

            String chong = String.format(getResources().getString(R.string.chongsha),animal,chongAnimal);

            this.chongAnimal = new Chong(chong,
                    isRed?animalMap.get(animal).red:animalMap.get(animal).green,
                    isRed?animalMap.get(chongAnimal).red:animalMap.get(chongAnimal).green);
            return this.chongAnimal;
        }

        /**
         * Stores only the two images for the animal and its harm partner; the harm section has no
         * text.
         */
        public Hai getHai(String animal){
            String haiAnimal = AnimalUtils.getHai(animal);
            this.haiAnimal = new Hai(isRed? animalMap.get(animal).red : animalMap.get(animal).green,
                    isRed? animalMap.get(haiAnimal).red : animalMap.get(haiAnimal).green);
            return this.haiAnimal;
        }

        /**
         * Expects getSanHe to return at least two names. The title is the three branch characters,
         * the marker, then the three names; for example, animal A with partners B and C gives
         * dizi(A)+dizi(B)+dizi(C)+"三合——"+A+B+C.
         */
        public Sanhe getSanhe(String animal){
            List<String> data = AnimalUtils.getSanHe(animal);
            String title= AnimalUtils.getDizi(animal) + AnimalUtils.getDizi(data.get(0)) + AnimalUtils.getDizi(data.get(1)) + "三合——" +animal + data.get(0) + data.get(1);
            this.sanheAnimal = new Sanhe(isRed?animalMap.get(animal).red:animalMap.get(animal).green,
                    isRed?animalMap.get(data.get(0)).red:animalMap.get(data.get(0)).green,
                    isRed?animalMap.get(data.get(1)).red:animalMap.get(data.get(1)).green,
                    title);
            return this.sanheAnimal;
        }

        /**
         * Builds the title the same way as getSanhe but for a single partner: two branch
         * characters, the marker, then both names.
         */
        public Liuhe getLiuhe(String animal){
            String liuheAnimal = AnimalUtils.getLiuHe(animal);
            String title= AnimalUtils.getDizi(animal) + AnimalUtils.getDizi(liuheAnimal) + "六合——" +animal + liuheAnimal;
            this.liuheAnimal = new Liuhe(isRed?animalMap.get(animal).red:animalMap.get(animal).green,
                    isRed?animalMap.get(liuheAnimal).red:animalMap.get(liuheAnimal).green,
                    title);
            return this.liuheAnimal;
        }

        /**
         * Fills the same direction into both the title format and the explanation format.
         */
        public Sha getSha(int i){
            String shaTitle = getResources().getString(R.string.sha_direction);
            String shaDirection = String.format(shaTitle, sha[i%sha.length]);

            String shaContent = getResources().getString(R.string.sha_direction_explain);
            String shaContentstr = String.format(shaContent, sha[i%sha.length]);
            this.shaAnimal = new Sha(shaDirection,shaContentstr);
            return this.shaAnimal;
        }

        /**
         * Starts with two identical header rows, then adds one row per year-and-age pair from
         * AnimalUtils. If the total is odd, a blank row is added; for example, 2 headers plus 5
         * pairs makes 7, so an eighth blank row keeps the count even.
         */
        public List<Age> getAge(String animal){
            List<Age> ages = new ArrayList<>();
            ages.add(new Age(MyUtil.TranslateChar("出生年份",AcChongSha.this),MyUtil.TranslateChar("周岁",AcChongSha.this)));
            ages.add(new Age(MyUtil.TranslateChar("出生年份",AcChongSha.this),MyUtil.TranslateChar("周岁",AcChongSha.this)));
            List<Integer[]> age = AnimalUtils.getAges(animal);
            for (Integer[] i: age) {
                ages.add(new Age(String.valueOf(i[0]),String.valueOf(i[1])));
            }
            if(ages.size()%2>0)
                ages.add(new Age("",""));
            this.ages = ages;
            return this.ages;
        }

        /**
         * One cell of the age grid, as text; header and padding rows use the same type.
         */
        public class Age{
            public String year;
            public String age;
            public Age(String year, String age) {
                this.year = year;
                this.age = age;
            }
        }

        public class Chong{
            public String title;
            public int img1;
            public int img2;
            public Chong(String title, int img1, int img2) {
                this.title = title;
                this.img1 = img1;
                this.img2 = img2;
            }
        }

        public class Hai{
            public int img1;
            public int img2;
            public Hai(int img1, int img2) {
                this.img1 = img1;
                this.img2 = img2;
            }
        }

        /**
         * The constructor takes the three images first and the title text last, unlike Chong.
         */
        public class Sanhe{
            public String content;
            public int img1;
            public int img2;
            public int img3;
            public Sanhe(int img1,int img2,int img3,String content) {
                this.img1 = img1;
                this.img2 = img2;
                this.img3 = img3;
                this.content = content;
            }
        }

        public class Liuhe{
            public int img1;
            public int img2;
            public String content;
            public Liuhe(int img1, int img2, String content) {
                this.img1 = img1;
                this.img2 = img2;
                this.content = content;
            }
        }

        public class Sha{
            public String title;
            public String content;
            public Sha(String title, String content) {
                this.title = title;
                this.content = content;
            }
        }
    }

    /**
     * Decodes the drawable and mirrors it according to a fixed table. For most ids, isFront true
     * mirrors the image and false keeps it. For the four rat and pig ids this is reversed, so
     * isFront false mirrors and true keeps.
     */
    private Bitmap changeImage(int resId,boolean isFront){
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        if(isFront){
            if(resId == R.drawable.l_ic_rat_re
                    || resId == R.drawable.l_ic_rat_gr
                    || resId == R.drawable.l_ic_pig_re
                    || resId == R.drawable.l_ic_pig_gr){
                return bitmap;
            }else{
                return flipImage(bitmap);
            }
        }else{
            if(resId == R.drawable.l_ic_rat_re
                    || resId == R.drawable.l_ic_rat_gr
                    || resId == R.drawable.l_ic_pig_re
                    || resId == R.drawable.l_ic_pig_gr){
                return flipImage(bitmap);
            }else{
                return bitmap;
            }
        }
    }

    /**
     * 图片翻转
     * @param bitmap 原始图片
     * @return 新生成图片
     */
    private Bitmap flipImage(Bitmap bitmap) {
        // 镜像左右翻转
        Matrix m1 = new Matrix();
        m1.postScale(-1, 1);    //镜像水平翻转
        // Returns a new bitmap with the mirror matrix applied and filtering on; the decoded input
        // bitmap is not modified.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m1, true);
    }
}

/*
 * Shows a swipeable carousel of the twelve zodiac animals and, for the selected one, fills text
 * views with its clash, harm, three-way and six-way pairings, a sha direction and two tables of
 * birth years and ages. initData builds one ChongShaData per entry of animalNames, in the same
 * order as the drawables in ints. A pager position, a dataList index and an animalNames index
 * therefore all name the same animal. onCreate must read the SuperDay extra before initData runs,
 * because the day's animal taken from it marks which entry is today. loadData is the only method
 * that writes the detail views; it runs once at start for today's entry and then on every page
 * selection.
 */
package predictor.calendar.ui.almanac_tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AnimalUtils;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.XEightUtils;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.almanac_tab.adapter.AnimalAgeAdapter;
import predictor.calendar.ui.dayun.AcAnimal;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/**
 * Serves as its own click listener for the back image and the animal luck link.
 */
public class AcAnimalsChongSha extends BaseActivity implements View.OnClickListener {

    private RecyclerView recycle_view_1;
    private RecyclerView recycle_view_2;
    private AnimalAgeAdapter animalAgeAdapter1;
    private AnimalAgeAdapter animalAgeAdapter2;
    private ImageView img_back;
    private TextView tv_current_animal;
    private TextView tv_animal_luck;
    private TextView tv_sanhe_content;
    private TextView tv_sanhe_title;
    private TextView tv_hai_title;
    private TextView tv_chong_title;
    private TextView tv_liuhe_title;
    private TextView tv_sha_title;
    private TextView tv_sha_content;
    private TextView tv_age_title;
    /**
     * Comes from the "superDay" intent extra; initData dereferences it directly, while loadData
     * checks it for null before reading sha ages.
     */
    private SuperDay superDay;

    private TextView tv_sha_age;
    private TextView tv_sha_age_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_animals_chong_sha);
        superDay = (SuperDay) getIntent().getSerializableExtra("superDay");
        initView();
        initData();
        // At most one entry can be today, since animalNames holds distinct names compared against
        // one string. If none matches, the views stay empty until a page is selected. loadData is
        // called directly so the views are filled even when the jump selects no new page and fires
        // no onPageSelected.
        for (int i=0;i<dataList.size();i++){
            if (dataList.get(i).isToday){
                loadData(i);
                view_pager.setCurrentItem(i,false);
            }
        }
    }

    /**
     * Assigned in initView, which must run before onCreate's jump and before any setCurrent call.
     */
    private ViewPager view_pager;

    /**
     * Binds every view that loadData writes to and wires up the pager, so it has to run before any
     * loadData call.
     */
    private void initView(){
        recycle_view_1 = findViewById(R.id.recycle_view_1);
        recycle_view_2 = findViewById(R.id.recycle_view_2);
        recycle_view_1.setLayoutManager(new LinearLayoutManager(this));
        recycle_view_2.setLayoutManager(new LinearLayoutManager(this));
        tv_current_animal = findViewById(R.id.tv_current_animal);
        tv_sanhe_content = findViewById(R.id.tv_sanhe_content);
        tv_sanhe_title = findViewById(R.id.tv_sanhe_title);
        tv_liuhe_title = findViewById(R.id.tv_liuhe_title);
        tv_hai_title = findViewById(R.id.tv_hai_title);
        tv_age_title = findViewById(R.id.tv_age_title);

        tv_sha_age_content = findViewById(R.id.tv_sha_age_content);
        tv_sha_age = findViewById(R.id.tv_sha_age);

        tv_sha_content = findViewById(R.id.tv_sha_content);
        tv_sha_title = findViewById(R.id.tv_sha_title);

        tv_chong_title = findViewById(R.id.tv_chong_title);
        tv_animal_luck = findViewById(R.id.tv_animal_luck);
        tv_animal_luck.setOnClickListener(this);
        // The luck link is hidden when OnLineUtils.isOpenContent() is false or
        // MyUtil.isAnZhiChannel is true; its click listener stays attached either way.
        if(!OnLineUtils.isOpenContent() || MyUtil.isAnZhiChannel(this)){
            tv_animal_luck.setVisibility(View.GONE);
        }
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        view_pager = findViewById(R.id.view_pager);
        int i;
        // One image fragment per drawable, given its position as the first argument, so the pager
        // has exactly ints.length pages.
        for (i = 0; i < ints.length; i++) {
            list.add(FragmentAnimalImage.getInstance(i, ints[i]));
        }
        // Keeps all twelve fragments attached instead of letting off-screen ones be destroyed.
        view_pager.setOffscreenPageLimit(list.size());

        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        };
        view_pager.setAdapter(pagerAdapter);
        view_pager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Pages near the center grow towards full size, the others stay at 0.66
                if (position <= -0.25 || position >= 0.25) {
                    page.setScaleX(0.66f);
                    page.setScaleY(0.66f);

                } else if (position < 0.25) {
                    if (position < 0) {
                        // Linear ramp: at position -0.25 the scale is -0.25 * 1.36 + 1 = 0.66, and
                        // at 0 it is 1, so the size meets the outer 0.66 without a jump.
                        float scale = position * 0.34f * 4 + 1;
                        page.setScaleX(scale);
                        page.setScaleY(scale);
                    } else {
                        // Mirror of the left side: position 0.1 gives 1 - 0.136 = 0.864.
                        float scale = 1 - position * 0.34f * 4;
                        page.setScaleX(scale);
                        page.setScaleY(scale);
                    }
                }
            }
        });

        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selection rewrites every detail view for the newly centred animal.
                loadData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A negative margin of display width minus 90dp pulls neighbouring pages in. With a
        // full-width pager, the next page's centre then sits 90dp from the current one, and the
        // scaled neighbours show at the sides.
        view_pager.setPageMargin(-(DisplayUtil.getDisplaySize(this).width - DisplayUtil.dip2px(this, 90)));
    }

    private List<FragmentAnimalImage> list = new ArrayList<>();
    /**
     * Order must match animalNames: index 0 is the rat image and animalNames[0] is 鼠, and so on
     * for all twelve.
     */
    private int[] ints = {
            R.drawable.animal_chong_sha_rat,
            R.drawable.animal_chong_sha_ox,
            R.drawable.animal_chong_sha_tiger,
            R.drawable.animal_chong_sha_rabbit,
            R.drawable.animal_chong_sha_dragon,
            R.drawable.animal_chong_sha_snake,
            R.drawable.animal_chong_sha_horse,
            R.drawable.animal_chong_sha_sheep,
            R.drawable.animal_chong_sha_monkey,
            R.drawable.animal_chong_sha_rooster,
            R.drawable.animal_chong_sha_dog,
            R.drawable.animal_chong_sha_pig,
    };

    /**
     * Filled once by initData with one entry per animalNames index; loadData reads it by pager
     * position.
     */
    private List<ChongShaData> dataList = new ArrayList<>();
    private String[] animalNames = new String[]{
            "鼠", "牛", "虎", "兔",
            "龙", "蛇", "马", "羊",
            "猴", "鸡", "狗", "猪"
    };

    private void initData() {
        // The day's animal is the second character of XEightUtils.getChineseDay for superDay's
        // date, mapped through AnimalUtils.getAnimal.
        String animal = AnimalUtils.getAnimal(String.valueOf(XEightUtils.getChineseDay(superDay.getXdate()).charAt(1)));
        for (int i = 0; i < animalNames.length; i++) {
            String name = animalNames[i];
            ChongShaData data = new ChongShaData();
            data.animal = name;
            data.chongAnimal = data.getChong(name);
            data.haiAnimal = data.getHai(name);
            data.sanheAnimal = data.getSanhe(name);
            data.liuheAnimal = data.getLiuhe(name);
            // getSha takes the index rather than the name and cycles through four directions, so
            // indices 0, 4 and 8 get the same one.
            data.shaAnimal = data.getSha(i);
            data.ages1 = data.getAge1(name);
            data.ages2 = data.getAge2(name);

            // Both sides are trimmed before comparing, so surrounding whitespace in either string
            // does not prevent a match.
            data.isToday = animal.trim().equals(data.animal.trim());

            dataList.add(data);
        }
    }

    /**
     * Per-animal display data. It is an inner class so its builders can reach the activity's
     * resources, and each getX stores its result in the matching field as well as returning it.
     */
    public class ChongShaData {
        public String animal;

        public List<Age> ages1;
        public List<Age> ages2;
        public Chong chongAnimal;
        public Hai haiAnimal;
        public Sanhe sanheAnimal;

        public Liuhe liuheAnimal;
        public Sha shaAnimal;
        public boolean isSelect;
        public boolean isToday;
        private final String[] sha = new String[]{"南", "东", "北", "西"};

        public Chong getChong(String name) {
            String animal = AnimalUtils.getCong(name);
            // The chongsha string resource is formatted with two arguments: the animal and the one
            // AnimalUtils.getCong pairs with it.
            chongAnimal = new Chong(String.format(getResources().getString(R.string.chongsha), name, animal));
            return chongAnimal;
        }

        public Hai getHai(String name) {
            String animal = AnimalUtils.getHai(name);
            haiAnimal = new Hai(name + "害" + animal);
            return haiAnimal;
        }

        public Sanhe getSanhe(String name) {
            List<String> sanHe = AnimalUtils.getSanHe(name);
            // Expects getSanHe to return at least two names. The title joins the animal with both,
            // and the content prefixes their three getDizi values.
            String title = name + sanHe.get(0) + sanHe.get(1);
            String content = AnimalUtils.getDizi(name) + AnimalUtils.getDizi(sanHe.get(0)) + AnimalUtils.getDizi(sanHe.get(1)) + "三合——" + title;
            sanheAnimal = new Sanhe(title, content);
            return sanheAnimal;
        }

        public Liuhe getLiuhe(String name) {
            String animal = AnimalUtils.getLiuHe(name);
            String title = name + "合" + animal;
            String content = AnimalUtils.getDizi(name) + AnimalUtils.getDizi(animal) + "六合——" + name + animal;
            liuheAnimal = new Liuhe(title, content);
            return liuheAnimal;
        }

        public Sha getSha(int index) {
            // Example: index 6 gives 6 % 4 = 2, so both sha_direction and sha_direction_explain
            // are formatted with sha[2].
            String title = String.format(getResources().getString(R.string.sha_direction), sha[index % 4]);
            String content = String.format(getResources().getString(R.string.sha_direction_explain), sha[index % 4]);
            shaAnimal = new Sha(title, content);
            return shaAnimal;
        }

        public List<Age> getAge1(String name) {
            List<Age> anages = new ArrayList<>();
            // Every table starts with a header row built from the translated column labels, so
            // data rows begin at adapter position 1.
            anages.add(new Age(MyUtil.TranslateChar("出生年份", AcAnimalsChongSha.this), MyUtil.TranslateChar("周岁", AcAnimalsChongSha.this)));
            List<Integer[]> integers = AnimalUtils.getAges(name);
            // Takes the first half of the getAges list. With an odd size the middle entry goes to
            // getAge2; for example, 9 entries split into indices 0–3 here and 4–8 there.
            for (int i = 0; i < integers.size() / 2; i++) {
                Integer[] integer = integers.get(i);
                // Element 0 of each array becomes the year column and element 1 the age column.
                anages.add(new Age(String.valueOf(integer[0]), String.valueOf(integer[1])));
            }
            ages1 = anages;
            return anages;
        }

        public List<Age> getAge2(String name) {
            List<Age> anages = new ArrayList<>();
            anages.add(new Age(MyUtil.TranslateChar("出生年份", AcAnimalsChongSha.this), MyUtil.TranslateChar("周岁", AcAnimalsChongSha.this)));
            List<Integer[]> integers = AnimalUtils.getAges(name);
            // Starts where getAge1 stopped, so the two tables together show each entry once;
            // getAges is called again rather than shared.
            for (int i = integers.size() / 2; i < integers.size(); i++) {
                Integer[] integer = integers.get(i);
                anages.add(new Age(String.valueOf(integer[0]), String.valueOf(integer[1])));
            }
            ages2 = anages;
            return anages;
        }

        public class Chong {
            public Chong(String title) {
                this.title = title;
            }

            public String title;
        }

        public class Hai {
            public Hai(String title) {
                this.title = title;
            }

            public String title;
        }

        public class Sanhe {
            public Sanhe(String title, String content) {
                this.title = title;
                this.content = content;
            }

            public String title;
            public String content;
        }

        public class Liuhe {
            public Liuhe(String title, String content) {
                this.title = title;
                this.content = content;
            }

            public String title;
            public String content;
        }

        public class Sha {
            public Sha(String title, String content) {
                this.title = title;
                this.content = content;
            }

            public String title;
            public String content;

        }

        /**
         * One table row held as display strings; the header row uses the same type.
         */
        public class Age {
            public Age(String year, String age) {
                this.year = year;
                this.age = age;
            }

            public String year;
            public String age;

        }
    }

    /**
     * Rewrites every detail view from dataList.get(index). index must be a pager position from 0
     * to 11, since it also indexes animalNames.
     */
    private void loadData(int index) {
        ChongShaData currentData = dataList.get(index);
        // Today's animal is labelled in the 今日…日 form; any other page shows just the name.
        if (currentData.isToday) {
            tv_current_animal.setText("今日" + animalNames[index] + "日");
        } else {
            tv_current_animal.setText(animalNames[index]);
        }
        tv_chong_title.setText(MyUtil.TranslateChar(currentData.chongAnimal.title, this));
        tv_sha_title.setText(MyUtil.TranslateChar(currentData.shaAnimal.title, this));
        tv_sha_content.setText(MyUtil.TranslateChar(currentData.shaAnimal.content, this));
        // The sha-age line depends only on superDay, so it reads the same on every page.
        if (superDay != null) {
            int[] shaAge = superDay.getShaAge();
            String age;
            String showAge;
            // Two ages use the two-argument string. For example, shaAge {3, 63} gives "3岁与63岁",
            // which then gets the 正冲 prefix.
            if (shaAge.length > 1) {
                age = shaAge[0] + "岁与" + shaAge[1] + "岁";
                showAge = String.format(getResources().getString(R.string.sha_age_explain_two), shaAge[0], shaAge[1]);
            } else {
                // A single-element array uses only shaAge[0]; both branches read index 0.
                age = shaAge[0] + "岁";
                showAge = String.format(getResources().getString(R.string.sha_age_explain), shaAge[0]);
            }
            age = "正冲" + superDay.getZhenCong() + age;
            tv_sha_age.setText(MyUtil.TranslateChar(age, this));
            tv_sha_age_content.setText(MyUtil.TranslateChar(showAge, this));
        }
        tv_age_title.setText(MyUtil.TranslateChar("属" + currentData.animal + "人年龄", this));
        tv_hai_title.setText(MyUtil.TranslateChar(currentData.haiAnimal.title, this));
        tv_liuhe_title.setText(MyUtil.TranslateChar(currentData.liuheAnimal.title, this));
        tv_sanhe_title.setText(MyUtil.TranslateChar(currentData.sanheAnimal.title, this));
        tv_sanhe_content.setText(MyUtil.TranslateChar(currentData.sanheAnimal.content, this));
        // New adapters are created on every call, so each table reflects only the selected animal.
        animalAgeAdapter1 = new AnimalAgeAdapter(this, currentData.ages1);
        animalAgeAdapter2 = new AnimalAgeAdapter(this, currentData.ages2);
        recycle_view_1.setAdapter(animalAgeAdapter1);
        recycle_view_2.setAdapter(animalAgeAdapter2);
    }

    /**
     * Animated jump for outside callers; if the page actually changes, onPageSelected then runs
     * loadData.
     */
    public void setCurrent(int index) {
        view_pager.setCurrentItem(index);
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen; the luck link opens AcAnimal with no extras.
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_animal_luck:
                startActivity(new Intent(this, AcAnimal.class));
                break;
        }
    }
}

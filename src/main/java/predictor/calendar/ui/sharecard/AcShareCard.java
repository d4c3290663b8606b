/*
 * Builds a two-page share screen for a chosen auspicious day: page 0 is a 720x1280 card image and
 * page 1 is the same result as text. Each page has its own save, copy or share buttons. onCreate
 * reads the choice from Intent extras. It then either runs the long marriage calculation on an
 * AsyncTask, when type is 嫁娶 or its translated form, or builds the general day card directly on
 * the UI thread. Both paths refill the shared views list behind the ViewPager adapter and notify
 * it, while two check-box tabs stay in step with the pager in both directions. Card images are
 * encoded to PNG and written to the cache for viewing and to the app's pictures folder for
 * sharing.
 */
package predictor.calendar.ui.sharecard;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ShareCard;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;
import predictor.calendar.ui.AcSuperImageView;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.calendar.ui.dialog.DialogFragmentPermissions;
import predictor.chooseday.ChooseCommonHour;
import predictor.util.DateUtils;
import predictor.util.IOUtils;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;
import predictor.util.permission.PermissionUtils;

public class AcShareCard extends BaseActivity {

    private ViewPager vp_viewPager;
    /**
     * The list given to the pager adapter; every loader clears it, refills it with exactly two
     * pages (image first) and then calls notifyDataSetChanged.
     */
    private List<View> views;
    private LinearLayout btnLeft;
    private CheckBox cb_tab_left, cb_tab_right;

    /**
     * Only read when it is passed on to ShareCardView.setData in loadDate.
     */
    private String kind;
    private Date date;
    private String type;
    private List<Date> people;
    private SuperDay superDay;
    //婚嫁
    private Date baziMan;
    /**
     * These birth dates and the two names are read only by the marriage path in loadDataMarry.
     */
    private Date baziWoman;
    private String manName;
    private String womanName;
    /**
     * Set in onPreExecute of the marriage task so that onDestroy can dismiss the progress dialog
     * if the activity closes before the task ends.
     */
    private Dialog loadingDialog;

    /**
     * Checks the clicked tab, unchecks the other and jumps the pager to page 0 or 1 without the
     * scroll animation; onCreate also calls it directly with the left tab so the screen opens on
     * the image page.
     */
    private View.OnClickListener tabOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            setSelectTab(v);
            switch (v.getId()) {
                case R.id.cb_tab_left:
                    try {
                        vp_viewPager.setCurrentItem(0, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.cb_tab_right:
                    try {
                        vp_viewPager.setCurrentItem(1, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_share_card);

        // Extras are read before any view setup; date, type and people feed both paths, while
        // superDay is used only by loadDate, where a missing extra would throw when its date is
        // read.
        Intent intent = getIntent();
        kind = intent.getStringExtra("kind");
        type = intent.getStringExtra("type");
        date = (Date) intent.getSerializableExtra("date");
        superDay = (SuperDay) intent.getSerializableExtra("superDay");
        people = (List<Date>) intent.getSerializableExtra("people");
        baziMan = (Date) intent.getSerializableExtra("baziMan");
        baziWoman = (Date) intent.getSerializableExtra("baziWoman");
        manName = intent.getStringExtra("manName");
        womanName = intent.getStringExtra("womanName");

        // initTitle must run before the final onClick call because setSelectTab touches both check
        // boxes, and initView must run before either loader because both use vp_viewPager and
        // views.
        initTitle();
        initView();
        // The type is compared with the plain string and with its MyUtil.TranslateChar form, so
        // the marriage path is chosen whichever character set the caller passed.
        if ("嫁娶".equals(type) || MyUtil.TranslateChar("嫁娶", this).equals(type)) {
            loadDataMarry();
        } else {
            loadDate();
        }
        tabOnClickListener.onClick(cb_tab_left);
    }


    /**
     * Runs the marriage calculation off the UI thread: placeholder pages and a progress dialog
     * first, then the real image and text pages are swapped in when the work returns.
     */
    private void loadDataMarry() {
        new AsyncTask<Void, Void, Void>() {

            private ProgressDialog dialog;
            // Built off the UI thread, handed to the pager's list only in onPostExecute.
            private final List<View> pages = new ArrayList<View>();

            @Override
            protected void onPreExecute() {
                //先显示占位图片
                vp_viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        views.clear();
                        views.add(getImage(BitmapFactory.decodeResource(getResources(), R.drawable.zeri_img_hunjia), "", new Date()));
                        views.add(getText("", "", "", ""));
                        vp_viewPager.removeAllViews();
                        vp_viewPager.getAdapter().notifyDataSetChanged();
                    }
                });
                //显示加载框
                dialog = ProgressDialog.show(AcShareCard.this, null, MyUtil.TranslateChar("婚嫁书制作复杂严格，大约需要30-60秒，请耐心等待……", AcShareCard.this));
                // Being cancelable lets the back key hide the dialog, but the task keeps running
                // and onPostExecute still swaps in the final pages.
                dialog.setCancelable(true);
                loadingDialog = dialog;
            }

            @Override
            protected Void doInBackground(Void... params) {
                //选日+选时
                List<ChooseCommonHour.ChooseHourInfo> infoList = new ChooseCommonHour(date, people, type
                        , R.raw.choose_common_hour_standare,
                        R.raw.yellow_black_hour, R.raw.na_yin, R.raw.sky_gate, R.raw.hour_yi_ji, AcShareCard.this
                ).getAllHours(AcShareCard.this);
                long curTm = System.currentTimeMillis();
                //首先确定日期
                ShareCard.MarryCardInfo infoNC = new ShareCard(baziWoman, baziMan, date, infoList,
                        R.raw.choose_common_day_standare,
                        R.raw.yi_ji_content,
                        R.raw.new_yi_ji,
                        R.raw.god12,
                        R.raw.yellow_black_day,
                        R.raw.choose_common_hour_standare,
                        R.raw.yellow_black_hour,
                        R.raw.na_yin,
                        R.raw.sky_gate,
                        R.raw.hour_yi_ji,
                        R.raw.ji_shen_direction,
                        AcShareCard.this).getMarryCardInfo();
                // Prints the elapsed time in whole seconds because the division is on longs; 45300
                // ms prints 45.
                System.out.println("====="
                        + "time:"
                        + (System.currentTimeMillis() - curTm)
                        / 1000);
                int[] ymd = DateUtils.getYMD(new Date());
                String suffix = "吉历敬上\n" + ymd[0] + "年" + ymd[1] + "月" + ymd[2] + "日";
                //取夫妻两方八字
                SuperDay dayNC1 = new SuperDay(baziMan,
                        R.raw.yi_ji_content, R.raw.new_yi_ji,
                        R.raw.baby_god_direction, R.raw.baby_god_location, R.raw.ji_shen_direction,
                        R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12, R.raw.star9,
                        R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon, R.raw.gong12,
                        R.raw.jin_fu_jing, AcShareCard.this);
                XDate xDateNC1 = new XDate(baziMan);
                SuperDay dayNC2 = new SuperDay(baziWoman,
                        R.raw.yi_ji_content, R.raw.new_yi_ji,
                        R.raw.baby_god_direction, R.raw.baby_god_location, R.raw.ji_shen_direction,
                        R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12, R.raw.star9,
                        R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon, R.raw.gong12,
                        R.raw.jin_fu_jing, AcShareCard.this);
                XDate xDateNC2 = new XDate(baziWoman);
                //组合婚嫁命主（夫妻）牌
                final String title1Left = manName + " 乾 " + getLunarString(xDateNC1) + " " + dayNC1.getChineseHour().charAt(1) + "时生。\n";
                final String title1RightAll = title1Left + womanName + " 坤 " + getLunarString(xDateNC2) + " " + dayNC2.getChineseHour().charAt(1) + "时生。\n";
                //组合婚嫁吉书
                final String title2Right =
                        "纳采（提亲）吉日取于" + getLunarString(new XDate(infoNC.askDate)) + " " + infoNC.askHour + "时 属" + infoNC.askAnimal + "人勿理聘。\n"
                                + "纳征（送聘）吉日取于" + getLunarString(new XDate(infoNC.giftDate)) + " " + infoNC.giftHour + "时 属" + infoNC.giftAnimal + "人勿理聘。\n"
                                + "亲迎（迎亲）吉日取于" + getLunarString(new XDate(infoNC.marryDate)) + " " + infoNC.marryHour + "时 车轿宜向" + infoNC.carDirection + "，"
                                + "轿车至之时属" + infoNC.marryAnimal + "人及孕妇勿挡轿前。"
                        ;
                //生成婚嫁图片
                ShareCardMarryView shareCardMarryView = new ShareCardMarryView(AcShareCard.this);
                shareCardMarryView.setData(manName, womanName, xDateNC1, xDateNC2, dayNC1, dayNC2, infoNC);
                // The card is drawn into a fixed 720x1280 ARGB bitmap, the same size loadDate
                // uses.
                Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
                shareCardMarryView.draw(new Canvas(bitmap));
                //添加
                // Order matters: index 0 is the image and index 1 the text, matching the tab
                // indices and onPageSelected.
                pages.add(getImage(bitmap, "婚嫁书", date));
                pages.add(getText("婚嫁书", title1RightAll, title2Right, suffix));
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                //加载结束
                views.clear();
                // pages replaces the placeholders in one step on the UI thread before the adapter
                // is notified.
                views.addAll(pages);
                vp_viewPager.removeAllViews();
                vp_viewPager.getAdapter().notifyDataSetChanged();
                //隐藏加载框
                dialog.dismiss();
            }
        }.execute();
        //end for loadDataMarry
    }

    @Override
    protected void onDestroy() {
        // Only the marriage task sets loadingDialog, so for other types this check finds null and
        // does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 加载选择日
     * 添加分享内容
     */
    private void loadDate() {
        // Runs synchronously on the UI thread from onCreate, so both pages exist before the first
        // tab click.
        String title = type + "择日书";
        XDate xDate = new XDate(date);
        String year = getLunarYearString(xDate);
        String month = getLunarMonthString(xDate);
        String day = getLunarDayString(xDate);
        // The lunar part of the sentence comes from date, while the Gregorian year, month and day
        // come from superDay.getDate().
        int[] ymd = DateUtils.getYMD(superDay.getDate());
        String title1 = "　　" + type + "宜选于农历" + year + "年" + month + "月" + day + "，即公元" + ymd[0] + "年" + ymd[1] + "月" + ymd[2] + "日行事，具体行事吉时有：\n";

        //获取吉时
        ChooseCommonHour chooseDay = new ChooseCommonHour(date, people, type,
                R.raw.choose_common_hour_standare, R.raw.yellow_black_hour, R.raw.na_yin, R.raw.sky_gate,
                R.raw.hour_yi_ji, AcShareCard.this);
        List<ChooseCommonHour.ChooseHourInfo> infoList = chooseDay.getAllHours(AcShareCard.this);
        String title2 = "";
        // Each recommended hour adds one line: the second character of info.hour, then 时, then
        // ShareCardView.getTimeString for that character; hours failing isRecommend are skipped,
        // so title2 can stay empty.
        for (ChooseCommonHour.ChooseHourInfo info : infoList) {
            //只分享推荐时间段
            if (!chooseDay.isRecommend(info)) {
                continue;
            }
            title2 += info.hour.charAt(1)
                    + "时 " + ShareCardView.getTimeString(this, String.valueOf(info.hour.charAt(1))) + "\n";
        }

        title1 += title2;
        String title0 = title1 + "择此良辰吉日行" + type + "之事，则诸事顺利，繁荣昌盛。";
        int[] ymd1 = DateUtils.getYMD(new Date());
        String suffix = "吉历敬上\n" + ymd1[0] + "年" + ymd1[1] + "月" + ymd1[2] + "日";
        ShareCardView shareCardView = new ShareCardView(AcShareCard.this);
        // ShareCardView receives the chooser and the full, unfiltered hour list rather than the
        // title2 text built above.
        shareCardView.setData(kind, type, type, type, date, xDate, chooseDay, infoList);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        shareCardView.draw(new Canvas(bitmap));
        //添加
        views.clear();
        views.add(getImage(bitmap, title, date));
        // Here title1 is empty and the whole sentence goes in title2, so all of it passes through
        // MyUtil.TranslateChar in getText.
        views.add(getText(title, "", title0, suffix));
        //加载结束
        vp_viewPager.removeAllViews();
        vp_viewPager.getAdapter().notifyDataSetChanged();
    }

    /**
     * 传入农历年月日字符串
     *
     * @param date
     * @return “ 年月日 ” 字串
     */
    private String getLunarString(XDate date) {
        // The day part carries its own prefix from getLunarDayString, so no 日 is appended after
        // it.
        return getLunarYearString(date) + "年" + getLunarMonthString(date) + "月" + getLunarDayString(date);
    }


    private static String[] yearString = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * Spells the year digit by digit through yearString, so 2016 becomes 二零一六 rather than a
     * counted number.
     */
    private String getLunarYearString(XDate date) {
        char[] chars = String.valueOf(date.getYear()).toCharArray();
        String year = "";
        for (char c : chars)
            year += yearString[Integer.parseInt(String.valueOf(c))];
        return year;
    }

    private String getLunarMonthString(XDate date) {
        // Both digit arrays are loaded from resources on every call; getLunarDayString reads the
        // same two arrays.
        String[] ge = getResources().getStringArray(R.array.lunar_days_ge);
        String[] shi = getResources().getStringArray(R.array.lunar_days_shi);
        int m = date.getMonth();
        // Month 1 gives "正". Months 11 and 12 give shi[1] + ge[m % 10], e.g. 11 gives shi[1] +
        // ge[1]. Other months give ge[m], so ge needs 11 entries.
        return m == 1 ? "正" : m > 10 ? shi[1] + ge[m % 10] : ge[m];
    }

    private String getLunarDayString(XDate date) {
        String[] ge = getResources().getStringArray(R.array.lunar_days_ge);
        String[] shi = getResources().getStringArray(R.array.lunar_days_shi);
        int m = date.getDay();
        // Days 1 to 10 give shi[0] + ge[m], so ge[10] must exist. Days 20 and 30 read 二十 and
        // 三十; other days give shi[m / 10] + ge[m % 10], e.g. 23 gives shi[2] + ge[3].
        return m <= 10 ? shi[0] + ge[m] : m % 10 == 0 ? ge[m / 10] + ge[10] : shi[m / 10] + ge[m % 10];
    }

    private void initView() {
        // The adapter is built over the views list itself; the loaders later change that list in
        // place and call notifyDataSetChanged instead of setting a new adapter.
        vp_viewPager = (ViewPager) findViewById(R.id.vp_viewPager);
        views = new ArrayList<>();

        ViewPagerViewAdapter adapter = new ViewPagerViewAdapter(views);
        vp_viewPager.setAdapter(adapter);

        vp_viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tabs in step when the user swipes; only positions 0 and 1 occur,
                // matching the two pages each loader adds.
                if (position == 0) {
                    setSelectTab(cb_tab_left);
                } else if (position == 1) {
                    setSelectTab(cb_tab_right);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //获取图片视图
    private View getImage(final Bitmap bitmap, final String head, final Date date) {
        View view = LayoutInflater.from(this).inflate(R.layout.share_card_viewpager_item_image, null);
        ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);
        Button btn_save = (Button) view.findViewById(R.id.btn_save);
        Button btn_share = (Button) view.findViewById(R.id.btn_share);

        iv_image.setImageBitmap(bitmap);
        // The PNG is written to the cache as soon as the page is built, always at the same path,
        // so each getImage call overwrites the file that the viewer opened on tap will read.
        final File fileTemp = getTempBitmapFile(bitmap);
        iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is disabled and re-enabled within the same click, around the
                // startActivity call.
                v.setEnabled(false);
                Intent intent = new Intent(AcShareCard.this, AcSuperImageView.class);
                intent.putExtra("file", fileTemp.getAbsolutePath());
                startActivity(intent);
                v.setEnabled(true);
            }
        });

        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);
                // Sharing writes a further copy to the app's external pictures folder, named from
                // getImageName(date), and a later share with the same type and date writes over
                // it.
                File fileBitmap = saveBitmapFile(bitmap, getImageName(date));
                shareImage(AcShareCard.this, head, head, fileBitmap);
                v.setEnabled(true);
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // When DialogFragmentPermissions.getIsShow reports the storage explanation should
                // appear, saving waits for that dialog and continues only on a true result;
                // otherwise it goes straight to getPermissionSave.
                if (DialogFragmentPermissions.getIsShow(AcShareCard.this, "storage")) {
                    final DialogFragmentPermissions fragment = DialogFragmentPermissions.getInstance("storage");
                    fragment.setOnClickLisenter(new DialogFragmentPermissions.OnClickLisenter() {
                        @Override
                        public void onClick(boolean state) {
                            //授权成功
                            if (state) {
                                getPermissionSave(v, bitmap);
                            }
                        }
                    });
                    fragment.show(getSupportFragmentManager(), "");
                } else {
                    getPermissionSave(v, bitmap);
                }
            }
        });

        return view;
    }

    /**
     * Both storage permissions are checked and requested together by getPermissionShare and
     * getPermissionSave.
     */
    private static String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Same flow as getPermissionSave, but a granted result writes the shareable file and opens the
     * share chooser instead of saving to the album.
     */
    private void getPermissionShare(final View v, final String head, final Bitmap bitmap) {
        //检查权限
        for (String permission : permissions) {
            if (!PermissionUtils.IsShowPermissions(this, permission)) {
                return;
            }
        }
        PermissionUtils.requestPermissions(this, permissions, false, new PermissionUtils.onPermissionInterface() {
            @Override
            public void onCompleted(boolean b) {
                if (!b) {
                    return;
                }
                v.setEnabled(false);
                File fileBitmap = saveBitmapFile(bitmap, getImageName(date));
                shareImage(AcShareCard.this, head, head, fileBitmap);
                v.setEnabled(true);
            }
        });
    }

    private void getPermissionSave(final View v, final Bitmap bitmap) {
        //检查权限
        for (String permission : permissions) {
            if (!PermissionUtils.IsShowPermissions(this, permission)) {
                return;
            }
        }

        PermissionUtils.requestPermissions(this, permissions, false, new PermissionUtils.onPermissionInterface() {
            @Override
            public void onCompleted(boolean b) {
                if (!b) {
                    return;
                }
                v.setEnabled(false);
                String imgName = getImageName(date);
                try {
                    IOUtils.addBitmapToAlbum(AcShareCard.this, bitmap);
                    String msg = "/吉历吉日/" + imgName;
                    AlertDialog.Builder builder = new AlertDialog.Builder(AcShareCard.this).setTitle("提示")
                            .setMessage("保存成功！\n保存路径：" + msg);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    Dialog dialog_OK = builder.create();
                    dialog_OK.show();
                    ToastUtil.makeText("保存成功", Toast.LENGTH_SHORT);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("addBitmapToAlbum", String.valueOf(e.getMessage()));
                    ToastUtil.makeText("保存失败", Toast.LENGTH_SHORT);
                }
                v.setEnabled(true);
            }
        });
    }

    //获取文字视图
    private View getText(final String head, final String title1, final String title2, final String suffix) {
        View view = LayoutInflater.from(AcShareCard.this).inflate(R.layout.share_card_viewpager_item_text, null);
        TextView tv_head = (TextView) view.findViewById(R.id.tv_head);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_foot = (TextView) view.findViewById(R.id.tv_foot);
        Button btn_copy = (Button) view.findViewById(R.id.btn_copy);
        Button btn_share = (Button) view.findViewById(R.id.btn_share);
        //翻译
        tv_head.setText(MyUtil.TranslateChar(head, AcShareCard.this));
        tv_content.setText(title1 + MyUtil.TranslateChar(title2, AcShareCard.this));
        tv_foot.setText(MyUtil.TranslateChar(suffix, AcShareCard.this).replace("歷", "曆"));

        btn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copied text uses the untranslated arguments: head, then title1 joined to
                // title2, then suffix, on separate lines.
                String text = head + "\n" + title1 + title2 + "\n" + suffix;
                copy(text, AcShareCard.this);
            }
        });

        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared text is head, title2 and suffix without title1; shareText translates
                // it as a whole.
                shareText(AcShareCard.this, head, head, head + "\n" + title2 + "\n" + suffix);
            }
        });

        return view;
    }

    //获取分享的图片名称
    private String getImageName(Date date) {
        // MM and dd pad month and day to two digits, so the ninth day of March reads 03月09日 after
        // the year; the type and 吉日 come before it.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        return type + "吉日" + format.format(date);
    }

    //获取临时路径的图片
    private File getTempBitmapFile(Bitmap bitmap) {
        //将bitmap转换为byte
        byte[] bytes = getBitmapByte(bitmap);
        // The child paths start with a slash but are still resolved under their parent, giving a
        // 吉历吉日 folder inside the cache directory.
        File appFile = new File(getCacheDir(), "/吉历吉日");
        //必须检查存在
        if (!appFile.exists()) {
            appFile.mkdirs();
        }
        //构造文件
        File file = new File(appFile, "/temp.png");
        byteOutput(bytes, file);
        return file;
    }

    //转存图片
    private File saveBitmapFile(Bitmap bitmap, String name) {
        //将bitmap转换为byte
        byte[] bytes = getBitmapByte(bitmap);
        //构造文件
        File file = new File(AcApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "/" + name + ".png");
        // byteOutput only prints write errors, so the returned File may be missing or incomplete.
        byteOutput(bytes, file);
        return file;
    }

    //将bitmap转换为byte
    private byte[] getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value 100 for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        try {
            // Closing a ByteArrayOutputStream does not clear its buffer, so toByteArray still
            // returns the full data afterwards.
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] bytes = out.toByteArray();
        return bytes;
    }

    //输出byte
    private void byteOutput(byte[] bytes, File file) {
        FileOutputStream fos = null;
        try {
            // Creates or truncates the file; any failure is printed and swallowed, and the finally
            // block closes the stream only if it was opened.
            fos = new FileOutputStream(file);
            fos.write(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //复制
    private static void copy(String s, Context context) {
        try {
            ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied string also serves as the clip label; any failure is caught and shown in
            // a toast with the exception message.
            clip.setPrimaryClip(ClipData.newPlainText(s, s));
            Toast.makeText(context, "复制成功！", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "复制失败！\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    //分享（图片）
    private static void shareImage(Context context, String title, String text, File imgFile) {
        try
        {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            // FLAG_ACTIVITY_NEW_TASK lets the chooser be started from any Context, not only from
            // an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The stream extra is a file Uri built directly from the saved file's path.
            Uri uri = Uri.fromFile(imgFile);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_SUBJECT, MyUtil.TranslateChar(text,context));
            intent.putExtra(Intent.EXTRA_TITLE, MyUtil.TranslateChar(title,context));
            context.startActivity(Intent.createChooser(intent, MyUtil.TranslateChar("分享到",context)));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Toast.makeText(context, "无法分享", Toast.LENGTH_SHORT).show();
        }
    }

    //分享（文字）
    private static void shareText(Context context, String title, String text, String strText) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Same launch flag as shareImage; subject, title and body are all passed through
            // MyUtil.TranslateChar before sending.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_SUBJECT, MyUtil.TranslateChar(text,context));
            intent.putExtra(Intent.EXTRA_TITLE, MyUtil.TranslateChar(title,context));
            intent.putExtra(Intent.EXTRA_TEXT, MyUtil.TranslateChar(strText,context));
            context.startActivity(Intent.createChooser(intent, MyUtil.TranslateChar("分享到",context)));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "无法分享", Toast.LENGTH_SHORT).show();
        }
    }

    private void initTitle() {
        // btnLeft closes the activity, and both tabs share tabOnClickListener.
        btnLeft = (LinearLayout) findViewById(R.id.btnLeft);
        btnLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        cb_tab_left = (CheckBox) findViewById(R.id.cb_tab_left);
        cb_tab_right = (CheckBox) findViewById(R.id.cb_tab_right);

        cb_tab_left.setOnClickListener(tabOnClickListener);
        cb_tab_right.setOnClickListener(tabOnClickListener);
    }

    private void setSelectTab(View v) {
        // Clears both boxes and then checks v, so exactly one tab ends up checked; v must be a
        // CheckBox or the cast throws.
        cb_tab_left.setChecked(false);
        cb_tab_right.setChecked(false);
        ((CheckBox) v).setChecked(true);
    }


    //TEST for AcShareCard
    //TEST=======================================================
    public void TestCard() {
        // Runs a ShareCard marriage calculation for two fixed sample birth hours and a fixed
        // wedding day with an empty hour list, then prints the three ceremony lines to standard
        // output.
        try {
            // The parse pattern reads a date plus an hour of day, leaving minutes and seconds at
            // zero.
            SimpleDateFormat sbf = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
            SimpleDateFormat sbfHan = new SimpleDateFormat("yyyy年M月d日", Locale.US);
            Date man;
            man= sbf.parse("1990-12-03 22");
            Date women;
            women= sbf.parse("1989-03-09 12");

            Date marryDay;
            marryDay= sbf.parse("2016-12-29 00");

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(marryDay);
            List<ChooseCommonHour.ChooseHourInfo> infoList = new ArrayList<>();

            ShareCard shareCard = new ShareCard(
                    man, women,
                    marryDay,
                    infoList,
                    R.raw.choose_common_day_standare,
                    R.raw.yi_ji_content,
                    R.raw.new_yi_ji,
                    R.raw.god12,
                    R.raw.yellow_black_day,
                    R.raw.choose_common_hour_standare,
                    R.raw.yellow_black_hour,
                    R.raw.na_yin,
                    R.raw.sky_gate,
                    R.raw.hour_yi_ji,
                    R.raw.ji_shen_direction,
                    AcShareCard.this
            );

            //多个日
            List<Date> days = new ArrayList<>();
            // Each pass adds the current time and then moves ahead by i days, so the offsets from
            // the start are cumulative: 0, 0, 1, 3, 6, 10 days and so on.
            for (int i = 0; i < 10; i++) {
                days.add(calendar.getTime());
                calendar.add(Calendar.DAY_OF_MONTH, i);
            }
            ShareCard.MarryCardInfo info = shareCard.getMarryCardInfo();
            // Dates are printed with sbfHan, whose M and d patterns do not pad single-digit months
            // and days.
            System.out.println("纳采时间(订婚)："+sbfHan.format(info.askDate)+info.askHour+"时，属相"+info.askAnimal+"回避");
            System.out.println("纳征时间(送聘)："+sbfHan.format(info.giftDate)+info.giftHour+"时，属相"+info.giftAnimal+"回避");
            System.out.println("亲迎时间(迎亲)："+sbfHan.format(info.marryDate)+info.marryHour+"时，车轿方向:"+info.carDirection+",生肖"+info.marryAnimal+"勿挡轿前。");

            calendar.add(Calendar.DAY_OF_MONTH, new Random().nextInt(100));

        } catch (Exception e) {
            // Any parse or calculation exception is printed here, so the method never throws to
            // its caller.
            e.printStackTrace();
            System.out.println(e.getMessage());
        }
    }
    //TEST=======================================================
}

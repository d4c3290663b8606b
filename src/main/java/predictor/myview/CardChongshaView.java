/*
 * Shows a card with two animal images, a line about the two animals and two more lines of day
 * data, plus a tabbed CardCongshaShowDialogView that it owns. setData takes the animals from a
 * SuperDay and maps each to an index in the ShengXiao string. From there it finds a drawable name
 * in SXImg, mirroring some images before they are shown. Tapping the card resets the dialog to its
 * first tab and hands it to OnCardClickListner, and the dialog's close button calls the same
 * listener's closeDialog.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.util.MyUtil;

public class CardChongshaView extends LinearLayout implements CardViewInterface {

    /**
     * Twelve characters whose positions match the twelve entries of SXImg; indexOf on this string
     * gives the index used there.
     */
    private static String ShengXiao = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    /**
     * Base drawable names. The first letter, "l" or "r", decides whether setImg mirrors the image,
     * and "_re" or "_gr" is appended before lookup.
     */
    private static String[] SXImg = new String[]{"l_ic_rat", "r_ic_ox", "r_ic_tiger", "r_ic_rabbit",
            "r_ic_dragon", "r_ic_snake", "r_ic_horse", "r_ic_sheep", "r_ic_monkey", "r_ic_rooster",
            "r_ic_dog", "l_ic_pig"};
    private ImageView imgShengxiao1, imgShengxiao2;
    private TextView tvIntroduce, tvDirection, tvShengxiao;
    public CardCongshaShowDialogView cardShowDialogView;
    private OnCardClickListner onCardClickListner;

    public CardChongshaView(Context context) {
        super(context);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.card_chongsha, this);
        imgShengxiao1 = (ImageView) findViewById(R.id.imgShengxiao1);
        imgShengxiao2 = (ImageView) findViewById(R.id.imgShengxiao2);
        tvIntroduce = (TextView) findViewById(R.id.tvIntroduce);
        tvDirection = (TextView) findViewById(R.id.tvDirection);
        tvShengxiao = (TextView) findViewById(R.id.tvShengxiao);

        cardShowDialogView = new CardCongshaShowDialogView(getContext());
        cardShowDialogView.setOnBtnClickListner(new OnBtnClickListner() {
            @Override
            public void btnClick() {
                if (onCardClickListner != null) {
                    onCardClickListner.closeDialog();
                }
            }
        });
        clickToPage();
    }

    private void clickToPage() {
        LinearLayout llClick = (LinearLayout) findViewById(R.id.llClick);
        llClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCardClickListner != null) {
                    // The reset only runs when a listener exists, so the dialog opens on its first
                    // tab rather than the one last viewed.
                    cardShowDialogView.toFirstPage();
                    onCardClickListner.OnCardClick(cardShowDialogView, R.layout.card_chongsha);
                }
            }
        });
    }

    public void setOnCardClickListner(OnCardClickListner onCardClickListner) {
        this.onCardClickListner = onCardClickListner;
    }

    @Override
    public void setData(SuperDay day, boolean isRed) {
        // Passing false selects the "_gr" drawable variants.
        setAnimal(day.getCongAnimal1(), day.getCongAnimal2(), false);

        // Joins a fixed prefix, the sha direction, the first element of getShaAge() and a fixed
        // suffix, so getShaAge() needs at least one element.
        tvDirection.setText(MyUtil.TranslateChar("煞" + day.getShaDirection()+day.getShaAge()[0]+"岁", getContext()));
        // Needs at least two entries in getLuckyAnimal3(); the first two are joined by a separator
        // character.
        tvShengxiao.setText(MyUtil.TranslateChar(day.getLuckyAnimal3()[0]+"、"+day.getLuckyAnimal3()[1], getContext()));

        cardShowDialogView.loadDataView(day, isRed);
    }

    /**
     * Callable apart from setData; isSimpelSet true picks the "_re" drawable variants instead of
     * "_gr".
     */
    public void setAnimal(String animal1, String animal2, boolean isSimpelSet) {
        // indexOf gives -1 when an argument does not occur in ShengXiao; setImg then leaves that
        // image as it was.
        int num1 = ShengXiao.indexOf(animal1);
        int num2 = ShengXiao.indexOf(animal2);

        setImg(num1, num2, isSimpelSet);

        String lang = animal1 + "日冲" + animal2;
        tvIntroduce.setText(MyUtil.TranslateChar(lang, getContext()));
    }

    /*设置图标*/
    private void setImg(int num1, int num2, boolean isSimpelSet) {
        //图标设置
        String imgLeft = "";
        String imgRight = "";
        // Example: num1 0 gives "l_ic_rat", so the left slot looks up "l_ic_rat_gr" (isSimpelSet
        // false), decodes it and mirrors it, while num1 1 gives "r_ic_ox", which is set directly
        // as a resource.
        if (num1 >= 0) {
            imgLeft = SXImg[num1];                       //获得图标名称

            if (imgLeft.startsWith("l")) {              //朝左的图标需水平翻转
                // getIdentifier resolves the drawable by name at runtime, so every base name in
                // SXImg needs matching "_re" and "_gr" drawables.
                int resourceId = getResources().getIdentifier(imgLeft + (isSimpelSet ? "_re" : "_gr"), "drawable", getContext().getPackageName());
                Bitmap bmp = BitmapFactory.decodeResource(getContext().getResources(), resourceId);
                bmp = convert(bmp, bmp.getWidth(), bmp.getHeight());

                imgShengxiao1.setImageBitmap(bmp);
            } else {
                int resourceId = getResources().getIdentifier(imgLeft + (isSimpelSet ? "_re" : "_gr"), "drawable", getContext().getPackageName());
                imgShengxiao1.setImageResource(resourceId);
            }
        }

        // The right slot uses the opposite rule and mirrors names starting with "r": index 2
        // ("r_ic_tiger") is flipped while index 11 ("l_ic_pig") is set as it is.
        if (num2 >= 0) {
            imgRight = SXImg[num2];

            if (imgRight.startsWith("r")) {              //朝右的图标需水平翻转
                int resourceId = getResources().getIdentifier(imgRight + (isSimpelSet ? "_re" : "_gr"), "drawable", getContext().getPackageName());
                Bitmap bmp = BitmapFactory.decodeResource(getContext().getResources(), resourceId);
                bmp = convert(bmp, bmp.getWidth(), bmp.getHeight());

                imgShengxiao2.setImageBitmap(bmp);
            } else {
                int resourceId = getResources().getIdentifier(imgRight + (isSimpelSet ? "_re" : "_gr"), "drawable", getContext().getPackageName());
                imgShengxiao2.setImageResource(resourceId);
            }
        }

    }

    /**
     * Scaling x by -1 in the matrix mirrors the bitmap horizontally; createBitmap with filtering
     * returns a new bitmap of the same size, and that bitmap is the result.
     */
    private Bitmap convert(Bitmap bitmap, int w, int h) {
        Canvas canvas = new Canvas();
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);   //镜像水平翻转
        Bitmap convertBmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        Rect src = new Rect(0, 0, convertBmp.getWidth(), convertBmp.getHeight());
        Rect dst = new Rect(0, 0, w, h);
        canvas.drawBitmap(convertBmp, src, dst, null);
        return convertBmp;
    }

}

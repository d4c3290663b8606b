/*
 * Shows a tarot spread: it reads the spread definition passed in the intent and places a number
 * label and a question label at each position. It then deals face-down cards from one or two
 * bottom rows onto those positions and lets the user flip them one at a time. onCreate fixes the
 * call order: initAllResult loads the card list, screen size and scaling flag that setCardsArrays
 * needs, and setCardsArrays ends by building the bottom cards. Their post-layout callback animates
 * the cards and only then installs the click listeners. One MediaPlayer serves every sound, and
 * the id counter decides whether a sound replaces the player or restarts it.
 */
package predictor.calendar.ui.tarot;

import android.app.ActivityOptions;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.transition.Fade;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.tarot.interface_pkg.RotationEndInterface;
import predictor.calendar.ui.tarot.interface_pkg.SoundEndInterface;
import predictor.calendar.ui.tarot.model.ParseTarot;
import predictor.calendar.ui.tarot.model.TarotCardsItem;
import predictor.calendar.ui.tarot.model.TarotItem;
import predictor.calendar.ui.tarot.utils.Data;
import predictor.calendar.ui.tarot.utils.ObjectAnim;
import predictor.calendar.ui.tarot.utils.TitleBarUtil;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class AcTarotArrayCards extends BaseActivity {

    @BindView(R.id.tarot_title_back)    ImageView tarotTitleBack;
    @BindView(R.id.tarot_title_bar)     FrameLayout tarotTitleBar;
    @BindView(R.id.tarot_title_about)   TextView tarotTitleAbout;
    @BindView(R.id.tarot_arrays_parents_layout) FrameLayout tarotArraysParentsLayout;
    @BindView(R.id.tarot_arrays_bottom_cards)   LinearLayout tarotArraysBottomCards;
    @BindView(R.id.tarot_arrays_bottom_cards_bottom)    LinearLayout tarotArraysBottomCardsBottom;
    @BindView(R.id.tarots_tips)         TextView tarotsTips;
    /**
     * Spread definition from the intent extra; every layout method reads it, so it must be set
     * before they run.
     */
    private TarotCardsItem item;
    /**
     * Null after stopPlayMedia, which makes the next startPlayMedia create a new player.
     */
    private MediaPlayer player;
    /**
     * Per-card start point and displacement, overwritten for each card inside the post-layout loop
     * of AddBottomCards.
     */
    private float fromX, fromY, toX, toY;

    //20个不动的牌
    private String[] normalStrings = new String[]{"3", "5", "9", "13", "16", "17", "19", "30", "31", "33",
            "40", "41", "42", "43", "44", "47", "52", "57", "59", "62"};
    /**
     * Stays true unless the spread id matches an entry of normalStrings; when true, setCardsArrays
     * stretches and recentres the positions.
     */
    private boolean changeSize = true;

    /**
     * Four x,y pairs for the compass labels of spread 17, filled from the card positions;
     * west_wind_str gives the label for each pair in the same order.
     */
    private float[] west_wind = new float[8];
    private String[] west_wind_str={"S", "W", "N", "E"};
    /**
     * Screen width at index 0 and height at index 1, filled in initAllResult.
     */
    private int[] ScreenDPI;
    /**
     * A drawn card's index into this list is stored as that card's view id.
     */
    private List<TarotItem> AllResult = new ArrayList<>();
    /**
     * Drawn indices as '#'-prefixed entries; each draw adds the index and its even/odd partner, so
     * neither can be drawn again.
     */
    StringBuffer stringBuffer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so the transition setup comes
        // first.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        Fade fade = new Fade();
        fade.setDuration(200);
        getWindow().setEnterTransition(fade);
        fade.setDuration(200);
        getWindow().setReenterTransition(fade);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taort_array_cards_layout);
        ButterKnife.bind(this);

        // The layout methods below all read item, so this extra must be present.
        Serializable sz = getIntent().getSerializableExtra("tarotsArraysCards");
        if (sz != null) {
            item = (TarotCardsItem) sz;
        }

        setLayoutParams();
        setTitleBar();
        // Must precede setCardsArrays, which reads ScreenDPI and changeSize set here.
        initAllResult();
        setCardsArrays();
        // id is still 0 here, so any earlier player is stopped and a new one is created for this
        // sound.
        startPlayMedia(R.raw.tarot_empty, id);
    }

    /**
     * Spreads of fewer than six cards use only the top row, which gets full-size params with a
     * 24dp bottom margin; posting defers this until the view is attached.
     */
    private void setLayoutParams(){
        if(item.getTraotsCardsSum()<6){
            tarotArraysBottomCards.post(new Runnable() {
                @Override
                public void run() {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    params.bottomMargin = DisplayUtil.dip2px(AcTarotArrayCards.this,24);
                    tarotArraysBottomCards.setLayoutParams(params);
                }
            });
        }
    }

    /**
     * Positions come as '#'-separated x,y pairs, so card i uses entries 2i and 2i+1. Each card
     * adds two views, number first and then question, so child 2i is card i's number label.
     * AddBottomCards uses that child as the deal target, which is why the compass labels are added
     * only after the loop.
     */
    private void setCardsArrays() {
        tarotArraysParentsLayout.removeAllViews();
        String[] PositionArray = item.getTraotsCardsPositionArrays().split("#");
        String[] QuestionsArray = item.getTraotsCardsQuestions().split("#");
        int TarotCardsSum = item.getTraotsCardsSum();

        float offset = 0;
        for (int i = 0; i <TarotCardsSum ; i++) {
            float left = Integer.parseInt(PositionArray[i * 2]);
            float top = Integer.parseInt(PositionArray[i * 2 + 1]);
            // Stretched layouts scale x by 1.2 and y by 1.1, then shift x so the anchor card
            // (index TraotsCardsPositionNum[0]) lands at half of width. Example: percent {0,100}
            // gives width 720-(120+96)+0 = 504; an anchor x of 300 scales to 360, offset is
            // 360-252 = 108, and the anchor ends at 252.
            if (changeSize) {
                left = left + (float) (left * 0.2);
                top = top + (float) (top * 0.1);
                // The offset is computed on the first card and reused for the rest.
                if(offset==0){
                    int[] TraotsCardsPositionPercent = item.getTraotsCardsPositionPercent();
                    int[] TraotsCardsPositionNum = item.getTraotsCardsPositionNum();
                    float width = 720.0F-(float)(TraotsCardsPositionPercent[1]*1.2+96)+TraotsCardsPositionPercent[0];
                    offset=(float) (Integer.parseInt(PositionArray[TraotsCardsPositionNum[0]*2])*0.2+
                            Integer.parseInt(PositionArray[TraotsCardsPositionNum[0]*2])-width/2.0F);
                }
                left = left - offset;
            }
            if(item.getTraotsCardsId().equalsIgnoreCase("17")){
                west_wind[i*2] = left;
                west_wind[i*2+1] = top;
            }
            TextView flopCardsText = Data.getInstance(this).getArraysTextViewByPosition("" + (i + 1), ScreenDPI, left, top, false,
                    false, !changeSize);
            tarotArraysParentsLayout.addView(flopCardsText);
            // Only the first question of spread 17 gets this flag set.
            TextView questionsText = Data.getInstance(this).getArraysTextViewByPosition(setText(QuestionsArray[i]), ScreenDPI, left, top, true,
                    item.getTraotsCardsId().equalsIgnoreCase("17")&&i==0, !changeSize);
            tarotArraysParentsLayout.addView(questionsText);
        }
        if(item.getTraotsCardsId().equalsIgnoreCase("17")){
            for (int i = 0; i <west_wind.length/2 ; i++) {
                TextView west_wind_text = Data.getInstance(this).getWestWindText(ScreenDPI,west_wind[i*2],west_wind[i*2+1],west_wind_str[i]);
                tarotArraysParentsLayout.addView(west_wind_text);
            }
        }
        AddBottomCards(TarotCardsSum);
    }

    private String setText(String mesage){
        return MyUtil.TranslateChar(mesage,this);
    }

    /**
     * Card i is child i of the top row when i is below 5, otherwise child i-5 of the lower row.
     */
    private void ImageClick(int TarotCardsSum){
        for (int i = 0; i < TarotCardsSum; i++) {
            final ImageView image = (ImageView) (i<5?tarotArraysBottomCards.getChildAt(i):tarotArraysBottomCardsBottom.getChildAt(i-5));
            final int finalI = i;
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only one tap gets through until onResume sets isClick back after the result
                    // screen returns.
                    if(!isClick){
                        return;
                    }
                    tarotsTips.setVisibility(View.GONE);
                    isClick = false;
                    int imagePosition = image.getId();
                    // -1 marks a card not yet drawn; once drawn, the view id holds its AllResult
                    // index, so a second tap reopens the same result.
                    if (imagePosition == -1) {

                        startPlayMedia(R.raw.tarrots_flops, 0);
                        //从总数中取奇偶
                        int ran1 = new Random().nextInt(AllResult.size());
                        // match whole "#"-separated entries, not substrings
                        while ((stringBuffer.toString() + "#").contains("#" + ran1 + "#")) {
                            ran1 = new Random().nextInt(AllResult.size());
                        }
                        stringBuffer.append("#").append(ran1);
                        // An even index n also blocks n+1 and an odd n blocks n-1: drawing 6
                        // appends '#6#7', drawing 9 appends '#9#8'.
                        int p = ran1 % 2;
                        stringBuffer.append("#").append(p == 0 ? ran1 + 1 : ran1 - 1);
                        final TarotItem tarotItem = AllResult.get(ran1);
                        image.setId(ran1);
                        // Cards whose position equals this string resource are turned over by a
                        // 180-degree rotation about the x axis.
                        if (tarotItem.getTarotCardsPosition().equalsIgnoreCase(getString(R.string.tarots_result_position))) {
                            image.setRotationX(180);
                        }
                        int resId = getResources().getIdentifier(tarotItem.getTarotCardsImage(), "drawable", getPackageName());
                        ObjectAnim.getInstance().startImageRotation(AcTarotArrayCards.this, image, resId);
                        // The result screen opens only after the flip animation ends.
                        ObjectAnim.getInstance().setOnObjAnimationEndListener(new RotationEndInterface() {
                            @Override
                            public void onEnd() {
                                activityIntent(tarotItem,image,finalI);
                            }
                        });
                    } else {
                        // Already drawn: the face image is loaded straight away and the result
                        // reopens without the flip.
                        TarotItem tarotItem = AllResult.get(imagePosition);
                        Glide.with(AcTarotArrayCards.this).load(getResources().getIdentifier(tarotItem.getTarotCardsImage(),"drawable",getPackageName())).into(image);
                        activityIntent(tarotItem,image,finalI);
                    }
                }
            });
        }
    }

    /**
     * Sends the card and the question for position i, with the tapped image as the shared element
     * named tarotsResultImg.
     */
    private void activityIntent(TarotItem tarotItem,ImageView image,int i){
        Intent intent = new Intent(this, AcTarotResults.class);
        intent.putExtra("tarotsResult", tarotItem);
        String[] QuestionsArray = item.getTraotsCardsQuestions().split("#");
        intent.putExtra("tarotsCardsQuestion",QuestionsArray[i]);
        ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(AcTarotArrayCards.this, image, "tarotsResultImg");
        startActivity(intent, activityOptions.toBundle());
    }

    /**
     * Counts the deal sounds played. The first is 0, so startPlayMedia replaces the current
     * player; later values reuse it.
     */
    private int id=0;
    /**
     * The first five cards go to the top row and the rest to the lower row.
     */
    private void AddBottomCards(final int TarotCardsSum) {
        tarotArraysBottomCards.removeAllViews();
        for (int i = 0; i <TarotCardsSum ; i++) {
            ImageView cardsImageView = Data.getInstance(this).getArraysImageViewCards(i,!changeSize);
            if(i<5){
                tarotArraysBottomCards.addView(cardsImageView);
            }else {
                tarotArraysBottomCardsBottom.addView(cardsImageView);
            }
        }
        final int finalTarotCardsSum = TarotCardsSum;
        // Posting waits for layout so getX and getY return real positions.
        tarotArraysBottomCards.getChildAt(0).post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < TarotCardsSum; i++) {
                    fromX = i<5?tarotArraysBottomCards.getChildAt(i).getX():tarotArraysBottomCardsBottom.getChildAt(i-5).getX();
                    // For spreads of fewer than six cards the top-row start Y is moved down by
                    // 89dp.
                    fromY = i < 5?(TarotCardsSum<6?tarotArraysBottomCards.getChildAt(i).getY()+DisplayUtil.dip2px(AcTarotArrayCards.this,89):
                            tarotArraysBottomCards.getChildAt(i).getY()):tarotArraysBottomCardsBottom.getChildAt(i-5).getY();
                    // The target is the card's number label, child 2i, so the result is an offset
                    // from the start point.
                    toX = tarotArraysParentsLayout.getChildAt(i * 2).getX() - fromX;
                    toY = tarotArraysParentsLayout.getChildAt(i * 2).getY() - fromY;
                    startAnimation(toX,toY,i, finalTarotCardsSum);
                }
                // Listeners are installed only after every deal animation has started.
                ImageClick(finalTarotCardsSum);
            }
        });
    }

    /**
     * delay carries the card count: the tip fades in after count*400+1000 ms, so 3 cards give 2200
     * ms.
     */
    private void startAnimation(float toX,float toY,int i, int delay){
        View child = i<5?tarotArraysBottomCards.getChildAt(i):tarotArraysBottomCardsBottom.getChildAt(i-5);
        ObjectAnim.getInstance().startAnimation(toX,toY,i,child);
        ObjectAnim.getInstance().delayAlphaAnimation(tarotsTips,delay*400+1000);
        ObjectAnim.getInstance().setSoundEndListener(new SoundEndInterface() {
            @Override
            public void animEnd() {
                // No sound plays once onDestroy has run.
                if(!isActivityRun){
                    return;
                }
                startPlayMedia(R.raw.tarots_arrays,id);
                id++;
            }
        });
    }

    private void setTitleBar() {
        TitleBarUtil.getInstance().SetToolBar(this, tarotTitleBar);
        tarotTitleAbout.setVisibility(View.GONE);
    }

    /**
     * getTraotsCardsId is compared with each entry of normalStrings, ignoring case, and any match
     * turns changeSize off.
     */
    private void initAllResult() {
        stringBuffer = new StringBuffer();
        ParseTarot parseTarot = new ParseTarot(getResources().openRawResource(R.raw.tarot_result_xml));
        AllResult = parseTarot.GetList();
        ScreenDPI = new int[2];
        ScreenDPI[0] = DisplayUtil.getDisplaySize(this).width;
        ScreenDPI[1] = DisplayUtil.getDisplaySize(this).height;

        for (String string : normalStrings) {
            if(string.equalsIgnoreCase(item.getTraotsCardsId())){
                changeSize = false;
            }
        }
    }

    /**
     * An i below 1 stops and releases the current player, so a new one is made for resoureId.
     * Otherwise an existing player is rewound and restarted, and resoureId is not used.
     */
    public void startPlayMedia(int resoureId, int i) {
        if (i<1) {
            stopPlayMedia();
        }
        if (player != null) {
            try {
                player.seekTo(0);
                player.start();
            } catch (Exception e) {

            }
        } else {
            player = MediaPlayer.create(this, resoureId);
            try {
                player.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * stop throws IllegalStateException when the player is not in a stoppable state, so reset runs
     * instead before release; nulling the field makes the next start build a new player.
     */
    public void stopPlayMedia() {
        if (player != null) {
            try {
                player.stop();
            }catch (IllegalStateException e){
                player.reset();
            }
            player.release();
            player = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With the player released, the next sound after resuming creates a new one.
        stopPlayMedia();
    }

    boolean isClick = true;
    private boolean isActivityRun = true;
    @Override
    protected void onResume() {
        // Returning from the result screen re-enables card taps and deal sounds.
        super.onResume();
        isClick = true;
        isActivityRun = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopPlayMedia();
        isActivityRun = false;
    }

    @OnClick(R.id.tarot_title_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tarot_title_back:
                thisFinish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes this activity; thisFinish also closes the selection
        // screen.
        thisFinish();
    }

    /**
     * The card-selection screen is finished too when it has a live instance.
     */
    private void thisFinish(){
        if (AcTarotCheckCards.instance!=null){
            AcTarotCheckCards.instance.finish();
        }
        this.finish();
    }
}

/*
 * Runs the card-drawing step of a tarot reading. It reads the chosen spread from the launching
 * intent, draws one empty slot per card across two rows, and lays out and animates 22 face-down
 * cards. Each tap sends one card to the next free slot until the spread is full, and then the next
 * button appears. A single MediaPlayer is shared by the start-up sound and the per-card sound, and
 * playback is stopped whenever the screen pauses or is destroyed. The next button passes the same
 * spread on to AcTarotArrayCards with a shared-element transition.
 */
package predictor.calendar.ui.tarot;

import android.app.ActivityOptions;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.Serializable;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.tarot.interface_pkg.CheckCardsEndInterface;
import predictor.calendar.ui.tarot.model.TarotCardsItem;
import predictor.calendar.ui.tarot.utils.Data;
import predictor.calendar.ui.tarot.utils.ObjectAnim;
import predictor.calendar.ui.tarot.utils.TitleBarUtil;

public class AcTarotCheckCards extends  BaseActivity {

    @BindView(R.id.tarot_check_layout_for_add)
    LinearLayout tarotCheckLayoutForAdd;
    @BindView(R.id.tarot_title_back)
    ImageView tarotTitleBack;
    @BindView(R.id.tarot_title_bar)
    FrameLayout tarotTitleBar;
    @BindView(R.id.tarot_title_about)
    TextView tarotTitleAbout;
    @BindView(R.id.tarot_check_layout_for_cards_anim)
    FrameLayout tarotCheckLayoutForCardsAnim;
    @BindView(R.id.tarot_check_layout_for_add_bottom)
    LinearLayout tarotCheckLayoutForAddBottom;
    @BindView(R.id.check_arrays_transname)
    LinearLayout checkArraysTransname;
    @BindView(R.id.tarot_check_next_button)
    Button tarotCheckNextButton;
    @BindView(R.id.check_cards_num)
    TextView checkCardsNum;
    /**
     * Spread passed in under the "tarotsArraysCards" key; its card count sets how many slots exist
     * and how many taps are accepted.
     */
    private TarotCardsItem item;
    /**
     * Offsets for the card currently moving; only toY is initialised explicitly, and both are
     * overwritten on every accepted tap.
     */
    private float toX, toY = 0;
    /**
     * Index of the next empty slot, which is also the number of cards already picked; it only
     * grows, up to the slot count.
     */
    private int fullPosition = 0;
    /**
     * Makes sure the "press next" toast is shown at most once per screen.
     */
    boolean hasToast=false;
    private MediaPlayer player;
    /**
     * Sound counter passed to startPlayMedia; while it is 0 the player is rebuilt, and from 1
     * onwards the existing player is replayed.
     */
    private int id=0;

    /**
     * Static handle to the most recently created instance, set in onCreate.
     */
    public static  AcTarotCheckCards instance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taort_check_cards_layout);
        ButterKnife.bind(this);
        instance=this;
        // initRectangle dereferences item right away, so the screen needs this extra to be
        // present.
        Serializable serializable = getIntent().getSerializableExtra("tarotsArraysCards");
        if(serializable != null){
            item= (TarotCardsItem) serializable;//初始化其值
        }
        setTitleBar();
        initRectangle();
    }

    private void setTitleBar() {
        TitleBarUtil.getInstance().SetToolBar(this,tarotTitleBar);
        tarotTitleAbout.setVisibility(View.GONE);

    }

    private  void initRectangle(){
        // Slots go to the top row while their index is below 5 and to the bottom row otherwise;
        // for example, 7 cards give 5 slots on top and 2 below.
        checkCardsNum.setText(String.format(getResources().getString(R.string.tarot_check_tips), ""+item.getTraotsCardsSum()));
        int  length=item.getTraotsCardsSum();

        for (int i=0;i<length;i++){
            TextView textView= Data.getInstance(this).getCheckCardsTextView(i);
            if(i<5){
                tarotCheckLayoutForAdd.addView(textView);
            }else{
                tarotCheckLayoutForAddBottom.addView(textView);
            }
        }

        for(int i=0;i<22;i++){
            ImageView imageView= Data.getInstance(this).getCheckImageViewCards(i,true);
            tarotCheckLayoutForCardsAnim.addView(imageView);
        }
        // The 22 cards are added first and only then read back by index for animating, so child i
        // here is the card created with index i above.
        for(int i=0;i<22;i++){
            ImageView imageView= (ImageView) tarotCheckLayoutForCardsAnim.getChildAt(i);
            ObjectAnim.getInstance().checkArrayCardsAnimation(imageView,i);
        }
        // With id still 0 this releases any old player and creates a new one for the opening
        // sound.
        startPlayMedia(R.raw.tarots_chcecks,id);
        // Listeners are attached in a posted task so that positions read from getX/getY come from
        // a finished layout pass.
        tarotCheckLayoutForAdd.post(new Runnable() {
            @Override
            public void run() {
              int  childCount=tarotCheckLayoutForCardsAnim.getChildCount();

                for(int i=0;i<childCount;i++){
                    ImageView iv= (ImageView) tarotCheckLayoutForCardsAnim.getChildAt(i);
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(fullPosition<length){
                                // Disabling the card stops the same card from being sent to a
                                // second slot.
                                iv.setClickable(false);
                                iv.setImageResource(R.drawable.tarot_img_back_0);
                               // Converts the card's x inside the card frame to the shared
                               // parent's coordinates, so toX becomes the distance to the slot;
                               // for example, a slot at 300 and a card at 80 inside a frame at 20
                               // give toX = 200.
                               float x= iv.getX()+tarotCheckLayoutForCardsAnim.getX();
                                // Same split as the slot rows: slot 6 is child 1 of the bottom
                                // row.
                                if(fullPosition<5){
                                     toX=tarotCheckLayoutForAdd.getChildAt(fullPosition).getX()-x;
                                    toY=tarotCheckLayoutForAdd.getY()+checkArraysTransname.getY();
                                }else{
                                    toX=tarotCheckLayoutForAddBottom.getChildAt(fullPosition-5).getX()-x;
                                    toY=tarotCheckLayoutForAddBottom.getY()+checkArraysTransname.getY();
                                }
                                ObjectAnim.getInstance().startCheckCardsMove(iv,toX,toY);
                                ObjectAnim.getInstance().setOnCheckEndListener(new CheckCardsEndInterface() {
                                    @Override
                                    public void onEnd() {
                                     // On the first arrival id is 0, so the player is rebuilt with
                                     // the per-card sound; after id becomes 1, later arrivals
                                     // rewind and replay that same player.
                                     startPlayMedia(R.raw.tarots_arrays,id);
                                     id++;
                                    }
                                });
                                // Counted at tap time rather than when the animation ends, so
                                // quick taps each claim a different slot.
                                fullPosition++;
                                if(fullPosition>=length){
                                    tarotCheckNextButton.setVisibility(View.VISIBLE);
                                }
                            }else{
                                if(!hasToast){
                                    Toast.makeText(AcTarotCheckCards.this, "请点击“下一步”继续", Toast.LENGTH_SHORT).show();
                                    hasToast=true;
                                }

                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * An index below 1 forces a fresh player built from resource; otherwise an existing player is
     * rewound and started again, and resource is used only if no player exists yet.
     */
    public void startPlayMedia(int resource,int index) {// 传送文件参数，播放文件
        if(index<1){
            stopPlayMedia();
        }
        if (player != null) {
            try {

                player.seekTo(0);
                player.start();
            } catch (Exception e) {

            }
        } else {
            // 传送多媒体文件
            player = MediaPlayer.create(this, resource);
            try {
                player.start();

            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }
    /**
     * stop can throw IllegalStateException in some player states, so the player is reset instead
     * before being released; clearing the field makes the next start build a new one.
     */
    public void stopPlayMedia() {// 停止播放
        if (player != null) {
            try {

                player.stop();
            } catch (IllegalStateException e) {

                player.reset();
            }
            player.release();
            player = null;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        stopPlayMedia();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopPlayMedia();
    }

    @OnClick({R.id.tarot_title_back, R.id.tarot_check_next_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tarot_title_back:
                finish();
                break;
            case R.id.tarot_check_next_button:
                // Hides the slot rows before the shared-element transition on checkArraysTransname
                // ("check_to_array") starts, and passes the spread on under the same key.
                tarotCheckLayoutForAdd.setVisibility(View.INVISIBLE);
                tarotCheckLayoutForAddBottom.setVisibility(View.INVISIBLE);
                Intent intent=new Intent(this, AcTarotArrayCards.class);
                intent.putExtra("tarotsArraysCards", item);
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, checkArraysTransname,"check_to_array").toBundle());
                break;
        }
    }
}

/*
 * Binds an AcCheckResultClass screen to its layout. The two-argument constructor looks up each
 * required view by id under a source view, checks it against the declared widget class and stores
 * it in the matching target field. It also attaches debounced click listeners that send taps on
 * the collect, back and share views to target.onViewClicked. Those three views are kept in this
 * binding so that unbind can detach their listeners. unbind may run once, after construction: it
 * nulls every field it set and drops the listeners, and a second call throws
 * IllegalStateException.
 */
package predictor.calendar.ui.facemeasure.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class AcCheckResultClass_ViewBinding implements Unbinder {
  /**
   * The object whose fields are filled in. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private AcCheckResultClass target;

  /**
   * The three clickable views are held here so unbind can remove their listeners, even for views
   * that have no field on the target.
   */
  private View collectView;
  private View acFaceMainBackView;
  private View shareView;

  /**
   * Uses the decor view of the target's window as the search root, so each id may sit anywhere in
   * the window's view tree.
   */
  public AcCheckResultClass_ViewBinding(AcCheckResultClass target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call fails with an exception when the id is absent or the view is
   * not of the given class. The quoted description names the field in that failure, so a layout
   * missing any one of these ids stops binding at that line.
   */
  public AcCheckResultClass_ViewBinding(final AcCheckResultClass target, View source) {
    this.target = target;

    // Temporary reused for the three clickable lookups, which need the raw View before casting or
    // attaching a listener.
    View view;
    target.acFaceMainText = Utils.findRequiredViewAsType(source, R.id.ac_face_main_text, "field 'acFaceMainText'", ImageView.class);
    target.acFaceMainTitleLayout = Utils.findRequiredViewAsType(source, R.id.ac_face_main_title_layout, "field 'acFaceMainTitleLayout'", RelativeLayout.class);

    target.faceImg = Utils.findRequiredViewAsType(source, R.id.face_img, "field 'faceImg'", ImageView.class);
    target.ellipseBg = Utils.findRequiredViewAsType(source, R.id.ellipse_bg, "field 'ellipseBg'", ImageView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);

    target.marriagePercent = Utils.findRequiredViewAsType(source, R.id.marriage_percent, "field 'marriagePercent'", TextView.class);
    target.marriageContentTv = Utils.findRequiredViewAsType(source, R.id.marriage_content_tv, "field 'marriageContentTv'", TextView.class);

    target.faceMeasureAgeSexCenterShape = Utils.findRequiredViewAsType(source, R.id.face_measure_age_sex_center_shape, "field 'faceMeasureAgeSexCenterShape'", LinearLayout.class);
    target.faceMeasureAgeSexBgShape = Utils.findRequiredViewAsType(source, R.id.face_measure_age_sex_bg_shape, "field 'faceMeasureAgeSexBgShape'", LinearLayout.class);

    target.layoutMarriage = Utils.findRequiredViewAsType(source, R.id.layout_marriage, "field 'layoutMarriage'", LinearLayout.class);

    target.characterContentTv = Utils.findRequiredViewAsType(source, R.id.character_content_tv, "field 'characterContentTv'", TextView.class);
    target.layoutCharacter = Utils.findRequiredViewAsType(source, R.id.layout_character, "field 'layoutCharacter'", LinearLayout.class);

    target.causeContentTv = Utils.findRequiredViewAsType(source, R.id.cause_content_tv, "field 'causeContentTv'", TextView.class);
    target.layoutCause = Utils.findRequiredViewAsType(source, R.id.layout_cause, "field 'layoutCause'", LinearLayout.class);

    target.flowerContentTv = Utils.findRequiredViewAsType(source, R.id.flower_content_tv, "field 'flowerContentTv'", TextView.class);
    target.layoutFlower = Utils.findRequiredViewAsType(source, R.id.layout_flower, "field 'layoutFlower'", LinearLayout.class);

    target.moneyContentTv = Utils.findRequiredViewAsType(source, R.id.money_content_tv, "field 'moneyContentTv'", TextView.class);
    target.layoutMoney = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'layoutMoney'", LinearLayout.class);

    target.attentionContentTv = Utils.findRequiredViewAsType(source, R.id.attention_content_tv, "field 'attentionContentTv'", TextView.class);
    target.layoutAttention = Utils.findRequiredViewAsType(source, R.id.layout_attention, "field 'layoutAttention'", LinearLayout.class);

    // Container views (content, bg, scrollView) are bound the same way as the text views, so they
    // must exist in the layout too.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);

    target.loveLifeContentTv = Utils.findRequiredViewAsType(source, R.id.love_life_content_tv, "field 'loveLifeContentTv'", TextView.class);
    target.layoutLoveLife = Utils.findRequiredViewAsType(source, R.id.layout_love_life, "field 'layoutLoveLife'", LinearLayout.class);

    target.loveMarryContentTv = Utils.findRequiredViewAsType(source, R.id.love_marry_content_tv, "field 'loveMarryContentTv'", TextView.class);
    target.layoutLoveMarry = Utils.findRequiredViewAsType(source, R.id.layout_love_marry, "field 'layoutLoveMarry'", LinearLayout.class);

    target.loveHusbandContentTv = Utils.findRequiredViewAsType(source, R.id.love_husband_content_tv, "field 'loveHusbandContentTv'", TextView.class);
    target.layoutLoveHusband = Utils.findRequiredViewAsType(source, R.id.layout_love_husband, "field 'layoutLoveHusband'", LinearLayout.class);

    target.loveManContentTv = Utils.findRequiredViewAsType(source, R.id.love_man_content_tv, "field 'loveManContentTv'", TextView.class);
    target.layoutLoveMan = Utils.findRequiredViewAsType(source, R.id.layout_love_man, "field 'layoutLoveMan'", LinearLayout.class);

    target.loveWayContentTv = Utils.findRequiredViewAsType(source, R.id.love_way_content_tv, "field 'loveWayContentTv'", TextView.class);
    target.layoutLoveWay = Utils.findRequiredViewAsType(source, R.id.layout_love_way, "field 'layoutLoveWay'", LinearLayout.class);

    target.careerLifeContentTv = Utils.findRequiredViewAsType(source, R.id.career_life_content_tv, "field 'careerLifeContentTv'", TextView.class);
    target.layoutCareerLife = Utils.findRequiredViewAsType(source, R.id.layout_career_life, "field 'layoutCareerLife'", LinearLayout.class);

    target.careerLevelContentTv = Utils.findRequiredViewAsType(source, R.id.career_level_content_tv, "field 'careerLevelContentTv'", TextView.class);
    target.layoutCareerLevel = Utils.findRequiredViewAsType(source, R.id.layout_career_level, "field 'layoutCareerLevel'", LinearLayout.class);

    target.careerJobContentTv = Utils.findRequiredViewAsType(source, R.id.career_job_content_tv, "field 'careerJobContentTv'", TextView.class);
    target.layoutCareerJob = Utils.findRequiredViewAsType(source, R.id.layout_career_job, "field 'layoutCareerJob'", LinearLayout.class);

    target.careerNoticeContentTv = Utils.findRequiredViewAsType(source, R.id.career_notice_content_tv, "field 'careerNoticeContentTv'", TextView.class);
    target.layoutCareerNotice = Utils.findRequiredViewAsType(source, R.id.layout_career_notice, "field 'layoutCareerNotice'", LinearLayout.class);

    target.moneyLifeContentTv = Utils.findRequiredViewAsType(source, R.id.money_life_content_tv, "field 'moneyLifeContentTv'", TextView.class);
    target.layoutMoneyLife = Utils.findRequiredViewAsType(source, R.id.layout_money_life, "field 'layoutMoneyLife'", LinearLayout.class);

    target.moneyInvesContentTv = Utils.findRequiredViewAsType(source, R.id.money_inves_content_tv, "field 'moneyInvesContentTv'", TextView.class);
    target.layoutMoneyInves = Utils.findRequiredViewAsType(source, R.id.layout_money_inves, "field 'layoutMoneyInves'", LinearLayout.class);

    target.moneyCarContentTv = Utils.findRequiredViewAsType(source, R.id.money_car_content_tv, "field 'moneyCarContentTv'", TextView.class);
    target.layoutMoneyCar = Utils.findRequiredViewAsType(source, R.id.layout_money_car, "field 'layoutMoneyCar'", LinearLayout.class);

    target.moneyChangeContentTv = Utils.findRequiredViewAsType(source, R.id.money_change_content_tv, "field 'moneyChangeContentTv'", TextView.class);
    target.layoutMoneyChange = Utils.findRequiredViewAsType(source, R.id.layout_money_change, "field 'layoutMoneyChange'", LinearLayout.class);

    target.moneySralryContentTv = Utils.findRequiredViewAsType(source, R.id.money_sralry_content_tv, "field 'moneySralryContentTv'", TextView.class);
    target.layoutMoneySralry = Utils.findRequiredViewAsType(source, R.id.layout_money_sralry, "field 'layoutMoneySralry'", LinearLayout.class);

    // downPic is bound only as a field; no listener is attached to it here.
    target.downPic = Utils.findRequiredViewAsType(source, R.id.down_pic, "field 'downPic'", TextView.class);
    // The lookup and the cast are split so the same view can be stored both as the collect field
    // and as the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onViewClicked'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", Button.class);
    // Remembered so unbind can later clear this view's listener after target.collect is already
    // null.
    collectView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler with the tapped view, so target.onViewClicked
        // has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // The back view has no field on the target; only its listener is installed, and
    // acFaceMainBackView is the sole reference kept to it.
    view = Utils.findRequiredView(source, R.id.ac_face_main_back, "method 'onViewClicked'");
    acFaceMainBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Share is handled like back: listener only, with the view kept in shareView for unbind.
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy, so the fields can still be cleared through it after this.target is set to null.
    AcCheckResultClass target = this.target;
    // A null target means unbind already ran, so the second call is rejected instead of touching
    // the cleared state.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field resets, so any later unbind hits the guard above.
    this.target = null;

    // Dropping these references stops the target from holding the view tree after unbind. From
    // here on its view fields are null.
    target.acFaceMainText = null;
    target.acFaceMainTitleLayout = null;

    target.faceImg = null;
    target.ellipseBg = null;
    target.sex = null;
    target.age = null;

    target.marriagePercent = null;
    target.marriageContentTv = null;

    target.faceMeasureAgeSexCenterShape = null;
    target.faceMeasureAgeSexBgShape = null;

    target.layoutMarriage = null;

    target.characterContentTv = null;
    target.layoutCharacter = null;

    target.causeContentTv = null;
    target.layoutCause = null;

    target.flowerContentTv = null;
    target.layoutFlower = null;

    target.moneyContentTv = null;
    target.layoutMoney = null;

    target.attentionContentTv = null;
    target.layoutAttention = null;

    target.content = null;
    target.bg = null;
    target.scrollView = null;

    target.loveLifeContentTv = null;
    target.layoutLoveLife = null;

    target.loveMarryContentTv = null;
    target.layoutLoveMarry = null;

    target.loveHusbandContentTv = null;
    target.layoutLoveHusband = null;

    target.loveManContentTv = null;
    target.layoutLoveMan = null;

    target.loveWayContentTv = null;
    target.layoutLoveWay = null;

    target.careerLifeContentTv = null;
    target.layoutCareerLife = null;

    target.careerLevelContentTv = null;
    target.layoutCareerLevel = null;

    target.careerJobContentTv = null;
    target.layoutCareerJob = null;

    target.careerNoticeContentTv = null;
    target.layoutCareerNotice = null;

    target.moneyLifeContentTv = null;
    target.layoutMoneyLife = null;

    target.moneyInvesContentTv = null;
    target.layoutMoneyInves = null;

    target.moneyCarContentTv = null;
    target.layoutMoneyCar = null;

    target.moneyChangeContentTv = null;
    target.layoutMoneyChange = null;

    target.moneySralryContentTv = null;
    target.layoutMoneySralry = null;

    target.downPic = null;
    target.collect = null;

    // Removing the listeners stops taps that arrive after unbind from reaching
    // target.onViewClicked.
    collectView.setOnClickListener(null);
    collectView = null;
    acFaceMainBackView.setOnClickListener(null);
    acFaceMainBackView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}

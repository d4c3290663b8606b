/*
 * Wraps the view tree of the fragment_pray_main_new layout and gives typed references to 41 of its
 * child views plus the RelativeLayout root. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind; both paths end in bind. bind looks
 * up every required id in a fixed order and builds the object through the private constructor. If
 * any id has no matching view, bind throws instead of returning a partly filled binding, so every
 * public field is set once an instance exists, and none of the final references change after that.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.adview.HttpsAdView;
import predictor.calendar.ui.main_tab.observableScrollable.ObservableScrollView;

/**
 * Implementing ViewBinding lets generic fragment or adapter code reach the root through getRoot
 * without knowing this layout's child views.
 */
public final class FragmentPrayMainNewBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and reached only through getRoot, whose return type
   * narrows ViewBinding's View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as HttpsAdView, so the view under R.id.adview must be that class or a subclass;
   * findChildViewById returns a generic type, so a mismatch shows up as a ClassCastException
   * inside bind.
   */
  @NonNull
  public final HttpsAdView adview;

  @NonNull
  public final TextView btnToEveryday;

  @NonNull
  public final TextView btnToMeritsTop;

  @NonNull
  public final TextView btnXiuxing;

  @NonNull
  public final ImageView imgBaziSuanming;

  @NonNull
  public final ImageView imgFace;

  @NonNull
  public final ImageView imgFreeYibi;

  @NonNull
  public final ImageView imgGuideArrow1;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView imgPalm;

  @NonNull
  public final ImageView imgQiuqian;

  @NonNull
  public final LinearLayout llAnimal;

  @NonNull
  public final LinearLayout llCat;

  @NonNull
  public final LinearLayout llDream;

  @NonNull
  public final LinearLayout llEverydayXiuxing;

  @NonNull
  public final LinearLayout llFarm;

  @NonNull
  public final LinearLayout llGongdeTop;

  @NonNull
  public final LinearLayout llGuide1;

  @NonNull
  public final LinearLayout llLamp;

  @NonNull
  public final LinearLayout llLife;

  @NonNull
  public final LinearLayout llLoginIn;

  @NonNull
  public final LinearLayout llLoginOut;

  @NonNull
  public final LinearLayout llMeihua;

  @NonNull
  public final LinearLayout llMissRiver;

  @NonNull
  public final LinearLayout llPond;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llTarot;

  @NonNull
  public final LinearLayout llWishTree;

  @NonNull
  public final LinearLayout llXiuxingHistory;

  @NonNull
  public final LinearLayout llXiuxingRule;

  @NonNull
  public final ProgressBar progressLevel;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager stay unset until
   * the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvJz;

  /**
   * Declared as the project's ObservableScrollView rather than a plain ScrollView, so callers can
   * use that class's own members without casting.
   */
  @NonNull
  public final ObservableScrollView svMain;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvGongdeTop;

  @NonNull
  public final TextView tvGongdeValue;

  @NonNull
  public final TextView tvGuideOk1;

  @NonNull
  public final TextView tvGuideTips1;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the call in bind exactly, because many parameters share a
   * type, and swapping two TextViews or LinearLayouts would still compile but bind the wrong
   * views.
   */
  private FragmentPrayMainNewBinding(@NonNull RelativeLayout rootView,
      @NonNull HttpsAdView adview, @NonNull TextView btnToEveryday,
      @NonNull TextView btnToMeritsTop, @NonNull TextView btnXiuxing,
      @NonNull ImageView imgBaziSuanming, @NonNull ImageView imgFace,
      @NonNull ImageView imgFreeYibi, @NonNull ImageView imgGuideArrow1,
      @NonNull ImageView imgHead, @NonNull ImageView imgLevel, @NonNull ImageView imgPalm,
      @NonNull ImageView imgQiuqian, @NonNull LinearLayout llAnimal, @NonNull LinearLayout llCat,
      @NonNull LinearLayout llDream, @NonNull LinearLayout llEverydayXiuxing,
      @NonNull LinearLayout llFarm, @NonNull LinearLayout llGongdeTop,
      @NonNull LinearLayout llGuide1, @NonNull LinearLayout llLamp, @NonNull LinearLayout llLife,
      @NonNull LinearLayout llLoginIn, @NonNull LinearLayout llLoginOut,
      @NonNull LinearLayout llMeihua, @NonNull LinearLayout llMissRiver,
      @NonNull LinearLayout llPond, @NonNull LinearLayout llQuestion,
      @NonNull LinearLayout llTarot, @NonNull LinearLayout llWishTree,
      @NonNull LinearLayout llXiuxingHistory, @NonNull LinearLayout llXiuxingRule,
      @NonNull ProgressBar progressLevel, @NonNull RecyclerView rvJz,
      @NonNull ObservableScrollView svMain, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvGongdeTop, @NonNull TextView tvGongdeValue, @NonNull TextView tvGuideOk1,
      @NonNull TextView tvGuideTips1, @NonNull TextView tvLogin, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.adview = adview;
    this.btnToEveryday = btnToEveryday;
    this.btnToMeritsTop = btnToMeritsTop;
    this.btnXiuxing = btnXiuxing;
    this.imgBaziSuanming = imgBaziSuanming;
    this.imgFace = imgFace;
    this.imgFreeYibi = imgFreeYibi;
    this.imgGuideArrow1 = imgGuideArrow1;
    this.imgHead = imgHead;
    this.imgLevel = imgLevel;
    this.imgPalm = imgPalm;
    this.imgQiuqian = imgQiuqian;
    this.llAnimal = llAnimal;
    this.llCat = llCat;
    this.llDream = llDream;
    this.llEverydayXiuxing = llEverydayXiuxing;
    this.llFarm = llFarm;
    this.llGongdeTop = llGongdeTop;
    this.llGuide1 = llGuide1;
    this.llLamp = llLamp;
    this.llLife = llLife;
    this.llLoginIn = llLoginIn;
    this.llLoginOut = llLoginOut;
    this.llMeihua = llMeihua;
    this.llMissRiver = llMissRiver;
    this.llPond = llPond;
    this.llQuestion = llQuestion;
    this.llTarot = llTarot;
    this.llWishTree = llWishTree;
    this.llXiuxingHistory = llXiuxingHistory;
    this.llXiuxingRule = llXiuxingRule;
    this.progressLevel = progressLevel;
    this.rvJz = rvJz;
    this.svMain = svMain;
    this.titleLayout = titleLayout;
    this.tvGongdeTop = tvGongdeTop;
    this.tvGongdeValue = tvGongdeValue;
    this.tvGuideOk1 = tvGuideOk1;
    this.tvGuideTips1 = tvGuideTips1;
    this.tvLogin = tvLogin;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same root instance that bind received, so adding it to a container or returning it
   * as a fragment's view uses the tree whose children these fields point to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container, and its
   * layout_width and layout_height from XML are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentPrayMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater even when attachToParent is true, so the inflater returns the
   * layout root itself rather than the parent. A non-null parent still supplies LayoutParams for
   * the root, and attaching is then done by hand.
   */
  @NonNull
  public static FragmentPrayMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pray_main_new, parent, false);
    // When attaching, parent must be non-null; addView places the root as the parent's last child
    // before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attachment finds the same views, because the lookups search only beneath root
    // and never the parent.
    return bind(root);
  }

  /**
   * Accepts any root view, including one inflated elsewhere, as long as it is a RelativeLayout
   * that holds a view under each listed id. The first absent id ends the search and is reported.
   */
  @NonNull
  public static FragmentPrayMainNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. When several ids are missing, only the
      // earliest is reported: with ll_cat and ll_farm both absent, the message names ll_cat, and
      // ll_farm is never looked up.
      id = R.id.adview;
      // findChildViewById searches the children of rootView for the id and yields null when none
      // carries it. The view's type is taken from the local variable it is assigned to.
      HttpsAdView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.btn_to_everyday;
      TextView btnToEveryday = ViewBindings.findChildViewById(rootView, id);
      if (btnToEveryday == null) {
        break missingId;
      }

      id = R.id.btn_to_merits_top;
      TextView btnToMeritsTop = ViewBindings.findChildViewById(rootView, id);
      if (btnToMeritsTop == null) {
        break missingId;
      }

      id = R.id.btn_xiuxing;
      TextView btnXiuxing = ViewBindings.findChildViewById(rootView, id);
      if (btnXiuxing == null) {
        break missingId;
      }

      id = R.id.img_bazi_suanming;
      ImageView imgBaziSuanming = ViewBindings.findChildViewById(rootView, id);
      if (imgBaziSuanming == null) {
        break missingId;
      }

      id = R.id.img_face;
      ImageView imgFace = ViewBindings.findChildViewById(rootView, id);
      if (imgFace == null) {
        break missingId;
      }

      id = R.id.img_free_yibi;
      ImageView imgFreeYibi = ViewBindings.findChildViewById(rootView, id);
      if (imgFreeYibi == null) {
        break missingId;
      }

      id = R.id.img_guide_arrow_1;
      ImageView imgGuideArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideArrow1 == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_level;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.img_palm;
      ImageView imgPalm = ViewBindings.findChildViewById(rootView, id);
      if (imgPalm == null) {
        break missingId;
      }

      id = R.id.img_qiuqian;
      ImageView imgQiuqian = ViewBindings.findChildViewById(rootView, id);
      if (imgQiuqian == null) {
        break missingId;
      }

      id = R.id.ll_animal;
      LinearLayout llAnimal = ViewBindings.findChildViewById(rootView, id);
      if (llAnimal == null) {
        break missingId;
      }

      id = R.id.ll_cat;
      LinearLayout llCat = ViewBindings.findChildViewById(rootView, id);
      if (llCat == null) {
        break missingId;
      }

      id = R.id.ll_dream;
      LinearLayout llDream = ViewBindings.findChildViewById(rootView, id);
      if (llDream == null) {
        break missingId;
      }

      id = R.id.ll_everyday_xiuxing;
      LinearLayout llEverydayXiuxing = ViewBindings.findChildViewById(rootView, id);
      if (llEverydayXiuxing == null) {
        break missingId;
      }

      id = R.id.ll_farm;
      LinearLayout llFarm = ViewBindings.findChildViewById(rootView, id);
      if (llFarm == null) {
        break missingId;
      }

      id = R.id.ll_gongde_top;
      LinearLayout llGongdeTop = ViewBindings.findChildViewById(rootView, id);
      if (llGongdeTop == null) {
        break missingId;
      }

      id = R.id.ll_guide_1;
      LinearLayout llGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (llGuide1 == null) {
        break missingId;
      }

      id = R.id.ll_lamp;
      LinearLayout llLamp = ViewBindings.findChildViewById(rootView, id);
      if (llLamp == null) {
        break missingId;
      }

      id = R.id.ll_life;
      LinearLayout llLife = ViewBindings.findChildViewById(rootView, id);
      if (llLife == null) {
        break missingId;
      }

      id = R.id.ll_login_in;
      LinearLayout llLoginIn = ViewBindings.findChildViewById(rootView, id);
      if (llLoginIn == null) {
        break missingId;
      }

      id = R.id.ll_login_out;
      LinearLayout llLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (llLoginOut == null) {
        break missingId;
      }

      id = R.id.ll_meihua;
      LinearLayout llMeihua = ViewBindings.findChildViewById(rootView, id);
      if (llMeihua == null) {
        break missingId;
      }

      id = R.id.ll_miss_river;
      LinearLayout llMissRiver = ViewBindings.findChildViewById(rootView, id);
      if (llMissRiver == null) {
        break missingId;
      }

      id = R.id.ll_pond;
      LinearLayout llPond = ViewBindings.findChildViewById(rootView, id);
      if (llPond == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_tarot;
      LinearLayout llTarot = ViewBindings.findChildViewById(rootView, id);
      if (llTarot == null) {
        break missingId;
      }

      id = R.id.ll_wish_tree;
      LinearLayout llWishTree = ViewBindings.findChildViewById(rootView, id);
      if (llWishTree == null) {
        break missingId;
      }

      id = R.id.ll_xiuxing_history;
      LinearLayout llXiuxingHistory = ViewBindings.findChildViewById(rootView, id);
      if (llXiuxingHistory == null) {
        break missingId;
      }

      id = R.id.ll_xiuxing_rule;
      LinearLayout llXiuxingRule = ViewBindings.findChildViewById(rootView, id);
      if (llXiuxingRule == null) {
        break missingId;
      }

      id = R.id.progress_level;
      ProgressBar progressLevel = ViewBindings.findChildViewById(rootView, id);
      if (progressLevel == null) {
        break missingId;
      }

      // The layout id here is spelled rvJz itself, unlike the underscore ids around it, so the
      // field name and the R.id constant are the same word.
      id = R.id.rvJz;
      RecyclerView rvJz = ViewBindings.findChildViewById(rootView, id);
      if (rvJz == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ObservableScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_gongde_top;
      TextView tvGongdeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvGongdeTop == null) {
        break missingId;
      }

      id = R.id.tv_gongde_value;
      TextView tvGongdeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGongdeValue == null) {
        break missingId;
      }

      id = R.id.tv_guide_ok_1;
      TextView tvGuideOk1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideOk1 == null) {
        break missingId;
      }

      id = R.id.tv_guide_tips_1;
      TextView tvGuideTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTips1 == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all 41 lookups have succeeded. The cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise, even though every child was found.
      return new FragmentPrayMainNewBinding((RelativeLayout) rootView, adview, btnToEveryday,
          btnToMeritsTop, btnXiuxing, imgBaziSuanming, imgFace, imgFreeYibi, imgGuideArrow1, imgHead,
          imgLevel, imgPalm, imgQiuqian, llAnimal, llCat, llDream, llEverydayXiuxing, llFarm,
          llGongdeTop, llGuide1, llLamp, llLife, llLoginIn, llLoginOut, llMeihua, llMissRiver,
          llPond, llQuestion, llTarot, llWishTree, llXiuxingHistory, llXiuxingRule, progressLevel,
          rvJz, svMain, titleLayout, tvGongdeTop, tvGongdeValue, tvGuideOk1, tvGuideTips1, tvLogin,
          tvUserName);
    }
    // Turns the numeric id left by the break into its full resource name in package:type/entry
    // form, so the exception text names the view. This runs only when some lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view always ends in this exception and bind never returns null, so
    // callers need no null check on its result or on any of its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

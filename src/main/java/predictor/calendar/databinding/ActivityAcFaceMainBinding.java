/*
 * Wraps the views of the activity_ac_face_main layout in one object whose public final fields give
 * typed access to twenty-three views plus the root. Callers either call inflate, which builds the
 * layout and passes its root to bind, or call bind directly on a view tree built elsewhere. bind
 * resolves each ID in turn and creates the object only once every lookup has succeeded. The first
 * lookup that fails ends the search with a NullPointerException naming that ID. The top view must
 * be a LinearLayout, because bind casts it before passing it to the private constructor.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcFaceMainBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot, which is the ViewBinding way to get the
   * layout's top view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fuqiTitle;

  @NonNull
  public final ImageView hunyinImg;

  @NonNull
  public final TextView hunyinTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgYanzhi;

  @NonNull
  public final ImageView imgZhaoyao;

  @NonNull
  public final ImageView imgZhengai;

  @NonNull
  public final LinearLayout llHunyin;

  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final LinearLayout llSuanming;

  @NonNull
  public final LinearLayout llTaohua;

  @NonNull
  public final TextView nianlingTitle;

  @NonNull
  public final RelativeLayout rlAge;

  @NonNull
  public final RelativeLayout rlCaiyun;

  @NonNull
  public final RelativeLayout rlFuqi;

  @NonNull
  public final RelativeLayout rlShiye;

  @NonNull
  public final RelativeLayout rlYanzhi;

  @NonNull
  public final RelativeLayout rlZhengai;

  @NonNull
  public final ImageView taohuaImg;

  @NonNull
  public final TextView taohuaTitle;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView yanzhiTitle;

  @NonNull
  public final TextView zhengaiTitle;

  /**
   * Private, so every instance comes from bind after all lookups have returned non-null views; the
   * constructor stores each reference as given and checks nothing itself.
   */
  private ActivityAcFaceMainBinding(@NonNull LinearLayout rootView, @NonNull TextView fuqiTitle,
      @NonNull ImageView hunyinImg, @NonNull TextView hunyinTitle, @NonNull ImageView imgBack,
      @NonNull ImageView imgYanzhi, @NonNull ImageView imgZhaoyao, @NonNull ImageView imgZhengai,
      @NonNull LinearLayout llHunyin, @NonNull LinearLayout llSelf, @NonNull LinearLayout llSuanming,
      @NonNull LinearLayout llTaohua, @NonNull TextView nianlingTitle, @NonNull RelativeLayout rlAge,
      @NonNull RelativeLayout rlCaiyun, @NonNull RelativeLayout rlFuqi,
      @NonNull RelativeLayout rlShiye, @NonNull RelativeLayout rlYanzhi,
      @NonNull RelativeLayout rlZhengai, @NonNull ImageView taohuaImg,
      @NonNull TextView taohuaTitle, @NonNull TextView tvMy, @NonNull TextView yanzhiTitle,
      @NonNull TextView zhengaiTitle) {
    this.rootView = rootView;
    this.fuqiTitle = fuqiTitle;
    this.hunyinImg = hunyinImg;
    this.hunyinTitle = hunyinTitle;
    this.imgBack = imgBack;
    this.imgYanzhi = imgYanzhi;
    this.imgZhaoyao = imgZhaoyao;
    this.imgZhengai = imgZhengai;
    this.llHunyin = llHunyin;
    this.llSelf = llSelf;
    this.llSuanming = llSuanming;
    this.llTaohua = llTaohua;
    this.nianlingTitle = nianlingTitle;
    this.rlAge = rlAge;
    this.rlCaiyun = rlCaiyun;
    this.rlFuqi = rlFuqi;
    this.rlShiye = rlShiye;
    this.rlYanzhi = rlYanzhi;
    this.rlZhengai = rlZhengai;
    this.taohuaImg = taohuaImg;
    this.taohuaTitle = taohuaTitle;
    this.tvMy = tvMy;
    this.yanzhiTitle = yanzhiTitle;
    this.zhengaiTitle = zhengaiTitle;
  }

  /**
   * Returns the object bind received, narrowed to LinearLayout, so callers get the whole layout
   * rather than one of the child views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no parent to resolve the root's layout_
   * attributes against and drops them; the result is detached and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static ActivityAcFaceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the view is added through
   * parent.addView. When a parent is given with attachToParent false, it only supplies layout
   * params for the root, and the view stays detached.
   */
  @NonNull
  public static ActivityAcFaceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching, because with true LayoutInflater returns the
    // parent instead of the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_ac_face_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcFaceMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, and id is
    // declared outside it so that it still holds the failing ID after the jump. Lookups run in
    // field order, so only the first missing view is reported: if img_back and tv_my were both
    // absent, the message would name img_back because it is checked earlier.
    missingId: {
      id = R.id.fuqi_title;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared type at this assignment, so a view with this ID but of another class
      // fails with ClassCastException instead of taking the break.
      TextView fuqiTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuqiTitle == null) {
        break missingId;
      }

      id = R.id.hunyin_img;
      ImageView hunyinImg = ViewBindings.findChildViewById(rootView, id);
      if (hunyinImg == null) {
        break missingId;
      }

      id = R.id.hunyin_title;
      TextView hunyinTitle = ViewBindings.findChildViewById(rootView, id);
      if (hunyinTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_yanzhi;
      ImageView imgYanzhi = ViewBindings.findChildViewById(rootView, id);
      if (imgYanzhi == null) {
        break missingId;
      }

      id = R.id.img_zhaoyao;
      ImageView imgZhaoyao = ViewBindings.findChildViewById(rootView, id);
      if (imgZhaoyao == null) {
        break missingId;
      }

      id = R.id.img_zhengai;
      ImageView imgZhengai = ViewBindings.findChildViewById(rootView, id);
      if (imgZhengai == null) {
        break missingId;
      }

      id = R.id.ll_hunyin;
      LinearLayout llHunyin = ViewBindings.findChildViewById(rootView, id);
      if (llHunyin == null) {
        break missingId;
      }

      id = R.id.ll_self;
      LinearLayout llSelf = ViewBindings.findChildViewById(rootView, id);
      if (llSelf == null) {
        break missingId;
      }

      id = R.id.ll_suanming;
      LinearLayout llSuanming = ViewBindings.findChildViewById(rootView, id);
      if (llSuanming == null) {
        break missingId;
      }

      id = R.id.ll_taohua;
      LinearLayout llTaohua = ViewBindings.findChildViewById(rootView, id);
      if (llTaohua == null) {
        break missingId;
      }

      id = R.id.nianling_title;
      TextView nianlingTitle = ViewBindings.findChildViewById(rootView, id);
      if (nianlingTitle == null) {
        break missingId;
      }

      id = R.id.rl_age;
      RelativeLayout rlAge = ViewBindings.findChildViewById(rootView, id);
      if (rlAge == null) {
        break missingId;
      }

      id = R.id.rl_caiyun;
      RelativeLayout rlCaiyun = ViewBindings.findChildViewById(rootView, id);
      if (rlCaiyun == null) {
        break missingId;
      }

      id = R.id.rl_fuqi;
      RelativeLayout rlFuqi = ViewBindings.findChildViewById(rootView, id);
      if (rlFuqi == null) {
        break missingId;
      }

      id = R.id.rl_shiye;
      RelativeLayout rlShiye = ViewBindings.findChildViewById(rootView, id);
      if (rlShiye == null) {
        break missingId;
      }

      id = R.id.rl_yanzhi;
      RelativeLayout rlYanzhi = ViewBindings.findChildViewById(rootView, id);
      if (rlYanzhi == null) {
        break missingId;
      }

      id = R.id.rl_zhengai;
      RelativeLayout rlZhengai = ViewBindings.findChildViewById(rootView, id);
      if (rlZhengai == null) {
        break missingId;
      }

      id = R.id.taohua_img;
      ImageView taohuaImg = ViewBindings.findChildViewById(rootView, id);
      if (taohuaImg == null) {
        break missingId;
      }

      id = R.id.taohua_title;
      TextView taohuaTitle = ViewBindings.findChildViewById(rootView, id);
      if (taohuaTitle == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.yanzhi_title;
      TextView yanzhiTitle = ViewBindings.findChildViewById(rootView, id);
      if (yanzhiTitle == null) {
        break missingId;
      }

      id = R.id.zhengai_title;
      TextView zhengaiTitle = ViewBindings.findChildViewById(rootView, id);
      if (zhengaiTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. The cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityAcFaceMainBinding((LinearLayout) rootView, fuqiTitle, hunyinImg,
          hunyinTitle, imgBack, imgYanzhi, imgZhaoyao, imgZhengai, llHunyin, llSelf, llSuanming,
          llTaohua, nianlingTitle, rlAge, rlCaiyun, rlFuqi, rlShiye, rlYanzhi, rlZhengai, taohuaImg,
          taohuaTitle, tvMy, yanzhiTitle, zhengaiTitle);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for a readable
    // message. It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_write_river_light layout to typed references under a RelativeLayout root.
 * There are eighteen child views, among them images, a CheckBox, an EditText, a ViewPager, a
 * Button, several TextViews and layout containers. Both inflate overloads build the tree and pass
 * its root to bind, which resolves every child id in a fixed order and constructs the holder only
 * after all eighteen are found. A single absent id stops the lookups and raises an exception
 * naming it. No view is optional, so every field is non-null once construction succeeds.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class ActivityWriteRiverLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBackImg;

  @NonNull
  public final LinearLayout btnCheckbox;

  @NonNull
  public final CheckBox cbLight;

  @NonNull
  public final TextView dressTitle;

  @NonNull
  public final RelativeLayout etBottomLayout;

  @NonNull
  public final EditText etWrite;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final TextView lightMoneyNum;

  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final TextView tvLightIntroduce;

  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final TextView tvViewpager;

  @NonNull
  public final ViewPager vpWrite;

  @NonNull
  public final RelativeLayout wirteTextBg;

  @NonNull
  public final Button writeBtn;

  @NonNull
  public final TextView writeNum;

  @NonNull
  public final LinearLayout writeTopBg;

  /**
   * Private and reached only from bind, which supplies the root cast to RelativeLayout and the
   * eighteen views it found, in declaration order.
   */
  private ActivityWriteRiverLightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBackImg, @NonNull LinearLayout btnCheckbox, @NonNull CheckBox cbLight,
      @NonNull TextView dressTitle, @NonNull RelativeLayout etBottomLayout, @NonNull EditText etWrite,
      @NonNull ImageView imgVip, @NonNull FrameLayout layoutTitle, @NonNull TextView lightMoneyNum,
      @NonNull TextView tvCheckbox, @NonNull TextView tvLightIntroduce, @NonNull ImageView tvTitle,
      @NonNull TextView tvViewpager, @NonNull ViewPager vpWrite, @NonNull RelativeLayout wirteTextBg,
      @NonNull Button writeBtn, @NonNull TextView writeNum, @NonNull LinearLayout writeTopBg) {
    this.rootView = rootView;
    this.btnBackImg = btnBackImg;
    this.btnCheckbox = btnCheckbox;
    this.cbLight = cbLight;
    this.dressTitle = dressTitle;
    this.etBottomLayout = etBottomLayout;
    this.etWrite = etWrite;
    this.imgVip = imgVip;
    this.layoutTitle = layoutTitle;
    this.lightMoneyNum = lightMoneyNum;
    this.tvCheckbox = tvCheckbox;
    this.tvLightIntroduce = tvLightIntroduce;
    this.tvTitle = tvTitle;
    this.tvViewpager = tvViewpager;
    this.vpWrite = vpWrite;
    this.wirteTextBg = wirteTextBg;
    this.writeBtn = writeBtn;
    this.writeNum = writeNum;
    this.writeTopBg = writeTopBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was inflated or passed to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static ActivityWriteRiverLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteRiverLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so inflate returns the layout root for bind. The
    // parent argument only supplies layout params, and the explicit addView below attaches when
    // requested.
    View root = inflater.inflate(R.layout.activity_write_river_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteRiverLightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup under way, so a break leaves the first missing child. If
    // btn_back_img through layout_title are found but light_money_num is not, the remaining nine
    // ids are skipped and the message names light_money_num.
    missingId: {
      id = R.id.btn_back_img;
      ImageView btnBackImg = ViewBindings.findChildViewById(rootView, id);
      if (btnBackImg == null) {
        break missingId;
      }

      id = R.id.btn_checkbox;
      LinearLayout btnCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckbox == null) {
        break missingId;
      }

      id = R.id.cb_light;
      // A view found under cb_light must be a CheckBox; one of another class fails the assignment
      // with ClassCastException, not with the missing-view exception.
      CheckBox cbLight = ViewBindings.findChildViewById(rootView, id);
      if (cbLight == null) {
        break missingId;
      }

      id = R.id.dress_title;
      TextView dressTitle = ViewBindings.findChildViewById(rootView, id);
      if (dressTitle == null) {
        break missingId;
      }

      id = R.id.et_bottom_layout;
      RelativeLayout etBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (etBottomLayout == null) {
        break missingId;
      }

      id = R.id.et_write;
      EditText etWrite = ViewBindings.findChildViewById(rootView, id);
      if (etWrite == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.light_money_num;
      TextView lightMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (lightMoneyNum == null) {
        break missingId;
      }

      id = R.id.tv_checkbox;
      TextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_light_introduce;
      TextView tvLightIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvLightIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tvTitle is typed ImageView, so the view under tv_title must be an ImageView or a subclass
      // for this assignment to succeed.
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_viewpager;
      TextView tvViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tvViewpager == null) {
        break missingId;
      }

      id = R.id.vp_write;
      // vpWrite is typed as the androidx ViewPager, so the layout view under vp_write must be that
      // class or a subclass of it.
      ViewPager vpWrite = ViewBindings.findChildViewById(rootView, id);
      if (vpWrite == null) {
        break missingId;
      }

      id = R.id.wirte_text_bg;
      RelativeLayout wirteTextBg = ViewBindings.findChildViewById(rootView, id);
      if (wirteTextBg == null) {
        break missingId;
      }

      id = R.id.write_btn;
      Button writeBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeBtn == null) {
        break missingId;
      }

      id = R.id.write_num;
      TextView writeNum = ViewBindings.findChildViewById(rootView, id);
      if (writeNum == null) {
        break missingId;
      }

      id = R.id.write_top_bg;
      LinearLayout writeTopBg = ViewBindings.findChildViewById(rootView, id);
      if (writeTopBg == null) {
        break missingId;
      }

      // The root is cast only here, after all eighteen lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new ActivityWriteRiverLightBinding((RelativeLayout) rootView, btnBackImg, btnCheckbox,
          cbLight, dressTitle, etBottomLayout, etWrite, imgVip, layoutTitle, lightMoneyNum,
          tvCheckbox, tvLightIntroduce, tvTitle, tvViewpager, vpWrite, wirteTextBg, writeBtn,
          writeNum, writeTopBg);
    }
    // Reached only via a break, so id is always a child that was not found, and the message
    // carries its resource name rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ac_festival_list layout, a LinearLayout root, and exposes fifteen typed child views,
 * among them an EditText, a CheckBox, a RadioGroup, a HorizontalScrollView and a ViewPager. An
 * instance comes either from inflate, which always ends in bind, or from bind called on a view
 * that is already inflated. bind resolves the children one at a time in field order and builds the
 * binding only once every lookup has succeeded. The fields are final and set once, so they keep
 * pointing at the views found at bind time.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class AcFestivalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btSearch;

  @NonNull
  public final CheckBox btShow;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ImageView tabIndicator;

  @NonNull
  public final RadioGroup tabRadioGroup;

  @NonNull
  public final HorizontalScrollView tabScrollView;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final ViewPager viewPager;

  private AcFestivalListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btSearch,
      @NonNull CheckBox btShow, @NonNull EditText etSearch, @NonNull ImageView imgLeft,
      @NonNull ImageView ivClose, @NonNull ImageView ivSearch, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlSearch,
      @NonNull ImageView tabIndicator, @NonNull RadioGroup tabRadioGroup,
      @NonNull HorizontalScrollView tabScrollView, @NonNull LinearLayout title,
      @NonNull TextView tvLeft, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.btShow = btShow;
    this.etSearch = etSearch;
    this.imgLeft = imgLeft;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.llBack = llBack;
    this.llRight = llRight;
    this.rlSearch = rlSearch;
    this.tabIndicator = tabIndicator;
    this.tabRadioGroup = tabRadioGroup;
    this.tabScrollView = tabScrollView;
    this.title = title;
    this.tvLeft = tvLeft;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFestivalListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is left unattached;
    // the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFestivalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it; false keeps
    // the inflater from attaching, and the manual addView below does that instead, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_festival_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFestivalListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Setting id before each lookup means that at any break, id already names the view that
      // failed. For example, if bt_search and bt_show resolve but et_search does not, the block
      // exits with id equal to R.id.et_search, and none of the later views are searched.
      id = R.id.bt_search;
      ImageView btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.bt_show;
      CheckBox btShow = ViewBindings.findChildViewById(rootView, id);
      if (btShow == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      ImageView tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tabRadioGroup;
      RadioGroup tabRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabRadioGroup == null) {
        break missingId;
      }

      id = R.id.tabScrollView;
      HorizontalScrollView tabScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tabScrollView == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed in is a LinearLayout, so bind
      // must only be given the root of this layout.
      return new AcFestivalListBinding((LinearLayout) rootView, btSearch, btShow, etSearch, imgLeft,
          ivClose, ivSearch, llBack, llRight, rlSearch, tabIndicator, tabRadioGroup, tabScrollView,
          title, tvLeft, viewPager);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

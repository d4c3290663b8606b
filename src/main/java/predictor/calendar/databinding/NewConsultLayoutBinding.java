/*
 * Binds the new_consult_layout tree, whose LinearLayout root holds an add ImageView, a title
 * RelativeLayout, a SlidingTabLayout and a ViewPager. inflate builds the views and calls bind,
 * which finds four of them by id. bind reuses the root itself for llInformation, so the binding
 * holds two references to the same LinearLayout. A missing child stops bind with an exception
 * naming it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import predictor.calendar.R;

public final class NewConsultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final RelativeLayout layoutTitleNew;

  @NonNull
  public final LinearLayout llInformation;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager tabViewPager;

  private NewConsultLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull RelativeLayout layoutTitleNew, @NonNull LinearLayout llInformation,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager tabViewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.layoutTitleNew = layoutTitleNew;
    this.llInformation = llInformation;
    this.tabLayout = tabLayout;
    this.tabViewPager = tabViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewConsultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewConsultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation. attachToParent true requires a non-null parent for the
    // addView that follows.
    View root = inflater.inflate(R.layout.new_consult_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewConsultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the view being sought, and on a break the throw reports it. For example, the
      // error names tab_layout if the tab strip is missing.
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.layout_title_new;
      RelativeLayout layoutTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleNew == null) {
        break missingId;
      }

      // The root layout itself is the ll_information view.
      LinearLayout llInformation = (LinearLayout) rootView;

      // llInformation needed no lookup and left id unchanged. id is reassigned here before the
      // next search, so error messages stay accurate.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_viewPager;
      ViewPager tabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewPager == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and llInformation are the same object.
      return new NewConsultLayoutBinding((LinearLayout) rootView, btnAdd, layoutTitleNew,
          llInformation, tabLayout, tabViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

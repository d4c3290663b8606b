/*
 * Holds the views of the ac_dailyluck_notification_setting layout in one object: two linear
 * containers, four radio buttons, a toggle button and a title bar. Callers either call inflate,
 * which builds the tree from the layout and passes it to bind, or call bind on a tree they already
 * hold. bind looks up every field by ID before the private constructor runs, so a returned
 * instance never has a null field; if any lookup fails, it throws instead of returning.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcDailyluckNotificationSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached only through getRoot, which returns this
   * same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  public final LinearLayout llGroup;

  public final LinearLayout llMember;

  public final RadioButton rbGroup1;

  public final RadioButton rbGroup2;

  public final RadioButton rbGroup3;

  public final RadioButton rbGroup4;

  public final ToggleButton tbOpen;

  public final TitleBarView2 title;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private AcDailyluckNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llMember,
      @NonNull RadioButton rbGroup1, @NonNull RadioButton rbGroup2, @NonNull RadioButton rbGroup3,
      @NonNull RadioButton rbGroup4, @NonNull ToggleButton tbOpen, @NonNull TitleBarView2 title) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.llMember = llMember;
    this.rbGroup1 = rbGroup1;
    this.rbGroup2 = rbGroup2;
    this.rbGroup3 = rbGroup3;
    this.rbGroup4 = rbGroup4;
    this.tbOpen = tbOpen;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDailyluckNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDailyluckNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here;
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.ac_dailyluck_notification_setting, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers without
    // a parent use the one-argument inflate, which passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDailyluckNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the first
    // missing view. For example, if rb_group3 is absent, the checks for ll_group through rb_group2
    // pass and the exception names rb_group3.
    missingId: {
      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.rb_group1;
      RadioButton rbGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup1 == null) {
        break missingId;
      }

      id = R.id.rb_group2;
      RadioButton rbGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup2 == null) {
        break missingId;
      }

      id = R.id.rb_group3;
      RadioButton rbGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup3 == null) {
        break missingId;
      }

      id = R.id.rb_group4;
      RadioButton rbGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup4 == null) {
        break missingId;
      }

      id = R.id.tb_open;
      ToggleButton tbOpen = ViewBindings.findChildViewById(rootView, id);
      if (tbOpen == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, even after every child was found.
      return new AcDailyluckNotificationSettingBinding((LinearLayout) rootView, llGroup, llMember,
          rbGroup1, rbGroup2, rbGroup3, rbGroup4, tbOpen, title);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_lifetime_money_star layout, a LinearLayout root, to eighteen typed child
 * fields. The fields are mixed ImageViews, LinearLayouts, a ShapeLinearLayout, a RecyclerView, a
 * NestedScrollView, TextViews and two ShapeTextViews. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent themselves if asked, and then call bind. bind walks
 * the eighteen ids from img_astrolabe to tv_tips and breaks out at the first miss, turning that id
 * into its resource name for the NullPointerException. Only a fully resolved tree reaches the
 * private constructor, which stores the views in final fields.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

/**
 * Typed handles to R.layout.activity_lifetime_money_star: the root plus eighteen required child views, all non-null once bound.
 */
public final class ActivityLifetimeMoneyStarBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the type is fixed by the cast in bind, so a layout with
   * another root type cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAstrolabe;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final ImageView imgText;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Declared as ShapeLinearLayout rather than LinearLayout, so the view with id ll_info must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout llInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvName;

  /**
   * tvNext and tvPrev are ShapeTextViews, while the other text fields are plain TextViews; each
   * field's type must match what the layout holds under its id.
   */
  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final ShapeTextView tvPrev;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final TextView tvTips;

  /**
   * Nineteen arguments, the root followed by the eighteen views in the same alphabetical order
   * that bind looks them up; callable only from bind.
   */
  private ActivityLifetimeMoneyStarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAstrolabe, @NonNull ImageView imgBack, @NonNull ImageView imgPicture, @NonNull ImageView imgText, @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent, @NonNull ShapeLinearLayout llInfo, @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView, @NonNull TextView tvContent, @NonNull TextView tvGender, @NonNull TextView tvLocation, @NonNull TextView tvLunar, @NonNull TextView tvName, @NonNull ShapeTextView tvNext, @NonNull ShapeTextView tvPrev, @NonNull TextView tvSolar, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.imgAstrolabe = imgAstrolabe;
    this.imgBack = imgBack;
    this.imgPicture = imgPicture;
    this.imgText = imgText;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvGender = tvGender;
    this.tvLocation = tvLocation;
    this.tvLunar = tvLunar;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
    this.tvSolar = tvSolar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifetimeMoneyStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no attachment, and no parent-derived
    // LayoutParams on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifetimeMoneyStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root; returning the parent
    // instead would make bind search the wrong tree.
    View root = inflater.inflate(R.layout.activity_lifetime_money_star, parent, false);
    if (attachToParent) {
      // Manual attachment after inflation; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifetimeMoneyStarBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.img_astrolabe;
      // The id is stored before every search, so after any break it still identifies the view that
      // was not found.
      ImageView imgAstrolabe = ViewBindings.findChildViewById(rootView, id);
      if (imgAstrolabe == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_picture;
      ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.img_text;
      ImageView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_info;
      // The generic lookup casts to ShapeLinearLayout at this assignment, so a plain LinearLayout
      // under ll_info fails with ClassCastException rather than being reported as missing.
      ShapeLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ShapeTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_prev;
      ShapeTextView tvPrev = ViewBindings.findChildViewById(rootView, id);
      if (tvPrev == null) {
        break missingId;
      }

      id = R.id.tv_solar;
      TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      // The eighteenth and last check; reaching the return means every id from img_astrolabe
      // through tv_tips resolved.
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityLifetimeMoneyStarBinding((LinearLayout) rootView, imgAstrolabe, imgBack, imgPicture, imgText, llBottom, llContent, llInfo, recyclerView, scrollView, tvContent, tvGender, tvLocation, tvLunar, tvName, tvNext, tvPrev, tvSolar, tvTips);
    }
    // Converts the numeric id into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_prev and tv_tips are both absent, bind breaks at tv_prev, the seventeenth id,
    // and never searches for tv_tips, so only tv_prev's resource name reaches the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_money_2023_star layout. inflate creates the tree
 * and calls bind, which resolves twenty child views by id and builds the holder through a private
 * constructor. All references are final fields fixed at construction. Binding is all-or-nothing:
 * the first id not found stops the lookups and raises a NullPointerException naming that id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class ActivityMoney2023StarBinding implements ViewBinding {
  /**
   * The root of this layout is a LinearLayout; getRoot returns it and bind casts to that type, so
   * the layout's top element must match.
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

  @NonNull
  public final ShapeLinearLayout llInfo;

  /**
   * A RecyclerView reference only; no adapter or layout manager is set here, so the caller must
   * attach both before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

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
   * tvNext and tvPrev are ShapeTextView from the com.hjq.shape library, not plain TextView, so the
   * layout must declare them with that class for the lookups to match the field types.
   */
  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final ShapeTextView tvPrev;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, so every instance comes from bind, and only after each of the twenty lookups has
   * returned a view.
   */
  private ActivityMoney2023StarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAstrolabe, @NonNull ImageView imgBack, @NonNull ImageView imgPicture,
      @NonNull ImageView imgText, @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull ShapeLinearLayout llInfo, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvContent, @NonNull TextView tvGender, @NonNull TextView tvLocation,
      @NonNull TextView tvLunar, @NonNull TextView tvName, @NonNull ShapeTextView tvNext,
      @NonNull ShapeTextView tvPrev, @NonNull TextView tvSolar, @NonNull TextView tvTips,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.imgAstrolabe = imgAstrolabe;
    this.imgBack = imgBack;
    this.imgPicture = imgPicture;
    this.imgText = imgText;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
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
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the result has a detached root.
   */
  @NonNull
  public static ActivityMoney2023StarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoney2023StarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that attaching happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_money_2023_star, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoney2023StarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any missing view jumps past the return to the throw below; id at that moment is the id of
    // the lookup that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first gap, so only one missing view is
      // reported even if several are absent.
      id = R.id.img_astrolabe;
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
      ShapeLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Only reached after all twenty views were found; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ActivityMoney2023StarBinding((LinearLayout) rootView, imgAstrolabe, imgBack,
          imgPicture, imgText, llBottom, llContent, llInfo, recyclerView, rlTitle, scrollView,
          tvContent, tvGender, tvLocation, tvLunar, tvName, tvNext, tvPrev, tvSolar, tvTips,
          tvTopTitle);
    }
    // For instance, if tv_next is missing, the lookups from img_astrolabe through tv_name succeed,
    // id stays at R.id.tv_next, and its resource name (package:id/entry) goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_suanming_base layout to typed fields so callers can reach its views without
 * calling findViewById themselves. Both inflate overloads inflate the layout and then call bind,
 * and a caller can also pass an already inflated view straight to bind. bind looks up twelve
 * children by ID in a fixed order, then uses the root itself as the NestedScrollView. It throws an
 * exception naming the first ID it cannot find. Every field is final, so each one points at the
 * same view for the life of the binding.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FragmentSuanmingBaseBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same instance as nestedScrollView, because bind passes the one
   * root view for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Not a looked-up child: bind fills it by casting the root view, so this ID is never checked and
   * can never cause the missing-view exception.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  /**
   * Private, so a binding can only come from bind, and bind has already rejected any null child
   * before calling here.
   */
  private FragmentSuanmingBaseBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adContainer1, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull LinearLayout llShare, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContent4, @NonNull TextView tvContent5) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.llShare = llShare;
    this.nestedScrollView = nestedScrollView;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuanmingBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater generates no layout params from a container and the root
    // ends up attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuanmingBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent; attaching is
    // done by hand below. Passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_suanming_base, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    // Both overloads end here, so a layout that lacks a required ID fails exactly as a direct bind
    // call would.
    return bind(root);
  }

  @NonNull
  public static FragmentSuanmingBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one makes the bind fail.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the throw. At
    // that point id still holds the ID that was being searched.
    missingId: {
      id = R.id.ad_container_1;
      // findChildViewById is generic, so the assignment casts implicitly. A view of another type
      // under this ID throws ClassCastException here instead of taking the break.
      FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a NestedScrollView throws
      // ClassCastException here, before any of the text views are checked.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content_4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content_5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new FragmentSuanmingBaseBinding((NestedScrollView) rootView, adContainer1, img1, img2,
          img3, img4, img5, llShare, nestedScrollView, tvContent1, tvContent2, tvContent3,
          tvContent4, tvContent5);
    }
    // getResourceName turns the int into package:type/entry form, so a missing img_2 yields a
    // message ending in ":id/img_2".
    String missingId1 = rootView.getResources().getResourceName(id);
    // Lookups run in source order, so when img_1 and tv_content_5 are both absent, only img_1 is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}

/*
 * Binds the fragment_today_yi_ji layout, whose root is a LinearLayout, to an image, a RecyclerView
 * and a text view. Both inflate overloads create the root and hand it to bind. bind looks up the
 * three children in order, throws on the first one that is missing, and otherwise casts the root
 * and builds the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FragmentTodayYiJiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAd;

  /**
   * The lookup in bind casts to androidx RecyclerView, so the layout must use that class or a
   * subclass under recycle_view.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvExplain;

  private FragmentTodayYiJiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAd,
      @NonNull RecyclerView recycleView, @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.recycleView = recycleView;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayYiJiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayYiJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root is returned rather than parent. Attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_today_yi_ji, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayYiJiBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one makes the bind fail.
    int id;
    // A break jumps to the throw with id still holding the ID that was not found.
    missingId: {
      id = R.id.img_ad;
      ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups. A root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view exception.
      return new FragmentTodayYiJiBinding((LinearLayout) rootView, imgAd, recycleView, tvExplain);
    }
    // getResourceName gives package:type/entry form, for example ending in ":id/img_ad".
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}

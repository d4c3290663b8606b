/*
 * Binds the layout_new_c_qifu layout to a RelativeLayout, a RecyclerView and a TextView beneath a
 * CardView root. The inflate overloads create the tree and pass its root to bind, which finds
 * btn_qifu_more, rv_qifu and title_qifu in that order. bind builds the instance through the
 * private constructor, or throws on the first absent ID.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LayoutNewCQifuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout btnQifuMore;

  @NonNull
  public final RecyclerView rvQifu;

  @NonNull
  public final TextView titleQifu;

  private LayoutNewCQifuBinding(@NonNull CardView rootView, @NonNull RelativeLayout btnQifuMore,
      @NonNull RecyclerView rvQifu, @NonNull TextView titleQifu) {
    this.rootView = rootView;
    this.btnQifuMore = btnQifuMore;
    this.rvQifu = rvQifu;
    this.titleQifu = titleQifu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewCQifuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewCQifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the CardView root that bind expects; any parent only
    // contributes layout parameters until the addView below.
    View root = inflater.inflate(R.layout.layout_new_c_qifu, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewCQifuBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    // If btn_qifu_more is absent, the first check breaks with id equal to R.id.btn_qifu_more, and
    // rv_qifu and title_qifu are not looked up.
    missingId: {
      id = R.id.btn_qifu_more;
      RelativeLayout btnQifuMore = ViewBindings.findChildViewById(rootView, id);
      if (btnQifuMore == null) {
        break missingId;
      }

      id = R.id.rv_qifu;
      RecyclerView rvQifu = ViewBindings.findChildViewById(rootView, id);
      if (rvQifu == null) {
        break missingId;
      }

      id = R.id.title_qifu;
      TextView titleQifu = ViewBindings.findChildViewById(rootView, id);
      if (titleQifu == null) {
        break missingId;
      }

      // Needs a CardView root; any other type throws ClassCastException.
      return new LayoutNewCQifuBinding((CardView) rootView, btnQifuMore, rvQifu, titleQifu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

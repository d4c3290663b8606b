/*
 * Provides the views of the year_fortune_other_item layout: a LinearLayout root holding an
 * ImageView and two TextViews. inflate loads the layout and delegates to bind. bind finds the
 * three children by id and throws NullPointerException naming the first absent one, so a returned
 * binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class YearFortuneOtherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBanneer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private YearFortuneOtherItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBanneer,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBanneer = imgBanneer;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearFortuneOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container-specific layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearFortuneOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching goes through addView so the value passed to
    // bind is the layout root, not parent.
    View root = inflater.inflate(R.layout.year_fortune_other_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearFortuneOtherItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_banneer, tv_content, tv_title. With img_banneer present and
    // tv_content absent, id keeps the tv_content id when the block is left, and tv_title is
    // skipped.
    missingId: {
      id = R.id.img_banneer;
      ImageView imgBanneer = ViewBindings.findChildViewById(rootView, id);
      if (imgBanneer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new YearFortuneOtherItemBinding((LinearLayout) rootView, imgBanneer, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

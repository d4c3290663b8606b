/*
 * Binds the ac_fes_push layout: a LinearLayout root with a Button, three ImageViews and three
 * TextViews, each held in a final field. inflate creates the layout from R.layout.ac_fes_push and
 * passes the root to bind. bind finds the seven views by id in field order and either builds the
 * binding or throws, naming the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * 节日推送
 */
public final class AcFesPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final ImageView imgFes;

  /**
   * juanzhou1 and juanzhou2 are separate ImageViews with separate ids, and bind requires both.
   */
  @NonNull
  public final ImageView juanzhou1;

  @NonNull
  public final ImageView juanzhou2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvFes;

  private AcFesPushBinding(@NonNull LinearLayout rootView, @NonNull Button btnMore,
      @NonNull ImageView imgFes, @NonNull ImageView juanzhou1, @NonNull ImageView juanzhou2,
      @NonNull TextView tvDate, @NonNull TextView tvExplain, @NonNull TextView tvFes) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgFes = imgFes;
    this.juanzhou1 = juanzhou1;
    this.juanzhou2 = juanzhou2;
    this.tvDate = tvDate;
    this.tvExplain = tvExplain;
    this.tvFes = tvFes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFesPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFesPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. addView then attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_fes_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFesPushBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids in this layout are camelCase, so each field name matches its id exactly, unlike the
      // snake_case ids in the other bindings.
      id = R.id.btnMore;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.imgFes;
      ImageView imgFes = ViewBindings.findChildViewById(rootView, id);
      if (imgFes == null) {
        break missingId;
      }

      id = R.id.juanzhou1;
      ImageView juanzhou1 = ViewBindings.findChildViewById(rootView, id);
      if (juanzhou1 == null) {
        break missingId;
      }

      id = R.id.juanzhou2;
      ImageView juanzhou2 = ViewBindings.findChildViewById(rootView, id);
      if (juanzhou2 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvFes;
      TextView tvFes = ViewBindings.findChildViewById(rootView, id);
      if (tvFes == null) {
        break missingId;
      }

      // Only reached when all seven views were found; the cast requires a LinearLayout root.
      return new AcFesPushBinding((LinearLayout) rootView, btnMore, imgFes, juanzhou1, juanzhou2,
          tvDate, tvExplain, tvFes);
    }
    // Example: if tvExplain is absent, btnMore through tvDate are found, id equals R.id.tvExplain
    // at the break, and tvFes is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

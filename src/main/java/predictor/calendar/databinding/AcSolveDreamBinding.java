/*
 * Ties the LinearLayout root of the ac_solve_dream layout to ten named children, among them two
 * GrapeGridview grids, an EditText, a FrameLayout and two RelativeLayouts. inflate builds the tree
 * from R.layout.ac_solve_dream and hands it to bind. bind resolves every child by id before it
 * constructs the object, and the fields are never reassigned afterwards.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.GrapeGridview;

public final class AcSolveDreamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer1;

  /**
   * gv and gvDir have the custom type GrapeGridview. The views under the ids gv and gvDir must be
   * of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GrapeGridview gv;

  @NonNull
  public final GrapeGridview gvDir;

  @NonNull
  public final ImageView imgXiaoling;

  @NonNull
  public final RelativeLayout reChat;

  @NonNull
  public final RelativeLayout reXiaolingSpeak;

  @NonNull
  public final ImageView soveDreamLink;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final EditText txtSearch;

  private AcSolveDreamBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer1,
      @NonNull GrapeGridview gv, @NonNull GrapeGridview gvDir, @NonNull ImageView imgXiaoling,
      @NonNull RelativeLayout reChat, @NonNull RelativeLayout reXiaolingSpeak,
      @NonNull ImageView soveDreamLink, @NonNull TextView tvGo, @NonNull TextView tvIntroduce,
      @NonNull EditText txtSearch) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.gv = gv;
    this.gvDir = gvDir;
    this.imgXiaoling = imgXiaoling;
    this.reChat = reChat;
    this.reXiaolingSpeak = reXiaolingSpeak;
    this.soveDreamLink = soveDreamLink;
    this.tvGo = tvGo;
    this.tvIntroduce = tvIntroduce;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSolveDreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment. The returned root has no parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSolveDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated layout root is returned rather than the parent.
    // bind depends on receiving that root.
    View root = inflater.inflate(R.layout.ac_solve_dream, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass both
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSolveDreamBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Ids here mix snake case such as ad_container_1 and sove_dream_link with camel case such as
      // gvDir and tvGo. Field names keep the words as they stand, so sove_dream_link becomes
      // soveDreamLink.
      id = R.id.ad_container_1;
      FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.gv;
      GrapeGridview gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.gvDir;
      GrapeGridview gvDir = ViewBindings.findChildViewById(rootView, id);
      if (gvDir == null) {
        break missingId;
      }

      id = R.id.imgXiaoling;
      ImageView imgXiaoling = ViewBindings.findChildViewById(rootView, id);
      if (imgXiaoling == null) {
        break missingId;
      }

      id = R.id.reChat;
      RelativeLayout reChat = ViewBindings.findChildViewById(rootView, id);
      if (reChat == null) {
        break missingId;
      }

      id = R.id.reXiaolingSpeak;
      RelativeLayout reXiaolingSpeak = ViewBindings.findChildViewById(rootView, id);
      if (reXiaolingSpeak == null) {
        break missingId;
      }

      id = R.id.sove_dream_link;
      ImageView soveDreamLink = ViewBindings.findChildViewById(rootView, id);
      if (soveDreamLink == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      // For example, if txtSearch alone is absent, the nine earlier lookups all succeed first, and
      // the block exits with id equal to R.id.txtSearch.
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds, so an absent child is
      // reported before a root of the wrong class.
      return new AcSolveDreamBinding((LinearLayout) rootView, adContainer1, gv, gvDir, imgXiaoling,
          reChat, reXiaolingSpeak, soveDreamLink, tvGo, tvIntroduce, txtSearch);
    }
    // Turns the failing integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_select_music layout, whose FrameLayout root also fills the flContent field.
 * inflate builds the tree and passes its root to bind. bind casts the root first, then looks up a
 * close image, a LinearLayout and a RecyclerView by id, in that order. If any lookup returns null,
 * bind throws a NullPointerException naming the first missing id; otherwise it builds an instance
 * with every field set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DialogSelectMusicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and flContent return one view, and changes
   * made through either field affect both.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Backed by the id recycle_view, spelled as it stands, and typed as the androidx RecyclerView; a
   * view of another class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final RecyclerView recycleView;

  private DialogSelectMusicBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView imgClose, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.imgClose = imgClose;
    this.llContent = llContent;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so it returns the FrameLayout root that bind casts;
    // addView does the attaching when asked.
    View root = inflater.inflate(R.layout.dialog_select_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the content frame.
      FrameLayout flContent = (FrameLayout) rootView;

      // The cast above runs before this lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing-id check.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Checked last, so if both ll_content and recycle_view are absent, the message names
      // ll_content.
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new DialogSelectMusicBinding((FrameLayout) rootView, flContent, imgClose, llContent,
          recycleView);
    }
    // Expands the int id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

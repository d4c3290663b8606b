/*
 * Binds the ac_love_match_attention layout: two TextViews, tvAttention and tvAttentionTitle, and
 * the root RelativeLayout, which is exposed again as rlParent. inflate builds the tree and passes
 * it to bind, which looks up the two text views by id and throws a NullPointerException naming the
 * first one missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcLoveMatchAttentionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final TextView tvAttention;

    @NonNull
    public final TextView tvAttentionTitle;

    /**
     * Only bind calls this. tvAttention and tvAttentionTitle share a type, so their order must
     * match bind's argument list.
     */
    private AcLoveMatchAttentionBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlParent, @NonNull TextView tvAttention,
            @NonNull TextView tvAttentionTitle) {
      this.rootView = rootView;
      this.rlParent = rlParent;
      this.tvAttention = tvAttention;
      this.tvAttentionTitle = tvAttentionTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static AcLoveMatchAttentionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static AcLoveMatchAttentionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so bind receives the layout root; attaching when attachToParent is
      // true needs a non-null parent.
      View root = inflater.inflate(R.layout.ac_love_match_attention, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static AcLoveMatchAttentionBinding bind(@NonNull View rootView) {
      // Leaves the block at the first missing view; its id is reported below.
      int id;
      missingId: {
        // The root cast comes first here, so a root of another class throws ClassCastException
        // before any id is checked.
        RelativeLayout rlParent = (RelativeLayout) rootView;

        id = R.id.tvAttention;
        TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
        if (tvAttention == null) {
          break missingId;
        }

        id = R.id.tvAttentionTitle;
        // Reached only when tvAttention exists. If this title view is missing, id now holds
        // R.id.tvAttentionTitle and the message names it.
        TextView tvAttentionTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvAttentionTitle == null) {
          break missingId;
        }

        return new AcLoveMatchAttentionBinding((RelativeLayout) rootView, rlParent, tvAttention,
            tvAttentionTitle);
      }
      // getResourceName turns the failed id into a package:id/entry name, such as one ending in
      // id/tvAttention.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

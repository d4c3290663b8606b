/*
 * Holds direct references to the views of the fragment_question_all layout so callers need not
 * look them up again. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds the two ListViews, the network-error LinearLayout and the refresh TextView by id, and
 * constructs the binding only when all four are present. The object is immutable once built, and
 * getRoot returns the same LinearLayout that bind received.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FragmentQuestionAllBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; bind casts the passed root to this type, so a root of
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewQuestion;

  @NonNull
  public final ListView listviewType;

  @NonNull
  public final LinearLayout llNetworkError;

  @NonNull
  public final TextView tvRefresh;

  private FragmentQuestionAllBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewQuestion, @NonNull ListView listviewType,
      @NonNull LinearLayout llNetworkError, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.listviewQuestion = listviewQuestion;
    this.listviewType = listviewType;
    this.llNetworkError = llNetworkError;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes take effect only once someone adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, because the parent only supplies layout
    // params here. Attaching is done explicitly below so that bind receives the layout's own root,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_question_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionAllBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      ListView listviewQuestion = ViewBindings.findChildViewById(rootView, R.id.listview_question);
      if (listviewQuestion == null) {
        id = R.id.listview_question;
        break missingId;
      }
      ListView listviewType = ViewBindings.findChildViewById(rootView, R.id.listview_type);
      if (listviewType == null) {
        id = R.id.listview_type;
        break missingId;
      }
      LinearLayout llNetworkError = ViewBindings.findChildViewById(rootView, R.id.ll_network_error);
      if (llNetworkError == null) {
        id = R.id.ll_network_error;
        break missingId;
      }
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, R.id.tv_refresh);
      if (tvRefresh == null) {
        id = R.id.tv_refresh;
        break missingId;
      }
      return new FragmentQuestionAllBinding((LinearLayout) rootView, listviewQuestion, listviewType,
          llNetworkError, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one exit leads here, a break, so id always holds the first missing view's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

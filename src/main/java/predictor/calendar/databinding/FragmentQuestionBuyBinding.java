/*
 * Gives typed access to the three views of the fragment_question_buy layout under a FrameLayout
 * root. The inflate overloads create the tree and pass it to bind. bind resolves
 * listview_question, ll_no_data and tv_ask in that order and throws on the first absent one, so a
 * returned binding never holds a null view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FragmentQuestionBuyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listviewQuestion;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView tvAsk;

  private FragmentQuestionBuyBinding(@NonNull FrameLayout rootView,
      @NonNull ListView listviewQuestion, @NonNull LinearLayout llNoData, @NonNull TextView tvAsk) {
    this.rootView = rootView;
    this.listviewQuestion = listviewQuestion;
    this.llNoData = llNoData;
    this.tvAsk = tvAsk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_buy, parent, false);
    // attachToParent true requires a non-null parent; the one-argument inflate always passes
    // false, so that path never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBuyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      ListView listviewQuestion = ViewBindings.findChildViewById(rootView, R.id.listview_question);
      if (listviewQuestion == null) {
        id = R.id.listview_question;
        break missingId;
      }
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, R.id.ll_no_data);
      if (llNoData == null) {
        id = R.id.ll_no_data;
        break missingId;
      }
      TextView tvAsk = ViewBindings.findChildViewById(rootView, R.id.tv_ask);
      if (tvAsk == null) {
        id = R.id.tv_ask;
        break missingId;
      }
      // Reached only when all three lookups succeeded; the cast to FrameLayout assumes the caller
      // passed the layout's root, not a descendant or another container.
      return new FragmentQuestionBuyBinding((FrameLayout) rootView, listviewQuestion, llNoData,
          tvAsk);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_ask yields
    // a message ending in the package name followed by :id/tv_ask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

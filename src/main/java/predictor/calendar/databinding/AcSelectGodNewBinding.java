/*
 * Holds the views of the ac_select_god_new layout: an ImageView, a content LinearLayout, a
 * SlidingTabLayout from the flyco tablayout library, a ViewPager and a RelativeLayout, under a
 * RelativeLayout root. inflate builds the tree from R.layout.ac_select_god_new and passes it to
 * bind, the only caller of the private constructor. bind finds each child in order and throws on
 * the first one missing, so a returned binding always has all five views.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import predictor.calendar.R;

public final class AcSelectGodNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout only after all child lookups
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGod2;

  /**
   * Typed as LinearLayout, matching the lookup in bind; the rl prefix of the name does not reflect
   * the type.
   */
  @NonNull
  public final LinearLayout rlContent2;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final ViewPager vpView;

  @NonNull
  public final RelativeLayout worshipGuide2;

  private AcSelectGodNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGod2,
      @NonNull LinearLayout rlContent2, @NonNull SlidingTabLayout tablayout,
      @NonNull ViewPager vpView, @NonNull RelativeLayout worshipGuide2) {
    this.rootView = rootView;
    this.imgGod2 = imgGod2;
    this.rlContent2 = rlContent2;
    this.tablayout = tablayout;
    this.vpView = vpView;
    this.worshipGuide2 = worshipGuide2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSelectGodNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSelectGodNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view equal to the layout root. Attaching happens
    // separately, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_select_god_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSelectGodNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id left at that lookup's identifier, skipping
    // construction.
    missingId: {
      id = R.id.img_god2;
      ImageView imgGod2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGod2 == null) {
        break missingId;
      }

      id = R.id.rl_content2;
      LinearLayout rlContent2 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent2 == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // The generic lookup takes SlidingTabLayout as its type. A view of another type under
      // R.id.tablayout would fail here with ClassCastException, not with the missing-view message.
      SlidingTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      id = R.id.worship_guide2;
      RelativeLayout worshipGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (worshipGuide2 == null) {
        break missingId;
      }

      // Reached only once all five lookups have returned views.
      return new AcSelectGodNewBinding((RelativeLayout) rootView, imgGod2, rlContent2, tablayout,
          vpView, worshipGuide2);
    }
    // Example: if img_god2 and rl_content2 are found but tablayout is not, id is R.id.tablayout,
    // and the message ends with that entry's name. vp_view and worship_guide2 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

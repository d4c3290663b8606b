/*
 * Binds the ac_local_love_match_detail layout, whose views come in parallel My and User groups
 * (head image, name, address, bazi, message) plus a seal image, date, reason and a LinearLayout.
 * inflate builds the tree and hands it to bind. bind resolves each child by id and passes them to
 * the private constructor, or throws a NullPointerException naming the first id it cannot find.
 * The root RelativeLayout is kept both as rootView and as rlParent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Fields are final and public, and each is non-null once bind has returned.
 */
public final class AcLocalLoveMatchDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * imgMyHead and imgUserHead are the two head images; each My field has a User counterpart of
     * the same type.
     */
    @NonNull
    public final ImageView imgMyHead;

    @NonNull
    public final ImageView imgSeal;

    @NonNull
    public final ImageView imgUserHead;

    @NonNull
    public final LinearLayout llCon;

    /**
     * Same object as rootView, since bind assigns the cast root rather than looking up a child.
     */
    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMyAddress;

    @NonNull
    public final TextView tvMyBazi;

    @NonNull
    public final TextView tvMyMsg;

    @NonNull
    public final TextView tvMyName;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvUserAddress;

    @NonNull
    public final TextView tvUserBazi;

    @NonNull
    public final TextView tvUserMsg;

    @NonNull
    public final TextView tvUserName;

    /**
     * Only bind calls this. Eleven parameters are TextViews, so the order must match bind's
     * argument list exactly; swapping tvMyName and tvUserName, say, would compile but show each
     * person's data in the other's view.
     */
    private AcLocalLoveMatchDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgMyHead, @NonNull ImageView imgSeal,
            @NonNull ImageView imgUserHead, @NonNull LinearLayout llCon,
            @NonNull RelativeLayout rlParent, @NonNull TextView tvDate,
            @NonNull TextView tvMyAddress, @NonNull TextView tvMyBazi, @NonNull TextView tvMyMsg,
            @NonNull TextView tvMyName, @NonNull TextView tvReason, @NonNull TextView tvUserAddress,
            @NonNull TextView tvUserBazi, @NonNull TextView tvUserMsg, @NonNull TextView tvUserName) {
      this.rootView = rootView;
      this.imgMyHead = imgMyHead;
      this.imgSeal = imgSeal;
      this.imgUserHead = imgUserHead;
      this.llCon = llCon;
      this.rlParent = rlParent;
      this.tvDate = tvDate;
      this.tvMyAddress = tvMyAddress;
      this.tvMyBazi = tvMyBazi;
      this.tvMyMsg = tvMyMsg;
      this.tvMyName = tvMyName;
      this.tvReason = tvReason;
      this.tvUserAddress = tvUserAddress;
      this.tvUserBazi = tvUserBazi;
      this.tvUserMsg = tvUserMsg;
      this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static AcLocalLoveMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static AcLocalLoveMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the inflater returns the layout root, which bind needs. A true
      // value would return parent and make bind search the wrong view.
      View root = inflater.inflate(R.layout.ac_local_love_match_detail, parent, false);
      // Attaching needs a non-null parent; with attachToParent false a null parent is accepted.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Lookups follow the field order, and id is updated before each one. For example, if tvMyMsg
     * and tvUserMsg are both absent, the break happens at tvMyMsg, and tvMyName and every later
     * view are never checked.
     */
    @NonNull
    public static AcLocalLoveMatchDetailBinding bind(@NonNull View rootView) {
      // Leaves the block at the first missing view; its id is reported below.
      int id;
      missingId: {
        id = R.id.imgMyHead;
        // findChildViewById searches below the root, not the root itself, and returns null when no
        // view has the id.
        ImageView imgMyHead = ViewBindings.findChildViewById(rootView, id);
        if (imgMyHead == null) {
          break missingId;
        }

        id = R.id.imgSeal;
        ImageView imgSeal = ViewBindings.findChildViewById(rootView, id);
        if (imgSeal == null) {
          break missingId;
        }

        id = R.id.imgUserHead;
        ImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
        if (imgUserHead == null) {
          break missingId;
        }

        id = R.id.llCon;
        LinearLayout llCon = ViewBindings.findChildViewById(rootView, id);
        if (llCon == null) {
          break missingId;
        }

        // Taken from the root itself, with no lookup; a root of another class throws
        // ClassCastException here, after the first four lookups have passed.
        RelativeLayout rlParent = (RelativeLayout) rootView;

        id = R.id.tvDate;
        TextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
          break missingId;
        }

        id = R.id.tvMyAddress;
        TextView tvMyAddress = ViewBindings.findChildViewById(rootView, id);
        if (tvMyAddress == null) {
          break missingId;
        }

        id = R.id.tvMyBazi;
        TextView tvMyBazi = ViewBindings.findChildViewById(rootView, id);
        if (tvMyBazi == null) {
          break missingId;
        }

        id = R.id.tvMyMsg;
        TextView tvMyMsg = ViewBindings.findChildViewById(rootView, id);
        if (tvMyMsg == null) {
          break missingId;
        }

        id = R.id.tvMyName;
        TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
        if (tvMyName == null) {
          break missingId;
        }

        id = R.id.tvReason;
        TextView tvReason = ViewBindings.findChildViewById(rootView, id);
        if (tvReason == null) {
          break missingId;
        }

        id = R.id.tvUserAddress;
        TextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
        if (tvUserAddress == null) {
          break missingId;
        }

        id = R.id.tvUserBazi;
        TextView tvUserBazi = ViewBindings.findChildViewById(rootView, id);
        if (tvUserBazi == null) {
          break missingId;
        }

        id = R.id.tvUserMsg;
        TextView tvUserMsg = ViewBindings.findChildViewById(rootView, id);
        if (tvUserMsg == null) {
          break missingId;
        }

        id = R.id.tvUserName;
        TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
        if (tvUserName == null) {
          break missingId;
        }

        // Reached only when all fourteen lookups succeeded.
        return new AcLocalLoveMatchDetailBinding((RelativeLayout) rootView, imgMyHead, imgSeal,
            imgUserHead, llCon, rlParent, tvDate, tvMyAddress, tvMyBazi, tvMyMsg, tvMyName,
            tvReason, tvUserAddress, tvUserBazi, tvUserMsg, tvUserName);
      }
      // getResourceName gives a package:id/entry string for the id that failed, such as one ending
      // in id/tvReason.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

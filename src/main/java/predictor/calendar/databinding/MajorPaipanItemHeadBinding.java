/*
 * Binds the major_paipan_item_head layout, a RelativeLayout root holding one LinearLayout and four
 * TextViews for the gender label and user details, and exposes each child as a final field.
 * Callers get an instance only through inflate or bind. bind resolves every child in a fixed order
 * before the private constructor runs, so a returned binding always has all five references set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class MajorPaipanItemHeadBinding implements ViewBinding {
    public final LinearLayout llGenderLabel;
    private final RelativeLayout rootView;
    public final TextView tvGenderLabel;
    public final TextView tvUserAnimal;
    public final TextView tvUserGender;
    public final TextView tvUserName;

    private MajorPaipanItemHeadBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = relativeLayout;
        this.llGenderLabel = linearLayout;
        this.tvGenderLabel = textView;
        this.tvUserAnimal = textView2;
        this.tvUserGender = textView3;
        this.tvUserName = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static MajorPaipanItemHeadBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The one-argument overload passes a null parent with z false, so the view is inflated
     * detached and without parent layout params; passing z true requires a real viewGroup because
     * addView is called on it.
     */
    public static MajorPaipanItemHeadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.major_paipan_item_head, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static MajorPaipanItemHeadBinding bind(View view) {
        // Lookups are nested so the first missing child stops the search; i is reassigned before
        // each lookup, so for example a missing tv_user_gender leaves i at that id and the message
        // names it.
        int i = R.id.ll_gender_label;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_gender_label);
        if (linearLayout != null) {
            i = R.id.tv_gender_label;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_gender_label);
            if (textView != null) {
                i = R.id.tv_user_animal;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_user_animal);
                if (textView2 != null) {
                    i = R.id.tv_user_gender;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_user_gender);
                    if (textView3 != null) {
                        i = R.id.tv_user_name;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_user_name);
                        if (textView4 != null) {
                            // The root is cast to RelativeLayout here, so bind only accepts a view
                            // whose root is that type; any other root fails with a
                            // ClassCastException.
                            return new MajorPaipanItemHeadBinding((RelativeLayout) view, linearLayout, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

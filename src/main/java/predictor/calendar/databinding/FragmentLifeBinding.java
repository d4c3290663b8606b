/*
 * Holds typed references to the views of the fragment_life layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_life and hands its top view to bind. bind searches that tree for 25 IDs in a
 * fixed order and fills the final fields through the private constructor. Every one of those views
 * is required: the first ID not found stops the search and bind throws a NullPointerException
 * naming it, so an instance never exists with a null field. getRoot returns the layout's top
 * LinearLayout, and the instance keeps no state beyond these references.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Implements ViewBinding so code written against that interface can reach the top view through
 * getRoot. Every field is final and set once in the constructor, so a binding always points at the
 * tree it was bound to and must be built again after the layout is inflated again.
 */
public final class FragmentLifeBinding implements ViewBinding {
    /**
     * The four FrameLayout containers, ad_container_1 to ad_container_4, are the first IDs bind
     * checks, so a layout lacking any of them fails before any button is looked up.
     */
    public final FrameLayout adContainer1;
    public final FrameLayout adContainer2;
    public final FrameLayout adContainer3;
    public final FrameLayout adContainer4;
    /**
     * btnDescendant through btnStudy are seven containers typed as LinearLayout; bind casts
     * whatever view carries each ID to that type, so changing a container's class in the layout
     * means changing the field type here too, or the cast throws ClassCastException.
     */
    public final LinearLayout btnDescendant;
    public final LinearLayout btnDetails;
    public final LinearLayout btnHealth;
    public final LinearLayout btnHouse;
    public final LinearLayout btnLove;
    public final LinearLayout btnLuck;
    public final LinearLayout btnStudy;
    /**
     * Declared as a TextView even though its prefix differs from the other TextView fields; the
     * cast in bind follows this declared type, not the name.
     */
    public final TextView imHun;
    public final LinearLayout layoutTop;
    /**
     * Private and exposed only through getRoot; unlike the other fields it is not searched for by
     * ID but is the view passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView topContent;
    public final ImageView topImgLogo;
    /**
     * Typed as a plain View, so bind stores it without a cast and any widget class may carry the
     * top_line ID.
     */
    public final View topLine;
    public final TextView tvCheckFate;
    public final TextView tvDescendant;
    public final TextView tvDetails;
    public final TextView tvHealth;
    public final TextView tvHouse;
    /**
     * An ImageView, unlike the tv-prefixed fields around it, which are all TextViews; bind casts
     * the tv_hun view to ImageView accordingly.
     */
    public final ImageView tvHun;
    public final TextView tvLove;
    public final TextView tvMoneyLuck;
    public final TextView tvStudy;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; the parameters follow the order in which bind passes them, with rootView first.
     */
    private FragmentLifeBinding(LinearLayout rootView, FrameLayout adContainer1, FrameLayout adContainer2, FrameLayout adContainer3, FrameLayout adContainer4, LinearLayout btnDescendant, LinearLayout btnDetails, LinearLayout btnHealth, LinearLayout btnHouse, LinearLayout btnLove, LinearLayout btnLuck, LinearLayout btnStudy, TextView imHun, LinearLayout layoutTop, TextView topContent, ImageView topImgLogo, View topLine, TextView tvCheckFate, TextView tvDescendant, TextView tvDetails, TextView tvHealth, TextView tvHouse, ImageView tvHun, TextView tvLove, TextView tvMoneyLuck, TextView tvStudy) {
        this.rootView = rootView;
        this.adContainer1 = adContainer1;
        this.adContainer2 = adContainer2;
        this.adContainer3 = adContainer3;
        this.adContainer4 = adContainer4;
        this.btnDescendant = btnDescendant;
        this.btnDetails = btnDetails;
        this.btnHealth = btnHealth;
        this.btnHouse = btnHouse;
        this.btnLove = btnLove;
        this.btnLuck = btnLuck;
        this.btnStudy = btnStudy;
        this.imHun = imHun;
        this.layoutTop = layoutTop;
        this.topContent = topContent;
        this.topImgLogo = topImgLogo;
        this.topLine = topLine;
        this.tvCheckFate = tvCheckFate;
        this.tvDescendant = tvDescendant;
        this.tvDetails = tvDetails;
        this.tvHealth = tvHealth;
        this.tvHouse = tvHouse;
        this.tvHun = tvHun;
        this.tvLove = tvLove;
        this.tvMoneyLuck = tvMoneyLuck;
        this.tvStudy = tvStudy;
    }

    /**
     * Narrows the View return type declared by ViewBinding to LinearLayout, letting callers use
     * layout methods on the root without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the top view gets no layout params from a container and stays
     * detached; same as the three-argument form with parent null and attachToParent false.
     */
    public static FragmentLifeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLifeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater: with true, LayoutInflater would return the parent
        // instead of the layout's own top view, and bind needs that top view. Passing the parent
        // still lets the inflater build layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_life, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly; the view is added after inflation, so it carries the params created above.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if bind throws, the inflated view has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Looks each required view up among the descendants of rootView with
     * ViewBindings.findChildViewById, one nested null check per view. rootView must be a
     * LinearLayout, or the cast when the binding is built throws ClassCastException.
     */
    public static FragmentLifeBinding bind(View rootView) {
        // id is reassigned just before each lookup, so it names the first missing view when
        // control falls out of the nested ifs. For example, if ad_container_1 and ad_container_2
        // are found but ad_container_3 is not, the ifs are left with id equal to
        // R.id.ad_container_3.
        int id = R.id.ad_container_1;
        FrameLayout adContainer1 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_container_1);
        if (adContainer1 != null) {
            id = R.id.ad_container_2;
            FrameLayout adContainer2 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_container_2);
            if (adContainer2 != null) {
                id = R.id.ad_container_3;
                FrameLayout adContainer3 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_container_3);
                if (adContainer3 != null) {
                    id = R.id.ad_container_4;
                    FrameLayout adContainer4 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_container_4);
                    if (adContainer4 != null) {
                        // The buttons are checked only after all four containers succeed; this
                        // order decides which ID is reported when several are absent, because only
                        // the first missing one is named.
                        id = R.id.btn_descendant;
                        LinearLayout btnDescendant = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_descendant);
                        if (btnDescendant != null) {
                            id = R.id.btn_details;
                            LinearLayout btnDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_details);
                            if (btnDetails != null) {
                                id = R.id.btn_health;
                                LinearLayout btnHealth = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_health);
                                if (btnHealth != null) {
                                    id = R.id.btn_house;
                                    LinearLayout btnHouse = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_house);
                                    if (btnHouse != null) {
                                        id = R.id.btn_love;
                                        LinearLayout btnLove = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_love);
                                        if (btnLove != null) {
                                            id = R.id.btn_luck;
                                            LinearLayout btnLuck = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_luck);
                                            if (btnLuck != null) {
                                                id = R.id.btn_study;
                                                LinearLayout btnStudy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_study);
                                                if (btnStudy != null) {
                                                    id = R.id.im_hun;
                                                    TextView imHun = (TextView) ViewBindings.findChildViewById(rootView, R.id.im_hun);
                                                    if (imHun != null) {
                                                        id = R.id.layout_top;
                                                        LinearLayout layoutTop = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_top);
                                                        if (layoutTop != null) {
                                                            id = R.id.top_content;
                                                            TextView topContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.top_content);
                                                            if (topContent != null) {
                                                                id = R.id.top_img_logo;
                                                                ImageView topImgLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.top_img_logo);
                                                                if (topImgLogo != null) {
                                                                    id = R.id.top_line;
                                                                    // No cast here, matching the plain View type of
                                                                    // topLine.
                                                                    View topLine = ViewBindings.findChildViewById(rootView, R.id.top_line);
                                                                    if (topLine != null) {
                                                                        id = R.id.tv_check_fate;
                                                                        TextView tvCheckFate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_check_fate);
                                                                        if (tvCheckFate != null) {
                                                                            id = R.id.tv_descendant;
                                                                            TextView tvDescendant = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_descendant);
                                                                            if (tvDescendant != null) {
                                                                                id = R.id.tv_details;
                                                                                TextView tvDetails = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_details);
                                                                                if (tvDetails != null) {
                                                                                    id = R.id.tv_health;
                                                                                    TextView tvHealth = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_health);
                                                                                    if (tvHealth != null) {
                                                                                        id = R.id.tv_house;
                                                                                        TextView tvHouse = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_house);
                                                                                        if (tvHouse != null) {
                                                                                            id = R.id.tv_hun;
                                                                                            // Cast to ImageView; if the layout puts a TextView
                                                                                            // under tv_hun, this line throws ClassCastException
                                                                                            // instead of reporting a missing view.
                                                                                            ImageView tvHun = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_hun);
                                                                                            if (tvHun != null) {
                                                                                                id = R.id.tv_love;
                                                                                                TextView tvLove = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_love);
                                                                                                if (tvLove != null) {
                                                                                                    id = R.id.tv_money_luck;
                                                                                                    TextView tvMoneyLuck = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_money_luck);
                                                                                                    if (tvMoneyLuck != null) {
                                                                                                        id = R.id.tv_study;
                                                                                                        TextView tvStudy = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_study);
                                                                                                        if (tvStudy != null) {
                                                                                                            // Reached only when all 25 lookups returned
                                                                                                            // non-null, so every argument is non-null; rootView
                                                                                                            // is cast only here, after the lookups.
                                                                                                            return new FragmentLifeBinding((LinearLayout) rootView, adContainer1, adContainer2, adContainer3, adContainer4, btnDescendant, btnDetails, btnHealth, btnHouse, btnLove, btnLuck, btnStudy, imHun, layoutTop, topContent, topImgLogo, topLine, tvCheckFate, tvDescendant, tvDetails, tvHealth, tvHouse, tvHun, tvLove, tvMoneyLuck, tvStudy);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // shows a readable resource name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here makes a layout lacking a required view fail at bind time
        // instead of later, when a field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

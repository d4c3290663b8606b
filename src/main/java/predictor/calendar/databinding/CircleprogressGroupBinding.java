/*
 * Binds the circleprogress_group layout, a LinearLayout root holding nine CircleProgress views,
 * into one holder with a public field for each. Callers inflate it through the static overloads or
 * call bind on a root they already have. bind looks up the nine ids one after another, in field
 * order, and stops at the first that is absent, throwing with that id's resource name. A holder is
 * built only when all nine are found. Every field is final, so the set of views is fixed for the
 * life of the instance.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.CircleProgress;

public final class CircleprogressGroupBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; it is the very view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleProgress cpCareer;

    @NonNull
    public final CircleProgress cpCircleProgress9;

    @NonNull
    public final CircleProgress cpConclusion;

    @NonNull
    public final CircleProgress cpHealth;

    @NonNull
    public final CircleProgress cpLove;

    @NonNull
    public final CircleProgress cpMoney;

    @NonNull
    public final CircleProgress cpSafe;

    @NonNull
    public final CircleProgress cpSex;

    @NonNull
    public final CircleProgress cpStudy;

    /**
     * Private, so the only way to get an instance is through bind, after every lookup has returned
     * non-null.
     */
    private CircleprogressGroupBinding(@NonNull LinearLayout rootView,
                                       @NonNull CircleProgress cpCareer,
                                       @NonNull CircleProgress cpCircleProgress9,
                                       @NonNull CircleProgress cpConclusion,
                                       @NonNull CircleProgress cpHealth, @NonNull CircleProgress cpLove,
                                       @NonNull CircleProgress cpMoney, @NonNull CircleProgress cpSafe,
                                       @NonNull CircleProgress cpSex, @NonNull CircleProgress cpStudy) {
        this.rootView = rootView;
        this.cpCareer = cpCareer;
        this.cpCircleProgress9 = cpCircleProgress9;
        this.cpConclusion = cpConclusion;
        this.cpHealth = cpHealth;
        this.cpLove = cpLove;
        this.cpMoney = cpMoney;
        this.cpSafe = cpSafe;
        this.cpSex = cpSex;
        this.cpStudy = cpStudy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CircleprogressGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CircleprogressGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false even when attachToParent is true, because with true it would
        // return the parent rather than the layout root. Attaching is done explicitly below, and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.circleprogress_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CircleprogressGroupBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so at any break it is the id of the CircleProgress
        // that could not be found.
        int id;
        // Every null result leaves this labelled block, so the constructor runs only after all
        // nine lookups succeed.
        missingId:
        {
            id = R.id.cp_career;
            CircleProgress cpCareer = ViewBindings.findChildViewById(rootView, id);
            if (cpCareer == null) {
                break missingId;
            }

            id = R.id.cp_circleProgress9;
            CircleProgress cpCircleProgress9 = ViewBindings.findChildViewById(rootView, id);
            if (cpCircleProgress9 == null) {
                break missingId;
            }

            id = R.id.cp_conclusion;
            CircleProgress cpConclusion = ViewBindings.findChildViewById(rootView, id);
            if (cpConclusion == null) {
                break missingId;
            }

            id = R.id.cp_health;
            CircleProgress cpHealth = ViewBindings.findChildViewById(rootView, id);
            if (cpHealth == null) {
                break missingId;
            }

            id = R.id.cp_love;
            CircleProgress cpLove = ViewBindings.findChildViewById(rootView, id);
            if (cpLove == null) {
                break missingId;
            }

            id = R.id.cp_money;
            CircleProgress cpMoney = ViewBindings.findChildViewById(rootView, id);
            if (cpMoney == null) {
                break missingId;
            }

            id = R.id.cp_safe;
            CircleProgress cpSafe = ViewBindings.findChildViewById(rootView, id);
            if (cpSafe == null) {
                break missingId;
            }

            id = R.id.cp_sex;
            CircleProgress cpSex = ViewBindings.findChildViewById(rootView, id);
            if (cpSex == null) {
                break missingId;
            }

            id = R.id.cp_study;
            CircleProgress cpStudy = ViewBindings.findChildViewById(rootView, id);
            if (cpStudy == null) {
                break missingId;
            }

            // The root cast to LinearLayout throws ClassCastException if the layout root is of any
            // other type, even when all nine children were found.
            return new CircleprogressGroupBinding((LinearLayout) rootView, cpCareer, cpCircleProgress9,
                    cpConclusion, cpHealth, cpLove, cpMoney, cpSafe, cpSex, cpStudy);
        }
        // For example, if cp_career through cp_love are found but cp_money is not, id equals
        // R.id.cp_money and the message ends in that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

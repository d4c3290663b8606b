/*
 * Holds typed references to the views of the ac_face_base_measure_age_one_person layout: a champ
 * image, a description text, a score text and a score description text. The inflate overloads
 * inflate that layout, optionally attach it to a parent, and then hand it to bind. bind looks up
 * the four children in a fixed order and stops at the first one that is missing. The root
 * LinearLayout is stored twice, as rootView and as onePerson, so both fields name the same view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcFaceBaseMeasureAgeOnePersonBinding implements ViewBinding {
    @NonNull
    public final ImageView champImg;
    @NonNull
    public final TextView faceOneDescription;
    @NonNull
    public final TextView faceOneScore;
    @NonNull
    public final TextView faceOneScoreDes;
    @NonNull
    public final LinearLayout onePerson;
    /**
     * getRoot returns this field; it is the same instance as onePerson.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AcFaceBaseMeasureAgeOnePersonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so no parent layout params are applied and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AcFaceBaseMeasureAgeOnePersonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false matters here, because attaching happens only in the branch below and only
        // when attachToParent is true. That case requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.ac_face_base_measure_age_one_person, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AcFaceBaseMeasureAgeOnePersonBinding bind(@NonNull View view) {
        // Each id assignment comes before its lookup, so when a lookup returns null the thrown
        // message names that view. With champ_img and face_one_description present but
        // face_one_score missing, id ends as face_one_score.
        int id = R.id.champ_img;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.champ_img);
        if (imageView != null) {
            id = R.id.face_one_description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.face_one_description);
            if (textView != null) {
                id = R.id.face_one_score;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.face_one_score);
                if (textView2 != null) {
                    id = R.id.face_one_score_des;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.face_one_score_des);
                    if (textView3 != null) {
                        // The cast assumes the root element is a LinearLayout. The same object is
                        // passed for both rootView and onePerson.
                        LinearLayout linearLayout = (LinearLayout) view;
                        return new AcFaceBaseMeasureAgeOnePersonBinding(linearLayout, imageView, textView, textView2, textView3, linearLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The constructor is private, so instances come only from bind, after every required child has
     * been found.
     */
    private AcFaceBaseMeasureAgeOnePersonBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.champImg = imageView;
        this.faceOneDescription = textView;
        this.faceOneScore = textView2;
        this.faceOneScoreDes = textView3;
        this.onePerson = linearLayout2;
    }
}

/*
 * Binds the comment_report_layout layout into final fields: a cancel and an OK button, five
 * RelativeLayout rows, and five RadioButtons that share the rows' one-to-five naming. The inflate
 * overloads inflate the layout and hand the root to bind, which looks up all twelve children
 * before calling the constructor. Unlike several sibling bindings, no field aliases the
 * LinearLayout root, which is reachable only through getRoot. The binding keeps no link between a
 * row and its radio button; pairing them is left to callers.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CommentReportLayoutBinding implements ViewBinding {
    /**
     * Reachable only through getRoot, since no public field refers to the root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button BtnCancel;

    @NonNull
    public final Button BtnOk;

    @NonNull
    public final RelativeLayout listFive;

    @NonNull
    public final RelativeLayout listFour;

    @NonNull
    public final RelativeLayout listOne;

    @NonNull
    public final RelativeLayout listThree;

    @NonNull
    public final RelativeLayout listTwo;

    @NonNull
    public final RadioButton rdFive;

    @NonNull
    public final RadioButton rdFour;

    @NonNull
    public final RadioButton rdOne;

    @NonNull
    public final RadioButton rdThree;

    @NonNull
    public final RadioButton rdTwo;

    /**
     * The five RelativeLayout parameters share a type, as do the five RadioButton parameters, so
     * the compiler cannot catch a swapped argument. The call in bind must keep the five, four,
     * one, three, two order used here.
     */
    private CommentReportLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button BtnCancel,
            @NonNull Button BtnOk, @NonNull RelativeLayout listFive,
            @NonNull RelativeLayout listFour, @NonNull RelativeLayout listOne,
            @NonNull RelativeLayout listThree, @NonNull RelativeLayout listTwo,
            @NonNull RadioButton rdFive, @NonNull RadioButton rdFour, @NonNull RadioButton rdOne,
            @NonNull RadioButton rdThree, @NonNull RadioButton rdTwo) {
        this.rootView = rootView;
        this.BtnCancel = BtnCancel;
        this.BtnOk = BtnOk;
        this.listFive = listFive;
        this.listFour = listFour;
        this.listOne = listOne;
        this.listThree = listThree;
        this.listTwo = listTwo;
        this.rdFive = rdFive;
        this.rdFour = rdFour;
        this.rdOne = rdOne;
        this.rdThree = rdThree;
        this.rdTwo = rdTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches separately, so bind always receives the layout root.
        View root = inflater.inflate(R.layout.comment_report_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since a null parent
            // throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentReportLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one breaks out and is reported by its ID.
        int id;
        // Lookup order decides which ID gets reported. The buttons are checked first, then all
        // five rows, then all five radio buttons. If both list_two and rd_one are missing,
        // list_two is reported, because the rows are checked before any radio button.
        missingId: {
            id = R.id.BtnCancel;
            Button BtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (BtnCancel == null) {
                break missingId;
            }

            id = R.id.BtnOk;
            Button BtnOk = ViewBindings.findChildViewById(rootView, id);
            if (BtnOk == null) {
                break missingId;
            }

            id = R.id.list_five;
            RelativeLayout listFive = ViewBindings.findChildViewById(rootView, id);
            if (listFive == null) {
                break missingId;
            }

            id = R.id.list_four;
            RelativeLayout listFour = ViewBindings.findChildViewById(rootView, id);
            if (listFour == null) {
                break missingId;
            }

            id = R.id.list_one;
            RelativeLayout listOne = ViewBindings.findChildViewById(rootView, id);
            if (listOne == null) {
                break missingId;
            }

            id = R.id.list_three;
            RelativeLayout listThree = ViewBindings.findChildViewById(rootView, id);
            if (listThree == null) {
                break missingId;
            }

            id = R.id.list_two;
            RelativeLayout listTwo = ViewBindings.findChildViewById(rootView, id);
            if (listTwo == null) {
                break missingId;
            }

            id = R.id.rd_five;
            RadioButton rdFive = ViewBindings.findChildViewById(rootView, id);
            if (rdFive == null) {
                break missingId;
            }

            id = R.id.rd_four;
            RadioButton rdFour = ViewBindings.findChildViewById(rootView, id);
            if (rdFour == null) {
                break missingId;
            }

            id = R.id.rd_one;
            RadioButton rdOne = ViewBindings.findChildViewById(rootView, id);
            if (rdOne == null) {
                break missingId;
            }

            id = R.id.rd_three;
            RadioButton rdThree = ViewBindings.findChildViewById(rootView, id);
            if (rdThree == null) {
                break missingId;
            }

            id = R.id.rd_two;
            RadioButton rdTwo = ViewBindings.findChildViewById(rootView, id);
            if (rdTwo == null) {
                break missingId;
            }

            // Arguments follow the constructor's order. The root cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new CommentReportLayoutBinding((LinearLayout) rootView, BtnCancel, BtnOk,
                    listFive, listFour, listOne, listThree, listTwo, rdFive, rdFour, rdOne, rdThree,
                    rdTwo);
        }
        // Resolves the failed ID to its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

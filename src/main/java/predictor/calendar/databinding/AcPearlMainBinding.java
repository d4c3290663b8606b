/*
 * Binds the views of the ac_pearl_main layout so that calling code can use typed fields instead of
 * repeated id lookups. The two inflate overloads build the layout's view tree and hand its root to
 * bind. bind looks up every required child by id, in a fixed order, and builds the binding only
 * when all are present. If any lookup fails, it throws at once and names the first missing id. The
 * binding keeps no state beyond final references to the root and the child views, all set once in
 * the private constructor.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcPearlMainBinding implements ViewBinding {
    /**
     * The layout root that getRoot returns. It is typed RelativeLayout because bind casts the view
     * it is given to that type, so bind only succeeds on a root of that kind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is final and set only by the private constructor, which only bind
     * calls. bind throws before construction if any lookup returns null, so a built binding never
     * holds a null view.
     */
    @NonNull
    public final ImageButton ibCandleholderLeft;

    @NonNull
    public final ImageButton ibCandleholderRight;

    @NonNull
    public final ImageButton ibCenser;

    @NonNull
    public final ImageButton ibFruitLeft;

    @NonNull
    public final ImageButton ibFruitRight;

    @NonNull
    public final ImageButton ibGod1;

    @NonNull
    public final ImageButton ibGod2;

    @NonNull
    public final ImageButton ibGod3;

    @NonNull
    public final ImageButton ibIncense;

    @NonNull
    public final ImageButton ibSeat1;

    @NonNull
    public final ImageButton ibSeat2;

    @NonNull
    public final ImageButton ibSeat3;

    /**
     * Fields, constructor parameters and bind's lookups all follow the same alphabetical order by
     * name (ib, img, iv, ll, rl, tab, tv). A view added to the layout must go into the matching
     * place in each of these and in the constructor call at the end of bind.
     */
    @NonNull
    public final ImageView imgAddGod1;

    @NonNull
    public final ImageView imgAddGod3;

    @NonNull
    public final ImageView imgBottomArrow;

    @NonNull
    public final ImageView imgCircularBg;

    @NonNull
    public final ImageView imgPaipian;

    @NonNull
    public final ImageView imgPaipianTop;

    @NonNull
    public final ImageView imgPearlCord;

    @NonNull
    public final ImageView imgPearlGuide;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final ImageView imgSavePearl;

    @NonNull
    public final ImageView imgTopArrow;

    @NonNull
    public final ImageView ivFireLeft;

    @NonNull
    public final ImageView ivFireRight;

    @NonNull
    public final ImageView ivFlowerLeft;

    @NonNull
    public final ImageView ivFlowerRight;

    @NonNull
    public final ImageView ivRice;

    @NonNull
    public final ImageView ivShowAnim1;

    @NonNull
    public final ImageView ivShowAnim2;

    @NonNull
    public final ImageView ivShowAnim3;

    @NonNull
    public final ImageView ivSmoke1;

    @NonNull
    public final ImageView ivSmoke2;

    @NonNull
    public final ImageView ivSmoke3;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final ImageView ivTable;

    @NonNull
    public final ImageView ivTea1;

    @NonNull
    public final ImageView ivTea2;

    @NonNull
    public final ImageView ivTea3;

    @NonNull
    public final ImageView ivWallpaper;

    /**
     * The LinearLayout and RelativeLayout fields are containers looked up by id like the leaf
     * views. rlPearl and rlGuide15 are separate from rootView, which is reached only through
     * getRoot.
     */
    @NonNull
    public final LinearLayout llIncense;

    @NonNull
    public final LinearLayout llMusicGuide;

    @NonNull
    public final LinearLayout llPearlBottom;

    @NonNull
    public final LinearLayout llPearlTop;

    @NonNull
    public final LinearLayout llRice;

    @NonNull
    public final LinearLayout llSelecMusic;

    @NonNull
    public final RelativeLayout rlGuide15;

    @NonNull
    public final RelativeLayout rlPearl;

    /**
     * tabBg is an ImageView, but its field sits after the layout fields because the ordering goes
     * by name, not by type.
     */
    @NonNull
    public final ImageView tabBg;

    @NonNull
    public final TextView tvMusicName;

    @NonNull
    public final TextView tvPearlNumber;

    /**
     * Private, so instances come only from bind, which passes the root first and then each view in
     * field order. The constructor itself does no null checks and relies on bind having already
     * found every view.
     */
    private AcPearlMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibCandleholderLeft,
            @NonNull ImageButton ibCandleholderRight, @NonNull ImageButton ibCenser,
            @NonNull ImageButton ibFruitLeft, @NonNull ImageButton ibFruitRight, @NonNull ImageButton ibGod1,
            @NonNull ImageButton ibGod2, @NonNull ImageButton ibGod3, @NonNull ImageButton ibIncense,
            @NonNull ImageButton ibSeat1, @NonNull ImageButton ibSeat2, @NonNull ImageButton ibSeat3,
            @NonNull ImageView imgAddGod1, @NonNull ImageView imgAddGod3, @NonNull ImageView imgBottomArrow,
            @NonNull ImageView imgCircularBg, @NonNull ImageView imgPaipian, @NonNull ImageView imgPaipianTop,
            @NonNull ImageView imgPearlCord, @NonNull ImageView imgPearlGuide, @NonNull ImageView imgPlay,
            @NonNull ImageView imgSavePearl, @NonNull ImageView imgTopArrow, @NonNull ImageView ivFireLeft,
            @NonNull ImageView ivFireRight, @NonNull ImageView ivFlowerLeft, @NonNull ImageView ivFlowerRight,
            @NonNull ImageView ivRice, @NonNull ImageView ivShowAnim1, @NonNull ImageView ivShowAnim2,
            @NonNull ImageView ivShowAnim3, @NonNull ImageView ivSmoke1, @NonNull ImageView ivSmoke2,
            @NonNull ImageView ivSmoke3, @NonNull ImageView ivState, @NonNull ImageView ivTable,
            @NonNull ImageView ivTea1, @NonNull ImageView ivTea2, @NonNull ImageView ivTea3,
            @NonNull ImageView ivWallpaper, @NonNull LinearLayout llIncense, @NonNull LinearLayout llMusicGuide,
            @NonNull LinearLayout llPearlBottom, @NonNull LinearLayout llPearlTop, @NonNull LinearLayout llRice,
            @NonNull LinearLayout llSelecMusic, @NonNull RelativeLayout rlGuide15, @NonNull RelativeLayout rlPearl,
            @NonNull ImageView tabBg, @NonNull TextView tvMusicName, @NonNull TextView tvPearlNumber) {
        this.rootView = rootView;
        this.ibCandleholderLeft = ibCandleholderLeft;
        this.ibCandleholderRight = ibCandleholderRight;
        this.ibCenser = ibCenser;
        this.ibFruitLeft = ibFruitLeft;
        this.ibFruitRight = ibFruitRight;
        this.ibGod1 = ibGod1;
        this.ibGod2 = ibGod2;
        this.ibGod3 = ibGod3;
        this.ibIncense = ibIncense;
        this.ibSeat1 = ibSeat1;
        this.ibSeat2 = ibSeat2;
        this.ibSeat3 = ibSeat3;
        this.imgAddGod1 = imgAddGod1;
        this.imgAddGod3 = imgAddGod3;
        this.imgBottomArrow = imgBottomArrow;
        this.imgCircularBg = imgCircularBg;
        this.imgPaipian = imgPaipian;
        this.imgPaipianTop = imgPaipianTop;
        this.imgPearlCord = imgPearlCord;
        this.imgPearlGuide = imgPearlGuide;
        this.imgPlay = imgPlay;
        this.imgSavePearl = imgSavePearl;
        this.imgTopArrow = imgTopArrow;
        this.ivFireLeft = ivFireLeft;
        this.ivFireRight = ivFireRight;
        this.ivFlowerLeft = ivFlowerLeft;
        this.ivFlowerRight = ivFlowerRight;
        this.ivRice = ivRice;
        this.ivShowAnim1 = ivShowAnim1;
        this.ivShowAnim2 = ivShowAnim2;
        this.ivShowAnim3 = ivShowAnim3;
        this.ivSmoke1 = ivSmoke1;
        this.ivSmoke2 = ivSmoke2;
        this.ivSmoke3 = ivSmoke3;
        this.ivState = ivState;
        this.ivTable = ivTable;
        this.ivTea1 = ivTea1;
        this.ivTea2 = ivTea2;
        this.ivTea3 = ivTea3;
        this.ivWallpaper = ivWallpaper;
        this.llIncense = llIncense;
        this.llMusicGuide = llMusicGuide;
        this.llPearlBottom = llPearlBottom;
        this.llPearlTop = llPearlTop;
        this.llRice = llRice;
        this.llSelecMusic = llSelecMusic;
        this.rlGuide15 = rlGuide15;
        this.rlPearl = rlPearl;
        this.tabBg = tabBg;
        this.tvMusicName = tvMusicName;
        this.tvPearlNumber = tvPearlNumber;
    }

    /**
     * Implements ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can
     * use it without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. Passing a null parent means the inflated root gets no
     * layout params from a container, and nothing is attached.
     */
    @NonNull
    public static AcPearlMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because the code calls addView on parent
     * without checking it.
     */
    @NonNull
    public static AcPearlMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false even when attaching. With true, inflate would return the
        // parent rather than the layout root, and bind would then search and cast the wrong view.
        // Passing parent still lets the inflater build layout params suited to that container.
        View root = inflater.inflate(R.layout.ac_pearl_main, parent, false);
        // The view is added by hand only after inflation, so bind below always gets the layout's
        // own root whether or not it was attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Public so that a view tree inflated elsewhere, for example through an include or a fragment,
     * can be wrapped as well. The root must be a RelativeLayout, or the cast at the end throws
     * ClassCastException after all lookups pass.
     */
    @NonNull
    public static AcPearlMainBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the id
        // whose lookup failed, for the error message below.
        int id;
        // Every failed lookup breaks out of this block, skipping the return, so control reaches
        // the throw only when a view is missing. A full pass falls through to the return inside
        // the block.
        missingId: {
            // Lookups run in field order, and the first null stops the scan. For example, if both
            // candleholder buttons are found but ib_censer is not, id is still R.id.ib_censer at
            // the break and the message names that id, whatever later views are also absent.
            id = R.id.ib_candleholder_left;
            ImageButton ibCandleholderLeft = ViewBindings.findChildViewById(rootView, id);
            // Each lookup follows the same pattern of set id, find, then break on null. Any new
            // view must keep the id assignment before its find, or an error would report the
            // previous view's id.
            if (ibCandleholderLeft == null) {
                break missingId;
            }

            id = R.id.ib_candleholder_right;
            ImageButton ibCandleholderRight = ViewBindings.findChildViewById(rootView, id);
            if (ibCandleholderRight == null) {
                break missingId;
            }

            id = R.id.ib_censer;
            ImageButton ibCenser = ViewBindings.findChildViewById(rootView, id);
            if (ibCenser == null) {
                break missingId;
            }

            id = R.id.ib_fruit_left;
            ImageButton ibFruitLeft = ViewBindings.findChildViewById(rootView, id);
            if (ibFruitLeft == null) {
                break missingId;
            }

            id = R.id.ib_fruit_right;
            ImageButton ibFruitRight = ViewBindings.findChildViewById(rootView, id);
            if (ibFruitRight == null) {
                break missingId;
            }

            id = R.id.ib_god1;
            ImageButton ibGod1 = ViewBindings.findChildViewById(rootView, id);
            if (ibGod1 == null) {
                break missingId;
            }

            id = R.id.ib_god2;
            ImageButton ibGod2 = ViewBindings.findChildViewById(rootView, id);
            if (ibGod2 == null) {
                break missingId;
            }

            id = R.id.ib_god3;
            ImageButton ibGod3 = ViewBindings.findChildViewById(rootView, id);
            if (ibGod3 == null) {
                break missingId;
            }

            id = R.id.ib_incense;
            ImageButton ibIncense = ViewBindings.findChildViewById(rootView, id);
            if (ibIncense == null) {
                break missingId;
            }

            id = R.id.ib_seat1;
            ImageButton ibSeat1 = ViewBindings.findChildViewById(rootView, id);
            if (ibSeat1 == null) {
                break missingId;
            }

            id = R.id.ib_seat2;
            ImageButton ibSeat2 = ViewBindings.findChildViewById(rootView, id);
            if (ibSeat2 == null) {
                break missingId;
            }

            id = R.id.ib_seat3;
            ImageButton ibSeat3 = ViewBindings.findChildViewById(rootView, id);
            if (ibSeat3 == null) {
                break missingId;
            }

            // The ImageView lookups use the same generic findChildViewById as the buttons. The
            // declared local type decides the result type, so a layout whose view with this id is
            // of an incompatible class fails with ClassCastException instead of reaching the null
            // check.
            id = R.id.img_add_god1;
            ImageView imgAddGod1 = ViewBindings.findChildViewById(rootView, id);
            if (imgAddGod1 == null) {
                break missingId;
            }

            id = R.id.img_add_god3;
            ImageView imgAddGod3 = ViewBindings.findChildViewById(rootView, id);
            if (imgAddGod3 == null) {
                break missingId;
            }

            id = R.id.img_bottom_arrow;
            ImageView imgBottomArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgBottomArrow == null) {
                break missingId;
            }

            id = R.id.img_circular_bg;
            ImageView imgCircularBg = ViewBindings.findChildViewById(rootView, id);
            if (imgCircularBg == null) {
                break missingId;
            }

            id = R.id.img_paipian;
            ImageView imgPaipian = ViewBindings.findChildViewById(rootView, id);
            if (imgPaipian == null) {
                break missingId;
            }

            id = R.id.img_paipian_top;
            ImageView imgPaipianTop = ViewBindings.findChildViewById(rootView, id);
            if (imgPaipianTop == null) {
                break missingId;
            }

            id = R.id.img_pearl_cord;
            ImageView imgPearlCord = ViewBindings.findChildViewById(rootView, id);
            if (imgPearlCord == null) {
                break missingId;
            }

            id = R.id.img_pearl_guide;
            ImageView imgPearlGuide = ViewBindings.findChildViewById(rootView, id);
            if (imgPearlGuide == null) {
                break missingId;
            }

            id = R.id.img_play;
            ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.img_save_pearl;
            ImageView imgSavePearl = ViewBindings.findChildViewById(rootView, id);
            if (imgSavePearl == null) {
                break missingId;
            }

            id = R.id.img_top_arrow;
            ImageView imgTopArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgTopArrow == null) {
                break missingId;
            }

            id = R.id.iv_fire_left;
            ImageView ivFireLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivFireLeft == null) {
                break missingId;
            }

            id = R.id.iv_fire_right;
            ImageView ivFireRight = ViewBindings.findChildViewById(rootView, id);
            if (ivFireRight == null) {
                break missingId;
            }

            id = R.id.iv_flower_left;
            ImageView ivFlowerLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivFlowerLeft == null) {
                break missingId;
            }

            id = R.id.iv_flower_right;
            ImageView ivFlowerRight = ViewBindings.findChildViewById(rootView, id);
            if (ivFlowerRight == null) {
                break missingId;
            }

            // ivRice and llRice (looked up further down) are separate views with separate ids.
            // Each is required on its own, and neither lookup depends on the other.
            id = R.id.iv_rice;
            ImageView ivRice = ViewBindings.findChildViewById(rootView, id);
            if (ivRice == null) {
                break missingId;
            }

            id = R.id.iv_show_anim1;
            ImageView ivShowAnim1 = ViewBindings.findChildViewById(rootView, id);
            if (ivShowAnim1 == null) {
                break missingId;
            }

            id = R.id.iv_show_anim2;
            ImageView ivShowAnim2 = ViewBindings.findChildViewById(rootView, id);
            if (ivShowAnim2 == null) {
                break missingId;
            }

            id = R.id.iv_show_anim3;
            ImageView ivShowAnim3 = ViewBindings.findChildViewById(rootView, id);
            if (ivShowAnim3 == null) {
                break missingId;
            }

            id = R.id.iv_smoke1;
            ImageView ivSmoke1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSmoke1 == null) {
                break missingId;
            }

            id = R.id.iv_smoke2;
            ImageView ivSmoke2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSmoke2 == null) {
                break missingId;
            }

            id = R.id.iv_smoke3;
            ImageView ivSmoke3 = ViewBindings.findChildViewById(rootView, id);
            if (ivSmoke3 == null) {
                break missingId;
            }

            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.iv_table;
            ImageView ivTable = ViewBindings.findChildViewById(rootView, id);
            if (ivTable == null) {
                break missingId;
            }

            id = R.id.iv_tea1;
            ImageView ivTea1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTea1 == null) {
                break missingId;
            }

            id = R.id.iv_tea2;
            ImageView ivTea2 = ViewBindings.findChildViewById(rootView, id);
            if (ivTea2 == null) {
                break missingId;
            }

            id = R.id.iv_tea3;
            ImageView ivTea3 = ViewBindings.findChildViewById(rootView, id);
            if (ivTea3 == null) {
                break missingId;
            }

            id = R.id.iv_wallpaper;
            ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (ivWallpaper == null) {
                break missingId;
            }

            // The container lookups are checked like the leaf views. A missing container also
            // throws, even if the views inside it were already found above.
            id = R.id.ll_incense;
            LinearLayout llIncense = ViewBindings.findChildViewById(rootView, id);
            if (llIncense == null) {
                break missingId;
            }

            id = R.id.ll_music_guide;
            LinearLayout llMusicGuide = ViewBindings.findChildViewById(rootView, id);
            if (llMusicGuide == null) {
                break missingId;
            }

            id = R.id.ll_pearl_bottom;
            LinearLayout llPearlBottom = ViewBindings.findChildViewById(rootView, id);
            if (llPearlBottom == null) {
                break missingId;
            }

            id = R.id.ll_pearl_top;
            LinearLayout llPearlTop = ViewBindings.findChildViewById(rootView, id);
            if (llPearlTop == null) {
                break missingId;
            }

            id = R.id.ll_rice;
            LinearLayout llRice = ViewBindings.findChildViewById(rootView, id);
            if (llRice == null) {
                break missingId;
            }

            id = R.id.ll_selec_music;
            LinearLayout llSelecMusic = ViewBindings.findChildViewById(rootView, id);
            if (llSelecMusic == null) {
                break missingId;
            }

            // These two RelativeLayouts are looked up as children of the root. The root itself is
            // not matched here; it is only cast when the binding is built.
            id = R.id.rl_guide15;
            RelativeLayout rlGuide15 = ViewBindings.findChildViewById(rootView, id);
            if (rlGuide15 == null) {
                break missingId;
            }

            id = R.id.rl_pearl;
            RelativeLayout rlPearl = ViewBindings.findChildViewById(rootView, id);
            if (rlPearl == null) {
                break missingId;
            }

            id = R.id.tab_bg;
            ImageView tabBg = ViewBindings.findChildViewById(rootView, id);
            if (tabBg == null) {
                break missingId;
            }

            id = R.id.tv_music_name;
            TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicName == null) {
                break missingId;
            }

            // Last required lookup. Reaching past this null check means every view in the list was
            // found.
            id = R.id.tv_pearl_number;
            TextView tvPearlNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPearlNumber == null) {
                break missingId;
            }

            // The only success path. The cast to RelativeLayout is the root-type check described
            // on bind, and the argument order must match the constructor's parameter order
            // exactly, because many parameters share a type and a swap would still compile.
            return new AcPearlMainBinding((RelativeLayout) rootView, ibCandleholderLeft, ibCandleholderRight,
                    ibCenser, ibFruitLeft, ibFruitRight, ibGod1, ibGod2, ibGod3, ibIncense, ibSeat1, ibSeat2, ibSeat3,
                    imgAddGod1, imgAddGod3, imgBottomArrow, imgCircularBg, imgPaipian, imgPaipianTop, imgPearlCord,
                    imgPearlGuide, imgPlay, imgSavePearl, imgTopArrow, ivFireLeft, ivFireRight, ivFlowerLeft,
                    ivFlowerRight, ivRice, ivShowAnim1, ivShowAnim2, ivShowAnim3, ivSmoke1, ivSmoke2, ivSmoke3, ivState,
                    ivTable, ivTea1, ivTea2, ivTea3, ivWallpaper, llIncense, llMusicGuide, llPearlBottom, llPearlTop,
                    llRice, llSelecMusic, rlGuide15, rlPearl, tabBg, tvMusicName, tvPearlNumber);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message names the view in the layout's own terms rather
        // than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is what callers see for a layout that lacks a required id. No
        // partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

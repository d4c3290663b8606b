/*
 * A RelativeLayout that inflates refresh_view_layout into itself and at once starts an endless
 * slide on refresh_img and an endless pulse on refresh_text, so both run for as long as the view
 * is shown.
 */
package predictor.calendar.ui.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import predictor.calendar.R;

public class RefreshView extends RelativeLayout {

    private View contentView;

    @BindView(R.id.refresh_text)
    ImageView refreshText;

    @BindView(R.id.refresh_img)
    ImageView refreshImg;

    public RefreshView(Context context) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.refresh_view_layout, null);
        addView(contentView);
        InitView(context);
    }

    /**
     * @param context
     */
    private void InitView(Context context) {
        // Binding must come first, because the animation calls need refreshImg and refreshText to
        // be non-null.
        ButterKnife.bind(this);
        AnimUtils.getInstance().RefreshAnimImg(context, refreshImg);
        AnimUtils.getInstance().RefreshAnimText(refreshText);
    }
}

package predictor.calendar.ui.vip;

import android.content.Context;

import java.util.List;

import predictor.calendar.ui.vip.model.SubscribeTypeModel;

/**
 * The VIP types to buy: the subscribe type grid (selection, selected model, click listener).
 */
public class VIPTypeAdapter extends SubscribeTypeAdapter {

    public VIPTypeAdapter(Context context, List<SubscribeTypeModel> list) {
        super(context, list);
    }
}

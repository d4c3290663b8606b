/*
 * Builds one row of a tarot spread list. The constructor inflates the row layout and picks the
 * TarotCardsItem whose name matches classType. InitView then fills in the title, the description,
 * a "new" badge and a price or VIP label on the button. Tapping the button opens
 * AcTarotShuffleCards with the matched item.
 */
package predictor.calendar.ui.tarot.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.tarot.AcTarotShuffleCards;
import predictor.calendar.ui.tarot.model.TarotCardsItem;
import predictor.calendar.ui.vip.VIPUtils;

public class tarotItemView extends LinearLayout {

    View itemView;

    private String title;
    private String description;
    private String classType;
    private List<TarotCardsItem> positionsList;

    TextView tarot_main_item_title;
    TextView tarot_main_item_description;
    TextView tarot_item_new;
    TextView tarot_main_item_button_tv;
    FrameLayout tarot_main_item_button_test;
    private boolean isNew = false;
    /**
     * Stays null when no entry in positionsList matches classType.
     */
    private TarotCardsItem item;

    public tarotItemView(final Context context,
                         String title,
                         String description,
                         String classType,
                         List<TarotCardsItem> positionsList) {
        super(context);
        this.title = title;
        this.description = description;
        this.classType = classType;
        this.positionsList = positionsList;

        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflating with a null root drops the layout params of the layout's root element, so the
        // row's size comes from this LinearLayout's addView defaults.
        this.itemView = mInflater.inflate(R.layout.tarot_list_item_layout, null);
        this.addView(itemView);

        // The first case-insensitive name match wins, and positionsList and each card name must be
        // non-null or this throws. For example, classType "love" matches a card named "LOVE", and
        // isNew is true only if that card's new flag equals "1".
        for (int i = 0; i < positionsList.size(); i++) {
            if (positionsList.get(i).getTraotsCardsName().equalsIgnoreCase(this.classType)) {
                item = positionsList.get(i);
                isNew = positionsList.get(i).getTraotsCardsNew().equalsIgnoreCase("1");
                break;
            }
        }
        InitView(context);
    }


    private void InitView(final Context context) {
        tarot_item_new =  findViewById(R.id.tarot_item_new);
        tarot_main_item_button_tv =  findViewById(R.id.tarot_main_item_button_tv);
        tarot_main_item_title =  findViewById(R.id.tarot_main_item_title);
        tarot_main_item_description =  findViewById(R.id.tarot_main_item_description);
        tarot_main_item_button_test =  findViewById(R.id.tarot_main_item_button_test);
        tarot_main_item_title.setText(this.title);
        if (isNew)
            tarot_item_new.setVisibility(VISIBLE);

        // -1 means "no price". It stays -1 if the lookup throws, including when item is null, and
        // the button then shows tarot_button_test instead of the formatted price.
        int sku_price = -1;
        try {
            sku_price = SkuUtils2.GetPriceBySKU(item.getTarotsSku(), context);
        } catch (Exception e) {
        }
        boolean ifVip = VIPUtils.getInstance(context).getIfVip();
        tarot_main_item_button_tv.setText(sku_price != -1 ? String.format(getResources().getString(R.string.tarot_button_tv), sku_price + "") : getResources().getString(R.string.tarot_button_test));
        // VIP status overrides whichever price text was set just above.
        if (ifVip) tarot_main_item_button_tv.setText("VIP免费");
        tarot_main_item_description.setText(this.description);
        tarot_main_item_button_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AcTarotShuffleCards.class);
                intent.putExtra("tarotsArraysCards", item);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an
                // Activity; a null item is passed on as a null extra.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }
}

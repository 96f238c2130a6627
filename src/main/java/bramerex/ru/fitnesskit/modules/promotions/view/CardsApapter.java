/*
 * Feeds a card list from the promotions presenter instead of ArrayAdapter's own item list. Count
 * and items are read through the presenter on each call, and getView fills a reused or newly
 * inflated promotion_card. Info promotions show a front info view. Other promotions show an image
 * loaded by Glide. Title and link button visibility follow the item's name and url.
 */
package bramerex.ru.fitnesskit.modules.promotions.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData;
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionsPresenter;

public class CardsApapter extends ArrayAdapter<PromotionData> {

    private Context context;
    private LayoutInflater inflater;
    private PromotionsPresenter presenter;

    public CardsApapter (Context context, PromotionsPresenter presenter) {

        // Resource 0 is passed because getView inflates the card itself.
        super(context, 0);
        this.presenter = presenter;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The count comes from the presenter, so the list held by ArrayAdapter stays empty and unused.
     */
    @Override
    public int getCount() {
        return presenter.getPromotionsCount();
    }

    @Override
    public PromotionData getItem(int position) {
        return presenter.getPromotionData(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with a promotion if the presenter's
        // order changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A recycled view keeps the previous card's visibilities and text, so every branch below
        // sets both views' visibility explicitly instead of relying on layout defaults.
        final View view = convertView != null ? convertView : inflater.inflate(R.layout.promotion_card, parent, false);

        ImageView imageView = view.findViewById(R.id.image_view);
        View infoView = view.findViewById(R.id.info_card_front);

        if (getItem(position).isInfoPromotion) {
            imageView.setVisibility(View.GONE);
            infoView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            infoView.setVisibility(View.GONE);
            final String path = getItem(position).imageUrl;
            // Glide shows the placeholder until loading finishes, resizes the image to a 500-pixel
            // square target and skips the fade-in.
            Glide
                    .with(context)
                    .load(path)
                    .placeholder(R.drawable.placeholder)
                    .override(500)
                    .dontAnimate()
                    .into(imageView);
        }

        TextView promotionTitle = view.findViewById(R.id.promotion_title);
        // A null name hides the title; an empty string still leaves it visible.
        promotionTitle.setVisibility(getItem(position).name != null ? View.VISIBLE : View.GONE);
        promotionTitle.setText(getItem(position).name);

       final TextView description = view.findViewById(R.id.description);
       description.setText(getItem(position).description);

        final View goToLinkButton = view.findViewById(R.id.go_to_url);
        // The button appears only for a non-null, non-empty url; no click handler is attached
        // here.
        goToLinkButton.setVisibility(!TextUtils.isEmpty(getItem(position).url) ? View.VISIBLE : View.GONE);

        return view;
    }
}

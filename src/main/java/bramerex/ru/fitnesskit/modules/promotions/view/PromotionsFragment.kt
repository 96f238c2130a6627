/*
 * Lists promotions as child card fragments, one per stored promotion, and opens a description
 * dialog when a card is clicked. The fragment remembers the last description it opened and that
 * description's image URL, so an image that arrives later updates only the dialog it belongs to.
 */
package bramerex.ru.fitnesskit.modules.promotions.view

import android.app.AlertDialog
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionsPresenter

class PromotionsFragment : BaseFragment<PromotionsPresenter>() {
    private var description: View? = null
    private var descriptionImageUrl: String? = null

    override fun getLayoutResource() = R.layout.promotions_fragment

    override fun initPresenter() {
        presenter = PromotionsPresenter(FitnessKitApp.components(activity).appComponent().db())
    }

    override fun initViews(view: View) {}

    override fun requestData() {
        val adapter = CardsApapter(activity, presenter)
        // Each iteration has its own position and data, so every listener refers to its own
        // promotion.
        for (position in 0 until presenter.getPromotionsCount()) {
            val data = presenter.getPromotionData(position)
            val fragment = Promotion2CardFragment.newInstance(data)
            fragment.cardClickListener = object : Promotion2CardFragment.CardClickListener {
                override fun cardClicked(view: View, bitmap: Bitmap) {
                    // Builds a new description view for this position and shows it with the bitmap
                    // the card already has.
                    val card = adapter.getView(position, null, null)
                    card.findViewById<ImageView>(R.id.image_view).setImageBitmap(bitmap)
                    description = card
                    descriptionImageUrl = data.imageUrl
                    AlertDialog.Builder(activity).setView(card).show()
                }

                override fun updateDescriptionImage(imageUrl: String, bitmap: Bitmap) {
                    // Loads for other promotions are ignored. The stored view remains after the
                    // dialog closes.
                    if (imageUrl == descriptionImageUrl) description?.findViewById<ImageView>(R.id.image_view)?.setImageBitmap(bitmap)
                }
            }
            childFragmentManager.beginTransaction().add(R.id.cards, fragment).commit()
        }
    }
}

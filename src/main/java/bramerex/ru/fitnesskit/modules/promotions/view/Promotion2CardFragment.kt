/*
 * Shows one promotion card with a title and an image loaded from a URL. newInstance puts the
 * promotion's image URL and name into the arguments, and onViewCreated reads them back, fills the
 * title, wires the click handler and starts a Glide bitmap load. Both the click and the finished
 * load are reported to the optional cardClickListener, which should be set before either happens.
 */
package bramerex.ru.fitnesskit.modules.promotions.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData
import bramerex.ru.fitnesskit.ui.AutoResizeTextView

class Promotion2CardFragment: Fragment() {
    val TAG = "Promotion2CardFragment"

    var cardClickListener: CardClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.promotion2_card_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing URL falls back to an empty string; newInstance always stores both keys, with
        // empty strings in place of null data.
        val url = arguments?.getString(ARG_IMAGE_URL) ?: ""
        val title = arguments?.get(ARG_TITLE) as String

        // An empty title, or one starting with '#', is not shown, so the layout's own text stays.
        if (title.isNotEmpty() && title[0] != '#') {
            val titleView = requireView().findViewById<AutoResizeTextView>(R.id.title)
            titleView.text = title
        }

        requireView().findViewById<CornerImageView>(R.id.imageView)?.setOnClickListener(object:
            View.OnClickListener {
            override fun onClick(view: View) {
                cardClickListener?.let {
                    val imgView = requireView().findViewById<CornerImageView>(R.id.imageView)
                    // The click passes the placeholder drawable decoded as a bitmap, not the
                    // loaded image.
                    val bitmap = BitmapFactory.decodeResource(resources, R.drawable.placeholder)
                    it.cardClicked(imgView, bitmap)
                }
            }
        })

        // A custom target lets the loaded bitmap go both into the image view and to the listener
        // together with its URL.
        val finishTarget = object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {}

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Looks the view up again, because the fragment's view may be gone by the time
                // loading ends; in that case nothing is set.
                val imgView = this@Promotion2CardFragment.view?.findViewById<CornerImageView>(R.id.imageView)
                imgView?.setImageBitmap(resource)

                cardClickListener?.updateDescriptionImage(url, resource)
            }
        }

        context?.let {
            Glide.with(it)
                .asBitmap()
                .load(url)
                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .into(finishTarget)
        }
    }

    companion object {
        private var ARG_IMAGE_URL: String = "ARG_IMAGE_URL"
        private var ARG_TITLE: String = "ARG_TITLE"

        fun newInstance(data: PromotionData): Promotion2CardFragment {
            val args = Bundle()
            args.putString(ARG_IMAGE_URL, data.imageUrl ?: "")
            args.putString(ARG_TITLE, data.name ?: "")

            val fragment = Promotion2CardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    interface CardClickListener {
        fun cardClicked(view: View, bitmap: Bitmap)

        fun updateDescriptionImage(imageUrl: String, bitmap: Bitmap)
    }
}

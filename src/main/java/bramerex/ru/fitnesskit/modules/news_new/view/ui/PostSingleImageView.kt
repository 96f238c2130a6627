/*
 * Shows a post image, loaded from a URL with Glide, or a gray color when no URL is given. The
 * width, height and URL can come from XML attributes read at construction, or be set later through
 * the setters. The stored width and height serve only as an aspect ratio, which updateImageHeight
 * applies to stretch the view across the screen width.
 */
package bramerex.ru.fitnesskit.modules.news_new.view.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.util.UIUtils

class PostSingleImageView : ImageView {

  private var imageWidth: Int = 0
  private var imageHeight: Int = 0

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    applyAttributes(attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    applyAttributes(attrs)
  }

  /**
   * Recycles the typed array in finally, so it is released even if loading the image throws.
   */
  private fun applyAttributes(attrs: AttributeSet?) {
    val array = context.theme.obtainStyledAttributes(
        attrs, R.styleable.PostSingleImageView, 0, 0
    )
    try {
      setImageWidth(array.getInt(R.styleable.PostSingleImageView_imageWidth, 0))
      setImageHeight(array.getInt(R.styleable.PostSingleImageView_imageHeight, 0))
      setImage(array.getString(R.styleable.PostSingleImageView_image))
    } finally {
      array.recycle()
    }
  }

  fun setImageWidth(imageWidth: Int) {
    this.imageWidth = imageWidth
  }

  fun setImageHeight(imageHeight: Int) {
    this.imageHeight = imageHeight
  }

  fun updateImageHeight() {
    // Skipped while either dimension is zero, which avoids dividing by zero; nothing changes
    // unless the context is an Activity and layout params already exist.
    if (imageHeight != 0 && imageWidth != 0) {
      val params: ViewGroup.LayoutParams? = layoutParams
      (context as? Activity)?.let {
        val point = UIUtils.getScreenSize(it)
        if (params != null) {
          // Multiplies before dividing to keep precision: a 400x300 image on a 1080-pixel-wide
          // screen gets height 300*1080/400 = 810.
          params.height = ((imageHeight * point.x).toFloat() / imageWidth).toInt()
          params.width = point.x
          layoutParams = params
        }
      }
    }
  }

  fun setImage(imageUrl: String?) {
    if (imageUrl != null) {
      Glide.with(context)
          .load(imageUrl)
          .dontAnimate()
          .into(this) ?: run { setImageResource(R.color.gray200) }
    } else {
      setImageResource(R.color.gray200)
    }
  }
}

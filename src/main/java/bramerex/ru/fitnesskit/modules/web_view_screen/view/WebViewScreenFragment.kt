/*
 * Club site screen whose whole layout is a WebView, which the presenter loads once the view
 * exists.
 */
package bramerex.ru.fitnesskit.modules.web_view_screen.view

import android.view.View
import android.webkit.WebView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.web_view_screen.WebViewScreenAssembler
import bramerex.ru.fitnesskit.modules.web_view_screen.presenter.WebViewScreenPresenterImpl

class WebViewScreenFragment : BaseFragment<WebViewScreenPresenterImpl>() {
    override fun getLayoutResource() = R.layout.web_view_screen

    override fun initPresenter() = WebViewScreenAssembler().assemble(this)

    override fun initViews(view: View) {}

    override fun requestData() = presenter.requestData()

    /**
     * Casts the root view, so web_view_screen must have a WebView at its root.
     */
    fun load(url: String) = (view as WebView).loadUrl(url)
}

/*
 * Opens the selected club's site in the view. When there is no URL, nothing is loaded and the page
 * stays blank.
 */
package bramerex.ru.fitnesskit.modules.web_view_screen.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.web_view_screen.model.interactor.WebViewScreenInteractor
import bramerex.ru.fitnesskit.modules.web_view_screen.view.WebViewScreenFragment

class WebViewScreenPresenterImpl(private val interactor: WebViewScreenInteractor) : BasePresenter<WebViewScreenFragment>() {
    fun requestData() {
        interactor.getUrl()?.let { view.load(it) }
    }
}

/*
 * Wires the web view screen: from the fragment's context it reaches the app database, wraps it in
 * an interactor, builds a presenter on it and links the presenter and view to each other.
 */
package bramerex.ru.fitnesskit.modules.web_view_screen

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.web_view_screen.model.interactor.WebViewScreenInteractorImpl
import bramerex.ru.fitnesskit.modules.web_view_screen.presenter.WebViewScreenPresenterImpl
import bramerex.ru.fitnesskit.modules.web_view_screen.router.WebViewScreenRouterImpl
import bramerex.ru.fitnesskit.modules.web_view_screen.view.WebViewScreenFragment

class WebViewScreenAssembler {

    fun assemble(view: WebViewScreenFragment) {
        val context = view.context

        // A null context means the fragment is not attached, so nothing is built and setPresenter
        // is never called.
        if(context != null) {
            val components = FitnessKitApp.components(context)
            val dataSource = components.appComponent().db()
            val interactor = WebViewScreenInteractorImpl(dataSource)
            val presenter = WebViewScreenPresenterImpl(interactor)
            presenter.setView(view)
            val router = WebViewScreenRouterImpl(view)
            view.setPresenter(presenter)
        }

    }

}

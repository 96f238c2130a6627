/*
 * Returns the selected club's site URL. The result is null when no club is selected or the club
 * has no URL.
 */
package bramerex.ru.fitnesskit.modules.web_view_screen.model.interactor

import bramerex.ru.fitnesskit.db.DB

interface WebViewScreenInteractor {
    fun getUrl(): String?
}

class WebViewScreenInteractorImpl(private val db: DB) : WebViewScreenInteractor {
    override fun getUrl() = db.getSelectedClub()?.club?.url
}

/*
 * Router with no actions; it only keeps its view.
 */
package bramerex.ru.fitnesskit.modules.web_view_screen.router

import bramerex.ru.fitnesskit.base.BaseView

class WebViewScreenRouterImpl(private val view: BaseView)

/*
 * Router contract with no methods; the implementation only keeps its view.
 */
package bramerex.ru.fitnesskit.modules.team.team.router

import bramerex.ru.fitnesskit.base.BaseView

interface TeamRouter

class TeamRouterImpl(private val view: BaseView) : TeamRouter

/*
 * Router with no actions; it only keeps its view.
 */
package bramerex.ru.fitnesskit.modules.training_history.router

import bramerex.ru.fitnesskit.base.BaseView

class TrainingHistoryRouterImpl(private val view: BaseView)

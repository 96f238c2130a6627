/*
 * Builds the history list. Each stored training becomes one row through the mapper and is handed
 * to the list view, which must already be set.
 */
package bramerex.ru.fitnesskit.modules.training_history.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.training_history.model.interactor.TrainingHistoryInteractor
import bramerex.ru.fitnesskit.modules.training_history.view.TrainingHistoryFragment

class TrainingHistoryPresenterImpl(private val interactor: TrainingHistoryInteractor, private val mapper: TrainingHistoryUIMapper) :
    BasePresenter<TrainingHistoryFragment>() {
    fun requestData() = view.showList(interactor.getTrainings().map(mapper::map))
}

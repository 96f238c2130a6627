/*
 * Wires the training history screen from its fragment: the app database feeds an interactor, which
 * goes with a UI mapper into a presenter, and the presenter and view are then set on each other.
 */
package bramerex.ru.fitnesskit.modules.training_history

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.training_history.model.interactor.TrainingHistoryInteractorImpl
import bramerex.ru.fitnesskit.modules.training_history.presenter.TrainingHistoryPresenterImpl
import bramerex.ru.fitnesskit.modules.training_history.presenter.TrainingHistoryUIMapperImpl
import bramerex.ru.fitnesskit.modules.training_history.router.TrainingHistoryRouterImpl
import bramerex.ru.fitnesskit.modules.training_history.view.TrainingHistoryFragment

class TrainingHistoryAssembler {

    fun assemble(view: TrainingHistoryFragment) {
        val context = view.context
        // Without a context the app components cannot be reached, so a detached fragment is left
        // without a presenter.
        if (context != null) {
            val components = FitnessKitApp
                .components(context)
            val dataSource = components.appComponent().db()
            val interactor = TrainingHistoryInteractorImpl(dataSource)
            val router = TrainingHistoryRouterImpl(view)
            // The mapper is built with no arguments and goes to the presenter together with the
            // interactor.
            val mapper = TrainingHistoryUIMapperImpl()
            val presenter = TrainingHistoryPresenterImpl(interactor, mapper)
            presenter.setView(view)
            view.setPresenter(presenter)
        }
    }
}

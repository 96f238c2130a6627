/*
 * Training history list screen. requestData runs right after initPresenter in onViewCreated, so
 * the presenter must be in place by then.
 */
package bramerex.ru.fitnesskit.modules.training_history.view

import bramerex.ru.fitnesskit.base.BaseListFragment
import bramerex.ru.fitnesskit.modules.training_history.TrainingHistoryAssembler
import bramerex.ru.fitnesskit.modules.training_history.presenter.TrainingHistoryPresenterImpl

class TrainingHistoryFragment : BaseListFragment<TrainingHistoryPresenterImpl>() {
    override fun initPresenter() = TrainingHistoryAssembler().assemble(this)

    override fun requestData() = presenter.requestData()
}

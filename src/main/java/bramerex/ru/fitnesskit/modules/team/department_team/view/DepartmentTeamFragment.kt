/*
 * Team list screen. requestData runs right after initPresenter in onViewCreated, so the presenter
 * must be in place by then.
 */
package bramerex.ru.fitnesskit.modules.team.department_team.view

import bramerex.ru.fitnesskit.base.BaseListFragment
import bramerex.ru.fitnesskit.modules.team.department_team.DepartmentTeamAssembler
import bramerex.ru.fitnesskit.modules.team.department_team.presenter.DepartmentTeamPresenterImpl

class DepartmentTeamFragment : BaseListFragment<DepartmentTeamPresenterImpl>() {
    override fun initPresenter() = DepartmentTeamAssembler().assemble(this)

    override fun requestData() = presenter.requestData()
}

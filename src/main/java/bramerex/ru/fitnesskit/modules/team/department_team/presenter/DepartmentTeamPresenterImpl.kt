/*
 * Turns the stored team members into list rows for the team screen.
 */
package bramerex.ru.fitnesskit.modules.team.department_team.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.team.department_team.model.interactor.DepartmentTeamInteractor
import bramerex.ru.fitnesskit.modules.team.department_team.view.DepartmentTeamFragment
import bramerex.ru.fitnesskit.modules.team.team.router.TeamRouter

class DepartmentTeamPresenterImpl(private val interactor: DepartmentTeamInteractor, private val router: TeamRouter) :
    BasePresenter<DepartmentTeamFragment>() {
    /**
     * Builds one row per member, with the name and position on two lines: Anna and Coach become
     * Anna, a line break, then Coach. The view must already be set.
     */
    fun requestData() = view.showList(interactor.getMembers().map { "${it.name}\n${it.position}" })
}

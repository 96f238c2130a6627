/*
 * Wires the department team screen from its fragment: the app database goes into an interactor, a
 * team router is bound to the fragment, and a presenter holding both is then linked to the view in
 * both directions.
 */
package bramerex.ru.fitnesskit.modules.team.department_team

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.team.department_team.model.interactor.DepartmentTeamInteractorImpl
import bramerex.ru.fitnesskit.modules.team.department_team.presenter.DepartmentTeamPresenterImpl
import bramerex.ru.fitnesskit.modules.team.department_team.view.DepartmentTeamFragment
import bramerex.ru.fitnesskit.modules.team.team.router.TeamRouterImpl

class DepartmentTeamAssembler {

    fun assemble(view: DepartmentTeamFragment) {
        val context = view.context
        // A fragment that is not attached has no context, so nothing is built and the view never
        // receives a presenter.
        if (context != null) {
            val components = FitnessKitApp
                .components(context)
            val dataSource = components.appComponent().db()

            val interactor = DepartmentTeamInteractorImpl(dataSource)
            val router = TeamRouterImpl(view)
            val presenter = DepartmentTeamPresenterImpl(interactor, router)
            presenter.setView(view)
            view.setPresenter(presenter)
        }
    }
}

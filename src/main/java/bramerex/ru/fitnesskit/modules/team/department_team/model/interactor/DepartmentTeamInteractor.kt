/*
 * Returns team members as stored: every TeamMember in the DB, in the order they were saved.
 */
package bramerex.ru.fitnesskit.modules.team.department_team.model.interactor

import bramerex.ru.fitnesskit.db.DB

class TeamMember(val name: String, val position: String)

interface DepartmentTeamInteractor {
    fun getMembers(): List<TeamMember>
}

class DepartmentTeamInteractorImpl(private val db: DB) : DepartmentTeamInteractor {
    override fun getMembers() = db.all(TeamMember::class.java)
}

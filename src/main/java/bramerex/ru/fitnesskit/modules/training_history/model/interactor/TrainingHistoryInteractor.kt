/*
 * Returns training records as stored: every Training in the DB, in save order, each with a date,
 * time, name and trainer.
 */
package bramerex.ru.fitnesskit.modules.training_history.model.interactor

import bramerex.ru.fitnesskit.db.DB

class Training(val date: String, val time: String, val name: String, val trainer: String)

interface TrainingHistoryInteractor {
    fun getTrainings(): List<Training>
}

class TrainingHistoryInteractorImpl(private val db: DB) : TrainingHistoryInteractor {
    override fun getTrainings() = db.all(Training::class.java)
}

/*
 * Formats one training as a list row.
 */
package bramerex.ru.fitnesskit.modules.training_history.presenter

import bramerex.ru.fitnesskit.modules.training_history.model.interactor.Training

interface TrainingHistoryUIMapper {
    fun map(training: Training): String
}

class TrainingHistoryUIMapperImpl : TrainingHistoryUIMapper {
    /**
     * The first line holds the date, the time, two spaces and the name; the second line holds a
     * label and the trainer. So Mon, 10:00, Yoga and Anna give "Mon 10:00  Yoga" above the label
     * and Anna.
     */
    override fun map(training: Training) = "${training.date} ${training.time}  ${training.name}\nТренер: ${training.trainer}"
}

/*
 * Lesson with a settable type; LessonType maps GROUP to "group".
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity

data class Lesson(val name: String, val startTime: String, var type: String? = null)

enum class LessonType(val type: String) { GROUP("group") }

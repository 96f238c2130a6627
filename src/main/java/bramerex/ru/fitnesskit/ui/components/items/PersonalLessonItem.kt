/*
 * Holds read-only data for one personal lesson item, with times, date, colour and ids kept as
 * plain strings.
 */
package bramerex.ru.fitnesskit.ui.components.items

/**
 * Only the two visibility flags have defaults (false), so every other argument must be passed.
 */
class PersonalLessonItem(
    val userName: String,
    val userLastName: String,
    val userImage: String,
    val userCrmId: String,
    val lessonName: String,
    val description: String,
    val startTime: String,
    val appointmentId: String,
    val endTime: String,
    val date: String,
    val color: String,
    val place: String,
    val phone: String,
    val position: String,
    val arrowVisible: Boolean = false,
    val backgroundImageVisible: Boolean = false,
    val buttonText: String,
    val isApproved: Boolean,
    val type: String
)

/*
 * Form title, which FormPresenterImpl sends as the email theme.
 */
package bramerex.ru.fitnesskit.modules.form

object FormSettings {
    val TITLE = "Запись на тренировку"
}

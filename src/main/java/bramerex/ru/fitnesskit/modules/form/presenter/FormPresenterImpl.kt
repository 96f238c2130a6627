/*
 * Sends the form title as the theme and a three-line text of client, phone and date, built at send
 * time. It adds no addresses, so only the admins receive the email.
 */
package bramerex.ru.fitnesskit.modules.form.presenter

import bramerex.ru.fitnesskit.modules.form.FormSettings
import bramerex.ru.fitnesskit.modules.form.model.interactor.FormInteractor

class FormPresenterImpl(interactor: FormInteractor) : FormPresenter(interactor) {
    override fun getTheme() = FormSettings.TITLE

    override fun getEmailText() = "Клиент: $clientName\nТелефон: $phone\nДата и время: $date"

    override fun additionalEmailes() {}
}

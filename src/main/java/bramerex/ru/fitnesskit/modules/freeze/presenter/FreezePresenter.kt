/*
 * Form presenter that also accepts a card freeze request made from phone, name, card number and
 * period texts.
 */
package bramerex.ru.fitnesskit.modules.freeze.presenter

import bramerex.ru.fitnesskit.modules.form.model.interactor.FormInteractor
import bramerex.ru.fitnesskit.modules.form.presenter.FormPresenter

abstract class FreezePresenter(interactor: FormInteractor) : FormPresenter(interactor) {
    abstract fun freezeCardTapped(phone: String, name: String, cardNumber: String, period: String)
}

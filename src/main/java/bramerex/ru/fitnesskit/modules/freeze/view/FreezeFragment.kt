/*
 * Card freeze screen. A click on the action view passes the four field texts to a new
 * FreezePresenterImpl, which has this fragment as its view.
 */
package bramerex.ru.fitnesskit.modules.freeze.view

import android.view.View
import android.widget.EditText
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.form.model.interactor.FormInteractorImpl
import bramerex.ru.fitnesskit.modules.form.view.FormView
import bramerex.ru.fitnesskit.modules.freeze.presenter.FreezePresenter
import bramerex.ru.fitnesskit.modules.freeze.presenter.FreezePresenterImpl

class FreezeFragment : BaseFragment<FreezePresenter>(), FormView {
    override fun getLayoutResource() = R.layout.freeze_fragment

    override fun initPresenter() {
        // Each screen gets a new interactor, so its service uses the BASE_URL that is current when
        // the view is created.
        presenter = FreezePresenterImpl(FormInteractorImpl())
        presenter.setView(this)
    }

    override fun initViews(view: View) {
        // Reads the field at the moment of the call, so each click sends whatever is typed then.
        fun text(id: Int) = view.findViewById<EditText>(id).text.toString()
        view.findViewById<View>(R.id.action).setOnClickListener {
            presenter.freezeCardTapped(text(R.id.phone), text(R.id.name), text(R.id.card_number), text(R.id.period))
        }
    }

    override fun requestData() {}
}

/*
 * Keeps one Components graph per application, reachable from any Context through
 * components(context), and stores the application as appContext once onCreate runs. Components
 * owns the single DB, while formComponents and presenter build new objects on every call.
 */
package bramerex.ru.fitnesskit.app

import android.app.Application
import android.content.Context
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.form.model.interactor.FormInteractorImpl
import bramerex.ru.fitnesskit.modules.form.presenter.FormPresenter
import bramerex.ru.fitnesskit.modules.form.presenter.FormPresenterImpl

class FitnessKitApp : Application() {
    private val components = Components()

    override fun onCreate() {
        super.onCreate()
        appContext = this
    }

    fun components() = components

    companion object {
        lateinit var appContext: Context

        /**
         * Throws ClassCastException if the context's application is not a FitnessKitApp.
         */
        fun components(context: Context) = (context.applicationContext as FitnessKitApp).components()
    }
}

class Components {
    private val db = DB()

    fun appComponent() = this

    fun db() = db

    fun formComponents() = FormComponents()
}

class FormComponents {
    fun presenter() = FormPresenterModule()
}

class FormPresenterModule {
    fun presenter(): FormPresenter = FormPresenterImpl(FormInteractorImpl())
}

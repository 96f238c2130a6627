/*
 * Sends form requests to the server in two steps, first fetching the admin email list and then
 * posting an Email, and reports each outcome to the Output given to setOutput. FormInteractorImpl
 * creates its FormWebDataStore when constructed, and because it goes through Api, callbacks arrive
 * on the main looper.
 */
package bramerex.ru.fitnesskit.modules.form.model.interactor

import bramerex.ru.fitnesskit.app.Api
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FormInteractor {
    fun setOutput(output: Output)

    fun requestAdminEmails()

    fun sendEmail(emails: List<String>, theme: String, text: String)

    interface Output {
        fun onAdminEmails(adminEmails: List<String>)

        fun onEmailSent()

        fun onError()
    }
}

/**
 * Gson serializes this as the JSON body, with the keys emails, theme and text.
 */
class Email(val emails: List<String>, val theme: String, val text: String)

interface FormWebDataStore {
    @GET("admin_emails")
    fun getAdminEmails(): Call<List<String>>

    @POST("email")
    fun sendEmail(@Body email: Email): Call<Unit>
}

class FormInteractorImpl : FormInteractor {
    /**
     * Must be set before any request completes; otherwise the callback reads an uninitialized
     * lateinit property.
     */
    private lateinit var output: FormInteractor.Output
    private val webDataStore = Api.create(FormWebDataStore::class.java)

    override fun setOutput(output: FormInteractor.Output) {
        this.output = output
    }

    override fun requestAdminEmails() = enqueue(webDataStore.getAdminEmails()) { output.onAdminEmails(it) }

    override fun sendEmail(emails: List<String>, theme: String, text: String) =
        enqueue(webDataStore.sendEmail(Email(emails, theme, text))) { output.onEmailSent() }

    private fun <T> enqueue(call: Call<T>, onSuccess: (T) -> Unit) = call.enqueue(object : Callback<T> {
        // A non-2xx response goes to onError, as does a network failure below. Only a success
        // reaches onSuccess, with the body.
        override fun onResponse(call: Call<T>, response: Response<T>) =
            if (response.isSuccessful) onSuccess(response.body()!!) else output.onError()

        override fun onFailure(call: Call<T>, t: Throwable) = output.onError()
    })
}

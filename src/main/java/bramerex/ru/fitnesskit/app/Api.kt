/*
 * Builds Retrofit services against BASE_URL, decoding bodies with Gson and posting every callback
 * to the Android main looper.
 */
package bramerex.ru.fitnesskit.app

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Api {
    var BASE_URL: String = System.getProperty("base.url", "http://localhost:8080/")

    /**
     * Builds a new Retrofit on each call and reads BASE_URL at that moment, so services built
     * earlier keep the URL they got.
     */
    @JvmStatic
    fun <T> create(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(service)
}

/*
 * Retrofit endpoint for a club's lessons. clubId is placed into the path, so club 1 requests
 * schedule/1.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.backend

import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity.Lesson
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ScheduleWebDataStore {
    @GET("schedule/{clubId}")
    fun getSchedule(@Path("clubId") clubId: String): Call<List<Lesson>>
}

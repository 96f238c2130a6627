/*
 * Loads lessons in two steps. The cached lessons are reported at once, then the request from
 * getRequest runs, and a successful response replaces the cache and is reported again. Subclasses
 * choose the cached query, the request, and how the response becomes the lessons field.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.interactor;

import android.content.Context;

import java.util.List;

import bramerex.ru.fitnesskit.app.Api;
import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.backend.ScheduleWebDataStore;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity.Lesson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ScheduleInteractorImpl {

    public interface Output {
        void onLessons(List<Lesson> lessons);

        void onError();
    }

    protected DB db;
    protected List<Lesson> lessons;

    public ScheduleInteractorImpl(Context context, DB db) {
        this.db = db;
    }

    public void loadLessons(final Output output) {
        // Runs before the request starts, so output always receives the cached list first, even
        // when it is empty.
        output.onLessons(loadLessonsFromDB());
        getRequest(Api.create(ScheduleWebDataStore.class)).enqueue(new Callback<List<Lesson>>() {
            @Override
            public void onResponse(Call<List<Lesson>> call, Response<List<Lesson>> response) {
                // After a non-2xx or failed call, the cache is left as it was.
                if (!response.isSuccessful()) {
                    output.onError();
                    return;
                }
                // extractLessons must fill the lessons field, which the next lines save and
                // report.
                extractLessons(response.body());
                // The old rows are deleted before the save, so two cached lessons and two fetched
                // ones leave two in the DB.
                db.delete(loadLessonsFromDB());
                db.save(lessons);
                output.onLessons(lessons);
            }

            @Override
            public void onFailure(Call<List<Lesson>> call, Throwable t) {
                output.onError();
            }
        });
    }

    protected abstract List<Lesson> loadLessonsFromDB();

    protected abstract Call<List<Lesson>> getRequest(ScheduleWebDataStore webDataStore);

    protected abstract void extractLessons(List<Lesson> lessons);
}

/*
 * Narrows the schedule interactor to group lessons. Cached lessons come from the DB by matching
 * the "type" field to the group type. Fresh ones come from the schedule request for the selected
 * club. extractLessons stamps the group type on every received lesson, so the DB query can find
 * them once they are stored.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.group;

import android.content.Context;

import java.util.List;

import bramerex.ru.fitnesskit.db.DB;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.backend.ScheduleWebDataStore;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity.Lesson;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity.LessonType;
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.interactor.ScheduleInteractorImpl;

import retrofit2.Call;

public class GroupLessonInteractor extends ScheduleInteractorImpl {

    public GroupLessonInteractor(Context context, DB db) { super(context, db); }

    @Override
    protected List<Lesson> loadLessonsFromDB() {
        return db.findObjects(Lesson.class, "type", LessonType.GROUP.getType());
    }

    @Override
    protected Call<List<Lesson>> getRequest(ScheduleWebDataStore webDataStore) {
        // A selected club must already be set in the DB, since its id is read without a check.
        return webDataStore.getSchedule(db.getSelectedClub().getClub().getId());
    }

    @Override
    protected void extractLessons(List<Lesson> lessons) {
        // The received list is kept by reference and its lessons are changed in place, so the
        // caller's list sees the new type too.
        this.lessons = lessons;
        for(Lesson lesson: lessons) {
            lesson.setType(LessonType.GROUP.getType());
        }
    }
}

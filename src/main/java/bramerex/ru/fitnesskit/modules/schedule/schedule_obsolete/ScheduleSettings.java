/*
 * Holds static settings for the schedule screens. WEEK_DAYS and SCHEDULE_TYPES read string arrays
 * through the application context when the class is first loaded, so the class must not be touched
 * before that context is available. The other fields are plain values that code can reassign at
 * runtime.
 */
package bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete;

import java.util.Arrays;
import java.util.List;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.WeeksPickerButtonType;

public class ScheduleSettings {

    /**
     * Arrays.asList gives a fixed-size list, so adding or removing elements throws.
     */
    static public final List<String> WEEK_DAYS = Arrays.asList(FitnessKitApp.Companion.getAppContext().getResources().getStringArray(R.array.schedule_obsolete_settings_week_days));

    static public String SHARE_LINK = "https://sportclub.example";
    static public String SHARE_MESSAGE_CLUB = "Example Sport Club";

    static public boolean SHOULD_HIDE_SCHEDULE_TABS = false;

    static public String[] SCHEDULE_TYPES = FitnessKitApp.Companion.getAppContext().getResources().getStringArray(R.array.schedule_obsolete_settings_types);

    /**
     * Colors are ARGB ints; the leading FF makes each one fully opaque.
     */
    static public int SCHEDULE_TODAY_TEXT_COLOR = 0xFFFFB300;
    static public int SCHEDULE_SELECTED_ITEM_TEXT_COLOR = 0xFFFFFFFF;
    static public int SCHEDULE_SELECTED_ITEM_BACKGROUND_COLOR = 0xFFFFB300;

    static public WeeksPickerButtonType WEEKS_PICKER_BUTTON_TYPE = WeeksPickerButtonType.SELECT_CLUB;
    static public String WEEKS_PICKER_BUTTON_TEXT = "Сегодня";

}

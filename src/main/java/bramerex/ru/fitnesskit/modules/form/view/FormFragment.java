/*
 * Runs the enrollment form screen: initViews finds a date picker, a 24-hour time picker, a masked
 * phone field and a name field, and wires the action button. On tap it merges the picked day and
 * time into a "dd.MM.yyyy HH:mm" string and passes it, with the raw phone and name text, to
 * presenter.enrollTapped. initPresenter takes the presenter from the application's component graph
 * and registers this fragment as its view. requestData loads nothing for this screen.
 */
package bramerex.ru.fitnesskit.modules.form.view;

import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.base.BaseFragment;
import bramerex.ru.fitnesskit.modules.form.FormSettings;
import bramerex.ru.fitnesskit.modules.form.presenter.FormPresenter;

public class FormFragment extends BaseFragment<FormPresenter>
        implements FormView {

    private EditText phone;
    private EditText name;
    private DatePicker date;
    private TimePicker time;

    @Override
    protected int getLayoutResource() {
        return R.layout.form_fragment;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void initPresenter() {
        this.presenter = ((FitnessKitApp)getActivity().getApplication()).components().formComponents().presenter().presenter();
        this.presenter.setView(this);
    }

    @Override
    protected void initViews(View view) {
        setToolbarTitle(FormSettings.INSTANCE.getTITLE());

        date = view.findViewById(R.id.date);
        time = view.findViewById(R.id.time);

        time.setIs24HourView(true);

        // The earliest selectable moment is one second before now, so past days are blocked while
        // today stays pickable.
        date.setMinDate(Calendar.getInstance().getTimeInMillis() - 1000);

        // Hide the year spinner field
        int spinnerId = getActivity().getResources().getIdentifier("android:id/year", null, null);
        // getIdentifier returns 0 when no such resource exists, and the picker may have no year
        // spinner in its current mode, so both checks let the hiding step be skipped silently.
        if(spinnerId != 0)
        {
            View yearSpinner = date.findViewById(spinnerId);
            if (yearSpinner != null)
                yearSpinner.setVisibility(View.GONE);
        }

        phone = view.findViewById(R.id.phone);
        // One listener instance is registered both as text watcher and as focus listener, so the
        // "+7" mask formats input as it is typed and when the field gains focus.
        MaskedTextChangedListener listener = new MaskedTextChangedListener(
                "+7 ([___]) [___]-[__]-[__]",
                true,
                phone,
                null,
                null);
        phone.addTextChangedListener(listener);
        phone.setOnFocusChangeListener(listener);
        name = view.findViewById(R.id.name);

        view.findViewById(R.id.action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar dateAndTime = Calendar.getInstance();
                int hour = time.getCurrentHour();
                int minuts = time.getCurrentMinute();

                // DatePicker.getMonth is zero-based, as Calendar.set expects, and the "MM" pattern
                // prints it one-based, so month index 2 comes out as "03"; seconds keep their
                // current value but the pattern drops them.
                dateAndTime.set(date.getYear(), date.getMonth(), date.getDayOfMonth(), hour, minuts);


                SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");
                String str = sdf.format(dateAndTime.getTime());
                presenter.enrollTapped(phone.getText().toString(), name.getText().toString(), str);
            }
        });
    }

}

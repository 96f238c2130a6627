/*
 * Drives the enroll form. enrollTapped checks the phone and name, shows progress and asks the
 * interactor for admin emails. onAdminEmails then sends the email, and onEmailSent or onError
 * hides the progress and shows the result dialog. Subclasses supply the theme, the body text and
 * any extra addresses, reading the fields that enrollTapped stored.
 */
package bramerex.ru.fitnesskit.modules.form.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import bramerex.ru.fitnesskit.base.BasePresenter;
import bramerex.ru.fitnesskit.modules.form.model.interactor.FormInteractor;
import bramerex.ru.fitnesskit.modules.form.view.FormView;

public abstract class FormPresenter extends BasePresenter<FormView> implements FormInteractor.Output {

    protected FormInteractor interactor;
    protected String phone;
    protected String clientName;
    protected String date;
    protected List<String> emails = new ArrayList<>();

    public FormPresenter(FormInteractor interactor) {
        this.interactor = interactor;
        // setOutput replaces the previous output, so an interactor reports to the presenter that
        // registered last.
        interactor.setOutput(this);
    }

    public void enrollTapped(String phone, String name, String date) {
        // Only the phone and name are required. If either is missing, the error dialog appears and
        // nothing is sent.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(name)) {
            view.showDialog("Что-то пошло не так", "Заполните все поля", "", "", null);
            return;
        }
        view.showProgressBar();
        this.phone = phone;
        this.clientName = name;
        this.date = date;
        interactor.requestAdminEmails();
    }

    @Override
    public void onAdminEmails(List<String> adminEmails) {
        // Copies the list, so additionalEmailes can add addresses without touching the
        // interactor's list.
        emails = new ArrayList<>(adminEmails);
        additionalEmailes();
        interactor.sendEmail(emails, getTheme(), getEmailText());
    }

    @Override
    public void onEmailSent() {
        view.hideProgressBar();
        view.showDialog("Заявка отправлена", "Ждите звонка", "OK", "", null);
    }

    @Override
    public void onError() {
        view.hideProgressBar();
        view.showDialog("Что-то пошло не так", "Попробуйте позже", "OK", "", null);
    }

    protected abstract String getTheme();

    protected abstract String getEmailText();

    protected abstract void additionalEmailes();
}

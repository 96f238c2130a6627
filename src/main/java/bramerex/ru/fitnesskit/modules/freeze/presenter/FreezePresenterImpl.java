/*
 * Checks the card-freeze form and keeps its values in fields that getEmailText reads later to
 * build the message body, with getTheme giving the subject line. The fields are assigned before
 * interactor.requestAdminEmails is called, so any email text built after that request includes
 * this submission.
 */
package bramerex.ru.fitnesskit.modules.freeze.presenter;

import android.text.TextUtils;

import bramerex.ru.fitnesskit.modules.form.model.interactor.FormInteractor;

public class FreezePresenterImpl extends FreezePresenter {

    private String period;
    private String cardNumber;

    public FreezePresenterImpl(FormInteractor interactor) {
        super(interactor);
    }

    @Override
    public void freezeCardTapped(String phone, String name, String cardNumber, String period) {
        // Only phone, name and card number are required; period is stored as given, even if empty,
        // and ends up before " дней" in the text.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(name) || TextUtils.isEmpty(cardNumber)) {
            view.showDialog("Что-то пошло не так",
                    "Заполните все поля",
                    "",
                    "",
                    null);
            return;
        }
        // The progress bar appears only after validation passes, so a failed check shows just the
        // dialog.
        view.showProgressBar();
        this.phone = phone;
        this.clientName = name;
        this.period = period;
        this.cardNumber = cardNumber;
        interactor.requestAdminEmails();
    }

    @Override
    protected String getEmailText() {
        return "Пользователь мобильного приложения только что заполнил форму заморозки клубной карты." +
                "\n\n" +
                "Клиент: " + clientName +
                "\nТелефон: " + phone +
                "\nНомер карты: " + cardNumber +
                "\nПродолжительность заморозки: " + period + " дней" +
                "\n\n" +
                "Он ждёт Вашего подтверждения.\n\n" +
                "С наилучшими пожеланиями,\n" +
                "команда FitnessKit";
    }

    @Override
    protected void additionalEmailes() {

    }

    @Override
    protected String getTheme() {
        return "Заявка на заморозку карты";
    }
}

/*
 * Display actions a presenter can ask of its screen: a dialog with optional buttons, and a
 * progress indicator.
 */
package bramerex.ru.fitnesskit.base;

import android.content.DialogInterface;

public interface BaseView {
    void showDialog(String title, String message, String positive, String negative, DialogInterface.OnClickListener listener);

    void showProgressBar();

    void hideProgressBar();
}

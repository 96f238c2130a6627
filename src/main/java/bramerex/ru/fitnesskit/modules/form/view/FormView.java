/*
 * Screen contract for form presenters; it adds nothing to BaseView.
 */
package bramerex.ru.fitnesskit.modules.form.view;

import bramerex.ru.fitnesskit.base.BaseView;

public interface FormView extends BaseView {
}

/*
 * Shows one screen at a time in the activity's content area and switches between the six screens
 * in screens through the options menu. Each menu item's id and order are its index in screens, so
 * onOptionsItemSelected maps the item straight back to its fragment factory.
 */
package bramerex.ru.fitnesskit.app

import android.app.Activity
import android.app.Fragment
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import bramerex.ru.fitnesskit.modules.form.view.FormFragment
import bramerex.ru.fitnesskit.modules.freeze.view.FreezeFragment
import bramerex.ru.fitnesskit.modules.promotions.view.PromotionsFragment
import bramerex.ru.fitnesskit.modules.team.department_team.view.DepartmentTeamFragment
import bramerex.ru.fitnesskit.modules.training_history.view.TrainingHistoryFragment
import bramerex.ru.fitnesskit.modules.web_view_screen.view.WebViewScreenFragment

class MainActivity : Activity() {
    private val screens = listOf<Pair<String, () -> Fragment>>(
        "Запись" to ::FormFragment,
        "Заморозка карты" to ::FreezeFragment,
        "Акции" to ::PromotionsFragment,
        "Команда" to ::DepartmentTeamFragment,
        "История тренировок" to ::TrainingHistoryFragment,
        "Сайт клуба" to ::WebViewScreenFragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start. After recreation the fragment manager restores the previous
        // screen, and a new form would replace it.
        if (savedInstanceState == null) show(FormFragment())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        screens.forEachIndexed { i, screen -> menu.add(0, i, i, screen.first) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        title = item.title
        // itemId must be an index into screens, as set by onCreateOptionsMenu. A new fragment is
        // built on every selection.
        show(screens[item.itemId].second())
        return true
    }

    private fun show(fragment: Fragment) =
        fragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
}

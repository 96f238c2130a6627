/*
 * Shows a screen as a plain list in the platform list_content layout. showList sets one row per
 * string and needs the view to exist already.
 */
package bramerex.ru.fitnesskit.base

import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView

abstract class BaseListFragment<P> : BaseFragment<P>() {
    override fun getLayoutResource() = android.R.layout.list_content

    override fun initViews(view: View) {}

    fun showList(lines: List<String>) {
        view.findViewById<ListView>(android.R.id.list).adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, lines)
    }
}

// Stand-in for androidx's Fragment: the platform fragment with requireView().
package androidx.fragment.app

open class Fragment : android.app.Fragment() {
    /**
     * Without a view this throws NullPointerException; androidx throws IllegalStateException.
     */
    fun requireView() = view!!
}

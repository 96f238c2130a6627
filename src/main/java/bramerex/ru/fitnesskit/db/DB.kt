// The app's store. The real app keeps it in Realm, which can't run on the JVM: this one keeps
// the objects in memory.
package bramerex.ru.fitnesskit.db

class DB {
    private val objects = mutableListOf<Any>()

    /**
     * Keeps insertion order and also returns instances of subclasses of type.
     */
    fun <T> all(type: Class<T>): List<T> = objects.filterIsInstance(type)

    /**
     * getDeclaredField sees only fields declared on type itself and throws NoSuchFieldException
     * otherwise; values compare with equals.
     */
    fun <T> findObjects(type: Class<T>, field: String, value: Any?): List<T> {
        val f = type.getDeclaredField(field).apply { isAccessible = true }
        return all(type).filter { f.get(it) == value }
    }

    /**
     * No de-duplication: saving the same object twice stores it twice.
     */
    fun save(items: Collection<Any>) = objects.addAll(items)

    /**
     * Removes every stored entry equal to any item.
     */
    fun delete(items: Collection<Any>) = objects.removeAll(items)

    /**
     * The first SelectedClub saved wins; null when none is stored.
     */
    fun getSelectedClub() = all(SelectedClub::class.java).firstOrNull()
}

class Club(val id: String, val url: String?)

class SelectedClub(val club: Club)

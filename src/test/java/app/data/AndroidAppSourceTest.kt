package app.data

import app.data.repository.impl.AndroidAppSource
import com.sellenia.edlock.data.model.destination.ApplicationModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AndroidAppSourceTest {

    @Test
    fun lockingAndUnlockingReachTheLockedAppsObservable() {
        val db = freshDatabase()
        val source = AndroidAppSource(RuntimeEnvironment.getApplication(), db.lockedDao(), db.newAppDao())
        val locked = source.loadLockedApplications().map { list -> list.map { it.packageName } }.test()
        locked.awaitCount(1)

        source.lockApplication("com.example.mail", "com.example.mail.Inbox").io()
        locked.awaitCount(2)
        source.unlockApplication("com.example.mail").io()
        locked.awaitCount(3)

        assertEquals(listOf(emptyList(), listOf("com.example.mail"), emptyList<String>()), locked.values())
    }

    @Test
    fun appsSortByNameWithANamelessOneFirst() {
        val apps = listOf(ApplicationModel("b", "Mail", null, "b.Main"), ApplicationModel("a", null, null, "a.Main"))
        assertEquals(listOf("a", "b"), apps.sortedWith(ApplicationModel.ApplicationNameComparator()).map { it.packageName })
    }
}

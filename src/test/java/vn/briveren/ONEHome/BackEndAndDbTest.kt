package vn.briveren.ONEHome

import androidx.room.Room
import onehome.standin.BackEndStandIn
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.feature.home.SignedInUser

/** A test with a back-end stand-in and an in-memory app database of its own for each test; both are closed after it. */
abstract class BackEndAndDbTest {
    protected val backEnd: BackEndStandIn = BackEndStandIn().start()
    protected val db: AppDatabase =
        Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun closeBackEndAndDb() {
        db.close()
        backEnd.close()
    }
}

/** A [BackEndAndDbTest] whose owner (user 0900000001) is signed in on the back end with a home "Home" before each test. */
abstract class HomeOwnerTest : BackEndAndDbTest() {
    protected lateinit var owner: SignedInUser
    protected var homeId = 0L

    @Before
    fun signIn() {
        owner = SignedInUser(backEnd, "0900000001")
        homeId = owner.post("api/homes", """{"name":"Home"}""")["id"].asLong
    }
}

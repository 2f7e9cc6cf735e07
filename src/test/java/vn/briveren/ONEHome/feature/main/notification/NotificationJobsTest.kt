/*
 * Drives the notification screens under Robolectric, with their own view models talking to the
 * back end. Before each test, two fresh users are signed in: an owner, and a guest who holds two
 * pending invitations. Each screen opens only after a newly fetched access token is put into the
 * application's data manager. Asynchronous results are awaited with until before any assertion.
 * Server state is read back with raw search calls, and UI state comes from view-model LiveData,
 * bindings and the list adapter. The thumbnail test adds a MockWebServer that serves an
 * AES-encrypted picture to the thumbnails manager.
 */
package vn.briveren.ONEHome.feature.main.notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import vn.briveren.ONEHome.BackEndTest
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.feature.devices.tap
import vn.briveren.ONEHome.feature.devices.until
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.feature.main.notification.detail.ui.firmware.DetailNotificationFirmwareActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.other.DetailNotificationOtherActivity
import vn.briveren.ONEHome.feature.main.notification.ui.BottomSheetSelectTypeNotificationFragment
import vn.briveren.ONEHome.feature.main.notification.ui.NotificationActivity
import vn.briveren.ONEHome.feature.main.notification.ui.NotificationFragment
import vn.briveren.ONEHome.shadows.ShadowReactiveNetwork
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.manager.OHNotificationThumbnailsManager

/**
 * The notification screens as a signed-in user opens them, with their own view models against the back-end stand-in:
 * the list (which marks everything read), the type filter, the batch delete, answering invitations, a notification's
 * detail, a firmware notification's policy and a Calverex camera event's thumbnail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReactiveNetwork::class])
class NotificationJobsTest : BackEndTest() {

    companion object {
        /**
         * invite increments this twice, so in one run the first test signs in 0920000001 and
         * 0920000002, the next 0920000003 and 0920000004, and so on. %02d keeps the number at two
         * digits up to 99.
         */
        private var users = 0
    }

    private lateinit var owner: SignedInUser
    private lateinit var guest: SignedInUser
    /**
     * Home ids by name, so a test can leave Flat by name.
     */
    private val homeIds = mutableMapOf<String, Long>()

    /** The owner shares Flat and Villa with the guest, who gets an invitation (type 28) for each. */
    @Before
    fun invite() {
        owner = SignedInUser(backEnd, "09200000%02d".format(++users))
        guest = SignedInUser(backEnd, "09200000%02d".format(++users))
        for (name in listOf("Flat", "Villa")) {
            val homeId = owner.post("api/homes", """{"name":"$name"}""")["id"].asLong.also { homeIds[name] = it }
            // Each invite gives the guest one invitation. Flat is invited first, so Villa's
            // invitation is the newer one.
            owner.post("api/members/invite-member", """{"homeId":$homeId,"username":"${guest.username}","shareType":1}""")
        }
    }

    /**
     * open returns the activity itself. launch returns the controller, for tests that must
     * recreate or destroy the activity.
     */
    private fun <A : Activity> open(user: SignedInUser, screen: Class<A>, extras: Intent.() -> Unit = {}): A =
        launch(user, screen, extras).get()

    private fun <A : Activity> launch(user: SignedInUser, screen: Class<A>, extras: Intent.() -> Unit = {}): ActivityController<A> {
        // A new token is fetched for the given user on every launch and stored before the activity
        // starts, so the screen's requests run as that user.
        val token = user.post("api/oh-access-token/oauth/token", """{"username":"${user.username}","password":"pw1"}""")["data"]
            .asJsonObject["token"].asString
        (RuntimeEnvironment.getApplication() as OneHomeApplication).dataManager.setAccessToken(token)
        val intent = Intent(RuntimeEnvironment.getApplication(), screen).apply(extras)
        // setup() takes the activity to resumed, so its fragments exist when the caller looks for
        // them.
        return Robolectric.buildActivity(screen, intent).setup()
    }

    /** The list as NotificationActivity shows it, once its first page has come in. */
    private fun openList(user: SignedInUser): NotificationFragment {
        val screen = open(user, NotificationActivity::class.java)
        // A null value means the first page has not come in yet. An empty list already counts as
        // loaded.
        until { screen.findNotificationFragment()?.viewModel?.listNotificationData?.value != null }
        return screen.findNotificationFragment()!!
    }

    /**
     * The LiveData list may hold other kinds of items, so only NotificationResponse items count as
     * shown. A null list counts as empty.
     */
    private fun NotificationFragment.shown() =
        viewModel.listNotificationData.value.orEmpty().filterIsInstance<NotificationResponse>()


    /**
     * Reads the server's records directly, without the app, so assertions see what the back end
     * holds.
     */
    private fun records(user: SignedInUser) = user.get("api/notifications/search?page=0&size=20").asJsonArray.map { it.asJsonObject }

    @Test
    fun theListShowsTheNewestFirstAndMarksThemAllRead() {
        val list = openList(guest)

        // Newest first: Villa's invitation was sent after Flat's.
        assertEquals(listOf("Villa", "Flat"), list.shown().map { it.contents!!.title })
        // Marking read happens after the page loads, so the test waits until both records report
        // isNew 0.
        until { records(guest).all { it["isNew"].asInt == 0 } }
        assertEquals(listOf(0, 0), records(guest).map { it["isNew"].asInt })
    }

    @Test
    fun selectedNotificationsAreDeletedInABatchAndAnEmptySelectionIsRefused() {
        val model = openList(guest).viewModel
        // Nothing is selected yet, so this batch delete must report false.
        model.callApiDeleteBatchNotification()
        until { model.isDeleteSuccess().value != null }
        assertEquals(false, model.isDeleteSuccess().value)

        val flat = records(guest).first { it["contents"].asJsonObject["title"].asString == "Flat" }["id"].asLong
        model.addListItemSelected(flat)
        model.callApiDeleteBatchNotification()
        // Only true ends this wait, since isDeleteSuccess still holds false from the refused
        // attempt.
        until { model.isDeleteSuccess().value == true }
        assertEquals(listOf("Villa"), records(guest).map { it["contents"].asJsonObject["title"].asString })
        // A successful delete leaves the selection empty.
        assertEquals(emptyList<Long>(), model.listSelected.value)
    }

    @Test
    fun theTypeFilterShowsOnlyTheChosenTypes() {
        // The guest accepts Flat and then leaves it: the owner is told (type 14) besides an invitation of its own (type 28).
        val invitation = records(guest).first { it["contents"].asJsonObject["title"].asString == "Flat" }
        // Accepting is posted with the invitation's notification id.
        guest.post("api/members", """{"notificationId":${invitation["id"]}}""")
        guest.get("api/members/leave?homeId=${homeIds["Flat"]}")
        val cabin = guest.post("api/homes", """{"name":"Cabin"}""")["id"].asLong
        guest.post("api/members/invite-member", """{"homeId":$cabin,"username":"${owner.username}","shareType":1}""")
        val list = openList(owner)
        // Before any filter, the owner's list holds both kinds: Cabin's invitation (28) and the
        // leave notice (14).
        assertEquals(setOf(28, 14), list.shown().map { it.type }.toSet())

        // As the fragment applies the types picked in the filter sheet.
        val model = list.viewModel
        // The steps run in the fragment's order: set the type, rebuild the query with the current
        // time range, clear the shown items, then fetch again.
        model.typeNotification = Constant.NotificationEvent.buildTypeFilter("14")
        model.updateQueryNotificationTime(model.getStartTime(), model.getEndTime())
        model.clearAllNotification()
        model.getLogsNotification()
        // all is also true for an empty list, so the next line checks the exact list.
        until { list.shown().all { it.type == 14 } }
        assertEquals(listOf(14), list.shown().map { it.type })
    }

    @Test
    fun anOpenTypeFilterSheetClosesWhenTheListIsRecreated() {
        // The controller is kept so the activity can be recreated, and it is torn down in finally
        // even when an assertion fails.
        val controller = launch(guest, NotificationActivity::class.java)
        try {
            // These are lambdas because recreate replaces the activity and its fragments, so each
            // lookup must find the current ones.
            val list = { controller.get().findNotificationFragment() }
            // The sheet is looked up in the list fragment's child fragment manager by its tag, the
            // simple name of its class.
            val sheet = { list()?.childFragmentManager?.findFragmentByTag(BottomSheetSelectTypeNotificationFragment::class.java.simpleName) }
            until { list()?.viewModel?.listNotificationData?.value != null }
            tap(list()!!.binding.filterIcon)
            until { sheet()?.isResumed == true }
            controller.recreate()
            // After recreation, the new list fragment must be resumed with no sheet restored under
            // that tag.
            until { list()?.isResumed == true && sheet() == null }
            assertEquals(null, sheet())
        } finally {
            // Moves the activity to destroyed so it does not outlive the test.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun aNotificationsDetailShowsItsTitleAndMessage() {
        // The detail screen gets the id as a string extra named notification_id, inside a bundle
        // under KEY_BUNDLE.
        val flat = records(guest).first { it["contents"].asJsonObject["title"].asString == "Flat" }["id"].asString
        val screen = open(guest, DetailNotificationOtherActivity::class.java) {
            putExtra("KEY_BUNDLE", Bundle().apply { putString("notification_id", flat) })
        }
        until { screen.viewModel.notification.value != null }

        assertEquals("Flat", screen.binding.tvTitleNotification.text.toString())
        // An invitation's message shows the inviting owner's username.
        assertEquals(owner.username, screen.binding.tvMsg.text.toString())
    }

    @Test
    fun aFirmwareNotificationShowsItsActivePolicyAndALockedOneSaysSoInstead() {
        // Opens the firmware detail for a policy id and waits until its view model has loaded that
        // policy.
        val firmware = { policy: Long -> open(guest, DetailNotificationFirmwareActivity::class.java) {
            putExtra("KEY_BUNDLE", Bundle().apply { putLong("policy_id", policy) })
        }.also { screen -> until { screen.viewModel.firmwarePolicy.value != null } } }
        val active = firmware(backEnd.addCatalogRecord("policies",
            """{"active":1,"notificationContent":"Faster pairing","fwVersioning":{"firmwareVersion":"2.1.0"}}"""))
        assertEquals(listOf("2.1.0", "Faster pairing"),
            listOf(active.binding.tvFirmwareVersionName.text.toString(), active.binding.tvFirmwareVersionReleaseDescription.text.toString()))

        val locked = firmware(backEnd.addCatalogRecord("policies", """{"active":0,"fwVersioning":{"firmwareVersion":"2.2.0"}}"""))
        // A policy with active 0 hides the content and shows a dialog instead. The dialog is then
        // dismissed.
        assertEquals(View.GONE, locked.binding.nsvContentContainer.visibility)
        assertEquals(true, ShadowDialog.getLatestDialog()?.isShowing)
        ShadowDialog.getLatestDialog().dismiss()
    }

    /** Taps [button] on the list row of the invitation to [home], as the list binds it. */
    private fun NotificationFragment.tapOnInvitation(home: String, button: Int) {
        // Creates and binds a fresh view holder for the row instead of using the RecyclerView's
        // laid-out children. The click then reaches the listeners the adapter sets in binding.
        val adapter = mNotificationAdapter
        val position = adapter.itemList.indexOfFirst { (it as? NotificationResponse)?.contents?.title == home }
        val row = adapter.createViewHolder(binding.notificationList, adapter.getItemViewType(position))
        adapter.bindViewHolder(row, position)
        row.itemView.findViewById<View>(button).performClick()
    }

    @Test
    fun anInvitationAcceptedFromTheListJoinsItsHomeAndARefusedOneDoesNot() {
        val list = openList(guest)
        list.tapOnInvitation("Flat", R.id.btn_accept)
        // Waits for the accept's answer before denying, so the next wait sees the deny's answer.
        until { list.viewModel.shareHomeResponse.value != null }
        list.tapOnInvitation("Villa", R.id.btn_deny)
        // The deny is recognised by false as the second element of the response pair.
        until { list.viewModel.shareHomeResponse.value?.second == false }

        assertEquals(listOf("Flat"), guest.get("api/homes/search?page=0&size=10").asJsonArray.map { it.asJsonObject["name"].asString })
        // The adapter's items keep each invitation's answer: 1 for Flat, accepted, and 2 for
        // Villa, refused.
        assertEquals(mapOf("Flat" to 1, "Villa" to 2), list.mNotificationAdapter.itemList.filterIsInstance<NotificationResponse>()
            .associate { it.contents!!.title to it.confirmInvitation })
    }

    @Test
    fun aCalverexCameraEventsPictureIsDecryptedWithItsKeyAndShownAsItsThumbnail() {
        // The camera's cloud keeps its event pictures encrypted with the key that the notification carries.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // copyOf(16) zero-pads the 12 bytes of the key text to 16, giving an AES-128 key. The same
        // bytes also serve as the IV.
        val key = "event-key-77".toByteArray().copyOf(16)
        val sealed = Cipher.getInstance("AES/CBC/PKCS5Padding")
            .apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(key)) }.doFinal(png)
        MockWebServer().use { cloud ->
            cloud.dispatcher = object : Dispatcher() {
                // Every request gets the encrypted bytes, whatever its path.
                override fun dispatch(request: RecordedRequest) = MockResponse().setBody(Buffer().write(sealed))
            }
            val list = openList(guest)
            val shown = mutableListOf<Pair<Int, Int>>()
            // Records the size of every picture posted for notification 77. observeForever needs
            // no lifecycle owner.
            list.viewModel.notificationThumbnail.observeForever { (id, picture) -> if (id == 77L) shown += picture.width to picture.height }
            // imageUrl points at the local server, and secretKey is the text the key above was
            // made from.
            val event = Gson().fromJson("""{"id":77,"type":1,"active":0,"contents":{"modelCode":"TuyaCamera01",
                "timeStamp":${System.currentTimeMillis()},"imageUrl":"${cloud.url("/event/77")}","secretKey":"event-key-77"}}""",
                NotificationResponse::class.java)
            // As the list hands over each page it loads.
            runBlocking { OHNotificationThumbnailsManager.getInstance().getNotificationDetectionImage(arrayListOf(event)) }
            // The picture is decoded and posted asynchronously, so the test waits until a 7 by 5
            // picture arrives.
            until { (7 to 5) in shown }

            assertEquals(true, (7 to 5) in shown)
        }
    }
}

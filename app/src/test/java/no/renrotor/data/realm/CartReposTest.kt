/*
 * Exercises the service cart, canteen cart and ticket repositories on Realm, all built on one
 * shared configuration, so repositories, DAOs and UserManager see the same data. Every test starts
 * from empty tables because setUp deletes everything through each DAO. Quantity changes run as
 * asynchronous transactions, so the tests read a value before idling the main looper and again
 * after it, and only the second read shows the change.
 */
package no.renrotor.data.realm

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.orhanobut.hawk.Hawk
import io.realm.Realm
import io.realm.RealmConfiguration
import no.renrotor.data.realm.daos.CanteenCartDao
import no.renrotor.data.realm.daos.ServiceCartDao
import no.renrotor.data.realm.daos.TicketDao
import no.renrotor.data.realm.models.CanteenCartItem
import no.renrotor.data.realm.models.ServiceCartItem
import no.renrotor.data.realm.repository.CanteenCartRepo
import no.renrotor.data.realm.repository.ServiceCartRepo
import no.renrotor.data.realm.repository.TicketsRepo
import no.renrotor.data.remote.model.response.Menu
import no.renrotor.data.remote.model.response.MyTicket
import no.renrotor.data.remote.model.response.TicketCategoryStatus
import no.renrotor.data.remote.service.TicketRestService
import no.renrotor.session.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * The cart rules the canteen and kiosk cart screens rest on, through the app's repositories and
 * DAOs on the in-memory Realm, and the ticket list's filter on a linked object's field.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartReposTest {

    /**
     * Schema version 20 with the app's migrations; every DAO and the RealmDatabase behind
     * UserManager are built from this one config.
     */
    private val config = RealmConfiguration.Builder().schemaVersion(20).migration(RealmMigrations()).build()
    private lateinit var userManager: UserManager

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Realm and Hawk must be initialised before UserManager or any DAO opens a Realm or reads
        // stored values.
        Realm.init(context)
        Hawk.init(context).build()
        userManager = UserManager(context, RealmDatabase(config))
        // Clears all three tables so items, numbering and tickets left by an earlier test cannot
        // change the counts and ids asserted below.
        ServiceCartDao(config).deleteAll()
        CanteenCartDao(config).deleteAll()
        TicketDao(config).deleteAll()
    }

    /**
     * Runs all tasks queued on the main looper, which is where the asynchronous quantity updates
     * become visible.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each item starts with quantity 1 and totalPrice holding the unit price, so a cart total is
     * quantity times totalPrice summed over items.
     */
    private fun service(id: Int, unitPrice: Double, kioskId: Int) =
        ServiceCartItem(id, "service $id", 1).apply {
            totalPrice = unitPrice
            this.kioskId = kioskId
        }

    @Test
    fun serviceCartAddsChangesCountsTotalsAndClears() {
        val repo = ServiceCartRepo(userManager, ServiceCartDao(config))
        repo.init()
        repo.saveCartItem(service(1, 50.0, 7))
        repo.saveCartItem(service(2, 20.0, 8))
        // Two items of quantity 1, priced 50 and 20, give 2 and 70.
        assertEquals(2, repo.getAllQuantity())
        assertEquals(70.0, repo.cartTotalWithVAT(), 0.0)

        // The count changes in an async transaction: seen once the looper has run it.
        repo.updateQuantityById(1, 3)
        assertEquals(1, repo.getQuantityFromId(1))
        idle()
        // After the idle, item 1 counts 3, so the total is 3 × 50 + 20 = 170.
        assertEquals(3, repo.getQuantityFromId(1))
        assertEquals(170.0, repo.cartTotalWithVAT(), 0.0)
        // Only item 1 belongs to kiosk 7, so its total is 3 × 50 = 150 and its quantity 3.
        assertEquals(150.0, repo.cartTotalWithVATForSelectedKiosk(7), 0.0)
        assertEquals(3, repo.getQuantityForCurrentKiosk(7))

        // Saving an item that is in the cart already replaces it and keeps when it was added.
        val added = repo.getCartItems().first { it.id == 2 }.createdDate
        // Item 2 is saved again with quantity 2; the cart still holds two items and the first
        // createdDate survives.
        repo.saveCartItem(service(2, 20.0, 8).apply { quantity = 2 })
        assertEquals(2, repo.getCartItems().size)
        assertEquals(added, repo.getCartItems().first { it.id == 2 }.createdDate)

        // Clearing kiosk 7 removes item 1 only; item 2, on kiosk 8, stays.
        repo.clearCartForCurrentKiosk(7)
        assertEquals(listOf(2), repo.getCartItems().map { it.id })
        repo.clearCart()
        assertEquals(0, repo.getAllQuantity())
        assertEquals(0.0, repo.cartTotalWithVAT(), 0.0)
    }

    @Test
    fun canteenCartNumbersItemsAndFindsThemBySlot() {
        val dao = CanteenCartDao(config)
        val repo = CanteenCartRepo(userManager, dao)
        repo.init()
        // Both menus share time slot 1 and canteen 3, so only their menu ids set them apart.
        val soup = Menu(10).apply { timeSlotId = 1; canteenId = 3; price = 80.0 }
        val salad = Menu(11).apply { timeSlotId = 1; canteenId = 3; price = 60.0 }
        repo.saveCartItem(CanteenCartItem(soup))
        repo.saveCartItem(CanteenCartItem(salad))
        assertEquals(2, repo.getCartSize())
        assertTrue(repo.itemExistsInCart(soup))
        // The same menu id in slot 2 is not found, so the lookup matches on the slot as well as
        // the id.
        assertFalse(repo.itemExistsInCart(Menu(10).apply { timeSlotId = 2; canteenId = 3 }))

        // Items are numbered one above the highest number in the cart.
        val saladItem = dao.query().equalTo("id", 11).findFirst()!!
        // The soup got number 1, so the salad, saved second, gets 2.
        assertEquals(2L, saladItem.realmId)
        repo.updateQuantity(saladItem.realmId, 4)
        idle()
        assertEquals(4, dao.query().equalTo("realmId", 2L).findFirst()!!.quantity)

        // Deletes by the cart number, 1 here being the soup.
        repo.deleteCartItem(1L)
        assertFalse(repo.itemExistsInCart(soup))
        assertEquals(1, repo.getCartSize())
        repo.clearCart()
        assertEquals(0, repo.getCartSize())
        repo.saveCartItem(CanteenCartItem(soup))
        // With the cart empty there is no highest number, so numbering starts again at 1.
        assertEquals(1L, dao.query().findFirst()!!.realmId)
    }

    @Test
    fun ticketsAreFilteredByTheirLinkedStatus() {
        val dao = TicketDao(config)
        fun ticket(id: Int, status: TicketCategoryStatus) = MyTicket().apply { this.id = id; this.status = status }
        dao.addAll(listOf(
            ticket(1, TicketCategoryStatus(5, "Open")),
            ticket(2, TicketCategoryStatus(6, "Closed")),
            ticket(3, TicketCategoryStatus(5, "Open"))))
        // Built with no converter factory; the assertions rest only on the tickets added through
        // the DAO.
        val service = Retrofit.Builder().baseUrl("http://localhost/").build().create(TicketRestService::class.java)
        val repo = TicketsRepo(userManager, service, dao)

        // Status id 5 matches tickets 1 and 3 through their linked status objects; the ids are
        // sorted because the query's order is not asserted.
        repo.init(5)
        assertEquals(listOf(1, 3), repo.data!!.data.map { it.id }.sorted())
        repo.init(6)
        assertEquals(listOf(2), repo.data!!.data.map { it.id })
    }
}

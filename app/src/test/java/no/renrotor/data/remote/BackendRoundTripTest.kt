/*
 * Drives one session through the app's Retrofit services, each built by ServiceFactory with the
 * app's Gson and OkHttp client, against the backend server started before each test on BASE_URL's
 * port and stopped after it. The login stores an access token in the shared UserManager, and later
 * calls rely on it. Values carry from step to step: the kiosk id from the list goes into the
 * order, the order number into the invoice payment, and the order id into the read back.
 */
package no.renrotor.data.remote

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.orhanobut.hawk.Hawk
import io.realm.RealmConfiguration
import no.renrotor.AppTestRunner
import no.renrotor.BuildConfig
import no.renrotor.data.realm.RealmDatabase
import no.renrotor.data.remote.model.request.CapturePaymentData
import no.renrotor.data.remote.model.request.LoginBody
import no.renrotor.data.remote.model.request.NewTicket
import no.renrotor.data.remote.model.request.OrderBody
import no.renrotor.data.remote.model.request.OrderItem
import no.renrotor.data.remote.model.response.BuildingModuleType
import no.renrotor.data.remote.model.response.Category
import no.renrotor.data.remote.service.AuthRestService
import no.renrotor.data.remote.service.HamburgerRestService
import no.renrotor.data.remote.service.PaymentRestService
import no.renrotor.data.remote.service.ServiceRestService
import no.renrotor.data.remote.service.TicketRestService
import no.renrotor.session.UserManager
import no.renrotor.stubs.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.net.URI

/**
 * The app's Retrofit services, made by ServiceFactory with its Gson and OkHttp client, against the
 * backend stand-in: log in, read the building config and a list, write a ticket and a kiosk order
 * and read both back.
 */
@RunWith(AppTestRunner::class)
class BackendRoundTripTest {

    private lateinit var server: BackendServer
    private lateinit var userManager: UserManager

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Hawk.init(context).build()
        // The client reads ANDROID_ID as the device id it sends, so it is set before any call.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        userManager = UserManager(context, RealmDatabase(RealmConfiguration.Builder().build()))
        // Listening on BASE_URL's port means the services' base address reaches this server.
        server = BackendServer(URI(BuildConfig.BASE_URL).port)
        server.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Each call builds a new OkHttp client, but all of them share userManager, so a token saved
     * during the login is sent by every later service.
     */
    private fun <T> service(clazz: Class<T>): T = ServiceFactory.makeService(clazz, GsonProvider.makeGsonForRealm(),
        ServiceFactory.makeOkHttpClientBuilder(ApplicationProvider.getApplicationContext(), userManager).build())

    @Test
    fun loggedInUserReadsTheBuildingAndWritesATicketAndAnOrder() {
        val auth = service(AuthRestService::class.java)
        val user = auth.login(LoginBody("admin@renrotor.test", "admin123")).blockingGet()
        assertEquals("admin@renrotor.test", user.email)
        // The token from the login's headers opens the calls that need a session.
        assertTrue(userManager.accessToken.isNotEmpty())
        // Saved before the building config call, since the client sends the stored building id as
        // a header, as SessionTokenTest checks.
        userManager.saveBuildingId("1")

        val modules = auth.buildingConfig.blockingGet().buildingModules!!
        assertTrue(modules.any { it.name == BuildingModuleType.TICKET && it.isEnabled })
        // single() fails unless the list holds exactly one kiosk.
        val kiosk = service(ServiceRestService::class.java).getKiosksList(1, 20).blockingGet().data.single()
        assertEquals("Kiosken", kiosk.name)

        val tickets = service(TicketRestService::class.java)
        val created = tickets.createNewTicket(NewTicket().apply {
            title = "Leaking tap"
            description = "Kitchen, 3rd floor"
            // Only the category id is sent; the read back gives its name, Technical.
            categories.add(Category(8))
        }).blockingGet()
        val ticket = tickets.getTicketDetail(created.id).blockingGet()
        assertEquals("Leaking tap", ticket.title)
        assertEquals("Kitchen, 3rd floor", ticket.description)
        assertEquals("Technical", ticket.category!!.name)
        assertEquals("Open", ticket.status!!.name)
        // The new ticket is the first entry of page 1 of the ticket list.
        assertEquals(created.id, tickets.getMyTickets(1, null, 20).blockingGet().data.first().id)

        // The kiosk checkout by invoice: the order, then its payment.
        val payments = service(PaymentRestService::class.java)
        // The kiosk id goes in both the path and the body; the item is read back later as Coffee
        // with quantity 2.
        val order = payments.createKioskOrder(kiosk.id!!, OrderBody(kiosk.id!!, "services", listOf(OrderItem(2, 2)))).blockingGet()
        // Two coffees at 28.00 with 15 % VAT.
        assertEquals(64.4, order.grandTotal, 0.001)
        // The invoice payment is keyed by the order number, not the order id.
        payments.payThroughInvoice(CapturePaymentData().apply { orderNumber = order.orderNumber }).blockingGet()
        val read = service(HamburgerRestService::class.java).getConferenceMealsOrder(order.id).blockingGet()
        assertEquals(order.orderNumber, read.orderNumber)
        assertEquals("Coffee", read.items!!.single().title)
        assertEquals(2, read.items!!.single().quantity)
        // Reading the order after the invoice payment shows it completed and paid by invoice.
        assertEquals("completed", read.status)
        assertEquals("invoice", read.payment!!.paymentMethod)
    }
}

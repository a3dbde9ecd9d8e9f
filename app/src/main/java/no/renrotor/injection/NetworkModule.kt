/*
 * Builds one shared OkHttpClient from ServiceFactory's builder, then creates every REST service
 * interface through ServiceFactory from that client and the singleton Gson supplied by AppModule.
 * Because every provider is @Singleton, the client and each service exist once per component, and
 * the client's connection pool and whatever the builder installs are shared by all services.
 * Dagger builds a service only when something first injects it. Adding a service means adding its
 * interface and a provider here in the same pattern.
 */
package no.renrotor.injection

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import no.renrotor.data.remote.ServiceFactory
import no.renrotor.data.remote.service.AuthRestService
import no.renrotor.data.remote.service.BuildingRestService
import no.renrotor.data.remote.service.CanteenRestService
import no.renrotor.data.remote.service.CategoryRestService
import no.renrotor.data.remote.service.GlobalSettingsRestService
import no.renrotor.data.remote.service.HamburgerRestService
import no.renrotor.data.remote.service.ImageRestService
import no.renrotor.data.remote.service.LocaleRestService
import no.renrotor.data.remote.service.QuadaRixRestService
import no.renrotor.data.remote.service.MapsRestService
import no.renrotor.data.remote.service.MeetingRestService
import no.renrotor.data.remote.service.NewsRestService
import no.renrotor.data.remote.service.NotificationRestService
import no.renrotor.data.remote.service.PaymentRestService
import no.renrotor.data.remote.service.ServiceRestService
import no.renrotor.data.remote.service.TicketRestService
import no.renrotor.session.UserManager
import okhttp3.OkHttpClient

/**
 * Related specifically to Network Operations
 */
@Module
internal object NetworkModule {

    /**
     * This is the only OkHttpClient in the graph, and every service provider below takes it.
     * Options meant for all services can therefore be added between makeOkHttpClientBuilder and
     * build().
     */
    @Singleton
    @Provides
    fun provideOkHttpClientNoAuth(@ApplicationContext context: Context, userManager: UserManager): OkHttpClient {
        val httpClient = ServiceFactory.makeOkHttpClientBuilder(context, userManager)
        // build() returns an immutable client; a differently configured one for a single service
        // would need newBuilder() on this client rather than changing it.
        return httpClient.build()
    }

    /**
     * Each provider from here on has the same shape: the interface class, the shared Gson and the
     * shared client go to makeService. All these services therefore share one converter setup and
     * one transport. The authentication calls go through the same client as the rest, so anything
     * that client adds to requests is applied to them as well.
     */
    @Singleton
    @Provides
    fun provideAuthRestService(gson: Gson, okHttpClient: OkHttpClient): AuthRestService {
        return ServiceFactory.makeService(AuthRestService::class.java, gson, okHttpClient)
    }

    @Singleton
    @Provides
    fun provideMeetingService(gson: Gson, okHttpClient: OkHttpClient): MeetingRestService {
        return ServiceFactory.makeService(MeetingRestService::class.java, gson, okHttpClient)
    }

    @Singleton
    @Provides
    fun provideServiceRestService(gson: Gson, okHttpClient: OkHttpClient): ServiceRestService {
        return ServiceFactory.makeService(ServiceRestService::class.java, gson, okHttpClient)
    }

    @Singleton
    @Provides
    fun provideGlobalSettingsRestService(gson: Gson, okHttpClient: OkHttpClient): GlobalSettingsRestService {
        return ServiceFactory.makeService(GlobalSettingsRestService::class.java, gson, okHttpClient)
    }

    @Singleton
    @Provides
    fun provideBuildingService(gson: Gson, okHttpClient: OkHttpClient): BuildingRestService {
        return ServiceFactory.makeService(BuildingRestService::class.java, gson, okHttpClient)
    }

    @Singleton
    @Provides
    fun providePaymentRestService(gson: Gson, okHttpClient: OkHttpClient): PaymentRestService {
        return ServiceFactory.makeService(PaymentRestService::class.java, gson, okHttpClient)
    }

    @Singleton
    @Provides
    fun provideNewsRestService(gson: Gson, okHttpClient: OkHttpClient): NewsRestService {
        return ServiceFactory.makeService(NewsRestService::class.java, gson, okHttpClient)
    }

    @Singleton
    @Provides
    fun provideTicketRestService(gson: Gson, okHttpClient: OkHttpClient): TicketRestService {
        return ServiceFactory.makeService(TicketRestService::class.java, gson, okHttpClient)
    }

    @Singleton
    @Provides
    fun provideNotificationService(gson: Gson, okHttpClient: OkHttpClient): NotificationRestService {
        return ServiceFactory.makeService(NotificationRestService::class.java, gson, okHttpClient)
    }

    @Singleton
    @Provides
    fun provideLocaleService(gson: Gson, okHttpClient: OkHttpClient): LocaleRestService {
        return ServiceFactory.makeService(LocaleRestService::class.java, gson, okHttpClient)
    }

    @Singleton
    @Provides
    fun provideImageRestService(gson: Gson, okHttpClient: OkHttpClient): ImageRestService {
        return ServiceFactory.makeService(ImageRestService::class.java, gson, okHttpClient)
    }

    @Singleton
    @Provides
    fun provideCanteenRestService(gson: Gson, okHttpClient: OkHttpClient): CanteenRestService {
        return ServiceFactory.makeService(CanteenRestService::class.java, gson, okHttpClient)
    }

    @Singleton
    @Provides
    fun provideCategoryRestService(gson: Gson, okHttpClient: OkHttpClient): CategoryRestService {
        return ServiceFactory.makeService(CategoryRestService::class.java, gson, okHttpClient)
    }

    @Singleton
    @Provides
    fun provideHamburgerRestService(gson: Gson, okHttpClient: OkHttpClient): HamburgerRestService {
        return ServiceFactory.makeService(HamburgerRestService::class.java, gson, okHttpClient)
    }

    @Singleton
    @Provides
    fun provideMapsRestService(gson: Gson, okHttpClient: OkHttpClient): MapsRestService {
        return ServiceFactory.makeService(MapsRestService::class.java, gson, okHttpClient)
    }

    /**
     * System.getProperty returns the built-in default when the property is unset. Because this
     * provider is a singleton, the property has to be set before this service is first injected;
     * after that, the chosen URL stays fixed for the life of the component.
     */
    @Singleton
    @Provides
    fun provideQuadaRixRestService(gson: Gson, okHttpClient: OkHttpClient): QuadaRixRestService {
        // This is the only service with its own base URL. It still uses the shared client, so
        // whatever that client adds to requests is also sent to this host. The setting
        // quadarix.mapdata.url points it at a map-data server on this machine.
        return ServiceFactory.makeServiceWithBaseUrl(QuadaRixRestService::class.java, gson, okHttpClient,
            System.getProperty("quadarix.mapdata.url", "https://integration.quadarix.com/"))
    }

}

/*
 * Application-wide Dagger bindings, each marked @Singleton so one instance is shared per
 * component; the analytics, notification and locale helpers all receive the application context
 * rather than an activity context.
 */
package no.renrotor.injection

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import no.renrotor.data.remote.GsonProvider
import no.renrotor.libs.AnalyticsManager
import no.renrotor.libs.utils.LocaleManager
import no.renrotor.libs.utils.NotificationUtils

/**
 *     Related specifically to Application level
 */
@Module
internal object AppModule {

    @Suppress("unused")
    @Singleton
    @Provides
    fun provideAnalyticsManager(@ApplicationContext context: Context): AnalyticsManager{
        return AnalyticsManager(context)
    }

    /**
     * Every Gson injected elsewhere, including into the network services, is this one from
     * makeGsonForRealm.
     */
    @Singleton
    @Provides
    fun provideGson(): Gson = GsonProvider.makeGsonForRealm()

    @Singleton
    @Provides
    fun provideNotificationUtils(@ApplicationContext context: Context):NotificationUtils {
        return NotificationUtils(context)
    }

    @Singleton
    @Provides
    fun provideLocaleManager(@ApplicationContext context: Context): LocaleManager{
        return LocaleManager(context)
    }


}

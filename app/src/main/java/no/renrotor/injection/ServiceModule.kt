/*
 * Hands Firebase singletons to Dagger: FirebaseAnalytics through the application context, and
 * FirebaseInstanceId for the default Firebase app. Both getInstance calls already return
 * process-wide instances, so @Singleton only pins that one object in the graph.
 */
package no.renrotor.injection

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Related specifically to our mobile services
 */
@Module
internal object ServiceModule {

    @Singleton
    @Provides
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    @Singleton
    @Provides
    fun provideFirebaseInstanceId(): FirebaseInstanceId {
        return FirebaseInstanceId.getInstance()
    }
}

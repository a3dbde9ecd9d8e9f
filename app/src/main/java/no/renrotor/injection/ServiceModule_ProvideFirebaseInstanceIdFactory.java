/*
 * Hands Dagger the FirebaseInstanceId from ServiceModule.INSTANCE and rejects a null result with a
 * NullPointerException. The factory needs no dependencies, so create() returns one shared
 * instance.
 */
package no.renrotor.injection;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideFirebaseInstanceIdFactory implements Factory<FirebaseInstanceId> {
  @Override
  public FirebaseInstanceId get() {
    return provideFirebaseInstanceId();
  }

  public static ServiceModule_ProvideFirebaseInstanceIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseInstanceId provideFirebaseInstanceId() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideFirebaseInstanceId());
  }

  /**
   * Java initializes this holder on the first create() call, so the shared factory is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final ServiceModule_ProvideFirebaseInstanceIdFactory INSTANCE = new ServiceModule_ProvideFirebaseInstanceIdFactory();
  }
}

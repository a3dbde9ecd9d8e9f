/*
 * Exposes the KeyModule string as a Factory, sharing one stateless instance.
 */
package no.renrotor.ui.modules.auth.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TokenVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, so under the JVM's class-initialisation rules
    // the single instance is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TokenVerificationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TokenVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TokenVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

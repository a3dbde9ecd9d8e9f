/*
 * A Dagger Factory for ImageRepo that keeps a UserManager provider and an ImageDao provider. get()
 * builds a new repository from one value of each, create wraps the providers, and newInstance
 * constructs the repository from instances directly.
 */
package no.renrotor.data.realm.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.realm.daos.ImageDao;
import no.renrotor.session.UserManager;

public final class ImageRepo_Factory implements Factory<ImageRepo> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ImageDao> daoProvider;

  public ImageRepo_Factory(Provider<UserManager> userManagerProvider,
      Provider<ImageDao> daoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ImageRepo get() {
    return newInstance(userManagerProvider.get(), daoProvider.get());
  }

  public static ImageRepo_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ImageDao> daoProvider) {
    return new ImageRepo_Factory(userManagerProvider, daoProvider);
  }

  public static ImageRepo newInstance(UserManager userManager, ImageDao dao) {
    return new ImageRepo(userManager, dao);
  }
}

/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * ServiceDeepLinkActivity instance receives its injected fields.
 */
package no.renrotor.ui.modules.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServiceDeepLinkActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ServiceDeepLinkActivity_GeneratedInjector {
  void injectServiceDeepLinkActivity(ServiceDeepLinkActivity serviceDeepLinkActivity);
}

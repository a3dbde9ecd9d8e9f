/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * ServiceCartListActivity instance receives its injected fields.
 */
package no.renrotor.ui.modules.services.cart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServiceCartListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ServiceCartListActivity_GeneratedInjector {
  void injectServiceCartListActivity(ServiceCartListActivity serviceCartListActivity);
}

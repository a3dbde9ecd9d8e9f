package no.renrotor.ui.modules.services.kiosks;

/**
 * Hilt calls this to fill the injected fields of an existing KiosksListActivity.
 */
public interface KiosksListActivity_GeneratedInjector {
  void injectKiosksListActivity(KiosksListActivity kiosksListActivity);
}

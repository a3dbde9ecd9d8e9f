/*
 * Declares the component entry point that injects a MainActivity's fields.
 */
package no.renrotor.ui.modules.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

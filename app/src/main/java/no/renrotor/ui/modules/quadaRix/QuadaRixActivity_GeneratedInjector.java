package no.renrotor.ui.modules.quadaRix;

/**
 * Hilt component entry point that sets QuadaRixActivity's injected fields.
 */
public interface QuadaRixActivity_GeneratedInjector {
  void injectQuadaRixActivity(QuadaRixActivity quadaRixActivity);
}

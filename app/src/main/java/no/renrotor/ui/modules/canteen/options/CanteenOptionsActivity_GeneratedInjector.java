package no.renrotor.ui.modules.canteen.options;

// Injected by Hilt for class no.renrotor.ui.modules.canteen.options.CanteenOptionsActivity
public interface CanteenOptionsActivity_GeneratedInjector {
  /**
   * Hilt calls this to fill the activity's injected fields.
   */
  void injectCanteenOptionsActivity(CanteenOptionsActivity canteenOptionsActivity);
}

package no.renrotor.ui.modules.canteen.order;

// Injected by Hilt for class no.renrotor.ui.modules.canteen.order.PictureOfDayActivity
public interface PictureOfDayActivity_GeneratedInjector {
  /**
   * Hilt calls this to fill the activity's injected fields.
   */
  void injectPictureOfDayActivity(PictureOfDayActivity pictureOfDayActivity);
}

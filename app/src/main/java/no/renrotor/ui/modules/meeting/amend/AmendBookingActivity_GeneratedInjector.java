/*
 * Declares the single method through which a component injects an AmendBookingActivity.
 */
package no.renrotor.ui.modules.meeting.amend;

public interface AmendBookingActivity_GeneratedInjector {
  void injectAmendBookingActivity(AmendBookingActivity amendBookingActivity);
}

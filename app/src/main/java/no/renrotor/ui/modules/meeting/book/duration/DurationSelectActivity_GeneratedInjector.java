/*
 * Contract a Hilt component implements to inject the fields of a DurationSelectActivity.
 */
package no.renrotor.ui.modules.meeting.book.duration;

public interface DurationSelectActivity_GeneratedInjector {
  void injectDurationSelectActivity(DurationSelectActivity durationSelectActivity);
}

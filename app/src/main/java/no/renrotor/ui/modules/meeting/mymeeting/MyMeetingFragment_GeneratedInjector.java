/*
 * Declares the Dagger entry point that Hilt uses to inject MyMeetingFragment.
 */
package no.renrotor.ui.modules.meeting.mymeeting;

public interface MyMeetingFragment_GeneratedInjector {
  void injectMyMeetingFragment(MyMeetingFragment myMeetingFragment);
}

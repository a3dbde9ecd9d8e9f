/*
 * Declares the one method through which the injector fills a MeetingBookActivity's fields.
 */
package no.renrotor.ui.modules.meeting.book;

public interface MeetingBookActivity_GeneratedInjector {
  void injectMeetingBookActivity(MeetingBookActivity meetingBookActivity);
}

/*
 * Declares one method that takes a TicketDetailActivity so that its dependencies can be injected
 * into it.
 */
package no.renrotor.ui.modules.tickets.detail;

public interface TicketDetailActivity_GeneratedInjector {
  void injectTicketDetailActivity(TicketDetailActivity ticketDetailActivity);
}

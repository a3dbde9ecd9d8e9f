/*
 * Declares one method that takes a TicketDetailFragment so that its dependencies can be injected
 * into it.
 */
package no.renrotor.ui.modules.tickets.detail;

public interface TicketDetailFragment_GeneratedInjector {
  void injectTicketDetailFragment(TicketDetailFragment ticketDetailFragment);
}

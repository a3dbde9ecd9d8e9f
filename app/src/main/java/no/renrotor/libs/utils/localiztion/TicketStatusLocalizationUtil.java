/*
 * Returns display text for a ticket status. English gets the caller's English text, and Norwegian
 * maps known status codes through the switch while unknown codes pass through unchanged.
 */
package no.renrotor.libs.utils.localiztion;

import no.renrotor.data.remote.model.response.Language;

/**
 * Ticket Status Localization Util
 */
public class TicketStatusLocalizationUtil {


    public static String getLocalizedTicketStatus(String locale, String status, String statusInEnglish) {
        // locale must be non-null, since it is dereferenced here.
        if (locale.equalsIgnoreCase(Language.ENGLISH.getValue()))
            return statusInEnglish;

        if (locale.equalsIgnoreCase(Language.NORWEGIAN.getValue())) {
            // Matching is case-sensitive, so "Open" falls to default. A null status throws here.
            switch (status) {
                case "open":
                    return "Åpent";

                case "resolved":
                    return "Løst";

                case "initial":
                    return "Første";
                case "spam":
                    return "Søppelpost";
                case "rejected":
                    return "Avvist";
                case "closed":
                    return "Stengt";

                default:
                    return status;
            }
        }

        // Any locale other than English or Norwegian yields an empty string.
        return "";
    }
}

/*
 * Gson payload that holds a list of email addresses, empty by default.
 */
package no.renrotor.data.remote.model.request

class Email {
    var emails: List<String> = ArrayList()
}

/*
 * Lets the dependency component inject the messaging service's fields.
 */
package no.renrotor.fcm;

public interface FirebaseMessageListenerService_GeneratedInjector {
    void injectFirebaseMessageListenerService(FirebaseMessageListenerService firebaseMessageListenerService);
}

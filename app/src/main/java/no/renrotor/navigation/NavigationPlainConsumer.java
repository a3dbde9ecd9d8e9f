package no.renrotor.navigation;

/**
 * Receives the Intent a Navigator is about to start, so the caller can put its extras and flags on
 * it first.
 */
public interface NavigationPlainConsumer<T> {
    void accept(T t);
}

package no.renrotor.ui.modules.gdpr;

/**
 * The Hilt class injector for {@link GdprActivity}.
 */
public interface GdprActivity_GeneratedInjector {
    /**
     * Injects the members of {@link GdprActivity}.
     *
     * @param activity the instance into which to perform the injection.
     */
    void injectGdprActivity(GdprActivity activity);
}

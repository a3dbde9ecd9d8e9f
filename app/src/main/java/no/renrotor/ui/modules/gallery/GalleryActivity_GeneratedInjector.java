package no.renrotor.ui.modules.gallery;

/**
 * The Hilt class injector for {@link GalleryActivity}.
 */
public interface GalleryActivity_GeneratedInjector {
    /**
     * Injects the members of {@link GalleryActivity}.
     *
     * @param activity the instance into which to perform the injection.
     */
    void injectGalleryActivity(GalleryActivity activity);
}

package no.renrotor.navigation.deeplink;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a screen that opens for links under BuildConfig.APP_LINK. Each value is the part after
 * that prefix; a {name} path segment or query value is handed to the screen as the String extra
 * "name". DeeplinkManager's registry lists every annotated template.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface AppDeepLink {
    String[] value();
}

package no.renrotor.data.remote;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.RealmObject;

import no.renrotor.data.remote.gson.Exclude;

/**
 * Makes the Gson instances the app reads and writes JSON with.
 */
public class GsonProvider {

    /**
     * Leaves fields marked with {@link Exclude} out of the JSON that is written.
     */
    private static final ExclusionStrategy EXCLUDE_ANNOTATED = new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(Exclude.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    };

    public static Gson makeGson() {
        return new GsonBuilder()
                .addSerializationExclusionStrategy(EXCLUDE_ANNOTATED)
                .create();
    }

    /**
     * Like makeGson, and also skips the fields that RealmObject itself declares, so Realm models
     * read and write only their own fields.
     */
    public static Gson makeGsonForRealm() {
        return new GsonBuilder()
                .addSerializationExclusionStrategy(EXCLUDE_ANNOTATED)
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return f.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .create();
    }
}

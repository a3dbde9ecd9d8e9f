/*
 * Holds the contextual-info options for directions: location types, categories, a maximum distance
 * and a scope. The constructor is package-private, so callers outside the package create instances
 * only through Builder. Builder starts with scope ICON_NAME and a distance of 5, and it leaves
 * types and categories null unless they are set.
 */
package com.quadarix.mapssdk;

import java.util.List;

public class MPContextualInfoSettings {

    private List<String> types;
    private double maxDistance;
    private List<String> categories;
    private MPDirectionsContextualInfoScopeEnum scope;

    MPContextualInfoSettings(){

    }

    public double getMaxDistance() {
        return maxDistance;
    }

    public List<String> getCategories() {
        return categories;
    }

    public List<String> getTypes() {
        return types;
    }

    public MPDirectionsContextualInfoScopeEnum getContextualInfoScope() {
        return scope;
    }


    public static class Builder{
        private List<String> types;
        private List<String> categories;
        /**
         * The default scope applies when setContextualInfoScope is never called.
         */
        private MPDirectionsContextualInfoScopeEnum scope = MPDirectionsContextualInfoScopeEnum.ICON_NAME;
        /**
         * The default maximum distance applies when setMaxDistance is never called.
         */
        private double maxDistance = 5d;

        public MPContextualInfoSettings.Builder setContextualInfoScope(MPDirectionsContextualInfoScopeEnum scope) {
            this.scope = scope;
            return this;
        }

        public MPContextualInfoSettings.Builder setMaxDistance(double maxDistance) {
            this.maxDistance = maxDistance;
            return this;
        }

        public MPContextualInfoSettings.Builder setTypes(List<String> types) {
            this.types = types;
            return this;
        }

        public MPContextualInfoSettings.Builder setCategories(List<String> categories) {
            this.categories = categories;
            return this;
        }

        /**
         * Each call returns a new instance. The lists are passed by reference, so changes the
         * caller later makes to them show through the settings.
         */
        public MPContextualInfoSettings build(){
            MPContextualInfoSettings ci = new MPContextualInfoSettings();
            ci.categories = this.categories;
            ci.types = this.types;
            ci.maxDistance = this.maxDistance;
            ci.scope = this.scope;

            return ci;
        }

    }
}

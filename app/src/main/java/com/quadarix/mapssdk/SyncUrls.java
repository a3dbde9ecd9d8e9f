/*
 * Builds the back-end sync URLs for each data type by filling a URITemplate's placeholders from a
 * map. In every builder a null solutionId falls back to QuadaRix.getApiKeyOrEmpty(). The language
 * falls back from the caller's argument to LanguageManager's pending language, used only once that
 * manager is initialized, and then to QuadaRix.getLanguage(). Every URL carries v=5; the solutions
 * URL is the only one without a language.
 */
package com.quadarix.mapssdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the URLs used for data requests on the back-end.
 */
final class SyncUrls {

    /**
     * Builds the dataset URL. There is no language argument: the pending language is used when the
     * LanguageManager is initialized and has one, otherwise QuadaRix.getLanguage().
     */
    static String getDatasetUrl(String solutionId) {

        String url = "https://api.venue-sync.example/sync/dataset?solutionId={solutionId}&lr={lang}&v=5";
        Map<String, String> values = new HashMap<String, String>(2);
        URITemplate templ =  new URITemplate(url);
        // A null id becomes the API key, or the empty value that getApiKeyOrEmpty supplies.
        solutionId = (solutionId == null) ? QuadaRix.getApiKeyOrEmpty() : solutionId;

        String language = null;
        // Checked first so getInstance is called only after LanguageManager is initialized.
        if(LanguageManager.isInitialized()){
            language = LanguageManager.getInstance().pendingLanguage;
        }
        // A null pending language, or an uninitialized manager, leaves QuadaRix.getLanguage() as
        // the value.
        language = language == null ? QuadaRix.getLanguage() : language;

        values.put("solutionId", solutionId);
        values.put("lang", language);
        url = templ.generate(values);

        return url;
    }


    static String getBuildingsUrl(String solutionId, String language) {

        String url = "https://api.venue-sync.example/sync/buildings?solutionId={solutionId}&lr={lang}&v=5";
        Map<String, String> values = new HashMap<String, String>(2);
        URITemplate templ =  new URITemplate(url);
        solutionId = (solutionId == null) ? QuadaRix.getApiKeyOrEmpty() : solutionId;

        // Language order: the caller's argument, then the pending language, then
        // QuadaRix.getLanguage().
        if(language == null){
            if(LanguageManager.isInitialized()){
                language = LanguageManager.getInstance().pendingLanguage;
            }
            language = language == null ? QuadaRix.getLanguage() : language;
        }

        values.put("solutionId", solutionId);
        values.put("lang", language);
        url = templ.generate(values);

        return url;
    }

    static String getVenuesUrl(String solutionId, String language) {

        String url = "https://api.venue-sync.example/sync/venues?solutionId={solutionId}&lr={lang}&v=5";
        Map<String, String> values = new HashMap<String, String>(2);
        URITemplate templ =  new URITemplate(url);
        solutionId = (solutionId == null) ? QuadaRix.getApiKeyOrEmpty() : solutionId;

        if(language == null){
            if(LanguageManager.isInitialized()){
                language = LanguageManager.getInstance().pendingLanguage;
            }
            language = language == null ? QuadaRix.getLanguage() : language;
        }

        values.put("solutionId", solutionId);
        values.put("lang", language);
        url = templ.generate(values);

        return url;
    }

    static String getLocationsUrl(String solutionId, String language) {

        // The role parameter appears in the template only when the applied role list is both
        // non-null and non-empty.
        String url = QuadaRix.getAppliedUserRoles() == null || QuadaRix.getAppliedUserRoles().isEmpty() ?
                "https://api.venue-sync.example/sync/locations?solutionId={solutionId}&lr={lang}&v=5" :
                "https://api.venue-sync.example/sync/locations?solutionId={solutionId}&lr={lang}&appUserRoleIds={appUserRoleIds}&v=5";

        Map<String, String> values = new HashMap<String, String>(2);
        URITemplate templ =  new URITemplate(url);
        solutionId = (solutionId == null) ? QuadaRix.getApiKeyOrEmpty() : solutionId;

        if(language == null){
            if(LanguageManager.isInitialized()){
                language = LanguageManager.getInstance().pendingLanguage;
            }
            language = language == null ? QuadaRix.getLanguage() : language;
        }

        // A non-null empty list still adds an empty entry, but the chosen template then has no
        // placeholder for it.
        if(QuadaRix.getAppliedUserRoles() != null){
            StringBuilder userRoles = new StringBuilder();

            for (UserRole role : QuadaRix.getAppliedUserRoles()){
                // Keys are comma-joined with no trailing comma; roles with keys a and b give
                // "a,b".
                if(userRoles.length() == 0){
                    userRoles.append(role.getKey());
                } else {
                    userRoles.append("," + role.getKey());
                }
            }
            values.put("appUserRoleIds", userRoles.toString());
        }

        values.put("solutionId", solutionId);
        values.put("lang", language);

        // The template is filled only after solutionId and lang are in the map.
        url = templ.generate(values);

        return url;
    }

    static String getAppConfigUrl(String solutionId, String language) {

        // Same fallback rules as the other builders, applied to the appconfig endpoint.
        String url = "https://api.venue-sync.example/sync/appconfig?solutionId={solutionId}&lr={lang}&v=5";
        Map<String, String> values = new HashMap<String, String>(2);
        URITemplate templ =  new URITemplate(url);
        solutionId = (solutionId == null) ? QuadaRix.getApiKeyOrEmpty() : solutionId;

        if(language == null){
            if(LanguageManager.isInitialized()){
                language = LanguageManager.getInstance().pendingLanguage;
            }
            language = language == null ? QuadaRix.getLanguage() : language;
        }

        values.put("solutionId", solutionId);
        values.put("lang", language);
        url = templ.generate(values);

        return url;

    }

    static String getAppUserRolesUrl(String solutionId, String language) {

        // Role definitions themselves are fetched without any role filter.
        String url = "https://api.venue-sync.example/sync/appuserroles?solutionId={solutionId}&lr={lang}&v=5";
        Map<String, String> values = new HashMap<String, String>(2);
        URITemplate templ =  new URITemplate(url);
        solutionId = (solutionId == null) ? QuadaRix.getApiKeyOrEmpty() : solutionId;

        if(language == null){
            if(LanguageManager.isInitialized()){
                language = LanguageManager.getInstance().pendingLanguage;
            }
            language = language == null ? QuadaRix.getLanguage() : language;
        }

        values.put("solutionId", solutionId);
        values.put("lang", language);
        url = templ.generate(values);

        return url;
    }

    static String getGraphUrl(String solutionId, String language) {
        // Same solution id and language fallbacks as the other builders.
        String url = "https://api.venue-sync.example/sync/graph?solutionId={solutionId}&lr={lang}&v=5";
        Map<String, String> values = new HashMap<String, String>(2);
        URITemplate templ =  new URITemplate(url);
        solutionId = (solutionId == null) ? QuadaRix.getApiKeyOrEmpty() : solutionId;

        if(language == null){
            if(LanguageManager.isInitialized()){
                language = LanguageManager.getInstance().pendingLanguage;
            }
            language = language == null ? QuadaRix.getLanguage() : language;
        }

        values.put("solutionId", solutionId);
        values.put("lang", language);
        url = templ.generate(values);

        return url;
    }

    static String getRouteLayerUrl(String solutionId, String language) {

        // Same solution id and language fallbacks as the other builders.
        String url = "https://api.venue-sync.example/sync/routelayer?solutionId={solutionId}&lr={lang}&v=5";
        Map<String, String> values = new HashMap<String, String>(2);
        URITemplate templ =  new URITemplate(url);
        solutionId = (solutionId == null) ? QuadaRix.getApiKeyOrEmpty() : solutionId;

        if(language == null){
            if(LanguageManager.isInitialized()){
                language = LanguageManager.getInstance().pendingLanguage;
            }
            language = language == null ? QuadaRix.getLanguage() : language;
        }

        values.put("solutionId", solutionId);
        values.put("lang", language);
        url = templ.generate(values);

        return url;

    }

    static String getSolutionsUrl(String solutionId) {

        // Only the solution id is filled, since this URL has no language placeholder.
        String url = "https://api.venue-sync.example/sync/solutions?solutionId={solutionId}&v=5";
        Map<String, String> values = new HashMap<String, String>(1);
        URITemplate templ =  new URITemplate(url);
        solutionId = (solutionId == null) ? QuadaRix.getApiKeyOrEmpty() : solutionId;

        values.put("solutionId", solutionId);
        url = templ.generate(values);

        return url;

    }

    static String getCategoriesUrl(String solutionId, String language) {

        // Same fallbacks; the map is sized for one entry but still takes both the id and the
        // language.
        String url = "https://api.venue-sync.example/sync/categories?solutionId={solutionId}&lr={lang}&v=5";
        Map<String, String> values = new HashMap<String, String>(1);
        URITemplate templ =  new URITemplate(url);
        solutionId = (solutionId == null) ? QuadaRix.getApiKeyOrEmpty() : solutionId;

        if(language == null){
            if(LanguageManager.isInitialized()){
                language = LanguageManager.getInstance().pendingLanguage;
            }
            language = language == null ? QuadaRix.getLanguage() : language;
        }

        values.put("solutionId", solutionId);
        values.put("lang", language);
        url = templ.generate(values);

        return url;
    }
}

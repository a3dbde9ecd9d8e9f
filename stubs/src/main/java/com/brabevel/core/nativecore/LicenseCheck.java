// Stand-in for the positioning SDK's licence check (done by its native core, libmultiplatform,
// against the maker's licence server): there is no licence server here, so every key is refused.
package com.brabevel.core.nativecore;

public final class LicenseCheck {

    private LicenseCheck() {
    }

    /**
     * Returns why the licence key may not run the SDK for the app in the environment, or null when
     * it may. A key is never accepted.
     */
    public static String refusal(String licenseKey, String environment, String packageName) {
        if (licenseKey == null || licenseKey.trim().isEmpty()) {
            return "no licence key for environment " + environment;
        }
        return "licence key for " + packageName + " in environment " + environment
                + " refused by the licence server";
    }
}

/*
 * Watches a version-config node in Firebase Realtime Database and turns each snapshot into
 * listener callbacks. Builder collects the context and listener, and check registers the database
 * listener. Every data change reports the terms version first. It then reports either downtime, or
 * that the app is up followed by a possible critical-update notice.
 */
package no.renrotor.libs.utils.version;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import no.renrotor.data.remote.model.response.Language;
import no.renrotor.libs.utils.AppLog;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.libs.utils.Version;

public class AppUpdater {
	private static final String FIRE_BASE_CONFIG_ANDROID_URI = "config/android/";
	private static final String TAG = "AppUpdater";
	private Context context;

	private AppUpdateListener appUpdateListener;

	public static Builder with(Context context) {
		return new Builder(context);
	}

	private AppUpdater(Context context, AppUpdateListener appUpdateListener) {
		this.context = context;
		this.appUpdateListener = appUpdateListener;
	}

	public void check() {
		// addValueEventListener keeps firing on every later change, not once. Each call to check
		// registers one more listener.
		FirebaseDatabase.getInstance().getReference(getFireBaseUri())
			.addValueEventListener(
				new ValueEventListener() {
					@Override
					public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
						AppLog.d("Gdpr", "on data changed");
						VersionConfig versionConfig = dataSnapshot.getValue(VersionConfig.class);
						// A missing node maps to null and produces no callbacks.
						if(versionConfig == null) {
							return;
						}

						// addListener must have been called before check, because the listener is
						// dereferenced here without a null check.
						appUpdateListener.onTermsConditionChanged(versionConfig.gdpr_version);

						if (versionConfig.under_maintenance.is_underMaintenance) {
							// Norwegian selects the no message, and any other language falls back
							// to en.
							String message = LocaleManager.getLanguage(context).equalsIgnoreCase(Language.NORWEGIAN.getValue()) ? versionConfig.under_maintenance.message.no : versionConfig.under_maintenance.message.en;
							appUpdateListener.onAppDownTime(message);
						} else {
							appUpdateListener.onAppUp();
							String deprecatedVersion = versionConfig.critical_update.deprecated_version;
							String appVersion = getAppVersion(context);
							// A critical update is reported when the deprecated version compares
							// equal to or greater than the installed version.
							if (new Version(deprecatedVersion).compareTo(new Version(appVersion)) >= 0) {
								String message = LocaleManager.getLanguage(context).equalsIgnoreCase(Language.NORWEGIAN.getValue()) ? versionConfig.critical_update.message.no : versionConfig.critical_update.message.en;
								appUpdateListener.onCriticalUpdateNeeded(message);
							}
						}
					}

					@Override
					public void onCancelled(@NonNull DatabaseError databaseError) {
						// Failures are only logged, and the listener hears nothing.
						Log.e(TAG, databaseError.getDetails());
					}
				});
	}


	private String getFireBaseUri() {
		// Resolves to "config/android/pro".
		return (FIRE_BASE_CONFIG_ANDROID_URI + "PRO").toLowerCase();
	}

	private String getAppVersion(Context context) {
		String result = "";
		try {
			result = context.getPackageManager().getPackageInfo(context.getPackageName(),
				0).versionName;
			// Strips letters and hyphens so Version can parse the name, e.g. "1.2.3-beta" becomes
			// "1.2.3". If the package lookup fails, the empty string is returned.
			result = result.replaceAll("[a-zA-Z]|-", "");
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, e.getMessage());
		}
		return result;
	}

	private String getgdPrVersion() {
		return "v1";
	}

	public static class Builder {
		private Context context;
		private AppUpdateListener appUpdateListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder addListener(AppUpdateListener appUpdateListener) {
			this.appUpdateListener = appUpdateListener;
			return this;
		}

		public AppUpdater build() {
			return new AppUpdater(context, appUpdateListener);
		}

		/**
		 * Builds and starts watching in one step, returning the instance.
		 */
		public AppUpdater check() {
			AppUpdater appUpdater = build();
			appUpdater.check();
			return appUpdater;
		}
	}


	/**
	 * On each change, onTermsConditionChanged comes first, then either onAppDownTime or onAppUp.
	 * onCriticalUpdateNeeded can follow only after onAppUp.
	 */
	public interface AppUpdateListener {
		void onAppDownTime(String message);

		void onCriticalUpdateNeeded(String message);

		void onTermsConditionChanged(String newGdprVersion);

		void onAppUp();
	}

}

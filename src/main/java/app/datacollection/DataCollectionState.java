package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.compat.ContextHelper;
import app.config.CollectionConfig;

/** Data Collection Default state based on {@link SharedPreferences} */
public class DataCollectionState {
  public final Context appContext;

  public final SharedPreferences preferences;
  public final CollectionConfig settings;

  public boolean dataCollectionEnabled;

  public DataCollectionState(Context context, String persistenceKey, CollectionConfig config) {
    // reads the shared lock object; the value itself is not used
    final Object resourceMutex = ContextHelper.lock;
    this.appContext = ContextHelper.DirectBootCompatHelper.storageContext(context);
    // Each persistenceKey gets its own preferences file, and instances with the same key share
    // state. Mode 0 is MODE_PRIVATE.
    this.preferences =
        this.appContext.getSharedPreferences(
            "com.google.firebase.common.prefs:" + persistenceKey, 0);
    this.settings = config;

    // Read only once, so later changes to preferences or the manifest do not reach this field.
    this.dataCollectionEnabled = enabled();
  }

  /**
   * read data collection state from SharedPreferences or the manifest if not available then default
   * to true
   *
   * @return {@link Boolean} true when enabled, false when not enabled.
   */
  private boolean enabled() {
    // Lookup order is stored preference, then manifest meta-data, then true. contains() is needed
    // because getBoolean's default cannot tell a stored true from a missing key.
    if (preferences.contains("firebase_data_collection_default_enabled")) {
      return preferences.getBoolean("firebase_data_collection_default_enabled", true);
    }

    try {
      final PackageManager packageManager = appContext.getPackageManager();
      if (packageManager != null) {
        ApplicationInfo applicationInfo =
            packageManager.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
        if (applicationInfo != null
            && applicationInfo.metaData != null
            && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
          // A meta-data value that is not a boolean reads as false.
          return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
        }
      }
    } catch (PackageManager.NameNotFoundException ignored) {
    }

    // Also reached when the package lookup fails.
    return true;
  }
}

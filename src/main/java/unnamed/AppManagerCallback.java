/*
 * Runs one of three asynchronous app-management operations and settles an Expo Promise with the
 * result. The operation is fixed by classId when the callback is created, and invoke branches on
 * it: 0 empties the cache directories and reports the elapsed time, 1 lists launcher apps as a
 * JSON string, and any other value reads an APK file's package details. Every branch takes its
 * Context from the module's app context holder. A missing Context skips the work rather than
 * failing. Each branch catches its own exceptions, rejects with its own error code, and returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import expo.modules.kotlin.Promise;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.EmptyList;

public final class AppManagerCallback implements Function2 {
   /**
    * Selects the branch in invoke: 0 clears caches, 1 lists apps, and any other value inspects an
    * APK.
    */
   public final int classId;
   public final AppsModule module;

   public AppManagerCallback(AppsModule module, int classId) {
      this.classId = classId;
      this.module = module;
   }

   @Override
   public final Object invoke(Object args, Object promiseArg) {
      int classId = this.classId;
      AppsModule module = this.module;
      switch (classId) {
      case 0: {
         Promise promise = (Promise) promiseArg;
         try {
            // Only the two deletions fall inside the timing window.
            long startTime = System.currentTimeMillis();
            Context context = module.getAppContext().contextHolder.getContext();
            // With no Context nothing is deleted, yet the promise still resolves with a near-zero
            // timeTaken.
            if (context != null) {
               File cacheDir = context.getCacheDir();
               if (cacheDir != null) {
                  AppsModule.deleteContents(module, cacheDir);
               }
            }

            if (context != null) {
               File externalCacheDir = context.getExternalCacheDir();
               if (externalCacheDir != null) {
                  AppsModule.deleteContents(module, externalCacheDir);
               }
            }

            // Elapsed milliseconds as a Double: a start of 1000 and an end of 1042 give 42.0.
            Double timeTaken = (double) (System.currentTimeMillis() - startTime);
            promise.resolveMap(SingletonMapFactory.mapOf(new Pair<>("timeTaken", timeTaken)));
         } catch (Exception e) {
            promise.reject("CLEAR_CACHE_FAILED", e.getMessage(), e);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Promise promise = (Promise) promiseArg;
         try {
            JSONObject result = new JSONObject();
            Context context = module.getAppContext().contextHolder.getContext();
            PackageManager packageManager;
            if (context != null) {
               packageManager = context.getPackageManager();
            } else {
               packageManager = null;
            }

            // MAIN plus LAUNCHER matches only activities that appear in the launcher.
            Intent intent = new Intent("android.intent.action.MAIN", null);
            intent.addCategory("android.intent.category.LAUNCHER");
            List apps;
            if (packageManager == null || (apps = packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA)) == null) {
               // A missing PackageManager or a null query result falls back to
               // an empty list.
               apps = EmptyList.INSTANCE;
            }

            JSONArray installedApps = new JSONArray();

            for (ResolveInfo info : (List<ResolveInfo>) apps) {
               JSONObject app = new JSONObject();
               boolean isSystem;
               try {
                  // Bit 0 is ApplicationInfo.FLAG_SYSTEM. Any failure while reading the flags,
                  // such as a null activityInfo, reports the app as non-system.
                  int flags = info.activityInfo.applicationInfo.flags;
                  isSystem = true;
                  if ((flags & 1) == 0) {
                     isSystem = false;
                  }
               } catch (Exception e) {
                  isSystem = false;
               }

               app.put("isSystem", isSystem);
               String packageName;
               try {
                  // On failure the placeholder "NOT_FOUND" becomes the package name used by the
                  // lookups below, so those lookups run against that string.
                  packageName = info.activityInfo.packageName;
               } catch (Exception e) {
                  e.printStackTrace();
                  packageName = "NOT_FOUND";
               }

               app.put("packageName", packageName);
               String appName;
               try {
                  CharSequence applicationLabel;
                  if (packageManager != null) {
                     // Only NameNotFoundException is caught here. Any other exception falls to the
                     // outer catch and rejects the whole list.
                     applicationLabel = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA));
                  } else {
                     applicationLabel = null;
                  }

                  // Without a PackageManager appName is null. org.json's put then drops the
                  // "appName" key from this entry instead of storing a value.
                  appName = applicationLabel != null ? applicationLabel.toString() : null;
               } catch (PackageManager.NameNotFoundException e) {
                  e.printStackTrace();
                  appName = "NOT_FOUND";
               }

               app.put("appName", appName);
               String installTime;
               try {
                  // Both a null date and any exception from the lookup give "NOT_FOUND". A real
                  // date is written in Date.toString's default format.
                  Date date = AppsModule.getFirstInstallTime(module, packageManager, packageName);
                  if (date != null) {
                     installTime = date.toString();
                     if (installTime == null) {
                        installTime = "NOT_FOUND";
                     }
                  } else {
                     installTime = "NOT_FOUND";
                  }
               } catch (Exception e) {
                  e.printStackTrace();
                  installTime = "NOT_FOUND";
               }

               app.put("appInstallTime", installTime);
               installedApps.put(app);
            }

            result.put("installedApps", installedApps);
            // Resolves a JSON string, not a map, shaped as {"installedApps":[{isSystem,
            // packageName, appName, appInstallTime}, ...]}.
            promise.resolve(result.toString());
         } catch (Exception e) {
            // A JSONException, or a label lookup failure other than NameNotFoundException, rejects
            // the whole listing.
            promise.reject("GET_APPS_ERROR", e.getMessage(), e);
         }

         return Unit.INSTANCE;
      }
      default: {
         Object[] arguments = (Object[]) args;
         Promise promise = (Promise) promiseArg;
         // The cast and the index read sit outside the try, so a bad argument throws out of invoke
         // rather than rejecting the promise.
         String apkPath = (String) arguments[0];
         try {
            Context context = module.getAppContext().contextHolder.getContext();
            PackageManager packageManager;
            if (context != null) {
               packageManager = context.getPackageManager();
            } else {
               packageManager = null;
            }

            PackageInfo packageInfo;
            if (packageManager != null) {
               // The result is null when the file can't be parsed.
               packageInfo = packageManager.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            } else {
               packageInfo = null;
            }

            if (packageInfo != null) {
               String versionName = packageInfo.versionName;
               // A null versionName or packageName becomes "". versionCode is boxed as it is.
               Pair versionNamePair = new Pair<>("versionName", versionName == null ? "" : versionName);
               Integer versionCode = packageInfo.versionCode;
               Pair versionCodePair = new Pair<>("versionCode", versionCode);
               String packageName = packageInfo.packageName;
               Pair[] pairs = new Pair[5];
               pairs[0] = versionNamePair;
               pairs[1] = versionCodePair;
               pairs[2] = new Pair<>("packageName", packageName != null ? packageName : "");
               // This uses the raw packageName, which may be null. getInstallerPackageName throws
               // IllegalArgumentException for a package that is not installed, and the installer
               // is then reported as null.
               String installer;
               try {
                  installer = packageManager.getInstallerPackageName(packageName);
               } catch (IllegalArgumentException e) {
                  installer = null;
               }
               pairs[3] = new Pair<>("packageInstaller", installer);
               ArrayList signatures = AppsModule.getSignatureInfo(module, packageInfo);
               pairs[4] = new Pair<>("signatures", signatures);
               // Resolves a five-entry map: versionName, versionCode, packageName,
               // packageInstaller (possibly null) and signatures.
               promise.resolveMap(MapFactory.mapOf(pairs));
            } else {
               // Reached when the archive can't be parsed and also when there is no Context. No
               // throwable is attached.
               promise.reject("ERROR", "Could not retrieve APK info", null);
            }
         } catch (Exception e) {
            promise.reject("ERROR", e.getMessage(), e);
         }

         return Unit.INSTANCE;
      }
      }
   }
}

/*
 * Exposes details about the running app and a few maintenance actions to JavaScript as an Expo
 * module. Most properties re-query the PackageManager on every read through packageInfoOrNull, so
 * they return null rather than throwing when there is no React context or the lookup fails.
 * Signature data comes from packageInfoOrNull, which asks for signatures. getSignatures then
 * parses each signature as an X.509 certificate and adds a SHA-256 thumbprint. clearAndroidCache
 * recursively deletes the cache directory's files, except those whose names contain
 * "ExponentAsset-". The first install time falls back to the APK file's modification time.
 */
package unnamed

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import java.io.ByteArrayInputStream
import java.io.File
import java.lang.reflect.Field
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class UtilsModule : Module() {

    override fun definition() = ModuleDefinition {
        Name("UtilsModule")

        Property("versionName") {
            return@Property packageInfoOrNull?.versionName
        }

        Property("versionCode") {
            return@Property packageInfoOrNull?.versionCode
        }

        Property("packageName") {
            return@Property appContext.reactContext?.packageName
        }

        Property("firstInstallTime") {
            // Unlike the other properties, this one does not use packageInfoOrNull. It is null
            // when neither the reflective field read nor the APK file fallback produces a time.
            return@Property getFirstInstallTime(
                    appContext.reactContext?.packageManager,
                    appContext.reactContext?.packageName.orEmpty()
            )
        }

        Property("lastUpdateTime") {
            return@Property packageInfoOrNull?.lastUpdateTime
        }

        Property("packageInstaller") {
            // Looks up the installer recorded for this package. Without a React context the
            // manager is null and the property is null.
            return@Property appContext.reactContext?.packageManager?.getInstallerPackageName(appContext.reactContext?.packageName.orEmpty())
        }

        Property("signatures") {
            // Gives one map per signature. A certificate that fails to parse still contributes a
            // map, which may be empty or partly filled.
            return@Property packageInfoOrNull?.let { packageInfo ->
                getSignatures(packageInfo)
            }
        }

        AsyncFunction("clearAndroidCache") { promise: Promise ->
            clearCacheDirectory(appContext.cacheDirectory)
            // Resolves only after the whole recursive deletion has run, so JavaScript sees
            // completion once the files are gone.
            promise.resolve(null)
        }

        AsyncFunction("getApps") { promise: Promise ->
            return@AsyncFunction getApps(promise)
        }

        AsyncFunction("getApkInfo") { apk: String, promise: Promise ->
            return@AsyncFunction getApkInfo(apk, promise)
        }

        Function("restartApp") {
            return@Function restartApp()
        }

        Function("installApk") { apk: String, authority: String ->
            installApk(apk, authority)
        }
    }

    /**
     * Deletes every non-asset file below the given directory, keeping the directory itself.
     */
    private fun clearCacheDirectory(dir: File) {
        // Each top-level entry is cleared on its own. The Boolean result is discarded, so failed
        // deletions are silent, and a null listing does nothing.
        dir.listFiles()?.forEach { child ->
            deleteContents(child)
        }
    }

    /**
     * Delete all files except for asset files.
     */
    private fun deleteContents(dir: File?): Boolean {
        // A missing file needs no deletion.
        dir ?: return true
        // Only plain files are ever deleted. Directories are emptied but kept, so the folder tree
        // under the cache remains.
        if (!dir.isDirectory) {
            val name = dir.name
            // If this isn't an asset file then delete it.
            return if (!name.contains("ExponentAsset-")) {
                dir.delete()
            } else true
        }

        // Recursively call deleteContents on each child file.
        val children = dir.list()
        var success = true
        if (children != null) {
            for (child in children) {
                // The recursive call is evaluated before the && below. A failure therefore never
                // stops the remaining siblings from being processed.
                val rVal = deleteContents(File(dir, child))
                success = success && rVal
            }
        }

        return success
    }

    private fun getFirstInstallTime(
            packageManager: PackageManager?,
            packageName: String
    ): Date? {
        var timeStamp: Date? = null
        // Any exception leaves timeStamp null and triggers the fallback. This includes a null
        // manager, where getLong on a null instance throws.
        try {
            val packageInfo = packageManager?.getPackageInfo(packageName, 0)
            val field: Field = PackageInfo::class.java.getField("firstInstallTime")
            val timeStampLong = field.getLong(packageInfo)
            timeStamp = Date(timeStampLong)
        } catch (ignored: Exception) {
        }
        if (timeStamp == null) {
            // The fallback uses the installed APK file's last-modified time and is skipped when
            // that file does not exist.
            try {
                val applicationInfo = packageManager?.getApplicationInfo(packageName, 0)
                val sourceDir = applicationInfo?.sourceDir ?: ""
                val file = File(sourceDir)
                if (file.exists()) {
                    timeStamp = Date(file.lastModified())
                }
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
        }
        return timeStamp
    }

    private val packageInfoOrNull
        get() = appContext.reactContext?.let { reactContext ->
            try {
                // GET_SIGNATURES is required so that packageInfo.signatures is filled for
                // getSignatures. The getter runs anew on every access.
                reactContext.packageManager.getPackageInfo(reactContext.packageName, PackageManager.GET_SIGNATURES)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }

    private fun getSignatures(packageInfo: PackageInfo): ArrayList<Any> {
        val result = arrayListOf<Any>()
        val signatures = packageInfo.signatures

        if (signatures != null) {
            for (signature in signatures) {
                val rawCert = signature.toByteArray()
                val currentSigMap = mutableMapOf<String, Any>()

                try {
                    // Keys are set one after another. If parsing or the thumbprint fails, the map
                    // keeps only the keys written before the exception.
                    val certFactory: CertificateFactory = CertificateFactory.getInstance("X509")
                    val x509Cert: X509Certificate = certFactory.generateCertificate(ByteArrayInputStream(rawCert)) as X509Certificate

                    currentSigMap["subject"] = x509Cert.subjectDN.toString()
                    currentSigMap["issuer"] = x509Cert.issuerDN.toString()
                    currentSigMap["serialNumber"] = x509Cert.serialNumber.toString()
                    // Stores the Signature object's Int hashCode, not a digest of the certificate.
                    currentSigMap["signature"] = signature.hashCode()

                    currentSigMap["toString"] = x509Cert.toString()
                    currentSigMap["thumbprint"] = getSha256Thumbprint(x509Cert)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                result.add(currentSigMap)
            }
        }

        return result
    }

    @Throws(NoSuchAlgorithmException::class, CertificateEncodingException::class)
    fun getSha256Thumbprint(cert: X509Certificate): String {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(cert.encoded)
        val digestBytes: ByteArray = digest.digest()
        val builder = StringBuilder(digestBytes.size * 2)
        for (b in digestBytes) {
            builder.append("0123456789ABCDEF"[b.toInt() and 0xf0 shr 4])
            builder.append("0123456789ABCDEF"[b.toInt() and 0x0f])
        }
        return builder.toString().lowercase()
    }
}

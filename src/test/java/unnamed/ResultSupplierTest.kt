package unnamed

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.util.Base64
import com.coingames.callavia.MainApplication
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.appmetrics.storage.MetricsDatabase
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.modules.ModuleDefinitionData
import java.io.File
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.BasicConstraints
import org.bouncycastle.asn1.x509.ExtendedKeyUsage
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.KeyPurposeId
import org.bouncycastle.asn1.x509.KeyUsage
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** ResultSupplier's producers, each invoked as the Function0 its caller holds. */
@RunWith(RobolectricTestRunner::class)
class ResultSupplierTest {
  private val app: Application = RuntimeEnvironment.getApplication()
  private var serial = 1L

  private fun keys(): KeyPair = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()

  private fun cert(subject: String, keys: KeyPair, issuer: String, signer: PrivateKey, ca: Boolean): X509Certificate {
    val now = System.currentTimeMillis()
    val builder = JcaX509v3CertificateBuilder(
      X500Name(issuer), BigInteger.valueOf(serial++), Date(now - 3600000), Date(now + 86400000), X500Name(subject), keys.public
    )
    if (ca) {
      builder.addExtension(Extension.basicConstraints, true, BasicConstraints(true))
      builder.addExtension(Extension.keyUsage, true, KeyUsage(KeyUsage.keyCertSign))
    } else {
      builder.addExtension(Extension.keyUsage, true, KeyUsage(KeyUsage.digitalSignature))
      builder.addExtension(Extension.extendedKeyUsage, false, ExtendedKeyUsage(KeyPurposeId.id_kp_codeSigning))
    }
    return JcaX509CertificateConverter().getCertificate(builder.build(JcaContentSignerBuilder("SHA256withECDSA").build(signer)))
  }

  private fun checkChain(vararg certs: X509Certificate): Any? {
    val pems = certs.map {
      "-----BEGIN CERTIFICATE-----\n" + java.util.Base64.getMimeEncoder().encodeToString(it.encoded) + "\n-----END CERTIFICATE-----\n"
    }
    return ResultSupplier(CertificateChain(pems), 12).invoke()
  }

  @Test
  fun codeSigningChainIsChecked() {
    val rootKeys = keys()
    val leafKeys = keys()
    val root = cert("CN=Root", rootKeys, "CN=Root", rootKeys.private, true)
    val midKeys = keys()
    val intermediate = cert("CN=Mid", midKeys, "CN=Root", rootKeys.private, true)
    val leaf = cert("CN=Leaf", leafKeys, "CN=Root", rootKeys.private, false)
    assertEquals(leaf, checkChain(leaf, root))
    val midLeaf = cert("CN=Leaf", leafKeys, "CN=Mid", midKeys.private, false)
    assertEquals(midLeaf, checkChain(midLeaf, intermediate, root))
    val plainMid = cert("CN=Mid", midKeys, "CN=Root", rootKeys.private, false)
    assertEquals(
      "Non-leaf certificate subject must be a Certificate Authority",
      runCatching { checkChain(midLeaf, plainMid, root) }.exceptionOrNull()?.message
    )

    val forged = cert("CN=Leaf", leafKeys, "CN=Root", keys().private, false)
    assertTrue(runCatching { checkChain(forged, root) }.exceptionOrNull() is java.security.GeneralSecurityException)
    val stray = cert("CN=Leaf", leafKeys, "CN=Other", rootKeys.private, false)
    assertEquals("Certificates do not chain", runCatching { checkChain(stray, root) }.exceptionOrNull()?.message)
    val notSigning = runCatching { checkChain(root) }.exceptionOrNull()
    assertTrue(notSigning is CertificateException && notSigning.message!!.startsWith("First certificate in chain"))
    assertEquals("No code signing certificates provided", runCatching { checkChain() }.exceptionOrNull()?.message)
  }

  @Test
  fun appMetadataNeedsTheManifest() {
    val module = object : MetricsModule() {
      override fun definition(): ModuleDefinitionData = throw UnsupportedOperationException()
    }
    module.appContext = AppContext(ReactApplicationContext(app), CoroutineScope(Dispatchers.Unconfined))
    UpdatesRegistry.controllerRef = null
    assertNull(ResultSupplier(module, 1).invoke())

    // On a normal start, the app's Expo host has expo-constants' app config: the session and its row hold the metadata.
    val controller = (app as MainApplication).expoModuleRegistry.module("ExpoAppMetrics") as MetricsController
    val metadata = controller.appMetadata.value!!
    assertEquals(listOf("Callavia", app.packageName, "1.0.0", "1", "Android", Build.VERSION.RELEASE),
      with(metadata) { listOf(appName, packageName, versionName, versionCode, platform, osVersion) })
    assertEquals(java.util.Locale.getDefault().toLanguageTag(), metadata.languageTag)
    assertTrue(metadata.deviceName.endsWith(Build.MODEL))
    assertTrue(controller.session!!.metadata === metadata && MetricsDatabase.l.i(app).rows.last { it[0] == "appMetadata" }[1] === metadata)
  }

  @Test
  fun easClientIdIsMadeOnceAndKept() {
    val first = ResultSupplier(ContextHolder(app), 24).invoke() as UUID
    assertEquals(first, ResultSupplier(ContextHolder(app), 24).invoke())
    assertEquals(first.toString(), app.getSharedPreferences("dev.expo.EASSharedPreferences", 0).getString("eas-client-id", null))
  }

  @Test
  fun storedBundleIsHandedOutOnceBeforeItExpires() {
    val prefs = app.getSharedPreferences("persisted", 0)
    val parcel = Parcel.obtain()
    parcel.writeBundle(Bundle().apply { putString("key", "value") })
    val stored = Base64.encodeToString(parcel.marshall(), 0)
    parcel.recycle()
    val handle = PersistedBundleHandle(prefs)

    prefs.edit().putString("bundle", stored).putLong("expire", Date().time + 60000).commit()
    assertEquals("value", (ResultSupplier(handle, 22).invoke() as Bundle).getString("key"))
    assertTrue((ResultSupplier(handle, 22).invoke() as Bundle).isEmpty)

    prefs.edit().putString("bundle", stored).putLong("expire", Date().time - 1).commit()
    assertTrue((ResultSupplier(handle, 22).invoke() as Bundle).isEmpty)
    assertTrue(prefs.all.isEmpty())
  }

  @Test
  fun fileLengthPrefersTheDescriptor() {
    val file = File(app.filesDir, "data.bin").apply { writeBytes(ByteArray(42)) }
    val opened = object : FileSource {
      override fun openDescriptor(mode: String) = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
      override fun length() = -1L
    }
    assertEquals(42L, ResultSupplier(opened, 99).invoke())
    val unopened = object : FileSource {
      override fun openDescriptor(mode: String): ParcelFileDescriptor? = null
      override fun length() = 7L
    }
    assertEquals(7L, ResultSupplier(unopened, 99).invoke())
  }
}

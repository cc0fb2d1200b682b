package unnamed

import android.graphics.Bitmap
import com.google.protobuf.ByteString
import com.google.protobuf.UnknownFieldSet
import java.io.File
import java.io.FileOutputStream
import java.security.GeneralSecurityException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** CompatHelper.kt's roles that run under Robolectric. */
@RunWith(RobolectricTestRunner::class)
class CompatHelperTest {
  private val app = RuntimeEnvironment.getApplication()

  @Test
  fun timestampBounds() {
    CompatHelper.checkTimestamp(0, -62135596800L)
    CompatHelper.checkTimestamp(999999999, 253402300799L)
    assertEquals(
      "Timestamp nanoseconds out of range: -1",
      runCatching { CompatHelper.checkTimestamp(-1, Long.MAX_VALUE) }.exceptionOrNull()?.message
    )
    assertEquals(
      "Timestamp seconds out of range: 253402300800",
      runCatching { CompatHelper.checkTimestamp(0, 253402300800L) }.exceptionOrNull()?.message
    )
  }

  @Test
  fun ninePatchChunkFitsEveryStretch() {
    val bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888)
    for (x in listOf(false, true)) for (y in listOf(false, true)) {
      val patch = CompatHelper.createNinePatch(bitmap, StretchInsets(2, 3, 4, 5), 1, x, y)
      assertSame(bitmap, patch.bitmap)
    }
  }

  @Test
  fun dataStoreLockIsExclusive() = runBlocking {
    FileOutputStream(File(app.filesDir, "store.lock")).use { stream ->
      val lock = CompatHelper.lockWithRetry(stream)
      assertTrue(lock.isValid && !lock.isShared)
      lock.release()
    }
  }

  @Test
  fun flagSuppliersGiveTheirDefaults() {
    assertEquals(500L, CompatHelper.UPLOAD_MINIMUM_DELAY_SUPPLIER.get())
    assertEquals(200, CompatHelper.AUDIENCE_FILTER_RESULT_MAX_COUNT_SUPPLIER.get())
    assertEquals(3600000L, CompatHelper.SESSION_ENGAGEMENT_INTERVAL_SUPPLIER.get())
    assertEquals(true, CompatHelper.UUID_GENERATION_SUPPLIER.get())
    assertEquals(false, CompatHelper.FLAG_45829796_SUPPLIER.get())
    assertEquals(0, CompatHelper.INT_FLAG_SUPPLIER.get())
  }

  @Test
  fun tinkPrimitivesCarryKeyPrefixes() {
    val keyBytes = UnknownFieldSet.newBuilder()
      .addField(2, UnknownFieldSet.Field.newBuilder().addLengthDelimited(ByteString.copyFrom(ByteArray(16))).build())
      .build().toByteArray()
    val prefix = OutputPrefix(byteArrayOf(1, 0, 0, 0, 7))
    fun key(url: String, bytes: ByteArray) = ProtoBackedKey(ProtoBackedKey.Serialization(url, bytes), prefix)
    val constructor: KeyPrimitiveConstructor = ProtoKeyRegistration.CONSTRUCTOR

    val made = constructor.constructPrimitive(key("type.googleapis.com/google.crypto.tink.AesGcmKey", keyBytes)) as PrefixedPrimitive
    assertArrayEquals(prefix.bytes(), made.prefix)
    assertEquals("google.crypto.tink.AesGcmKey", (made.primitive as ProtoPrimitive).typeName)
    assertTrue(runCatching { constructor.constructPrimitive(key("AesGcmKey", keyBytes)) }.exceptionOrNull() is GeneralSecurityException)
    assertTrue(runCatching { constructor.constructPrimitive(key("type.googleapis.com/x", byteArrayOf(10, 5))) }.exceptionOrNull() is GeneralSecurityException)

    val wrapper: KeysetPrimitiveWrapper = CompatHelper(0)
    val raw = object : RawPrimitive {}
    val creator = PrimitiveCreator { raw }
    val keyset = KeysetView(
      listOf(
        KeysetView.Entry(key("type.googleapis.com/a", keyBytes), 7, EntryStatus.ENABLED),
        KeysetView.Entry(key("type.googleapis.com/a", keyBytes), 8, EntryStatus.DISABLED)
      ), 7
    )
    val wrapped = wrapper.wrap(keyset, creator) as PrefixedPrimitive
    assertEquals(7, wrapped.primary!!.id)
    assertEquals(listOf(7), wrapped.entries!![prefix]!!.map { it.id })
    assertTrue(runCatching { wrapper.wrap(KeysetView(keyset.entries, 8), creator) }.exceptionOrNull() is GeneralSecurityException)
    val unknown = KeysetView(listOf(KeysetView.Entry(KeyObject { "params" }, 1, EntryStatus.ENABLED)), 1)
    assertTrue(runCatching { wrapper.wrap(unknown, creator) }.exceptionOrNull()!!.message!!.endsWith("with parameters params"))
  }

  @Test
  fun soLoaderRecoveryWaitsOnUnpackingSources() {
    val unpacking = File(app.filesDir, "lib-unpack")
    val plain = File(app.filesDir, "lib-plain")
    val recovery: LinkErrorRecovery = CompatHelper(0)
    assertTrue(recovery.recover(UnsatisfiedLinkError("x"), arrayOf(UnpackingLibrarySource(unpacking), DirectoryLibrarySource(plain))))
    assertTrue(File(unpacking, "dso_lock").exists())
    assertFalse(File(plain, "dso_lock").exists())
  }
}

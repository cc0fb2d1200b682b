/*
 * Collects several unrelated callback implementations in one class, whose variant field only
 * decides which feature flag get() reads. The other overrides cover key primitive construction,
 * keyset wrapping, media codec adapters, key-pair generator lookup and native-library load
 * recovery. The companion keeps one fixed instance per flag variant. It also holds standalone
 * helpers: file locking with backoff, timestamp range checks, RenderScript blurring, codec
 * creation by name and nine-patch building. createAdapter depends on the companion's createCodec
 * and releases the codec when configuring or starting it fails.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.NinePatch
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.Trace
import android.renderscript.Allocation
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Log
import android.view.Surface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileLock
import java.security.GeneralSecurityException
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.delay
import com.google.protobuf.ExtensionRegistryLite
import com.google.protobuf.InvalidProtocolBufferException

/**
 * variant is read only by get(); every other override here ignores it.
 */
class CompatHelper(@JvmField val variant: Int) : Action, ErrorHandler, CodecAdapterFactory, LinkErrorRecovery,
    FlagSupplier, KeyPrimitiveFactory, KeyPrimitiveConstructor, KeysetPrimitiveWrapper, EngineProvider {

    /**
     * Every instance built through this constructor gets variant 8, which has no case in get(), so
     * get() on such an instance takes the else branch.
     */
    constructor(source: ConfigSource) : this(8) {
        val name = ConfigSource.NAME
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    /**
     * Intentionally does nothing when the action runs.
     */
    override fun run() {
    }

    @Throws(GeneralSecurityException::class)
    override fun constructPrimitive(key: KeyObject): Any {
        val protoKey = key as ProtoBackedKey
        val constructor = ProtoKeyRegistration.CONSTRUCTOR
        val serialization = protoKey.serialization
        val typeUrl = serialization.typeUrl
        val value = serialization.value
        TypeUrls.validate(typeUrl)
        val handle = TypeHandles.forTypeUrl(typeUrl)
        val prefix = ProtoPrimitive.PREFIX
        val proto = try {
            val bytes = SecretEncoding.toBytes(value, SecretAccess.TOKEN)
            val extensions = ExtensionRegistryLite.getEmptyRegistry()
            val runtimeMode = ProtoRuntime.state
            KeyProto.parse(bytes, ExtensionRegistryLite.getEmptyRegistry())
        } catch (e: InvalidProtocolBufferException) {
            // A malformed protobuf is reported to callers as GeneralSecurityException, with the
            // parse error kept as the cause.
            throw GeneralSecurityException(e)
        }

        val primitive = ProtoPrimitive(proto, handle)
        val outputPrefix = protoKey.outputPrefix
        return PrefixedPrimitive(primitive, outputPrefix.bytes())
    }

    override fun handleError(error: CallbackException): Any {
        // Rethrows the same exception unchanged, so this handler never returns normally.
        throw error
    }

    @Throws(GeneralSecurityException::class)
    override fun wrap(keyset: KeysetView, creator: PrimitiveCreator): Any? {
        if (KeysetChecks.hasValidPrimary(keyset)) {
            val builder = PrefixMapBuilder(1)
            for (i in 0 until (keyset.entries as List<*>).size) {
                val entry = keyset.entryAt(i)
                if (entry.status == EntryStatus.ENABLED) {
                    val key = entry.key
                    val prefix = when (key) {
                        is TypedKey -> key.outputPrefix()
                        is SerializedKey -> key.outputPrefix()
                        else -> {
                            val keyClass = key.javaClass
                            throw GeneralSecurityException(
                                StringJoins.concat(
                                    "Cannot get output prefix for key of class ",
                                    keyClass.name,
                                    " with parameters ",
                                    key.parameters().toString()
                                )
                            )
                        }
                    }
                    builder.put(prefix, PrimitiveEntry(creator.create(entry) as RawPrimitive, entry.id))
                }
            }
            // checkPrimary runs after the loop and before primary() is read twice below.
            keyset.checkPrimary()
            return PrefixedPrimitive(
                PrimitiveEntry(creator.create(keyset.primary()) as RawPrimitive, keyset.primary().id), builder.build()
            )
        }
        // Reached only when the keyset has no valid primary. If fail() returns instead of
        // throwing, callers get null.
        SecurityErrors.fail("keyset doesn't contain a valid primary key")
        return null
    }

    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(configuration)
            Trace.beginSection("configureCodec")
            // Flags becomes 8 only when the surface is null, the codec supports detached surfaces
            // and the device runs API 35 or later. Any non-null surface always gives 0.
            val surface = configuration.surface as Surface?
            // Flag 8 configures the codec for a detached surface (API 35+).
            val flags = if (surface == null && (configuration.codecInfo as CodecInfo).detachedSurfaceSupported &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
            ) 8 else 0
            codec.configure(
                configuration.mediaFormat as MediaFormat?,
                surface,
                configuration.crypto as MediaCrypto?,
                flags
            )
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return SyncCodecAdapter(codec, configuration.loudnessController as LoudnessController?)
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun create(key: KeyMaterial): KeyPrimitive {
        return KeyPrimitives.create(key)
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(algorithm: String, provider: Provider?): Any {
        // Without a provider, the standard JCA lookup picks the first installed provider that
        // supports the algorithm; otherwise only the given provider is asked.
        if (provider == null) {
            return KeyPairGenerator.getInstance(algorithm)
        }
        return KeyPairGenerator.getInstance(algorithm, provider)
    }

    fun isMarkedText(sequence: CharSequence?): Boolean {
        // A null sequence yields false, because the type check fails.
        return sequence is MarkedText
    }

    /**
     * For each UnpackingLibrarySource, the method takes the lock on its dso_lock file and closes
     * it at once, which only waits for the unpacking to finish. Sources of other types are
     * ignored. Lock failures are logged and skipped, and the method returns true in every case,
     * even when no source matched.
     */
    override fun recover(error: UnsatisfiedLinkError, sources: Array<NativeLibrarySource>): Boolean {
        for (source in sources) {
            if (source is UnpackingLibrarySource) {
                val directorySource: DirectoryLibrarySource = source
                Log.e("SoLoader", "Waiting on SoSource " + source.name())
                val directory = directorySource.directory
                val lockFile = File(directory, "dso_lock")
                try {
                    // Blocks until the unpacking process releases its lock.
                    FileLocks.lock(directory, lockFile).close()
                } catch (e: Exception) {
                    Log.e(
                        "fb-UnpackingSoSource",
                        "Encountered exception during wait for unpacking trying to acquire file lock for " +
                            directorySource.javaClass.name + " (" + directory + "): ",
                        e
                    )
                }
            }
        }
        return true
    }

    override fun get(): Any {
        // Each case first touches its feature registry and supplier, then reads one flag. Variants
        // 20, 23, 24 and 26 and the default branch narrow a Long with toInt, which keeps the low
        // 32 bits, so 3000000000 would become -1294967296. Variants 22 and 25 return the Long
        // unchanged, and 16, 17, 18 and 21 return a Boolean.
        when (this.variant) {
            16 -> {
                // The cast checks the type of the supplier's value before FLAG is read; a value of
                // another type throws ClassCastException.
                BooleanFeature.SUPPLIER.source.value as BooleanFeatureFlags
                val booleanValue = BooleanFeatureFlags.FLAG.get() as Boolean
                return booleanValue
            }
            17 -> {
                ServiceFeature.SUPPLIER.get()
                val booleanValue = ServiceFeatureFlags.FACTORY.booleanFlag("45770412", 11, true).get() as Boolean
                return booleanValue
            }
            18 -> {
                FeatureRegistry.FEATURES
                AttributionFeature.SUPPLIER.get()
                return AttributionFeatureFlags.FACTORY
                    .booleanFlag("measurement.rb.attribution.uuid_generation", 6, true).get() as Boolean
            }
            20 -> {
                FeatureRegistry.FEATURES
                ConfigFeature.SUPPLIER.get()
                return (ConfigFeatureFlags.FACTORY
                    .longFlag(-1L, 41, "measurement.sgtm.batch.retry_max_count").get() as Long).toInt()
            }
            21 -> {
                FeatureRegistry.FEATURES
                ClientFeature.SUPPLIER.source.value as ClientFeatureFlags
                return ClientFeatureFlags.FACTORY.booleanFlag("45829796", 3, false).get() as Boolean
            }
            22 -> {
                FeatureRegistry.FEATURES
                ConfigFeature.SUPPLIER.get()
                return ConfigFeatureFlags.FACTORY.longFlag(500L, 27, "measurement.upload.minimum_delay").get() as Long
            }
            23 -> {
                FeatureRegistry.FEATURES
                ConfigFeature.SUPPLIER.get()
                return (ConfigFeatureFlags.FACTORY
                    .longFlag(200L, 22, "measurement.audience.filter_result_max_count").get() as Long).toInt()
            }
            24 -> {
                FeatureRegistry.FEATURES
                ConfigFeature.SUPPLIER.get()
                return (ConfigFeatureFlags.FACTORY
                    .longFlag(27L, 23, "measurement.upload.max_item_scoped_custom_parameters").get() as Long).toInt()
            }
            25 -> {
                FeatureRegistry.FEATURES
                ConfigFeature.SUPPLIER.get()
                return ConfigFeatureFlags.FACTORY
                    .longFlag(3600000L, 13, "measurement.session.engagement_interval").get() as Long
            }
            26 -> {
                FeatureRegistry.FEATURES
                ConfigFeature.SUPPLIER.get()
                return (ConfigFeatureFlags.FACTORY
                    .longFlag(3000L, 29, "measurement.rb.attribution.notify_app_delay_millis").get() as Long).toInt()
            }
            else -> {
                // Any variant without its own case reads this flag, for example 8 from the
                // secondary constructor, 19, or 27 from INT_FLAG_SUPPLIER.
                FeatureRegistry.FEATURES
                LimitsFeature.SUPPLIER.source.value as LimitsFeatureFlags
                return (LimitsFeatureFlags.FLAG.get() as Long).toInt()
            }
        }
    }

    companion object {
        /**
         * Each field below is a fixed shared instance, and its variant picks its branch in get().
         */
        @JvmField
        val BOOLEAN_FLAG_SUPPLIER = CompatHelper(16)

        @JvmField
        val FLAG_45770412_SUPPLIER = CompatHelper(17)

        @JvmField
        val UUID_GENERATION_SUPPLIER = CompatHelper(18)

        @JvmField
        val SGTM_BATCH_RETRY_MAX_COUNT_SUPPLIER = CompatHelper(20)

        @JvmField
        val FLAG_45829796_SUPPLIER = CompatHelper(21)

        @JvmField
        val UPLOAD_MINIMUM_DELAY_SUPPLIER = CompatHelper(22)

        @JvmField
        val AUDIENCE_FILTER_RESULT_MAX_COUNT_SUPPLIER = CompatHelper(23)

        @JvmField
        val MAX_ITEM_SCOPED_CUSTOM_PARAMETERS_SUPPLIER = CompatHelper(24)

        @JvmField
        val SESSION_ENGAGEMENT_INTERVAL_SUPPLIER = CompatHelper(25)

        @JvmField
        val NOTIFY_APP_DELAY_MILLIS_SUPPLIER = CompatHelper(26)

        @JvmField
        val INT_FLAG_SUPPLIER = CompatHelper(27)

        // Retries the lock with a doubling delay while the kernel reports a deadlock.
        @JvmStatic
        @Throws(IOException::class)
        suspend fun lockWithRetry(stream: FileOutputStream): FileLock {
            // The delay doubles through 10, 20, 40 and so on up to 40960 ms. The next doubling
            // gives 81920, which exceeds 60000 and ends the loop, for about 82 seconds of waiting
            // in total. A final attempt is then made outside the try, so any error from it
            // propagates.
            var delayMillis = 10L
            while (delayMillis <= 60000L) {
                try {
                    // Asks for an exclusive lock over the whole file, from position 0 for
                    // Long.MAX_VALUE bytes, and blocks until the lock is granted.
                    return stream.channel.lock(0L, Long.MAX_VALUE, false)
                } catch (e: IOException) {
                    val message = e.message
                    // Any IOException with a null message or a different message is rethrown at
                    // once, without retrying.
                    if (message == null || !message.contains("Resource deadlock would occur", false)) {
                        throw e
                    }
                    delay(delayMillis)
                    delayMillis *= 2L
                }
            }
            return stream.channel.lock(0L, Long.MAX_VALUE, false)
        }

        // Seconds must fall between 0001-01-01 and 9999-12-31 UTC.
        @JvmStatic
        fun checkTimestamp(nanos: Int, seconds: Long) {
            // Nanoseconds are checked first and must lie in 0..999999999. Seconds are examined
            // only when nanos is valid, so a call with both values out of range reports only the
            // nanos error. The upper seconds bound is exclusive: 253402300799 passes and
            // 253402300800 is reported.
            if (nanos >= 0 && nanos < 1000000000) {
                if (-62135596800L <= seconds && seconds < 253402300800L) {
                    return
                }
                Preconditions.reportError(StringJoins.withLong(seconds, "Timestamp seconds out of range: "))
                return
            }
            Preconditions.reportError(StringConcat.joinInt(nanos, "Timestamp nanoseconds out of range: "))
        }

        @JvmStatic
        fun blurBitmap(context: Context, bitmap: Bitmap, radius: Float) {
            var script: RenderScript? = null
            var input: Allocation? = null
            var output: Allocation? = null
            var blur: ScriptIntrinsicBlur? = null
            try {
                script = RenderScript.create(context)
                input = Allocation.createFromBitmap(
                    script, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT
                )
                // The output allocation takes the input's type, so the copy back fits the bitmap's
                // size and format.
                output = Allocation.createTyped(script, input.type)
                blur = ScriptIntrinsicBlur.create(script, input.element)
                blur.setRadius(radius)
                blur.setInput(input)
                blur.forEach(output)
                output.copyTo(bitmap)
            } finally {
                blur?.destroy()
                output?.destroy()
                input?.destroy()
                script?.destroy()
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: CodecConfiguration): MediaCodec {
            // The codec is created by its exact name from codecInfo, and that name is added to the
            // trace label.
            val name = (configuration.codecInfo as CodecInfo).name
            Trace.beginSection("createCodec:$name")
            val codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }

        // Serialized nine-patch chunk: header, stretch divs, then one color entry per region.
        @JvmStatic
        fun createNinePatch(
            bitmap: Bitmap,
            insets: StretchInsets,
            offset: Int,
            stretchX: Boolean,
            stretchY: Boolean
        ): NinePatch {
            val xDivs = if (stretchX) 2 else 0
            val yDivs = if (stretchY) 2 else 0
            val colors = (yDivs + 1) * (xDivs + 1)
            val stretchBoth = stretchX && stretchY
            // The fixed part is 32 bytes: 4 count bytes, 8 skipped, 16 of zero ints and 4 more
            // skipped. Each div and each colour entry adds 4 bytes. With both axes stretched:
            // xDivs 2, yDivs 2, 9 colours, and 9*4 + 4*4 + 20 + 12 = 84 bytes. With only x
            // stretched the total is 52, and with neither it is 36. The writes below fill these
            // sizes exactly.
            val buffer = ByteBuffer.allocate(colors * 4 + ((xDivs + yDivs) * 4 + 20) + 12)
            // Ints are written in the device's native byte order, not in the big-endian default of
            // ByteBuffer.
            buffer.order(ByteOrder.nativeOrder())
            buffer.put(1.toByte())
            buffer.put(xDivs.toByte())
            buffer.put(yDivs.toByte())
            buffer.put(colors.toByte())
            (buffer as Buffer).position(buffer.position() + 8)
            buffer.putInt(0)
            buffer.putInt(0)
            buffer.putInt(0)
            buffer.putInt(0)
            (buffer as Buffer).position(buffer.position() + 4)
            if (stretchX) {
                // Each axis gets a start and an end div, inset by its edge plus offset. For
                // example, width 100, left 10, right 10 and offset 1 give 11 and 89.
                buffer.putInt(insets.left + offset)
                buffer.putInt(bitmap.width - insets.right - offset)
            }
            if (stretchY) {
                buffer.putInt(insets.top + offset)
                buffer.putInt(bitmap.height - insets.bottom - offset)
            }
            // The colour entries are written row by row. Every position that exists only because
            // of a stretched axis gets 1, and which of the guarded writes run keeps the count
            // equal to colours.
            if (stretchBoth) {
                buffer.putInt(1)
            }
            if (stretchY) {
                buffer.putInt(1)
            }
            if (stretchBoth) {
                buffer.putInt(1)
            }
            if (stretchX) {
                buffer.putInt(1)
            }
            // The middle entry is -16777216 only when both axes stretch; otherwise it is 1 like
            // the others.
            buffer.putInt(if (stretchBoth) -16777216 else 1)
            if (stretchX) {
                buffer.putInt(1)
            }
            if (stretchBoth) {
                buffer.putInt(1)
            }
            if (stretchY) {
                buffer.putInt(1)
            }
            if (stretchBoth) {
                buffer.putInt(1)
            }
            // array() returns the whole backing array, which was sized to exactly the bytes
            // written above.
            return NinePatch(bitmap, buffer.array())
        }
    }
}

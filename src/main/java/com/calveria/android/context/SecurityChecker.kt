package com.calveria.android.context

import android.content.Context
import android.os.Build
import com.calveria.android.error.ErrorData
import com.calveria.android.internal.NativeLoader
import com.calveria.android.internal.NativeUtils
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs the device-integrity step chains: each InfoItem becomes one CollectionTask whose InfoUnits run in order.
 */
internal class SecurityChecker(
    context: Context,
    errorData: ErrorData,
    nativeUtils: NativeUtils
) : ErrorContext(errorData) {
    private val cache = ConcurrentHashMap<String, Any>()
    private val results = ConcurrentHashMap<String, Any>()

    // The signature session signs with the native library.
    fun isEnabled(): Boolean = NativeLoader.isNativeLoaded()

    // The items share the cache and the results: each waits for the one before it, so every run sees them alike.
    fun check(): List<CollectionTask> {
        var before = CompletableDeferred(Unit)
        return items().map { item ->
            val after = before
            val done = CompletableDeferred<Unit>().also { before = it }
            CollectionTask(Pair("", item.name), coroutineContext = item.dispatcher) {
                after.await()
                try { runItem(item) } finally { done.complete(Unit) }
            }
        }
    }

    private fun items(): List<InfoItem> {
        val values = listOf(
            CheckCacheFlag(this, cache, null), ClearCacheStep(this, cache, null), PairResultStep(this, cache, null),
            ReadFlagMapper(null), InfoResultBuilder(null), ResultCacher(results, null), StateCopier(null), StateMapper(null)
        )
        val exceptions = listOf(
            ErrorHandlerStep(this, null), ErrorFallback(null), ErrorFallbackSecond(null), ErrorFallbackThird(null),
            ErrorFallbackFourth(null), ErrorFallbackFifth(null), ErrorFallbackSixth(null), ErrorFallbackSeventh(null),
            ErrorFallbackEighth(null), ErrorFallbackNinth(null), ErrorFallbackTenth(null), ErrorFallbackEleventh(null),
            ExceptionFallback(null), RecoveryFallback(null), ThrowableFallback(null), ThrowableResultLambdaD(null),
            ThrowableResultLambdaG(null), ThrowableResultLambdaJ(null), ThrowableResultLambdaM(null),
            FallbackErrorHandler(null), ErrorPassthrough(null), ErrorRecoveryHandler(null), ResultAggregator(null),
            TimeoutHandler(null)
        )
        val timeouts = listOf(
            ProbeStepOne(this, null), ProbeStepTwo(this, null), ProbeStepThree(this, null), ProbeStepFour(this, null),
            ProbeStepFive(this, null), ProbeStepSix(this, null), ProbeStepSeven(this, null), ProbeStepEight(this, null),
            ProbeStepNine(this, null), ProbeStepTen(this, null), ProbeStepEleven(this, null), ProbeStepTwelve(this, null),
            SuspendResultLambdaA(null), SuspendResultLambdaE(null), SuspendResultLambdaH(null), SuspendResultLambdaK(null),
            SuspendResultLambdaL(null), SuspendResultLambdaN(null), SuspendResultLambdaO(null), SuspendResultLambdaR(null),
            SuspendResultLambdaU(null), SuspendResultLambdaX(null), NullResultProvider(null), NullResultFunction(null),
            UnitResultFunction(null)
        )
        val units = timeouts.mapIndexed { i, timeout ->
            InfoUnit("$i", "$i", values[i % values.size], exceptions[i % exceptions.size], timeout)
        }
        // The noted probe steps form the first item, the plain defaults the second.
        return listOf(InfoItem("1", units.take(12), null, 0L, 12), InfoItem("2", units.drop(12), null, 0L, 12))
    }

    /**
     * Each unit's value step gets the previous unit's result; when it throws, the unit's exception step gives the
     * result instead, when it outlasts the item's timeout, its timeout step. The map holds each result under its key.
     */
    suspend fun runItem(item: InfoItem): Map<String, Any?> {
        val map = ConcurrentHashMap<String, Any?>()
        var previous = InfoResult()
        for (unit in item.infoUnits) {
            previous = try {
                withTimeout(item.timeout) { call(unit.value, previous) }
            } catch (e: TimeoutCancellationException) {
                call(unit.timeout, null)
            } catch (e: Exception) {
                call(unit.exception, e)
            }
            map[unit.key] = previous.data
        }
        map.putAll(results)
        return map
    }

    // The steps are compiled suspend lambdas: the continuation is their last argument.
    @Suppress("UNCHECKED_CAST")
    private suspend fun call(step: Function<*>, argument: Any?): InfoResult = suspendCoroutineUninterceptedOrReturn { c ->
        if (step is Function2<*, *, *>) (step as Function2<Any?, Any?, Any?>)(argument, c) else (step as Function1<Any?, Any?>)(c)
    }

    // Boot state and build signals, one line each, shortest first.
    private fun readSource(): List<String> {
        val lines = mutableListOf<String>()
        StringCollectorLambdaC(lines).invoke(VerifiedBootStateGetter.INSTANCE.invoke())
        Build.TAGS.orEmpty().split(',').forEach { StringCollectorLambdaF(lines).invoke(it) }
        StringCollectorLambdaI(lines).invoke(Build.TYPE.orEmpty())
        StringCollectorLambdaL(lines).invoke(Build.FINGERPRINT.orEmpty())
        return lines.sortedWith { a, b -> ByLengthComparator.INSTANCE.invoke(a, b) as Int }
    }

    companion object {
        @JvmStatic
        fun checkCache(owner: SecurityChecker, cache: ConcurrentHashMap<String, Any>): Boolean = cache.isNotEmpty()

        @JvmStatic
        fun getCacheSource(owner: SecurityChecker): List<String> = owner.readSource()

        @JvmStatic
        fun updateCache(owner: SecurityChecker, source: List<String>, cache: ConcurrentHashMap<String, Any>) {
            source.forEachIndexed { i, line -> cache["$i"] = line }
        }

        @JvmStatic
        fun collectResult(owner: SecurityChecker, map: Map<*, *>): Pair<Any, Boolean> =
            Pair(map.values.joinToString(), map.isNotEmpty())
    }
}

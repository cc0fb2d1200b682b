package unnamed

import android.os.CancellationSignal
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoroutineGlueTest {

    @Test
    fun distinctFlowEmitsOnlyChangedValuesAndAFirstNull() = runBlocking {
        val seen = mutableListOf<Any?>()
        (FlowDeduplicator(flowOf(null, null, 1, 1, 2, 1)) as Flow<Any?>).collect { seen.add(it) }
        assertEquals(listOf(null, 1, 2, 1), seen)
    }

    @Test
    fun stateFlowSetsComparesAndConflates() = runBlocking {
        val flow = StateFlowImpl<Int?>(Sentinels.NULL)
        assertNull(flow.value)
        assertTrue(flow.updateState(null, 1))
        assertFalse(flow.updateState(5, 2))
        assertTrue(flow.updateState(1, 2))
        val seen = mutableListOf<Int?>()
        val job = launch(Dispatchers.Unconfined) { flow.collect { seen.add(it) } }
        flow.value = 3
        flow.value = 3
        flow.updateState(null, Sentinels.NULL)
        job.cancel()
        assertEquals(listOf(2, 3, null), seen)
    }

    @Test
    fun lazyValuesRunTheirInitializerOnce() {
        var runs = 0
        val adapter = LazyValueAdapter { runs++; "value" }
        assertFalse(adapter.value.isInitialized())
        assertEquals("value", adapter.getValue(String::length))
        assertEquals("value", adapter.getValue(String::length))
        assertEquals(1, runs)
        assertSame(LazyHolder.value.value, LazyHolder.value.value)
    }

    @Test
    fun resumeCallbackResumesWithValueOrFailure() = runBlocking {
        assertEquals("x", suspendCancellableCoroutine<Any?> { ResumeCallback(it, 0).invoke("x") })
        val failure = runCatching {
            suspendCancellableCoroutine<Any?> { ResumeCallback(it, 1).invoke(IllegalStateException("boom")) }
        }
        assertEquals("boom", failure.exceptionOrNull()!!.message)
    }

    class Host(private val current: Any?, private val failPrepare: Boolean) : ModuleHost {
        val events = mutableListOf<Any?>()
        var started = false
        override val readiness = ModuleHost.Readiness(CompletableDeferred(Unit))
        override val state = object : ModuleHost.HostState {
            override fun current(): Any? = current
        }
        override fun start() {
            started = true
        }
        override fun source() = object : ModuleHost.EventSource {
            override fun events(): Flow<Any?> = flowOf("e1", "e2")
        }
        override fun prepare() {
            if (failPrepare) throw IllegalStateException("prepare")
        }
        override fun execute(force: Boolean): Any? = "executed $force"
        override fun onEvent(event: Any?) {
            events.add(event)
        }
    }

    @Test
    fun moduleHostStartsForwardsEventsAndExecutes() = runBlocking {
        val host = Host(null, false)
        HostSuspendLambda(0, host).run()
        assertTrue(host.started)
        HostSuspendLambda(1, host).run()
        assertEquals("e2", host.events.last())
        assertEquals("executed false", HostSuspendLambda(2, host).run())
        val pending = PendingResult()
        assertSame(pending, HostSuspendLambda(2, Host(pending, false)).run())
        val failed = HostSuspendLambda(2, Host(null, true)).run() as HostFailureResult
        assertEquals(-1, failed.code)
        assertEquals("prepare", failed.cause.message)
    }

    @Test
    fun smallGlue() = runBlocking {
        val channel = produce<Any?> { Collector(this).emit(7) }
        assertEquals(7, channel.receive())

        val signal = CancellationSignal()
        CancellationListener(signal, 0).invoke(null)
        assertFalse(signal.isCanceled)
        CancellationListener(signal, 0).invoke(RuntimeException())
        assertTrue(signal.isCanceled)
        val other = CancellationSignal()
        CancellationListener(other, 1).invoke(null)
        assertTrue(other.isCanceled)
    }
}

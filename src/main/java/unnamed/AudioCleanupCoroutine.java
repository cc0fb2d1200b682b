/*
 * Runs cleanup work for an AudioModuleHost as a Kotlin suspend lambda, and kind picks the job.
 * Kind 0 clears pending items, resets state, stops every player and playlist, calls b1 on every
 * recorder and empties the static AudioRegistry. Any other kind calls b1 on each player from
 * allPlayers whose W0 returns true. The coroutine runtime calls invoke, which builds a fresh
 * instance through create and runs invokeSuspend. switchMediaItem reads the same host's playlist
 * map, so it shares that state with the cleanup job.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import expo.modules.audio.AudioPlayer;
import expo.modules.audio.AudioPlaylist;
import expo.modules.audio.AudioRecorder;
import expo.modules.audio.BaseAudioPlayer;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.YieldKt;

public final class AudioCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the job: 0 is the full cleanup, and any other value is the W0-filtered b1 pass.
     */
    public final int kind;
    public final AudioModuleHost module;

    public AudioCleanupCoroutine(int i, AudioModuleHost host, Continuation continuation) {
        // An arity of 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.kind = i;
        this.module = host;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        AudioModuleHost host = this.module;
        // Kind is normalized here, so an instance built with kind 7 yields a copy with kind 1, and
        // both keep the same host.
        switch (i) {
            case 0:
                return new AudioCleanupCoroutine(0, host, continuation);
            default:
                return new AudioCleanupCoroutine(1, host, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Every call runs on a fresh instance from create, so the lambda can be invoked
                // again without reusing its own state.
                return ((AudioCleanupCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AudioCleanupCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        AudioModuleHost host = this.module;
        switch (i) {
            case 0:
                // Rethrows if the value this resumed with is a failure result; otherwise the value
                // is ignored.
                ResultKt.throwOnFailure(obj);
                host.pendingItems.clear();
                host.resetState();

                Collection collection = host.players.values();
                // getClass() serves only as a null check: a null collection throws
                // NullPointerException here.
                collection.getClass();
                Iterator<AudioPlayer> players = collection.iterator();
                while (players.hasNext()) {
                    ((ExoPlayer) players.next().c).stop();
                }

                Collection collection2 = host.playlists.values();
                collection2.getClass();
                Iterator<AudioPlaylist> playlists = collection2.iterator();
                while (playlists.hasNext()) {
                    ((ExoPlayer) playlists.next().c).stop();
                }

                Collection collection3 = host.recorders.values();
                collection3.getClass();
                Iterator<AudioRecorder> recorders = collection3.iterator();
                while (recorders.hasNext()) {
                    recorders.next().b1();
                }

                // Runs last, after this host's players, playlists and recorders are handled; the
                // registry is static, so it is emptied for every host.
                AudioRegistry.entries.clear();
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // allPlayers is wrapped in SequenceIterator so it can be walked with hasNext and
                // next.
                SequenceIterator allPlayers = new SequenceIterator(host.allPlayers());
                while (allPlayers.hasNext()) {
                    BaseAudioPlayer audioPlayer = (BaseAudioPlayer) allPlayers.next();
                    // Players for which W0 returns false are skipped.
                    if (audioPlayer.W0()) {
                        audioPlayer.b1();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Suspend function that SuspendContinuation resumes: after one yield, every playlist switches to
     * the media item at the given index, from its start. The index is kept in savedInts because the
     * resumed call passes null.
     */
    public final Object switchMediaItem(Object mediaItemIndex, Continuation continuation) {
        SuspendContinuation state;
        // A set sign bit on this method's own state object marks a resume, and subtracting
        // Integer.MIN_VALUE clears it to recover the stored label. Any other continuation is
        // wrapped in a new state object.
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (SuspendContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new SuspendContinuation(this, continuation);
        }
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                // Unboxing throws ClassCastException or NullPointerException if the first call
                // does not pass an Integer.
                state.savedInts = new int[] {((Integer) mediaItemIndex).intValue()};
                state.label = 1;
                // If yield really suspends, COROUTINE_SUSPENDED goes back to the caller and the
                // resume re-enters with label 1; otherwise execution falls through to the seek
                // loop.
                if (YieldKt.yield(state) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(state.result);
                break;
            default:
                // Any label other than 0 or 1 means the state was resumed without a first call.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Each playlist seeks to the saved index at 0 ms; with index 2, every playlist jumps to
        // the start of its third media item.
        for (AudioPlaylist playlist : this.module.playlists.values()) {
            ((ExoPlayer) playlist.c).seekTo(state.savedInts[0], 0L);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Wraps a player to report fixed seek increments and to implement seekBack and seekForward as
 * seekTo offsets from the wrapped player's current position. When disableSeekToNext is set, flag 5
 * is removed from the advertised commands.
 */
package unnamed;

import android.util.SparseBooleanArray;

import androidx.media3.common.util.Assertions;

public final class SeekOverridePlayer extends ForwardingPlayer {
    public final boolean disableSeekToNext;
    public final long seekBackIncrementMs;
    public final long seekForwardIncrementMs;

    /**
     * Note the argument order: j is the forward increment and j2 the back increment.
     */
    public SeekOverridePlayer(Player player, long j, long j2, boolean z) {
        super(player);
        this.seekForwardIncrementMs = j;
        this.seekBackIncrementMs = j2;
        this.disableSeekToNext = z;
    }

    @Override
    public final AvailableCommands getAvailableCommands() {
        AvailableCommands availableCommands = player.getAvailableCommands();
        availableCommands.getClass();
        FlagSetBuilder flagSetBuilder = new FlagSetBuilder(4);
        flagSetBuilder.addAll(availableCommands.flags);
        if (this.disableSeekToNext) {
            Assertions.checkState(!flagSetBuilder.built);
            flagSetBuilder.flags.delete(5);
        }
        return new AvailableCommands(flagSetBuilder.build());
    }

    @Override
    public final long getSeekBackIncrement() {
        return this.seekBackIncrementMs;
    }

    @Override
    public final long getSeekForwardIncrement() {
        return this.seekForwardIncrementMs;
    }

    @Override
    public final void seekBack() {
        // The result is clamped at zero, so position 3000 with a 5000 back increment seeks to 0.
        long currentPosition = player.getCurrentPosition() - this.seekBackIncrementMs;
        seekTo(currentPosition < 0 ? 0L : currentPosition);
    }

    @Override
    public final void seekForward() {
        // No upper clamp is applied here.
        seekTo(player.getCurrentPosition() + this.seekForwardIncrementMs);
    }
}

package unnamed;

/** Media3's ForwardingPlayer: passes every call on to the wrapped player. */
public class ForwardingPlayer implements Player {
    public final Player player;

    public ForwardingPlayer(Player player) {
        this.player = player;
    }

    @Override
    public AvailableCommands getAvailableCommands() {
        return player.getAvailableCommands();
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getSeekBackIncrement() {
        return player.getSeekBackIncrement();
    }

    @Override
    public long getSeekForwardIncrement() {
        return player.getSeekForwardIncrement();
    }

    @Override
    public void seekBack() {
        player.seekBack();
    }

    @Override
    public void seekForward() {
        player.seekForward();
    }

    @Override
    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }
}

package unnamed;

/** Media3's Player, with the members that the seek-limiting wrapper uses. */
public interface Player {
    AvailableCommands getAvailableCommands();

    long getCurrentPosition();

    long getSeekBackIncrement();

    long getSeekForwardIncrement();

    void seekBack();

    void seekForward();

    void seekTo(long positionMs);
}

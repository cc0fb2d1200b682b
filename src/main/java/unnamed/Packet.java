package unnamed;

/** Event value: a message written to a stream or handed to a listener. */
public class Packet {
}

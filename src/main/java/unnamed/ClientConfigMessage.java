/*
 * Lite protocol message holding a name, two flags and a count, with field presence kept as bits of
 * bitField0. A shared default instance is registered with LiteMessage when the class loads, and
 * dynamicMethod hands out message info, new instances, builders, that default and a parser by
 * request number.
 */
package unnamed;

import java.util.Objects;

public final class ClientConfigMessage extends LiteMessage {
    private static final ClientConfigMessage DEFAULT_INSTANCE = new ClientConfigMessage();
    private int bitField0 = 0;

    private int count;
    private String name = "";
    private boolean enabled;
    private boolean active;

    static {
        LiteMessage.registerDefaultInstance(ClientConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int n) {
        // Cases are offset by one: n of 3 gives message info, 4 a new message, 5 a builder, 6 the
        // default, 7 the parser, and any other n gives null.
        switch (n - 1) {
            case 2:
                return new MessageInfoParser(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ClientConfigMessage();
            case 4:
                return new ClientConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ClientConfigMessage.class);
            default:
                return null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasActive() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 8) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setName(String s) {
        Objects.requireNonNull(s);
        // Bit 1 marks the name as set; bits 2, 4 and 8 back hasEnabled, hasActive and hasCount.
        this.bitField0 |= 1;
        this.name = s;
    }
}

/*
 * Holds a message descriptor, its info string and its object table, and decodes a flags integer
 * from the start of the info string. getTypeCode turns those flags into one of three codes.
 */
package unnamed;

public final class MessageInfoParser {
    public final LiteMessage messageInfo;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfoParser(LiteMessage messageInfo, String info, Object[] objects) {
        this.messageInfo = messageInfo;
        this.info = info;
        this.objects = objects;
        // Flags are packed 13 bits per char; chars below 0xD800 end the value
        char first = info.charAt(0);
        if (first < 55296) {
            this.flags = first;
            return;
        }
        // Each char from 0xD800 up adds its low 13 bits, and the first lower char ends the value.
        // For example, 0xE001 then 0x0002 gives 1 | (2 << 13) = 16385.
        int x = first & 8191;
        int shift = 13;
        for (int i = 1; true; i++) {
            char next = info.charAt(i);
            if (next < 55296) {
                this.flags = x | (next << shift);
                return;
            } else {
                x |= (next & 8191) << shift;
                shift += 13;
            }
        }
    }


    public final int getTypeCode() {
        int flags = this.flags;
        // Bit 1 wins over bit 4. For example, flags 5 gives 1, flags 4 gives 3 and flags 0 gives
        // 2.
        return (flags & 1) != 0 ? 1 : (flags & 4) == 4 ? 3 : 2;
    }
}

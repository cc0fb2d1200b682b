package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the protobuf-lite messages. The messages' schema strings are hidden, so this minimal
 * runtime asks each message for its parts through dynamicMethod (4 new instance, 5 builder, 6
 * default instance) and lets a message read and write its own known fields; fields it does not
 * know are skipped when parsing.
 */
public abstract class LiteMessage implements Cloneable {
    private static final ConcurrentHashMap<Class<?>, LiteMessage> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int methodToInvoke);

    public static void registerDefaultInstance(Class<?> type, LiteMessage defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    public static Parser parserFor(Class<?> type) {
        return new Parser(DEFAULTS.get(type));
    }

    public final Object createBuilder() {
        return dynamicMethod(5);
    }

    public static LiteMessage parseMessage(LiteMessage defaultInstance, ByteString bytes, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        LiteMessage message = (LiteMessage) defaultInstance.dynamicMethod(4);
        CodedInputStream input = bytes.newCodedInput();
        try {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if (!message.mergeField(tag, input)) {
                    input.skipField(tag);
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        message.makeImmutable();
        return message;
    }

    /** Reads one known field; false leaves the field to be skipped. */
    protected boolean mergeField(int tag, CodedInputStream input) throws IOException {
        return false;
    }

    /** Writes the known fields that differ from their defaults. */
    protected void writeFields(CodedOutputStream output) throws IOException {
    }

    public final ByteString toBytes() {
        ByteString.Output out = ByteString.newOutput();
        try {
            CodedOutputStream output = CodedOutputStream.newInstance(out);
            writeFields(output);
            output.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteString();
    }

    final LiteMessage copy() {
        try {
            return (LiteMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Freezes the repeated fields, as a built message's lists no longer change. */
    final void makeImmutable() {
        for (Class<?> c = getClass(); c != LiteMessage.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(this);
                    if (value instanceof AbstractProtoList) {
                        ((AbstractProtoList) value).isMutable = false;
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Parses messages of one type from bytes. */
    public static final class Parser {
        private final LiteMessage defaultInstance;

        Parser(LiteMessage defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        public LiteMessage parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return parseMessage(defaultInstance, bytes, ExtensionRegistryLite.getEmptyRegistry());
        }
    }
}

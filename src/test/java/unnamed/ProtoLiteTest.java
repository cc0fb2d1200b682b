package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class ProtoLiteTest {
    @Test
    public void utf8EncodedLength() {
        assertEquals(0, Utf8.encodedLength(0, "abc"));
        assertEquals(3, Utf8.encodedLength(0, "a\u00e9\u20ac"));
        assertEquals(2, Utf8.encodedLength(1, "a\ud83d\ude00"));
        UnpairedSurrogateException e = assertThrows(UnpairedSurrogateException.class, () -> Utf8.encodedLength(0, "ab\ud83dc"));
        assertEquals("Unpaired surrogate at index 2 of 4", e.getMessage());
    }

    @Test
    public void utf8WellFormed() {
        byte[] good = "a\u00e9\u20ac\ud83d\ude00".getBytes(StandardCharsets.UTF_8);
        assertTrue(Utf8.isWellFormed(0, good, good.length));
        assertTrue(Utf8.isWellFormed(0, new byte[] {'x'}, 1));
        assertFalse(Utf8.isWellFormed(0, good, good.length - 1));
        assertFalse(Utf8.isWellFormed(0, new byte[] {(byte) 0xC0, (byte) 0x80}, 2));
        assertFalse(Utf8.isWellFormed(0, new byte[] {(byte) 0xE0, (byte) 0x80, (byte) 0x80}, 3));
        assertFalse(Utf8.isWellFormed(0, new byte[] {(byte) 0xED, (byte) 0xA0, (byte) 0x80}, 3));
        assertFalse(Utf8.isWellFormed(0, new byte[] {(byte) 0xF4, (byte) 0x90, (byte) 0x80, (byte) 0x80}, 4));
    }

    @Test
    public void messageInfoTypeCode() {
        LiteMessage d = ConfigMessage.newBuilder().build();
        assertEquals(1, new MessageInfoParser(d, "\u0005", new Object[0]).getTypeCode());
        assertEquals(3, new MessageInfoParser(d, "\u0004", new Object[0]).getTypeCode());
        assertEquals(2, new MessageInfoParser(d, "\u0002", new Object[0]).getTypeCode());
        MessageInfoParser wide = new MessageInfoParser(d, "\ue001\u0001", new Object[0]);
        assertEquals(1 | (1 << 13), wide.flags);
    }

    @Test
    public void messagesKeepFieldsAndHasBits() throws InvalidProtocolBufferException {
        ClientConfigMessage client = (ClientConfigMessage) ((LiteBuilder) new ClientConfigMessage().dynamicMethod(5)).build();
        client.setName("n");
        assertEquals("n", client.getName());
        assertFalse(client.hasEnabled() || client.hasActive() || client.hasCount());

        ConfigMessage config = (ConfigMessage) ConfigMessage.newBuilder().build();
        assertSame(ProtoSettings.getDefaultInstance(), config.getConfig());
        ConfigMessage.setConfig(config, new ProtoSettings());
        assertFalse(config.getConfig() == ProtoSettings.getDefaultInstance());
        ConfigMessage parsed = ConfigMessage.parseFrom(ByteString.copyFrom(new byte[] {8, 5, 18, 1, 'x'}), ExtensionRegistryLite.getEmptyRegistry());
        assertEquals(0, parsed.getVersion());
        assertSame(ProtoMetadata.getDefaultInstance(), parsed.getMetadata());
        assertThrows(InvalidProtocolBufferException.class, () -> ConfigMessage.parseFrom(ByteString.copyFrom(new byte[] {18, 5}), ExtensionRegistryLite.getEmptyRegistry()));
        assertTrue(new ConfigMessage().dynamicMethod(7) instanceof LiteMessage.Parser);
    }

    @Test
    public void metricsBatchRepeatedFields() {
        MetricsBatch batch = (MetricsBatch) MetricsBatch.newBuilder().build();
        batch.addAllValues(Arrays.asList(1L, 2L));
        batch.addAllValues(Arrays.asList(3L));
        batch.addAllNames(Arrays.asList("a"));
        batch.addAllFlags(Arrays.asList(new FlagEntry()));
        assertEquals(Arrays.asList(1L, 2L, 3L), batch.getValuesList());
        assertEquals(1, batch.getNamesCount());
        assertEquals(1, batch.getFlagsCount());
        assertThrows(NullPointerException.class, () -> batch.addAllNames(Arrays.asList("b", null)));
        assertEquals(1, batch.getNamesCount());
        batch.clearValues();
        assertEquals(0, batch.getValuesCount());
        assertThrows(UnsupportedOperationException.class, () -> batch.getValuesList().add(1L));
    }

    @Test
    public void retryPolicyEnums() {
        RetryPolicy policy = (RetryPolicy) RetryPolicy.newBuilder().build();
        assertEquals(2, policy.getKind());
        RetryPolicy.setKind(policy, 4);
        assertEquals(4, policy.getKind());
        RetryPolicy.setKind(policy, 9);
        assertEquals(1, policy.getKind());
        assertThrows(IllegalArgumentException.class, () -> RetryPolicy.setKind(policy, 1));
        RetryPolicy.setMode(policy, 3);
        assertEquals(3, policy.getMode());
        RetryPolicy.setCount(policy, 5);
        assertEquals(5, policy.getCount());
        assertSame(PolicyConfig.getDefaultInstance(), policy.getConfig());
    }
}

package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;
import org.junit.Test;

public class TinkPiecesTest {
    private static final String URL = "type.googleapis.com/google.crypto.tink.AesSivKey";

    private static KeyTemplateProto template(int keySize, int version, OutputPrefixType prefix) {
        SivKeyFormatBuilder builder = SivKeyFormat.newBuilder();
        builder.prepareMutation();
        SivKeyFormat.setKeySize((SivKeyFormat) builder.instance, keySize);
        ByteString bytes = ((SivKeyFormat) builder.build()).toBytes();
        if (version != 0) {
            bytes = bytes.concat(ByteString.copyFrom(new byte[] {16, (byte) version}));
        }
        return KeyTemplateProto.create(URL, prefix, bytes);
    }

    @Test
    public void aesSivParametersRoundTrip() throws GeneralSecurityException {
        for (int size : new int[] {32, 48, 64}) {
            KeyTemplateProto t = AesSivProtoSerialization.parametersSerializer.serialize(new SivParameters(size, Variant.TINK_VARIANT));
            assertEquals(URL, t.typeUrl);
            assertEquals(OutputPrefixType.TINK, t.outputPrefixType);
            SivParameters back = (SivParameters) AesSivProtoSerialization.keyTemplate.parse(t);
            assertEquals(size, back.keySize);
            assertSame(Variant.TINK_VARIANT, back.variant);
        }
        SivParameters legacy = AesSivProtoSerialization.parseParameters(template(32, 0, OutputPrefixType.LEGACY));
        assertSame(Variant.CRUNCHY_VARIANT, legacy.variant);
        assertEquals(OutputPrefixType.CRUNCHY, AesSivProtoSerialization.serializeParameters(legacy).outputPrefixType);
    }

    @Test
    public void aesSivRejectsBadTemplates() {
        assertThrows(InvalidAlgorithmParameterException.class, () -> AesSivProtoSerialization.parseParameters(template(16, 0, OutputPrefixType.RAW)));
        assertThrows(GeneralSecurityException.class, () -> AesSivProtoSerialization.parseParameters(template(32, 1, OutputPrefixType.RAW)));
        assertThrows(GeneralSecurityException.class, () -> AesSivProtoSerialization.parseParameters(KeyTemplateProto.create("other", OutputPrefixType.RAW, ByteString.EMPTY)));
        assertThrows(GeneralSecurityException.class, () -> AesSivProtoSerialization.parseParameters(KeyTemplateProto.create(URL, OutputPrefixType.RAW, ByteString.copyFrom(new byte[] {8}))));
        assertThrows(GeneralSecurityException.class, () -> AesSivProtoSerialization.serializeParameters(new SivParameters(32, Variant.TINK_VARIANT_ONE)));
    }

    static final class TestKey extends Key {
        @Override public com.google.crypto.tink.Parameters getParameters() { return null; }
        @Override public Integer getIdRequirementOrNull() { return null; }
        @Override public boolean equalsKey(Key other) { return other == this; }
    }

    @Test
    public void primitiveRegistryIsCopyOnWriteAndRefusesConflicts() throws GeneralSecurityException {
        PrimitiveRegistry registry = new PrimitiveRegistry();
        TestKey key = new TestKey();
        assertThrows(GeneralSecurityException.class, () -> registry.getPrimitive(key, String.class));
        Object before = registry.registry.get();
        ConstructorEntry entry = new ConstructorEntry(TestKey.class, String.class, k -> "made");
        registry.addPrimitiveConstructor(entry);
        registry.addPrimitiveConstructor(entry);
        assertEquals("made", registry.getPrimitive(key, String.class));
        assertEquals(0, ((RegistrySnapshot) before).constructors.size());
        assertThrows(GeneralSecurityException.class, () -> registry.addPrimitiveConstructor(new ConstructorEntry(TestKey.class, String.class, k -> "other")));

        WrapperEntry wrapper = new WrapperEntry(2);
        registry.registerPrimitiveWrapper(wrapper);
        registry.registerPrimitiveWrapper(wrapper);
        assertSame(wrapper, ((RegistrySnapshot) registry.registry.get()).wrappers.get(KindTwoPrimitive.class));
        assertThrows(GeneralSecurityException.class, () -> registry.registerPrimitiveWrapper(new WrapperEntry(2)));
        registry.registerPrimitiveWrapper(new WrapperEntry(9));
        assertEquals(2, ((RegistrySnapshot) registry.registry.get()).wrappers.size());
    }

    @Test
    public void multiKeyDecryptionTakesTheFirstKeyThatWorks() throws GeneralSecurityException {
        byte[][] seenAd = new byte[1][];
        Decrypter failing = (ct, ad) -> { throw new GeneralSecurityException("wrong key"); };
        Decrypter working = (ct, ad) -> { seenAd[0] = ad; return "plain".getBytes(); };
        Decrypter later = (ct, ad) -> "later".getBytes();
        MultiKeyDecrypter decrypter = new MultiKeyDecrypter(new DecrypterSet(Arrays.asList(
                new DecrypterEntry(new byte[] {9}, later), new DecrypterEntry(new byte[] {1}, failing),
                new DecrypterEntry(new byte[0], working), new DecrypterEntry(new byte[0], later))));
        byte[] ad = {7};
        assertArrayEquals("plain".getBytes(), decrypter.decrypt(new byte[] {1, 2}, ad));
        assertSame(ad, seenAd[0]);
        MultiKeyDecrypter none = new MultiKeyDecrypter(new DecrypterSet(Arrays.asList(new DecrypterEntry(new byte[] {1}, failing))));
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class, () -> none.decrypt(new byte[] {1}, ad));
        assertEquals("decryption failed", e.getMessage());
    }
}

package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Converts AES-SIV parameters and keys to and from key templates under a single type URL.
 */
public abstract class AesSivProtoSerialization {

    public static final ParametersWriter parametersSerializer;
    public static final ParametersReader keyTemplate;
    public static final KeyWriter keySerializer;
    public static final KeyReader keyTemplateSerializer;
    /**
     * Maps variant to output prefix; read-only after class init. serializeParameters refuses any
     * variant not listed.
     */
    public static final Map variantPrefixes;

    static {
        Class<SivParameters> paramClass = SivParameters.class;
        ParametersWriteFn parametersWriteFn = new ParametersWriteFn(1);
        parametersSerializer = new ParametersWriter(paramClass, parametersWriteFn);
        ParametersReadFn parametersReadFn = new ParametersReadFn(1);
        keyTemplate = new ParametersReader("type.googleapis.com/google.crypto.tink.AesSivKey", parametersReadFn);
        Class<SivKey> keyClass = SivKey.class;
        KeyWriteFn keyWriteFn = new KeyWriteFn(1);
        keySerializer = new KeyWriter(keyClass, keyWriteFn);
        KeyReadFn keyReadFn = new KeyReadFn(1);
        keyTemplateSerializer = new KeyReader("type.googleapis.com/google.crypto.tink.AesSivKey", keyReadFn);
        HashMap map = new HashMap<>();
        map.put(SivVariant.NO_PREFIX, PrefixType.RAW);
        map.put(SivVariant.TINK, PrefixType.TINK);
        map.put(SivVariant.CRUNCHY, PrefixType.CRUNCHY);
        variantPrefixes = Collections.unmodifiableMap(map);
    }

    public static KeyTemplateProto serializeParameters(SivParameters parameters) throws GeneralSecurityException {
        SivVariant variant = parameters.variant;
        Map prefixes = AesSivProtoSerialization.variantPrefixes;
        if (!prefixes.containsKey(variant)) {
            throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
        }
        PrefixType prefix = (PrefixType) prefixes.get(variant);
        SivKeyFormatBuilder builder = SivKeyFormat.newBuilder();
        int keySize = parameters.keySize;
        builder.prepareMutation();
        SivKeyFormat.setKeySize((SivKeyFormat) builder.instance, keySize);
        // Only the key size goes into the serialized format. The variant travels as the template's
        // output prefix.
        return KeyTemplateProto.create("type.googleapis.com/google.crypto.tink.AesSivKey", prefix, ((SivKeyFormat) builder.build()).toBytes());
    }

    public static SivParameters parseParameters(KeyTemplateProto keyTemplate) throws GeneralSecurityException {
        String typeUrl = (String) keyTemplate.typeUrl;
        if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
            SivKeyFormat key;
            try {
                InputStream2 serialized = (InputStream2) keyTemplate.value;
                ExtensionLookup registry = ExtensionLookup.EMPTY;
                int runtimeState = ProtoRuntime.state;
                key = SivKeyFormat.parseFrom(serialized, ExtensionLookup.EMPTY);
                // Only format version 0 is accepted. Any other version fails as
                // GeneralSecurityException.
                if (key.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
            } catch (ProtoParseException e) {
                throw new GeneralSecurityException("Parsing AesSivParameters failed: ", e);
            }
            int keySize = key.getKeySize();
            // Key sizes are in bytes. Only 32, 48 or 64 are accepted; 16, for example, throws
            // InvalidAlgorithmParameterException.
            if (keySize != 32 && keySize != 48 && keySize != 64) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported", Integer.valueOf(keySize)));
            }
            SivVariant variant = toOutputPrefixType((PrefixType) keyTemplate.outputPrefixType);
            return new SivParameters(keySize, variant);
        }
        // On a wrong type URL, fail is called. null comes back only if fail returns.
        SecurityErrors.fail("Wrong type URL in call to AesSivParameters.parseParameters: ".concat(String.valueOf(typeUrl)));
        return null;
    }

    /**
     * LEGACY also maps to CRUNCHY, so parsing and then serializing turns a LEGACY template into
     * CRUNCHY.
     */
    public static SivVariant toOutputPrefixType(PrefixType prefix) throws GeneralSecurityException {
        if (prefix == PrefixType.RAW) {
            return SivVariant.NO_PREFIX;
        }
        if (prefix == PrefixType.TINK) {
            return SivVariant.TINK;
        }
        if (prefix == PrefixType.CRUNCHY || prefix == PrefixType.LEGACY) {
            return SivVariant.CRUNCHY;
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(prefix)));
    }
}

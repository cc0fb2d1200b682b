/*
 * Converts AES-SIV parameters to and from a key template that carries a type URL, an output prefix
 * type and a serialized SivKeyFormat. serializeParameters looks the variant up in variantPrefixes
 * and writes the key size into a new SivKeyFormat. parseParameters checks the type URL, the format
 * version and the key size, then maps the prefix type back through toOutputPrefixType. The static
 * block builds the parameter and key readers and writers; both readers use the same AES-SIV type
 * URL.
 */
package unnamed;

import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class AesSivProtoSerialization {

    public static final ParametersWriter parametersSerializer;
    public static final ParametersReader keyTemplate;
    public static final KeyWriter keySerializer;
    public static final KeyReader keyTemplateSerializer;
    public static final Map variantPrefixes;

    static {
        // Builds the four serializer objects, each around a function object made with argument 1;
        // the writers are keyed by the class they accept (SivParameters or AesSivKey) and the
        // readers by the type URL.
        Class<SivParameters> paramClass = SivParameters.class;
        ParametersWriteFn parametersWriteFn = new ParametersWriteFn(1);
        parametersSerializer = new ParametersWriter(paramClass, parametersWriteFn);
        ParametersReadFn parametersReadFn = new ParametersReadFn(1);
        keyTemplate = new ParametersReader("type.googleapis.com/google.crypto.tink.AesSivKey", parametersReadFn);
        Class<AesSivKey> keyClass = AesSivKey.class;
        KeyWriteFn keyWriteFn = new KeyWriteFn(1);
        keySerializer = new KeyWriter(keyClass, keyWriteFn);
        KeyReadFn keyReadFn = new KeyReadFn(1);
        keyTemplateSerializer = new KeyReader("type.googleapis.com/google.crypto.tink.AesSivKey", keyReadFn);
        // Only three variants get an entry, so serializeParameters rejects any other variant; the
        // map is wrapped as unmodifiable, so the table stays fixed once the class is initialized.
        HashMap map = new HashMap<>();
        map.put(Variant.NO_PREFIX_VARIANT, OutputPrefixType.RAW);
        map.put(Variant.TINK_VARIANT, OutputPrefixType.TINK);
        map.put(Variant.CRUNCHY_VARIANT, OutputPrefixType.CRUNCHY);
        variantPrefixes = Collections.unmodifiableMap(map);
    }

    public static KeyTemplateProto serializeParameters(SivParameters parameters) throws GeneralSecurityException {
        Variant variant = parameters.variant;
        Map prefixes = AesSivProtoSerialization.variantPrefixes;
        // A variant with no entry, including null, fails here instead of producing a template with
        // no prefix type.
        if (!prefixes.containsKey(variant)) {
            throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
        }
        OutputPrefixType prefix = (OutputPrefixType) prefixes.get(variant);
        SivKeyFormatBuilder builder = SivKeyFormat.newBuilder();
        int keySize = parameters.keySize;
        // Only the key size is set on the format before it is built and turned into the template's
        // bytes.
        builder.prepareMutation();
        SivKeyFormat.setKeySize((SivKeyFormat) builder.instance, keySize);
        return KeyTemplateProto.create("type.googleapis.com/google.crypto.tink.AesSivKey", prefix, ((SivKeyFormat) builder.build()).toBytes());
    }

    public static SivParameters parseParameters(KeyTemplateProto keyTemplate) throws GeneralSecurityException {
        String typeUrl = keyTemplate.typeUrl;
        if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
            SivKeyFormat key;
            try {
                ByteString serialized = keyTemplate.value;
                ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                int runtimeState = ProtoRuntime.state;
                key = SivKeyFormat.parseFrom(serialized, ExtensionRegistryLite.getEmptyRegistry());
                // A nonzero version is rejected even when the bytes parse, so a format that
                // reports any other version never yields parameters.
                if (key.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
            } catch (InvalidProtocolBufferException e) {
                // Malformed bytes surface as GeneralSecurityException with the protobuf error as
                // the cause, so callers handle a single exception type.
                throw new GeneralSecurityException("Parsing AesSivParameters failed: ", e);
            }
            int keySize = key.getKeySize();
            // Only 32, 48 or 64 pass; a format with key size 16, for example, ends in "Invalid key
            // size 16; ..." as an InvalidAlgorithmParameterException, which is itself a
            // GeneralSecurityException.
            if (keySize != 32 && keySize != 48 && keySize != 64) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported", Integer.valueOf(keySize)));
            }
            Variant variant = toOutputPrefixType(keyTemplate.outputPrefixType);
            return new SivParameters(keySize, variant);
        }
        // A template whose type URL differs is reported through SecurityErrors.fail with that URL
        // appended; the null return follows the call.
        SecurityErrors.fail("Wrong type URL in call to AesSivParameters.parseParameters: ".concat(String.valueOf(typeUrl)));
        return null;
    }

    /**
     * Reverses variantPrefixes, except that LEGACY also maps to CRUNCHY_VARIANT, so a LEGACY
     * template parses and then serializes back as CRUNCHY. Any other value, including null,
     * throws.
     */
    public static Variant toOutputPrefixType(OutputPrefixType prefix) throws GeneralSecurityException {
        if (prefix == OutputPrefixType.RAW) {
            return Variant.NO_PREFIX_VARIANT;
        }
        if (prefix == OutputPrefixType.TINK) {
            return Variant.TINK_VARIANT;
        }
        if (prefix == OutputPrefixType.CRUNCHY || prefix == OutputPrefixType.LEGACY) {
            return Variant.CRUNCHY_VARIANT;
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(prefix)));
    }
}

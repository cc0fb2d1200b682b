package unnamed;

import java.security.GeneralSecurityException;

/** Serializes parameters to a key template (kind 1: AES-SIV). */
public final class ParametersWriteFn {
    public final int kind;

    public ParametersWriteFn(int kind) {
        this.kind = kind;
    }

    public KeyTemplateProto apply(Object parameters) throws GeneralSecurityException {
        return AesSivProtoSerialization.serializeParameters((SivParameters) parameters);
    }
}

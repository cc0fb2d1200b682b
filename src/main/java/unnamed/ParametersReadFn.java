package unnamed;

import java.security.GeneralSecurityException;

/** Parses parameters from a key template (kind 1: AES-SIV). */
public final class ParametersReadFn {
    public final int kind;

    public ParametersReadFn(int kind) {
        this.kind = kind;
    }

    public Object apply(KeyTemplateProto template) throws GeneralSecurityException {
        return AesSivProtoSerialization.parseParameters(template);
    }
}

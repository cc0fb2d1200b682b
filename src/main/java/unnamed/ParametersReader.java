package unnamed;

import java.security.GeneralSecurityException;

/** Registration of a parameters parser for one type URL. */
public final class ParametersReader {
    public final String typeUrl;
    public final ParametersReadFn function;

    public ParametersReader(String typeUrl, ParametersReadFn function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }

    public Object parse(KeyTemplateProto template) throws GeneralSecurityException {
        return this.function.apply(template);
    }
}

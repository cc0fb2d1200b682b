package unnamed;

import java.security.GeneralSecurityException;

/** Registration of a parameters serializer for one parameters class. */
public final class ParametersWriter {
    public final Class parametersClass;
    public final ParametersWriteFn function;

    public ParametersWriter(Class parametersClass, ParametersWriteFn function) {
        this.parametersClass = parametersClass;
        this.function = function;
    }

    public KeyTemplateProto serialize(Object parameters) throws GeneralSecurityException {
        if (!this.parametersClass.isInstance(parameters)) {
            throw new GeneralSecurityException("Wrong parameters class: " + parameters);
        }
        return this.function.apply(parameters);
    }
}

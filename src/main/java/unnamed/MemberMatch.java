package unnamed;

import java.util.List;

/** Compares the value parameters of a function and its Java override. */
public final class MemberMatch {
    private MemberMatch() {
    }

    /** True when the two functions have as many parameters and one position is primitive in one and not in the other. */
    public static boolean matches(CallableElement superDescriptor, CallableElement subDescriptor) {
        if (!(superDescriptor instanceof FunctionElement) || !(subDescriptor instanceof FunctionElement)) {
            return false;
        }
        List<String> superTypes = ((FunctionElement) superDescriptor).getParameterTypes();
        List<String> subTypes = ((FunctionElement) subDescriptor).getParameterTypes();
        if (superTypes.size() != subTypes.size()) {
            return false;
        }
        for (int i = 0; i < superTypes.size(); i++) {
            if (isPrimitive(superTypes.get(i)) != isPrimitive(subTypes.get(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isPrimitive(String descriptor) {
        return descriptor.length() == 1 && "ZBCSIJFD".contains(descriptor);
    }
}

package unnamed;

import java.util.List;

/** A function: hidden to resolve a signature clash (special), its extension receiver, original and JVM parameter types. */
public interface FunctionElement extends MemberElement, NamedMember {
    boolean isSpecial();

    Object getReceiver();

    FunctionElement getOriginal();

    List<String> getParameterTypes();
}

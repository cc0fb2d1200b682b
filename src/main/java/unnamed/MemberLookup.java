package unnamed;

/** Lookups over overridden members. */
public final class MemberLookup {
    private MemberLookup() {
    }

    /** The built-in member with a special JVM name or signature that member is or overrides, or null. */
    public static MemberElement findOverridden(MemberElement member) {
        if (member.isBuiltIn() && member instanceof NamedMember) {
            Identifier name = ((NamedMember) member).getName();
            if (SpecialNames.primaryNames.contains(name) || SpecialNames.secondaryNames.contains(name)) {
                return member;
            }
        }
        for (Object overridden : member.getOverridden()) {
            MemberElement found = findOverridden((MemberElement) overridden);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static boolean containsMember(ResolutionResult context, MemberElement member) {
        return ((ClassContext) context).getMembers().contains(member);
    }
}

/*
 * Describes the MemoryUsageSnapshot record for an index-based accessor. A static RecordDescriptor
 * lists its three Field-annotated properties (physical, available and javaHeap), and set and get
 * read or write them by index. The index given to each PropertyDescriptor is the value that set
 * and get switch on, so the two must stay in step.
 */
package unnamed;

import expo.modules.appmetrics.memory.MemoryUsageSnapshot;
import expo.modules.kotlin.records.Field;

public final class MemoryUsageDescriptor implements RecordAccessor {

    public static final RecordDescriptor descriptor;

    static {
        MemoryUsageDescriptor memoryUsageDescriptor = new MemoryUsageDescriptor();
        PropertyDescriptor[] properties = new PropertyDescriptor[3];
        // Record-level annotations are the RecordMarker and SerializableMarker pair, while each
        // property gets its own one-entry Field annotation array.
        AnnotationInfo[] annotations = {new AnnotationInfo(RecordMarker.class, EmptyArguments.INSTANCE), new AnnotationInfo(SerializableMarker.class, EmptyArguments.INSTANCE)};
        AnnotationInfo[] physicalAnnotations = {new AnnotationInfo(Field.class, EmptyArguments.INSTANCE)};
        PropertyKind fieldKind = PropertyKinds.FIELD;
        properties[0] = new PropertyDescriptor("physical", physicalAnnotations, fieldKind, 0, memoryUsageDescriptor);
        properties[1] = new PropertyDescriptor("available", new AnnotationInfo[]{new AnnotationInfo(Field.class, EmptyArguments.INSTANCE)}, fieldKind, 1, memoryUsageDescriptor);
        properties[2] = new PropertyDescriptor("javaHeap", new AnnotationInfo[]{new AnnotationInfo(Field.class, EmptyArguments.INSTANCE)}, fieldKind, 2, memoryUsageDescriptor);
        TypeInfo[] typeInfos = new TypeInfo[8];
        int i = 0;
        // Fills all eight typeInfos slots with TypeInfo(4); count is reset to 8 on each pass, so
        // exactly eight iterations run.
        for (int count = 8; i < count; count = 8) {
            typeInfos[i] = new TypeInfo(4);
            i++;
        }
        descriptor = new RecordDescriptor(MemoryUsageSnapshot.class, annotations, properties, typeInfos);
    }

    @Override
    public final void set(int i, Object target, Object value) {
        // For example, set(1, snapshot, 42L) writes available. The value is cast to Long, so a
        // non-Long argument throws ClassCastException, while null passes the cast.
        if (i == 0) {
            MemoryUsageSnapshot memoryUsageSnapshot = (MemoryUsageSnapshot) target;
            memoryUsageSnapshot.physical = (Long) value;
        } else if (i == 1) {
            MemoryUsageSnapshot memoryUsageSnapshot2 = (MemoryUsageSnapshot) target;
            memoryUsageSnapshot2.available = (Long) value;
        } else if (i != 2) {
            ErrorReporter.fail(String.valueOf(i));
        } else {
            MemoryUsageSnapshot memoryUsageSnapshot3 = (MemoryUsageSnapshot) target;
            memoryUsageSnapshot3.javaHeap = (Long) value;
        }
    }

    @Override
    public final Object get(int i, Object target) {
        if (i == 0) {
            return ((MemoryUsageSnapshot) target).getPhysical();
        }
        if (i == 1) {
            return ((MemoryUsageSnapshot) target).getAvailable();
        }
        // Any index outside 0 to 2 is reported to ErrorReporter.fail as its decimal string, for
        // example "3", and get then returns null if fail returns.
        if (i != 2) {
            ErrorReporter.fail(String.valueOf(i));
            return null;
        }
        return ((MemoryUsageSnapshot) target).getJavaHeap();
    }
}

/*
 * ValueHolder keeps one payload object and an int kind, and the kind fixes the payload's type: a
 * ConstantTable, a BaseViewManager, a ServiceRegistry, a ViewOperation, a List, a Set, a
 * ConcurrentHashMap, an ArrayDeque and others. Each constructor sets the kind and the payload.
 * Each working method casts the payload to the type its own role expects, so calling a method that
 * belongs to another kind fails with a ClassCastException. Static helpers compute protobuf-style
 * encoded sizes and raise Kotlin @NotNull-style exceptions for the receiver and annotation roles.
 * The many stub methods throw UnsupportedOperationException unless a subclass overrides them.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.View;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManager;

import expo.modules.kotlin.records.Record;

import java.io.IOException;
import java.io.ObjectStreamClass;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import org.json.JSONObject;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KParameter;
import kotlin.reflect.KProperty;

/**
 * Kinds set by the constructors below: 1 ConstantTable, 2 ReceiverType, 3 AnnotationSet, 6
 * BaseViewManager, 8 ViewOperation, 10 identity set, 13 ScopedValue, 18 ConcurrentHashMap, 21
 * ServiceRegistry. Any other kind built with the int constructor gets an ArrayDeque, and the
 * (Object, int) constructor accepts any pairing the caller picks.
 */
public abstract class ValueHolder implements PropertySetter, Annotated, ServiceScope, TypedReceiver, PathSource {
    /**
     * Public and not final, so its type depends on the kind. replaceValue, or direct assignment,
     * can swap the object after construction.
     */
    public Object payload;
    /**
     * Fixed at construction. toString and the constructor switch are the only code here that
     * branches on it.
     */
    public final int kind;
    /** Kind 6's view manager (its payload), under the name that the delegate subclasses read. */
    protected BaseViewManager mViewManager;
    // Members that throw UnsupportedOperationException belong to roles whose subclasses are not in this code.

    public static int computeVarint64Size(long l) {
        // Delegates to BitMixer.mixLong and keeps the bits above the low six. Because the shift is
        // unsigned, the result is never negative. computeSInt64Size reaches this method after
        // ZigZag mapping.
        return BitMixer.mixLong(9, 640, l) >>> 6;
    }

    /**
     * Never returns normally. With i == 1 it throws IllegalStateException, saying
     * AnnotatedImpl.getAnnotations must not return null. With any other i it throws
     * IllegalArgumentException, saying parameter 'annotations' of AnnotatedImpl.<init> must not be
     * null. getAnnotations passes 1 and the AnnotationSet constructor passes 0.
     */
    public static void throwNotNullAnnotation(int i) {
        // The return message has two %s slots and the parameter message has three, so the array
        // length follows the same test as the format choice.
        Object[] objArr = new Object[i == 1 ? 2 : 3];
        if (i == 1) {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            objArr[0] = "annotations";
        }
        if (i == 1) {
            objArr[1] = "getAnnotations";
        } else {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (i != 1) {
            objArr[2] = "<init>";
        }
        String format = String.format(i == 1 ? "@NotNull method %s.%s must not return null"
                : "Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);

        if (i != 1) {
            throw new IllegalArgumentException(format);
        } else {
            throw new IllegalStateException(format);
        }
    }

    /**
     * The size of a length-delimited field is the tag bytes, plus the varint bytes that encode the
     * length, plus the payload itself. For a 5-byte chunk this is computeTagSize(i) +
     * computeVarint32Size(5) + 5.
     */
    public static int computeLengthDelimitedSize(int i, ByteString chunk) {
        int computeTagSize = computeTagSize(i);
        int size = chunk.size();
        return computeVarint32Size(size) + size + computeTagSize;
    }

    /**
     * Traced for -1: -1 << 1 is -2, -1 >> 31 is -1, and -2 ^ -1 is 1. So small negative numbers
     * map to small unsigned values (0→0, -1→1, 1→2, -2→3) before the varint is sized.
     */
    public static int computeSInt32Size(int i) {
        // ZigZag encoding for signed integers
        return computeVarint32Size((i << 1) ^ (i >> 31));
    }

    /**
     * Same mapping as computeSInt32Size, widened to 64 bits with an arithmetic shift of 63.
     */
    public static int computeSInt64Size(long j) {
        // ZigZag encoding for signed longs
        return computeVarint64Size((j << 1) ^ (j >> 63));
    }

    /**
     * Sizes the field number shifted left three bits, which is the position it takes inside an
     * encoded tag.
     */
    public static int computeTagSize(int i) {
        return computeVarint32Size(i << 3);
    }

    /**
     * Same pattern as computeVarint64Size: BitMixer.mixInt does the work, and the unsigned shift
     * by 6 keeps the result non-negative.
     */
    public static int computeVarint32Size(int i) {
        return BitMixer.mixInt(i, 9, 352) >>> 6;
    }

    public void putName(String str) { throw new UnsupportedOperationException(); }

    public void putValue(int i) { throw new UnsupportedOperationException(); }

    /**
     * Never returns normally. i == 1 throws IllegalStateException for
     * AbstractReceiverValue.getType returning null. i == 2 throws the same for getOriginal. Any
     * other value throws IllegalArgumentException for parameter 'receiverType' of the constructor.
     * getType passes 1 and the ReceiverType constructor passes 0.
     */
    public static void throwNotNullParameter(int i) {
        // i of 1 or 2 uses the two-slot return message. Any other value needs a third slot for
        // "<init>".
        Object[] objArr = new Object[i == 1 || i == 2 ? 2 : 3];
        if (i == 1 || i == 2) {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        } else {
            objArr[0] = "receiverType";
        }
        if (i == 1) {
            objArr[1] = "getType";
        } else if (i != 2) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        } else {
            objArr[1] = "getOriginal";
        }
        if (i != 1 && i != 2) {
            objArr[2] = "<init>";
        }
        String format = String.format(i == 1 || i == 2 ? "@NotNull method %s.%s must not return null"
                : "Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);

        if (i == 1 || i == 2) {
            throw new IllegalStateException(format);
        } else {
            throw new IllegalArgumentException(format);
        }
    }

    /**
     * Only null checks: each getClass call throws NullPointerException on a null argument. Nothing
     * else happens.
     */
    @Override
    public void checkArgs(View view, String str, ReadableArray readableArray) {
        view.getClass();
        str.getClass();
        readableArray.getClass();
    }

    /**
     * Forwards to checkArgs, so the only effect is the null check on all three arguments.
     */
    @Override
    public void applyLottieProperty(com.airbnb.lottie.b bVar, String str, ReadableArray readableArray) {
        checkArgs(bVar, str, readableArray);
    }

    /**
     * Usable only when the payload is a BaseViewManager, which the kind-6 constructor guarantees.
     * str is null-checked before the switch. An obj of the wrong runtime type throws
     * ClassCastException at the cast. A null obj gets the default of its branch: false for the
     * flags, 0 for translate, rotation, zIndex and elevation, 1 for opacity and scale, and NaN for
     * the radii, outline width and outline offset.
     */
    @Override
    public void applyProperty(View view, String str, Object obj) {
        BaseViewManager viewManager = (BaseViewManager) this.payload;
        view.getClass();
        str.getClass();
        switch (str) {
            case "mixBlendMode":
                viewManager.setMixBlendMode(view, (String) obj);
                return;
            case "onPointerEnterCapture": {
                Boolean flag = (Boolean) obj;
                viewManager.setPointerEnterCapture(view, flag != null ? flag.booleanValue() : false);
                return;
            }
            case "translateX": {
                Double number = (Double) obj;
                viewManager.setTranslateX(view, number != null ? (float) number.doubleValue() : 0.0F);
                return;
            }
            case "translateY": {
                Double number = (Double) obj;
                viewManager.setTranslateY(view, number != null ? (float) number.doubleValue() : 0.0F);
                return;
            }
            case "shadowColor": {
                Context context = view.getContext();
                // getClass throws NullPointerException if the view has no context, before the
                // colour is converted.
                context.getClass();
                // shadowColor and backgroundColor use the three-argument getColor with 0 as the
                // fallback colour. outlineColor, below, uses the two-argument form with no
                // fallback.
                viewManager.setShadowColor(view, ColorPropConverter.getColor(obj, context, 0));
                return;
            }
            case "outlineColor": {
                Context context = view.getContext();
                context.getClass();
                viewManager.setOutlineColor(view, ColorPropConverter.getColor(obj, context));
                return;
            }
            case "outlineStyle":
                viewManager.setOutlineStyle(view, (String) obj);
                return;
            case "outlineWidth": {
                Double number = (Double) obj;
                // An absent width becomes NaN, not 0. The border radii and outlineOffset follow
                // the same rule, so the setter receives NaN rather than a real size.
                viewManager.setOutlineWidth(view, number != null ? (float) number.doubleValue() : Float.NaN);
                return;
            }
            case "onClick": {
                Boolean flag = (Boolean) obj;
                viewManager.setClick(view, flag != null ? flag.booleanValue() : false);
                return;
            }
            case "filter":
                viewManager.setFilter(view, (ReadableArray) obj);
                return;
            case "opacity": {
                Double number = (Double) obj;
                // A null opacity maps to 1.0, like scaleX and scaleY, not to 0 as the translate
                // and rotation props do.
                viewManager.setOpacity(view, number != null ? (float) number.doubleValue() : 1.0F);
                return;
            }
            case "onPointerOutCapture": {
                Boolean flag = (Boolean) obj;
                viewManager.setPointerOutCapture(view, flag != null ? flag.booleanValue() : false);
                return;
            }
            case "borderTopLeftRadius": {
                Double number = (Double) obj;
                viewManager.setBorderTopLeftRadius(view, number != null ? (float) number.doubleValue() : Float.NaN);
                return;
            }
            case "onClickCapture": {
                Boolean flag = (Boolean) obj;
                viewManager.setClickCapture(view, flag != null ? flag.booleanValue() : false);
                return;
            }
            case "onPointerMoveCapture": {
                Boolean flag = (Boolean) obj;
                viewManager.setPointerMoveCapture(view, flag != null ? flag.booleanValue() : false);
                return;
            }
            case "screenReaderFocusable": {
                Boolean flag = (Boolean) obj;
                viewManager.setScreenReaderFocusable(view, flag != null ? flag.booleanValue() : false);
                return;
            }
            case "scaleX": {
                Double number = (Double) obj;
                viewManager.setScaleX(view, number != null ? (float) number.doubleValue() : 1.0F);
                return;
            }
            case "scaleY": {
                Double number = (Double) obj;
                viewManager.setScaleY(view, number != null ? (float) number.doubleValue() : 1.0F);
                return;
            }
            case "testID":
                viewManager.setTestId(view, (String) obj);
                return;
            case "transformOrigin":
                viewManager.setTransformOrigin(view, (ReadableArray) obj);
                return;
            case "zIndex": {
                Double number = (Double) obj;
                viewManager.setZIndex(view, number != null ? (float) number.doubleValue() : 0.0F);
                return;
            }
            case "onPointerLeaveCapture": {
                Boolean flag = (Boolean) obj;
                viewManager.setPointerLeaveCapture(view, flag != null ? flag.booleanValue() : false);
                return;
            }
            case "accessibilityHint":
                viewManager.setAccessibilityHint(view, (String) obj);
                return;
            case "accessibilityRole":
                viewManager.setAccessibilityRole(view, (String) obj);
                return;
            case "renderToHardwareTextureAndroid": {
                Boolean flag = (Boolean) obj;
                viewManager.setRenderToHardwareTexture(view, flag != null ? flag.booleanValue() : false);
                return;
            }
            case "rotation": {
                Double number = (Double) obj;
                viewManager.setRotation(view, number != null ? (float) number.doubleValue() : 0.0F);
                return;
            }
            case "elevation": {
                Double number = (Double) obj;
                viewManager.setElevation(view, number != null ? (float) number.doubleValue() : 0.0F);
                return;
            }
            case "role":
                viewManager.setRole(view, (String) obj);
                return;
            case "onPointerEnter": {
                Boolean flag = (Boolean) obj;
                viewManager.setPointerEnter(view, flag != null ? flag.booleanValue() : false);
                return;
            }
            case "onPointerLeave": {
                Boolean flag = (Boolean) obj;
                viewManager.setPointerLeave(view, flag != null ? flag.booleanValue() : false);
                return;
            }
            case "accessibilityLiveRegion":
                viewManager.setAccessibilityLiveRegion(view, (String) obj);
                return;
            case "onPointerOverCapture": {
                Boolean flag = (Boolean) obj;
                viewManager.setPointerOverCapture(view, flag != null ? flag.booleanValue() : false);
                return;
            }
            case "onPointerOut": {
                Boolean flag = (Boolean) obj;
                viewManager.setPointerOut(view, flag != null ? flag.booleanValue() : false);
                return;
            }
            case "borderTopRightRadius": {
                Double number = (Double) obj;
                viewManager.setBorderTopRightRadius(view, number != null ? (float) number.doubleValue() : Float.NaN);
                return;
            }
            case "borderBottomLeftRadius": {
                Double number = (Double) obj;
                viewManager.setBorderBottomLeftRadius(view, number != null ? (float) number.doubleValue() : Float.NaN);
                return;
            }
            case "borderBottomRightRadius": {
                Double number = (Double) obj;
                viewManager.setBorderBottomRightRadius(view, number != null ? (float) number.doubleValue() : Float.NaN);
                return;
            }
            case "boxShadow":
                viewManager.setBoxShadow(view, (ReadableArray) obj);
                return;
            case "importantForAccessibility":
                viewManager.setImportantForAccessibility(view, (String) obj);
                return;
            case "transform":
                viewManager.setTransform(view, (ReadableArray) obj);
                return;
            case "accessibilityLabel":
                viewManager.setAccessibilityLabel(view, (String) obj);
                return;
            case "accessibilityState":
                viewManager.setViewState(view, (ReadableMap) obj);
                return;
            case "accessibilityValue":
                viewManager.setAccessibilityValue(view, (ReadableMap) obj);
                return;
            case "onPointerMove": {
                Boolean flag = (Boolean) obj;
                viewManager.setPointerMove(view, flag != null ? flag.booleanValue() : false);
                return;
            }
            case "onPointerOver": {
                Boolean flag = (Boolean) obj;
                viewManager.setPointerOver(view, flag != null ? flag.booleanValue() : false);
                return;
            }
            case "backgroundColor": {
                Context context = view.getContext();
                context.getClass();
                viewManager.setBackgroundColor(view, ColorPropConverter.getColor(obj, context, 0));
                return;
            }
            case "borderRadius": {
                Double number = (Double) obj;
                viewManager.setBorderRadius(view, number != null ? (float) number.doubleValue() : Float.NaN);
                return;
            }
            case "outlineOffset": {
                Double number = (Double) obj;
                viewManager.setOutlineOffset(view, number != null ? (float) number.doubleValue() : Float.NaN);
                return;
            }
            case "accessibilityActions":
                viewManager.setAccessibilityActions(view, (ReadableArray) obj);
                return;
            case "accessibilityCollection":
                viewManager.setAccessibilityCollection(view, (ReadableMap) obj);
                return;
            case "accessibilityLabelledBy":
                // The value is wrapped in DynamicFromObject rather than cast, so the setter
                // receives a Dynamic whatever the runtime type of obj is.
                viewManager.setAccessibilityLabelledBy(view, new DynamicFromObject(obj));
                return;
            case "accessibilityCollectionItem":
                viewManager.setAccessibilityCollectionItem(view, (ReadableMap) obj);
                return;
            case "nativeID":
                viewManager.setNativeId(view, (String) obj);
                return;
            // Property names not listed above are ignored with no error and no call on the view
            // manager.
            default:
                break;
        }
    }

    public Record toRecord(Map map, TypeInfo typeInfo, boolean z) throws CloneNotSupportedException, IllegalAccessException, InstantiationException, InvocationTargetException, FieldCastException, MissingFieldException, RecordException { throw new UnsupportedOperationException(); }

    public Record fromReadableMap(ReadableMap readableMap, TypeInfo typeInfo, boolean z) throws CloneNotSupportedException, IllegalAccessException, InstantiationException, InvocationTargetException, FieldCastException, MissingFieldException, RecordException { throw new UnsupportedOperationException(); }

    /**
     * Tries three ways, in order, to make a factory for the class. First, a declared no-argument
     * Java constructor. Second, the single Kotlin constructor whose parameters are all optional.
     * Third, allocation that runs no constructor of the target class. The third branch always
     * assigns an allocator, so the method never returns null.
     */
    public InstanceFactory getInstantiator(KClass reflectedClass) {
        reflectedClass.getClass();
        Class javaClass = JvmClassMappingKt.getJavaClass(reflectedClass);
        InstanceFactory factory = null;
        try {
            // getDeclaredConstructor finds the no-argument constructor whatever its visibility. If
            // there is none, it throws NoSuchMethodException, which is caught below.
            Constructor declaredConstructor = javaClass.getDeclaredConstructor();
            // A private or package constructor must be made accessible, or ConstructorFactory
            // could not invoke it.
            if (!declaredConstructor.isAccessible()) {
                declaredConstructor.setAccessible(true);
            }
            factory = new ConstructorFactory(declaredConstructor, 1);
        } catch (NoSuchMethodException e) {
            // no no-arg constructor; try the other strategies below
        }
        if (factory == null) {
            // look for exactly one constructor whose parameters are all optional
            Iterator iterator = ((Iterable) reflectedClass.getConstructors()).iterator();
            boolean found = false;
            Object match = null;
            // A candidate with any required parameter takes continue search and is skipped. The
            // first all-optional candidate sets found and match. A second all-optional candidate
            // falls to match = null, because the choice is ambiguous. Example: constructors (x:
            // Int = 0) and () both qualify, so the result is null. If the iterator runs out with
            // found set, match is kept. If it runs out without a match, match is null.
            search:
            while (true) {
                if (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    Iterable parameters = (Iterable) ((KFunction) candidate).getParameters();
                    // A parameter list that is an empty Collection qualifies at once without
                    // iteration, so a Kotlin constructor with no parameters counts as a match.
                    if (!(parameters instanceof Collection) || !((Collection) parameters).isEmpty()) {
                        for (KParameter parameter : (Iterable<KParameter>) parameters) {
                            if (!parameter.isOptional()) {
                                continue search;
                            }
                        }
                    }
                    if (!found) {
                        found = true;
                        match = candidate;
                        continue;
                    }
                } else if (found) {
                    break;
                }
                // Reached both when a second match appears and when no candidate matched at all.
                // In either case no constructor is chosen.
                match = null;
                break;
            }
            KFunction constructor = (KFunction) match;
            if (constructor == null) {
                factory = null;
            } else {
                factory = new FactoryAdapter(constructor, 23);
            }
            // Reached only when neither constructor route produced a factory.
            if (factory == null) {
                // allocate without running a constructor
                Class targetClass = JvmClassMappingKt.getJavaClass(reflectedClass);
                Object allocator;
                try {
                    // Looks up ObjectStreamClass's non-public getConstructorId and
                    // newInstance(Class, int) reflectively. The id is fetched for Object.class and
                    // handed, with targetClass, to StreamInstanceAllocator.
                    Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                    getConstructorId.setAccessible(true);
                    Object constructorId = getConstructorId.invoke(null, Object.class);
                    constructorId.getClass();
                    int id = (Integer) constructorId;
                    AccessibleObject newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
                    newInstance.setAccessible(true);
                    allocator = new StreamInstanceAllocator(newInstance, targetClass, id, 7);
                } catch (Throwable e) {
                    try {
                        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                        Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
                        theUnsafe.setAccessible(true);
                        Object unsafe = theUnsafe.get(null);
                        Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
                        allocator = new UnsafeInstanceAllocator(allocateInstance, unsafe, targetClass);
                    } catch (Throwable e1) {
                        // The last fallback. Whatever FailingAllocator does, it is created here
                        // without throwing, which keeps the method's result non-null.
                        allocator = new FailingAllocator(targetClass);
                    }
                }
                factory = new FactoryAdapter(allocator, 22);
            }
            return factory;
        }
        return factory;
    }

    /**
     * Logs the exception under the "AbstractAndroidBackend" tag and swallows it, so a logging
     * failure never reaches the caller.
     */
    public void handleLoggingError(RuntimeException e, LogEntry entry) {
        Log.e("AbstractAndroidBackend", "Internal logging error", e);
    }

    public ValueHolder getChild(String str) { throw new UnsupportedOperationException(); }

    public ValueHolder getChildByKeyPath(String str, String str2) { throw new UnsupportedOperationException(); }

    public int getSerializedSize() { throw new UnsupportedOperationException(); }

    public boolean isClosed() { throw new UnsupportedOperationException(); }

    public boolean isLoggable(Level level) { throw new UnsupportedOperationException(); }

    public boolean isReady() { throw new UnsupportedOperationException(); }

    public boolean hasRemaining() { throw new UnsupportedOperationException(); }

    public void putAll2(ByteString chunk) { throw new UnsupportedOperationException(); }

    public void putBool(int i, boolean z) { throw new UnsupportedOperationException(); }

    public void putByte(byte b) { throw new UnsupportedOperationException(); }

    public void putBytes(int i, byte[] bArr) { throw new UnsupportedOperationException(); }

    public void putFixed32(int i, int i2) { throw new UnsupportedOperationException(); }

    public void putInt(int i, int i2) { throw new UnsupportedOperationException(); }

    public void putList(int i, ByteString chunk) { throw new UnsupportedOperationException(); }

    public void putLong(int i, long j) { throw new UnsupportedOperationException(); }

    public void putPair(int i, int i2) { throw new UnsupportedOperationException(); }

    public void putRawRange(int i, byte[] bArr, int i2) { throw new UnsupportedOperationException(); }

    public void putSInt32(int i, int i2) { throw new UnsupportedOperationException(); }

    public void putSInt64(int i, long j) { throw new UnsupportedOperationException(); }

    public void putString(int i, String str) { throw new UnsupportedOperationException(); }

    public void putTag(int i) { throw new UnsupportedOperationException(); }

    public void putVarint32(int i) { throw new UnsupportedOperationException(); }

    public void putVarint64(long j) { throw new UnsupportedOperationException(); }

    public void putVarint64Value(long j) { throw new UnsupportedOperationException(); }

    public void setCallback(WriteCallback callback) { throw new UnsupportedOperationException(); }

    public void setLogger(LogEntry entry) { throw new UnsupportedOperationException(); }

    public void writeBoolField(int i, boolean z) throws IOException { throw new UnsupportedOperationException(); }

    public void writeBoolNoTag(int i, boolean z) throws IOException { throw new UnsupportedOperationException(); }

    public void writeBytesField(int i, byte[] bArr) throws IOException { throw new UnsupportedOperationException(); }

    public void writeEnumField(int i, int i2) throws IOException { throw new UnsupportedOperationException(); }

    public void writeFixed32(int i, int i2) throws IOException { throw new UnsupportedOperationException(); }

    public void writeFixed32Pair(int i, int i2) throws IOException { throw new UnsupportedOperationException(); }

    public void writeFixed64Field(int i, long j) throws IOException { throw new UnsupportedOperationException(); }

    public void writeFixed64NoTag(long j) throws IOException { throw new UnsupportedOperationException(); }

    public void writeGroupField(int i, MessageLite group) throws IOException { throw new UnsupportedOperationException(); }

    public void writeInt32Field(int i, int i2) throws IOException { throw new UnsupportedOperationException(); }

    public void writeInt32NoTag(int i) throws IOException { throw new UnsupportedOperationException(); }

    public void writeInt64Field(int i, long j) throws IOException { throw new UnsupportedOperationException(); }

    public void writeMessageField(int i, ByteString inputStream2) throws IOException { throw new UnsupportedOperationException(); }

    public void writeRawByte(byte b) throws IOException { throw new UnsupportedOperationException(); }

    public void writeRawByteValue(byte b) throws IOException { throw new UnsupportedOperationException(); }

    public void writeRawBytes(byte[] bArr, int i, int i2) throws IOException { throw new UnsupportedOperationException(); }

    public void writeSFixed32(int i, int i2) throws IOException { throw new UnsupportedOperationException(); }

    public void writeSFixed32NoTag(int i) throws IOException { throw new UnsupportedOperationException(); }

    public void writeSInt32Field(int i, int i2) throws IOException { throw new UnsupportedOperationException(); }

    public void writeSInt64Field(int i, long j) throws IOException { throw new UnsupportedOperationException(); }

    public void writeStringField(int i, String str) throws IOException { throw new UnsupportedOperationException(); }

    public void writeStringNoTag(int i, String str) throws IOException { throw new UnsupportedOperationException(); }

    public void writeStringNoTagUtf8(String str) throws IOException { throw new UnsupportedOperationException(); }

    public void writeStringUtf8(Utf8Chunk chunk) throws IOException { throw new UnsupportedOperationException(); }

    public void writeTag(int i) throws IOException { throw new UnsupportedOperationException(); }

    public void writeTagOnly(int i) throws IOException { throw new UnsupportedOperationException(); }

    public void writeUInt32Field(int i, int i2) throws IOException { throw new UnsupportedOperationException(); }

    public void writeUInt32NoTag(int i) throws IOException { throw new UnsupportedOperationException(); }

    public void writeUInt32Pair(int i, int i2) throws IOException { throw new UnsupportedOperationException(); }

    public void writeUInt64Field(int i, long j) throws IOException { throw new UnsupportedOperationException(); }

    public void writeUInt64NoTag(long j) throws IOException { throw new UnsupportedOperationException(); }

    public void writeUnknownFields(MessageLite group) throws IOException { throw new UnsupportedOperationException(); }

    public void writeVarint32(int i) throws IOException { throw new UnsupportedOperationException(); }

    public void writeVarint64(long j) throws IOException { throw new UnsupportedOperationException(); }

    public void writeVarint64NoTag(long j) throws IOException { throw new UnsupportedOperationException(); }

    public void onFirstItemAdded() { throw new UnsupportedOperationException(); }

    public void onLastItemRemoved() { throw new UnsupportedOperationException(); }

    /**
     * A hook that replaceValue calls after the payload has been swapped, with the old and new
     * values. This base version only null-checks the property reference.
     */
    public void onValueChanged(KProperty propertyReference, Object obj, Object obj2) {
        propertyReference.getClass();
    }

    public Object createValue() { throw new UnsupportedOperationException(); }

    public Uri getUri() { throw new UnsupportedOperationException(); }

    public long getLongValue() { throw new UnsupportedOperationException(); }

    public long getTotalLength() { throw new UnsupportedOperationException(); }

    public boolean isEnabled() { throw new UnsupportedOperationException(); }

    public boolean isPending() { throw new UnsupportedOperationException(); }

    @Override
    public String toString() {
        // Kind 4 prints its list as "values=[...]", so [1, 2] gives "values=[1, 2]", and an empty
        // list gives "". Kind 11 returns the JSON text. Kind 12 wraps the payload as
        // "ObservableProperty(value=...)". Every other kind uses Object.toString.
        switch (this.kind) {
            case 4:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.payload;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();

            case 11:
                String jSONObject = ((JSONObject) this.payload).toString();
                // Null-checks the text before returning it.
                jSONObject.getClass();
                return jSONObject;

            case 12:
                return "ObservableProperty(value=" + this.payload + ')';

            default:
                return super.toString();
        }
    }

    /**
     * Casts the payload to List with no check of the kind, so any holder whose payload is not a
     * List throws ClassCastException.
     */
    @Override
    public List getItemList() {
        return (List) this.payload;
    }

    /**
     * Never returns null: a null payload goes to throwNotNullAnnotation(1), which throws
     * IllegalStateException.
     */
    @Override
    public AnnotationSet getAnnotations() {
        AnnotationSet annotations = (AnnotationSet) this.payload;

        if (annotations == null) {
            throwNotNullAnnotation(1);
        }
        return annotations;
    }

    /**
     * Never returns null: a null payload goes to throwNotNullParameter(1), which throws
     * IllegalStateException naming getType.
     */
    @Override
    public ReceiverType getType() {
        ReceiverType receiverType = (ReceiverType) this.payload;

        if (receiverType == null) {
            throwNotNullParameter(1);
        }
        return receiverType;
    }

    /**
     * Kind 10 gets a set backed by an IdentityHashMap, so updateSetMember compares members by
     * reference, not by equals. Kind 18 gets the ConcurrentHashMap that getOrCreateCached uses.
     * Every other kind gets an ArrayDeque with initial capacity 20, the same bound that recycle
     * enforces.
     */
    public ValueHolder(int i) {
        this.kind = i;
        switch (i) {
            case 10:
                this.payload = Collections.newSetFromMap(new IdentityHashMap());
                return;

            case 18:
                this.payload = new ConcurrentHashMap();
                return;

            default:
                this.payload = new ArrayDeque(20);
                return;
        }
    }

    /**
     * Accepts any payload and any kind without checking that they match, and a null payload is
     * allowed.
     */
    public ValueHolder(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * The payload stays null until replaceValue or a direct assignment sets it.
     */
    public ValueHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Kind 21. The ServiceRegistry payload backs getStatusMonitor, getContext, getConfig,
     * getDispatcher, getSettings and flushTarget.
     */
    public ValueHolder(ServiceRegistry registry) {
        this.kind = 21;
        MathUtils.checkNotNull(registry);
        this.payload = registry;
    }

    public ValueHolder(ConstantTable table) {
        this.kind = 1;
        // getClass throws NullPointerException for a null table before the kind-1 payload is
        // stored.
        table.getClass();
        this.payload = table;
    }

    public ValueHolder(ReceiverType receiverType) {
        this.kind = 2;
        // A null receiver type throws IllegalArgumentException through throwNotNullParameter(0),
        // so getType can rely on a non-null payload.
        if (receiverType == null) {
            throwNotNullParameter(0);
        }
        this.payload = receiverType;
    }

    public ValueHolder(AnnotationSet annotations) {
        this.kind = 3;
        // A null set throws IllegalArgumentException through throwNotNullAnnotation(0).
        if (annotations == null) {
            throwNotNullAnnotation(0);
        }
        this.payload = annotations;
    }

    public ValueHolder(BaseViewManager baseViewManager) {
        this.kind = 6;
        baseViewManager.getClass();
        this.payload = baseViewManager;
        // The same manager is stored twice: as the payload that applyProperty casts, and in
        // mViewManager.
        this.mViewManager = baseViewManager;
    }

    public ValueHolder(ViewOperation operation) {
        this.kind = 8;
        operation.getClass();
        this.payload = operation;
    }

    /**
     * Kind 13 stores only scopedValue as its payload.
     */
    public ValueHolder(ScopeOwner owner, ScopedValue scopedValue) {
        this.kind = 13;
        scopedValue.getClass();
        this.payload = scopedValue;
    }

    /**
     * A hit returns the cached value and leaves attributes untouched. On a miss, createValue
     * builds a value and putIfAbsent publishes it. If another thread has already stored one, that
     * earlier value is returned and this one is discarded. Only the caller whose value was stored
     * consumes the entries equal to Attribute.DEFAULT.
     */
    public Object getOrCreateCached(CacheKey key, AttributeList attributes) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.payload;
        Object obj = concurrentHashMap.get(key);
        if (obj == null) {
            // ConcurrentHashMap rejects null values, so a createValue that returns null makes
            // putIfAbsent throw NullPointerException.
            obj = createValue();
            Object putIfAbsent = concurrentHashMap.putIfAbsent(key, obj);
            if (putIfAbsent != null) {
                return putIfAbsent;
            }
            Attribute defaultAttribute = Attribute.DEFAULT;
            // The size is read once before the loop, and every index below it is compared against
            // Attribute.DEFAULT.
            int count = attributes.size();
            for (int i = 0; i < count; i++) {
                if (defaultAttribute.equals(attributes.get(i))) {
                    attributes.consume(i);
                }
            }
        }
        return obj;
    }

    @Override
    public StatusMonitor getStatusMonitor() {
        // The monitor and dispatcher pass through ServiceRegistry.checkInitialized before use. The
        // context, config and cacheLogger getters return the registry fields without that check.
        StatusMonitor monitor = ((ServiceRegistry) this.payload).monitor;
        ServiceRegistry.checkInitialized(monitor);
        return monitor;
    }

    @Override
    public Context getContext() {
        return ((ServiceRegistry) this.payload).context;
    }

    @Override
    public AppConfig getConfig() {
        return ((ServiceRegistry) this.payload).config;
    }

    @Override
    public Dispatcher getDispatcher() {
        Dispatcher dispatcher = ((ServiceRegistry) this.payload).dispatcher;
        ServiceRegistry.checkInitialized(dispatcher);
        return dispatcher;
    }

    @Override
    public CacheLogger getSettings() {
        return ((ServiceRegistry) this.payload).cacheLogger;
    }

    /**
     * Runs the same checkInitialized step as getDispatcher, then flushes through the dispatcher.
     */
    public void flushTarget() {
        Dispatcher dispatcher = ((ServiceRegistry) this.payload).dispatcher;
        ServiceRegistry.checkInitialized(dispatcher);
        dispatcher.flushTarget();
    }

    /**
     * True when the list is empty or holds exactly one trivial segment. A list of [trivial] gives
     * true, and [trivial, other] gives false. Each element must be a PathSegment.
     */
    @Override
    public boolean isEmptyOrTrivial() {
        List list = (List) this.payload;

        if (!list.isEmpty() && (list.size() != 1 || !((PathSegment) list.get(0)).isTrivial())) {
            return false;
        }
        return true;
    }

    // View states: 0 = no view, 2 = visible, 3 = gone, 4 = invisible (or fully transparent)
    public boolean isViewStateUnchanged() {
        ViewOperation operation = (ViewOperation) this.payload;
        View view = operation.target.view;
        int currentState;
        // A missing view counts as state 0, skipping the visibility checks.
        if (view != null) {
            currentState = 4;
            // A view that is VISIBLE but has alpha 0 keeps state 4, so it is treated like an
            // INVISIBLE one. The visibility codes are Android's VISIBLE (0), GONE (8) and
            // INVISIBLE (4).
            if (view.getAlpha() != 0.0F || view.getVisibility() != 0) {
                int visibility = view.getVisibility();
                if (visibility == 0) {
                    currentState = 2;
                } else if (visibility == 8) {
                    currentState = 3;
                } else if (visibility != 4) {
                    // Any other visibility value is reported, and the method answers false.
                    Preconditions.reportError(StringConcat.joinInt(visibility, "Unknown visibility "));
                    return false;
                }
            }
        } else {
            currentState = 0;
        }
        int finalState = operation.finalState;
        // The states match exactly, or neither state is visible (2). Current 3 (gone) with final 4
        // gives true. Current 2 with final 4 gives false.
        return currentState == finalState || currentState != 2 && finalState != 2;
    }

    /**
     * Holds at most 20 items: once the pool is full, further items are dropped, not queued.
     * ArrayDeque.offer throws NullPointerException for a null item.
     */
    public void recycle(Recyclable item) {
        ArrayDeque pool = (ArrayDeque) this.payload;
        if (pool.size() < 20) {
            pool.offer(item);
        }
    }

    /**
     * The order matters. The old value is captured first, beforeValueChange runs while the payload
     * still holds it, and onValueChanged receives both values after the swap.
     */
    public void replaceValue(KProperty propertyRef, Object newValue) {
        propertyRef.getClass();
        Object oldValue = this.payload;
        beforeValueChange(propertyRef);
        this.payload = newValue;
        onValueChanged(propertyRef, oldValue, newValue);
    }

    /**
     * The size is captured before the change, so each hook fires only on a transition.
     * onFirstItemAdded fires when the set was empty. onLastItemRemoved fires only when a removal
     * actually happened and the set held one item. Adding an item already present, or removing one
     * that is absent, fires nothing unless those conditions hold.
     */
    public void updateSetMember(Object dataRef, boolean expectKey) {
        Set dataSet = (Set) this.payload;
        int originalSize = dataSet.size();

        if (expectKey) {
            dataSet.add(dataRef);
            if (originalSize == 0) {
                onFirstItemAdded();
            }
        } else if (dataSet.remove(dataRef) && originalSize == 1) {
            onLastItemRemoved();
        }
    }

    /**
     * A hook that replaceValue calls before the payload is overwritten. This base version only
     * null-checks the property reference.
     */
    public void beforeValueChange(KProperty propertyRef) {
        propertyRef.getClass();
    }

    public boolean isSatisfied() {
        return allSatisfied();
    }

    /**
     * Walks every requirement with no early exit, so isMet runs on each item even after a false.
     * Once allSatisfied is false it stays false. An empty list gives true.
     */
    public boolean allSatisfied() {
        List<Requirement> itemList = getProperties();
        boolean allSatisfied = true;
        for (Requirement propertyReference : itemList) {
            if (!propertyReference.isMet() || !allSatisfied) {
                allSatisfied = false;
            }
        }
        return allSatisfied;
    }

    /**
     * Starts from the tree's document id and switches to the document id when the Uri also names a
     * document. The result is a TreeDocument for the document Uri built under that tree. Both
     * failure paths report and return null rather than throwing from this method.
     */
    public static TreeDocument fromTreeUri(ReactApplicationContext reactApplicationContext, Uri uri) {
        String documentId = DocumentsContract.getTreeDocumentId(uri);

        if (DocumentsContract.isDocumentUri(reactApplicationContext, uri)) {
            documentId = DocumentsContract.getDocumentId(uri);
        }
        if (documentId != null) {
            Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(uri, documentId);

            if (buildDocumentUriUsingTree != null) {
                return new TreeDocument(null, reactApplicationContext, buildDocumentUriUsingTree);
            }
            Warnings.warn(StringConcat.join("Failed to build documentUri from a tree: ", uri));
            return null;
        }
        Preconditions.reportError(StringConcat.join("Could not get document ID from Uri: ", uri));
        return null;
    }

    public ValueHolder[] getChildren() { throw new UnsupportedOperationException(); }

    /** The requirements that allSatisfied checks: kind 17's item list. */
    public List getProperties() { return getItemList(); }

    public String getScope() { throw new UnsupportedOperationException(); }

    public boolean isEmptyValue() { throw new UnsupportedOperationException(); }

    public String getTag() { throw new UnsupportedOperationException(); }

    public int getRemainingSpace() { throw new UnsupportedOperationException(); }

    /**
     * Treats getSerializedSize as bytes still outstanding. 0 passes, 3 reports "Did not write as
     * much data as expected", and -2 reports "Wrote more data than expected". The size is fetched
     * up to twice.
     */
    public void verifyWrittenSize() {
        if (getSerializedSize() > 0) {
            Preconditions.reportIllegalState("Did not write as much data as expected.");
        } else if (getSerializedSize() < 0) {
            Preconditions.reportIllegalState("Wrote more data than expected.");
        }
    }

    /**
     * Same check as verifyWrittenSize, with getRemainingSpace as the outstanding count.
     */
    public void verifyWrittenSizeRaw() {
        if (getRemainingSpace() > 0) {
            Preconditions.reportIllegalState("Did not write as much data as expected.");
        } else if (getRemainingSpace() < 0) {
            Preconditions.reportIllegalState("Wrote more data than expected.");
        }
    }

    /**
     * Copies every entry of the holder's ConstantTable into a fresh ConstantMap and wraps it in a
     * Constant. That Constant is placed under key str in this holder's table, and withPayload
     * turns the new table into the returned holder.
     */
    public ValueHolder withMergedProperties(String str, ConstantHolder holder) {
        str.getClass();
        holder.getClass();
        ConstantTable nested = (ConstantTable) holder.payload;
        nested.getClass();
        ConstantTable table = (ConstantTable) this.payload;
        table.getClass();
        ConstantMapBuilder mapBuilder = ConstantMap.newBuilder();
        ConstantEntries entries = nested.entries;
        // copyOnWrite runs before mutableFields so that putAll writes into the builder's own
        // instance.
        mapBuilder.copyOnWrite();
        ConstantMap.mutableFields((ConstantMap) mapBuilder.instance).putAll(entries);
        ConstantMap map = (ConstantMap) mapBuilder.build();
        ConstantBuilder valueBuilder = Constant.newBuilder();
        valueBuilder.setMap(map);
        return withPayload(table.with((Constant) valueBuilder.build(), str));
    }

    /**
     * Null-checks both arguments, puts the constant under key str, and passes the resulting table
     * to withPayload.
     */
    public ValueHolder withOption(Constant constant, String str) {
        str.getClass();
        constant.getClass();
        return withPayload(((ConstantTable) this.payload).with(constant, str));
    }

    /**
     * Stores str2 as a string constant under key str, using withOption. Only str is null-checked
     * here.
     */
    public ValueHolder withKeyPath(String str, String str2) {
        str.getClass();
        return withOption(Constants.ofString(str2), str);
    }

    /**
     * withMergedProperties, withOption and withKeyPath all end here, so each of them throws
     * UnsupportedOperationException unless this method is overridden.
     */
    public ValueHolder withPayload(ConstantTable table) { throw new UnsupportedOperationException(); }
}

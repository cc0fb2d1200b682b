// Stand-in for expo-modules-core's JNIFunctionBody: a native function body that JS calls with its arguments.
package expo.modules.kotlin.jni;

public interface JNIFunctionBody {
   Object invoke(Object[] args);
}

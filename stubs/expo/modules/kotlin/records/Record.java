// Stand-in for expo-modules-core's Record: marks a class whose fields JS passes as an object.
package expo.modules.kotlin.records;

public interface Record {
}

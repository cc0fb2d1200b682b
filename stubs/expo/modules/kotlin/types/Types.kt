// Stand-in for Expo's type plumbing (expo-modules-core) behind the module DSL: argument types that check what
// JS passes, return types that convert what a function gives back, their converters and per-type caches.
package expo.modules.kotlin.types

import expo.modules.kotlin.exception.CodedException
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

fun interface TypeConverter {
  fun convert(value: Any?): Any?
}

class ArgumentType(val converter: TypeConverter?, val type: KClass<*>) {
  fun convert(value: Any?): Any? {
    if (value != null && !type.javaObjectType.isInstance(value)) {
      throw CodedException("Cannot convert ${value.javaClass.simpleName} to ${type.simpleName}", null)
    }
    return converter?.convert(value) ?: value
  }
}

class ReturnType(val converter: TypeConverter) {
  fun convert(value: Any?) = converter.convert(value)
}

object TypeConverterProvider {
  /** Unit becomes JS undefined (null); other types have no registered converter. */
  @JvmStatic
  fun find(type: Class<*>): TypeConverter? = if (type == Unit::class.java) TypeConverter { null } else null

  @JvmStatic
  fun create(type: Class<*>, options: Any?): TypeConverter = TypeConverter { it.takeUnless { v -> v == Unit } }
}

object ReturnTypeCache {
  @JvmField val types: MutableMap<Any, Any> = ConcurrentHashMap()
}

object ArgumentTypeCache {
  @JvmField val types: MutableMap<Any, Any> = ConcurrentHashMap()
}

object TypeProviders {
  @JvmStatic
  fun fromType(type: KType): KClass<*> = type.classifier as KClass<*>
}

/** Marks a reified type parameter that was not inlined; it always throws. */
object ReifiedMarkers {
  @JvmStatic
  fun fail(): Nothing = throw UnsupportedOperationException("This function has a reified type parameter")
}

object TraceSections {
  @JvmStatic
  fun begin(module: Class<*>, section: String, prefix: String) = android.os.Trace.beginSection(prefix + module.simpleName + section)
}

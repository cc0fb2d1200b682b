/*
 * Builds the Expo module definition registered as "CTNotificationModule", exposing the synchronous
 * functions getTheme and showToast and the asynchronous function readOnceAsync. definition() fills
 * a DefinitionBuilder and looks up each argument and return type descriptor in the shared
 * ArgumentTypeCache and ReturnTypeCache. Return descriptors that are missing are created and
 * stored back in the cache. Each call's work is handed to a FunctionBodies, NotificationModuleBody
 * or NotificationPromiseBody instance, and the last two receive this module. The whole build runs
 * inside a trace section that is closed in a finally block.
 */
package unnamed

import android.os.Trace

import kotlin.Pair
import kotlin.Unit
import kotlin.reflect.typeOf
import expo.modules.kotlin.Promise as ModulePromise
import expo.modules.kotlin.functions.AsyncFunctionComponent as AsyncCall
import expo.modules.kotlin.functions.SyncFunctionComponent as SyncCall
import expo.modules.kotlin.functions.TypedAsyncFunctionComponent as TypedAsyncCall
import expo.modules.kotlin.modules.Module as ModuleBase
import expo.modules.kotlin.modules.ModuleDefinitionBuilder as DefinitionBuilder
import expo.modules.kotlin.modules.ModuleDefinitionData as DefinitionData
import expo.modules.kotlin.types.ArgumentType
import expo.modules.kotlin.types.ArgumentTypeCache
import expo.modules.kotlin.types.ReifiedMarkers
import expo.modules.kotlin.types.ReturnType as ResultType
import expo.modules.kotlin.types.ReturnTypeCache
import expo.modules.kotlin.types.TraceSections
import expo.modules.kotlin.types.TypeConverterProvider as TypeConverters
import expo.modules.kotlin.types.TypeProviders

class CTNotificationModuleDefinition : ModuleBase() {
    @JvmField
    var hasRead: Boolean = false

    override fun definition(): DefinitionData {
        // The Trace.endSection call in the finally block pairs with this begin, so the section is
        // closed when build() returns and also when any step below throws.
        TraceSections.begin(CTNotificationModuleDefinition::class.java, ".ModuleDefinition", "[ExpoModulesCore] ")
        try {
            val builder = DefinitionBuilder(this, false)
            val functions = builder.syncFunctions
            builder.name = "CTNotificationModule"
            val noArgs = arrayOf<ArgumentType>()
            val returnTypes = ReturnTypeCache.types
            // Return descriptors are cached by Java class. On a miss, an existing converter for
            // Any is used if one is found, otherwise one is created, and the new descriptor is
            // written back so later lookups hit the cache.
            var objectReturn = returnTypes[Any::class.java] as ResultType?
            if (objectReturn == null) {
                val found = TypeConverters.find(Any::class.java)
                val converter = found ?: TypeConverters.create(Any::class.java, null)
                val type = Any::class.java
                objectReturn = ResultType(converter)
                returnTypes[type] = objectReturn
            }
            val getThemeBody = FunctionBodies(25)
            functions["getTheme"] = SyncCall("getTheme", noArgs, objectReturn, getThemeBody)
            val argumentTypes = ArgumentTypeCache.types
            val stringKey = Pair(String::class, false)
            // When String has no cached argument descriptor, the throw that follows fail() makes
            // sure the catch runs, and the catch builds the descriptor from the reified String
            // type. This descriptor is not stored in ArgumentTypeCache.
            val stringArg = (ArgumentTypeCache.types[stringKey] as ArgumentType?) ?: try {
                ReifiedMarkers.fail()
                throw NullPointerException()
            } catch (e: Throwable) {
                ArgumentType(null, TypeProviders.fromType(typeOf<String>()))
            }
            val showToastArgs = arrayOf(stringArg)
            val unitReturnTypes = ReturnTypeCache.types
            var unitReturn = unitReturnTypes[Unit::class.java] as ResultType?
            if (unitReturn == null) {
                val converter = TypeConverters.find(Unit::class.java)
                if (converter == null) {
                    ReifiedMarkers.fail()
                    throw NullPointerException()
                }
                val type = Unit::class.java
                unitReturn = ResultType(converter)
                unitReturnTypes[type] = unitReturn
            }
            val showToastBody = NotificationModuleBody(this@CTNotificationModuleDefinition, 1)
            // showToast takes exactly one String argument and returns Unit, using the two
            // descriptors resolved above.
            functions["showToast"] = SyncCall("showToast", showToastArgs, unitReturn, showToastBody)
            val readOnce: AsyncCall
            if (ModulePromise::class.java == ModulePromise::class.java) {
                // readOnceAsync is registered with an empty argument list. Its body is a
                // NotificationPromiseBody bound to this module.
                val promiseBody = NotificationPromiseBody(this@CTNotificationModuleDefinition, 1)
                readOnce = AsyncCall("readOnceAsync", arrayOf<ArgumentType>(), promiseBody, 0)
            } else {
                val promiseArgumentTypes = ArgumentTypeCache.types
                val promiseKey = Pair(ModulePromise::class, false)
                val promiseArg = (ArgumentTypeCache.types[promiseKey] as ArgumentType?) ?: try {
                    ReifiedMarkers.fail()
                    throw NullPointerException()
                } catch (e: Throwable) {
                    ArgumentType(null, TypeProviders.fromType(typeOf<ModulePromise>()))
                }
                val cjs = arrayOf(promiseArg)
                val body = NotificationModuleBody(this@CTNotificationModuleDefinition, 0)
                readOnce = if (Unit::class.java == Int::class.javaPrimitiveType) {
                    TypedAsyncCall("readOnceAsync", cjs, body, false, 3)
                } else if (Unit::class.java == Boolean::class.javaPrimitiveType) {
                    TypedAsyncCall("readOnceAsync", cjs, body, false, 0)
                } else if (Unit::class.java == Double::class.javaPrimitiveType) {
                    TypedAsyncCall("readOnceAsync", cjs, body, false, 1)
                } else if (Unit::class.java == Float::class.javaPrimitiveType) {
                    TypedAsyncCall("readOnceAsync", cjs, body, false, 2)
                } else if (Unit::class.java == String::class.java) {
                    TypedAsyncCall("readOnceAsync", cjs, body, false, 4)
                } else {
                    AsyncCall("readOnceAsync", cjs, body, 1)
                }
            }
            // Async calls go into asyncFunctions, which is a separate map from the syncFunctions
            // map that holds getTheme and showToast.
            builder.asyncFunctions["readOnceAsync"] = readOnce
            // build() runs before the finally block, so the trace section also covers turning the
            // collected name and function maps into DefinitionData.
            return builder.build()
        } finally {
            Trace.endSection()
        }
    }
}

/*
 * Collects standalone helpers: collection and range utilities, arity-checked function invocation
 * and coroutine creation, a launcher that scrolls the reader through ScrollToPageCoroutine,
 * Facebook SDK helpers for custom-tab checks and staging-resource uploads, argument validators,
 * and bounded reads of system properties. invokeWithCompletion relies on checkFunctionArity, which
 * uses isFunctionOfArity and throwCastException, and runCoroutineUndispatched builds on
 * invokeWithCompletion. readIntProperty widens its arguments and delegates to readLongProperty.
 * The file-level Suppress lets the code reach internal coroutine and runtime members such as
 * makeCompletingOnce, unboxState and jClass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:JvmName("CoreUtils")

package com.teltavik.listen.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import androidx.lifecycle.lifecycleScope
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.FacebookSdkNotInitializedException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.teltavik.listen.ui.read.ReadActivity
import com.teltavik.listen.ui.read.ScrollToPageCoroutine
import com.teltavik.listen.view.reader.ReadContainer
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.launch
import kotlinx.coroutines.unboxState
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableList
import kotlin.jvm.internal.markers.KMutableMap
import kotlin.reflect.KClass

val ZERO_INDEX = 0

/**
 * Returns an immutable one-entry map, so any put on the result throws
 * UnsupportedOperationException.
 */
fun <A, B> pairToMap(pair: kotlin.Pair<A, B>): Map<A, B> {
  return java.util.Collections.singletonMap(pair.first, pair.second)
}

fun <K, V> singleEntryMap(map: Map<K, V>): Map<K, V> {
  // Copies only the first entry the iterator yields; an empty map makes next() throw
  // NoSuchElementException, and any further entries are dropped.
  val entry = map.entries.iterator().next()
  return java.util.Collections.singletonMap(entry.key, entry.value)
}

fun untilRange(from: Int, until: Int): IntRange {
  // until - 1 would wrap to Int.MAX_VALUE when until is Int.MIN_VALUE, giving a huge range instead
  // of an empty one; otherwise untilRange(0, 3) gives 0..2.
  if (until <= Int.MIN_VALUE) return IntRange.EMPTY
  return from..(until - 1)
}

/**
 * Returns whatever block returns, which runCoroutineUndispatched compares against
 * COROUTINE_SUSPENDED.
 */
fun <R, T> invokeWithCompletion(block: Function2<R, Continuation<T>, Any?>, receiver: R, completion: Continuation<T>): Any? {
  val continuation: Continuation<T> = completion
  checkFunctionArity(2, block)
  return block.invoke(receiver, continuation)
}

fun checkFunctionArity(arity: Int, descriptor: Any?) {
  // A null descriptor passes silently; a mismatch throws ClassCastException naming
  // kotlin.jvm.functions.FunctionN, e.g. Function2 for arity 2.
  if (descriptor != null && !isFunctionOfArity(arity, descriptor)) {
    throwCastException(descriptor, "kotlin.jvm.functions.Function$arity")
  }
}

fun throwCastException(instance: Any?, kotlinClassName: String) {
  // A null instance is reported with the text null.
  val javaName = instance?.javaClass?.name ?: "null"
  throw ClassCastException("$javaName cannot be cast to $kotlinClassName")
}

fun isFunctionOfArity(arity: Int, descriptor: Any?): Boolean {
  // FunctionBase reports its own arity, covering lambdas of any size; other Function values are
  // matched by interface up to Function6, and anything else gets -1, which matches no non-negative
  // arity.
  return descriptor is Function<*> && when(descriptor) {
    is FunctionBase<*> -> descriptor.arity
    is Function0<*> -> 0
    is Function1<*, *> -> 1
    is Function2<*, *, *> -> 2
    is Function3<*, *, *, *> -> 3
    is Function4<*, *, *, *, *> -> 4
    is Function5<*, *, *, *, *, *> -> 5
    is Function6<*, *, *, *, *, *, *> -> 6
    else -> -1
  } == arity
}

fun <T> List<T>.asMutableList(): MutableList<T> {
  // Read-only Kotlin list wrappers carry KMappedMarker without KMutableList, so they fail here
  // with ClassCastException before the unchecked cast.
  if (this is KMappedMarker && this !is KMutableList) {
    throwCastException(this, "kotlin.collections.MutableList")
  }
  return this as MutableList<T>
}

fun createSuspendCompletion(
  block: Function1<Continuation<Any?>, Any?>,
  completion: Continuation<Any?>,
): Continuation<Unit> {
  // Compiled suspend lambdas extend BaseContinuationImpl and build a fresh, not yet started
  // coroutine through create; other function objects go through createCoroutineUnintercepted.
  if (block is BaseContinuationImpl) {
    return block.create(completion)
  }

  return (block as suspend () -> Any?).createCoroutineUnintercepted(completion)
}

fun createCoroutineFromBlock(
  block: Function2<Any?, Continuation<Any?>, Any?>,
  receiver: Any?,
  completion: Continuation<Any?>,
): Continuation<Unit> {
  // Same as createSuspendCompletion, but the receiver is bound into the new coroutine.
  if (block is BaseContinuationImpl) {
    return block.create(receiver, completion)
  }
  return (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)
}

fun interceptedOrSelf(continuation: Continuation<Any?>): Continuation<Any?> {
  // Only a ContinuationImpl can be intercepted here; any other continuation is returned unchanged.
  return (continuation as? ContinuationImpl)?.intercepted() ?: continuation
}

fun <K, V> asMutableMap(map: HashMap<K, V>): MutableMap<K, V> {
  // Rejects maps marked as read-only Kotlin collections, mirroring asMutableList.
  if (map is KMappedMarker && map !is KMutableMap) {
    throwCastException(map, "kotlin.collections.MutableMap")
  }
  return map
}

fun launchReadTask(readContainer: ReadContainer, readerId: Int = 0, forward: Boolean = true) {
  // The cast throws ClassCastException if readContainer is not a ReadActivity; launching in
  // lifecycleScope cancels the scroll when the activity is destroyed.
  val readActivity = readContainer as ReadActivity;
  readActivity.lifecycleScope.launch(
    block = ScrollToPageCoroutine(readActivity, readerId, forward, null)
  )
}

fun newStringBuilder(value: String): java.lang.StringBuilder {
  return java.lang.StringBuilder(value)
}

fun KClass<*>.getJavaObjectType(): Class<*> {
  val jClass = (this as ClassBasedDeclarationContainer).jClass
  // Non-primitive classes already are object types; primitives map to their boxed class, e.g.
  // Int::class gives java.lang.Integer, and void gives java.lang.Void.
  if (!jClass.isPrimitive) return jClass

  return when (jClass.name) {
    "boolean" -> Boolean::class.javaObjectType
    "char" -> Char::class.javaObjectType
    "byte" -> Byte::class.javaObjectType
    "short" -> Short::class.javaObjectType
    "int" -> Int::class.javaObjectType
    "float" -> Float::class.javaObjectType
    "long" -> Long::class.javaObjectType
    "double" -> Double::class.javaObjectType
    "void" -> Void::class.java
    else -> jClass
  }
}

/**
 * No boxing happens here, so Int::class gives the primitive int class, unlike getJavaObjectType.
 */
fun <T : Any> KClass<T>.getJavaClassOf(): Class<T> = (this as ClassBasedDeclarationContainer).jClass as Class<T>

fun coerceIntInRange(value: Int, minimumValue: Int, maximumValue: Int): Int {
  // An inverted range throws instead of picking a bound; e.g. (12, 0, 10) returns 10 and (-3, 0,
  // 10) returns 0.
  if (minimumValue > maximumValue) throw java.lang.IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
  if (value < minimumValue) return minimumValue
  if (value > maximumValue) return maximumValue
  return value
}

/**
 * Long counterpart of coerceIntInRange with the same checks and order.
 */
fun coerceLongInRange(value: Long, minimumValue: Long, maximumValue: Long): Long {
  if (minimumValue > maximumValue) throw java.lang.IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
  if (value < minimumValue) return minimumValue
  if (value > maximumValue) return maximumValue
  return value
}

/**
 * True only when at least one activity handles the redirect URI as a browsable view and every such
 * handler is com.facebook.CustomTabActivity in this app's own package.
 */
fun canResolveCustomTab(context: Context, redirectURI: String): Boolean {
    val packageManager = context.packageManager
    var isFBAuthorizeActivityInManifest = false
    // A null package manager or a null query result leaves the flag false.
    val list: List<ResolveInfo>? =
      packageManager?.queryIntentActivities(
        Intent().apply {
          setAction(Intent.ACTION_VIEW)
          addCategory(Intent.CATEGORY_DEFAULT)
          addCategory(Intent.CATEGORY_BROWSABLE)
          setData(Uri.parse(redirectURI))
        },
        PackageManager.GET_RESOLVED_FILTER
      )
    when {
        list != null -> {
            for (resolveInfo in list) {
                val info = resolveInfo.activityInfo

                when {
                    // One foreign handler returns false at once, even if the app's own activity
                    // was already matched.
                    info.name == FACEBOOK_ACTIVITY_NAME && info.packageName == context.packageName -> {
                        isFBAuthorizeActivityInManifest = true
                    }
                    else -> return false
                }
            }
        }
    }
    return isFBAuthorizeActivityInManifest
}

private const val FACEBOOK_ACTIVITY_NAME = "com.facebook.CustomTabActivity"

/**
 * Gives an initial HashMap capacity large enough to hold expectedSize entries without resizing.
 */
fun mapCapacity(expectedSize: Int): Int = when {
  // We are not coercing the value to a valid one and not throwing an exception. It is up to the caller
  // to properly handle negative values.
  expectedSize < 0 -> expectedSize
  // Sizes 0 to 2 get one extra slot, e.g. 2 gives 3.
  expectedSize < 3 -> expectedSize + 1
  // Divides by the 0.75 load factor and adds one, e.g. 12 gives 12 / 0.75 + 1 = 17.
  expectedSize < 1073741824 -> ((expectedSize / 0.75F) + 1.0F).toInt()
  // any large value
  else -> Int.MAX_VALUE
}

/**
 * Builds a POST to me/staging_resources that carries the Uri's contents under the parameter name
 * file.
 */
@Throws(FileNotFoundException::class)
fun newUriStagingRequest(
    accessToken: AccessToken?,
    uri: Uri,
    callback: GraphRequest.Callback?
): GraphRequest {
    val photoPath = uri.path
    var type: GraphRequest.ParcelableResourceWithMimeType<*>

    // A file Uri opens a read-only descriptor, which throws FileNotFoundException for a missing
    // path; a content Uri is wrapped as is; any other scheme, null included, throws
    // FacebookException.
    if (uri.scheme.equals("file", ignoreCase = true) && photoPath != null) {
        val file = File(photoPath)
        val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        type = GraphRequest.ParcelableResourceWithMimeType(fileDescriptor, null)
    } else if (uri.scheme.equals("content", ignoreCase = true)) {
        type = GraphRequest.ParcelableResourceWithMimeType(uri, null)
    } else {
        throw FacebookException("The image Uri must be either a file:// or content:// Uri")
    }

    // Capacity 1 matches the single file entry.
    val parameters = Bundle(1)

    parameters.putParcelable("file", type)

    return GraphRequest(
        accessToken,
        "me/staging_resources",
        parameters,
        HttpMethod.POST,
        callback
    )

}

val PRIORITY_HIGH = 5

val PRIORITY_LOW = 6

fun requireNonEmptyArg(arg: String, argName: String): Unit {
    // Only the empty string is rejected; whitespace passes.
    if (arg.isEmpty()) throw java.lang.IllegalArgumentException("Argument '$argName' cannot be empty")
}

/**
 * Nulls are checked before emptiness, so an empty collection gets IllegalArgumentException and a
 * non-empty one holding a null gets NullPointerException.
 */
fun Collection<Any?>.requireNonEmptyRequests(): Unit {
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        if (iterator.next() == null) throw java.lang.NullPointerException("Container 'requests' cannot contain null values")
    }
    if (this.isEmpty()) throw IllegalArgumentException("Container 'requests' cannot be empty")
}

fun requireNonBlankArg(arg: String?, argName: String): Unit {
    // Null or empty fails; a string of spaces passes.
    if (arg.isNullOrEmpty()) throw IllegalArgumentException("Argument '$argName' cannot be null or empty")
}

/**
 * Accumulates values in one slot: null then a gives a; a then b gives [a, b]; [a, b] then c
 * appends to give [a, b, c]. A first value that is itself an ArrayList is appended to, not
 * wrapped.
 */
fun appendValue(acc: Any?, newValue: Any?): Any? = when (acc) {
    null -> newValue
    is ArrayList<*> -> (acc as ArrayList<Any?>).apply { add(newValue) }
    else -> ArrayList<Any?>(4).apply { add(acc); add(newValue) }
}

fun checkSdkInitialized(): Unit {
    if (!FacebookSdk.isInitialized()) {
        throw FacebookSdkNotInitializedException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.")
    }
}

/**
 * Runs block on the calling thread with coroutine as its completion, then passes a non-suspended
 * result to coroutine.makeCompletingOnce.
 */
private fun <T, R> runCoroutineUndispatched(
    coroutine: kotlinx.coroutines.internal.ScopeCoroutine<T>,
    receiver: kotlinx.coroutines.internal.ScopeCoroutine<R>,
    block: Function2<kotlinx.coroutines.internal.ScopeCoroutine<R>, Continuation<T>, Any?>,
): Any? {
    // Exceptions from block are caught and become a state object, so they pass through
    // coroutine.makeCompletingOnce like a result.
    val result: Any? = try {
        // Both branches check arity 2 and invoke block with receiver and coroutine.
        if (block !is BaseContinuationImpl) {
            invokeWithCompletion(block, receiver, coroutine)
        } else {
            checkFunctionArity(2, block)
            block.invoke(receiver, coroutine)
        }
    } catch (e: Throwable) {
        kotlinx.coroutines.CompletedExceptionally(e, false)
    }
    // A suspended block later finishes through coroutine itself, so nothing is completed here.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompletingOnce(result)
    // The coroutine still waits for its children, so the caller sees it as suspended.
    if (state === kotlinx.coroutines.COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // A failed final state rethrows its cause; otherwise unboxState unwraps the stored value.
    if (state is kotlinx.coroutines.CompletedExceptionally) throw state.cause
    return state.unboxState()
}

fun IntRange.withStep(step: Int): IntProgression {
    if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
    // IntRange always has step 1, so the given step is used as is, e.g. (1..10).withStep(3) yields
    // 1, 4, 7, 10.
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

/**
 * min defaults to 1, so zero or negative property values fail unless a lower min is passed; the
 * result fits an Int because max is an Int.
 */
fun readIntProperty(name: String, default: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int =
  readLongProperty(default.toLong(), min.toLong(), max.toLong(), name).toInt()

fun readLongProperty(default: Long, min: Long, max: Long, name: String): Long {
  var result = default
  val raw = try {
    System.getProperty(name)
  } catch (e: SecurityException) {
    // ignore
    null
  }
  // A missing property or SecurityException keeps default without a range check; a present value
  // must parse as Long and lie in min..max, so "abc" and, with min 1, "0" both throw
  // IllegalStateException.
  if (raw != null) {
    result = raw.toLongOrNull() ?: throw IllegalStateException("System property '" + name + "' has " +
      "unrecognized value '" + raw + "'"
    )
    if (result !in min..max)
      throw IllegalStateException("System property '" + name + "' should be in range $min..$max, but is '$result'")
  }
  return result
}

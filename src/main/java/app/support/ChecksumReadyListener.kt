/*
 * Serves as the invocation handler behind a dynamic proxy for the checksum callback. When
 * onChecksumsReady arrives, it takes the first ApkChecksum whose type equals type, stores its hex
 * form in result, and signals condition under lock so a thread awaiting that condition can read
 * it. Object methods get identity-based answers.
 */
package app.support

import android.content.pm.ApkChecksum
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

/**
 * The PackageManager.OnChecksumsReadyListener of apkChecksum: stores the hex value of the checksum
 * of [type] (null when none came) in [result], then wakes the waiting caller.
 */
class ChecksumReadyListener(
    private val type: Any?,
    private val result: Ref.ObjectRef<Any?>,
    private val lock: ReentrantLock,
    private val condition: Condition
) : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        when (method.name) {
            "onChecksumsReady" -> {
                val checksum = (args?.get(0) as List<*>).filterIsInstance<ApkChecksum>()
                    .firstOrNull { it.type == type }
                lock.lock()
                try {
                    // Each byte becomes two lowercase hex digits, so bytes 0x0A and 0xFF give
                    // "0aff". When no checksum matches, result is null.
                    result.element = checksum?.value?.joinToString("") { "%02x".format(it) }
                    // signal requires the lock to be held, which is why it sits between lock and
                    // unlock.
                    condition.signal()
                } finally {
                    lock.unlock()
                }
                return null
            }
            "hashCode" -> return System.identityHashCode(proxy)
            "equals" -> return proxy === args?.get(0)
            "toString" -> return "ChecksumReadyListener"
        }
        return null
    }
}

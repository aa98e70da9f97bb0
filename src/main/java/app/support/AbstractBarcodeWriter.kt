/*
 * Renders a one-dimensional barcode into a ZXing bit grid. Subclasses supply the bar pattern
 * through encodeToModules, and encode scales it across by a whole-number factor, centres it and
 * fills each dark module as a full-height column. The companion adds separate static helpers:
 * fillRuns writes runs of alternating values into a module array, fileMd5 hashes a file,
 * apkChecksum asks PackageManager by reflection for this package's whole-file MD5 and waits on a
 * lock condition for the listener to store it, and getClipboardText joins all clipboard items into
 * one string.
 */
package app.support

import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import com.teltavik.listen.util.ClassNameParts
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.common.BitMatrix as BitGrid
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Proxy
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

abstract class AbstractBarcodeWriter : Writer {

    /**
     * encode the contents to boolean array expression of bars
     * @param contents the contents
     * @return boolean array, true means black bar, false means white bar
     */
    abstract fun encodeToModules(contents: String): BooleanArray

    /**
     * @return The number of white bars at left and right.
     */
    open fun getDefaultMargin(): Int {
        return 10
    }

    /**
     * The format argument is not read; only contents, the sizes and the MARGIN hint shape the
     * result.
     */
    override fun encode(
        contents: String,
        format: BarcodeFormat,
        width: Int,
        height: Int,
        hints: Map<EncodeHintType, *>?
    ): BitGrid {

        // Empty contents are rejected before encodeToModules is called, so subclasses never see an
        // empty string from this path.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }

        if (width < 0 || height < 0) {
            throw IllegalArgumentException(
                "Negative size is not allowed. Input: "
                    + width + 'x' + height
            )
        }

        // The MARGIN hint is read through toString and toInt, so any value whose string form is an
        // integer works; a non-numeric or null value throws NumberFormatException.
        var sidesMargin = getDefaultMargin()
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                sidesMargin = hints[EncodeHintType.MARGIN].toString().toInt()
            }
        }

        val code = encodeToModules(contents)
        val inputWidth = code.size

        // The margin is added once for both sides together, not once per side.
        val codeWidth = inputWidth + sidesMargin

        // Example: 95 modules with margin 10 give codeWidth 105; a requested width of 300 gives
        // multiple 2 and leftPadding (300 - 190) / 2 = 55. A requested width of 0 widens the
        // output to 105, with multiple 1 and leftPadding 5.
        val outputWidth = maxOf(width, codeWidth)
        // Height is raised to at least one row, so a zero height still yields a usable grid.
        val outputHeight = maxOf(1, height)

        val multiple = outputWidth / codeWidth
        val leftPadding = (outputWidth - (inputWidth * multiple)) / 2

        val output = BitGrid(outputWidth, outputHeight)

        var inputX = 0
        var outputX = leftPadding
        // Each module steps outputX by multiple. Light modules are left unset because a new
        // BitMatrix starts with every bit clear.
        while (inputX < inputWidth) {
            if (code[inputX]) {
                output.setRegion(outputX, 0, multiple, outputHeight)
            }

            inputX += 1
            outputX += multiple
        }

        return output
    }

    companion object {

        // Base64-encoded X.509 certificates handed to requestChecksums as trusted installers
        @JvmField
        val certificates: Array<String> = arrayOf(
            "MIIEQzCCAyugAwIBAgIJAMLgh0ZkSjCNMA0GCSqGSIb3DQEBBAUAMHQxCzAJBgNVBAYTAlVTMRMwEQYDVQQIEwpDYWxpZm9ybmlhMRYwFAYDVQQHEw1Nb3VudGFpbiBWaWV3MRQwEgYDVQQKEwtHb29nbGUgSW5jLjEQMA4GA1UECxMHQW5kcm9pZDEQMA4GA1UEAxMHQW5kcm9pZDAeFw0wODA4MjEyMzEzMzRaFw0zNjAxMDcyMzEzMzRaMHQxCzAJBgNVBAYTAlVTMRMwEQYDVQQIEwpDYWxpZm9ybmlhMRYwFAYDVQQHEw1Nb3VudGFpbiBWaWV3MRQwEgYDVQQKEwtHb29nbGUgSW5jLjEQMA4GA1UECxMHQW5kcm9pZDEQMA4GA1UEAxMHQW5kcm9pZDCCASAwDQYJKoZIhvcNAQEBBQADggENADCCAQgCggEBAKtWLgDYO6IIrgqWbxJOKdoR8qtW0I9Y4sypEwPpt1TTcvZApxsdyxMJZ2JORland2qSGT2y5b+3JKkedxiLDmpHpDsz2WCbdxgxRczfey5YZnTJ4VZbH0xqWVW/8lGmPav5xVwnIiJS6HXk+BVKZF+JcWjAsb/GEuq/eFdpuzSqeYTcfi6idkyugwfYwXFU1+5fZKUaRKYCwkkFQVfcAs1fXA5V+++FGfvjJ/CxURaSxaBvGdGDhfXE28LWuT9ozCl5xw4Yq5OGazvV24mZVSoOO0yZ31j7kYvtwYK6NeADwbSxDdJEqO4k//0zOHKrUiGYXtqw/A0LFFtqoZKFjnkCAQOjgdkwgdYwHQYDVR0OBBYEFMd9jMIhF1Ylmn/Tgt9r45jk14alMIGmBgNVHSMEgZ4wgZuAFMd9jMIhF1Ylmn/Tgt9r45jk14aloXikdjB0MQswCQYDVQQGEwJVUzETMBEGA1UECBMKQ2FsaWZvcm5pYTEWMBQGA1UEBxMNTW91bnRhaW4gVmlldzEUMBIGA1UEChMLR29vZ2xlIEluYy4xEDAOBgNVBAsTB0FuZHJvaWQxEDAOBgNVBAMTB0FuZHJvaWSCCQDC4IdGZEowjTAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBAUAA4IBAQBt0lLO74UwLDYKqs6Tm8/yzKkEu116FmH4rkaymUIE0P9KaMftGlMexFlaYjzmB2OxZyl6euNXEsQH8gjwyxCUKRJNexBiGcCEyj6z+a1fuHHvkiaai+KL8W1EyNmgjmyy8AW7P+LLlkR+ho5zEHatRbM/YAnqGcFh5iZBqpknHf1SKMXFh4dd239FJ1jWYfbMDMy3NS5CTMQ2XFI1MvcyUTdZPErjQfTbQe3aDQsQcafEQPD+nqActifKZ0Np0IS9L9kR/wbNvyz6ENwPiTrjV2KRkEjH78ZMcUQXg0L3BYHJ3lc69Vs5Ddf9uUGGMYldX3WfMBEmh/9iFBDAaTCK",
            "MIIEqDCCA5CgAwIBAgIJANWFuGx90071MA0GCSqGSIb3DQEBBAUAMIGUMQswCQYDVQQGEwJVUzETMBEGA1UECBMKQ2FsaWZvcm5pYTEWMBQGA1UEBxMNTW91bnRhaW4gVmlldzEQMA4GA1UEChMHQW5kcm9pZDEQMA4GA1UECxMHQW5kcm9pZDEQMA4GA1UEAxMHQW5kcm9pZDEiMCAGCSqGSIb3DQEJARYTYW5kcm9pZEBhbmRyb2lkLmNvbTAeFw0wODA0MTUyMzM2NTZaFw0zNTA5MDEyMzM2NTZaMIGUMQswCQYDVQQGEwJVUzETMBEGA1UECBMKQ2FsaWZvcm5pYTEWMBQGA1UEBxMNTW91bnRhaW4gVmlldzEQMA4GA1UEChMHQW5kcm9pZDEQMA4GA1UECxMHQW5kcm9pZDEQMA4GA1UEAxMHQW5kcm9pZDEiMCAGCSqGSIb3DQEJARYTYW5kcm9pZEBhbmRyb2lkLmNvbTCCASAwDQYJKoZIhvcNAQEBBQADggENADCCAQgCggEBANbOLggKv+IxTdGNs8/TGFy0PTP6DHThvbbR24kT9ixcOd9W+EaBPWW+wPPKQmsHxajtWjmQwWfna8mZuSeJS48LIgAZlKkpFeVyxW0qMBujb8X8ETrWy550NaFtI6t9+u7hZeTfHwqNvacKhp1RbE6dBRGWynwMVX8XW8N1+UjFaq6GCJukT4qmpN2afb8sCjUigq0GuMwYXrFVee74bQgLHWGJwPmvmLHC69EH6kWr22ijx4OKXlSIx2xT1AsSHee70w5iDBiK4aph27yH3TxkXy9V89TDdexAcKk/cVHYNnDBapcavl7y0RiQ4biu8ymM8Ga/nmzhRKya6G0cGw8CAQOjgfwwgfkwHQYDVR0OBBYEFI0cxb6VTEM8YYY6FbBMvAPyT+CyMIHJBgNVHSMEgcEwgb6AFI0cxb6VTEM8YYY6FbBMvAPyT+CyoYGapIGXMIGUMQswCQYDVQQGEwJVUzETMBEGA1UECBMKQ2FsaWZvcm5pYTEWMBQGA1UEBxMNTW91bnRhaW4gVmlldzEQMA4GA1UEChMHQW5kcm9pZDEQMA4GA1UECxMHQW5kcm9pZDEQMA4GA1UEAxMHQW5kcm9pZDEiMCAGCSqGSIb3DQEJARYTYW5kcm9pZEBhbmRyb2lkLmNvbYIJANWFuGx90071MAwGA1UdEwQFMAMBAf8wDQYJKoZIhvcNAQEEBQADggEBABnTDPEF+3iSP0wNfdIjIz1AlnrPzgAIHVvXxunW7SBrDhEglQZBbKJEk5kT0mtKoOD1JMrSu1xuTKEBahWRbqHsXclaXjoBADb0kkjVEJu/Lh5hgYZnOjvlba8Ld7HCKePCVePoTJBdI4fvugnL8TsgK05aIskyY0hKI9L8KfqfGTl1lzOv2KoWD0KWwtAWPoGChZxmQ+nBli+gwYMzM1vAkP+aayLe0a1EQimlOalO762r0GXO0ks+UeXde2Z4e+8S/pf7pITEI/tP+MxJTALw9QUWEv9lKTk+jkbqxbsh8nfBUapfKqYn0eidpwq2AzVp3juYl7//fKnaPhJD9gs="
        )

        /**
         * The first run takes the value of initWhite and each later run flips it. The return value
         * is the sum of the runs. Example: runs [2, 1, 3] from start 4 with initWhite false write
         * false at 4–5, true at 6 and false at 7–9, then return 6. The array must hold start plus
         * that sum, or ArrayIndexOutOfBoundsException is thrown.
         */
        @JvmStatic
        fun fillRuns(
            modules: BooleanArray,
            start: Int,
            runs: IntArray,
            initWhite: Boolean
        ): Int {
            var pos = start
            var color = initWhite
            var length = 0
            for (run in runs) {
                for (i in 0 until run) {
                    modules[pos++] = color
                }
                length += run
                color = !color // Switch colors for next run
            }
            return length
        }

        /**
         * 获取指定文件的md5值
         */
        @JvmStatic
        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun fileMd5(path: String): String {
            val file = File(path)
            // The stream is read in 1024-byte chunks, and use closes it even when reading throws.
            return BufferedInputStream(FileInputStream(file), 1024).use { inputStream ->
                val messageDigest = MessageDigest.getInstance("MD5")
                val buffer = ByteArray(1024)
                var len: Int
                do {
                    len = inputStream.read(buffer)
                    // The check skips the final -1 from read, so only bytes actually read reach
                    // the digest.
                    if (len > 0) {
                        messageDigest.update(buffer, 0, len)
                    }
                } while (len != -1)
                // The signum 1 keeps the digest positive; padding keeps the leading zeros, so the
                // result is always 32 hex characters.
                val bigInt = BigInteger(1, messageDigest.digest())
                bigInt.toString(16).padStart(32, '0')
            }
        }

        /**
         * Requests the whole-APK MD5 checksum of this app through reflection and
         * blocks until the listener reports it; returns null if the request fails.
         */
        @JvmStatic
        @Throws(CertificateException::class)
        fun apkChecksum(context: Context): String? {
            // Each Base64 string is decoded and parsed as X.509 before the try block, so a
            // malformed entry throws CertificateException to the caller instead of producing null.
            val certFactory = CertificateFactory.getInstance("X.509")
            val certs = List(certificates.size) { i ->
                val certText = certificates[i]
                certFactory.generateCertificate(
                    ByteArrayInputStream(Base64.decode(certText, Base64.DEFAULT))
                )
            }.toList()

            // result, lock and condition are shared with the listener, which receives them along
            // with the checksum type.
            val result: Ref.ObjectRef<Any?> = Ref.ObjectRef()
            val lock = ReentrantLock()
            val condition = lock.newCondition()

            // The lock is held before the request is issued. A listener that takes this lock to
            // signal cannot do so until await releases it, so the signal cannot be lost before
            // waiting starts.
            lock.lock()
            try {
                // The checksum classes are reached by reflection. Where they are absent, the
                // exception is caught below and the method returns null.
                val TYPE_WHOLE_MD5 =
                    Class.forName("android.content.pm.Checksum").getField("TYPE_WHOLE_MD5")
                        .get(null)
                val OnChecksumsReadyListenerClass =
                    Class.forName("android.content.pm.PackageManager\$OnChecksumsReadyListener")
                val listener = Proxy.newProxyInstance(
                    AbstractBarcodeWriter::class.java.classLoader, arrayOf(OnChecksumsReadyListenerClass),
                    ChecksumReadyListener(TYPE_WHOLE_MD5, result, lock, condition)
                )
                val requestChecksums = PackageManager::class.java.getMethod(
                    "requestChecksums",
                    String::class.java,
                    Boolean::class.java,
                    Int::class.java,
                    List::class.java,
                    OnChecksumsReadyListenerClass
                )
                requestChecksums.invoke(
                    context.packageManager,
                    context.packageName,
                    false,
                    TYPE_WHOLE_MD5,
                    certs.toList(),
                    listener
                )
                // await has no timeout, so this thread stays blocked until the condition is
                // signalled or the thread is interrupted; an interrupt ends in the catch.
                condition.await()
                // A non-String value fails the cast, and the catch turns that into null.
                return result.element as String?
            } catch (t: Throwable) {
                return null
            } finally {
                // The lock is released on every path, including the early returns.
                lock.unlock()
            }
        }

        @JvmStatic
        fun getClipboardText(context: Context): String {
            var text = ""
            try {
                // getSystemService is passed the string "clipboard", the value of
                // Context.CLIPBOARD_SERVICE. Any exception here or below yields an empty string.
                val manager = context.getSystemService("clipboard") as ClipboardManager
                if (manager.hasPrimaryClip()) {
                    val primaryClip = manager.primaryClip ?: return ""
                    val itemCount = primaryClip.itemCount
                    text = ""
                    // Every item is converted with coerceToText, so non-text items contribute
                    // their text form. Items are joined with no separator.
                    for (i in 0 until itemCount) {
                        text += primaryClip.getItemAt(i).coerceToText(context)
                    }
                }
                return text
            } catch (e: Exception) {
                ClassNameParts.parts
                return ""
            }
        }
    }
}

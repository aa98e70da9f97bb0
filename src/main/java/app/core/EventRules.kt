/*
 * Tags an event's parameter Bundle with the ids of the audience rules it satisfies, and also
 * provides file, zip and JSON helpers. logEvent fills the Bundle with common device and app
 * fields, then getAudiencePropertyIds evaluates each entry of the shared audienceRules array
 * through evaluateRule. evaluateRule recurses through "not", "and" and "or" and ends in
 * matchCondition, which tests one parameter. Afterwards removeReservedParams strips the common
 * fields again, so they are used only for matching. The rule methods check CrashGuard before
 * running and report any Throwable to it, returning a neutral value instead of throwing.
 */
package app.core

import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import android.os.Bundle
import com.airbnb.lottie.parser.moshi.JsonReader
import com.facebook.internal.q0_2
import com.facebook.s_2
import com.teltavik.listen.util.ByteHexFormatter
import crashguard.CrashGuard
import storage.CacheDirs
import coil.network.h_2
import callback.ErrorCallback
import parser.JsonValueParser
import com.airbnb.lottie.value.ScaleXY as ScalePair
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.nio.charset.Charset
import java.security.DigestInputStream
import java.security.MessageDigest
import java.util.Locale
import java.util.zip.ZipInputStream
import kotlin.random.nextInt
import org.json.JSONArray
import org.json.JSONObject

/**
 * Matches event parameters against audience rules; also holds file and zip helpers.
 */
class EventRules() : h_2, ErrorCallback, JsonValueParser<ScalePair> {

    companion object {
        /**
         * Created when the companion is initialised; secondInstance and thirdInstance are separate
         * objects, so each has its own lock for getOrCreateFile.
         */
        @JvmField
        val INSTANCE: EventRules = EventRules()
        /**
         * Lists the same 13 keys that addCommonParams writes, in the same order;
         * removeReservedParams indexes 0..12, so the array must keep exactly 13 entries.
         */
        @JvmField
        val RESERVED_PARAM_KEYS = arrayOf("event", "_locale", "_appVersion", "_deviceOS", "_platform", "_deviceModel", "_nativeAppID", "_nativeAppShortVersion", "_timezone", "_carrier", "_deviceOSTypeName", "_deviceOSVersion", "_remainingDiskGB")
        /**
         * Each element is a rule entry, as JSON text or an object, with a nonzero "id" and a
         * "rule"; null or empty makes getAudiencePropertyIds return "[]".
         */
        @JvmField
        var audienceRules: JSONArray? = null
        @JvmField
        val secondInstance: EventRules = EventRules()
        /**
         * logEvent does nothing while this is false.
         */
        @JvmField
        var enabled: Boolean = false
        @JvmField
        val thirdInstance: EventRules = EventRules()
        @JvmStatic
        fun computeMd5(file: File): String {
            // The whole file is streamed through the digest in 8192-byte chunks; the empty loop
            // body is intended, because reading is what feeds the digest.
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            val inputStream = FileInputStream(file)
            val digestInputStream = DigestInputStream(inputStream, digest)
            val bArr = ByteArray(8192)
            digestInputStream.use {
                while (digestInputStream.read(bArr) != -1) {
                }
            }
            val digest2 = digest.digest()
            // Each digest byte is mapped by ByteHexFormatter and the parts are joined with no
            // separator.
            return digest2.joinToString("", "", "", transform = ByteHexFormatter)
        }
        @JvmStatic
        fun deleteRecursively(file: File, z: Boolean): Boolean {
            var deleteFile: Boolean
            // A plain file is removed directly; listFiles returns null for anything that is not a
            // readable directory, which gives false.
            if (file.isFile) {
                return deleteFile(file = file)
            }
            val listFiles: Array<File>? = file.listFiles()
            if (listFiles == null) {
                return false
            }
            var z2: Boolean = true
            if (listFiles.isEmpty()) {
                // For an empty directory the flag z decides whether the directory itself is
                // deleted here.
                z2 = z && deleteFile(file = file)
            } else {
                for (file2: File in listFiles) {
                    // Children are deleted depth-first; any child that still exists afterwards
                    // gets one more deleteFile attempt, and z2 keeps the result of the last child
                    // handled.
                    val childDeleted = deleteRecursively(file = file2, z = z)
                    z2 = if (file2.exists()) deleteFile(file2) else childDeleted
                }
            }
            // With z true the directory itself is removed and that result is returned; otherwise
            // the directory stays and the children's result is returned.
            deleteFile = if (z) deleteFile(file) else z2
            return deleteFile
        }
        @JvmStatic
        fun deleteFile(file: File): Boolean {
            // Renames to a sibling name with the current millis appended, e.g. "/a/log" at 123
            // becomes "/a/log123", then deletes that name; if the rename fails the new path does
            // not exist and delete returns false.
            val validLogsDir = File(file.absolutePath + System.currentTimeMillis())
            file.renameTo(validLogsDir)
            return validLogsDir.delete()
        }
        private fun isInsideDir(baseDir: File, target: File): Boolean {
            val basePath = baseDir.canonicalPath
            val targetPath = target.canonicalPath
            // A separator is appended before the prefix test, so with base "/out" the target
            // "/outside/x" is rejected while "/out/x" is accepted.
            val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
            // Canonical paths resolve ".." and symbolic links, so an entry such as "../x" resolves
            // outside the base and fails this test.
            return targetPath == basePath || targetPath.startsWith(prefix)
        }
        @JvmStatic
        @Throws(IOException::class)
        fun unzip(zipPath: String, outPathStr: String) {
            val zipInputStream = ZipInputStream(FileInputStream(zipPath))
            val baseDir = File(outPathStr + File.separator)
            var nextEntry = zipInputStream.nextEntry
            while (nextEntry != null) {

                var zipEntry = nextEntry!!
                val name = zipEntry.name
                if (zipEntry.isDirectory) {
                    // Directory entry names end with a separator; the last character is cut before
                    // building the path.
                    val dir = File("$outPathStr${File.separator}${name.substring(0, name.length - 1)}")
                    // The entry is checked before anything is created; on failure the stream is
                    // closed and an IOException reaches the caller.
                    if (!isInsideDir(baseDir, dir)) {
                        zipInputStream.close()
                        throw IOException("Zip entry is outside of the target dir: $name")
                    }
                    dir.mkdirs()
                } else {
                    val file = File(outPathStr + File.separator + name)
                    if (!isInsideDir(baseDir, file)) {
                        zipInputStream.close()
                        throw IOException("Zip entry is outside of the target dir: $name")
                    }
                    if (!file.exists()) {
                        // Missing parent directories are created first so createNewFile does not
                        // fail for nested entries.
                        file.parentFile.mkdirs()
                        file.createNewFile()
                    }
                    // FileOutputStream truncates an existing file, so a file extracted earlier
                    // under the same name is overwritten.
                    val fileOutputStream = FileOutputStream(file)
                    val bArr = ByteArray(1024)
                    try {
                        while (true) {
                            val read = zipInputStream.read(bArr)
                            if (read == -1) {
                                break
                            }
                            fileOutputStream.write(bArr, 0, read)
                            // Flushes after every 1024-byte chunk; the finally block closes the
                            // output even when a read fails.
                            fileOutputStream.flush()
                        }
                    } catch (e: IOException) {
                        zipInputStream.close()
                        throw e
                    } finally {
                        fileOutputStream.close()
                    }
                }
                nextEntry = zipInputStream.nextEntry
            }
            zipInputStream.close()
        }
        @JvmStatic
        fun addCommonParams(params: Bundle, event: String) {
            if (CrashGuard.isCrashing(EventRules::class.java)) {
                return
            }
            try {
                params.putString("event", event)
                // Joins language and country with an underscore, e.g. "en" and "US" give "en_US";
                // when both are null the value is "_".
                params.putString("_locale", q0_2.i?.language.orEmpty() + '_' + (q0_2.i?.country.orEmpty()))
                params.putString("_appVersion", q0_2.h.orEmpty())
                params.putString("_deviceOS", "ANDROID")
                params.putString("_platform", "mobile")
                params.putString("_deviceModel", Build.MODEL.orEmpty())
                params.putString("_nativeAppID", s_2.b())
                params.putString("_nativeAppShortVersion", q0_2.h.orEmpty())
                params.putString("_timezone", q0_2.f)
                params.putString("_carrier", q0_2.g)
                params.putString("_deviceOSTypeName", "ANDROID")
                params.putString("_deviceOSVersion", Build.VERSION.RELEASE)
                // Stored as a long, unlike the other fields, which are strings.
                params.putLong("_remainingDiskGB", q0_2.d)
            } catch (th: Throwable) {
                CrashGuard.recordError(EventRules::class.java, th)
            }
        }
        @JvmStatic
        fun readFileText(file: File): String {
            try {
                val fileInputStream = FileInputStream(file)
                // Reads in 1000-byte chunks into memory and decodes the whole content as UTF-8
                // once at the end.
                val byteArrayOutputStream = java.io.ByteArrayOutputStream(1000)
                val bArr = ByteArray(1000)
                fileInputStream.use {
                    while (true) {
                        val read = fileInputStream.read(bArr, 0, bArr.size)
                        if (read == -1) {
                            break
                        }
                        byteArrayOutputStream.write(bArr, 0, read)
                    }
                }
                byteArrayOutputStream.close()
                return String(byteArrayOutputStream.toByteArray(), Charset.forName("UTF-8"))
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
            return ""
        }
        @JvmStatic
        fun firstKey(jSONObject: JSONObject): String? {
            if (CrashGuard.isCrashing(EventRules::class.java)) {
                return null
            }
            return try {
                val keys = jSONObject.keys()
                // Only the first key is used; evaluateRule and matchCondition both call this, so
                // any further keys in a rule object are ignored.
                if (keys.hasNext()) keys.next() else null
            } catch (th: Throwable) {
                CrashGuard.recordError(EventRules::class.java, th)
                null
            }
        }
        @JvmStatic
        fun getAudiencePropertyIds(bundle: Bundle): String? {
            if (CrashGuard.isCrashing(EventRules::class.java)) {
                return null
            }
            return try {
                // With no rules loaded the result is the JSON text of an empty array rather than
                // null; null is returned only after an exception.
                if (audienceRules == null || audienceRules!!.length() == 0) {
                    "[]"
                } else {
                    val arrayList = ArrayList<Long>()
                    val length = audienceRules!!.length()
                    for (i in 0 until length) {
                        // optString also returns the JSON text of an element that is an object, so
                        // entries may be stored either as strings or as objects.
                        val entry = audienceRules!!.optString(i)
                        if (entry != null) {
                            val optJSONObject = JSONObject(entry)
                            val optLong = optJSONObject.optLong("id")
                            // Entries with id 0 or no id are skipped without evaluating their
                            // rule.
                            if (optLong != 0L) {
                                val optString: String = optJSONObject.optString("rule")
                                if (optString != null && evaluateRule(bundle, optString)) {
                                    // Example: rule {"age":{"gt":"18"}} with id 5 and a Bundle
                                    // holding age "21" adds 5, giving "[5]".
                                    arrayList.add(optLong)
                                }
                            }
                        }
                    }
                    JSONArray(arrayList).toString()
                }
            } catch (th: Throwable) {
                CrashGuard.recordError(EventRules::class.java, th)
                null
            }
        }
        @JvmStatic
        fun evaluateRule(bundle: Bundle?, str: String?): Boolean {
            if (CrashGuard.isCrashing(EventRules::class.java) || str == null || bundle == null) {
                return false
            }
            return try {
                val jSONObject = JSONObject(str)
                // A rule object with no keys is false.
                val firstKey = firstKey(jSONObject) ?: return false
                val obj = jSONObject.get(firstKey)
                when (firstKey) {
                    "not" -> !evaluateRule(bundle, obj.toString())
                    "and" -> {
                        // A value that is not an array throws ClassCastException, which the catch
                        // turns into false.
                        val jSONArray = obj as JSONArray? ?: return false
                        var z = true
                        var i = 0
                        while (true) {
                            if (i < jSONArray.length()) {
                                // Stops at the first false sub-rule; an empty array leaves z true.
                                if (!evaluateRule(bundle, jSONArray.get(i).toString())) {
                                    z = false
                                    break
                                }
                                i++
                            } else {
                                break
                            }
                        }
                        z
                    }
                    "or" -> {
                        val jSONArray2 = obj as JSONArray? ?: return false
                        var z2 = false
                        var i2 = 0
                        while (true) {
                            if (i2 < jSONArray2.length()) {
                                // Stops at the first true sub-rule; an empty array leaves z2
                                // false.
                                if (evaluateRule(bundle, jSONArray2.get(i2).toString())) {
                                    z2 = true
                                    break
                                }
                                i2++
                            } else {
                                break
                            }
                        }
                        z2
                    }
                    else -> matchCondition(firstKey, obj as JSONObject? ?: return false, bundle)
                }
            } catch (th: Throwable) {
                CrashGuard.recordError(EventRules::class.java, th)
                false
            }
        }
        @JvmStatic
        fun logEvent(bundle: Bundle?, event: String) {
            if (CrashGuard.isCrashing(EventRules::class.java)) {
                return
            }
            try {
                // Any Exception thrown while the Bundle is being filled is dropped silently; the
                // outer catch handles only what escapes it.
                if (enabled && bundle != null) {
                    try {
                        // Common fields must be present before audience matching, because rules
                        // can test keys such as "_platform" or "_locale".
                        addCommonParams(params = bundle, event = event)
                        bundle.putString("_audiencePropertyIds", getAudiencePropertyIds(bundle))
                        bundle.putString("cs_maca", "1")
                        // Runs last, so the Bundle keeps _audiencePropertyIds and cs_maca but
                        // loses the 13 reserved keys, including any the caller had set under those
                        // names.
                        removeReservedParams(bundle)
                    } catch (e: Exception) {
                    }
                }
            } catch (th: Throwable) {
                CrashGuard.recordError(EventRules::class.java, th)
            }
        }
        @JvmStatic
        fun removeReservedParams(params: Bundle) {
            if (CrashGuard.isCrashing(EventRules::class.java)) {
                return
            }
            try {
                for (i in 0..12) {
                    params.remove(RESERVED_PARAM_KEYS[i])
                }
            } catch (th: Throwable) {
                CrashGuard.recordError(EventRules::class.java, th)
            }
        }
        @JvmStatic
        fun writeTextFile(folder: String, fileName: String, content: String): Boolean {
            // The result has the form baseDir/folder/ + separator + fileName + ".nn"; the doubled
            // separator still resolves to the same path.
            val sb = CacheDirs.baseDir().toString() + "/" + folder + "/"
            val file = File(sb)
            if (!file.exists()) {
                file.mkdirs()
            }
            val file2 = File(sb + File.separator + fileName + ".nn")
            // createNewFile sits outside the try, so an IOException here reaches the caller
            // instead of returning false.
            file2.createNewFile()
            try {
                BufferedWriter(FileWriter(file2)).use { bufferedWriter ->
                    bufferedWriter.write(content)
                    // Two newline characters (code 10) are written after the content; FileWriter
                    // replaces any earlier content of the file.
                    bufferedWriter.write(10)
                    bufferedWriter.write(10)
                    bufferedWriter.flush()
                }
                return true
            } catch (e: IOException) {
                return false
            }
        }
        @JvmStatic
        fun matchCondition(key: String, jSONObject: JSONObject, bundle: Bundle?): Boolean {
            if (CrashGuard.isCrashing(EventRules::class.java)) {
                return false
            }
            return try {
                val firstKey = firstKey(jSONObject) ?: return false
                // The operand is compared as text; numbers and booleans in the rule become their
                // string form.
                val obj2 = jSONObject.get(firstKey).toString()

                // Array operands feed only the list operators; for any other operator the list is
                // ignored.
                val optJSONArray = jSONObject.optJSONArray(firstKey)
                // Rule values given as an array, as strings; null when the rule value is not an array
                val listOfString: MutableList<String>? =
                    if (!CrashGuard.isCrashing(EventRules::class.java) && optJSONArray != null) {
                        try {
                            val values = mutableListOf<String>()
                            for (i in 0 until optJSONArray.length()) {
                                values.add(optJSONArray.get(i).toString())
                            }
                            values
                        } catch (th: Throwable) {
                            CrashGuard.recordError(EventRules::class.java, th)
                            null
                        }
                    } else {
                        null
                    }

                if ("exists" == firstKey) {
                    // Compares presence with the operand: {"exists":"true"} matches when the key
                    // is present, and {"exists":"false"} matches when it is absent; any operand
                    // text other than "true" in any case counts as false. The key is used exactly
                    // as written here.
                    bundle != null && bundle.containsKey(key) == obj2.toBoolean()
                } else {
                    // The lowercased key is tried first and then the key as written; a missing or
                    // null value makes the condition false for every operator other than "exists".
                    val obj3 = bundle?.get(key.lowercase(Locale.ROOT)) ?: bundle?.get(key) ?: return false
                    val valueOf = obj3.toString()
                    val lowerCase = valueOf.lowercase(Locale.ROOT)
                    val lowerCase2 = obj2.lowercase(Locale.ROOT)
                    when (firstKey) {
                        "in","is_any" ->{
                            // List operators need an array operand; with a scalar operand
                            // listOfString is null, so both "in" and "not_in" give false.
                            listOfString != null && listOfString.contains(valueOf)
                        }
                        "is_not_any","not_in" ->{
                            listOfString != null && !listOfString.contains(valueOf)
                        }
                        "i_is_any","i_str_in" -> {
                            // Case-insensitive membership, e.g. value "US" matches the array
                            // ["us","ca"].
                            listOfString != null && listOfString.any {
                                it.lowercase(Locale.ROOT) == lowerCase
                            }
                        }
                        "i_is_not_any","i_str_not_in"->{
                            listOfString != null && listOfString.none {
                                it.lowercase(Locale.ROOT) == lowerCase
                            }
                        }

                        "gt",">" -> valueOf.toDouble() > obj2.toDouble()
                        "lt","<" -> valueOf.toDouble() < obj2.toDouble()
                        "gte",">=","ge"-> valueOf.toDouble()>=obj2.toDouble()
                        "lte","<=","le"-> valueOf.toDouble() <= obj2.toDouble()
                        "contains" -> valueOf.contains(obj2)
                        "not_contains" -> !valueOf.contains(obj2)
                        "starts_with" -> valueOf.startsWith(obj2)
                        "i_starts_with" -> lowerCase.startsWith(lowerCase2)
                        "i_contains" -> lowerCase.contains(lowerCase2)
                        "i_not_contains" -> !lowerCase.contains(lowerCase2)
                        "regex_match" -> Regex(obj2).matches(valueOf)
                        "eq","=","==" -> valueOf.equals(obj2)
                        "ne","!=","neq" -> !valueOf.equals(obj2)
                        "i_str_eq" -> lowerCase.equals(lowerCase2)
                        "i_str_neq" -> !lowerCase.equals(lowerCase2)
                        else -> false
                    }
                }
            } catch (th: Throwable) {
                CrashGuard.recordError(EventRules::class.java, th)
                false
            }
        }
        @JvmStatic
        fun copyAssetZip(context: Context, outputDirectory: String) {
            val assets: AssetManager = context.getAssets()
            val bArr = ByteArray(1024)
            var zipInputStream: ZipInputStream? = null
            try {
                // Every IOException is caught and only printed, including the escaping-entry check, so
                // extraction can stop partway without the caller being told.
                zipInputStream = ZipInputStream(assets.open("tts.zip"))
                var nextEntry = zipInputStream.nextEntry

                while (nextEntry != null) {
                    val file = File(outputDirectory, nextEntry!!.name)
                    // Checked before anything is written, using the same canonical-path test as
                    // unzip.
                    if (!isInsideDir(File(outputDirectory), file)) {
                        zipInputStream.close()
                        throw IOException("Zip entry is outside of the target dir: ${nextEntry!!.name}")
                    }
                    if (nextEntry!!.isDirectory) {
                        file.mkdirs()
                    } else {
                        // Parent directories are created on demand, because file entries can come
                        // before their directory entries.
                        val file2 = File(file.parent)
                        if (!file2.exists()) {
                            file2.mkdirs()
                        }
                        val fileOutputStream = FileOutputStream(file)
                        try {
                            var i = zipInputStream.read(bArr)
                            while (i != -1) {
                                fileOutputStream.write(bArr, 0, i)
                                i = zipInputStream.read(bArr)
                            }
                        } finally {
                            fileOutputStream.close()
                        }
                    }
                    // Finishes the current entry before moving to the next one.
                    zipInputStream.closeEntry()
                    nextEntry = zipInputStream.nextEntry
                }
                zipInputStream.close()
            } catch (e: IOException) {
                runCatching { zipInputStream?.close() }
                e.printStackTrace()
            }
        }
    }
    @Synchronized
    fun getOrCreateFile(filePath: String): File {
        val file = File(filePath)
        try {
            if (!file.exists()) {
                val parent = file.parent
                if (parent != null) {
                    File(parent).takeIf { !it.exists() }?.mkdirs()
                }
                file.createNewFile()
            }
        } catch (e: IOException) {
            // A failed create is only printed; the returned File may then not exist, so callers
            // should check exists().
            e.printStackTrace()
        }
        return file
    }
    override fun onError(e: Throwable) {
        e.printStackTrace()
    }
    override fun a(): Boolean = true
    override fun parsePoint(reader: JsonReader, scale: Float): ScalePair {
        // Accepts either a bare pair of numbers or a pair wrapped in an array.
        val beginArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY
        if (beginArray) {
            reader.beginArray()
        }
        val x = reader.nextDouble().toFloat()
        val y = reader.nextDouble().toFloat()
        // Any values after the first two are skipped.
        while (reader.hasNext()) {
            reader.skipValue()
        }
        if (beginArray) {
            reader.endArray()
        }
        // Both coordinates are divided by 100 and then scaled, e.g. [50, 200] with scale 2 gives
        // (1.0, 4.0).
        return ScalePair((x / 100f) * scale, (y / 100f) * scale)
    }
    override fun shutdown() {
    }
    // Builds and checks a nonce and a code verifier; neither value is kept
    constructor(permissions: Collection<String>?) : this() {
        val nonce: String = java.util.UUID.randomUUID().toString()
        // The length is drawn from 43 to 128 inclusive, and each character comes from letters,
        // digits and "-", ".", "_", "~".
        val preState1: String = kotlin.random.Random.nextInt(43..128).let { len ->
            val allowedChars = ('a'..'z') + ('A'..'Z') + ('0'..'9') + listOf('-', '.', '_', '~')
            (1..len).map { allowedChars.random() }.joinToString("")
        }
        require(nonce.isNotEmpty() && !nonce.contains(' '))
        // require throws IllegalArgumentException if either value does not meet its length or
        // character rules.
        require(preState1.isNotEmpty() && preState1.length in 43..128 && preState1.matches(Regex("^[-._~A-Za-z0-9]+$")))
        val requiredPermissions: MutableSet<String> = permissions?.toHashSet() ?: hashSetOf()
        // "openid" is always added to a copy of the given permissions; a null collection gives a
        // set holding only "openid".
        requiredPermissions.add("openid")
        val clientState = java.util.Collections.unmodifiableSet(requiredPermissions)
    }


}

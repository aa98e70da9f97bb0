package device

/**
 * Finds the device id (the UUID form AppConfig.getDeviceID gives) in a text such as a shared
 * invitation; "" when there is none.
 */
object DeviceIdUtils {
    private val deviceIdPattern =
        Regex("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}")

    @JvmStatic
    fun getDeviceId(text: String): String = deviceIdPattern.find(text)?.value ?: ""
}

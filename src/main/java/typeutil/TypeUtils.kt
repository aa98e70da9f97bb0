package typeutil

/** types.TypeUtils under the name the download code uses. */
typealias TypeUtils = types.TypeUtils

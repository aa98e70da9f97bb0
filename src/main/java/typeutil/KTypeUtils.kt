package typeutil

/** types.TypeUtils under the name the request coroutines use. */
typealias KTypeUtils = types.TypeUtils

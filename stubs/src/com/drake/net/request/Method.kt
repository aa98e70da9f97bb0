// Stand-in for Drake Net (com.github.liangjingkanji:Net), which no registry serves.
package com.drake.net.request

enum class Method {
    GET, HEAD, OPTIONS, TRACE, DELETE, POST, PUT, PATCH
}

package net.calranix

/** R8 name of StatusConverter. */
typealias b_2 = StatusConverter

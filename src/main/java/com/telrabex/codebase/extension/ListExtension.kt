/*
 * Copies a collection or sequence into a fresh ArrayList, keeping iteration order.
 */
package com.telrabex.codebase.extension

fun <T> Collection<T>.toArrayList(): ArrayList<T> {
    return ArrayList(this)
}

fun <T> Sequence<T>.toArrayList(): ArrayList<T> {
    return ArrayList(this.toList())
}

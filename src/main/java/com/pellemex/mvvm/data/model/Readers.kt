/*
 * Holds a mutable reader list together with a mutable Int-to-Int headers map.
 */
package com.pellemex.mvvm.data.model

data class Readers(
  val readers: MutableList<Reader>,
  val headersMap: MutableMap<Int, Int>
)

/*
 * Captures the generic Map<Int, Int> type so Gson can deserialize into it.
 */
package com.pellemex.database

import com.google.common.reflect.TypeToken

class MapIntIntTypeToken : TypeToken<Map<Int, Int>>() {}

package com.pellemex.ui

// Content type lookup: touches the item for bounds checking, no type is given
class ImageItemNoKey(
    private val items: List<String>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Throws for an out-of-range index even though the value is unused.
        items[index]
        return null
    }
}

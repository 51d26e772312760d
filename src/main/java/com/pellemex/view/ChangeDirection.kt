/*
 * Inflates a layout into this LinearLayout, shows one label underlined via HTML, and forwards taps
 * on it to applyVertical of a callback that the host assigns after construction.
 */
package com.pellemex.view

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.pellemex.R

class ChangeDirection(context: Context) : LinearLayout(context) {
    lateinit var changeDirectionInterface: ChangeDirectionInterface
    private val txt: TextView

    interface ChangeDirectionInterface {
        fun applyVertical()
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this lets the findViewById below find txt.
        inflater.inflate(R.layout.change_direction, this)
        txt = findViewById<TextView>(R.id.txt)!!
        txt.text = Html.fromHtml(
            "<u>" + context.getString(R.string.apply_vrtical) + "</u> "
        )
        txt.setOnClickListener {
            // Taps made before a callback is assigned are dropped instead of throwing.
            if (this::changeDirectionInterface.isInitialized) changeDirectionInterface.applyVertical()
        }
    }
}

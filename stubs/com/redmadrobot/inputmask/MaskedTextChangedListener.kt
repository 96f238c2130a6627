// Stand-in for the input mask library: fills the format's [digit slots] and adds its fixed
// characters up to the next slot while typing and on focus.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * This stub ignores listener and valueListener, whereas the library passes text changes and the
 * extracted value on to them.
 */
class MaskedTextChangedListener(
    private val format: String,
    private val autocomplete: Boolean,
    private val field: EditText,
    listener: Any?,
    valueListener: Any?
) : TextWatcher, View.OnFocusChangeListener {

    private var adding = false

    private fun apply(text: String, complete: Boolean): String {
        val out = StringBuilder()
        var i = 0
        var slot = false
        for (c in format) when {
            c == '[' -> slot = true
            c == ']' -> slot = false
            slot -> {
                while (i < text.length && !text[i].isDigit()) i++
                if (i == text.length) break
                out.append(text[i++])
            }
            else -> {
                if (i < text.length && text[i] == c) i++
                else if (i == text.length && !complete) break
                out.append(c)
            }
        }
        return out.toString()
    }

    override fun afterTextChanged(s: Editable) {
        val masked = apply(s.toString(), autocomplete && adding)
        if (s.isNotEmpty() && masked != s.toString()) s.replace(0, s.length, masked)
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus && autocomplete && field.text.isEmpty()) field.setText(apply("", true))
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        adding = count > before
    }
}

package com.payu.ui.view

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.payu.ui.R
import com.payu.ui.model.utils.Utils
import com.payu.ui.view.fragments.OptionClickListener

/**
 * <p>Watcher for EditText fields to format text and get value change event.</p>
 */
internal class CardInputWatcher(editText: EditText, private val groupSize: Int, private val separator: Char, private var listener: OptionClickListener?) : TextWatcher {

    private var editText: EditText? = editText
    /**
     * Amex numbers: "3", then 4 or 7, then at least one more digit.
     */
    private val amexPattern : String = "^3[47][\\d]+"
    /**
     * Formatted length after the last pass, compared with the new length to tell typing from
     * deletion.
     */
    private var previousLength = 0
    private var lengthBeforeChange = 0
    private var isAmex = false

    /**
     * Called when text changes.
     *
     * @param sequence Text
     * @param start    Start index for change event.
     * @param before   Number of char before changed text.
     * @param count    Number of characters changed.
     */
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Called before changes are made in text.
     *
     * @param sequence Text
     * @param start    Start index for change event.
     * @param count    Number of characters over which change event will occur.
     * @param after    After count of character in string for replacement.
     */
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        // Recorded so the expiry branch can tell that the text shrank.
        lengthBeforeChange = sequence?.length ?: 0
    }

    /**
     * Called when text is changed.
     *
     * @param editable Text
     */
    override fun afterTextChanged(editable: Editable) {
        if (editText?.id == R.id.etExpiry) {
            // Detached so this method's own setText, replace and clear calls do not re-enter it.
            editText!!.removeTextChangedListener(this)
            // Text shrank: formatExpiry acts only if the slash was removed.
            if (lengthBeforeChange > 0 && lengthBeforeChange > editable.length) {
                formatExpiry(editable)
            } else {
                when {
                    // Full "MM/YY": an invalid month such as "13" in "13/25" is dropped, leaving
                    // "/25".
                    editable.length == 5 -> {
                        if (!isValidMonth(editable.subSequence(0, 2).toString())) {
                            editable.replace(0, 2, "")
                        }
                    }
                    // Third character typed: "125" becomes "12/5"; an invalid month clears the
                    // field.
                    editable.length == 3 -> {
                        if (isValidMonth(editable.subSequence(0, 2).toString())) {
                            val exp = addSlashes(editable.toString())
                            editText!!.setText(exp)
                            editText!!.setSelection(exp.length)
                        } else {
                            editText!!.text.clear()
                        }
                    }
                    // Partial month: "2" or "13" clears the field, while "1" and "12" stay.
                    editable.length < 3 -> {
                        if (!isValidMonth(editable.toString())) {
                            editText!!.text.clear()
                        }
                    }
                }
            }
            // Reports the text after corrections, on every change to this field.
            listener?.onOptionClick(editText?.text.toString(), editText!!.id)
            editText!!.addTextChangedListener(this)
        } else if (editable.isNotEmpty()) {
            // A NUL separator turns off grouping; the text is passed through unchanged.
            if (separator != '\u0000') {
                var currentString = editable.toString()
                // Remove spaces if any.
                currentString = currentString.replace("\\s".toRegex(), "")
                // Amex detection only runs for this field; other fields keep the previous value.
                if (editText?.id == R.id.et_add_card) {
                    isAmex = currentString.matches(amexPattern.toRegex())
                }
                val finalString = formatCardNumber(currentString)
                var startPosition = editText!!.selectionStart

                // Set the text removing the listener.
                editText!!.removeTextChangedListener(this)
                editText!!.setText(finalString)
                val newLength = finalString.length

                // If the cursor was already at the end, or the text is empty, it goes to the end.
                if (startPosition != newLength && newLength > 0) {
                    if (isAmex) {
                        // With Amex groups of 4-6-5, positions 5 and 12 sit right after a
                        // separator.
                        if (startPosition == 5 || startPosition == 12) {
                            // Cursor is in group separator position.
                            startPosition = when {
                                newLength > previousLength -> {
                                    // Change is addition, adding
                                    startPosition + 1
                                }
                                newLength < previousLength -> {
                                    // Change is deletion, subtracting
                                    startPosition - 1
                                }
                                else -> {
                                    startPosition
                                }
                            }
                        } else if (startPosition == 15) {
                            startPosition = newLength
                        }
                    } else {
                        // groupSize includes the separator: with 5, positions 5, 10 and 15 sit
                        // right after a separator.
                        if (startPosition > 0 && startPosition % groupSize == 0) {
                            // Cursor is in group separator position.
                            startPosition = when {
                                newLength > previousLength -> {
                                    // Change is addition, adding
                                    startPosition + 1
                                }
                                newLength < previousLength -> {
                                    // Change is deletion, subtracting
                                    startPosition - 1
                                }
                                else -> {
                                    startPosition
                                }
                            }
                        }
                    }
                    // Update cursor position.
                    editText!!.setSelection(startPosition)
                } else {
                    editText!!.setSelection(editText!!.text.length)
                }

                // Add back the listener.
                editText!!.addTextChangedListener(this)

                // Kept for the next call's addition-or-deletion test.
                previousLength = newLength
                //sending the latest value to the listener
                listener?.onOptionClick(finalString, editText!!.id)
            } else { //sending the latest value to the listener
                listener?.onOptionClick(editable.toString(), editText!!.id)
            }

        } else { //sending the latest value to the listener
            // Reset on empty text so the next character counts as an addition.
            previousLength = 0
            listener?.onOptionClick(editable.toString(), editText!!.id)
        }
    }


    private fun formatExpiry(editable: Editable) {
        // Acts only when no slash remains and more than two characters are left: deleting the
        // slash from "12/25" gives "1225", restored to "12/25".
        if (-1 == editable.indexOf("/", 0, true) && editable.length > 2) {
            if (isValidMonth(editable.subSequence(0, 2).toString())) {
                val exp = addSlashes(editable.toString())
                editText!!.setText(exp)
                editText!!.setSelection(exp.length)
            } else {
                editText!!.text.clear()
            }
        }
    }

    private fun isValidMonth(month: String): Boolean {
        // One digit must be 0 or 1; two digits must be below 13.
        if (Utils.isValidNumberFormat(month) && month.length == 1) {
            return month.toInt() < 2
        } else if (Utils.isValidNumberFormat(month) && month.length == 2) {
            return month.toInt() < 13
        }
        return false
    }

    /**
     * Inserts "/" before the third character: "1225" becomes "12/25".
     */
    private fun addSlashes(expiry: String): String {
        val stringBuilder = StringBuilder()
        for (counter in expiry.withIndex()) {
            if (counter.index == 2) {
                stringBuilder.append("/")
            }
            stringBuilder.append(counter.value)
        }
        return stringBuilder.toString()
    }

    /**
     * Function to format card number. It adds the separator character after each group of characters.
     *
     * @param currentText Card number without separators.
     * @return Final string with group separator.
     */
    private fun formatCardNumber(currentText: CharSequence): String {
        // Empty input or a lone separator yields "".
        if (!TextUtils.isEmpty(currentText) && !(currentText.toString().equals(separator.toString(), true))) {
            val charactersExceptSeparator = currentText.length
            val stringBuilder = StringBuilder()
            var counter = 0

            while (counter < charactersExceptSeparator) {
                val number = counter + 1
                stringBuilder.append(currentText[counter])

                if (isAmex) {
                    //American Express card numbers start with 34 or 37 and have 15 digits
                    if ((number == 4 || number == 10) && number != charactersExceptSeparator) {
                        // Separators go after digits 4 and 10: "378282246310005" becomes "3782
                        // 822463 10005".
                        stringBuilder.append(separator)
                    }
                } else {
                    // With groupSize 5, "12345678" becomes "1234 5678"; no separator is added
                    // after the last character.
                    if (number % (groupSize - 1) == 0 && number != charactersExceptSeparator) {
                        stringBuilder.append(separator)
                    }
                }
                counter++
            }
            return stringBuilder.toString()
        }
        return ""
    }

}

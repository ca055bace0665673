/*
 * Long-pressing opens a cancelable dialog with a digits-only field. The dialog's OK button hands
 * both this listener and that field to CodeEnteredListener, so the entered code can later reach
 * fragmentView.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.app.AlertDialog
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

import nl.ixlerio.seniorlauncher.R

// Long click on the root view asks for a numeric code in a dialog
internal class AskForCodeListener(
        val fragmentView: LauncherFragmentView,
        val rootView: View) : View.OnLongClickListener {

  /**
   * The pressed view is ignored, and both the dialog and the field are built from rootView's
   * context.
   */
  override fun onLongClick(unused: View?): Boolean {
    val editText = EditText(rootView.context).apply {
      inputType = InputType.TYPE_CLASS_NUMBER
      layoutParams = LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT)
    }

    AlertDialog.Builder(rootView.context).also { builder ->
      builder.run {
        setCancelable(true)
        setMessage(R.string.enter_code_message)
        setView(editText)
        setNeutralButton(R.string.ok,
                CodeEnteredListener(this@AskForCodeListener, editText))
      }
    }.show()

    // Returning true consumes the long press, so no ordinary click fires after it.
    return true
  }
}

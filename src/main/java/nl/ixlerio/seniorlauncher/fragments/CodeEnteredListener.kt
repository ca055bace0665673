/*
 * Dialog button handler that opens the presenter's more action only when the typed text matches
 * the code string resource.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.content.DialogInterface
import android.widget.EditText
import nl.ixlerio.seniorlauncher.R

internal class CodeEnteredListener(private val askForCodeListener: AskForCodeListener, val input: EditText) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        val codeString = input.context.getString(R.string.code)
        // The match is exact, so any difference in case or spacing leaves the dialog with no
        // effect.
        if (codeString.contentEquals(input.text)) {
            askForCodeListener.fragmentView.launcherPresenter?.moreClicked()
        }
    }
}

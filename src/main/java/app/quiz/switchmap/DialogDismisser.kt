/*
 * Dismisses the achievement dialog only if it is still showing, so a late run does nothing.
 */
package app.quiz.switchmap

import app.ui.dialog.AchievedDialog

internal class DialogDismisser(private val dialog: AchievedDialog) : Runnable {
    override fun run() {
        if (dialog.isShowing) dialog.dismiss()
    }
}

/*
 * Creates a new score dialog bound to the main activity on each call.
 */
package com.teltavik.listen.ui

import com.teltavik.listen.ui.dialog.ScoreDialog

class MainScoreDialogFactory(
    private val activity: MainActivity
) : () -> ScoreDialog {
    override fun invoke(): ScoreDialog {
        return ScoreDialog(activity)
    }
}

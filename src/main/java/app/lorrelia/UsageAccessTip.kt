/*
 * Checks the usage-stats app op for this app and returns with nothing shown when the mode is
 * MODE_ALLOWED. Otherwise it shows a MainDialog whose button opens the system settings page. After
 * the dialog is shown, it hides the dialog image and adds a LorreLiaView into the image's parent,
 * aligned to the image's top.
 */
package app.lorrelia

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.core.main.component.dialog.MainDialog
import com.sellenia.edlock.R

/**
 * LockService sees the foreground app only through usage stats. While Edlock lacks usage access,
 * locking an app shows the USAGE_STATISTICS dialog with the hint (LorreLiaView) in place of its
 * image; the button opens the system's usage-access settings.
 */
object UsageAccessTip {

    @JvmStatic
    fun showIfNeeded(context: Context) {
        if (hasUsageAccess(context)) return
        val dialog = MainDialog(
            context,
            context.getString(R.string.usage_access_title),
            context.getString(R.string.usage_access_description),
            context.getString(R.string.usage_access_button),
            MainDialog.Type.USAGE_STATISTICS
        ) { context.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)) }
        // The image is looked up and changed only after show().
        dialog.show()
        val image = dialog.findViewById<View>(R.id.dialogImage)
        // INVISIBLE rather than GONE keeps the image's space in the layout, so the hint aligned to
        // its top takes the place the image held.
        image.visibility = View.INVISIBLE
        val hint = LorreLiaView(context)
        // The image's parent must be a RelativeLayout, because both the ALIGN_TOP rule and the
        // cast below depend on it.
        hint.setParams(RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { addRule(RelativeLayout.ALIGN_TOP, R.id.dialogImage) })
        (image.parent as RelativeLayout).addView(hint)
    }

    private fun hasUsageAccess(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val op = AppOpsManager.OPSTR_GET_USAGE_STATS
        // From Android Q onward the unsafe variant replaces checkOpNoThrow, which is deprecated
        // there. Both return the mode instead of throwing.
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(op, Process.myUid(), context.packageName)
        } else {
            appOps.checkOpNoThrow(op, Process.myUid(), context.packageName)
        }
        // Only MODE_ALLOWED counts as access. MODE_DEFAULT, MODE_IGNORED and any other mode all
        // return false, so the dialog is shown.
        return mode == AppOpsManager.MODE_ALLOWED
    }
}

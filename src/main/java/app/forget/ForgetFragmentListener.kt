/*
 * Two no-argument callbacks for the host to react to dismissal or confirmation.
 */
package app.forget

interface ForgetFragmentListener {
  fun onDismiss()
  fun onConfirm()
}

/*
 * Declares one no-argument callback, onResult, that implementers supply to be notified.
 */
package app.feedback

interface FeedbackResultListener {
  fun onResult()
}

/*
 * Marker interface with no members, implemented by TipDialog, which is assigned to its binding's
 * tip variable.
 */
package app.tip.dialog

interface TipBindingListener

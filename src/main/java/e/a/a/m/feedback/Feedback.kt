/*
 * Marker type with no members; SoundFeedback implements it.
 */
package e.a.a.m.feedback

interface Feedback

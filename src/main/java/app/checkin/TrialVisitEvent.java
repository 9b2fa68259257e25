package app.checkin;

/**
 * Posted when the server answers a visit as a trial check-in; nothing of the check-in is kept
 * (VisitInfoCallback).
 */
public final class TrialVisitEvent {
}

// Stand-in for firebase-installations' PersistedInstallation.RegistrationStatus, stored by ordinal.
package installation;

public enum InstallationStatus {
    ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR
}

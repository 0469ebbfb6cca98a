package app.services;

/** A Koin-declared service that DependencyContainer resolves by type (index 1); no member is called. */
public final class SecondaryService {
}

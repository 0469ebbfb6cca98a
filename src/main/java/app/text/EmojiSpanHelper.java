package app.text;

/** A Koin-declared helper that DependencyContainer resolves by type (index 5); no member is called. */
public final class EmojiSpanHelper {
}

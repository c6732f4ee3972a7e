/*
 * The constants are lowercase, so valueOf needs exactly "alpha", "last" or "rank".
 */
package app.cache;

/**
 * What a store's files are sorted by: title, last update or rating.
 */
public enum SortKey {
    alpha,
    last,
    rank
}

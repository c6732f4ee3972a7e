/*
 * The constants are lowercase, so valueOf needs exactly "asc" or "desc".
 */
package app.cache;

/**
 * The direction a store's files are sorted in.
 */
public enum SortOrder {
    asc,
    desc
}

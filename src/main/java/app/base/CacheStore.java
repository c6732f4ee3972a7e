/*
 * Has no fields or methods; AppComponents keeps one instance as its cache.
 */
package app.base;

public class CacheStore {
}

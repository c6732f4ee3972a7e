/*
 * Mutable record of a name, label, count and arbitrary data under a fixed key.
 */
package app.base.prefs;

public class ValueHolder {
    public final String key;
    public String name;
    public String label;
    public Integer count;
    public Object data;

    public ValueHolder(String key) {
        this.key = key;
    }
}

/*
 * A mutable holder for a whole store as listed, including all its files in items. Its public
 * fields are set directly.
 */
package app.cache;

import java.util.List;

/**
 * A store as the store server lists it. pages and cats are both the store's categories; sortKey,
 * sortOrder and updatedOn are null when the store leaves them out.
 */
public final class Listing {

    public String name;
    public String description;
    public String welcomeText;
    public List<ListItem> items;
    public List<PageRef> pages;
    public List<PageRef> cats;
    public SortOrder sortOrder;
    public SortKey sortKey;
    public Long updatedOn;
}

/*
 * A mutable holder for one store file as the store server describes it. Its public fields are set
 * directly, with no checks.
 */
package app.cache;

import java.util.List;

/**
 * One file of a store. title and name are its title; subtitle and url its download URL; notes its
 * image URL; pages and entries both its categories. notes, rating, updatedOn and tutorialUrl are
 * null when the store leaves them out.
 */
public final class ListItem {

    public String title;
    public String name;
    public String subtitle;
    public String url;
    public String notes;
    /**
     * The file's StoreFileId, the value that equality between files rests on.
     */
    public StoreFileId source;
    public List<PageRef> pages;
    public List<PageRef> entries;
    public Double rating;
    public Long updatedOn;
    public String tutorialUrl;
}

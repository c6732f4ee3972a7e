/*
 * Static helpers that build bullet-joined subtitles for folder listings and file items, show a
 * confirmation dialog for a listing, and map sort keys and sort orders to resource ids. The lookup
 * maps are filled once in the static initializer, before any method can read them. Both subtitle
 * builders collect their parts in a list and join them with a bullet that has a space on each
 * side. Dates use the shared US-locale pattern.
 */
package app.download.ui;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.cache.Credentials;
import app.cache.ListItem;
import app.cache.Listing;
import app.cache.PageRef;
import app.cache.SortKey;
import app.cache.SortOrder;
import app.page.list.PagesModel;

import link.unlinked.R;

public class DownloadUiHelper {
    /**
     * Each map turns a SortKey or SortOrder value into an Android resource id: a view id, a
     * drawable or a string. A value missing from a map gives null from get.
     */
    public static final Map<SortKey, Integer> sortFieldIcons;
    public static final Map<SortKey, Integer> sortFieldIds;
    public static final Map<SortKey, Integer> sortFieldLabels;
    public static final Map<SortOrder, Integer> sortOrderIcons;
    public static final Map<SortOrder, Integer> sortOrderIds;
    public static final Map<SortOrder, Integer> sortOrderLabels;
    /**
     * Locale.US keeps English month abbreviations whatever the device locale is. The formatter
     * uses the device's default time zone.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);

    /**
     * Adds parts in this order: the uppercased credentials identifier, the file count, the
     * category count when pages exist, and the update date when present. Example: 12 items, 3
     * pages and no date give the identifier, then "12 files", then "3 categories", joined by " •
     * ".
     */
    public static String buildFolderSubtitle(Listing listing, Credentials credentials) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(credentials.getIdentifier().toUpperCase());

        Object[] objArrC = new Object[1];
        List<ListItem> list = listing.items;
        // A null item list counts as 0 files instead of throwing.
        objArrC[0] = list == null ? 0 : list.size();
        arrayList.add(String.format("%s files", objArrC));
        List<PageRef> list2 = listing.pages;
        // A null or empty page list adds no part, so "0 categories" never appears.
        if (list2 != null && !list2.isEmpty()) {
            arrayList.add(String.format("%s categories", Integer.valueOf(listing.pages.size())));
        }
        if (listing.updatedOn != null) {
            // Date reads updatedOn as milliseconds since the epoch.
            arrayList.add(dateFormat.format(new Date(listing.updatedOn.longValue())));
        }
        return TextUtils.join(String.format(" %s ", "\u2022"), arrayList);
    }

    /**
     * Adds the update date first, if there is one, then each page name in list order. With
     * neither, the joined result is an empty string.
     */
    public static String buildFileSubtitle(ListItem listItem) {
        ArrayList arrayList = new ArrayList();
        if (listItem.updatedOn != null) {
            arrayList.add(dateFormat.format(new Date(listItem.updatedOn.longValue())));
        }
        List<PageRef> list = listItem.pages;
        if (list != null) {
            Iterator<PageRef> it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().name);
            }
        }
        return TextUtils.join(String.format(" %s ", "\u2022"), arrayList);
    }

    /**
     * Both lookups return null for a key that is not in their map, so callers must check for null
     * before unboxing the Integer.
     */
    public static Integer getSortFieldIcon(SortKey sortKey) {
        return sortFieldIcons.get(sortKey);
    }

    public static Integer getSortFieldLabel(SortKey sortKey) {
        return sortFieldLabels.get(sortKey);
    }

    /**
     * Shows a dialog whose message names the target as IDENTIFIER or IDENTIFIER:listingName. The
     * positive button passes pagesModel and credentials to ActionClickListener. Example:
     * identifier "abc" with a listing named "News" gives "ABC:News".
     */
    public static void showConfirmDialog(Context context, PagesModel pagesModel, Credentials credentials, Listing listing) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context);
        String upperCase = credentials.getIdentifier().toUpperCase();
        String strF = "";
        // A null listing leaves the suffix empty, so the message carries only the uppercased
        // identifier.
        if (listing != null) {
            StringBuilder sbK = new StringBuilder(":");
            sbK.append(listing.name);
            strF = sbK.toString();
        }
        String strFormat = String.format("%s%s", upperCase, strF);
        materialAlertDialogBuilder.setTitle(R.string.h8);
        materialAlertDialogBuilder.setMessage(context.getString(R.string.hc, strFormat));
        materialAlertDialogBuilder.setPositiveButton(R.string.ha, new ActionClickListener(pagesModel, credentials));
        materialAlertDialogBuilder.show();
    }

    static {
        // Runs once when the class loads. SortKey alpha, rank and last, and SortOrder asc and
        // desc, each get an entry in every map for their type.
        sortOrderIds = new HashMap();
        sortOrderIds.put(SortOrder.asc, Integer.valueOf(R.id.d3));
        sortOrderIds.put(SortOrder.desc, Integer.valueOf(R.id.d4));
        sortFieldIds = new HashMap();
        sortFieldIds.put(SortKey.alpha, Integer.valueOf(R.id.d2));
        sortFieldIds.put(SortKey.rank, Integer.valueOf(R.id.d7));
        sortFieldIds.put(SortKey.last, Integer.valueOf(R.id.d6));
        sortFieldIcons = new HashMap();
        sortFieldIcons.put(SortKey.alpha, Integer.valueOf(R.drawable.d8));
        sortFieldIcons.put(SortKey.last, Integer.valueOf(R.drawable.cv));
        sortFieldIcons.put(SortKey.rank, Integer.valueOf(R.drawable.cw));
        sortFieldLabels = new HashMap();
        sortFieldLabels.put(SortKey.alpha, Integer.valueOf(R.string.h3));
        sortFieldLabels.put(SortKey.last, Integer.valueOf(R.string.hw));
        sortFieldLabels.put(SortKey.rank, Integer.valueOf(R.string.hp));
        sortOrderLabels = new HashMap();
        sortOrderLabels.put(SortOrder.asc, Integer.valueOf(R.string.h4));
        sortOrderLabels.put(SortOrder.desc, Integer.valueOf(R.string.hd));
        sortOrderIcons = new HashMap();
        sortOrderIcons.put(SortOrder.asc, Integer.valueOf(R.drawable.d0));
        sortOrderIcons.put(SortOrder.desc, Integer.valueOf(R.drawable.d1));
    }
}

package app.ui.bindings2;

import java.util.function.Function;

import app.cache.SortKey;
import app.download.ui.DownloadUiHelper;
import app.widget.menu.SortOption;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class StoreSortKeyMapper implements Function {
    public static final StoreSortKeyMapper instance = new StoreSortKeyMapper();

    @Override
    public final Object apply(Object obj) {
        SortKey it = (SortKey) obj;
        // Builds a SortOption from the sort key's icon resource and label resource.
        return new SortOption(DownloadUiHelper.getSortFieldIcon(it).intValue(), DownloadUiHelper.getSortFieldLabel(it).intValue());
    }
}

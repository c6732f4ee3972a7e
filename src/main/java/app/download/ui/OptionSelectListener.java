/*
 * Selection callback for an OptionsSheet. From the chosen index it takes the matching
 * ResourceIdPair and passes it to FileActions.performAction, together with the sheet's context,
 * the presenter's ui cast to DownloadActionSource, the list item and the cached file. As a Kotlin
 * Function2, it can go wherever a two-argument lambda is expected, and it returns Unit.
 */
package app.download.ui;

import android.content.Context;

import com.maxkeppeler.sheets.options.OptionsSheet;

import java.util.ArrayList;

import app.cache.CachedFile;
import app.cache.ListItem;
import app.download.control.DownloadActionSource;
import app.download.control.DownloadPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import com.maxkeppeler.sheets.options.Option;

public final class OptionSelectListener extends Lambda<Object> implements Function2<Object, Object, Object> {

    public final ArrayList<ResourceIdPair> options;
    public final OptionsSheet sheet;
    public final DownloadPresenter fileVm;
    public final ListItem file;
    public final CachedFile downloadedFile;

    public OptionSelectListener(ArrayList<ResourceIdPair> arrayList, OptionsSheet optionsSheet, DownloadPresenter downloadPresenter, ListItem listItem, CachedFile cachedFile) {
        // Tells Kotlin's Lambda base that this function takes two arguments.
        super(2);

        this.options = arrayList;
        this.sheet = optionsSheet;
        this.fileVm = downloadPresenter;
        this.file = listItem;
        this.downloadedFile = cachedFile;
    }

    @Override // Function2
    public Object invoke(Object num, Object selectedOption) {
        Integer integer = (Integer) num;
        // The Option argument is only null-checked. The selection is driven by the index alone.
        Intrinsics.checkNotNullParameter((Option) selectedOption, "option");

        // A null index throws before the lookup. An index past the end throws
        // IndexOutOfBoundsException.
        Intrinsics.checkNotNull(integer);
        Object obj = options.get(integer);
        Intrinsics.checkNotNullExpressionValue(obj, "options[integer!!]");

        ResourceIdPair option = (ResourceIdPair) obj;
        FileActions fileActions = FileActions.INSTANCE;
        Context context = this.sheet.getContext();
        // A null sheet context throws here and never reaches performAction.
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue(context, "builder.context!!");

        app.viewmodel.UiPort uiPort = this.fileVm.ui;
        Intrinsics.checkNotNullExpressionValue(uiPort, "fileVm.uiPort");

        // The presenter's ui must implement DownloadActionSource, or this cast throws
        // ClassCastException.
        fileActions.performAction(context, option, (DownloadActionSource) uiPort, this.file, this.downloadedFile);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Selection callback for an options sheet. It maps the chosen index back to the captured entry
 * list, then calls DownloadMenu.perform with the sheet's context, the presenter's ui cast to
 * ActionViewModel, and the captured download and file.
 */
package app.download.ui;

import android.content.Context;

import com.maxkeppeler.sheets.options.OptionsSheet;

import java.util.ArrayList;

import app.cache.CachedFile;
import app.download.model.BaseDownloadInfo;
import download.presenter.action.ActionPresenter;
import download.presenter.action.ActionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.maxkeppeler.sheets.options.Option;

public final class OptionSelectLambda extends Lambda implements Function2 {
    public final ArrayList<ResourceIdPair> options;
    public final OptionsSheet sheet;
    public final ActionPresenter viewModel;
    public final BaseDownloadInfo download;
    public final CachedFile file;

    public OptionSelectLambda(ArrayList<ResourceIdPair> arrayList, OptionsSheet optionsSheet, ActionPresenter presenter, BaseDownloadInfo download, CachedFile file) {
        super(2);
        this.options = arrayList;
        this.sheet = optionsSheet;
        this.viewModel = presenter;
        this.download = download;
        this.file = file;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter((Option) obj2, "option");
        ArrayList<ResourceIdPair> arrayList = this.options;
        Intrinsics.checkNotNull(num);
        // The index must follow the order the list was built in; for example, index 0 of [restart,
        // cancel] selects restart.
        Object obj3 = arrayList.get(num.intValue());
        Intrinsics.checkNotNullExpressionValue(obj3, "options[integer!!]");
        ResourceIdPair resourceIdPair = (ResourceIdPair) obj3;
        DownloadMenu downloadMenu = DownloadMenu.INSTANCE;
        Context context = this.sheet.getContext();
        // The sheet must still have a context when an option is picked; otherwise checkNotNull
        // throws.
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue(context, "builder.context!!");
        // A ui object that is not an ActionViewModel makes this cast throw ClassCastException.
        downloadMenu.perform(context, resourceIdPair, (ActionViewModel) this.viewModel.ui, this.download, this.file);
        // Unit is returned because the Kotlin function type expects a value even when nothing is
        // produced.
        return Unit.INSTANCE;
    }
}

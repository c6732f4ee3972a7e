package app.download.ui;

import android.content.Context;

import com.maxkeppeler.sheets.options.OptionsSheet;

import java.util.ArrayList;

import app.cache.CachedFile;
import app.cache.ListItem;
import app.download.control.DownloadActionSource;
import app.download.control.DownloadPresenter;

/**
 * Handles a pick in the options sheet by looking up the chosen option by index and running it on
 * the file.
 */
public final class OptionSelectListener extends j.q.b.k_2 implements j.q.a.p_2 {

    public final ArrayList<ResourceIdPair> options;
    public final OptionsSheet sheet;
    public final DownloadPresenter fileVm;
    public final ListItem file;
    public final CachedFile downloadedFile;

    public OptionSelectListener(ArrayList<ResourceIdPair> arrayList, OptionsSheet optionsSheet, DownloadPresenter downloadPresenter, ListItem listItem, CachedFile cachedFile) {
        super(2);

        this.options = arrayList;
        this.sheet = optionsSheet;
        this.fileVm = downloadPresenter;
        this.file = listItem;
        this.downloadedFile = cachedFile;
    }

    @Override // j.q.a.p_2
    public Object y(Object num, Object selectedOption) {
        Integer integer = (Integer) num;
        // The sheet's option object is only null-checked. The action comes from options at the
        // given index, so the list order must match the sheet's entries.
        j.q.b.j_2.e((c.e.a.m.b) selectedOption, "option");

        j.q.b.j_2.c(integer);
        Object obj = options.get(integer);
        j.q.b.j_2.d(obj, "options[integer!!]");

        ResourceIdPair option = (ResourceIdPair) obj;
        FileActions fileActions = FileActions.INSTANCE;
        Context context = this.sheet.getContext();
        // The sheet must have a context by now, or the check throws.
        j.q.b.j_2.c(context);
        j.q.b.j_2.d(context, "builder.context!!");

        app.viewmodel.UiPort uiPort = this.fileVm.ui;
        j.q.b.j_2.d(uiPort, "fileVm.uiPort");

        // The presenter's ui port is cast and passed as the action source.
        fileActions.performAction(context, option, (DownloadActionSource) uiPort, this.file, this.downloadedFile);
        return kotlin.Unit.INSTANCE;
    }
}

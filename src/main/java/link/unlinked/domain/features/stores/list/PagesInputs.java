package link.unlinked.domain.features.stores.list;

import app.page.list.PagesModel;

/**
 * The name the TV screens give {@link PagesModel}.
 */
public class PagesInputs extends PagesModel {
}

/*
 * Picks the data-binding class to build for an inflated layout, in two stages. A static
 * SparseIntArray first turns a layout resource id into a small local index. A switch on that index
 * then checks the root view's tag string and builds the matching binding with the supplied
 * component. Layout ids missing from the table give null, and collectDependencies supplies the
 * base adapters library's mapper alongside this one. For installer_install, the tag also chooses
 * between two variants, while the one layout built from several root views is handled separately
 * by getDataBinderFromViews.
 */
package link.unlinked;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActionLayoutBinding;
import app.databinding.ButtonLayoutBinding;
import app.databinding.ButtonPanelBinding;
import app.databinding.ButtonRowBinding;
import app.databinding.CardBinding;
import app.databinding.CardItemBinding;
import app.databinding.CardProgressBinding;
import app.databinding.CollapsingScreenBinding;
import app.databinding.CoordinatorListBinding;
import app.databinding.CoordinatorScreenBinding;
import app.databinding.DownloadCardBinding;
import app.databinding.EditFormWithHeaderBinding;
import app.databinding.ExtendedFormBinding;
import app.databinding.FragmentConstraintBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.FrameBinding;
import app.databinding.ImageTitleBinding;
import app.databinding.LinearFormBinding;
import app.databinding.ListScreenBinding;
import app.databinding.MultiViewContainerBinding;
import app.databinding.NavContentBinding;
import app.databinding.NoticeCardBindingImpl;
import app.databinding.PlayerCardBindingImpl;
import app.databinding.ProgressActionBinding;
import app.databinding.ProgressCardBinding;
import app.databinding.ProgressItemBinding;
import app.databinding.ScreenWithGradientAltBindingImpl;
import app.databinding.ScreenWithGradientBindingImpl;
import app.databinding.SearchBarBinding;
import app.databinding.SimpleButtonBinding;
import app.databinding.SingleButtonBinding;
import app.databinding.ToolbarConstraintBinding;
import app.databinding.TvActionBindingImpl;
import app.databinding.TvButtonGridBinding;
import app.databinding.TvButtonRowBindingImpl;
import app.databinding.TvCardAltBinding;
import app.databinding.TvCardBinding;
import app.databinding.StatsRowBindingImpl;
import app.databinding.TvStoreFormBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 38 with no gaps or repeats. None may be 0: SparseIntArray.get
   * returns 0 for an absent key, and both lookup methods treat any result not greater than 0 as a
   * layout they do not handle. A new layout needs the next free number, a put in the static block
   * and a case in getDataBinder.
   */
  private static final int LAYOUT_BGGRADIENTBGTOSECONDARY45 = 1;

  private static final int LAYOUT_INSTALLERINSTALL = 2;

  private static final int LAYOUT_ITEMFRAME = 3;

  private static final int LAYOUT_PACTIVITYMAIN = 4;

  private static final int LAYOUT_PADDDOWNLOAD = 5;

  private static final int LAYOUT_PADDSTORE = 6;

  private static final int LAYOUT_PDONATION = 7;

  private static final int LAYOUT_PDOWNLOADS = 8;

  private static final int LAYOUT_PDOWNLOADSEMPTY = 9;

  private static final int LAYOUT_PITEMDOWNLOAD = 10;

  private static final int LAYOUT_PITEMFILE = 11;

  private static final int LAYOUT_PITEMNOTICE = 12;

  private static final int LAYOUT_PITEMSTORE = 13;

  private static final int LAYOUT_PITEMSTOREDETAILS = 14;

  private static final int LAYOUT_PSTORE = 15;

  private static final int LAYOUT_PSTOREWELCOME = 16;

  private static final int LAYOUT_PSTORES = 17;

  private static final int LAYOUT_PSTORESEMPTY = 18;

  private static final int LAYOUT_SETTINGSACTIVITY = 19;

  private static final int LAYOUT_TVACTIVITYMAIN = 20;

  private static final int LAYOUT_TVADDDOWNLOAD = 21;

  private static final int LAYOUT_TVADDSTORE = 22;

  private static final int LAYOUT_TVBROWSEMAIN = 23;

  private static final int LAYOUT_TVBROWSESTORE = 24;

  private static final int LAYOUT_TVBROWSESTORES = 25;

  private static final int LAYOUT_TVDONATION = 26;

  private static final int LAYOUT_TVITEMBROWSEHEADER = 27;

  private static final int LAYOUT_TVITEMDOWNLOAD = 28;

  private static final int LAYOUT_TVITEMFILE = 29;

  private static final int LAYOUT_TVITEMNOTICE = 30;

  private static final int LAYOUT_TVITEMROWADDDOWNLOAD = 31;

  private static final int LAYOUT_TVITEMROWADDSTORE = 32;

  private static final int LAYOUT_TVITEMROWDOWNLOADCONTROLS = 33;

  private static final int LAYOUT_TVITEMROWSTORECONTROLS = 34;

  private static final int LAYOUT_TVITEMSTORE = 35;

  private static final int LAYOUT_TVSEARCH = 36;

  private static final int LAYOUT_TVSPOTLIGHT = 37;

  private static final int LAYOUT_TVSTOREWELCOME = 38;

  /**
   * Keyed by layout resource id, valued by the local index. Its initial capacity of 38 matches the
   * number of entries put in the static block. The field is public and mutable, so any code that
   * writes to it changes which layouts both lookup methods accept and which case they reach.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(38);

  // Maps layout resource ids to the local layout indices used below
  static {
    // Each resource id is put once. A second put for the same id would replace the earlier index
    // instead of adding an entry, and the earlier layout would then be routed to the wrong case.
    layoutIds.put(R.layout.a3, LAYOUT_BGGRADIENTBGTOSECONDARY45);
    layoutIds.put(R.layout.al, LAYOUT_INSTALLERINSTALL);
    layoutIds.put(R.layout.am, LAYOUT_ITEMFRAME);
    layoutIds.put(R.layout.e7, LAYOUT_PACTIVITYMAIN);
    layoutIds.put(R.layout.e8, LAYOUT_PADDDOWNLOAD);
    layoutIds.put(R.layout.e9, LAYOUT_PADDSTORE);
    layoutIds.put(R.layout.e_, LAYOUT_PDONATION);
    layoutIds.put(R.layout.ea, LAYOUT_PDOWNLOADS);
    layoutIds.put(R.layout.eb, LAYOUT_PDOWNLOADSEMPTY);
    layoutIds.put(R.layout.ec, LAYOUT_PITEMDOWNLOAD);
    layoutIds.put(R.layout.ed, LAYOUT_PITEMFILE);
    layoutIds.put(R.layout.ee, LAYOUT_PITEMNOTICE);
    layoutIds.put(R.layout.ef, LAYOUT_PITEMSTORE);
    layoutIds.put(R.layout.eg, LAYOUT_PITEMSTOREDETAILS);
    layoutIds.put(R.layout.eh, LAYOUT_PSTORE);
    layoutIds.put(R.layout.ei, LAYOUT_PSTOREWELCOME);
    layoutIds.put(R.layout.ej, LAYOUT_PSTORES);
    layoutIds.put(R.layout.ek, LAYOUT_PSTORESEMPTY);
    layoutIds.put(R.layout.f4, LAYOUT_SETTINGSACTIVITY);
    layoutIds.put(R.layout.fs, LAYOUT_TVACTIVITYMAIN);
    layoutIds.put(R.layout.ft, LAYOUT_TVADDDOWNLOAD);
    layoutIds.put(R.layout.fu, LAYOUT_TVADDSTORE);
    layoutIds.put(R.layout.fv, LAYOUT_TVBROWSEMAIN);
    layoutIds.put(R.layout.fw, LAYOUT_TVBROWSESTORE);
    layoutIds.put(R.layout.fx, LAYOUT_TVBROWSESTORES);
    layoutIds.put(R.layout.fy, LAYOUT_TVDONATION);
    layoutIds.put(R.layout.fz, LAYOUT_TVITEMBROWSEHEADER);
    layoutIds.put(R.layout.g0, LAYOUT_TVITEMDOWNLOAD);
    layoutIds.put(R.layout.g1, LAYOUT_TVITEMFILE);
    layoutIds.put(R.layout.g2, LAYOUT_TVITEMNOTICE);
    layoutIds.put(R.layout.g3, LAYOUT_TVITEMROWADDDOWNLOAD);
    layoutIds.put(R.layout.g4, LAYOUT_TVITEMROWADDSTORE);
    layoutIds.put(R.layout.g5, LAYOUT_TVITEMROWDOWNLOADCONTROLS);
    layoutIds.put(R.layout.g6, LAYOUT_TVITEMROWSTORECONTROLS);
    layoutIds.put(R.layout.g7, LAYOUT_TVITEMSTORE);
    layoutIds.put(R.layout.g8, LAYOUT_TVSEARCH);
    layoutIds.put(R.layout.g9, LAYOUT_TVSPOTLIGHT);
    layoutIds.put(R.layout.g_, LAYOUT_TVSTOREWELCOME);
  }

  /**
   * Returns a new one-element list holding a new instance of the base adapters library's mapper.
   * The list and the mapper are created on every call, so no list is shared between callers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps layoutId through layoutIds, then requires the root view's tag to equal a string written
   * in the matching case, and returns a new binding over that view. For example, R.layout.e8 maps
   * to 5, and a view tagged "layout/p_add_download_0" gives a LinearFormBinding. An id missing
   * from the table gives index 0, and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table. A view whose layout is not
      // listed here therefore never reaches the null-tag check below and cannot throw from it.
      final Object tag = view.getTag();
      // For a listed layout, a missing tag is a hard failure rather than a null return. Without
      // the tag, the view cannot be matched to any of the expected strings.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns on a matching tag or throws, so control never leaves the switch
      // for indices 1 to 38. The final return null is reached only when the id had no table entry.
      switch(localizedLayoutId) {
        case  LAYOUT_BGGRADIENTBGTOSECONDARY45: {
          // This is the only layout whose binding takes an array of root views. Here the single
          // view is wrapped in a one-element array, so the same constructor serves this method and
          // getDataBinderFromViews.
          if ("layout/bg_gradient_bg_to_secondary_45_0".equals(tag)) {
            return new MultiViewContainerBinding(component, new View[]{view});
          }
          // The received tag is put into the message, so a view tagged for another layout shows
          // what it actually carried.
          throw new IllegalArgumentException("The tag for bg_gradient_bg_to_secondary_45 is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTALLERINSTALL: {
          // Two tags are accepted for this layout. The "layout/" form gives ProgressActionBinding,
          // and the "layout-land/" form gives ActionLayoutBinding. A view tagged
          // "layout-land/installer_install_0" for R.layout.al, index 2, skips this test and
          // matches the next. Any third tag reaches the throw.
          if ("layout/installer_install_0".equals(tag)) {
            return new ProgressActionBinding(component, view);
          }
          if ("layout-land/installer_install_0".equals(tag)) {
            return new ActionLayoutBinding(component, view);
          }
          // Reached only when neither of the two accepted tags matched. A variant added under
          // another resource qualifier needs its own test before this line.
          throw new IllegalArgumentException("The tag for installer_install is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAME: {
          if ("layout/item_frame_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_PACTIVITYMAIN: {
          if ("layout/p_activity_main_0".equals(tag)) {
            return new NavContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for p_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PADDDOWNLOAD: {
          if ("layout/p_add_download_0".equals(tag)) {
            return new LinearFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for p_add_download is invalid. Received: " + tag);
        }
        case  LAYOUT_PADDSTORE: {
          if ("layout/p_add_store_0".equals(tag)) {
            return new ExtendedFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for p_add_store is invalid. Received: " + tag);
        }
        case  LAYOUT_PDONATION: {
          if ("layout/p_donation_0".equals(tag)) {
            return new CollapsingScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for p_donation is invalid. Received: " + tag);
        }
        case  LAYOUT_PDOWNLOADS: {
          if ("layout/p_downloads_0".equals(tag)) {
            return new ListScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for p_downloads is invalid. Received: " + tag);
        }
        case  LAYOUT_PDOWNLOADSEMPTY: {
          if ("layout/p_downloads_empty_0".equals(tag)) {
            return new SingleButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for p_downloads_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_PITEMDOWNLOAD: {
          if ("layout/p_item_download_0".equals(tag)) {
            return new DownloadCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for p_item_download is invalid. Received: " + tag);
        }
        case  LAYOUT_PITEMFILE: {
          if ("layout/p_item_file_0".equals(tag)) {
            // The method's return type is ViewDataBinding. Callers that need members of
            // PlayerCardBindingImpl must cast, and the cast target has to be the class constructed
            // here.
            return new PlayerCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_PITEMNOTICE: {
          if ("layout/p_item_notice_0".equals(tag)) {
            return new NoticeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for p_item_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_PITEMSTORE: {
          if ("layout/p_item_store_0".equals(tag)) {
            return new ProgressCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for p_item_store is invalid. Received: " + tag);
        }
        case  LAYOUT_PITEMSTOREDETAILS: {
          if ("layout/p_item_store_details_0".equals(tag)) {
            // The binding class is chosen by this case alone, not by the layout's name. Changing
            // which class a layout gets means editing only the constructor call inside its case.
            return new TvButtonGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for p_item_store_details is invalid. Received: " + tag);
        }
        case  LAYOUT_PSTORE: {
          if ("layout/p_store_0".equals(tag)) {
            return new CoordinatorScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for p_store is invalid. Received: " + tag);
        }
        case  LAYOUT_PSTOREWELCOME: {
          if ("layout/p_store_welcome_0".equals(tag)) {
            return new SimpleButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for p_store_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_PSTORES: {
          if ("layout/p_stores_0".equals(tag)) {
            return new CoordinatorListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for p_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_PSTORESEMPTY: {
          if ("layout/p_stores_empty_0".equals(tag)) {
            return new ButtonLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for p_stores_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACTIVITY: {
          if ("layout/settings_activity_0".equals(tag)) {
            return new ToolbarConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
        }
        // The cases from here on cover the tv_ layouts. They are matched by index exactly like the
        // p_ layouts above, and nothing in this method inspects the device before choosing one.
        case  LAYOUT_TVACTIVITYMAIN: {
          if ("layout/tv_activity_main_0".equals(tag)) {
            return new FragmentConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TVADDDOWNLOAD: {
          if ("layout/tv_add_download_0".equals(tag)) {
            return new EditFormWithHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_add_download is invalid. Received: " + tag);
        }
        case  LAYOUT_TVADDSTORE: {
          if ("layout/tv_add_store_0".equals(tag)) {
            return new TvStoreFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_add_store is invalid. Received: " + tag);
        }
        case  LAYOUT_TVBROWSEMAIN: {
          if ("layout/tv_browse_main_0".equals(tag)) {
            return new FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_browse_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TVBROWSESTORE: {
          if ("layout/tv_browse_store_0".equals(tag)) {
            return new ScreenWithGradientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_browse_store is invalid. Received: " + tag);
        }
        case  LAYOUT_TVBROWSESTORES: {
          if ("layout/tv_browse_stores_0".equals(tag)) {
            return new ScreenWithGradientAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_browse_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_TVDONATION: {
          if ("layout/tv_donation_0".equals(tag)) {
            return new ButtonPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_donation is invalid. Received: " + tag);
        }
        case  LAYOUT_TVITEMBROWSEHEADER: {
          if ("layout/tv_item_browse_header_0".equals(tag)) {
            return new ImageTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_item_browse_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TVITEMDOWNLOAD: {
          if ("layout/tv_item_download_0".equals(tag)) {
            return new CardProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_item_download is invalid. Received: " + tag);
        }
        case  LAYOUT_TVITEMFILE: {
          if ("layout/tv_item_file_0".equals(tag)) {
            return new ProgressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_TVITEMNOTICE: {
          if ("layout/tv_item_notice_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_item_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_TVITEMROWADDDOWNLOAD: {
          if ("layout/tv_item_row_add_download_0".equals(tag)) {
            return new TvCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_item_row_add_download is invalid. Received: " + tag);
        }
        case  LAYOUT_TVITEMROWADDSTORE: {
          if ("layout/tv_item_row_add_store_0".equals(tag)) {
            return new TvCardAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_item_row_add_store is invalid. Received: " + tag);
        }
        case  LAYOUT_TVITEMROWDOWNLOADCONTROLS: {
          if ("layout/tv_item_row_download_controls_0".equals(tag)) {
            // As with every case, a tag that differs in any character, including the trailing
            // "_0", is rejected with an exception rather than falling back to another layout.
            return new TvButtonRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_item_row_download_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_TVITEMROWSTORECONTROLS: {
          if ("layout/tv_item_row_store_controls_0".equals(tag)) {
            return new ButtonRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_item_row_store_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_TVITEMSTORE: {
          if ("layout/tv_item_store_0".equals(tag)) {
            return new CardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_item_store is invalid. Received: " + tag);
        }
        case  LAYOUT_TVSEARCH: {
          if ("layout/tv_search_0".equals(tag)) {
            return new SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_search is invalid. Received: " + tag);
        }
        case  LAYOUT_TVSPOTLIGHT: {
          if ("layout/tv_spotlight_0".equals(tag)) {
            return new StatsRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_spotlight is invalid. Received: " + tag);
        }
        case  LAYOUT_TVSTOREWELCOME: {
          if ("layout/tv_store_welcome_0".equals(tag)) {
            return new TvActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_store_welcome is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds had no entry for layoutId, because every listed index returns or
    // throws inside the switch.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. A null or empty array returns null
   * before any lookup. Otherwise the first view's tag decides. Only
   * LAYOUT_BGGRADIENTBGTOSECONDARY45 has a case here. A listed layout with any other index skips
   * the switch and returns null instead of throwing: for example, R.layout.al gives index 2.
   */
  @Override
  public ViewDataBinding getDataBinderFromViews(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked, so tags on later views in the array are neither read nor
      // compared. A null first tag throws even when later views carry tags.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BGGRADIENTBGTOSECONDARY45: {
          if ("layout/bg_gradient_bg_to_secondary_45_0".equals(tag)) {
            // The whole array, not just the first view, goes to the constructor, so the binding
            // covers every root view the caller passed.
            return new MultiViewContainerBinding(component, views);
          }
          // Reached when the first view is tagged for another layout, even if later views in the
          // array carry the right tag.
          throw new IllegalArgumentException("The tag for bg_gradient_bg_to_secondary_45 is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for ids missing from layoutIds and for listed layouts that have no case in this
    // switch. The caller cannot tell these two results apart.
    return null;
  }
}

/*
 * Maps this module's seven data-binding layouts to their binding classes and back. A layout
 * resource id is first turned into a small local number, 1 to 7, through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the expected "layout/<name>_0"
 * string before the matching binding is built. getLayoutId goes the other way, from tag string to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString turns variable ids into names.
 * The static tables are filled once when their class loads and are only read after that.
 */
package com.s.letter.live.hd.wallpapers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.s.letter.live.hd.wallpapers.databinding.ActivityHomeBindingImpl;
import com.s.letter.live.hd.wallpapers.databinding.ActivitySplashBindingImpl;
import com.s.letter.live.hd.wallpapers.databinding.ActivityVideoBindingImpl;
import com.s.letter.live.hd.wallpapers.databinding.ExitDialogBindingImpl;
import com.s.letter.live.hd.wallpapers.databinding.OptionsBottomSheetBindingImpl;
import com.s.letter.live.hd.wallpapers.databinding.ProgressDialogBindingImpl;
import com.s.letter.live.hd.wallpapers.databinding.WallpaperItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_ACTIVITYVIDEO = 3;

  private static final int LAYOUT_EXITDIALOG = 4;

  private static final int LAYOUT_OPTIONSBOTTOMSHEET = 5;

  private static final int LAYOUT_PROGRESSDIALOG = 6;

  private static final int LAYOUT_WALLPAPERITEM = 7;

  /**
   * SparseIntArray.get returns 0 for an absent key, so the local ids start at 1 and 0 means the
   * layout is not one of these seven.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_dialog, LAYOUT_EXITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_bottom_sheet, LAYOUT_OPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog, LAYOUT_PROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_item, LAYOUT_WALLPAPERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main (0x7f0c001d) is not in the table, so this yields 0, the
    // if is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each known layout must carry a non-null tag, otherwise a RuntimeException is thrown before
      // any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          // equals is called on the constant, so a tag that is not a String, or a different
          // string, fails the match and falls through to the IllegalArgumentException.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_EXITDIALOG: {
          if ("layout/exit_dialog_0".equals(tag)) {
            return new ExitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONSBOTTOMSHEET: {
          if ("layout/options_bottom_sheet_0".equals(tag)) {
            return new OptionsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for options_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSDIALOG: {
          if ("layout/progress_dialog_0".equals(tag)) {
            return new ProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERITEM: {
          if ("layout/wallpaper_item_0".equals(tag)) {
            return new WallpaperItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_item is invalid. Received: " + tag);
        }
      }
    }
    // Only layouts missing from the lookup reach this line, because every case in the switch
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a null tag throws. No binding
    // is built here, so every call that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for any unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_home_0" gives R.layout.activity_home (0x7f0c001c); an unknown
    // string gives null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for missing keys, so any id other than 0 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper is returned as this mapper's only dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this is a nested holder class, its table is only built when convertBrIdToString first
   * reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Its keys are the same tag strings that getDataBinder checks, and its values are the matching
   * layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_home_0", com.s.letter.live.hd.wallpapers.R.layout.activity_home);
      sKeys.put("layout/activity_splash_0", com.s.letter.live.hd.wallpapers.R.layout.activity_splash);
      sKeys.put("layout/activity_video_0", com.s.letter.live.hd.wallpapers.R.layout.activity_video);
      sKeys.put("layout/exit_dialog_0", com.s.letter.live.hd.wallpapers.R.layout.exit_dialog);
      sKeys.put("layout/options_bottom_sheet_0", com.s.letter.live.hd.wallpapers.R.layout.options_bottom_sheet);
      sKeys.put("layout/progress_dialog_0", com.s.letter.live.hd.wallpapers.R.layout.progress_dialog);
      sKeys.put("layout/wallpaper_item_0", com.s.letter.live.hd.wallpapers.R.layout.wallpaper_item);
    }
  }
}

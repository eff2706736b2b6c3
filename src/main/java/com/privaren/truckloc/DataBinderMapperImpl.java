/*
 * Turns layout resource ids and root-view tag strings into binding objects for the app's 32
 * activity and fragment layouts. A static SparseIntArray maps each layout resource id to a private
 * index from 1 to 32. getDataBinder switches on that index, checks that the view's tag is exactly
 * the expected string, and builds the matching binding class. getLayoutId goes the other way, from
 * a tag string to a resource id, through a lazily built HashMap. convertBrIdToString reads a
 * one-entry id-to-name table. Adding a layout means keeping the constant, both tables and the
 * switch case in step.
 */
package com.privaren.truckloc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privaren.truckloc.databinding.ActivityAboutMeBindingImpl;
import com.privaren.truckloc.databinding.ActivityAddCarBindingImpl;
import com.privaren.truckloc.databinding.ActivityAuthenticationBindingImpl;
import com.privaren.truckloc.databinding.ActivityAutoAuthenticationBindingImpl;
import com.privaren.truckloc.databinding.ActivityCarLocationDetailBindingImpl;
import com.privaren.truckloc.databinding.ActivityCarManagerBindingImpl;
import com.privaren.truckloc.databinding.ActivityCarPayDetailBindingImpl;
import com.privaren.truckloc.databinding.ActivityCarRoutePathBindingImpl;
import com.privaren.truckloc.databinding.ActivityCarVioDetailBindingImpl;
import com.privaren.truckloc.databinding.ActivityCarViolationBindingImpl;
import com.privaren.truckloc.databinding.ActivityListBindingImpl;
import com.privaren.truckloc.databinding.ActivityMainBindingImpl;
import com.privaren.truckloc.databinding.ActivityOpinionBindingImpl;
import com.privaren.truckloc.databinding.ActivityPayHistoryListBindingImpl;
import com.privaren.truckloc.databinding.ActivityPayViolationBindingImpl;
import com.privaren.truckloc.databinding.ActivityPayVipBindingImpl;
import com.privaren.truckloc.databinding.ActivityPrivacyBindingImpl;
import com.privaren.truckloc.databinding.ActivityRecordBindingImpl;
import com.privaren.truckloc.databinding.ActivityShareAppBindingImpl;
import com.privaren.truckloc.databinding.ActivitySplashBindingImpl;
import com.privaren.truckloc.databinding.ActivityWelcomeBindingImpl;
import com.privaren.truckloc.databinding.FragmentCarListBindingImpl;
import com.privaren.truckloc.databinding.FragmentHomeBindingImpl;
import com.privaren.truckloc.databinding.FragmentHomeHistoryLocBindingImpl;
import com.privaren.truckloc.databinding.FragmentHomeHistoryNetBindingImpl;
import com.privaren.truckloc.databinding.FragmentHomeHistoryRouteBindingImpl;
import com.privaren.truckloc.databinding.FragmentMeBindingImpl;
import com.privaren.truckloc.databinding.FragmentRecordLocationBindingImpl;
import com.privaren.truckloc.databinding.FragmentRecordRouteBindingImpl;
import com.privaren.truckloc.databinding.FragmentRecordViolationBindingImpl;
import com.privaren.truckloc.databinding.FragmentSplashBindingImpl;
import com.privaren.truckloc.databinding.FragmentViolationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers lookups only for this module's layouts; anything it does not recognise yields null or 0,
 * and collectDependencies names a further mapper to consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The index constants run from 1 to 32 with no gaps or repeats, and none is 0, because
   * SparseIntArray.get returns 0 for a missing key; getDataBinder's "> 0" test relies on that to
   * tell a registered layout from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYABOUTME = 1;

  private static final int LAYOUT_ACTIVITYADDCAR = 2;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 3;

  private static final int LAYOUT_ACTIVITYAUTOAUTHENTICATION = 4;

  private static final int LAYOUT_ACTIVITYCARLOCATIONDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCARMANAGER = 6;

  private static final int LAYOUT_ACTIVITYCARPAYDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCARROUTEPATH = 8;

  private static final int LAYOUT_ACTIVITYCARVIODETAIL = 9;

  private static final int LAYOUT_ACTIVITYCARVIOLATION = 10;

  private static final int LAYOUT_ACTIVITYLIST = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYOPINION = 13;

  private static final int LAYOUT_ACTIVITYPAYHISTORYLIST = 14;

  private static final int LAYOUT_ACTIVITYPAYVIOLATION = 15;

  private static final int LAYOUT_ACTIVITYPAYVIP = 16;

  private static final int LAYOUT_ACTIVITYPRIVACY = 17;

  private static final int LAYOUT_ACTIVITYRECORD = 18;

  private static final int LAYOUT_ACTIVITYSHAREAPP = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYWELCOME = 21;

  private static final int LAYOUT_FRAGMENTCARLIST = 22;

  private static final int LAYOUT_FRAGMENTHOME = 23;

  private static final int LAYOUT_FRAGMENTHOMEHISTORYLOC = 24;

  private static final int LAYOUT_FRAGMENTHOMEHISTORYNET = 25;

  private static final int LAYOUT_FRAGMENTHOMEHISTORYROUTE = 26;

  private static final int LAYOUT_FRAGMENTME = 27;

  private static final int LAYOUT_FRAGMENTRECORDLOCATION = 28;

  private static final int LAYOUT_FRAGMENTRECORDROUTE = 29;

  private static final int LAYOUT_FRAGMENTRECORDVIOLATION = 30;

  private static final int LAYOUT_FRAGMENTSPLASH = 31;

  private static final int LAYOUT_FRAGMENTVIOLATION = 32;

  /**
   * Maps layout resource id to the private index above; the initial capacity of 32 equals the
   * number of entries put in the static block, and the array still grows if more are added.
   */
  private static final SparseIntArray layoutIndexByResId = new SparseIntArray(32);

  /**
   * Returns a fresh list on every call, holding a single new mapper instance from the data binding
   * library's baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Registering this mapper lets the binding framework also consult the library's own mapper for
    // ids and tags this class does not know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  static {
    // Java runs static initializers in textual order, so this block sees the array already built
    // at the field declaration above; each resource id appears once, so no later put overwrites an
    // earlier one.
    layoutIndexByResId.put(R.layout.activity_about_me, LAYOUT_ACTIVITYABOUTME);
    layoutIndexByResId.put(R.layout.activity_add_car, LAYOUT_ACTIVITYADDCAR);
    layoutIndexByResId.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    layoutIndexByResId.put(R.layout.activity_auto_authentication, LAYOUT_ACTIVITYAUTOAUTHENTICATION);
    layoutIndexByResId.put(R.layout.activity_car_location_detail, LAYOUT_ACTIVITYCARLOCATIONDETAIL);
    layoutIndexByResId.put(R.layout.activity_car_manager, LAYOUT_ACTIVITYCARMANAGER);
    layoutIndexByResId.put(R.layout.activity_car_pay_detail, LAYOUT_ACTIVITYCARPAYDETAIL);
    layoutIndexByResId.put(R.layout.activity_car_route_path, LAYOUT_ACTIVITYCARROUTEPATH);
    layoutIndexByResId.put(R.layout.activity_car_vio_detail, LAYOUT_ACTIVITYCARVIODETAIL);
    layoutIndexByResId.put(R.layout.activity_car_violation, LAYOUT_ACTIVITYCARVIOLATION);
    layoutIndexByResId.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    layoutIndexByResId.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIndexByResId.put(R.layout.activity_opinion, LAYOUT_ACTIVITYOPINION);
    layoutIndexByResId.put(R.layout.activity_pay_history_list, LAYOUT_ACTIVITYPAYHISTORYLIST);
    layoutIndexByResId.put(R.layout.activity_pay_violation, LAYOUT_ACTIVITYPAYVIOLATION);
    layoutIndexByResId.put(R.layout.activity_pay_vip, LAYOUT_ACTIVITYPAYVIP);
    layoutIndexByResId.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    layoutIndexByResId.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    layoutIndexByResId.put(R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
    layoutIndexByResId.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIndexByResId.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    layoutIndexByResId.put(R.layout.fragment_car_list, LAYOUT_FRAGMENTCARLIST);
    layoutIndexByResId.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIndexByResId.put(R.layout.fragment_home_history_loc, LAYOUT_FRAGMENTHOMEHISTORYLOC);
    layoutIndexByResId.put(R.layout.fragment_home_history_net, LAYOUT_FRAGMENTHOMEHISTORYNET);
    layoutIndexByResId.put(R.layout.fragment_home_history_route, LAYOUT_FRAGMENTHOMEHISTORYROUTE);
    layoutIndexByResId.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    layoutIndexByResId.put(R.layout.fragment_record_location, LAYOUT_FRAGMENTRECORDLOCATION);
    layoutIndexByResId.put(R.layout.fragment_record_route, LAYOUT_FRAGMENTRECORDROUTE);
    layoutIndexByResId.put(R.layout.fragment_record_violation, LAYOUT_FRAGMENTRECORDVIOLATION);
    layoutIndexByResId.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    layoutIndexByResId.put(R.layout.fragment_violation, LAYOUT_FRAGMENTVIOLATION);
  }

  /**
   * Example: layoutId R.layout.activity_main gives index 12, and a root tag of
   * "layout/activity_main_0" returns a new ActivityMainBindingImpl. A layout id not in the table
   * skips the tag check entirely and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unregistered resource id the lookup yields the SparseIntArray default of 0.
    int localizedLayoutId = layoutIndexByResId.get(layoutId);
    // Only registered layouts reach the tag checks; because view is first dereferenced inside this
    // branch, a null view with an unknown layout id still returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object; each case compares it to its expected string using
      // equals on the string literal, so a non-String tag simply fails the match.
      final Object tag = view.getTag();
      // A registered layout whose root view carries no tag is rejected here with a
      // RuntimeException, before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 32 has a case, and each case either returns a binding or throws, so
      // for a registered layout control never falls out of the switch to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTME: {
          // The match is exact: "layout/activity_about_me_0" succeeds, while any other suffix or
          // case, such as "layout/activity_about_me_1", goes on to the exception below.
          if ("layout/activity_about_me_0".equals(tag)) {
            return new ActivityAboutMeBindingImpl(component, view);
          }
          // The message concatenates the tag, so its toString value is shown for whatever object
          // was found, String or not.
          throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
        }
        // The remaining cases follow the same pattern: one expected tag string, one binding class,
        // one IllegalArgumentException naming the layout.
        case  LAYOUT_ACTIVITYADDCAR: {
          if ("layout/activity_add_car_0".equals(tag)) {
            return new ActivityAddCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOAUTHENTICATION: {
          if ("layout/activity_auto_authentication_0".equals(tag)) {
            return new ActivityAutoAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARLOCATIONDETAIL: {
          if ("layout/activity_car_location_detail_0".equals(tag)) {
            return new ActivityCarLocationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_location_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARMANAGER: {
          if ("layout/activity_car_manager_0".equals(tag)) {
            return new ActivityCarManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARPAYDETAIL: {
          if ("layout/activity_car_pay_detail_0".equals(tag)) {
            return new ActivityCarPayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_pay_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARROUTEPATH: {
          if ("layout/activity_car_route_path_0".equals(tag)) {
            return new ActivityCarRoutePathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_route_path is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARVIODETAIL: {
          if ("layout/activity_car_vio_detail_0".equals(tag)) {
            return new ActivityCarVioDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_vio_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARVIOLATION: {
          if ("layout/activity_car_violation_0".equals(tag)) {
            return new ActivityCarViolationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_violation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        // The tag string here must equal the key registered for R.layout.activity_main in
        // InnerLayoutIdLookup, or getLayoutId and this method would disagree about the layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPINION: {
          if ("layout/activity_opinion_0".equals(tag)) {
            return new ActivityOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYHISTORYLIST: {
          if ("layout/activity_pay_history_list_0".equals(tag)) {
            return new ActivityPayHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYVIOLATION: {
          if ("layout/activity_pay_violation_0".equals(tag)) {
            return new ActivityPayViolationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_violation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYVIP: {
          if ("layout/activity_pay_vip_0".equals(tag)) {
            return new ActivityPayVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREAPP: {
          if ("layout/activity_share_app_0".equals(tag)) {
            return new ActivityShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Fragment layouts are handled exactly like activity layouts; the prefix makes no
        // difference to the lookup.
        case  LAYOUT_FRAGMENTCARLIST: {
          if ("layout/fragment_car_list_0".equals(tag)) {
            return new FragmentCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEHISTORYLOC: {
          if ("layout/fragment_home_history_loc_0".equals(tag)) {
            return new FragmentHomeHistoryLocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_history_loc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEHISTORYNET: {
          if ("layout/fragment_home_history_net_0".equals(tag)) {
            return new FragmentHomeHistoryNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_history_net is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEHISTORYROUTE: {
          if ("layout/fragment_home_history_route_0".equals(tag)) {
            return new FragmentHomeHistoryRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_history_route is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDLOCATION: {
          if ("layout/fragment_record_location_0".equals(tag)) {
            return new FragmentRecordLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDROUTE: {
          if ("layout/fragment_record_route_0".equals(tag)) {
            return new FragmentRecordRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_route is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDVIOLATION: {
          if ("layout/fragment_record_violation_0".equals(tag)) {
            return new FragmentRecordViolationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_violation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        // Index 32 is the last case; a new layout needs a new constant, a put in the static block,
        // a case here and a key in InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTVIOLATION: {
          if ("layout/fragment_violation_0".equals(tag)) {
            return new FragmentViolationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_violation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is unknown to this mapper, which leaves the lookup to
    // other mappers.
    return null;
  }

  /**
   * Example: "layout/fragment_me_0" returns R.layout.fragment_me, while an unknown tag or null
   * returns 0, the same "not found" value used by layoutIndexByResId.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map access, so a null tag never triggers initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // First touching InnerLayoutIdLookup.sKeys runs that class's static initializer, so the map is
    // built on the first non-null lookup rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id; a missing key gives null, which is turned into 0 here
    // instead of causing a NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: localId 0 returns "_all"; any other id returns null, since SparseArray.get yields
   * null for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys initializes InnerBrLookup on first use, in the same lazy way as
    // InnerLayoutIdLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Takes several root views for a single layout; only the first view's tag is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table is read, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-index table as the single-view overload, with 0 again meaning
    // unknown.
    int localizedLayoutId = layoutIndexByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      // If views[0] itself is null, this call throws a NullPointerException, but only for
      // registered layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a registered layout without a tag on its first root view
        // fails here.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so for a registered layout with a tagged first view nothing
      // is built and control continues to the null return.
      switch(localizedLayoutId) {
      }
    }
    // Null comes back for every input that gets past the tag check, as well as for unknown
    // layouts.
    return null;
  }

  /**
   * Holder class whose static map is filled only on first access, through getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings compared in getDataBinder; values are layout resource ids, 32
     * entries, matching the initial capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key must be character for character the same as the string in the matching switch
      // case, since both methods identify a layout by the same tag.
      sKeys.put("layout/activity_about_me_0", R.layout.activity_about_me);
      sKeys.put("layout/activity_add_car_0", R.layout.activity_add_car);
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_auto_authentication_0", R.layout.activity_auto_authentication);
      sKeys.put("layout/activity_car_location_detail_0", R.layout.activity_car_location_detail);
      sKeys.put("layout/activity_car_manager_0", R.layout.activity_car_manager);
      sKeys.put("layout/activity_car_pay_detail_0", R.layout.activity_car_pay_detail);
      sKeys.put("layout/activity_car_route_path_0", R.layout.activity_car_route_path);
      sKeys.put("layout/activity_car_vio_detail_0", R.layout.activity_car_vio_detail);
      sKeys.put("layout/activity_car_violation_0", R.layout.activity_car_violation);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_opinion_0", R.layout.activity_opinion);
      sKeys.put("layout/activity_pay_history_list_0", R.layout.activity_pay_history_list);
      sKeys.put("layout/activity_pay_violation_0", R.layout.activity_pay_violation);
      sKeys.put("layout/activity_pay_vip_0", R.layout.activity_pay_vip);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/activity_share_app_0", R.layout.activity_share_app);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/fragment_car_list_0", R.layout.fragment_car_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_history_loc_0", R.layout.fragment_home_history_loc);
      sKeys.put("layout/fragment_home_history_net_0", R.layout.fragment_home_history_net);
      sKeys.put("layout/fragment_home_history_route_0", R.layout.fragment_home_history_route);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_record_location_0", R.layout.fragment_record_location);
      sKeys.put("layout/fragment_record_route_0", R.layout.fragment_record_route);
      sKeys.put("layout/fragment_record_violation_0", R.layout.fragment_record_violation);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      // The last entry completes a one-to-one match with the 32 layouts registered in
      // layoutIndexByResId.
      sKeys.put("layout/fragment_violation_0", R.layout.fragment_violation);
    }
  }

  /**
   * Holder for the id-to-name table read by convertBrIdToString, initialized lazily on its first
   * use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, mapped to "_all"; every other id falls through to SparseArray's null
      // result.
      sKeys.put(0, "_all");
    }
  }
}
